/*
 * Shows a titled, centered list of key/value entries supplied by the caller, then passes the
 * tapped entry's key and value to a callback. There is no network fetch or loading step. The
 * constructor stores the list and title, and onCreate's init fills the list at once and sizes the
 * window. The click handler reads the tapped entry from the static mlist by position.
 */
package com.galvazo.sunshinepovertyalleviation.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.adapter.mChooseWtlxAdapter2;
import com.galvazo.sunshinepovertyalleviation.bean.GetKeys;
import com.galvazo.sunshinepovertyalleviation.util.getValue;

import java.util.ArrayList;

public class SearchXmcsDialog extends Dialog {
	private Context context;
	private ListView lv_result;
	private onItemOnClickListenerInterface inface;
	/**
	 * This field is static, so all instances share it. Each constructor call replaces it with the
	 * list it is given.
	 */
	public static ArrayList<GetKeys> mlist = new ArrayList<GetKeys>();
	private ProgressBar pBar;
	private TextView tv_getdata;
	private mChooseWtlxAdapter2 madapter;
	private String title;


	public SearchXmcsDialog(Context context,int dialogLiteStyle, ArrayList<GetKeys> mlist,String title) {
		super(context, dialogLiteStyle);
		this.context=context;
		// The caller's list is stored by reference, so later changes the caller makes to it show
		// up here.
		SearchXmcsDialog.mlist=mlist;
		this.title=title;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}
	
	
	private void setData(){
		madapter =new mChooseWtlxAdapter2(context, mlist);
		lv_result.setAdapter(madapter);
		// This runs right after setAdapter, so the height helper measures the rows built from
		// mlist.
		getValue.setListViewHeightBasedOnChildren(lv_result,0);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}

	
	/***
	 * 设置列表项的点击监听
	 */
	public void setonClickListener(onItemOnClickListenerInterface inface) {
		this.inface=inface;
	}
	
	private void init() {
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_choosewtlx, null);
		 lv_result=(ListView)view.findViewById(R.id.lv_result);
		 TextView tv_title=(TextView) view.findViewById(R.id.tv_title);
		 tv_title.setText(title);
		 // setData runs before setContentView. That works because it only needs lv_result, which
		 // the inflated view already provides.
		 setData();
		 setContentView(view);

		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();

		dialogWindow.setGravity(Gravity.CENTER);
		DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
		// The window is 60% of the screen width by 35% of its height. For example, 1080x1920 gives
		// 648 by 672 pixels.
		lp.width = (int) (d.widthPixels * 0.6);
		lp.height = (int) (d.heightPixels * 0.35);
		dialogWindow.setAttributes(lp);
		setCanceledOnTouchOutside(true);
		
		// 设置控件响应
		lv_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,
							int positon, long arg3) {
						// The tapped position picks the entry in mlist, and its getKey and
						// getValue results go to dosn. The callback must be set before a row is
						// tapped.
						inface.dosn(mlist.get(positon).getKey(),mlist.get(positon).getValue());
					}

				});

	}
	
	/***
	 * 点击监听事件接口
	 */
	public interface onItemOnClickListenerInterface {
		public void dosn(String key, String value);
	}

}
