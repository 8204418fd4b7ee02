/*
 * Starts MainActivity under Robolectric and checks its list: the banner header, a sorted friend
 * row, toggling the favourite button and its persistence across restarts, and the ad helper's
 * banner and interstitial. The stub ad views show their size and unit id as text or as a dialog
 * title, which the assertions read back.
 */
package com.Open.WPS.WIFI;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zenroro.scanner.commun.ADSNetwork;
import com.zenroro.scanner.models.DataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;
	private ListView list;
	private int changes;

	private void start() {
		activity = Robolectric.setupActivity(MainActivity.class);
		list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	private View row(int index, int id) {
		// Adds one to skip the banner header view at child 0.
		return list.getChildAt(index + 1).findViewById(id);
	}

	private int favori() {
		return shadowOf(row(0, R.id.btnFriendFavori).getBackground()).getCreatedFromResId();
	}

	private static String ad(ViewGroup banner) {
		return ((TextView) banner.getChildAt(0)).getText().toString();
	}

	@Test
	public void startListsFriendsWithSmartBanner() {
		start();
		assertEquals("SMART_BANNER " + MainActivity.ADMOB_BANNER, ad((ViewGroup) list.getChildAt(0)));
		// Marc Dupont at row 1 depends on the seed list being sorted by first then last name.
		assertEquals("Marc Dupont", ((TextView) row(1, R.id.tvFriendName)).getText().toString());
		assertEquals(R.drawable.favori_off, favori());

		// Redrawing rows must not notify data observers, so binding a row must not change the
		// adapter's data.
		list.getAdapter().registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				changes++;
			}
		});
		list.invalidateViews();
		shadowOf(activity.getMainLooper()).idle();
		assertEquals(0, changes);
	}

	@Test
	public void favoriTogglesAndIsSaved() {
		start();
		row(0, R.id.btnFriendFavori).performClick();
		assertEquals(activity.getString(R.string.message_friend_added), ShadowToast.getTextOfLatestToast());

		// Restarting reads the database again, so the on icon proves the first click was saved.
		start();
		assertEquals(R.drawable.favori_on, favori());
		row(0, R.id.btnFriendFavori).performClick();
		shadowOf(activity.getMainLooper()).idle();
		assertEquals(R.drawable.favori_off, favori());
		assertEquals(activity.getString(R.string.message_friend_removed), ShadowToast.getTextOfLatestToast());
		assertFalse(new DataManager().getMyFriends().get(0).active);
		// Still three rows: saving overwrites by the name key instead of adding a row.
		assertEquals(3, new DataManager().getMyFriends().size());
	}

	@Test
	public void adsShowBannerAndInterstitial() {
		start();
		ADSNetwork ads = new ADSNetwork(activity);
		ViewGroup banner = ads.banner();
		assertEquals("BANNER " + MainActivity.ADMOB_BANNER, ad(banner));
		assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, banner.getChildAt(0).getLayoutParams().height);

		ads.showFullInterstitial();
		Dialog interstitial = ShadowDialog.getLatestDialog();
		assertEquals(MainActivity.ADMOB_INTERSTITIAL, shadowOf(interstitial).getTitle());
		// A second call while the first dialog is open must not open another.
		ads.showFullInterstitial();
		assertSame(interstitial, ShadowDialog.getLatestDialog());
		interstitial.dismiss();
		shadowOf(activity.getMainLooper()).idle();
		// Once the dismiss listener has run on the idle looper, a fresh dialog must appear.
		ads.showFullInterstitial();
		assertNotSame(interstitial, ShadowDialog.getLatestDialog());
	}
}
