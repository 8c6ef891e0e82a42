/*
 * Shows a logout confirmation by reusing the dialog_delete_item layout and overwriting its confirm
 * label, title and message with logout wording. Taps on tv_qd go to the listener's qddosn and taps
 * on tv_qx go to its qxdosn. Neither tap closes the dialog by itself, but touching outside the
 * window cancels it.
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

public class loagoffDialog extends Dialog {
	private Context context;
	public loagoffDialog(Context context, int theme) {
		super(context, theme);
		this.context=context;
		// This must run before setContentView in onCreate, because feature requests fail once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}
	
	private String NumStar = "0";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}
	
	public interface SetOnClickListenerInterface{
		public void qddosn();//确认按钮
		public void qxdosn();//取消按钮
	}
	private SetOnClickListenerInterface inface;
	/**
	 * Set the listener before the dialog is shown, because both button handlers call it directly.
	 */
	public void setOnClickListener(SetOnClickListenerInterface inface){
		this.inface=inface;
	}

	private void init() {
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.dialog_delete_item, null);
		
		TextView tv_qx=(TextView) view.findViewById(R.id.tv_qx);
		TextView tv_qd=(TextView) view.findViewById(R.id.tv_qd);
		TextView tv_title=(TextView) view.findViewById(R.id.tv_title);
		TextView tv_content=(TextView) view.findViewById(R.id.tv_content);
		// Replaces the shared layout's default texts: the confirm button reads exit, the title
		// reads log out, and the message asks whether to leave the current account.
		tv_qd.setText("退出");
		tv_title.setText("退出登录");
		tv_content.setText("确定退出当前账号?");
		
		// 设置对话框视图
		setContentView(view);
		// 设置窗口属性
		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		DisplayMetrics d = context.getResources().getDisplayMetrics();
		lp.width = (int) (d.widthPixels * 0.6);
		// The window is 60% of the screen width and 18% of its height; on a 1080x1920 screen, 1920
		// times 0.18 is 345.6, which the cast truncates to 345, giving 648x345 pixels.
		lp.height = (int) (d.heightPixels*0.18);
		dialogWindow.setAttributes(lp);
		setCanceledOnTouchOutside(true);
		
		tv_qx.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				inface.qxdosn();
			}
		});
		
		tv_qd.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				inface.qddosn();
			}
		});
	}
}
