/*
 * Shows one image, loaded from the uri given at construction, in a near-full-screen dialog, and
 * calls the listener's dosn() when the image is tapped. onCreate starts the image load before
 * setting the content and sizing the window to full width and 80% of the height, for example 1080
 * by 1536 on a 1080 by 1920 screen.
 */
package com.galvazo.sunshinepovertyalleviation.ui.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.util.ImageLoader2;

public class CheckPhotoDialog extends Dialog {

	private Context context;
	private OnClickListenerInterface inface;
	private ImageLoader2 mImageloader;
	private String uri="";

	public CheckPhotoDialog(Context context,String uri) {
		super(context);
		this.context = context;
		this.uri=uri;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}

	public void setOnClickListener(OnClickListenerInterface inface) {
		this.inface = inface;
	}

	@SuppressLint("NewApi")
	private void init() {
		View mChoose_Xz = LayoutInflater.from(context).inflate(
				R.layout.dialog_userinfo_choose, null);
		
		// A new loader is built each time onCreate runs, and it is handed the uri together with
		// the target view.
		mImageloader = new ImageLoader2(context);
		
		ImageView iv_image = (ImageView) mChoose_Xz.findViewById(R.id.iv_image);
		mImageloader.DisplayImage(uri, iv_image);


		setContentView(mChoose_Xz);

		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		DisplayMetrics d = context.getResources().getDisplayMetrics();
		lp.width = (int) (d.widthPixels);
		lp.height = (int) (d.heightPixels * 0.8);
		dialogWindow.setAttributes(lp);
		setCanceledOnTouchOutside(true);

		// The listener must be set before the image is tapped, since this handler calls it without
		// a check.
		iv_image.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				inface.dosn();
			}
		});
	}

	public interface OnClickListenerInterface {
		public void dosn();
	}
}
