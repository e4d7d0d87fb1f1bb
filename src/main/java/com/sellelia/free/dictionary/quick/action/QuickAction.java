/*
 * Builds a popup of tappable icon-and-title items inside one PopupWindow. The constructor inflates
 * the container once and wraps it in a window sized to its content. addActionItem then inflates
 * one child per ActionItem, appends it, and fixes that child's index as the position handed to the
 * listener. The listener must be set before show lets the user tap, because each click reads it at
 * that moment.
 */
package com.sellelia.free.dictionary.quick.action;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sellelia.free.dictionary.R;

/**
 * Popup menu shown at a view: a row of icons with titles. Tapping one calls the listener with its
 * position and action id, then closes the popup.
 */
public class QuickAction {
	private final LayoutInflater inflater;
	private final ViewGroup tracks;
	private final PopupWindow window;
	private OnActionItemClickListener listener;

	public QuickAction(Context context) {
		inflater = LayoutInflater.from(context);
		tracks = (ViewGroup) inflater.inflate(R.layout.quickaction, null);
		// The final true makes the window focusable, so it takes touch and key input while shown.
		window = new PopupWindow(tracks, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
	}

	public void addActionItem(final ActionItem action) {
		View item = inflater.inflate(R.layout.quickaction_item, tracks, false);
		((ImageView) item.findViewById(R.id.iv_icon)).setImageDrawable(action.icon);
		((TextView) item.findViewById(R.id.tv_title)).setText(action.title);
		// The position is the child count before this item is added, so items are numbered 0, 1, 2
		// in the order they were added.
		final int pos = tracks.getChildCount();
		item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// listener is read when the tap happens, not when the item is added, so a listener
				// set after addActionItem still gets the call.
				listener.onItemClick(QuickAction.this, pos, action.actionId);
				window.dismiss();
			}
		});
		tracks.addView(item);
	}

	public void setOnActionItemClickListener(OnActionItemClickListener listener) {
		this.listener = listener;
	}

	public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
		window.setOnDismissListener(listener);
	}

	public void show(View anchor) {
		window.showAsDropDown(anchor);
	}

	public interface OnActionItemClickListener {
		void onItemClick(QuickAction quickAction, int pos, int actionId);
	}
}
