/*
 * Shows one household's village-visit records split into four quarter tabs, and lets the user
 * open, delete or add a record. initView reads the identifiers from the launching Intent, picks
 * the starting tab from the current month and creates mHandler. initData fetches the whole
 * ListTimeBean in one request, and the handler's message 0 passes it to setData, which binds the
 * list for the tab in wdjd. Tab clicks only change wdjd and call setData again without a new
 * request, while a confirmed delete posts to the server and then calls initData to reload.
 * setData, onItemClick and onItemLongClick all read wdjd, so they always index the same quarter's
 * list.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.adapter.RegisterTImeAdapter;
import com.galvazo.sunshinepovertyalleviation.bean.ListTimeBean;
import com.galvazo.sunshinepovertyalleviation.bean.TimeBean;
import com.galvazo.sunshinepovertyalleviation.globle.Globle;
import com.galvazo.sunshinepovertyalleviation.ui.view.DeletePkhItemDialog;
import com.galvazo.sunshinepovertyalleviation.ui.view.LoadingDialog;
import com.galvazo.sunshinepovertyalleviation.util.ParseJson;
import com.galvazo.sunshinepovertyalleviation.util.getValue;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.lang.reflect.Field;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 入村走访信息 列表
 * 
 */
public class FloridablancaInfoListActivity extends MyBaseActivity implements
		AdapterView.OnItemClickListener,AdapterView.OnItemLongClickListener {

	private ImageView back;
	private TextView title,tv_zwsj;
	private ListView lv_result; 
	private TextView tv_jd_one,tv_jd_two,tv_jd_three,tv_jd_fore;
	private View view1,view2,view3,view4;
	private TextView tv_add;
	/**
	 * Household identifier from the "pkcbh" extra; sent with every request and forwarded to the
	 * add and detail screens.
	 */
	private String pkcbh ="";
	private String cbh ="";
	private String mTime="";
	/**
	 * Read from the "qfnd" extra and passed on under that same key.
	 */
	private String fqnd="";
	private SharedPreferences prefs;
	private LoadingDialog mDialog;
	/**
	 * Result of getValue.getQuarterByMonth for the current month; read only in initView to choose
	 * the starting tab.
	 */
	private int mjd = 0;
	/**
	 * Tab currently shown, 1 to 4. Being static, it keeps its value across instances of this
	 * screen and is shared by setData and both item listeners.
	 */
	public static int wdjd=0;
	/**
	 * Quarter fixed in initView from the current month and sent as "jd" when adding a record; tab
	 * clicks never change it.
	 */
	public static int wdcrjd=0;
	//我的填报季度
	private int wodejd=0;
	
	/**
	 * Starts empty and is replaced only when a fetch returns a non-null parsed bean, so an empty
	 * or failed fetch leaves the previous data in place.
	 */
	private ListTimeBean mBean = new ListTimeBean();
	/**
	 * Created in initView; initData's callback posts 0 or 1 here, so initView must have run before
	 * a fetch response arrives.
	 */
	public static Handler mHandler;

	/**
	 * Builds the screen, selects the tab for the current quarter and creates the handler that
	 * turns fetch results into UI updates.
	 */
	@SuppressLint("HandlerLeak")
	@Override
	protected void initView() {

		super.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_registerinfolist);
		prefs = PreferenceManager.getDefaultSharedPreferences(FloridablancaInfoListActivity.this);
		// Must follow setContentView, because initState looks up ll_bar in the inflated layout.
		initState();
		
		Intent intent = getIntent();
		pkcbh = intent.getStringExtra("pkcbh");
		cbh = intent.getStringExtra("cbh");
		fqnd = intent.getStringExtra("qfnd");
		// Takes the two characters at indices 5 and 6 of getValue.getStringDate() as the month
		// number; a non-numeric substring there would throw NumberFormatException.
		mjd = getValue.getQuarterByMonth(Integer.parseInt(getValue.getStringDate().substring(5, 7)));
		
		back = (ImageView) findViewById(R.id.back);
		title = (TextView) findViewById(R.id.title);
		tv_zwsj = (TextView) findViewById(R.id.tv_zwsj);
		
		tv_jd_one = (TextView) findViewById(R.id.tv_jd_one);
		tv_jd_two = (TextView) findViewById(R.id.tv_jd_two);
		tv_jd_three = (TextView) findViewById(R.id.tv_jd_three);
		tv_jd_fore = (TextView) findViewById(R.id.tv_jd_fore);
		
		view1 = (View) findViewById(R.id.view1);
		view2= (View) findViewById(R.id.view2);
		view3= (View) findViewById(R.id.view3);
		view4= (View) findViewById(R.id.view4);
		 
		tv_add = (TextView) findViewById(R.id.tv_add);
		lv_result = (ListView) findViewById(R.id.lv_result);
		
		back.setOnClickListener(this);
		title.setText("入村走访");
		lv_result.setVisibility(View.VISIBLE);
		tv_zwsj.setVisibility(View.GONE);
		
		tv_add.setOnClickListener(this);
		tv_jd_one.setOnClickListener(this);
		tv_jd_two.setOnClickListener(this);
		tv_jd_three.setOnClickListener(this);
		tv_jd_fore.setOnClickListener(this);

		
		// Groups mjd in threes: 0, 1 and 2 select tab 1; 3 to 5 select tab 2; 6 to 8 select tab 3;
		// any other value selects tab 4. The selected tab's text and underline get the blue
		// colour, and the others are set to grey.
		if(mjd==1||mjd==0||mjd==2){
			tv_jd_one.setTextColor(Color.parseColor("#1D82D0"));
			tv_jd_two.setTextColor(Color.parseColor("#666666"));
			tv_jd_three.setTextColor(Color.parseColor("#666666"));
			tv_jd_fore.setTextColor(Color.parseColor("#666666"));
			
			view1.setBackgroundColor(Color.parseColor("#1D82D0"));
			view2.setBackgroundColor(Color.parseColor("#999999"));
			view3.setBackgroundColor(Color.parseColor("#999999"));
			view4.setBackgroundColor(Color.parseColor("#999999"));
			// All three quarter fields start equal. Afterwards only wdjd follows tab clicks;
			// wdcrjd and wodejd keep the current quarter.
			wdjd=1;
			wdcrjd= 1;
			wodejd = 1;
		}else if(mjd==3||mjd==4||mjd==5){
			tv_jd_one.setTextColor(Color.parseColor("#666666"));
			tv_jd_two.setTextColor(Color.parseColor("#1D82D0"));
			tv_jd_three.setTextColor(Color.parseColor("#666666"));
			tv_jd_fore.setTextColor(Color.parseColor("#666666"));
			
			view1.setBackgroundColor(Color.parseColor("#999999"));
			view2.setBackgroundColor(Color.parseColor("#1D82D0"));
			view3.setBackgroundColor(Color.parseColor("#999999"));
			view4.setBackgroundColor(Color.parseColor("#999999"));
			
			wdjd=2;
			wdcrjd= 2;
			wodejd = 2;
		}else if(mjd==6||mjd==7||mjd==8){
			tv_jd_one.setTextColor(Color.parseColor("#666666"));
			tv_jd_two.setTextColor(Color.parseColor("#666666"));
			tv_jd_three.setTextColor(Color.parseColor("#1D82D0"));
			tv_jd_fore.setTextColor(Color.parseColor("#666666"));
			
			view1.setBackgroundColor(Color.parseColor("#999999"));
			view2.setBackgroundColor(Color.parseColor("#999999"));
			view3.setBackgroundColor(Color.parseColor("#1D82D0"));
			view4.setBackgroundColor(Color.parseColor("#999999"));
			wdjd=3;
			wdcrjd= 3;
			wodejd = 3;
		}else{
			tv_jd_one.setTextColor(Color.parseColor("#666666"));
			tv_jd_two.setTextColor(Color.parseColor("#666666"));
			tv_jd_three.setTextColor(Color.parseColor("#666666"));
			tv_jd_fore.setTextColor(Color.parseColor("#1D82D0"));
			
			view1.setBackgroundColor(Color.parseColor("#999999"));
			view2.setBackgroundColor(Color.parseColor("#999999"));
			view3.setBackgroundColor(Color.parseColor("#999999"));
			view4.setBackgroundColor(Color.parseColor("#1D82D0"));
			wdjd=4;
			wdcrjd= 4;
			wodejd = 4;
		}
		
		
		
		lv_result.setOnItemClickListener(this);
		lv_result.setOnItemLongClickListener(this);
		// Message 0 binds the fetched data, message 1 shows the empty view, and message 2 starts a
		// new fetch. Because the field is public static, message 2 can be sent from outside this
		// class to force a reload.
		mHandler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 0:
					mDialog.dismiss();
					setData();
					break;
				case 1:
					mDialog.dismiss();
					lv_result.setVisibility(View.GONE);
					tv_zwsj.setVisibility(View.VISIBLE);
					break;
				case 2:
					initData();
					break;

				default:
					break;
				}
			}
		};

	}

	/**
	 * Shows a blocking loading dialog and GETs the record list for pkcbh and cbh. The dialog is
	 * dismissed by the handler on messages 0 and 1, and directly on a non-zero code or a network
	 * failure.
	 */
	@Override
	protected void initData() {
		mDialog = new LoadingDialog(FloridablancaInfoListActivity.this,"获取数据中.....");
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.show();
		
		RequestParams rp = new RequestParams();
		// Falls back to an empty token when none is stored.
		rp.add("token", prefs.getString("token", ""));
		rp.add("pkcbh", pkcbh);
		rp.add("cbh", cbh);
		
		AsyncHttpClient client = new AsyncHttpClient();
		client.get(Globle.GETPKCXXLIST,rp, new JsonHttpResponseHandler() {

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {

				try {
					int code = response.getInt("code");
					if (code == 0) {
						// A null parse result is treated the same as an empty list and sends
						// message 1.
						ListTimeBean bean = ParseJson.getlistTimeBean(response.getJSONObject("result"));
						if(bean!=null){
							mBean = bean;
							mHandler.sendEmptyMessage(0);
						}else{
							mHandler.sendEmptyMessage(1);
						}
					} else {
						// Shows the server's code through getValue.toFormartHttp. mBean and the
						// list are left unchanged.
						showShort(getValue.toFormartHttp(response.getInt("code")));
						mDialog.dismiss();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					String responseString, Throwable throwable) {

				Log.i("statusCode", statusCode + "");
				Log.i("headers", headers + "");
				Log.i("throwable", throwable + "");
				mDialog.dismiss();
				showShort("网络连接失败");
			}

			// Sends the JSON-bodied failure through the string overload, so both failure types log
			// and show the same toast.
			@Override
			public void onFailure(int statusCode, Header[] headers,
					Throwable throwable, JSONObject errorResponse) {
				onFailure(statusCode, headers, "", throwable);
			}

		});
	}

	/**
	 * Binds the list for the selected quarter, or shows tv_zwsj when that list is empty. A new
	 * adapter is built on every call. A wdjd outside 1 to 4 leaves the views untouched.
	 */
	private void setData() {
		
		if(wdjd==1){
			if(mBean.getOneJdlist().size()>0){
				lv_result.setVisibility(View.VISIBLE);
				tv_zwsj.setVisibility(View.GONE);
				RegisterTImeAdapter adapter = new RegisterTImeAdapter(FloridablancaInfoListActivity.this, mBean.getOneJdlist());
				lv_result.setAdapter(adapter);
				// Passes the list to the getValue.setListViewHeightBasedOnChildren helper with an
				// argument of 0 after each new adapter is set.
				getValue.setListViewHeightBasedOnChildren(lv_result,0);
			}else{
				lv_result.setVisibility(View.GONE);
				tv_zwsj.setVisibility(View.VISIBLE);
			}
		}else if(wdjd==2){
			if(mBean.getTwoJdlist().size()>0){
				lv_result.setVisibility(View.VISIBLE);
				tv_zwsj.setVisibility(View.GONE);
				RegisterTImeAdapter adapter = new RegisterTImeAdapter(FloridablancaInfoListActivity.this, mBean.getTwoJdlist());
				lv_result.setAdapter(adapter);
				getValue.setListViewHeightBasedOnChildren(lv_result,0);
			}else{
				lv_result.setVisibility(View.GONE);
				tv_zwsj.setVisibility(View.VISIBLE);
			}
		}else if(wdjd==3){
			if(mBean.getThreeJdlist().size()>0){
				lv_result.setVisibility(View.VISIBLE);
				tv_zwsj.setVisibility(View.GONE);
				RegisterTImeAdapter adapter = new RegisterTImeAdapter(FloridablancaInfoListActivity.this, mBean.getThreeJdlist());
				lv_result.setAdapter(adapter);
				getValue.setListViewHeightBasedOnChildren(lv_result,0);
			}else{
				lv_result.setVisibility(View.GONE);
				tv_zwsj.setVisibility(View.VISIBLE);
			}
		}else if(wdjd==4){
			if(mBean.getForeJdlist().size()>0){
				lv_result.setVisibility(View.VISIBLE);
				tv_zwsj.setVisibility(View.GONE);
				RegisterTImeAdapter adapter = new RegisterTImeAdapter(FloridablancaInfoListActivity.this, mBean.getForeJdlist());
				lv_result.setAdapter(adapter);
				getValue.setListViewHeightBasedOnChildren(lv_result,0);
			}else{
				lv_result.setVisibility(View.GONE);
				tv_zwsj.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	protected void initListener() {
		

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		// Whether adding is allowed depends on wodejd, the current quarter, not on the tab being
		// viewed. For example, if the current quarter is 2 and its list has one entry, the user
		// gets the "collection finished" toast even while viewing tab 1.
		case R.id.tv_add:
			if(wodejd ==1&&mBean.getOneJdlist().size()>0){
				Toast.makeText(FloridablancaInfoListActivity.this,"本季度信息采集完毕！",Toast.LENGTH_SHORT).show();
			}else if(wodejd ==2&&mBean.getTwoJdlist().size()>0){
				Toast.makeText(FloridablancaInfoListActivity.this,"本季度信息采集完毕！",Toast.LENGTH_SHORT).show();
			}else if(wodejd ==3&&mBean.getThreeJdlist().size()>0){
				Toast.makeText(FloridablancaInfoListActivity.this,"本季度信息采集完毕！",Toast.LENGTH_SHORT).show();
			}else if(wodejd ==4&&mBean.getForeJdlist().size()>0){
				Toast.makeText(FloridablancaInfoListActivity.this,"本季度信息采集完毕！",Toast.LENGTH_SHORT).show();
			}else{
				// Opens the add screen for the current quarter (wdcrjd). This list refreshes only
				// if something later triggers initData again, for example by sending message 2.
				Intent intent  = new  Intent(FloridablancaInfoListActivity.this,AddFloridablancaInfoActivity.class);
				intent.putExtra("pkcbh",pkcbh);
				intent.putExtra("jd",wdcrjd);
				intent.putExtra("qfnd",fqnd);
				intent.putExtra("cbh",cbh);
				startActivity(intent);
			}
			
			break;
		// Each tab button repaints all four tabs, sets wdjd and rebinds from the cached mBean
		// without a network call.
		case R.id.tv_jd_one:
			tv_jd_one.setTextColor(Color.parseColor("#1D82D0"));
			tv_jd_two.setTextColor(Color.parseColor("#666666"));
			tv_jd_three.setTextColor(Color.parseColor("#666666"));
			tv_jd_fore.setTextColor(Color.parseColor("#666666"));
			
			view1.setBackgroundColor(Color.parseColor("#1D82D0"));
			view2.setBackgroundColor(Color.parseColor("#999999"));
			view3.setBackgroundColor(Color.parseColor("#999999"));
			view4.setBackgroundColor(Color.parseColor("#999999"));
			wdjd=1;
			
			setData();
			break;
		case R.id.tv_jd_two:
			tv_jd_one.setTextColor(Color.parseColor("#666666"));
			tv_jd_two.setTextColor(Color.parseColor("#1D82D0"));
			tv_jd_three.setTextColor(Color.parseColor("#666666"));
			tv_jd_fore.setTextColor(Color.parseColor("#666666"));
			
			view1.setBackgroundColor(Color.parseColor("#999999"));
			view2.setBackgroundColor(Color.parseColor("#1D82D0"));
			view3.setBackgroundColor(Color.parseColor("#999999"));
			view4.setBackgroundColor(Color.parseColor("#999999"));
			wdjd=2;
			setData();
			break;
		case R.id.tv_jd_three:
			tv_jd_one.setTextColor(Color.parseColor("#666666"));
			tv_jd_two.setTextColor(Color.parseColor("#666666"));
			tv_jd_three.setTextColor(Color.parseColor("#1D82D0"));
			tv_jd_fore.setTextColor(Color.parseColor("#666666"));
			
			view1.setBackgroundColor(Color.parseColor("#999999"));
			view2.setBackgroundColor(Color.parseColor("#999999"));
			view3.setBackgroundColor(Color.parseColor("#1D82D0"));
			view4.setBackgroundColor(Color.parseColor("#999999"));
			
			wdjd=3;
			setData();
			break;
		case R.id.tv_jd_fore:
			tv_jd_one.setTextColor(Color.parseColor("#666666"));
			tv_jd_two.setTextColor(Color.parseColor("#666666"));
			tv_jd_three.setTextColor(Color.parseColor("#666666"));
			tv_jd_fore.setTextColor(Color.parseColor("#1D82D0"));
			
			view1.setBackgroundColor(Color.parseColor("#999999"));
			view2.setBackgroundColor(Color.parseColor("#999999"));
			view3.setBackgroundColor(Color.parseColor("#999999"));
			view4.setBackgroundColor(Color.parseColor("#1D82D0"));
			
			wdjd=4;
			setData();
			break;
		default:
			break;
		}

	}

	/**
	 * Position indexes into the same wdjd list that setData bound, so it matches the clicked row.
	 * The row's time is sent as "sj" together with the viewed quarter.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		Intent intent  = new  Intent(FloridablancaInfoListActivity.this,FloridablancaInfoDetailActivity.class);
		intent.putExtra("pkcbh",pkcbh);
		
		if(wdjd ==1){
			mTime = ((TimeBean) mBean.getOneJdlist().get(position)).getTime();
		}else if(wdjd ==2){
			mTime = ((TimeBean) mBean.getTwoJdlist().get(position)).getTime();
		}else if(wdjd ==3){
			mTime = ((TimeBean) mBean.getThreeJdlist().get(position)).getTime();
		}else if(wdjd ==4){
			mTime = ((TimeBean) mBean.getForeJdlist().get(position)).getTime();
		}
		intent.putExtra("sj",mTime);
		intent.putExtra("wdjd",wdjd);
		intent.putExtra("cbh",cbh);
		intent.putExtra("qfnd",fqnd);
		startActivity(intent);
	}
	/**
	 * From API 19 on, makes the status and navigation bars translucent and sizes the ll_bar spacer
	 * to the status-bar height so the content starts below the status bar.
	 */
	@SuppressLint({ "InlinedApi", "NewApi" })
	private void initState() {
		
		if (Build.VERSION.SDK_INT >= 19) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
			LinearLayout linear_bar = (LinearLayout) findViewById(R.id.ll_bar);
			linear_bar.setVisibility(View.VISIBLE);
			int statusHeight = getStatusBarHeight();
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linear_bar.getLayoutParams();
			params.height = statusHeight;
			linear_bar.setLayoutParams(params);
		}
	}

	/**
	 * Reads the status_bar_height field of the internal com.android.internal.R$dimen class through
	 * reflection to get a resource id, then converts it to pixels. Any exception is printed and 0
	 * is returned, which gives the spacer zero height.
	 */
	private int getStatusBarHeight() {
		int result = 0;
		try {
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			Object obj = c.newInstance();
			Field field = c.getField("status_bar_height");
			int x = Integer.parseInt(field.get(obj).toString());
			result = getResources().getDimensionPixelSize(x);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Picks the pressed row's time from the wdjd list and asks for confirmation before deleting
	 * it.
	 */
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position,long id) {
		
		if(wdjd ==1){
			getDialog(((TimeBean) mBean.getOneJdlist().get(position)).getTime());
		}else if(wdjd ==2){
			getDialog(((TimeBean) mBean.getTwoJdlist().get(position)).getTime());
		}else if(wdjd ==3){
			getDialog(((TimeBean) mBean.getThreeJdlist().get(position)).getTime());
		}else if(wdjd ==4){
			getDialog(((TimeBean) mBean.getForeJdlist().get(position)).getTime());
		}
		// Returning true consumes the long press, so no item click fires for the same gesture.
		return true;
	}
	/**
	 * Opens the delete confirmation dialog. qxdosn only dismisses it; qddosn dismisses it and then
	 * deletes the record with the given time.
	 */
	private void getDialog(final String time){
		 final DeletePkhItemDialog mdialog = new DeletePkhItemDialog(FloridablancaInfoListActivity.this,R.style.DialogTheme);
		 mdialog.show();
		 mdialog.setOnClickListener(new DeletePkhItemDialog.SetOnClickListenerInterface() {
			
			@Override
			public void qxdosn() {
				mdialog.dismiss();
			}
			
			@Override
			public void qddosn() {
				mdialog.dismiss();
				deleteItem(time);
			}
		});
	}
	
	/**
	 * 删除
	 */
	private void deleteItem(String time) {
		// Replaces the shared mDialog; initData later creates another one for the reload.
		mDialog = new LoadingDialog(FloridablancaInfoListActivity.this,"信息删除中...");
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.show();
		
		RequestParams rp = new RequestParams();
		rp.add("token", prefs.getString("token", ""));
		rp.add("pkcbh", pkcbh);
		// The record is identified by household and its time value sent as createDate.
		rp.add("createDate", time);
		AsyncHttpClient client = new AsyncHttpClient();
		client.post(Globle.DELETERCZFXX,rp, new JsonHttpResponseHandler() {

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
				
				Log.i("response",response.toString());
				try {
					int code = response.getInt("code");
					// On success, refetches the whole list, so the deleted entry disappears from
					// whichever tab is shown.
					if (code == 0) {
						mDialog.dismiss();
						initData();
					} else {
						showShort(getValue.toFormartHttp(response.getInt("code")));
						mDialog.dismiss();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					Throwable throwable, JSONObject errorResponse) {
				Log.i("statusCode", statusCode + "");
				Log.i("headers", headers + "");
				Log.i("throwable", throwable + "");
				mDialog.dismiss();
				showShort("网络连接失败");
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					String responseString, Throwable throwable) {
				// The string-bodied failure is routed to the JSON overload with a null body, so
				// both failure types behave the same.
				onFailure(statusCode, headers, throwable, (JSONObject) null);
			}
		});
	}

}
