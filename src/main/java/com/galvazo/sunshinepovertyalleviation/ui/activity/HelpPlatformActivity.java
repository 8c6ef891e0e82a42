/*
 * Shows three switchable lists of help requests on one shared ListView: the tv_wdqz tab fills
 * qzwdlist, the tv_wdjd tab fills qzjdlist, and the tv_syqz tab pages through AllQzsylist, which
 * can be filtered by a location code. Each fetch posts the saved token to a Globle endpoint,
 * parses the JSON with ParseJson and sends a message code to the static mHandler, which closes the
 * loading dialog and binds the list. isFrist records the active tab so item clicks read the
 * matching list. The isfrist* flags make each tab fetch only on its first visit and redraw from
 * cached lists afterwards. The all-requests tab keeps a server-given page index and an
 * append-or-replace mode (mCode) between calls.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.adapter.QzptAllListAdapter;
import com.galvazo.sunshinepovertyalleviation.adapter.QzptListAdapter;
import com.galvazo.sunshinepovertyalleviation.bean.HelpPlateBean;
import com.galvazo.sunshinepovertyalleviation.bean.QZDWBean;
import com.galvazo.sunshinepovertyalleviation.bean.QzptListBean;
import com.galvazo.sunshinepovertyalleviation.globle.Globle;
import com.galvazo.sunshinepovertyalleviation.ui.view.ChooseQZDWialog;
import com.galvazo.sunshinepovertyalleviation.ui.view.LoadingDialog;
import com.galvazo.sunshinepovertyalleviation.util.ParseJson;
import com.galvazo.sunshinepovertyalleviation.util.getValue;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class HelpPlatformActivity extends MyBaseActivity {
	// 返回
	private ImageView back;
	// 标题
	private TextView title;
	// 我的求助
	private TextView tv_wdqz;
	// 我的解答
	private TextView tv_wdjd;
	// 所有求助
	private TextView tv_syqz;
	/**
	 * One ListView is shared by all three tabs; each tab swaps in its own adapter, so the adapter
	 * currently set always belongs to the tab named by isFrist.
	 */
	private static ListView lv_result;
	// 暂无数据
	private TextView tv_zwsj;
	// 我的求助的数组
	private ArrayList<QzptListBean> qzwdlist = new ArrayList<QzptListBean>();
	// 我的解答的数组
	private ArrayList<QzptListBean> qzjdlist = new ArrayList<QzptListBean>();
	// 所有求助的数组
	private ArrayList<QzptListBean> qzsylist = new ArrayList<QzptListBean>();
	// 所有求助的分页索引,-1表示没有更多数据
	private int index = 0;
	// 全局帮扶策略
	public static ArrayList<HelpPlateBean> mHelplist;
	// 我的求助的下面分割线
	private View view1;
	// 我的解答的下面分割线
	private View view2;
	// 所有求助的下面分割线
	private View view3;
	// Handler
	public static Handler mHandler;
	// 全部求助的适配器
	private QzptAllListAdapter mAllSyAdapter;
	private QzptAllListAdapter mAllSyAdapter2;
	// 区分是哪个界面进来的
	public static int i = 0;
	// 所有求助的全部数组
	private ArrayList<QzptListBean> AllQzsylist = new ArrayList<QzptListBean>();
	// 点击加载更多
	private RelativeLayout rl_move;
	// 点击加载更多中间显示
	private TextView tv_move;
	// 定义数据加载中
	private LoadingDialog mDialog;
	// 定义用户类
	private SharedPreferences prefs;
	// 所有求助里面的搜索框部分
	// 搜索框部分
	private RelativeLayout rl_search;
	// 搜索框
	private TextView search_content;
	// 搜索按钮
	private ImageView iv_search;
	// 地点选择
	private ChooseQZDWialog mQzdwdialog;
	// 地点的数组
	private ArrayList<QZDWBean> mQzdwlist = new ArrayList<QZDWBean>();
	// 0表示重新加载,1表示加载更多
	private String mCode = "0";
	// 各标签是否第一次点击
	private boolean isfristOne = true;
	/**
	 * True until the tab is first opened; that first click fetches from the server, and later
	 * clicks reuse the cached list.
	 */
	private boolean isfristTwo = true;
	private boolean isfristThree = true;
	/**
	 * Read by setSyqzData: true refreshes the existing all-requests adapter in place, false makes
	 * it build a new one.
	 */
	private boolean update = true;
	// 做标记;如果是0表示我的求助;1我的解答;2所有求助
	private int isFrist = 0;
	// 所有求助的key
	private String mQzdw = "";

	// 点击事件
	@Override
	public void onClick(View v) {
		// Dispatches on the clicked view's id; tab clicks recolour the three labels and underline
		// views so that only the chosen tab is blue.
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		// 点击搜索按钮
		case R.id.iv_search:
			// 所有求助里面的搜索按钮
			rl_move.setVisibility(View.GONE);
			tv_zwsj.setVisibility(View.GONE);
			// A search restarts paging: index 0 asks for the first page, and mode "0" makes the
			// success callback clear AllQzsylist before adding the new results.
			index = 0;
			mCode = "0";
			getSyqzData(index, mQzdw);
			break;
		// 点击获取更多数据
		case R.id.rl_move:
			// Mode "1" makes the next response append to AllQzsylist instead of replacing it;
			// update stays true so the existing adapter is refreshed rather than rebuilt.
			mCode = "1";
			update = true;
			// The server sends -1 as its next index when no pages remain, so the click stops here
			// with a toast. For example, index 0 returns a page and some next index, that index is
			// sent on the next click, and a later response of -1 ends paging.
			if(index == -1){
				Toast.makeText(this, "没有更多数据了...", Toast.LENGTH_SHORT).show();
				return;
			}
			getSyqzData(index, mQzdw);
			break;
		// 我的求助
		case R.id.tv_wdqz:
			// 地方选择
			rl_search.setVisibility(View.GONE);
			// 暂无数据显示内容
			tv_zwsj.setText("您未发布求助信息。\n请登录<帮扶笔记>-<发布求助>,添加求助信息。");
			rl_move.setVisibility(View.GONE);
			tv_wdqz.setTextColor(Color.parseColor("#1D82D0"));
			tv_wdjd.setTextColor(Color.parseColor("#666666"));
			tv_syqz.setTextColor(Color.parseColor("#666666"));
			view1.setBackgroundColor(Color.parseColor("#1D82D0"));
			view2.setBackgroundColor(Color.parseColor("#999999"));
			view3.setBackgroundColor(Color.parseColor("#999999"));
			// 区分我的求助
			isFrist = 0;
			// getData clears isfristOne, so once it has run, this tab redraws from qzwdlist
			// without fetching again.
			if (isfristOne) {
				isfristOne = false;
			} else {
				if (qzwdlist.size() > 0) {
					lv_result.setVisibility(View.VISIBLE);
					tv_zwsj.setVisibility(View.GONE);
					setWdqzData();
				} else {
					lv_result.setVisibility(View.GONE);
					tv_zwsj.setVisibility(View.VISIBLE);
				}
			}

			break;
		// 我的解答
		case R.id.tv_wdjd:
			rl_search.setVisibility(View.GONE);
			// 暂无数据显示内容
			tv_zwsj.setText("您未解答任何求助信息。");
			tv_zwsj.setVisibility(View.GONE);
			rl_move.setVisibility(View.GONE);
			tv_wdjd.setTextColor(Color.parseColor("#1D82D0"));
			tv_wdqz.setTextColor(Color.parseColor("#666666"));
			tv_syqz.setTextColor(Color.parseColor("#666666"));
			view2.setBackgroundColor(Color.parseColor("#1D82D0"));
			view1.setBackgroundColor(Color.parseColor("#999999"));
			view3.setBackgroundColor(Color.parseColor("#999999"));
			// 区分我的解答
			isFrist = 1;
			// On the first visit getWdjdData fetches; its callback sends message 2, or message 1
			// when the list is empty.
			if (isfristTwo) {
				isfristTwo = false;
				getWdjdData();
			} else {
				if (qzjdlist.size() > 0) {
					lv_result.setVisibility(View.VISIBLE);
					tv_zwsj.setVisibility(View.GONE);
					setWdjdData();
				} else {
					lv_result.setVisibility(View.GONE);
					tv_zwsj.setVisibility(View.VISIBLE);
				}
			}
			break;
		// 所有求助
		case R.id.tv_syqz:
			// 暂无数据显示内容
			tv_zwsj.setText("暂无求助信息");
			tv_zwsj.setVisibility(View.GONE);
			rl_move.setVisibility(View.GONE);
			tv_syqz.setTextColor(Color.parseColor("#1D82D0"));
			tv_wdjd.setTextColor(Color.parseColor("#666666"));
			tv_wdqz.setTextColor(Color.parseColor("#666666"));
			view3.setBackgroundColor(Color.parseColor("#1D82D0"));
			view2.setBackgroundColor(Color.parseColor("#999999"));
			view1.setBackgroundColor(Color.parseColor("#999999"));
			// 所有求助中的搜索框显示
			rl_search.setVisibility(View.VISIBLE);
			// 区分所有求助
			isFrist = 2;
			// On the first visit the current index and mQzdw are sent, so the request uses
			// whatever page and location code are already set; later visits rebuild from qzsylist,
			// which setSylistData keeps as a copy of AllQzsylist.
			if (isfristThree) {
				isfristThree = false;
				getSyqzData(index, mQzdw);
			} else {
				if (qzsylist.size() > 0) {
					lv_result.setVisibility(View.VISIBLE);
					tv_zwsj.setVisibility(View.GONE);
					rl_move.setVisibility(View.VISIBLE);
					// The adapter built here becomes mAllSyAdapter, so later load-more calls
					// update this instance through onDateChange.
					mAllSyAdapter = new QzptAllListAdapter(this, qzsylist);
					lv_result.setAdapter(mAllSyAdapter);
					getValue.setListViewHeightBasedOnChildren(lv_result,0);
				} else {
					lv_result.setVisibility(View.GONE);
					tv_zwsj.setVisibility(View.VISIBLE);
				}
			}
			break;
		// 选择地点
		case R.id.search_content:
			// The chooser lists mQzdwlist, which is filled only from the qzdwMap array of an
			// all-requests response, so it stays empty until one such response has included it.
			mQzdwdialog = new ChooseQZDWialog(this, R.style.DialogTheme,
					mQzdwlist);
			mQzdwdialog.show();
			mQzdwdialog
					.setonClickListener(new ChooseQZDWialog.OnItemOnClickListenerInterface() {

						@Override
						public void dosn(String volue, String code) {
							// Choosing a location only stores its code and shows its label;
							// nothing is fetched until the search button is pressed, and that
							// request then sends the code as dwbh.
							mQzdw = code;
							search_content.setText(volue);
							mQzdwdialog.dismiss();
						}
					});
			break;
		default:
			break;
		}

	}

	// 初始化View
	@Override
	protected void initView() {
		// requestWindowFeature has to run before setContentView, because Android rejects window
		// features once content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_helpplatform);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// initState looks up ll_bar, so it can only run after setContentView has inflated the
		// layout.
		initState();
		back = (ImageView) findViewById(R.id.back);
		title = (TextView) findViewById(R.id.title);
		lv_result = (ListView) findViewById(R.id.lv_result);
		title.setText("求助平台");
		back.setOnClickListener(this);
		tv_wdqz = (TextView) findViewById(R.id.tv_wdqz);
		tv_wdjd = (TextView) findViewById(R.id.tv_wdjd);
		tv_syqz = (TextView) findViewById(R.id.tv_syqz);
		tv_zwsj = (TextView) findViewById(R.id.tv_zwsj);
		lv_result.setVisibility(View.VISIBLE);
		tv_zwsj.setText("您未发布求助信息。\n请登录<帮扶笔记>-<发布求助>,添加求助信息。");
		tv_zwsj.setVisibility(View.GONE);
		view1 = (View) findViewById(R.id.view1);
		view2 = (View) findViewById(R.id.view2);
		view3 = (View) findViewById(R.id.view3);
		// 有更多可获取
		rl_move = (RelativeLayout) findViewById(R.id.rl_move);
		tv_move = (TextView) findViewById(R.id.tv_move);
		rl_move.setVisibility(View.GONE);
		tv_wdqz.setTextColor(Color.parseColor("#1D82D0"));
		tv_wdjd.setTextColor(Color.parseColor("#666666"));
		tv_syqz.setTextColor(Color.parseColor("#666666"));
		view1.setBackgroundColor(Color.parseColor("#1D82D0"));
		view2.setBackgroundColor(Color.parseColor("#999999"));
		view3.setBackgroundColor(Color.parseColor("#999999"));
		tv_wdqz.setOnClickListener(this);
		tv_wdjd.setOnClickListener(this);
		tv_syqz.setOnClickListener(this);
		rl_move.setOnClickListener(this);
		// 所有求助中的搜索框
		rl_search = (RelativeLayout) findViewById(R.id.rl_search);
		search_content = (TextView) findViewById(R.id.search_content);
		iv_search = (ImageView) findViewById(R.id.iv_search);
		rl_search.setVisibility(View.GONE);
		search_content.setOnClickListener(this);
		iv_search.setOnClickListener(this);
		lv_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// item点击事件
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// isFrist picks the list behind the visible adapter, and the tapped row's id and
				// state are passed on to the detail screen for that tab.
				if (isFrist == 0) {
					Intent intent = new Intent(HelpPlatformActivity.this,
							HelpPlatformDetailActivity.class);
					intent.putExtra("id", qzwdlist.get(position).getId());
					intent.putExtra("state", qzwdlist.get(position).getState());
					startActivity(intent);
				} else if (isFrist == 1) {
					Intent intent = new Intent(HelpPlatformActivity.this,
							HelpPlatWdjdDetailActivity.class);
					intent.putExtra("id", qzjdlist.get(position).getId());
					intent.putExtra("state", qzjdlist.get(position).getState());
					startActivity(intent);
				} else if (isFrist == 2) {
					Intent intent = new Intent(HelpPlatformActivity.this,
							HelpPlatFormAllDetailActivity.class);
					// AllQzsylist is used here even when the adapter was built from qzsylist;
					// setSylistData copies the same items in the same order into both, so
					// positions match.
					intent.putExtra("id", AllQzsylist.get(position).getId());
					intent.putExtra("state",
							AllQzsylist.get(position).getState());
					startActivity(intent);
				}
			}
		});
		// Created in initView without a Looper argument, so it binds to the main thread's looper
		// and all view changes from the network callbacks happen there. It is public static, so it
		// can also receive messages from outside this screen.
		mHandler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				// 我的求助
				case 0:
					mDialog.dismiss();
					// 赋值
					lv_result.setVisibility(View.VISIBLE);
					tv_zwsj.setVisibility(View.GONE);
					setWdqzData();

					break;
				// 没有数据
				case 1:
					mDialog.dismiss();
					lv_result.setVisibility(View.GONE);
					tv_zwsj.setVisibility(View.VISIBLE);
					rl_move.setVisibility(View.GONE);
					break;
				// 我的解答
				case 2:
					mDialog.dismiss();
					// 赋值
					lv_result.setVisibility(View.VISIBLE);
					tv_zwsj.setVisibility(View.GONE);
					setWdjdData();
					break;
				// 重新获取我的求助
				case 3:
					getData();
					break;
				// 所有求助
				case 4:
					mDialog.dismiss();
					// 赋值
					lv_result.setVisibility(View.VISIBLE);
					tv_zwsj.setVisibility(View.GONE);
					rl_move.setVisibility(View.VISIBLE);
					// 赋值
					setSyqzData();
					break;
				// 切换到我的解答并重置所有求助
				case 5:
					tv_wdjd.setTextColor(Color.parseColor("#1D82D0"));
					tv_wdqz.setTextColor(Color.parseColor("#666666"));
					tv_syqz.setTextColor(Color.parseColor("#666666"));
					view2.setBackgroundColor(Color.parseColor("#1D82D0"));
					view1.setBackgroundColor(Color.parseColor("#999999"));
					view3.setBackgroundColor(Color.parseColor("#999999"));
					// 隐藏加载更多和搜索框
					rl_move.setVisibility(View.GONE);
					rl_search.setVisibility(View.GONE);
					isFrist = 1;
					isfristThree = true;
					index = 0;
					mCode = "0";
					qzsylist.clear();
					// With update false, the next setSyqzData call builds a new adapter instead of
					// reusing the old one.
					update = false;
					getWdjdData();
					break;
				default:
					break;
				}
			}
		};
	}

	// 初始化获取数据
	@Override
	protected void initData() {

		// The first tab is selected in initView, so its data is loaded as soon as the screen
		// starts.
		getData();
	}

	// 初始化控件点击事件
	@Override
	protected void initListener() {

	}

	// 获取我的求助
	private void getData() {
		// Cleared before the request is sent, so a tab click that arrives during this load takes
		// the redraw path and shows tv_zwsj while qzwdlist is still empty.
		isfristOne = false;
		// 正在数据获取中...
		mDialog = new LoadingDialog(HelpPlatformActivity.this, "数据获取中...");
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.show();
		// 设置请求参数
		RequestParams rp = new RequestParams();
		// The token comes from default shared preferences; if none is saved, an empty string is
		// sent.
		rp.add("token", prefs.getString("token", ""));
		// 数据请求
		AsyncHttpClient client = new AsyncHttpClient();
		client.post(Globle.GETWDQZLIST, rp, new JsonHttpResponseHandler() {

			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {

				Log.i("response", response.toString());
				try {
					// A code of 0 means success; any other code is turned into a message by
					// getValue.toFormartHttp and shown, and the dialog is closed here because no
					// handler message follows.
					if (response.getInt("code") == 0) {
						qzwdlist.clear();
						// 解析数据列表
						qzwdlist = ParseJson.getWoqzlist(response);
						if (qzwdlist.size() > 0) {
							mHandler.sendEmptyMessage(0);

						} else {
							mHandler.sendEmptyMessage(1);
						}
					} else {
						showShort(getValue.toFormartHttp(response.getInt("code")));
						mDialog.dismiss();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}

			// The failure callback logs, closes the loading dialog and tells the user.
			public void onFailure(int statusCode, Header[] headers,
					Throwable throwable, JSONObject errorResponse) {
				Log.i("statusCode", statusCode + "");
				Log.i("headers", headers + "");
				Log.i("throwable", throwable + "");
				// On a transport or parse failure nothing is sent to the handler, so the dialog
				// must be closed here.
				mDialog.dismiss();
				showShort("数据获取失败");

			}

		});
	}

	// 获取我的解答
	private void getWdjdData() {
		// 正在数据获取中...
		mDialog = new LoadingDialog(HelpPlatformActivity.this, "数据获取中...");
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.show();
		// 设置请求参数
		RequestParams rp = new RequestParams();
		rp.add("token", prefs.getString("token", ""));
		// 数据请求
		AsyncHttpClient client = new AsyncHttpClient();
		client.post(Globle.GETWDJDLIST, rp, new JsonHttpResponseHandler() {

			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {

				Log.i("response", response.toString());
				try {
					if (response.getInt("code") == 0) {
						qzjdlist.clear();
						// 解析数据列表
						qzjdlist = ParseJson.getWoqzlist(response);
						if (qzjdlist.size() > 0) {
							mHandler.sendEmptyMessage(2);

						} else {
							mHandler.sendEmptyMessage(1);
						}
					} else {
						showShort(getValue.toFormartHttp(response.getInt("code")));
						mDialog.dismiss();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}

			public void onFailure(int statusCode, Header[] headers,
					Throwable throwable, JSONObject errorResponse) {
				Log.i("statusCode", statusCode + "");
				Log.i("headers", headers + "");
				Log.i("throwable", throwable + "");
				mDialog.dismiss();
				showShort("数据获取失败");

			}

		});
	}

	// 所有求助
	private void getSyqzData(int mIndex, String dwbh) {
		// 正在数据获取中...
		mDialog = new LoadingDialog(HelpPlatformActivity.this, "数据获取中...");
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.show();
		// 设置请求参数
		RequestParams rp = new RequestParams();
		rp.add("token", prefs.getString("token", ""));
		// The page index goes as a string form field; 0 requests the first page.
		rp.add("index", mIndex + "");
		// 地点编号
		rp.add("dwbh", dwbh);
		// 数据请求
		AsyncHttpClient client = new AsyncHttpClient();
		client.post(Globle.GETSYQZLIST, rp, new JsonHttpResponseHandler() {

			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {

				Log.i("response", response.toString());
				try {
					if (response.getInt("code") == 0) {
						// 获取index
						index = response.getInt("index");
						// qzdwMap is optional: when it is missing, the previous location list is
						// kept.
						if (response.optJSONArray("qzdwMap") != null) {
							mQzdwlist = ParseJson.getDwList(response
									.getJSONArray("qzdwMap"));
						}
						// 判断是否清空数组
						if(mCode.equals("0")){
							AllQzsylist.clear();
						}
						// 所有新增的数据添加到原有数据list中
						AllQzsylist.addAll(ParseJson.getWoqzlist(response));
						// qzsylist is refreshed as a copy of AllQzsylist, which is used when the
						// tab is selected again.
						setSylistData();
						// The test is on the combined list, so an empty extra page after earlier
						// results still sends message 4 and keeps the old rows on screen.
						if (AllQzsylist.size() > 0) {
							mHandler.sendEmptyMessage(4);
						} else {
							mHandler.sendEmptyMessage(1);
						}
					} else {
						showShort(getValue.toFormartHttp(response.getInt("code")));
						mDialog.dismiss();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}

			public void onFailure(int statusCode, Header[] headers,
					Throwable throwable, JSONObject errorResponse) {
				Log.i("statusCode", statusCode + "");
				Log.i("headers", headers + "");
				Log.i("throwable", throwable + "");
				mDialog.dismiss();
				showShort("数据获取失败");

			}

		});
	}

	// 赋值
	private void setWdqzData() {
		lv_result.setVisibility(View.VISIBLE);
		tv_zwsj.setVisibility(View.GONE);
		QzptListAdapter mAdapter = new QzptListAdapter(this, qzwdlist, 0);
		lv_result.setAdapter(mAdapter);
		getValue.setListViewHeightBasedOnChildren(lv_result,0);
	}

	// 赋值
	private void setWdjdData() {
		lv_result.setVisibility(View.VISIBLE);
		tv_zwsj.setVisibility(View.GONE);
		QzptListAdapter mAdapter = new QzptListAdapter(this, qzjdlist, 1);
		lv_result.setAdapter(mAdapter);
		getValue.setListViewHeightBasedOnChildren(lv_result,0);
	}

	// 赋值
	private void setSyqzData() {
		lv_result.setVisibility(View.VISIBLE);
		tv_zwsj.setVisibility(View.GONE);
		rl_move.setVisibility(View.VISIBLE);
		// update is true on first load, search and load more, and false only after message 5.
		if (update) {
			// 不用重新创建,只更新数据就好
			if (mAllSyAdapter == null) {
				// 初始化创建一次
				mAllSyAdapter = new QzptAllListAdapter(this, AllQzsylist);
				lv_result.setAdapter(mAllSyAdapter);
			} else {
				// Reusing the adapter leaves the ListView with the same adapter instead of setting
				// a new one for each loaded page.
				mAllSyAdapter.onDateChange(AllQzsylist);
			}
		} else {
			// 创建一次
			mAllSyAdapter = new QzptAllListAdapter(this, AllQzsylist);
			lv_result.setAdapter(mAllSyAdapter);
		}
		getValue.setListViewHeightBasedOnChildren(lv_result,0);
	}

	// 所有求助赋值
	private void setSylistData() {
		// Copies element by element, so qzsylist holds the same items as AllQzsylist but stays a
		// separate list object.
		qzsylist.clear();
			for (int i = 0; i < AllQzsylist.size(); i++) {
				qzsylist.add(AllQzsylist.get(i));
			}
	}

	// 标准状态栏
	@SuppressLint("InlinedApi")
	private void initState() {
		// API level 19 is the first with translucent status and navigation flags; below it ll_bar
		// keeps its layout size.
		if (Build.VERSION.SDK_INT >= 19) {
			// 透明状态栏
			this.getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

			// 透明导航栏
			this.getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

			// 这是针对 KitKat
			LinearLayout linear_bar = (LinearLayout) findViewById(R.id.ll_bar);
			linear_bar.setVisibility(View.VISIBLE);// 需要可以显示
			// ll_bar is sized to the status bar height so content starts below the now translucent
			// status bar.
			int statusHeight = getStatusBarHeight();
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linear_bar
					.getLayoutParams();
			params.height = statusHeight;
			linear_bar.setLayoutParams(params);
		}
	}

	// 获取状态栏高度
	private int getStatusBarHeight() {
		Class<?> c = null;
		Object obj = null;
		Field field = null;
		int x = 0, sbar = 0;
		try {
			// The platform's internal dimension class is reached by reflection to read the
			// resource id stored in its status_bar_height field.
			c = Class.forName("com.android.internal.R$dimen");
			obj = c.newInstance();
			field = c.getField("status_bar_height");
			// The static field's value is read through an instance and parsed from its string form
			// to get the resource id; getDimensionPixelSize then turns that id into pixels.
			x = Integer.parseInt(field.get(obj).toString());
			sbar = getResources().getDimensionPixelSize(x);
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		// Any reflection or resource failure is caught, and 0 is returned, which leaves ll_bar
		// with zero height.
		return sbar;
	}

}
