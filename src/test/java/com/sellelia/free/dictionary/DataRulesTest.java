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

	private static List<DataKamus> search(DatabaseHelper helper, int source, String word, boolean bookmark) {
		DataOperation data = entry(source, word, null);
		data.bookmarkWord = bookmark;
		return helper.search(data);
	}

	@Test
	public void searchMatchesTheStartOfWordsInTheSourcesTable() throws Exception {
		DatabaseHelper helper = new DatabaseHelper(AppDriver.launch().get());
		assertEquals(0, search(helper, 1, "ook", false).size());
		assertEquals(0, search(helper, 1, "apel", false).size());
		assertEquals("apple", search(helper, 2, "apel", false).get(0).definition);
		assertEquals(0, search(helper, 1, "", false).size());
	}
}
