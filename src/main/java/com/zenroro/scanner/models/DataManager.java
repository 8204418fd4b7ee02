/*
 * Stores friends in a private SQLite table keyed by first and last name, through one static handle
 * that open must set before any other method runs. Version 0 marks a new file: the table is
 * created and seeded, then version 1 stops reseeding.
 */
package com.zenroro.scanner.models;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.Open.WPS.WIFI.R;

import java.util.ArrayList;
import java.util.List;

public class DataManager {

	private static SQLiteDatabase db;

	public static void open(Context context) {
		db = context.openOrCreateDatabase("friends.db", Context.MODE_PRIVATE, null);
		if (db.getVersion() == 0) {
			db.execSQL("CREATE TABLE friend (firstname TEXT, lastname TEXT, active INTEGER, PRIMARY KEY (firstname, lastname))");
			for (String name : context.getResources().getStringArray(R.array.initial_friends)) {
				// Splits at the first space only: "Anne Marie Roy" gets lastname "Marie Roy".
				db.execSQL("INSERT INTO friend VALUES (?, ?, 0)", name.split(" ", 2));
			}
			db.setVersion(1);
		}
	}

	public List<Myfriend> getMyFriends() {
		List<Myfriend> friends = new ArrayList<>();
		Cursor cursor = db.rawQuery("SELECT * FROM friend ORDER BY firstname, lastname", null);
		while (cursor.moveToNext()) {
			Myfriend friend = new Myfriend();
			friend.firstname = cursor.getString(0);
			friend.lastname = cursor.getString(1);
			friend.active = cursor.getInt(2) == 1;
			friends.add(friend);
		}
		cursor.close();
		return friends;
	}

	public void saveMyFriend(Myfriend friend) {
		// The Boolean binds as 1 or 0, which getMyFriends reads back with == 1.
		db.execSQL("INSERT OR REPLACE INTO friend VALUES (?, ?, ?)", new Object[] { friend.firstname, friend.lastname, friend.active });
	}
}
