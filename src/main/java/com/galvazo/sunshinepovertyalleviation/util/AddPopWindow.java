package com.galvazo.sunshinepovertyalleviation.util;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.ui.activity.MomentsActivity;

/**
 * The 评论/赞 popup of a moment. The statics hold the tapped post (publisher, id, list index)
 * before 评论 sends message 0 or 赞 sends message 4 to MomentsActivity.
 */
public class AddPopWindow extends PopupWindow {
	public static String name = "";
	public static String id = "";
	public static int position = 0;

	public AddPopWindow(Context context, String name, String id, int position) {
		super(LayoutInflater.from(context).inflate(R.layout.popup_add, null),
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		AddPopWindow.name = name;
		AddPopWindow.id = id;
		AddPopWindow.position = position;
		setBackgroundDrawable(new ColorDrawable(0));
		setOutsideTouchable(true);
		getContentView().findViewById(R.id.tv_pl).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				MomentsActivity.mHandler.sendEmptyMessage(0);
			}
		});
		getContentView().findViewById(R.id.tv_dz).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				MomentsActivity.mHandler.sendEmptyMessage(4);
			}
		});
	}

	/** Shows the popup below the anchor, or closes it when it is showing. */
	public void showPopupWindow(View anchor) {
		if (isShowing()) {
			dismiss();
		} else {
			showAsDropDown(anchor);
		}
	}
}
