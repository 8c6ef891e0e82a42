package com.galvazo.sunshinepovertyalleviation.ui.view;

import android.content.Context;

/**
 * Confirms deleting one visit record: the same dialog as DeleteSelectDialog.
 */
public class DeletePkhItemDialog extends DeleteSelectDialog {

	/**
	 * Passes context and theme on; all behaviour comes from DeleteSelectDialog.
	 */
	public DeletePkhItemDialog(Context context, int theme) {
		super(context, theme);
	}
}
