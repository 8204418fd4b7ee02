/*
 * Opens the friends database, then shows a single ListView whose header is a smart-banner ad and
 * whose rows are the stored friends. DataManager.open must run first, because getMyFriends queries
 * the static database handle it sets.
 */
package com.Open.WPS.WIFI;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.zenroro.scanner.commun.ADSNetwork;
import com.zenroro.scanner.models.DataManager;
import com.zenroro.scanner.models.MyfriendListAdapter;

public class MainActivity extends Activity {

	public static final String ADMOB_BANNER = "ca-app-pub-3940256099942544/6300978111";
	public static final String ADMOB_INTERSTITIAL = "ca-app-pub-3940256099942544/1033173712";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DataManager.open(this);

		ListView list = new ListView(this);
		list.addHeaderView(new ADSNetwork(this).smartBanner());
		list.setAdapter(new MyfriendListAdapter(this, new DataManager().getMyFriends()));
		setContentView(list);
	}
}
