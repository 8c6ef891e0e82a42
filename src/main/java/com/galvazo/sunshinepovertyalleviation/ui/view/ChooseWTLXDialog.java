/*
 * Shows a centered list dialog of WTLXBean values and reports only the tapped position to the
 * listener. The constructor stores the rows in the static mlist. onCreate calls init to inflate
 * dialog_choosewtlx, hide its search bar, and fill and size the list. The caller reads the chosen
 * row from mlist by that position. A listener must be set with setonClickListener before a row is
 * tapped.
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
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.bean.WTLXBean;
import com.galvazo.sunshinepovertyalleviation.util.getValue;

import java.util.ArrayList;

/**
 * List dialog titled "选择问题类型" that reports the position of the tapped WTLXBean row; callers
 * read the row from the static mlist.
 */
public class ChooseWTLXDialog extends Dialog {

	private ListView lv_result;
	private Context context;
	private onItemOnClickListenerInterface inface;
	/**
	 * Static and shared by all instances; each constructor replaces it.
	 */
	public static ArrayList<WTLXBean> mlist = new ArrayList<WTLXBean>();

	/**
	 * heme is the dialog theme. The title bar is removed here because requestWindowFeature must
	 * come before setContentView in onCreate.
	 */
	public ChooseWTLXDialog(Context context, int heme, ArrayList<WTLXBean> mlist2) {
		super(context, heme);
		this.context = context;
		mlist = mlist2;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	private void setData() {
		ArrayList<String> values = new ArrayList<String>();
		// Adapter position i is mlist entry i, which is why the reported position can index mlist.
		for (WTLXBean bean : mlist) {
			values.add(bean.getValue());
		}
		lv_result.setAdapter(new ArrayAdapter<String>(context, R.layout.item_choose, R.id.tv_value, values));
		getValue.setListViewHeightBasedOnChildren(lv_result, 0);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}

	public void setonClickListener(onItemOnClickListenerInterface inface) {
		this.inface = inface;
	}

	private void init() {
		View mChoose_Xz = LayoutInflater.from(context).inflate(
				R.layout.dialog_choosewtlx, null);

		lv_result = ((ListView) mChoose_Xz.findViewById(R.id.lv_result));
		TextView tv_title = (TextView) mChoose_Xz.findViewById(R.id.tv_title);
		tv_title.setText("选择问题类型");
		//隐藏搜索栏
		mChoose_Xz.findViewById(R.id.rl_search).setVisibility(View.GONE);
		setData();

		setContentView(mChoose_Xz);

		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		dialogWindow.setGravity(Gravity.CENTER);
		DisplayMetrics d = context.getResources().getDisplayMetrics();
		// The window takes 60% of the screen width and 35% of its height; for example, 720 by 1280
		// pixels gives 432 by 448.
		lp.width = (int) (d.widthPixels * 0.6);
		lp.height = (int) (d.heightPixels * 0.35);
		dialogWindow.setAttributes(lp);
		setCanceledOnTouchOutside(true);

		lv_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent,
					View view, int position, long id) {
				// Only the index is passed; the caller looks the row up in the static mlist, which
				// a later constructor may have replaced.
				inface.dosn(position);
			}
		});
	}

	public interface onItemOnClickListenerInterface {
		public void dosn(int position);
	}
}
