/*
 * Exercises DatabaseHelper directly against the dictionary that the launcher builds; each database
 * test first calls AppDriver.launch so the tables are filled. Small builders assemble
 * DataOperation requests, and the assertions show which rows each source number and bookmark flag
 * reach. The last test round-trips a DataOperation through a Parcel without touching the database.
 */
package com.sellelia.free.dictionary;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.sellelia.free.dictionary.controller.DatabaseHelper;
import com.sellelia.free.dictionary.data.DataKamus;
import com.sellelia.free.dictionary.data.DataOperation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The rules under the jobs: DatabaseHelper's table choice, prefix match, user_data filter,
 *  update and delete, and the DataOperation parcel that the edit screen receives. */
@RunWith(RobolectricTestRunner.class)
public class DataRulesTest {

	private static DataOperation entry(int source, String word, String definition) {
		DataOperation data = new DataOperation();
		data.source = source;
		data.word = word;
		data.definition = definition;
		return data;
	}

	/**
	 * Definition stays null; the bookmark flag is what separates the user's own rows from the
	 * dictionary rows in the second test.
	 */
	private static List<DataKamus> search(DatabaseHelper helper, int source, String word, boolean bookmark) {
		DataOperation data = entry(source, word, null);
		data.bookmarkWord = bookmark;
		return helper.search(data);
	}

	@Test
	public void searchMatchesTheStartOfWordsInTheSourcesTable() throws Exception {
		DatabaseHelper helper = new DatabaseHelper(AppDriver.launch().get());
		// With source 1, "ook" finds nothing although "book" exists, so matching is anchored at
		// the word's start; "apel" is found only under source 2, whose row has "apple" as its
		// definition; an empty word returns no rows.
		assertEquals(0, search(helper, 1, "ook", false).size());
		assertEquals(0, search(helper, 1, "apel", false).size());
		assertEquals("apple", search(helper, 2, "apel", false).get(0).definition);
		assertEquals(0, search(helper, 1, "", false).size());
	}

	@Test
	public void updateAndDeleteTouchOnlyTheirRowAndKeepItsUserData() throws Exception {
		DatabaseHelper helper = new DatabaseHelper(AppDriver.launch().get());
		DataOperation own = entry(2, "kapal", "ship");
		own.userData = 1;
		helper.insert(own);
		// The inserted row is reachable only with the bookmark flag set, and the id read from it
		// is what update and delete target.
		DataKamus row = search(helper, 2, "kapal", true).get(0);
		DataOperation edit = entry(2, "kapal laut", "ship");
		edit.id = row.id;
		helper.update(edit);
		assertEquals(0, search(helper, 2, "kapal", false).size());
		// edit never set userData, yet the renamed row still has 1, so update leaves that column
		// as it was.
		assertEquals(1, search(helper, 2, "kapal laut", true).get(0).userData);
		// The same _id names "window" in en_dictionary.
		assertEquals(row.id, search(helper, 1, "window", false).get(0).id);
		helper.delete(edit);
		assertEquals(0, search(helper, 2, "kapal", true).size());
		// Deleting that id under source 2 leaves the source-1 row with the same id in place.
		assertEquals(1, search(helper, 1, "window", false).size());
	}

	@Test
	public void dataOperationSurvivesAParcel() {
		DataOperation data = entry(2, "rumah", "house");
		data.id = 24;
		data.userData = 1;
		data.bookmarkWord = true;
		Parcel parcel = Parcel.obtain();
		data.writeToParcel(parcel, 0);
		// The parcel must be rewound to 0 before reading, because writing leaves the position at
		// the end of the data.
		parcel.setDataPosition(0);
		DataOperation copy = DataOperation.CREATOR.createFromParcel(parcel);
		assertEquals(Boolean.TRUE, copy.bookmarkWord);
		assertEquals("2 24 1 rumah house", copy.source + " " + copy.id + " " + copy.userData + " "
				+ copy.word + " " + copy.definition);
	}
}
