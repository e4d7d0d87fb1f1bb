/*
 * Runs each user job end to end under Robolectric. Every test starts from the launcher through
 * AppDriver.launch, which builds the dictionary and returns the search screen. The tests then
 * type, click and tap row actions through AppDriver, and check the rows, dialogs, toasts and
 * started intents that follow. Screens the app opens are brought up with follow. A return to the
 * search screen is simulated with pause, resume and idle, so the screen can rerun its query. Two
 * tests reach below the UI: one swaps DatabaseHelper's static db field for a cursor-tracking
 * handle, and one inserts a user row directly.
 */
package com.sellelia.free.dictionary;

import static com.sellelia.free.dictionary.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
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

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** One test a job of the app, each started from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

	/** Reopens DatabaseHelper's shared handle with a factory that keeps each cursor it makes. */
	private static List<Cursor> trackCursors() throws Exception {
		final List<Cursor> cursors = new ArrayList<Cursor>();
		// The field is static, so get(null) reads it; it must already hold an open database, so
		// this runs only after launch.
		Field handle = DatabaseHelper.class.getDeclaredField("db");
		handle.setAccessible(true);
		String path = ((SQLiteDatabase) handle.get(null)).getPath();
		// Reopens the same file read-write with a factory through which every later query passes.
		// Each cursor is recorded before it is returned, so a test can check later whether it was
		// closed.
		handle.set(null, SQLiteDatabase.openDatabase(path, new SQLiteDatabase.CursorFactory() {
			@Override
			public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String table, SQLiteQuery query) {
				Cursor cursor = new SQLiteCursor(driver, table, query);
				cursors.add(cursor);
				return cursor;
			}
		}, SQLiteDatabase.OPEN_READWRITE));
		return cursors;
	}

	@Test
	public void launchBuildsTheDictionaryAndOpensTheSearchScreen() throws Exception {
		MainActivity main = launch().get();
		type(main, R.id.search_field, "app");
		System.out.println("Search screen, \"app\" typed: " + shown(main));
		// The expected list fixes both the rows and their order.
		assertEquals(Arrays.asList("apple = apel", "application = aplikasi", "apply = menerapkan"), shown(main));
	}

	@Test
	public void searchEnglishIsAPrefixMatchThatDropsPercentSigns() throws Exception {
		MainActivity main = launch().get();
		List<Cursor> cursors = trackCursors();
		// The percent sign is dropped before matching, so "bo%o" searches as "boo" and the three
		// rows all start with "boo".
		type(main, R.id.search_field, "bo%o");
		assertEquals(Arrays.asList("book = buku", "bookmark = penanda buku", "bookstore = toko buku"), shown(main));
		type(main, R.id.search_field, "xyz");
		// Exactly one cursor per search since tracking began, "bo%o" and "xyz", and both must
		// already be closed.
		assertEquals(2, cursors.size());
		assertTrue(cursors.get(0).isClosed() && cursors.get(1).isClosed());
		type(main, R.id.search_field, "");
		// An empty query shows no rows rather than the whole table.
		assertEquals(0, rows(main).size());
	}

	@Test
	public void searchIndonesianRerunsAgainstTheOtherTable() throws Exception {
		MainActivity main = launch().get();
		type(main, R.id.search_field, "ma");
		// Indonesian words give no rows while English is selected; indonesia_button reruns the
		// same text against the other table without retyping.
		assertEquals(0, rows(main).size());
		click(main, R.id.indonesia_button);
		assertEquals(Arrays.asList("makan = eat", "malam = night", "mata = eye"), shown(main));
	}

	@Test
	public void myWordsFilterShowsTheUsersRowsWithTheirMark() throws Exception {
		MainActivity main = launch().get();
		DataOperation own = new DataOperation();
		own.source = 1;
		own.userData = 1;
		own.word = "boat";
		own.definition = "perahu";
		new DatabaseHelper(main).insert(own);
		type(main, R.id.search_field, "boa");
		// With the filter off, "boa" finds nothing, so the user's row stays out of normal results
		// until bookmark_words is pressed.
		assertEquals(0, rows(main).size());
		click(main, R.id.bookmark_words);
		assertEquals(Collections.singletonList("boat = perahu"), shown(main));
		assertEquals(View.VISIBLE, rows(main).get(0).findViewById(R.id.wrapper_mark).getVisibility());
		type(main, R.id.search_field, "boo");
		// After retyping "boo", the first row's mark is GONE again, so the mark is decided for
		// each row as it is shown.
		assertEquals(View.GONE, rows(main).get(0).findViewById(R.id.wrapper_mark).getVisibility());
	}

	@Test
	public void clearEmptiesTheSearch() throws Exception {
		MainActivity main = launch().get();
		type(main, R.id.search_field, "car");
		assertEquals(View.VISIBLE, main.findViewById(R.id.button_clear).getVisibility());
		click(main, R.id.button_clear);
		assertEquals("", ((TextView) main.findViewById(R.id.search_field)).getText().toString());
		assertEquals(View.GONE, main.findViewById(R.id.button_clear).getVisibility());
		// With no rows, child 0 of the list is the add footer, and clearing hides it too.
		assertEquals(View.GONE, ((ListView) main.findViewById(R.id.list)).getChildAt(0).getVisibility());
		assertEquals(0, rows(main).size());
	}

	@Test
	public void addWordSavesTheTypedWordAsTheUsersOwn() throws Exception {
		ActivityController<MainActivity> controller = launch();
		MainActivity main = controller.get();
		click(main, R.id.indonesia_button);
		type(main, R.id.search_field, "kapal");
		assertEquals(0, rows(main).size());
		// The footer shows because the search found nothing; its first child is the tappable add
		// control.
		View footer = ((ListView) main.findViewById(R.id.list)).getChildAt(0);
		assertEquals(View.VISIBLE, footer.getVisibility());
		((ViewGroup) footer).getChildAt(0).performClick();

		AddWordActivity empty = follow(AddWordActivity.class);
		// An empty word is refused with the toast_error toast, and the screen stays open until
		// Cancel.
		type(empty, R.id.edit_text_word, "");
		click(empty, R.id.btn_done);
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.toast_error), ShadowToast.getTextOfLatestToast());
		assertEquals(false, empty.isFinishing());
		click(empty, R.id.btn_cancel);
		assertTrue(empty.isFinishing());

		// Passing a null view shows the handler ignores its argument; the new screen is prefilled
		// with the current text and the Indonesian choice.
		main.clickButtonAdd(null);
		AddWordActivity add = follow(AddWordActivity.class);
		assertEquals("kapal", ((TextView) add.findViewById(R.id.edit_text_word)).getText().toString());
		assertTrue(((RadioButton) add.findViewById(R.id.indonesia_button)).isChecked());
		type(add, R.id.edit_text_definition, "ship");
		click(add, R.id.btn_done);
		assertTrue(add.isFinishing());
		// Pause then resume simulates coming back from the add screen so the search screen
		// refreshes; idle runs what it posts.
		controller.pause().resume();
		idle();
		// The saved word is a user row, so it shows only once the filter is on.
		assertEquals(0, rows(main).size());
		click(main, R.id.bookmark_words);
		assertEquals(Collections.singletonList("kapal = ship"), shown(main));
	}

	@Test
	public void editWordUpdatesTheTappedRow() throws Exception {
		ActivityController<MainActivity> controller = launch();
		MainActivity main = controller.get();
		type(main, R.id.search_field, "car");
		// Row 1 of the "car" results is "card"; action 0 is Edit, which opens UpdateWordActivity
		// prefilled with "kartu".
		rowAction(main, 1, 0);
		UpdateWordActivity edit = follow(UpdateWordActivity.class);
		Menu menu = new RoboMenu(edit);
		assertTrue(edit.onCreateOptionsMenu(menu) && menu.findItem(R.id.menu_settings) != null);
		assertEquals("kartu", ((TextView) edit.findViewById(R.id.edit_text_definition)).getText().toString());
		type(edit, R.id.edit_text_word, "");
		type(edit, R.id.edit_text_definition, "");
		click(edit, R.id.btn_done);
		// With both fields empty, Done keeps the screen open; once both are filled, Done saves and
		// finishes.
		assertEquals(false, edit.isFinishing());
		type(edit, R.id.edit_text_word, "card");
		type(edit, R.id.edit_text_definition, "kartu pos");
		click(edit, R.id.btn_done);
		assertTrue(edit.isFinishing());
		controller.pause().resume();
		idle();
		// Only the tapped row changed; its neighbours keep their definitions.
		assertEquals(Arrays.asList("car = mobil", "card = kartu pos", "care = peduli"), shown(main));
	}

	@Test
	public void deleteWordAsksFirstThenRemovesTheRow() throws Exception {
		MainActivity main = launch().get();
		type(main, R.id.search_field, "car");
		// Row 2 is "care" and action 1 is Delete; the dialog quotes the word, and Cancel keeps all
		// three rows.
		rowAction(main, 2, 1);
		TextView question = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.delete_confirmation);
		assertTrue(question.getText().toString().endsWith(" 'care'?"));
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
		idle();
		assertEquals(3, rows(main).size());
		// Confirming on row 0 deletes "car"; the wider "ca" search then shows the rest, with "cat"
		// now in view.
		rowAction(main, 0, 1);
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
		idle();
		assertEquals(Arrays.asList("card = kartu", "care = peduli"), shown(main));
		type(main, R.id.search_field, "ca");
		assertEquals(Arrays.asList("card = kartu", "care = peduli", "cat = kucing"), shown(main));
	}

	@Test
	public void speechSpeaksTheWordOrOffersTheVoiceDownload() throws Exception {
		MainActivity main = launch().get();
		type(main, R.id.search_field, "bo");
		// Row 3 of "bo" with action 2 is Speech. With no language registered as available, a
		// successful init leads to a dialog whose submit button starts the voice-data install
		// intent.
		rowAction(main, 3, 2);
		TextToSpeech first = ShadowTextToSpeech.getLastTextToSpeechInstance();
		shadowOf(first).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		idle();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
		assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA, shadowOf(main).getNextStartedActivity().getAction());

		// Once Locale.US is available, a second Speech tap shuts the earlier engine down and makes
		// a new one. After init, that engine speaks "bookmark", row 1 of "boo".
		ShadowTextToSpeech.addLanguageAvailability(Locale.US);
		type(main, R.id.search_field, "boo");
		rowAction(main, 1, 2);
		assertTrue(shadowOf(first).isShutdown());
		ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
		tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
		assertEquals("bookmark", tts.getLastSpokenText());
	}

	@Test
	public void shareOffersTheWordAndTranslation() throws Exception {
		MainActivity main = launch().get();
		type(main, R.id.search_field, "win");
		// Row 1 of "win" is "winter"; Share wraps a plain-text ACTION_SEND in a chooser, with the
		// text built as word, spaced colon, translation and a hashtag.
		rowAction(main, 1, 3);
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("winter : musim dingin #freedictionary", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void usageTrackingFollowsTheSearchScreen() throws Exception {
		ActivityController<MainActivity> controller = launch();
		// Stopping the controller brings the tracking stop call; the log must hold exactly one
		// start and one stop, both for MainActivity, and nothing for the launcher screen.
		controller.stop();
		StringBuilder tracked = new StringBuilder();
		for(ShadowLog.LogItem item : ShadowLog.getLogsForTag("EasyTracker")) {
			tracked.append(item.msg).append(';');
		}
		assertEquals("start MainActivity;stop MainActivity;", tracked.toString());
	}
}
