/*
 * Runs a live dictionary search with a fresh SearchData task that queries DatabaseHelper and
 * replaces the list adapter with the results. A task starts on each change to the search text, the
 * language radio group or the bookmark checkbox, and on each return to the screen. sourceLanguage
 * and bookmarkWord are shared fields written by the UI listeners and read by the task on its
 * background thread. A footer add button, shown only while the search text is non-empty, opens
 * AddWordActivity with the current language and text. Analytics tracking starts in onStart and
 * stops in onStop.
 */
package com.sellelia.free.dictionary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.sellelia.free.dictionary.controller.DatabaseHelper;
import com.sellelia.free.dictionary.controller.ListViewAdapter;
import com.sellelia.free.dictionary.data.DataKamus;
import com.sellelia.free.dictionary.data.DataOperation;
import com.google.analytics.tracking.android.EasyTracker;

import java.util.ArrayList;

public class MainActivity extends Activity {
	private int sourceLanguage;
	private DatabaseHelper dataHelper;
	private ListViewAdapter adapter;
	private EditText searchField;
	private ListView listData;
    private View footerView;
    private Button buttonClear;
    /**
     * Mirrors the checkbox state and is copied into each query as DataOperation.bookmarkWord.
     */
    private boolean bookmarkWord;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        
        final RadioGroup rg = (RadioGroup) findViewById(R.id.radio_group);
        final CheckBox cbox = (CheckBox) findViewById(R.id.bookmark_words);
        
        // Set checkbox value
        bookmarkWord = cbox.isChecked();
        
        cbox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bookmarkWord = cbox.isChecked();
				// A new task is created each time because an AsyncTask instance can be executed
				// only once.
				SearchData fetchData = new SearchData();
	    		fetchData.execute();
			}
		});
        
        searchField = (EditText) findViewById(R.id.search_field);
        
        buttonClear = (Button) findViewById(R.id.button_clear);
        
        listData = (ListView) findViewById(R.id.list);
        
        dataHelper = new DatabaseHelper(this);
        
        // The language code is the checked button's tag parsed as an integer; a tag that is not a
        // number would throw NumberFormatException here.
        sourceLanguage = Integer.parseInt(((RadioButton) findViewById(rg.getCheckedRadioButtonId())).getTag().toString());
        
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				sourceLanguage = Integer.parseInt(((RadioButton) findViewById(rg.getCheckedRadioButtonId())).getTag().toString());
				SearchData fetchData = new SearchData();
	    		fetchData.execute();
			}
		});
        
      	LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        footerView = inflater.inflate(R.layout.item_button_add, null);
        // Passing false for isSelectable keeps the footer row from being a selectable list item;
        // it is then shown or hidden through its visibility rather than removed.
        listData.addFooterView(footerView, null, false);

	    searchField.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			@Override
			public void afterTextChanged(Editable s) {
				SearchData fetchData = new SearchData();
	    		fetchData.execute();
				// Non-empty text shows the clear and add controls; emptying the field hides both
				// and restores the hint.
				if(!s.toString().equals("")) {
					Log.d("length", s.length() + "");
					buttonClear.setVisibility(View.VISIBLE);
					footerView.setVisibility(View.VISIBLE);
				} else {
					searchField.setHint(R.string.search_input_type);
					buttonClear.setVisibility(View.GONE);
					footerView.setVisibility(View.GONE);
				}
			}
		});
	    
		// The watcher fires only on changes, so the initial empty state has to hide the controls
		// here.
		if(searchField.getText().toString().length() == 0) {
			buttonClear.setVisibility(View.GONE);
			footerView.setVisibility(View.GONE);
		}
    }
	
	@Override
    protected void onStart() {
        super.onStart();
        EasyTracker.getInstance().setContext(this);
        EasyTracker.getInstance().activityStart(this);
    }
	
	@Override
    protected void onStop() {
        super.onStop();
        EasyTracker.getInstance().activityStop(this);
        EasyTracker.getInstance().dispatch();
    }
	
	@Override
	protected void onResume() {
		super.onResume();
		// Re-running the current search on resume re-queries the list after returning from another
		// screen.
		SearchData fetchData = new SearchData();
		fetchData.execute();
	}
	
	public void clearEditText(View v) {
		// Setting empty text also triggers afterTextChanged, which starts a search that ends with
		// an empty list.
		searchField.setText("");
		buttonClear.setVisibility(View.GONE);
		footerView.setVisibility(View.GONE);
	}
	
	public void clickButtonAdd(View v) {
		final Intent next = new Intent(this, AddWordActivity.class);
		// AddWordActivity reads these two extras to preset its language button and word field.
		next.putExtra("source", sourceLanguage);
		next.putExtra("search_field", searchField.getText().toString());
		startActivity(next);
	}

	public class SearchData extends AsyncTask<Void, Void, ArrayList<DataKamus>> {
	    private String text;
	    
	    @Override
	    protected void onPreExecute() {
	        super.onPreExecute();
	        // Read on the UI thread, so the check and the query below use the same text.
	        text = searchField.getText().toString();
	    }
	    
	    @Override
	    protected ArrayList<DataKamus> doInBackground(Void... params) {
	    	ArrayList<DataKamus> result = null;
	    	// Empty text skips the query and leaves result null, which onPostExecute turns into an
	    	// empty list.
	    	if(text.length() != 0) {
	    		DataOperation data = new DataOperation();
				data.bookmarkWord = bookmarkWord;
				data.source = sourceLanguage;
				// Percent signs are stripped before querying; for example, "50%" becomes "50".
				data.word = text.replaceAll("%", "");
				result = dataHelper.search(data);
	    	}
	        return result;
	    }
	    
	    @Override
	    protected void onPostExecute(ArrayList<DataKamus> result) {
	        adapter = new ListViewAdapter(MainActivity.this, result);
	        // For a null result the new adapter is cleared so the list shows no rows.
	        if(result == null) {
	        	adapter.clear(); 
	        }
	        adapter.notifyDataSetChanged();
	        listData.setAdapter(adapter);
	    }
	}
}
