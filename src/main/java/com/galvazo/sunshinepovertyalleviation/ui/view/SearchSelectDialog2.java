/*
 * Shows dialog_select_date under DialogTheme with OK and cancel buttons that call back through
 * SetClickListenerInterface. Neither button dismisses the dialog, so the listener has to do it.
 * setOnClickListener must be called before either button is tapped.
 */
package com.galvazo.sunshinepovertyalleviation.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;

import java.util.Locale;

import com.galvazo.sunshinepovertyalleviation.R;

/**
 * Date picker for a TextView: OK hands the picked date back as yyyy-MM-dd (dosn1), cancel calls
 * dosn2.
 */
public class SearchSelectDialog2 extends Dialog {

	private SetClickListenerInterface inface;

	public SearchSelectDialog2(Context context) {
		super(context, R.style.DialogTheme);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_select_date);
		final DatePicker dp_date = (DatePicker) findViewById(R.id.dp_date);
		findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// DatePicker months start at 0, hence the +1. Zero-padding gives fixed widths:
				// month index 2 and day 5 become 03 and 05, and Locale.CHINA fixes the digits
				// used.
				inface.dosn1(String.format(Locale.CHINA, "%04d-%02d-%02d", dp_date.getYear(),
						dp_date.getMonth() + 1, dp_date.getDayOfMonth()));
			}
		});
		findViewById(R.id.tv_error).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The cancel button only notifies the listener, which decides whether to close the
				// dialog.
				inface.dosn2();
			}
		});
	}

	public void setOnClickListener(SetClickListenerInterface inface) {
		this.inface = inface;
	}

	public interface SetClickListenerInterface {
		void dosn1(String data);

		void dosn2();
	}
}
