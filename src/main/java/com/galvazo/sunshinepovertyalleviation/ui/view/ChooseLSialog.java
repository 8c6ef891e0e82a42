/*
 * Shows a centred list of LsBean entries under a fixed title and passes the name of the tapped row
 * to the listener. The constructor puts its list into the static mlist, and both setData and the
 * click handler read that field. As a result every instance shares one list, and the most recently
 * constructed dialog's list is the one in effect. onCreate builds the adapter, sets the content,
 * and sizes the window to 60% by 35% of the screen, which is 648 by 672 on 1080 by 1920.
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
import com.galvazo.sunshinepovertyalleviation.adapter.mChooseLsAdapter;
import com.galvazo.sunshinepovertyalleviation.bean.LsBean;
import com.galvazo.sunshinepovertyalleviation.util.getValue;

import java.util.ArrayList;

public class ChooseLSialog extends Dialog {

	private ListView lv_result;
	private Context context;
	private OnItemOnClickListenerInterface inface;
	/**
	 * Static and reassigned by each constructor. The adapter is built from it in onCreate and rows
	 * are looked up in it on every tap, so constructing another dialog in between changes what
	 * this one reads.
	 */
	public static ArrayList<LsBean> mlist = new ArrayList<LsBean>();
	private mChooseLsAdapter madapter;
	private ProgressBar pBar;  
    private TextView tv_getdata; 
	
	
	public ChooseLSialog(Context context, int heme,ArrayList<LsBean> mlist2) {
		super(context, heme);
		this.context = context;
		mlist =mlist2;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	
	 private void  setData()
	    {
	    	// The adapter is built from whatever list mlist holds when onCreate runs, not from the
	    	// constructor argument directly.
	    	madapter = new mChooseLsAdapter(context, mlist);
			lv_result.setAdapter(madapter);
			getValue.
			setListViewHeightBasedOnChildren(lv_result,0);
	    }
	 
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}

	public void setonClickListener(OnItemOnClickListenerInterface inface) {
		this.inface = inface;
	}

	private void init() {
		View mChoose_Xz = LayoutInflater.from(context).inflate(
				R.layout.dialog_choosewtlx, null);

		lv_result = ((ListView) mChoose_Xz.findViewById(R.id.lv_result));
		TextView tv_title=(TextView) mChoose_Xz.findViewById(R.id.tv_title);
		tv_title.setText("选择隶属");
		setData();
		
		setContentView(mChoose_Xz);

		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		dialogWindow.setGravity(Gravity.CENTER);
		DisplayMetrics d = context.getResources().getDisplayMetrics();
		lp.width = (int) (d.widthPixels * 0.6);
		lp.height = (int) (d.heightPixels * 0.35);
		dialogWindow.setAttributes(lp);
		setCanceledOnTouchOutside(true);


		// Tapped rows are looked up by position in the static mlist. The listener must already be
		// set, since it is called without a check.
		lv_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent,
					View view, int position, long id) {
				
				inface.dosn(mlist.get(position).getName());

			}
		});
	}

	public interface OnItemOnClickListenerInterface {
		public void dosn(String name);
	}
}
