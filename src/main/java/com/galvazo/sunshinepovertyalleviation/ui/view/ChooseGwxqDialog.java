/*
 * Shows a titled, centred list of GWBean entries and reports the code and value of the tapped row.
 * The constructor stores the list and the title. onCreate inflates the shared choosewtlx layout,
 * fills in the title, and builds the adapter from items. It then sets the content and sizes the
 * window to 60% by 35% of the screen, which is 648 by 672 on 1080 by 1920. The listener given to
 * setonClickListener receives each tap and must be set before a row is tapped.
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
import com.galvazo.sunshinepovertyalleviation.adapter.mChooseGwxqAdapter;
import com.galvazo.sunshinepovertyalleviation.bean.GWBean;
import com.galvazo.sunshinepovertyalleviation.util.getValue;

import java.util.ArrayList;

public class ChooseGwxqDialog extends Dialog {

	private ListView lv_result;
	private Context context;
	private setonItemOnClickListenerInterface inface;
	/**
	 * Static, so every instance shares it; the constructor replaces it with the latest dialog's list.
	 */
	public static ArrayList<GWBean> mlist = new ArrayList<GWBean>();
	/**
	 * The same list object that was passed in, held per instance. Later dialogs that overwrite the
	 * static mlist do not change what this one shows or reports.
	 */
	private ArrayList<GWBean> items;
	private mChooseGwxqAdapter madapter;
	private ProgressBar pBar;  
    private TextView tv_getdata; 
    private String mtitle="";
	
	
	public ChooseGwxqDialog(Context context, int heme,ArrayList<GWBean> mlist2,String mtitle) {
		super(context, heme);
		this.context = context;
		mlist =mlist2;
		items =mlist2;
		this.mtitle=mtitle;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	
	 /**
	  * Builds the adapter over items and attaches it first, so the getValue height helper runs on
	  * a list that already has its adapter, with 0 as its second argument.
	  */
	 private void  setData()
	    {
	    	madapter = new mChooseGwxqAdapter(context, items);
			lv_result.setAdapter(madapter);
			getValue.
			setListViewHeightBasedOnChildren(lv_result,0);
	    }
	 
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}

	public void setonClickListener(setonItemOnClickListenerInterface inface) {
		this.inface = inface;
	}

	private void init() {
		View mChoose_Xz = LayoutInflater.from(context).inflate(
				R.layout.dialog_choosewtlx, null);

		lv_result = ((ListView) mChoose_Xz.findViewById(R.id.lv_result));
		TextView tv_title=(TextView) mChoose_Xz.findViewById(R.id.tv_title);
		// The title comes straight from the constructor argument, so an empty string leaves the
		// label blank.
		tv_title.setText(mtitle);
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


		lv_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent,
					View view, int position, long id) {
				// The position indexes this dialog's own list, the one the adapter was built from.
				inface.dosn(items.get(position).getCode(),items.get(position).getValue());

			}
		});
	}

	public interface setonItemOnClickListenerInterface {
		public void dosn(String code, String value);
	}
}
