/*
 * Shows a five-star rating dialog and reports the chosen count to a listener when the confirm view
 * is tapped. The constructor drops the title bar. onCreate then inflates the layout, sizes the
 * window to a share of the screen, and wires one click handler per star plus a confirm handler.
 * Each star handler rewrites the selected state of all five stars and stores the rating as text in
 * NumStar, which the confirm handler reads. setOnClickListener has to be called before confirm is
 * tapped, because the handler calls the listener directly.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;

public class ApplySelectDialog extends Dialog {

	/**
	 * Rating as text: "0" until a star is tapped, and only the star handlers change it, to "1"
	 * through "5".
	 */
	private String NumStar = "0";
	private Context context;
	private SetOnClickListenerInterface inface;

	public ApplySelectDialog(Context context, int heme) {
		super(context, heme);
		this.context = context;
		// requestWindowFeature has to run before any content is set, which is why it sits in the
		// constructor ahead of the setContentView call in onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}

	public void setOnClickListener(SetOnClickListenerInterface inface) {
		this.inface = inface;
	}

	private void init() {
		View mChoose_Xz = LayoutInflater.from(context).inflate(
				R.layout.dialog_apple_select, null);
		
		final ImageView iv_star1 = (ImageView) mChoose_Xz.findViewById(R.id.iv_star1);
		final ImageView iv_star2 = (ImageView) mChoose_Xz.findViewById(R.id.iv_star2);
		final ImageView iv_star3 = (ImageView) mChoose_Xz.findViewById(R.id.iv_star3);
		final ImageView iv_star4 = (ImageView) mChoose_Xz.findViewById(R.id.iv_star4);
		final ImageView iv_star5 = (ImageView) mChoose_Xz.findViewById(R.id.iv_star5);
		TextView tv_shure=(TextView) mChoose_Xz.findViewById(R.id.tv_shure);
		setContentView(mChoose_Xz);

		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		DisplayMetrics d = context.getResources().getDisplayMetrics();
		// Size is a share of the screen with the fraction truncated, so a 1080 by 1920 pixel
		// screen gives a 594 by 384 window.
		lp.width = (int) (d.widthPixels * 0.55);
		lp.height = (int) (d.heightPixels * 0.2);
		dialogWindow.setAttributes(lp);
		setCanceledOnTouchOutside(true);

		// Tapping star n selects stars 1 to n and clears the rest. Tapping star 3 after star 5
		// turns off stars 4 and 5 and leaves NumStar at "3".
		iv_star1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				iv_star1.setSelected(true);
				iv_star2.setSelected(false);
				iv_star3.setSelected(false);
				iv_star4.setSelected(false);
				iv_star5.setSelected(false);
				NumStar="1";
			}
		});
		iv_star2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				iv_star1.setSelected(true);
				iv_star2.setSelected(true);
				iv_star3.setSelected(false);
				iv_star4.setSelected(false);
				iv_star5.setSelected(false);
				NumStar="2";
			}
		});
		iv_star3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				iv_star1.setSelected(true);
				iv_star2.setSelected(true);
				iv_star3.setSelected(true);
				iv_star4.setSelected(false);
				iv_star5.setSelected(false);
				NumStar="3";
			}
		});
		
		iv_star4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				iv_star1.setSelected(true);
				iv_star2.setSelected(true);
				iv_star3.setSelected(true);
				iv_star4.setSelected(true);
				iv_star5.setSelected(false);
				NumStar="4";
			}
		});
		iv_star5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				iv_star1.setSelected(true);
				iv_star2.setSelected(true);
				iv_star3.setSelected(true);
				iv_star4.setSelected(true);
				iv_star5.setSelected(true);
				NumStar="5";
			}
		});
		
		// Confirm passes the current rating but does not dismiss the dialog, so closing it is left
		// to the listener or to a touch outside.
		tv_shure.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				inface.dosn(NumStar);
			}
		});
	}

	public interface SetOnClickListenerInterface {
		public void dosn(String code);
	}
}
