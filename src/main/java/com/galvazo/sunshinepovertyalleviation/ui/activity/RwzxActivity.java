/*
 * Shows a task screen with three sections, each holding a status message, one colored tag and a
 * list, all filled from the shared MyAssistFragment.mBean. initView inflates the layout, sizes the
 * status-bar spacer, looks up every view and hides every tag and list. setData then reads the
 * bean's time, three level codes and three lists, and turns on only what the data supports.
 * initData runs setData once, and mHandler runs it again whenever it gets a message with what 0.
 * The back arrow closes the screen.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.adapter.rwzxAdapter;
import com.galvazo.sunshinepovertyalleviation.adapter.rwzxAdapter2;
import com.galvazo.sunshinepovertyalleviation.bean.mManBean;
import com.galvazo.sunshinepovertyalleviation.bean.yjBean;
import com.galvazo.sunshinepovertyalleviation.ui.fragment.MyAssistFragment;
import com.galvazo.sunshinepovertyalleviation.util.getValue;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class RwzxActivity extends MyBaseActivity {
	private SharedPreferences prefs;
	private ImageView back;
	private ListView lv_result,lv_result1,lv_result2;
	private TextView title;
	private TextView tv_time,tv_yjnr,tv_zwxx,tv_zfxx,tv_tx_red,tv_tx_orgen,tv_tx_yellow,tv_tx_gray,tv_tx_green;
	private TextView tv_time1,tv_yjnr1,tv_zwxx1,tv_zfxx1,tv_tx_red1,tv_tx_orgen1,tv_tx_yellow1,tv_tx_gray1,tv_tx_green1;
	private TextView tv_time2,tv_yjnr2,tv_zwxx2,tv_zfxx2,tv_tx_red2,tv_tx_orgen2,tv_tx_yellow2,tv_tx_gray2,tv_tx_green2;
	private ArrayList<yjBean> mlist = new ArrayList<yjBean>();
	private String time="";
	private String level = "";
	private ArrayList<mManBean> list = new ArrayList<mManBean>();
	/**
	 * Created in initView; a message with code 0 repaints the screen through setData, and any
	 * other code is ignored.
	 */
	private Handler mHandler;
	@Override
	public void onClick(View v) {
		// Only the back arrow is handled; clicks from other views that share this listener fall
		// through with no effect.
		switch (v.getId()) {
		case R.id.back:
			this.finish();
			break;
		}
	}
	@Override
	protected void initView() {
		// Android requires window features to be requested before setContentView, which is why
		// this call comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_rwzx);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// initState looks up ll_bar in the inflated layout, so it has to follow setContentView.
		initState();
		back = (ImageView)findViewById(R.id.back);
		title = (TextView)findViewById(R.id.title);
		lv_result = (ListView)findViewById(R.id.lv_result);
		lv_result1 = (ListView)findViewById(R.id.lv_result1);
		lv_result2 = (ListView)findViewById(R.id.lv_result2);
		back.setOnClickListener(this);
		title.setText("任务中心");
		//户
		tv_time = (TextView)findViewById(R.id.tv_time);
		tv_yjnr = (TextView)findViewById(R.id.tv_yjnr);
		tv_tx_red = (TextView)findViewById(R.id.tv_tx_red);
		tv_tx_orgen = (TextView)findViewById(R.id.tv_tx_orgen);
		tv_tx_yellow = (TextView)findViewById(R.id.tv_tx_yellow);
		tv_tx_gray = (TextView)findViewById(R.id.tv_tx_gray);
		tv_tx_green = (TextView)findViewById(R.id.tv_tx_green);
		// All five tags start hidden; setData later shows at most one of them per section,
		// according to that section's level code.
		tv_tx_red.setVisibility(View.GONE);
		tv_tx_orgen.setVisibility(View.GONE);
		tv_tx_yellow.setVisibility(View.GONE);
		tv_tx_gray.setVisibility(View.GONE);
		tv_tx_green.setVisibility(View.GONE);
		tv_zfxx = (TextView)findViewById(R.id.tv_zfxx);
		tv_zfxx1 = (TextView)findViewById(R.id.tv_zfxx1);
		tv_zfxx2 = (TextView)findViewById(R.id.tv_zfxx2);
		tv_zfxx.setVisibility(View.GONE);
		tv_zfxx1.setVisibility(View.GONE);
		tv_zfxx2.setVisibility(View.GONE);
		//村
		tv_time1 = (TextView)findViewById(R.id.tv_time1);
		tv_yjnr1 = (TextView)findViewById(R.id.tv_yjnr1);
		tv_tx_red1 = (TextView)findViewById(R.id.tv_tx_red1);
		tv_tx_orgen1 = (TextView)findViewById(R.id.tv_tx_orgen1);
		tv_tx_yellow1 = (TextView)findViewById(R.id.tv_tx_yellow1);
		tv_tx_gray1 = (TextView)findViewById(R.id.tv_tx_gray1);
		tv_tx_green1 = (TextView)findViewById(R.id.tv_tx_green1);
		tv_tx_red1.setVisibility(View.GONE);
		tv_tx_orgen1.setVisibility(View.GONE);
		tv_tx_yellow1.setVisibility(View.GONE);
		tv_tx_gray1.setVisibility(View.GONE);
		tv_tx_green1.setVisibility(View.GONE);
		tv_time2 = (TextView)findViewById(R.id.tv_time2);
		tv_yjnr2 = (TextView)findViewById(R.id.tv_yjnr2);
		tv_tx_red2 = (TextView)findViewById(R.id.tv_tx_red2);
		tv_tx_orgen2 = (TextView)findViewById(R.id.tv_tx_orgen2);
		tv_tx_yellow2 = (TextView)findViewById(R.id.tv_tx_yellow2);
		tv_tx_gray2 = (TextView)findViewById(R.id.tv_tx_gray2);
		tv_tx_green2 = (TextView)findViewById(R.id.tv_tx_green2);
		tv_tx_red2.setVisibility(View.GONE);
		tv_tx_orgen2.setVisibility(View.GONE);
		tv_tx_yellow2.setVisibility(View.GONE);
		tv_tx_gray2.setVisibility(View.GONE);
		tv_tx_green2.setVisibility(View.GONE);
		tv_zwxx = (TextView)findViewById(R.id.tv_zwxx);
		tv_zwxx1 = (TextView)findViewById(R.id.tv_zwxx1);
		tv_zwxx2 = (TextView)findViewById(R.id.tv_zwxx2);
		tv_zwxx.setVisibility(View.GONE);
		tv_zwxx1.setVisibility(View.GONE);
		tv_zwxx2.setVisibility(View.GONE);
		
		// Lists stay hidden until setData finds rows for them.
		lv_result.setVisibility(View.GONE);
		lv_result1.setVisibility(View.GONE);
		lv_result2.setVisibility(View.GONE);
		mHandler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 0:
					setData();
					break;
					default:
						break;
				}
			}
		};
	
	}
	
	/**
	 * Requires initView to have run first, and MyAssistFragment.mBean to be set with non-null
	 * level strings, since equals is called on each of them directly. Each of the three sections
	 * follows the same pattern: the level code picks the message and the tag, and the list decides
	 * whether the list and its tv_zfxx label are visible.
	 */
	private void setData(){
		tv_time.setText(MyAssistFragment.mBean.getTime());
		tv_time1.setText(MyAssistFragment.mBean.getTime());
		tv_time2.setText(MyAssistFragment.mBean.getTime());
		//户
		if(MyAssistFragment.mBean.getLevel1().equals("0")){
			tv_yjnr.setText("本季度走访已开始");
			tv_tx_red.setVisibility(View.GONE);
			tv_tx_orgen.setVisibility(View.GONE);
			tv_tx_yellow.setVisibility(View.GONE);
			tv_tx_gray.setVisibility(View.GONE);
			tv_tx_green.setVisibility(View.VISIBLE);
			}else if(MyAssistFragment.mBean.getLevel1().equals("1")){
				tv_yjnr.setText("本季度走访结束不到10天");
				tv_tx_red.setVisibility(View.GONE);
				tv_tx_orgen.setVisibility(View.GONE);
				tv_tx_green.setVisibility(View.GONE);
				tv_tx_yellow.setVisibility(View.VISIBLE);
				tv_tx_gray.setVisibility(View.GONE);
			}else if(MyAssistFragment.mBean.getLevel1().equals("2")){
				tv_yjnr.setText("本季度走访结束不到5天");
				tv_tx_red.setVisibility(View.GONE);
				tv_tx_orgen.setVisibility(View.VISIBLE);
				tv_tx_yellow.setVisibility(View.GONE);
				tv_tx_green.setVisibility(View.GONE);
				tv_tx_gray.setVisibility(View.GONE);
			}else if(MyAssistFragment.mBean.getLevel1().equals("3")){
				tv_yjnr.setText("本季度走访结束不到1天");
				tv_tx_red.setVisibility(View.VISIBLE);
				tv_tx_orgen.setVisibility(View.GONE);
				tv_tx_yellow.setVisibility(View.GONE);
				tv_tx_green.setVisibility(View.GONE);
				tv_tx_gray.setVisibility(View.GONE);
			}else if(MyAssistFragment.mBean.getLevel1().equals("4")){
				tv_yjnr.setText("上季度走访逾期");
				tv_tx_red.setVisibility(View.GONE);
				tv_tx_orgen.setVisibility(View.GONE);
				tv_tx_yellow.setVisibility(View.GONE);
				tv_tx_gray.setVisibility(View.VISIBLE);
				tv_tx_green.setVisibility(View.GONE);
			}
		// A null or empty list hides the list together with its label. Otherwise the list gets a
		// fresh adapter on each call, so repeated setData calls replace the rows rather than
		// append to them.
		if(MyAssistFragment.mBean.getMruhulist()!=null && MyAssistFragment.mBean.getMruhulist().size()>0){
			lv_result.setVisibility(View.VISIBLE);
			tv_zwxx.setVisibility(View.GONE);
			tv_zfxx.setVisibility(View.VISIBLE);
			rwzxAdapter madapter = new rwzxAdapter(this ,MyAssistFragment.mBean.getMruhulist());
			lv_result.setAdapter(madapter);
			// Runs after setAdapter, so it works on the adapter that was just attached.
			getValue.setListViewHeightBasedOnChildren(lv_result);
		}else{
			lv_result.setVisibility(View.GONE);
			tv_zwxx.setVisibility(View.GONE);
			tv_zfxx.setVisibility(View.GONE);
		}
		
		//村
		if(MyAssistFragment.mBean.getLevel2().equals("0")){
			tv_yjnr1.setText("本季度走访已开始");
			tv_tx_red1.setVisibility(View.GONE);
			tv_tx_orgen1.setVisibility(View.GONE);
			tv_tx_yellow1.setVisibility(View.GONE);
			tv_tx_gray1.setVisibility(View.GONE);
			tv_tx_green1.setVisibility(View.VISIBLE);
		
			}else if(MyAssistFragment.mBean.getLevel2().equals("1")){
				tv_yjnr1.setText("本季度走访结束不到10天");
				tv_tx_red1.setVisibility(View.GONE);
				tv_tx_orgen1.setVisibility(View.GONE);
				tv_tx_green1.setVisibility(View.GONE);
				tv_tx_yellow1.setVisibility(View.VISIBLE);
				tv_tx_gray1.setVisibility(View.GONE);
				
			}else if(MyAssistFragment.mBean.getLevel2().equals("2")){
				tv_yjnr1.setText("本季度走访结束不到5天");
				tv_tx_red1.setVisibility(View.GONE);
				tv_tx_orgen1.setVisibility(View.VISIBLE);
				tv_tx_yellow1.setVisibility(View.GONE);
				tv_tx_green1.setVisibility(View.GONE);
				tv_tx_gray1.setVisibility(View.GONE);
				
			}else if(MyAssistFragment.mBean.getLevel2().equals("3")){
				tv_yjnr1.setText("本季度走访结束不到1天");
				tv_tx_red1.setVisibility(View.VISIBLE);
				tv_tx_orgen1.setVisibility(View.GONE);
				tv_tx_yellow1.setVisibility(View.GONE);
				tv_tx_green1.setVisibility(View.GONE);
				tv_tx_gray1.setVisibility(View.GONE);
				
			}else if(MyAssistFragment.mBean.getLevel2().equals("4")){
				tv_yjnr1.setText("上季度走访逾期");
				tv_tx_red1.setVisibility(View.GONE);
				tv_tx_orgen1.setVisibility(View.GONE);
				tv_tx_yellow1.setVisibility(View.GONE);
				tv_tx_gray1.setVisibility(View.VISIBLE);
				tv_tx_green1.setVisibility(View.GONE);
				
			}
		if(MyAssistFragment.mBean.getMrucunlist()!=null && MyAssistFragment.mBean.getMrucunlist().size()>0){
			lv_result1.setVisibility(View.VISIBLE);
			tv_zwxx1.setVisibility(View.GONE);
			tv_zfxx1.setVisibility(View.VISIBLE);
			// The second section uses rwzxAdapter2 over getMrucunlist, while the first and third
			// sections both use rwzxAdapter.
			rwzxAdapter2 madapter1 = new rwzxAdapter2(this ,MyAssistFragment.mBean.getMrucunlist());
			lv_result1.setAdapter(madapter1);
			getValue.setListViewHeightBasedOnChildren(lv_result1);
		}else{
			lv_result1.setVisibility(View.GONE);
			tv_zwxx1.setVisibility(View.GONE);
			tv_zfxx1.setVisibility(View.GONE);
		}
		// Third section: getLevel3 drives the views suffixed with 2, with the same code-to-tag
		// mapping.
		if(MyAssistFragment.mBean.getLevel3().equals("0")){
			tv_yjnr2.setText("本季度走访已开始");
			tv_tx_red2.setVisibility(View.GONE);
			tv_tx_orgen2.setVisibility(View.GONE);
			tv_tx_yellow2.setVisibility(View.GONE);
			tv_tx_gray2.setVisibility(View.GONE);
			tv_tx_green2.setVisibility(View.VISIBLE);
			}else if(MyAssistFragment.mBean.getLevel3().equals("1")){
				tv_yjnr2.setText("本季度走访结束不到10天");
				tv_tx_red2.setVisibility(View.GONE);
				tv_tx_orgen2.setVisibility(View.GONE);
				tv_tx_green2.setVisibility(View.GONE);
				tv_tx_yellow2.setVisibility(View.VISIBLE);
				tv_tx_gray2.setVisibility(View.GONE);
			}else if(MyAssistFragment.mBean.getLevel3().equals("2")){
				tv_yjnr2.setText("本季度走访结束不到5天");
				tv_tx_red2.setVisibility(View.GONE);
				tv_tx_orgen2.setVisibility(View.VISIBLE);
				tv_tx_yellow2.setVisibility(View.GONE);
				tv_tx_green2.setVisibility(View.GONE);
				tv_tx_gray2.setVisibility(View.GONE);
			}else if(MyAssistFragment.mBean.getLevel3().equals("3")){
				tv_yjnr2.setText("本季度走访结束不到1天");
				tv_tx_red2.setVisibility(View.VISIBLE);
				tv_tx_orgen2.setVisibility(View.GONE);
				tv_tx_yellow2.setVisibility(View.GONE);
				tv_tx_green2.setVisibility(View.GONE);
				tv_tx_gray2.setVisibility(View.GONE);
			}else if(MyAssistFragment.mBean.getLevel3().equals("4")){
				tv_yjnr2.setText("上季度走访逾期");
				tv_tx_red2.setVisibility(View.GONE);
				tv_tx_orgen2.setVisibility(View.GONE);
				tv_tx_yellow2.setVisibility(View.GONE);
				tv_tx_gray2.setVisibility(View.VISIBLE);
				tv_tx_green2.setVisibility(View.GONE);
			}
		// The third list comes from getMxmist and is shown through rwzxAdapter, like the first.
		if(MyAssistFragment.mBean.getMxmist()!=null && MyAssistFragment.mBean.getMxmist().size()>0){
			lv_result2.setVisibility(View.VISIBLE);
			tv_zwxx2.setVisibility(View.GONE);
			tv_zfxx2.setVisibility(View.VISIBLE);
			rwzxAdapter madapter2 = new rwzxAdapter(this ,MyAssistFragment.mBean.getMxmist());
			lv_result2.setAdapter(madapter2);
			getValue.setListViewHeightBasedOnChildren(lv_result2);
		}else{
			lv_result2.setVisibility(View.GONE);
			tv_zwxx2.setVisibility(View.GONE);
			tv_zfxx2.setVisibility(View.GONE);
		}
		
	}
	@Override
	protected void initData() {
		// Fills the screen once from whatever mBean holds at this moment; later changes to the
		// bean appear only if setData runs again, for example through mHandler.
		setData();
	}
	@Override
	protected void initListener() {
	}
	@SuppressLint("InlinedApi")
	private void initState(){
		// FLAG_TRANSLUCENT_STATUS exists from API 19, hence the check for versions above 18. On
		// older versions, the window and ll_bar keep their layout defaults.
		if(Build.VERSION.SDK_INT>18) {
			
			// With a translucent status bar, the content draws beneath it. ll_bar is therefore
			// shown and given the status bar's height, acting as a spacer that pushes the rest of
			// the layout down.
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
			
			final LinearLayout linear_bar = (LinearLayout)findViewById(R.id.ll_bar);
			
		
			linear_bar.setVisibility(View.VISIBLE);
			
			// If the lookup fails, this is 0 and the spacer collapses to no height.
			int statusHeight = getStatusBarHeight();
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)linear_bar.getLayoutParams();
			params.height = statusHeight;
			linear_bar.setLayoutParams(params);
		}
	}
	
	//模拟状态栏
	private int getStatusBarHeight(){
		// Reads the id of the platform dimension status_bar_height by reflection on the internal
		// R$dimen class, then converts it to pixels for this device. Any failure, such as a
		// missing class or field or denied access, is caught and leaves the result at 0.
		int statusBarHeight =0;
		try {
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			Object o = c.newInstance();
			Field field = c.getField("status_bar_height");
			// field.get returns the boxed resource id, which is turned into an int through its
			// string form before being resolved as a dimension.
			int x =Integer.parseInt(field.get(o).toString());
			statusBarHeight = getResources().getDimensionPixelSize(x);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return statusBarHeight;
	}

}
