/*
 * Shows a title-less dialog with a description, a content text and two tappable text views. Taps
 * on tv_ok go to the listener's dosn1 and taps on tv_error go to its dosn2. Both texts are passed
 * to the constructor and applied when onCreate inflates the layout. Neither tap dismisses the
 * dialog itself, so what happens next is up to the listener.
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

public class getNewPackDialog extends Dialog {
	private Context context;
	private String mDesc,content;
	public getNewPackDialog(Context context,String mDesc,String content) {
		super(context);
		this.context=context;
		this.mDesc=mDesc;
		this.content=content;
		// This must come before setContentView in onCreate, because window features cannot be
		// requested after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}
	
	public interface OnClickListenerInterface{
		public void dosn1();
		public void dosn2();
	}
	private OnClickListenerInterface inface;
	/**
	 * Set the listener before showing the dialog, because both click handlers call it without
	 * checking for null.
	 */
	public void setOnClickListener(OnClickListenerInterface inface){
		this.inface=inface;
	}

	private void init() {
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.dialog_getpack, null);
		TextView tv_desc=(TextView) view.findViewById(R.id.tv_desc);
		TextView tv_ok=(TextView) view.findViewById(R.id.tv_ok);
		TextView tv_error=(TextView) view.findViewById(R.id.tv_error);
		TextView tv_content=(TextView) view.findViewById(R.id.tv_content);
		tv_desc.setText(mDesc);
		tv_content.setText(content);
		// 设置对话框视图
		setContentView(view);
		// 设置窗口属性
		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		DisplayMetrics d = context.getResources().getDisplayMetrics();
		lp.width = (int) (d.widthPixels * 0.7);
		// The window is 70% of the screen width and 25% of its height, truncated; on a 1080x1920
		// screen that is 756x480 pixels.
		lp.height = (int) (d.heightPixels*0.25);
		dialogWindow.setAttributes(lp);
		// Removes the default window background, leaving only what the dialog_getpack layout
		// draws.
		dialogWindow.setBackgroundDrawable(null);
		
		tv_ok.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				inface.dosn1();
			}
		});
		tv_error.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				inface.dosn2();
			}
		});
	}
}
