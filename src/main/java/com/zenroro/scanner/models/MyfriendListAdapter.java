/*
 * Binds a list of Myfriend records to rows that show the full name and a favourite toggle. getView
 * builds each row. A click on the row's button goes to manageFavoriButton, which flips the
 * friend's active flag, saves the friend through a new DataManager, shows a toast and asks the
 * list to redraw. favoriButton maps the flag to the on or off drawable, both when a row is built
 * and after a toggle.
 */
package com.zenroro.scanner.models;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.Open.WPS.WIFI.R;

import java.util.List;

public class MyfriendListAdapter extends ArrayAdapter<Myfriend> {

	private Button btnFavori;
	private TextView friendNameText;

	private final Context context;
	private final List<Myfriend> values;

	public MyfriendListAdapter(Context _context, List<Myfriend> _values) {
		super(_context, R.layout.friend_row, _values);
		this.context = _context;
		this.values = _values;
	}

	@SuppressLint({ "SetTextI18n", "ViewHolder" })
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// initialisation du row layout
		View rowView = inflater.inflate(R.layout.friend_row, parent, false);

		// Intialisetion des UI
		friendNameText = rowView.findViewById(R.id.tvFriendName);
		btnFavori = rowView.findViewById(R.id.btnFriendFavori);

		final Myfriend friend = values.get(position);
		// The name is the first name and last name joined by one space.
		friendNameText.setText(friend.firstname + " " + friend.lastname);

		friendNameText.setSingleLine(true);

		favoriButton(friend.active);

		btnFavori.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				manageFavoriButton(friend);
			}
		});

		return rowView;
	}

	// gerer les favoris
	private void manageFavoriButton(final Myfriend friend) {
		if (friend.active) {

			friend.active = false;
			DataManager dataManager = new DataManager();
			dataManager.saveMyFriend(friend);

			Toast.makeText(context,
					context.getResources().getString(R.string.message_friend_removed),
					Toast.LENGTH_SHORT).show();
		} else {
			friend.active = true;
			DataManager dataManager = new DataManager();
			dataManager.saveMyFriend(friend);

			Toast.makeText(context, context.getResources().getString(R.string.message_friend_added), Toast.LENGTH_SHORT).show();
			
		}
		favoriButton(friend.active);
		// Redrawing the list rebuilds each row from its friend's active flag, so each button
		// matches the flag that was just saved.
		notifyDataSetChanged();
	}

	// methode favoris
	private void favoriButton(boolean inFavoris) {

		if (inFavoris) {
			btnFavori.setBackgroundResource(R.drawable.favori_on);
		} else {
			btnFavori.setBackgroundResource(R.drawable.favori_off);
		}
	}


}
