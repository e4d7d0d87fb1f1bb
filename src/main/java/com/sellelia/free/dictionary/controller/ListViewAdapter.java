/*
 * Fills a ListView with dictionary entries and gives each row a popup menu. Tapping a row copies
 * its entry into one shared DataOperation and records its position. The edit, delete, speech and
 * share actions then all read that shared copy rather than the row. Delete runs as a background
 * task and removes the row only after the task finishes. Speech builds a text-to-speech engine and
 * speaks in onInit once the engine is ready, and that engine sits in a static field, so every
 * adapter shares one.
 */
package com.sellelia.free.dictionary.controller;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sellelia.free.dictionary.R;
import com.sellelia.free.dictionary.UpdateWordActivity;
import com.sellelia.free.dictionary.data.DataKamus;
import com.sellelia.free.dictionary.data.DataOperation;
import com.sellelia.free.dictionary.quick.action.ActionItem;
import com.sellelia.free.dictionary.quick.action.QuickAction;

import java.util.ArrayList;
import java.util.Locale;

public class ListViewAdapter extends BaseAdapter implements TextToSpeech.OnInitListener {
	/**
	 * Never null after construction, because a null list passed in is replaced by an empty one.
	 */
	private ArrayList<DataKamus> _arrayData;
	private static TextToSpeech tts;
	private TextToSpeech.OnInitListener init;
	private Context _context;
	private ActionItem editItem, deleteItem, speechItem, shareItem;
	private QuickAction mQuickAction;
	/**
	 * Holds the entry tapped last; every action and onInit read it, so a tap made before a pending
	 * engine is ready changes the word spoken.
	 */
	private DataOperation dataOperation;
	private Dialog dialog;
	/**
	 * Position of the tapped row, used to drop that row from the list once its delete completes.
	 */
	private int selectedRow;

	public ListViewAdapter(Context context, ArrayList<DataKamus> arrayData) {
		_context = context;
		dataOperation = new DataOperation();
		_arrayData = (arrayData == null) ? new ArrayList<DataKamus>()
				: arrayData;
		// The ids 1 to 4 given here are the cases matched in the switch in initQuickAction.
		editItem = new ActionItem(1, "Edit",
				_context.getResources().getDrawable(R.drawable.ic_edit));
		deleteItem = new ActionItem(2, "Delete",
				_context.getResources().getDrawable(R.drawable.ic_delete));
		speechItem = new ActionItem(3, "Speech",
				_context.getResources().getDrawable(R.drawable.ic_speech));
		shareItem = new ActionItem(4, "Share",
				_context.getResources().getDrawable(R.drawable.ic_share));
		mQuickAction = new QuickAction(_context);
		mQuickAction.addActionItem(editItem);
		mQuickAction.addActionItem(deleteItem);
		mQuickAction.addActionItem(speechItem);
		mQuickAction.addActionItem(shareItem);
		// The adapter itself is the init listener handed to each new TextToSpeech.
		init = this;
	}

	@Override
	public int getCount() {
		return (_arrayData != null) ? _arrayData.size() : 0;
	}

	@Override
	public DataKamus getItem(int position) {
		return _arrayData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return _arrayData.get(position).id;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		DataKamus data = _arrayData.get(position);
		// Rows are recycled and a layout is inflated only when no old view is given, so every
		// field below, both visibility states included, must be set on each call.
		if (convertView == null) {
			LayoutInflater mInflater = (LayoutInflater) _context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = mInflater.inflate(R.layout.item_list, null);
		}
		LinearLayout wrapperMark = (LinearLayout) convertView
				.findViewById(R.id.wrapper_mark);
		// A userData of 1 shows the mark; any other value hides it.
		if (data.userData == 1)
			wrapperMark.setVisibility(View.VISIBLE);
		else
			wrapperMark.setVisibility(View.GONE);
		TextView word = (TextView) convertView.findViewById(R.id.word);
		word.setText(data.word + "");
		TextView translation = (TextView) convertView
				.findViewById(R.id.translation);
		translation.setText(data.definition + "");
		// A new listener is attached on each bind, so a recycled view reports the position it now
		// shows.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The copy is made before the menu shows, so every action works on this entry.
				dataOperation.id = _arrayData.get(position).id;
				dataOperation.source = _arrayData.get(position).source;
				dataOperation.userData = _arrayData.get(position).userData;
				dataOperation.word = _arrayData.get(position).word;
				dataOperation.definition = _arrayData.get(position).definition;
				// The menu's item listener is replaced on every tap.
				initQuickAction();
				selectedRow = position;
				mQuickAction.show(v);
			}
		});
		return convertView;
	}

	public void initQuickAction() {
		mQuickAction
				.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
					@Override
					public void onItemClick(QuickAction quickAction, int pos,
							int actionId) {
						switch (actionId) {
						case 1:
							Intent updateWord = new Intent(_context,
									UpdateWordActivity.class);
							updateWord.putExtra("data_operation",
									dataOperation);
							_context.startActivity(updateWord);
							break;
						case 2:
							showDeleteDialogObject();
							break;
						case 3:
							// Each speech request shuts down the last engine, shared by all
							// adapters, and builds a new one. The word is spoken later, in onInit,
							// from dataOperation at that moment.
							if (tts != null)
								tts.shutdown();
							tts = new TextToSpeech(_context, init);
							break;
						case 4:
							createShareIntent();
							break;
						default:
							break;
						}

					}
				});
		mQuickAction.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
			}
		});
	}

	public void showDeleteDialogObject() {
		dialog = new Dialog(_context, R.style.CustomDialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.item_dialogbox_delete);
		dialog.setCanceledOnTouchOutside(false);
		Button buttonCancel = (Button) dialog.findViewById(R.id.btn_cancel);
		Button buttonSubmit = (Button) dialog.findViewById(R.id.btn_submit);
		TextView delete_confirmation = (TextView) dialog
				.findViewById(R.id.delete_confirmation);
		// Appends to the layout's own text; for the word "apple" it ends with " 'apple'?".
		delete_confirmation.append(" '" + dataOperation.word + "'?");
		buttonSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DatabaseHelper dataHelper = new DatabaseHelper(_context);
				// Mode 3 makes the task delete the entry in dataOperation on a background thread.
				CustomAsyncTask async = new CustomAsyncTask(dataHelper, 3,
						dataOperation);
				async.setOnPostExecute(new CustomAsyncTask.CustomListener() {
					@Override
					public void setOnPostExecute(Void result) {
						// Runs on the main thread after the delete and removes the row by the
						// stored position, not by id, even if the delete logged an error.
						_arrayData.remove(selectedRow);
						notifyDataSetChanged();
					}
				});
				async.execute();
				// The dialog closes at once, without waiting for the delete.
				dialog.dismiss();
			}
		});
		buttonCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	public void showDownloadDialog() {
		dialog = new Dialog(_context, R.style.CustomDialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.item_dialogbox_download_tts);
		dialog.setCanceledOnTouchOutside(false);

		Button buttonCancel = (Button) dialog.findViewById(R.id.btn_cancel);
		Button buttonSubmit = (Button) dialog.findViewById(R.id.btn_submit);
		buttonSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the system screen that installs speech data for the engine.
				Intent install_language = new Intent();
				install_language
						.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
				_context.startActivity(install_language);
				dialog.dismiss();
			}
		});
		buttonCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	public void clear() {
		// Empties the very list the caller passed in, because the adapter keeps a reference to it
		// rather than a copy.
		_arrayData.clear();
		notifyDataSetChanged();
	}

	public void createShareIntent() {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		// For the word "apple" and the definition "fruit" the text is "apple : fruit
		// #freedictionary".
		String sharingText = dataOperation.word + " : "
				+ dataOperation.definition + " #freedictionary";
		intent.putExtra(Intent.EXTRA_TEXT, sharingText);
		_context.startActivity(Intent.createChooser(intent, "Share via "));
	}

	@Override
	public void onInit(int status) {
		if (status == TextToSpeech.SUCCESS) {
			// Called by the engine created in the speech action; US English is set before each
			// utterance.
			int result = tts.setLanguage(Locale.US);
			// When the language data is missing or unsupported, the install dialog is offered
			// instead of speaking.
			if (result == TextToSpeech.LANG_MISSING_DATA
					|| result == TextToSpeech.LANG_NOT_SUPPORTED) {
				showDownloadDialog();
			} else {
				String text = dataOperation.word + "";
				// QUEUE_FLUSH drops anything still being spoken.
				tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
			}
		} else {
			Log.e("TTS", "Initilization Failed!");
		}
	}

}
