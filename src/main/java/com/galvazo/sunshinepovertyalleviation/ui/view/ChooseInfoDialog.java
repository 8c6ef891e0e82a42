/*
 * Shows a small two-option dialog and forwards a tap on tv_ckxx to dosn() and a tap on tv_cksjz to
 * dosn1(). onCreate first runs windowDeploy, which sets the pop-up animation, the background
 * colour and a 0,0 position offset. After the content is set, init sizes the same window to half
 * the screen width and 16% of its height, for example 540 by 307 on 1080 by 1920. Both handlers
 * call the listener without a check, so setOnClickListener must come before either tap.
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

public class ChooseInfoDialog extends Dialog {

	private Context context;
	private OnClickListenerInterface inface;
	/**
	 * Cached by windowDeploy and null until onCreate has run.
	 */
	private Window window = null;

	public ChooseInfoDialog(Context context, int heme) {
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
				R.layout.dialog_userinfo_choose2, null);

		windowDeploy(0, 0);
		
		TextView tv_ckxx = (TextView) mChoose_Xz.findViewById(R.id.tv_ckxx);
		TextView tv_cksjz = (TextView) mChoose_Xz.findViewById(R.id.tv_cksjz);

		setContentView(mChoose_Xz);

		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		DisplayMetrics d = context.getResources().getDisplayMetrics();
		lp.width = (int) (d.widthPixels * 0.5);
		lp.height = (int) (d.heightPixels * 0.16);
		dialogWindow.setAttributes(lp);
		setCanceledOnTouchOutside(true);

		tv_ckxx.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				inface.dosn();
			}
		});
		tv_cksjz.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				inface.dosn1();
			}
		});
	}
	
	/**
	 * x and y are offsets written into the window's layout params, and init passes 0 for both. The
	 * later size change in init keeps these offsets, because it edits the attributes read back
	 * from the window after this call set them.
	 */
	private void windowDeploy(int x, int y) {

		window = getWindow(); // 得到对话框
		window.setWindowAnimations(R.style.choosedialogWindowAnim); // 设置窗口弹出动画

		window.setBackgroundDrawableResource(R.color.vifrification); // 设置对话框背景

		WindowManager.LayoutParams wl = window.getAttributes();

		// 根据x，y坐标设置窗口需要显示的位置

		wl.x = x; // 新位置X坐标

		wl.y = y; // 新位置Y坐标

		window.setAttributes(wl);

	}

	public interface OnClickListenerInterface {
		public void dosn();
		public void dosn1();
	}
}
