package com.galvazo.sunshinepovertyalleviation.ui.view;

import android.content.Context;

/**
 * The logout confirmation: the same dialog as loagoffDialog.
 */
public class LogoffDialog extends loagoffDialog {

	/**
	 * Adds no method; every implementation is also a loagoffDialog.SetOnClickListenerInterface.
	 */
	public interface SetClickListenerInterface extends loagoffDialog.SetOnClickListenerInterface {
	}

	public LogoffDialog(Context context, int theme) {
		super(context, theme);
	}
}
