/*
 * Shows a title-less dialog with no window background, holding a progress bar and a tappable text
 * view whose tap is passed to a caller-supplied listener. onCreate stores the progress bar in a
 * public static field, so other code can reach the bar of the most recently created dialog. Until
 * the first onCreate runs, that field is null.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;

public class getNewPackAPKDialog extends Dialog {
	private Context context;
	private String mDesc;
	public static ProgressBar progress;
	public getNewPackAPKDialog(Context context) {
		super(context);
		this.context=context;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}
	
	public interface setOnClickListenerInterface{
		public void dosn();
	}
	private setOnClickListenerInterface inface;
	/**
	 * Call this before tv_error can be tapped, because the click handler calls the listener
	 * directly.
	 */
	public void setOnClickListener(setOnClickListenerInterface inface){
		this.inface=inface;
	}

	private void init() {
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.dialog_getapkpack, null);
		TextView tv_error=(TextView) view.findViewById(R.id.tv_error);
		progress=(ProgressBar) view.findViewById(R.id.progress);
		
		// 设置对话框视图
		setContentView(view);
		// 设置窗口属性
		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		DisplayMetrics d = context.getResources().getDisplayMetrics();
		// The window is 70% of the screen width and 20% of its height; a 1080x1920 screen gives
		// 756x384 pixels.
		lp.width = (int) (d.widthPixels * 0.7);
		lp.height = (int) (d.heightPixels*0.2);
		dialogWindow.setAttributes(lp);
		// Clears the window's default background so that only the inflated layout's own drawing
		// shows.
		dialogWindow.setBackgroundDrawable(null);
		
		tv_error.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				inface.dosn();
			}
		});
	}
}
