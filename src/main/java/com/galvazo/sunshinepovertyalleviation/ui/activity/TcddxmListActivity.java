/*
 * Shows one coordinated project's visit records split into four tabs, loaded from the server by
 * project number. initView builds the views, turns the date-derived value mjd into a starting tab
 * and creates mHandler. initData fetches a ListTimeBean into mBean and posts to mHandler, whose
 * message 0 calls setData to show the list of the tab held in wdjd. Tab clicks change wdjd and
 * re-render from mBean without a new request. Item taps open a detail screen, while long presses
 * confirm and post a delete that ends by refetching.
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
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.adapter.RegisterTImeAdapter;
import com.galvazo.sunshinepovertyalleviation.bean.ListTimeBean;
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
 * 统筹项目走访列表界面
 */
public class TcddxmListActivity extends MyBaseActivity implements OnItemClickListener, OnItemLongClickListener {
	private ImageView back;
	private TextView title;
	/**
	 * Underline bars below the four tabs; the selected one is painted #1D82D0 and the rest
	 * #999999.
	 */
	private View view1, view2, view3, view4;
	private SharedPreferences prefs;
	/**
	 * tv_zwsj is the empty-state text, shown in place of lv_result when the selected tab's list is
	 * empty or when parsing yields no bean.
	 */
	private TextView tv_jd_one, tv_jd_two, tv_jd_three,tv_jd_fore, tv_add, tv_zwsj;
	private ListView lv_result;
	// 项目编号
	private String xmbh = "", cbh = "", mTime = "", fqnd = "";
	// 自己当前的季度
	private int mjd = 0;
	/**
	 * Tab currently selected, 1 to 4; setData, onItemClick and onItemLongClick read it to choose
	 * which of the four lists in mBean to use. Because it is public and static, it holds the value
	 * written by the latest instance.
	 */
	public static int wdjd = 0;
	/**
	 * Set to the starting tab in initView and not changed by any code in this class.
	 */
	public static int wdcrjd = 0;
	// 我的季度
	private int wodejd = 0;
	/**
	 * Starts empty and is replaced by each successful fetch. When parsing returns null it is reset
	 * to a new bean, so onClick and setData still have an object to read.
	 */
	private ListTimeBean mBean = new ListTimeBean();
	/**
	 * Loading dialog shared by initData and deleteItem; each call replaces it, so callbacks
	 * dismiss the most recent one.
	 */
	private LoadingDialog mDialog;
	/**
	 * Set in initView. Message 0 renders data, 1 shows the empty state and 2 refetches. Being
	 * public and static, it refers to the handler of the latest instance, and any code can post 2
	 * to reload the screen.
	 */
	public static Handler mHandler;

	@Override
	protected void initView() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_registerinfolist);
		// Default preferences supply the "token" sent with every request; a missing token is sent
		// as an empty string.
		prefs = PreferenceManager.getDefaultSharedPreferences(TcddxmListActivity.this);
		// initState runs after setContentView because it looks up ll_bar in the inflated layout.
		initState();
		back = (ImageView) findViewById(R.id.back);
		title = (TextView) findViewById(R.id.title);
		back.setOnClickListener(this);
		title.setText("统筹项目走访");
		// The project number arrives under the extra key "pkcbh" but is sent to the server and to
		// TcxmAddDetailActivity as "xmbh".
		xmbh = getIntent().getStringExtra("pkcbh");
		// Characters 5 to 7 of getValue.getStringDate() are parsed as a month number. A string
		// shorter than 7 characters, or one with non-digits there, throws at this line.
		mjd = getValue.getQuarterByMonth(Integer.parseInt(getValue.getStringDate().substring(5, 7)));
		tv_zwsj = (TextView) findViewById(R.id.tv_zwsj);
		tv_jd_one = (TextView) findViewById(R.id.tv_jd_one);
		tv_jd_two = (TextView) findViewById(R.id.tv_jd_two);
		tv_jd_three = (TextView) findViewById(R.id.tv_jd_three);
		tv_jd_fore = (TextView) findViewById(R.id.tv_jd_fore);
		view1 = (View) findViewById(R.id.view1);
		view2 = (View) findViewById(R.id.view2);
		view3 = (View) findViewById(R.id.view3);
		view4 = (View) findViewById(R.id.view4);
		tv_add = (TextView) findViewById(R.id.tv_add);
		lv_result = (ListView) findViewById(R.id.lv_result);
		lv_result.setVisibility(View.VISIBLE);
		tv_zwsj.setVisibility(View.GONE);
		tv_add.setOnClickListener(this);
		tv_jd_one.setOnClickListener(this);
		tv_jd_two.setOnClickListener(this);
		tv_jd_three.setOnClickListener(this);
		tv_jd_fore.setOnClickListener(this);
		// mjd is bucketed into the starting tab: 0 to 2 selects tab 1, 3 to 5 tab 2, 6 to 8 tab 3,
		// and any other value tab 4. For example, mjd 4 highlights tv_jd_two and sets wdjd, wdcrjd
		// and wodejd to 2.
		if (mjd == 1 || mjd == 2 || mjd == 0) {
			tv_jd_one.setTextColor(Color.parseColor("#1D82D0"));
			tv_jd_two.setTextColor(Color.parseColor("#666666"));
			tv_jd_three.setTextColor(Color.parseColor("#666666"));
			tv_jd_fore.setTextColor(Color.parseColor("#666666"));
			view1.setBackgroundColor(Color.parseColor("#1D82D0"));
			view2.setBackgroundColor(Color.parseColor("#999999"));
			view3.setBackgroundColor(Color.parseColor("#999999"));
			view4.setBackgroundColor(Color.parseColor("#999999"));
			wdjd = 1;
			wdcrjd = 1;
			wodejd = 1;
		} else if (mjd == 4 || mjd == 5 || mjd == 3) {
			tv_jd_one.setTextColor(Color.parseColor("#666666"));
			tv_jd_two.setTextColor(Color.parseColor("#1D82D0"));
			tv_jd_three.setTextColor(Color.parseColor("#666666"));
			tv_jd_fore.setTextColor(Color.parseColor("#666666"));
			view1.setBackgroundColor(Color.parseColor("#999999"));
			view2.setBackgroundColor(Color.parseColor("#1D82D0"));
			view3.setBackgroundColor(Color.parseColor("#999999"));
			view4.setBackgroundColor(Color.parseColor("#999999"));
			wdjd = 2;
			wdcrjd = 2;
			wodejd = 2;
		} else if (mjd == 6 || mjd == 7 || mjd == 8) {
			tv_jd_one.setTextColor(Color.parseColor("#666666"));
			tv_jd_two.setTextColor(Color.parseColor("#666666"));
			tv_jd_three.setTextColor(Color.parseColor("#1D82D0"));
			tv_jd_fore.setTextColor(Color.parseColor("#666666"));
			view1.setBackgroundColor(Color.parseColor("#999999"));
			view2.setBackgroundColor(Color.parseColor("#999999"));
			view3.setBackgroundColor(Color.parseColor("#1D82D0"));
			view4.setBackgroundColor(Color.parseColor("#999999"));
			wdjd = 3;
			wdcrjd = 3;
			wodejd = 3;
		}else {
			tv_jd_one.setTextColor(Color.parseColor("#666666"));
			tv_jd_two.setTextColor(Color.parseColor("#666666"));
			tv_jd_three.setTextColor(Color.parseColor("#666666"));
			tv_jd_fore.setTextColor(Color.parseColor("#1D82D0"));
			view1.setBackgroundColor(Color.parseColor("#999999"));
			view2.setBackgroundColor(Color.parseColor("#999999"));
			view3.setBackgroundColor(Color.parseColor("#999999"));
			view4.setBackgroundColor(Color.parseColor("#1D82D0"));
			wdjd = 4;
			wdcrjd = 4;
			wodejd = 4;
		}
		lv_result.setOnItemClickListener(this);
		lv_result.setOnItemLongClickListener(this);
		// Created before any request because the callbacks of initData and deleteItem depend on
		// it. A no-argument Handler binds to the calling thread's looper, so these messages run on
		// the UI thread, where views may be touched.
		mHandler = new Handler() {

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
					// Starts a full refetch with a new loading dialog; no code in this class sends
					// message 2.
					initData();
					break;
				}
			}

		};
	}

	@Override
	protected void initData() {
		// Touching outside does not cancel the dialog, so the screen stays blocked until a
		// callback dismisses it.
		mDialog = new LoadingDialog(TcddxmListActivity.this, "获取数据中.....");
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.show();
		RequestParams rp = new RequestParams();
		rp.add("token", prefs.getString("token", ""));
		rp.add("xmbh", xmbh);
		AsyncHttpClient client = new AsyncHttpClient();
		client.get(Globle.GETTCDDXM, rp, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				try {
					// Code 0 means success: the "result" object is parsed by
					// ParseJson.getlistTimeBean, and a null bean switches to the empty state
					// through message 1.
					if (response.getInt("code") == 0) {
						mBean = ParseJson.getlistTimeBean(response.getJSONObject("result"));
						if (mBean != null) {
							mHandler.sendEmptyMessage(0);
						} else {
							mBean = new ListTimeBean();
							mHandler.sendEmptyMessage(1);
						}
					} else {
						// Any other code is turned into a message by getValue.toFormartHttp and
						// shown, and mBean keeps its previous contents.
						showShort(getValue.toFormartHttp(response.getInt("code")));
						mDialog.dismiss();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				Log.i("statusCode", statusCode + "");
				Log.i("headers", headers + "");
				Log.i("throwable", throwable + "");
				mDialog.dismiss();
				showShort("获取数据失败");
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
				// Delegates to the string variant with an empty body, so JSON and non-JSON
				// failures both log, dismiss the dialog and show the same toast.
				onFailure(statusCode, headers, "", throwable);
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			this.finish();
			break;
		case R.id.tv_add:
			// The add check uses wodejd, the starting tab taken from the date, not the tab on
			// screen. If that tab's list already has an entry, adding is refused. For example,
			// with wodejd 2 and one record in the second list, the toast shows even while tab 1 is
			// selected. Otherwise TcxmAddDetailActivity opens with the project number.
			if (wodejd == 1 && mBean.getOneJdlist().size() > 0) {
				Toast.makeText(TcddxmListActivity.this, "本季度信息采集完毕！", Toast.LENGTH_SHORT).show();
			} else if (wodejd == 2 && mBean.getTwoJdlist().size() > 0) {
				Toast.makeText(TcddxmListActivity.this, "本季度信息采集完毕！", Toast.LENGTH_SHORT).show();
			} else if (wodejd == 3 && mBean.getThreeJdlist().size() > 0) {
				Toast.makeText(TcddxmListActivity.this, "本季度信息采集完毕！", Toast.LENGTH_SHORT).show();
			} else if (wodejd == 4 && mBean.getForeJdlist().size() > 0) {
				Toast.makeText(TcddxmListActivity.this, "本季度信息采集完毕！", Toast.LENGTH_SHORT).show();
			} else {
				Intent intent = new Intent(TcddxmListActivity.this, TcxmAddDetailActivity.class);
				intent.putExtra("xmbh", xmbh);
				startActivity(intent);
			}
			break;
		// Each tab case repaints the four labels and bars so only the tapped tab is highlighted.
		// It then sets wdjd and re-renders from the cached mBean without contacting the server.
		case R.id.tv_jd_one:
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
		case R.id.tv_jd_two:
			tv_jd_one.setTextColor(Color.parseColor("#666666"));
			tv_jd_two.setTextColor(Color.parseColor("#1D82D0"));
			tv_jd_three.setTextColor(Color.parseColor("#666666"));
			tv_jd_fore.setTextColor(Color.parseColor("#666666"));
			view1.setBackgroundColor(Color.parseColor("#999999"));
			view2.setBackgroundColor(Color.parseColor("#1D82D0"));
			view3.setBackgroundColor(Color.parseColor("#999999"));
			view4.setBackgroundColor(Color.parseColor("#999999"));
			wdjd = 2;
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
			wdjd = 3;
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
			wdjd = 4;
			setData();
			break;
		default:
			break;
		}
	}

	/**
	 * Shows the list in mBean that matches wdjd, building a fresh RegisterTImeAdapter each time,
	 * or the empty-state text when that list has no entries. A wdjd outside 1 to 4 leaves the
	 * views untouched.
	 */
	private void setData() {
		if (wdjd == 1) {
			if (mBean.getOneJdlist().size() > 0) {
				lv_result.setVisibility(View.VISIBLE);
				tv_zwsj.setVisibility(View.GONE);
				RegisterTImeAdapter adapter = new RegisterTImeAdapter(TcddxmListActivity.this, mBean.getOneJdlist());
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
				RegisterTImeAdapter adapter = new RegisterTImeAdapter(TcddxmListActivity.this, mBean.getTwoJdlist());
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
				RegisterTImeAdapter adapter = new RegisterTImeAdapter(TcddxmListActivity.this, mBean.getThreeJdlist());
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
				RegisterTImeAdapter adapter = new RegisterTImeAdapter(TcddxmListActivity.this, mBean.getForeJdlist());
				lv_result.setAdapter(adapter);
				getValue.setListViewHeightBasedOnChildren(lv_result, 0);
			} else {
				lv_result.setVisibility(View.GONE);
				tv_zwsj.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	protected void initListener() {
	}

	@SuppressLint("InlinedApi")
	private void initState() {
		if (Build.VERSION.SDK_INT >= 19) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
			LinearLayout linear_bar = (LinearLayout) findViewById(R.id.ll_bar);
			linear_bar.setVisibility(View.VISIBLE);
			int statusHeight = getStatusBarHeight();
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linear_bar.getLayoutParams();
			params.height = statusHeight;
			linear_bar.setLayoutParams(params);
		}
	}

	/**
	 * Reads the platform's status_bar_height dimension through reflection on
	 * com.android.internal.R$dimen: the field's value is a resource id, which getResources
	 * converts to pixels. Any exception is caught and 0 is returned, which gives ll_bar zero
	 * height.
	 */
	private int getStatusBarHeight() {
		int statusHeight = 0;
		try {
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			Object o = c.newInstance();
			Field field = c.getField("status_bar_height");
			int x = Integer.parseInt(field.get(o).toString());
			statusHeight = getResources().getDimensionPixelSize(x);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return statusHeight;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent i = new Intent(TcddxmListActivity.this, IncomeFragmentDetailActivity.class);
		if (wdjd == 1) {
			i.putExtra("id", mBean.getOneJdlist().get(position).getId());
		} else if (wdjd == 2) {
			i.putExtra("id", mBean.getTwoJdlist().get(position).getId());
		} else if (wdjd == 3) {
			i.putExtra("id", mBean.getThreeJdlist().get(position).getId());
		} else {
			i.putExtra("id", mBean.getForeJdlist().get(position).getId());
		}
		startActivity(i);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		if (wdjd == 1) {
			getDialog(mBean.getOneJdlist().get(position).getId());
		} else if (wdjd == 2) {
			getDialog(mBean.getTwoJdlist().get(position).getId());
		} else if (wdjd == 3) {
			getDialog(mBean.getThreeJdlist().get(position).getId());
		} else if (wdjd == 4 ){
			getDialog(mBean.getForeJdlist().get(position).getId());
		}
		return true;
	}

	/**
	 * Shows a confirmation dialog for one record; the parameter carries the id of the long-pressed
	 * item. qxdosn only closes the dialog, while qddosn closes it and then calls deleteItem with
	 * that id.
	 */
	private void getDialog(final String time) {
		final DeletePkhItemDialog mdialog = new DeletePkhItemDialog(TcddxmListActivity.this, R.style.DialogTheme);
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
	 * Posts the record id with the token to Globle.DELETETCDDXM behind a new loading dialog. On
	 * code 0 the dialog is dismissed and initData runs, which opens its own dialog and refetches,
	 * so the list and the tv_add check reflect the deletion. Other codes show the formatted
	 * message and keep the current list.
	 */
	private void deleteItem(final String id) {
		mDialog = new LoadingDialog(TcddxmListActivity.this, "信息删除中...");
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.show();
		RequestParams rp = new RequestParams();
		rp.add("token", prefs.getString("token", ""));
		rp.add("id", id);
		AsyncHttpClient client = new AsyncHttpClient();
		client.post(Globle.DELETETCDDXM, rp, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				Log.i("response", response.toString());
				try {
					if (response.getInt("code") == 0) {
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
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
				Log.i("statusCode", statusCode + "");
				Log.i("headers", headers + "");
				Log.i("throwable", throwable + "");
				mDialog.dismiss();
				showShort("信息删除失败");
			}
		});
	}
}
