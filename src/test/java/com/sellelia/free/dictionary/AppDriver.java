package com.sellelia.free.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

/** Drives the app as a user would, from the launcher activity that the manifest names. */
final class AppDriver {
	private AppDriver() {}

	/** Starts the launcher, lets it build the dictionary and returns the search screen it opens. */
	static ActivityController<MainActivity> launch() throws Exception {
		ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
		Application app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcherClass =
				Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
		Activity splash = Robolectric.buildActivity(launcherClass, launcher).setup().get();
		assertTrue(shadowOf(splash).getContentView() != null);
		idle();
		assertTrue(splash.isFinishing());
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, next).setup();
	}

	/** Opens the screen that the app started last, as the system would. */
	static <T extends Activity> T follow(Class<T> screen) {
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(screen, next).setup().get();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void type(Activity screen, int field, String text) {
		((EditText) screen.findViewById(field)).setText(text);
		idle();
	}

	static void click(Activity screen, int view) {
		screen.findViewById(view).performClick();
		idle();
	}

	/** The rows the search list shows, laid out, without the add footer. */
	static List<View> rows(MainActivity main) {
		ListView list = (ListView) main.findViewById(R.id.list);
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 4000);
		List<View> rows = new ArrayList<View>();
		for(int i = 0; i < list.getChildCount() - list.getFooterViewsCount(); i++) {
			rows.add(list.getChildAt(i));
		}
		return rows;
	}

	/** Each row as "word = translation". */
	static List<String> shown(MainActivity main) {
		List<String> shown = new ArrayList<String>();
		for(View row : rows(main)) {
			shown.add(((TextView) row.findViewById(R.id.word)).getText() + " = "
					+ ((TextView) row.findViewById(R.id.translation)).getText());
		}
		return shown;
	}

	/** Taps a row, then the quick action at {@code action} (0 Edit, 1 Delete, 2 Speech, 3 Share). */
	static void rowAction(MainActivity main, int row, int action) {
		rows(main).get(row).performClick();
		ViewGroup popup = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication())
				.getLatestPopupWindow().getContentView();
		popup.getChildAt(action).performClick();
		idle();
	}
}
