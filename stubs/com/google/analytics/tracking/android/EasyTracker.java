/*
 * Stand-in for the analytics library's EasyTracker, which no registry serves. Analytics is a
 * service that is not rebuilt here: these calls only log and send nothing anywhere.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class EasyTracker {
	private static final String TAG = "EasyTracker";
	private static final EasyTracker INSTANCE = new EasyTracker();

	public static EasyTracker getInstance() {
		return INSTANCE;
	}

	public void setContext(Context context) {
	}

	public void activityStart(Activity activity) {
		Log.d(TAG, "start " + activity.getLocalClassName());
	}

	public void activityStop(Activity activity) {
		Log.d(TAG, "stop " + activity.getLocalClassName());
	}

	public void dispatch() {
	}
}
