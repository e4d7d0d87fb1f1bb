/*
 * Shows an edit form filled from the DataOperation parcel in the launching intent. On Done it
 * builds a new record that keeps the original id and userData and hands it to CustomAsyncTask with
 * operation code 2. The activity finishes right after starting the task, and it also inflates an
 * options menu.
 */
package com.sellelia.free.dictionary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.sellelia.free.dictionary.controller.CustomAsyncTask;
import com.sellelia.free.dictionary.controller.DatabaseHelper;
import com.sellelia.free.dictionary.data.DataOperation;

public class UpdateWordActivity extends Activity {
	/**
	 * These fields are copied from the incoming parcel so the rebuilt record carries id and
	 * userData unchanged.
	 */
	int sourceLanguage = 0;
	int userData = 0;
	int id = 0;
	private DatabaseHelper dataHelper;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_word);
		
		dataHelper = new DatabaseHelper(this);
		
		final Button buttonCancel = (Button) findViewById(R.id.btn_cancel);
		final Button buttonDone = (Button) findViewById(R.id.btn_done);
		final RadioGroup rg = (RadioGroup) findViewById(R.id.wrapper_language);
		final EditText editTextWord = (EditText) findViewById(R.id.edit_text_word);
		final EditText editTextDefinition = (EditText) findViewById(R.id.edit_text_definition);
		
		Intent intent = getIntent();
		// The launching intent must carry a "data_operation" parcel; without it data is null and
		// the next line throws.
		DataOperation data = intent.getParcelableExtra("data_operation");
		id = data.id;
		userData = data.userData;

		// A source value of 1 checks english_button and anything else checks indonesia_button;
		// sourceLanguage then takes the checked button's tag value.
		rg.check(data.source == 1 ? R.id.english_button : R.id.indonesia_button);
		sourceLanguage = Integer.parseInt(((RadioButton) findViewById(rg.getCheckedRadioButtonId())).getTag().toString());
		editTextWord.setText(data.word);
		editTextDefinition.setText(data.definition);
		
		buttonCancel.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
        
        buttonDone.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Only the case where both fields are empty is rejected with a toast; one filled
				// field is enough to save.
				if(editTextWord.getText().toString().equals("") && editTextDefinition.getText().toString().equals("")) {
					Toast.makeText(getBaseContext(), R.string.toast_error, Toast.LENGTH_SHORT).show();
				} else {
					DataOperation data = new DataOperation();
					data.id = id;
					data.source = sourceLanguage;
					data.userData = userData;
					data.word = editTextWord.getText().toString();
					data.definition = editTextDefinition.getText().toString();
					CustomAsyncTask async = new CustomAsyncTask(dataHelper, 2, data);
					async.setOnPostExecute(new CustomAsyncTask.CustomListener() {
						
						@Override
						public void setOnPostExecute(Void result) {
						}
					});
					async.execute();
					finish();
				}
			}
		});
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_update_word, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}
}
