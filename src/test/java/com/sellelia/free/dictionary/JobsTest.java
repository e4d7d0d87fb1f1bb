package com.sellelia.free.dictionary;

import static com.sellelia.free.dictionary.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.sellelia.free.dictionary.controller.DatabaseHelper;
import com.sellelia.free.dictionary.data.DataOperation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

/** One test a job of the app, each started from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

	@Test
	public void launchBuildsTheDictionaryAndOpensTheSearchScreen() throws Exception {
		MainActivity main = launch().get();
		type(main, R.id.search_field, "app");
		System.out.println("Search screen, \"app\" typed: " + shown(main));
		assertEquals(Arrays.asList("apple = apel", "application = aplikasi", "apply = menerapkan"), shown(main));
	}

	@Test
	public void usageTrackingFollowsTheSearchScreen() throws Exception {
		ActivityController<MainActivity> controller = launch();
		controller.stop();
		StringBuilder tracked = new StringBuilder();
		for(ShadowLog.LogItem item : ShadowLog.getLogsForTag("EasyTracker")) {
			tracked.append(item.msg).append(';');
		}
		assertEquals("start MainActivity;stop MainActivity;", tracked.toString());
	}
}
