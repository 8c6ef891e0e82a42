/*
 * Shows a centered, title-less dialog that lists entries from a GetKeys list and passes the tapped
 * entry's key and value to a caller-supplied listener. The constructor stores the context, list
 * and title. onCreate then inflates the layout, binds the list through mChooseWtlxAdapter2 and
 * sizes the window. The list field is static, so every instance reads whichever list the most
 * recently constructed dialog passed in.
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

public class SearchXmcsDialog2 extends Dialog {
	private Context context;
	private String title;
	private TextView tv_getdata;
	private ProgressBar pBar;
	public static ArrayList<GetKeys> mlist=new ArrayList<GetKeys>();
	private mChooseWtlxAdapter2 madapter;
	private ListView lv_result;
	public SearchXmcsDialog2(Context context, int theme,
			ArrayList<GetKeys> mlist,String title) {
		super(context, theme);
		this.context = context;
		this.mlist=mlist;
		this.title=title;
		// This must run before setContentView, which happens later in onCreate, because Android
		// rejects window feature requests once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}
	
	/**
	 * 绑定特征数据到视图<br>
	 */
	private void setData() {
		// 适配器
		madapter = new mChooseWtlxAdapter2(context, mlist);
		lv_result.setAdapter(madapter);
		
		getValue.setListViewHeightBasedOnChildren(lv_result,0);
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}
	
	public interface setItemOnClickListenerInterface{
		public void dosn(String key,String value);
	}
	private setItemOnClickListenerInterface inface;
	
	/**
	 * Set the listener before the user can tap a row, because the item click handler calls it
	 * without checking for null.
	 */
	public void setonClickListener(setItemOnClickListenerInterface inface){
		this.inface = inface;
	}

	private void init() {
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.dialog_choosewtlx, null);
		lv_result=(ListView) view.findViewById(R.id.lv_result);
		TextView tv_title=(TextView) view.findViewById(R.id.tv_title);
		tv_title.setText(title);
		setData();
		// 设置对话框视图
		setContentView(view);
		// 设置窗口属性
		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		dialogWindow.setGravity(Gravity.CENTER);
		DisplayMetrics d = context.getResources().getDisplayMetrics();
		// The window is 60% of the screen width and 20% of its height, truncated by the int cast;
		// on a 1080x1920 screen that gives 648x384 pixels.
		lp.width = (int) (d.widthPixels * 0.6);
		lp.height = (int) (d.heightPixels*0.2);
		dialogWindow.setAttributes(lp);
		// 设置点击外部可消失
		setCanceledOnTouchOutside(true);
		
		// 设置监听
		lv_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The position indexes mlist directly, so the adapter must show rows in the same
				// order as the list.
				inface.dosn(mlist.get(position).getKey(),mlist.get(position).getValue());
				
			}
		});
	}
}
