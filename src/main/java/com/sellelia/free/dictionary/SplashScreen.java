package com.sellelia.free.dictionary;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.sellelia.free.dictionary.controller.DatabaseHelper;

import java.util.Scanner;

/**
 * Launcher screen. When DatabaseHelper.checkDB() finds no dictionary in place, its tables are
 * built in the background from assets/dictionary.sql; then the search screen opens.
 */
public class SplashScreen extends Activity {
	private DatabaseHelper dataHelper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash_screen);

		dataHelper = new DatabaseHelper(this);
		if(dataHelper.checkDB()) {
			openMainActivity();
		} else {
			new BuildDatabase().execute();
		}
	}

	private void openMainActivity() {
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}

	/**
	 * Runs each ";"-separated statement of the data file on the file DatabaseHelper opens.
	 */
	private class BuildDatabase extends AsyncTask<Void, Void, Void> {
		@Override
		protected Void doInBackground(Void... params) {
			try {
				SQLiteDatabase db = dataHelper.getWritableDatabase();
				Scanner statements = new Scanner(getAssets().open("dictionary.sql"), "UTF-8").useDelimiter(";");
				while(statements.hasNext()) {
					String statement = statements.next().trim();
					if(statement.length() > 0) {
						db.execSQL(statement);
					}
				}
				statements.close();
			} catch(Exception e) {
				Log.e("Error Build DB", e.getMessage());
			}
			dataHelper.close();
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			openMainActivity();
		}
	}
}
