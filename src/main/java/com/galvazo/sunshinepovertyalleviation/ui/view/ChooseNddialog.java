/*
 * Shows a centred list of NdInfoVo entries in the shared choosewtlx layout with its search bar
 * hidden, and passes the nd value of the tapped row to the listener. As in the other list dialogs,
 * the constructor stores the list in the static mlist, and both the adapter built in onCreate and
 * the click handler read it. The window is sized to half the screen width and 30% of its height,
 * for example 540 by 576 on 1080 by 1920. Unlike the other dialogs that use this layout, this one
 * never sets the title text.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.adapter.mChooseQzdwAdapter2;
import com.galvazo.sunshinepovertyalleviation.bean.NdInfoVo;
import com.galvazo.sunshinepovertyalleviation.bean.QZDWBean;
import com.galvazo.sunshinepovertyalleviation.util.getValue;

import java.util.ArrayList;

public class ChooseNddialog extends Dialog {

	private ListView lv_result;
	private Context context;
	private EditText search_content;
	private ImageView iv_search;
	private OnsetItemOnClickListenerInterface inface;
	/**
	 * Shared by all instances and replaced by each constructor, so the dialog constructed last
	 * decides what any open instance reads on a tap.
	 */
	public static ArrayList<NdInfoVo> mlist = new ArrayList<NdInfoVo>();
	public static ArrayList<QZDWBean> mSearchlist = new ArrayList<QZDWBean>();
	private mChooseQzdwAdapter2 madapter;
	private ProgressBar pBar;  
    private TextView tv_getdata; 
	
	
	public ChooseNddialog(Context context, int heme,ArrayList<NdInfoVo> mlist2) {
		super(context, heme);
		this.context = context;
		mlist =mlist2;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	
	 private void  setData()
	    {
	    	// Adapter positions follow the order of mlist, and the click handler relies on that
	    	// order when it indexes the list.
	    	madapter = new mChooseQzdwAdapter2(context, mlist);
			lv_result.setAdapter(madapter);
			getValue.
			setListViewHeightBasedOnChildren(lv_result,0);
	    }
	 
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}

	public void setonClickListener(OnsetItemOnClickListenerInterface inface) {
		this.inface = inface;
	}

	private void init() {
		View mChoose_Xz = LayoutInflater.from(context).inflate(
				R.layout.dialog_choosewtlx, null);

		lv_result = ((ListView) mChoose_Xz.findViewById(R.id.lv_result));
		search_content = ((EditText) mChoose_Xz.findViewById(R.id.search_content));
		//隐藏搜索栏
		RelativeLayout rl_search=(RelativeLayout) mChoose_Xz.findViewById(R.id.rl_search);
		// GONE also removes the bar's space from the layout, unlike INVISIBLE, so the list moves
		// up into that space.
		rl_search.setVisibility(View.GONE);
		
		setData();
		
		setContentView(mChoose_Xz);

		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		dialogWindow.setGravity(Gravity.CENTER);
		DisplayMetrics d = context.getResources().getDisplayMetrics();
		lp.width = (int) (d.widthPixels * 0.5);
		lp.height = (int) (d.heightPixels * 0.3);
		dialogWindow.setAttributes(lp);
		setCanceledOnTouchOutside(true);


		lv_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent,
					View view, int position, long id) {
				
				// Relies on setonClickListener having been called first, because the handler calls
				// inface directly.
				inface.dosn(mlist.get(position).getNd());

			}
		});
	}

	public interface OnsetItemOnClickListenerInterface {
		public void dosn(String nd);
	}
}
