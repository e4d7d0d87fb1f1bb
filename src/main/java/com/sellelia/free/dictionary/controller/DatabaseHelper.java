/*
 * Opens one SQLite database held in a static field shared by every instance, and runs inserts,
 * updates, deletes and prefix searches on one of two word tables. The table is picked by the
 * source field of a DataOperation. Writes log and swallow any exception, so callers get no sign of
 * failure.
 */
package com.sellelia.free.dictionary.controller;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.sellelia.free.dictionary.SplashScreen;
import com.sellelia.free.dictionary.data.DataKamus;
import com.sellelia.free.dictionary.data.DataOperation;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {

	public DatabaseHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
		// Opens the writable database in every case except a SplashScreen context while nothing is
		// open yet.
		if(!(context instanceof SplashScreen) || db != null) {
			db = getWritableDatabase();
		}
	}

	private static String DB_NAME = "FreeDictionary";
	private static int DB_VERSION = 20;
	private static final String DB_PATH = "/data/data/com.sellelia.free.dictionary/databases/";
	private static SQLiteDatabase db;
	
	/**
	 * True only when the file at the fixed path opens read-only; a failed open is logged and gives
	 * false, and a good handle is closed at once.
	 */
	public boolean checkDB() {
		SQLiteDatabase checkDB = null;
		try {
			checkDB = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READONLY);
		} catch(Exception e) {
			Log.e("Error CbeckDB", e.getMessage());
		}
		if(checkDB != null) {
			checkDB.close();
		}
		return checkDB == null ? false : true;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	public void insert(DataOperation data) {
		try {
			String tablename = "";
			// Source 1 picks en_dictionary; any other value, such as 0 or 2, picks id_dictionary,
			// and update, delete and search choose the same way.
			if (data.source == 1) {
				tablename = "en_dictionary";
			} else {
				tablename = "id_dictionary";
			}
			// Null fills the first column and word, definition and user data fill the next three,
			// so the table's column order must match.
			db.execSQL("INSERT INTO " + tablename
					+ " VALUES(null,?,?,?);",
					new Object[] { data.word, data.definition, data.userData });
		} catch (Exception e) {
			Log.e("Error Insert Data", e.getMessage());
		}
	}

	public void update(DataOperation data) {
		try {
			String tableName = "";
			if (data.source == 1) {
				tableName = "en_dictionary";
			} else {
				tableName = "id_dictionary";
			}
			// The definition goes into the translation column, and the user data column is left as
			// it was.
			db.execSQL("UPDATE " + tableName
					+ " SET word = ?, translation = ? WHERE _id = ?",
					new Object[] { data.word, data.definition, data.id });
		} catch (Exception e) {
			Log.e("Error update", e.getMessage());
		}
	}

	public void delete(DataOperation data) {
		try {
			String tableName = "";
			if (data.source == 1) {
				tableName = "en_dictionary";
			} else {
				tableName = "id_dictionary";
			}
			db.execSQL("DELETE FROM " + tableName + " WHERE _id = " + data.id);
		} catch (Exception e) {
			Log.e("Error Delete", e.getMessage());
		}
	}

	public ArrayList<DataKamus> search(DataOperation data) {
		ArrayList<DataKamus> arrData;
		try {
			arrData = new ArrayList<DataKamus>();
			String tablename = "";
			if (data.source == 1) {
				tablename = "en_dictionary";
			} else {
				tablename = "id_dictionary";
			}
			Log.d("test",data.bookmarkWord+"");
			// Unless bookmarked words are asked for, only rows whose user_data is '0' match.
			String bookmark = (!data.bookmarkWord) ? " AND user_data = '0'"
					: "";
			// An empty word skips the query and returns an empty list; any exception returns null
			// instead.
			if(data.word.length() > 0) {
				String query = "SELECT * FROM " + tablename
						+ " WHERE word LIKE ?" + bookmark;
				Log.d("test",query+"");
				// The word "ap" binds "ap%", so it matches "apple" and "apply".
				Cursor curr = db.rawQuery(query, new String[] { data.word + "%" });

				Log.d("curr_count","" + curr.getCount());
				if (curr.getCount() > 0) {
					curr.moveToFirst();
					while (!curr.isAfterLast()) {
						DataKamus entry = new DataKamus();
						// Columns are read by position: 0 id, 1 word, 2 definition, 3 user data;
						// the source comes from the request, not the row.
						entry.id = Integer.parseInt(curr.getString(0));
						entry.source = data.source;
						entry.userData = Integer.parseInt(curr.getString(3));
						entry.word = curr.getString(1);
						entry.definition = curr.getString(2);
						arrData.add(entry);
						curr.moveToNext();
					}
					curr.close();
					return arrData;
				}
				curr.close();
			}
		} catch (Exception e) {
			Log.e("Error", e.getMessage());
			arrData = null;
		}
		return arrData;
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}

}
