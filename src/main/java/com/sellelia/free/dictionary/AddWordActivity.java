/*
 * Shows a form where the user enters a word, a definition and a language direction, pre-filled
 * from the launching intent. On Done it hands a new DataOperation record to CustomAsyncTask with
 * operation code 1 and closes. sourceLanguage follows the radio group through its change listener
 * and is read when Done is pressed. The screen finishes right after execute(), without waiting for
 * the task.
 */
package com.sellelia.free.dictionary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.sellelia.free.dictionary.controller.CustomAsyncTask;
import com.sellelia.free.dictionary.controller.DatabaseHelper;
import com.sellelia.free.dictionary.data.DataOperation;

public class AddWordActivity extends Activity {
	/**
	 * Holds the integer parsed from the checked radio button's tag, not the raw intent value.
	 */
	private int sourceLanguage;
	private DatabaseHelper dataHelper;
	private String searchField;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_word);

		final Intent intent = getIntent();
		sourceLanguage = intent.getIntExtra("source", 0);
		searchField = intent.getStringExtra("search_field");
		
		dataHelper = new DatabaseHelper(this);
		
		final EditText editTextWord = (EditText) findViewById(R.id.edit_text_word);
		final EditText editTextDefinition = (EditText) findViewById(R.id.edit_text_definition);
		final Button buttonCancel = (Button) findViewById(R.id.btn_cancel);
		final Button buttonDone = (Button) findViewById(R.id.btn_done);
		
		editTextWord.setText(searchField + "");

		final RadioGroup rg = (RadioGroup) findViewById(R.id.wrapper_language);
		// An intent value of 1 checks english_button; any other value, including the default 0
		// when the extra is absent, checks indonesia_button.
		rg.check(sourceLanguage == 1 ? R.id.english_button : R.id.indonesia_button);
        // Re-read from the tag so the stored code matches the checked button; for example, an
        // extra of 5 falls to indonesia_button and takes that button's tag value.
        sourceLanguage = Integer.parseInt(((RadioButton) findViewById(rg.getCheckedRadioButtonId())).getTag().toString());
		
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				sourceLanguage = Integer.parseInt(((RadioButton) findViewById(rg.getCheckedRadioButtonId())).getTag().toString());
			}
		});
        
        buttonCancel.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
        
        buttonDone.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The toast appears only when both fields are empty; a word with an empty
				// definition, or the reverse, still goes on to be saved.
				if(editTextWord.getText().toString().equals("") && editTextDefinition.getText().toString().equals("")) {
					Toast.makeText(getBaseContext(), R.string.toast_error, Toast.LENGTH_SHORT).show();
				} else {
					DataOperation data = new DataOperation();
					data.source = sourceLanguage;
					// Every record created on this screen gets userData set to 1.
					data.userData = 1;
					data.word = editTextWord.getText().toString();
					data.definition = editTextDefinition.getText().toString();
					CustomAsyncTask async = new CustomAsyncTask(dataHelper, 1, data);
					async.setOnPostExecute(new CustomAsyncTask.CustomListener() {
						
						@Override
						public void setOnPostExecute(Void result) {
						}
					});
					// The post-execute listener is empty, so nothing here reacts when the task
					// completes.
					async.execute();
					finish();
				}
			}
		});
	}
}
