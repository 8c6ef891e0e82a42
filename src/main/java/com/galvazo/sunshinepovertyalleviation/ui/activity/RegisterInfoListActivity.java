/*
 * Shows one household's visit records split into four tabs, and lets the user open, add or delete
 * a record, reloading from the server after changes. initView picks the starting tab from the
 * current date, wires the click listeners and creates mHandler. initData fetches all records with
 * a GET, stores the parsed result in mBean and posts to mHandler, whose message 0 makes setData
 * fill the list for the selected tab. Tab clicks only change wdjd and redraw from the cached
 * mBean, while item clicks and long clicks read the record at the same position in that tab's
 * list. A long click opens a confirmation dialog whose confirm path POSTs a delete and then reruns
 * initData.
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
 * 入户走访信息列表
 */
public class RegisterInfoListActivity extends MyBaseActivity implements
		AdapterView.OnItemClickListener,AdapterView.OnItemLongClickListener {

	private ImageView back;// 返回按钮
	private TextView title;// 标题
	private ListView lv_result;// 结果集
	private TextView tv_zwsj;// 暂无数据
	private TextView tv_jd_one;// 季度1
	private TextView tv_jd_two;// 季度2
	private TextView tv_jd_three;// 季度3
	private TextView tv_jd_fore;// 季度4
	private View view1;// 下划线1
	private View view2;// 下划线2
	private View view3;// 下划线3
	private View view4;// 下划线4
	private TextView tv_add;// 新增按钮
	/**
	 * Default shared preferences; the stored "token" value is sent with every request.
	 */
	private SharedPreferences prefs;
	/**
	 * Replaced in initView by the "pkhbh" intent extra; sent with both requests and forwarded to
	 * the activities this screen starts.
	 */
	private String pkhbh = "";
	/**
	 * Public and static, so code outside this class can post the 0, 1 and 2 messages handled in
	 * initView; it is created in initView, which must therefore run before any initData response
	 * arrives.
	 */
	public static Handler mHandler;// handler
	/**
	 * Reassigned by both initData and deleteItem, so each callback dismisses whichever loading
	 * dialog the field holds at that moment.
	 */
	private LoadingDialog mDialog;// 进度条对话框
	/**
	 * Time of the last clicked record, kept from the previous click if wdjd matches no tab.
	 */
	private String mTime = "";// 选中记录的时间
	/**
	 * Starts as an empty bean and is replaced only by a non-null parsed result, so it is never
	 * null.
	 */
	private ListTimeBean mBean = new ListTimeBean();// 集合项
	/**
	 * Set once in initView from the month of the current date and used only to choose the starting
	 * tab.
	 */
	public static int mjd = 0;// 今天的日期所属季度
	/**
	 * Selected tab (1 to 4); changed by every tab click and used by setData, onItemClick and
	 * onItemLongClick.
	 */
	public static int wdjd = 0;// 我当前的季度(被选中的季度按钮)
	/**
	 * Starting tab chosen from the date; it is not changed by tab clicks and is passed to the add
	 * screen.
	 */
	public static int wdcrjd = 0;// 我当前采入的季度（这个是在顶部高亮显示的按钮）
	/**
	 * Same value as wdcrjd but private; the add button checks the list of this tab, not of the
	 * selected tab.
	 */
	private int wodejd = 0;// 我当前采入的季度

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:// 返回按钮
			this.finish();
			break;
		// Adding is blocked when the date-derived tab already holds any record, whichever tab is
		// on screen; for example, with wodejd 2 and one record in the second list, the toast is
		// shown and no screen opens.
		case R.id.tv_add:// 新增按钮
			
			//若当前季度有数据 则不可进行新增操作
			if (wodejd == 1 && mBean.getOneJdlist().size() > 0) {
				Toast.makeText(this, "\u672c\u5b63\u5ea6\u4fe1\u606f\u91c7\u96c6\u5b8c\u6bd5\uff01", Toast.LENGTH_SHORT).show();
				
			}else if (wodejd == 2 && mBean.getTwoJdlist().size() > 0) {
				Toast.makeText(this, "\u672c\u5b63\u5ea6\u4fe1\u606f\u91c7\u96c6\u5b8c\u6bd5\uff01", Toast.LENGTH_SHORT).show();
				
			}else if (wodejd == 3 && mBean.getThreeJdlist().size() > 0) {
				Toast.makeText(this, "\u672c\u5b63\u5ea6\u4fe1\u606f\u91c7\u96c6\u5b8c\u6bd5\uff01", Toast.LENGTH_SHORT).show();
				
			}else if (wodejd == 4 && mBean.getForeJdlist().size() > 0) {
				Toast.makeText(this, "\u672c\u5b63\u5ea6\u4fe1\u606f\u91c7\u96c6\u5b8c\u6bd5\uff01", Toast.LENGTH_SHORT).show();
				
			}else{
				// Opened only when the date-derived tab's list is empty.
				Intent intent = new Intent(this,
						AddRegisterInfoDetailActivity.class);
				intent.putExtra("pkhbh", pkhbh);
				intent.putExtra("wdjd", wdcrjd);
				this.startActivity(intent);
			}
			break;
		// Each tab click highlights its own label and underline, greys the other three, stores its
		// number in wdjd and redraws from the cached mBean without a network request.
		case R.id.tv_jd_one:// 季度1
			tv_jd_one.setTextColor(Color.parseColor("#1D82D0"));
			tv_jd_two.setTextColor(Color.parseColor("#666666"));
			tv_jd_three.setTextColor(Color.parseColor("#666666"));
			tv_jd_fore.setTextColor(Color.parseColor("#666666"));

			view1.setBackgroundColor(Color.parseColor("#1D82D0"));
			view2.setBackgroundColor(Color.parseColor("#999999"));
			view3.setBackgroundColor(Color.parseColor("#999999"));
			view4.setBackgroundColor(Color.parseColor("#999999"));
			wdjd = 1;
			setData();
			break;
		case R.id.tv_jd_two:// 季度2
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
		case R.id.tv_jd_three:// 季度3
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
		case R.id.tv_jd_fore:// 季度4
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

	@Override
	protected void initView() {
		// requestWindowFeature must be called before setContentView or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_registerinfolist);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Runs after setContentView because it looks up ll_bar in the inflated layout.
		initState();

		pkhbh = this.getIntent().getStringExtra("pkhbh");
		// Parses the characters at positions 5 and 6 of the date string as an int; if they are not
		// digits, parseInt throws and the screen fails to start.
		mjd = getValue.getQuarterByMonth(Integer.parseInt(getValue.getStringDate().substring(
				5, 7)));
		back = (ImageView) this.findViewById(R.id.back);
		title = (TextView) this.findViewById(R.id.title);
		tv_zwsj = (TextView) this.findViewById(R.id.tv_zwsj);
		tv_jd_one = (TextView) this.findViewById(R.id.tv_jd_one);
		tv_jd_two = (TextView) this.findViewById(R.id.tv_jd_two);
		tv_jd_three = (TextView) this.findViewById(R.id.tv_jd_three);
		tv_jd_fore = (TextView) this.findViewById(R.id.tv_jd_fore);
		view1 = this.findViewById(R.id.view1);
		view2 = this.findViewById(R.id.view2);
		view3 = this.findViewById(R.id.view3);
		view4 = this.findViewById(R.id.view4);
		tv_add = (TextView) this.findViewById(R.id.tv_add);
		lv_result = (ListView) this.findViewById(R.id.lv_result);

		back.setOnClickListener(this);
		title.setText("\u5165\u6237\u8d70\u8bbf");
		lv_result.setVisibility(View.VISIBLE);
		tv_zwsj.setVisibility(View.GONE);
		tv_add.setOnClickListener(this);
		tv_jd_one.setOnClickListener(this);
		tv_jd_two.setOnClickListener(this);
		tv_jd_three.setOnClickListener(this);
		tv_jd_fore.setOnClickListener(this);

		// 判断当前日期所属季度
		if (mjd == 0 || mjd == 1 || mjd == 2) {
			// The date-derived mjd selects the starting tab: 0 to 2 selects tab 1, 3 to 5 tab 2, 6
			// to 8 tab 3, and any other value tab 4; for example, mjd 4 takes the second branch
			// and sets all three tab fields to 2.
			tv_jd_one.setTextColor(Color.parseColor("#1D82D0"));
			tv_jd_two.setTextColor(Color.parseColor("#666666"));
			tv_jd_three.setTextColor(Color.parseColor("#666666"));
			tv_jd_fore.setTextColor(Color.parseColor("#666666"));

			view1.setBackgroundColor(Color.parseColor("#1D82D0"));
			view2.setBackgroundColor(Color.parseColor("#999999"));
			view3.setBackgroundColor(Color.parseColor("#999999"));
			view4.setBackgroundColor(Color.parseColor("#999999"));
			// All three tab fields start equal; afterwards only wdjd moves with tab clicks.
			wdjd=1;
			wdcrjd=1;
			wodejd=1;
		} else if (mjd == 3 || mjd == 4 || mjd == 5) {
			tv_jd_one.setTextColor(Color.parseColor("#666666"));
			tv_jd_two.setTextColor(Color.parseColor("#1D82D0"));
			tv_jd_three.setTextColor(Color.parseColor("#666666"));
			tv_jd_fore.setTextColor(Color.parseColor("#666666"));

			view1.setBackgroundColor(Color.parseColor("#999999"));
			view2.setBackgroundColor(Color.parseColor("#1D82D0"));
			view3.setBackgroundColor(Color.parseColor("#999999"));
			view4.setBackgroundColor(Color.parseColor("#999999"));
			wdjd=2;
			wdcrjd=2;
			wodejd=2;
		} else if (mjd == 6 || mjd == 7 || mjd == 8) {
			tv_jd_one.setTextColor(Color.parseColor("#666666"));
			tv_jd_two.setTextColor(Color.parseColor("#666666"));
			tv_jd_three.setTextColor(Color.parseColor("#1D82D0"));
			tv_jd_fore.setTextColor(Color.parseColor("#666666"));

			view1.setBackgroundColor(Color.parseColor("#999999"));
			view2.setBackgroundColor(Color.parseColor("#999999"));
			view3.setBackgroundColor(Color.parseColor("#1D82D0"));
			view4.setBackgroundColor(Color.parseColor("#999999"));
			wdjd=3;
			wdcrjd=3;
			wodejd=3;
		} else {
			tv_jd_one.setTextColor(Color.parseColor("#666666"));
			tv_jd_two.setTextColor(Color.parseColor("#666666"));
			tv_jd_three.setTextColor(Color.parseColor("#666666"));
			tv_jd_fore.setTextColor(Color.parseColor("#1D82D0"));

			view1.setBackgroundColor(Color.parseColor("#999999"));
			view2.setBackgroundColor(Color.parseColor("#999999"));
			view3.setBackgroundColor(Color.parseColor("#999999"));
			view4.setBackgroundColor(Color.parseColor("#1D82D0"));
			wdjd=4;
			wdcrjd=4;
			wodejd=4;
		}
		lv_result.setOnItemClickListener(this);
		lv_result.setOnItemLongClickListener(this);

		// Data is handed from the HTTP callbacks to the UI through these messages.
		mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				// Success: closes the loading dialog and shows the selected tab's list from the
				// new mBean.
				case 0:
					mDialog.dismiss();
					setData();
					break;
				// Parsed result was null: hides the list and shows the empty text, leaving mBean
				// as it was.
				case 1:
					mDialog.dismiss();
					lv_result.setVisibility(View.GONE);
					tv_zwsj.setVisibility(View.VISIBLE);
					break;
				// Reload request; initData opens its own loading dialog.
				case 2:
					initData();
					break;
				}
			}
		};

	}

	@Override
	protected void initData() {
		// Shows a modal loading dialog that stays until a callback dismisses it.
		mDialog = new LoadingDialog(this, "\u83b7\u53d6\u6570\u636e\u4e2d.....");
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.show();

		RequestParams rp = new RequestParams();
		// Falls back to an empty token when none is stored.
		rp.add("token", prefs.getString("token", ""));
		rp.add("pkhbh", pkhbh);
		AsyncHttpClient client = new AsyncHttpClient();
		// Fetches every record of the household in one response, which the parser splits into the
		// four tab lists.
		client.get(Globle.GETPKHXXLIST, rp, new JsonHttpResponseHandler() {

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
				try {
					int code = response.getInt("code");
					if (code == 0) {
						// ParseJson may return null. In that case the empty view is shown through
						// message 1, and the previous mBean reference is kept.
						ListTimeBean bean = ParseJson.getlistTimeBean(response
								.getJSONObject("list"));
						if (bean != null) {
							mBean = bean;
							mHandler.sendEmptyMessage(0);
						} else {
							mHandler.sendEmptyMessage(1);
						}
					} else {
						// Non-zero code: shows the message for that code and keeps the current
						// list.
						showShort(getValue.toFormartHttp(code));
						mDialog.dismiss();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					String responseString, Throwable throwable) {
				// Both failure overloads end here, so a failed GET always closes the dialog and
				// shows the same toast.
				Log.i("statusCode", statusCode + "");
				Log.i("headers", headers + "");
				Log.i("throwable", throwable + "");
				mDialog.dismiss();
				showShort("\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25");
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					Throwable throwable, JSONObject errorResponse) {
				// Passes an empty string so the JSON-body failure is handled like the text-body
				// one.
				onFailure(statusCode, headers, "", throwable);
			}
		});
	}

	/**
	 * 显示数据
	 */
	private void setData() {
		// Picks the list for wdjd; a non-empty list gets a new adapter and the ListView is
		// resized, an empty one swaps the list for the empty-data text.
		if (wdjd == 1) {
			if (mBean.getOneJdlist().size() > 0) {
				lv_result.setVisibility(View.VISIBLE);
				tv_zwsj.setVisibility(View.GONE);
				// A new adapter is built on every call, so the rows always reflect the current
				// mBean.
				RegisterTImeAdapter adapter = new RegisterTImeAdapter(this,
						mBean.getOneJdlist());
				lv_result.setAdapter(adapter);
				getValue.setListViewHeightBasedOnChildren(lv_result, 0);
			} else {
				lv_result.setVisibility(View.GONE);
				tv_zwsj.setVisibility(View.VISIBLE);
			}
		} else if (wdjd == 2) {
			if (mBean.getTwoJdlist().size() > 0) {
				lv_result.setVisibility(View.VISIBLE);
				tv_zwsj.setVisibility(View.GONE);
				RegisterTImeAdapter adapter = new RegisterTImeAdapter(this,
						mBean.getTwoJdlist());
				lv_result.setAdapter(adapter);
				getValue.setListViewHeightBasedOnChildren(lv_result, 0);
			} else {
				lv_result.setVisibility(View.GONE);
				tv_zwsj.setVisibility(View.VISIBLE);
			}
		} else if (wdjd == 3) {
			if (mBean.getThreeJdlist().size() > 0) {
				lv_result.setVisibility(View.VISIBLE);
				tv_zwsj.setVisibility(View.GONE);
				RegisterTImeAdapter adapter = new RegisterTImeAdapter(this,
						mBean.getThreeJdlist());
				lv_result.setAdapter(adapter);
				getValue.setListViewHeightBasedOnChildren(lv_result, 0);
			} else {
				lv_result.setVisibility(View.GONE);
				tv_zwsj.setVisibility(View.VISIBLE);
			}
		} else if (wdjd == 4) {
			if (mBean.getForeJdlist().size() > 0) {
				lv_result.setVisibility(View.VISIBLE);
				tv_zwsj.setVisibility(View.GONE);
				RegisterTImeAdapter adapter = new RegisterTImeAdapter(this,
						mBean.getForeJdlist());
				lv_result.setAdapter(adapter);
				getValue.setListViewHeightBasedOnChildren(lv_result, 0);
			} else {
				lv_result.setVisibility(View.GONE);
				tv_zwsj.setVisibility(View.VISIBLE);
			}
		}

	}

	/**
	 * Listeners are attached in initView, so nothing is added here.
	 */
	@Override
	protected void initListener() {

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Opens the detail screen for the tapped record, identified by household number, record
		// time and selected tab.
		Intent i = new Intent(this, RegisterInfoDetailActivity.class);
		i.putExtra("pkhbh", pkhbh);
		// The position indexes the same tab list the adapter shows, so it maps to the tapped row.
		if (wdjd == 1) {
			mTime = ((TimeBean) mBean.getOneJdlist().get(position)).getTime();
		} else if (wdjd == 2) {
			mTime = ((TimeBean) mBean.getTwoJdlist().get(position)).getTime();
		} else if (wdjd == 3) {
			mTime = ((TimeBean) mBean.getThreeJdlist().get(position)).getTime();
		} else if (wdjd == 4) {
			mTime = ((TimeBean) mBean.getForeJdlist().get(position)).getTime();
		}
		i.putExtra("sj", mTime);
		i.putExtra("wdjd", wdjd);
		this.startActivity(i);
	}
	/**
	 * 设置状态栏
	 */
	@SuppressLint("InlinedApi")
	private void initState() {
		// 透明状态栏
		if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT) {
			// From KitKat on, the status and navigation bars are made translucent, letting content
			// draw behind them.
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		}
		// 自定义bar
		if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
	
			// The placeholder bar is shown and set to the status bar's height so the layout below
			// starts under it.
			LinearLayout linear_bar=(LinearLayout)findViewById(R.id.ll_bar);
			linear_bar.setVisibility(View.VISIBLE);
			int statusHeight=getStatusBarHeight();
			LinearLayout.LayoutParams params=(LinearLayout.LayoutParams)linear_bar.getLayoutParams();
			params.height=statusHeight;
			linear_bar.setLayoutParams(params);
		}	
	}
	/**
	 * 获取状态栏高度
	 */
	private int getStatusBarHeight(){
		// Stays 0 if any reflective step fails, which collapses the placeholder bar to zero
		// height.
		int result = 0;
			try {
				// Reads the status bar height resource id from the platform's internal dimen class
				// by reflection, then converts it to pixels for this device.
				Class<?> c=Class.forName("com.android.internal.R$dimen");
				Object obj=c.newInstance();
				Field field=c.getField("status_bar_height");
				int x=Integer.parseInt(field.get(obj).toString());
				result=getResources().getDimensionPixelSize(x);
			} catch (Exception e) {
				e.printStackTrace();
			}
				
		return result;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		// Uses the same tab-list lookup as onItemClick to find the record time to delete.
		if (wdjd == 1) {
			getDialog(((TimeBean) mBean.getOneJdlist().get(position)).getTime());
		} else if (wdjd == 2) {
			getDialog(((TimeBean) mBean.getTwoJdlist().get(position)).getTime());
		} else if (wdjd == 3) {
			getDialog(((TimeBean) mBean.getThreeJdlist().get(position)).getTime());
		} else if (wdjd == 4) {
			getDialog(((TimeBean) mBean.getForeJdlist().get(position)).getTime());
		}
		// Returning true consumes the long press, so onItemClick does not also fire.
		return true;
		
	}
	/**
	 * 获取删除确认对话框
	 * @param time 要删除记录的时间
	 */
	private void getDialog(final String time) {
		// Confirmation dialog; the chosen record time is captured for the confirm path.
		final DeletePkhItemDialog mdialog = new DeletePkhItemDialog(RegisterInfoListActivity.this,R.style.DialogTheme);
		mdialog.show();
		mdialog.setOnClickListener(new DeletePkhItemDialog.SetOnClickListenerInterface() {
			
			@Override
			public void qxdosn() {
				// Cancel path: closes the dialog without any request.
				mdialog.dismiss();
			}
			
			@Override
			public void qddosn() {
				// Confirm path: closes the dialog first, then starts the delete request.
				mdialog.dismiss();
				deleteItem(time);
			}
		});
	}


	/**
	 * 确定后的操作
	 */
	private void deleteItem(String time){
		// Shows its own loading dialog and stores it in mDialog until the response arrives.
		mDialog = new LoadingDialog(RegisterInfoListActivity.this, "\u4fe1\u606f\u5220\u9664\u4e2d...");
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.show();
		
		RequestParams rp=new RequestParams();
		rp.add("token", prefs.getString("token", ""));
		rp.add("pkhbh", pkhbh);
		// The record is identified by household number plus its time value as createDate.
		rp.add("createDate", time);
		
		AsyncHttpClient client=new AsyncHttpClient();
		client.post(Globle.DELETERHZFXX, rp, new JsonHttpResponseHandler(){

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
				Log.i("response",response.toString());
				try {
					int code = response.getInt("code");
					if (code == 0) {
						// The delete dialog is dismissed before initData, which replaces mDialog
						// with a new dialog; reversing the order would dismiss the new dialog
						// instead.
						mDialog.dismiss();
						initData();
					} else {
						// Non-zero code: shows the message for that code and leaves the list
						// unchanged.
						showShort(getValue.toFormartHttp(code));
						mDialog.dismiss();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					Throwable throwable, JSONObject errorResponse) {
				// Logs the failure, closes the loading dialog and shows a toast; the list is not
				// reloaded.
				Log.i("statusCode", statusCode + "");
				Log.i("headers", headers + "");
				Log.i("throwable", throwable + "");
				mDialog.dismiss();
				showShort("\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25");
			}} );
	}
	
}
