package com.galvazo.sunshinepovertyalleviation.ui.view;

import android.content.Context;

/**
 * Confirms deleting one's own moment: the same dialog as DeleteSelectDialog.
 */
public class DeletePyqxxDialog extends DeleteSelectDialog {

	public DeletePyqxxDialog(Context context, int theme) {
		super(context, theme);
	}

	/**
	 * Adds no method; every implementation is also a
	 * DeleteSelectDialog.SetOnClickListenerInterface.
	 */
	public interface SetClickListenerInterface extends SetOnClickListenerInterface {
	}
}
