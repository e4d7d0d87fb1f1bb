/*
 * Runs one insert, update or delete through DatabaseHelper on a background thread, chosen by the
 * mode number, then reports completion to a listener on the main thread.
 */
package com.sellelia.free.dictionary.controller;

import android.os.AsyncTask;

import com.sellelia.free.dictionary.data.DataOperation;

public class CustomAsyncTask extends AsyncTask<Void, Void, Void> {
	private CustomListener listener;
	private DataOperation data;
	private int mode;
	private DatabaseHelper dataHelper;

	public CustomAsyncTask(DatabaseHelper dataHelper, int mode,
			DataOperation data) {
		this.mode = mode;
		this.data = data;
		this.dataHelper = dataHelper;
	}

	public void setOnPostExecute(CustomListener listener) {
		this.listener = listener;
	}

	@Override
	protected Void doInBackground(Void... params) {
		// Mode 1 inserts, 2 updates, 3 deletes; any other value changes nothing but still
		// completes.
		if (mode == 1) {
			dataHelper.insert(data);
		} else if (mode == 2) {
			dataHelper.update(data);
		} else if (mode == 3) {
			dataHelper.delete(data);
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		// Called without a null check, so a listener must be set before the task finishes.
		listener.setOnPostExecute(result);
	}

	public interface CustomListener {
		void setOnPostExecute(Void result);
	}
}
