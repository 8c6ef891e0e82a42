/*
 * Offers three choices in a dialog and reports each through its own callback, with the choice also
 * passed as "1", "2" or "3". onCreate inflates and sets the layout, then sizes the window to 70%
 * by 25% of the screen, which is 756 by 480 on 1080 by 1920. tv_ruhu maps to dosn with "1",
 * tv_rucun to dosn1 with "2", and tv_xm to dosn2 with "3".
 */
package com.galvazo.sunshinepovertyalleviation.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;

public class ChooseInterviewDialog extends Dialog {

	private Context context;
	private OnClickListenerInterface inface;

	/**
	 * Holds the most recent choice. It stays empty until a choice view is tapped and is
	 * overwritten by each tap.
	 */
	private String code="";

	public ChooseInterviewDialog(Context context, int heme) {
		super(context, heme);
		this.context = context;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}

	public void setOnClickListener(OnClickListenerInterface inface) {
		this.inface = inface;
	}

	private void init() {
		View mChoose_Xz = LayoutInflater.from(context).inflate(
				R.layout.dialog_userinterview_choose, null);

		TextView tv_ruhu = (TextView) mChoose_Xz.findViewById(R.id.tv_ruhu);
		TextView tv_rucun = (TextView) mChoose_Xz.findViewById(R.id.tv_rucun);
		TextView tv_xm = (TextView) mChoose_Xz.findViewById(R.id.tv_xm);

		setContentView(mChoose_Xz);

		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		DisplayMetrics d = context.getResources().getDisplayMetrics();
		lp.width = (int) (d.widthPixels * 0.7);
		lp.height = (int) (d.heightPixels * 0.25);
		dialogWindow.setAttributes(lp);
		setCanceledOnTouchOutside(true);

		// Like the other two handlers, this one calls the listener without a check, so the
		// listener has to be set before the dialog is used.
		tv_ruhu.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				code="1";
				inface.dosn(code);
			}
		});
		tv_rucun.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				code="2";
				inface.dosn1(code);
			}
		});
		tv_xm.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				code="3";
				inface.dosn2(code);
			}
		});
	}

	public interface OnClickListenerInterface {
		public void dosn(String code);
		public void dosn1(String code);
		public void dosn2(String code);
	}
}
