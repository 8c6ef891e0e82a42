/*
 * Shows a titled dialog with one prefilled text field and two tappable labels, and hands the
 * result to a callback supplied by the caller. The constructor stores the title and starting text.
 * onCreate then builds the view and sizes the window. A tap on tv_qx goes to qxdosn, and a tap on
 * tv_qd goes to qddosn. Neither click handler dismisses the dialog, so the callback decides what
 * happens next. setOnClickListener must be called before either label is tapped, because both
 * handlers call the stored callback directly.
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
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.galvazo.sunshinepovertyalleviation.R;

public class QzptJdDialog extends Dialog {
	private Context context;
	private String NumStar = "0";
	private SetOnClickListenerInterface inface;
	private String mwdjd = "";
	private String mtitle = "";

	public QzptJdDialog(Context context, int dialogLiteStyle,String wdjd, String title) {
		super(context, dialogLiteStyle);
		this.context = context;
		this.mwdjd=wdjd;
		this.mtitle=title;
		// requestWindowFeature has to run before setContentView, and that call only happens later
		// in onCreate through init, so the constructor is an early enough place for it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}

	public void setOnClickListener(SetOnClickListenerInterface inface) {
		this.inface = inface;
	}

	private void init() {
		View view = LayoutInflater.from(context).inflate(
				R.layout.dialog_qzpt_jd, null);
		 TextView tv_qx = (TextView) view.findViewById(R.id.tv_qx);
		 TextView tv_qd = (TextView) view.findViewById(R.id.tv_qd);
		 TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
		 tv_title.setText(mtitle);
		 final EditText et_jd = (EditText) view.findViewById(R.id.et_jd);
		 et_jd.setText(mwdjd);
		setContentView(view);

		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();

		DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
		// The window takes 80% of the screen width and 30% of its height. On a 1080x1920 screen
		// that gives 864 by 576 pixels, and the int cast drops any fraction.
		lp.width = (int) (d.widthPixels * 0.8);
		lp.height = (int) (d.heightPixels * 0.3);
		dialogWindow.setAttributes(lp);
		// A touch outside the window cancels the dialog without calling either callback method.
		setCanceledOnTouchOutside(true);
		tv_qx.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				inface.qxdosn();
			}
		});
		
		tv_qd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The text is trimmed before the check, so input of only spaces counts as empty
				// and shows a toast. Otherwise qddosn gets the trimmed text.
				if (et_jd.getText().toString().trim().isEmpty()) {
					Toast.makeText(context, "请输入解答方案", Toast.LENGTH_SHORT).show();
				} else {
					inface.qddosn(et_jd.getText().toString().trim());
				}
			}
		});
	}

	/** * 接口回调 */
	public interface SetOnClickListenerInterface {
		public void qddosn(String text);
		public void qxdosn();
	}

}
