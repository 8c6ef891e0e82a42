/*
 * Shows a paged feed of posts fetched from the server and lets the user reply to, like, delete and
 * search them, or open the post composer. initView builds the views and the static handler,
 * initData loads the first page, and getData or getSearchData fill the shared list that setData
 * hands to the adapter. Adapter and popup code trigger actions by sending codes to mHandler, and
 * the target item is read from static fields of MomentAdapter and AddPopWindow. Paging follows an
 * index string that each successful response overwrites, with "-1" meaning no further page. The
 * isadd and isSearch flags decide whether a response replaces the list or extends it.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.adapter.MomentAdapter;
import com.galvazo.sunshinepovertyalleviation.bean.Hfnrlistbean;
import com.galvazo.sunshinepovertyalleviation.bean.MomentListBean;
import com.galvazo.sunshinepovertyalleviation.bean.UrlBean;
import com.galvazo.sunshinepovertyalleviation.bean.momentBean;
import com.galvazo.sunshinepovertyalleviation.globle.Globle;
import com.galvazo.sunshinepovertyalleviation.photo.activity.mMainActivity;
import com.galvazo.sunshinepovertyalleviation.photo.util.Bimp;
import com.galvazo.sunshinepovertyalleviation.ui.view.LoadingDialog;
import com.galvazo.sunshinepovertyalleviation.ui.view.MySearchDialog;
import com.galvazo.sunshinepovertyalleviation.util.AddPopWindow;
import com.galvazo.sunshinepovertyalleviation.util.ParseJson;
import com.galvazo.sunshinepovertyalleviation.util.PullToRefreshView;
import com.galvazo.sunshinepovertyalleviation.util.getValue;
import com.galvazo.sunshinepovertyalleviation.util.mListView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the listener for both pull gestures of the PullToRefreshView, and setData registers it
 * again after each redraw.
 */
@SuppressLint("ClickableViewAccessibility")
public class MomentsActivity extends MyBaseActivity implements
		PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {
	private ImageView back;
	private TextView release;
	private mListView lv_result;
	private MomentAdapter adapter;
	private ImageView mimg;
	private TextView name;
	/**
	 * Reply bar that holds et_comment and tv_comment; it stays hidden until handler code 0 opens
	 * it.
	 */
	private LinearLayout ll_fb;
	private EditText et_comment;
	private TextView tv_comment;
	private SharedPreferences prefs;
	private ImageView iv_search;
	private PullToRefreshView mPullToRefreshView;

	/**
	 * This handler is static so that the adapter and the popup can post to whichever instance ran
	 * initView last. Message codes: 0 opens the reply box, 1 redraws the list, 2 reloads the first
	 * page, 3 deletes the item at MomentAdapter.mposition, 4 likes the item at
	 * AddPopWindow.position, and 5 (the header's search icon) opens the search.
	 */
	public static Handler mHandler;
	private ArrayList<momentBean> mlist = new ArrayList<momentBean>();
	/**
	 * Rows shown by the adapter. This same instance is passed to MomentAdapter and changed in
	 * place by fetches, replies, likes and deletions. MomentAdapter.mposition and
	 * AddPopWindow.position index into it.
	 */
	private ArrayList<MomentListBean> list = new ArrayList<MomentListBean>();
	private LoadingDialog mDialog;
	/**
	 * Paging cursor sent as the "index" parameter. It starts at "0" and is replaced by the
	 * server's value after each successful fetch; "-1" stops footer loading.
	 */
	private String index = "0";
	/**
	 * Static flag. A header refresh sets it true so that the next successful response clears the
	 * list before appending, and a footer refresh sets it false so that pages accumulate.
	 */
	public static boolean isadd = false;
	/**
	 * Both values are copied from loginName and loginUrl on every successful fetch. They go to the
	 * adapter on its creation, and userName also names the author of local replies and likes.
	 */
	private String userName = "";
	private String url = "";

	@Override
	protected void initView() {
		// Must run before setContentView, because the platform rejects window features requested
		// after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_moments);
		// Runs after setContentView because it looks up ll_bar in the inflated layout.
		initState();
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		back = (ImageView) findViewById(R.id.back);
		back.setOnClickListener(this);
		release = (TextView) findViewById(R.id.release);
		release.setVisibility(View.VISIBLE);
		release.setText("发布");
		release.setOnClickListener(this);

		mPullToRefreshView = (PullToRefreshView) findViewById(R.id.main_pull_refresh_view);
		lv_result = (mListView) findViewById(R.id.list_moment);
		ll_fb = (LinearLayout) findViewById(R.id.ll_fb);
		et_comment = (EditText) findViewById(R.id.et_comment);
		tv_comment = (TextView) findViewById(R.id.tv_comment);
		ll_fb.setVisibility(View.GONE);
		tv_comment.setOnClickListener(this);

		iv_search = (ImageView) findViewById(R.id.iv_search);
		iv_search.setOnClickListener(this);

		// Any touch on the list closes the reply bar, clears its text and hides the keyboard.
		// Returning true marks the event as consumed, so it is not passed on to the list's own
		// touch handling.
		lv_result.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				ll_fb.setVisibility(View.GONE);
				et_comment.setText("");
				et_comment.clearFocus();
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);

				return true;
			}
		});

		// A tap on a row performs the same dismissal as the touch listener.
		lv_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				ll_fb.setVisibility(View.GONE);
				et_comment.setText("");
				et_comment.clearFocus();
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);

			}
		});
		// Created on the main thread, so every message runs on the UI thread. Each initView call
		// replaces the static reference.
		mHandler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 0:
					ll_fb.setVisibility(View.VISIBLE);
					// AddPopWindow.name is read here and must be set before code 0 is sent.
					et_comment.setHint("回复" + AddPopWindow.name + ":");
					et_comment.requestFocus();
					InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					inputManager.showSoftInput(et_comment, 0);
					break;
				case 1:
					setData();
					break;
				case 2:
					getData("0");
					break;
				case 3:
					// The row is removed before setData so that the redraw leaves it out. The
					// server delete goes out afterwards, and the local removal is not undone if
					// that request fails.
					list.remove(MomentAdapter.mposition);
					setData();
					deleteData(MomentAdapter.id);
					break;
				case 4:
					dzSaveData();
					break;
				case 5:
					// Code 5 reuses the search branch of onClick so the dialog opens the same way
					// as from the icon.
					onClick(iv_search);
					break;

				}
			}
		};
	}

	@Override
	protected void initData() {

		// At start index is "0", so this requests the first unfiltered page.
		getData(index);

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
		case R.id.release:
			// Clears the static image selection and its count before opening the composer, so a
			// new post starts with no images.
			Bimp.tempSelectBitmap.clear();
			Bimp.max = 0;

			Intent intent = new Intent("data.broadcast.action");
			sendBroadcast(intent); // 发送广播来通知清空内存中保存的图片

			startActivity(new Intent(MomentsActivity.this, mMainActivity.class));
			break;
		case R.id.iv_search:

			final MySearchDialog mdialog = new MySearchDialog(
					MomentsActivity.this, R.style.DialogTheme);
			mdialog.show();
			mdialog.setonClickListener(new MySearchDialog.setonItemOnClickListenerInterface() {

				@Override
				public void dosn(String key, String volue) {

					mdialog.dismiss();
					// If no search has succeeded yet, index resets to "0" and getSearchData clears
					// the list on its first response. During a search, changing either term clears
					// the list and resets index. Repeating the same terms keeps the cursor, so if
					// index is "10" the request asks for index 10 and appends the results.
					if (isSearch) {
						if (!key.equals(mkey) || !volue.equals(mvalue)) {
							list.clear();
							index = "0";
						}
					} else {
						index = "0";
					}
					// Kept so that pull refreshes repeat the same terms through getSearchData.
					mkey = key;
					mvalue = volue;
					search(key, volue);
				}
			});

			break;
		case R.id.tv_comment:

			// Empty text closes the bar and shows a toast; nothing is added or sent.
			if (!et_comment.getText().toString().isEmpty()) {
				// The reply is shown at once, with an empty id and the current userName, before
				// the server answers. saveHfData then posts it.
				Hfnrlistbean bean = new Hfnrlistbean();
				bean.setId("");
				bean.setHfrxm(userName);
				bean.setHfnr(et_comment.getText().toString());
				// AddPopWindow.position must still index into list, so a reply targets whatever
				// row the popup last recorded.
				list.get(AddPopWindow.position).getmHflist().add(bean);
				setData();
				saveHfData(et_comment.getText().toString());
				ll_fb.setVisibility(View.GONE);
				et_comment.setText("");
				et_comment.clearFocus();
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
			} else {
				ll_fb.setVisibility(View.GONE);
				et_comment.setText("");
				et_comment.clearFocus();
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
				Toast.makeText(MomentsActivity.this, "请输入评论内容",
						Toast.LENGTH_SHORT).show();
			}

			break;
		default:
			break;
		}

	}

	private void getData(String mindex) {
		// Each call creates a new dialog and stores it in mDialog; the callbacks dismiss whichever
		// dialog mDialog holds when they run.
		mDialog = new LoadingDialog(MomentsActivity.this, "获取数据中...");
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.show();
		RequestParams rp = new RequestParams();
		// The token comes from default SharedPreferences, with an empty string when it is missing.
		// xm and dwmc are sent empty here, where getSearchData sends the search terms.
		rp.add("token", prefs.getString("token", ""));
		rp.add("index", mindex);
		rp.add("xm", "");
		rp.add("dwmc", "");
		AsyncHttpClient client = new AsyncHttpClient();
		client.get(Globle.GETPYQYL, rp, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {

				try {
					int code = response.getInt("code");

					if (code == 0) {
						// The cursor is stored before the list check, so the next footer refresh
						// uses the server's value even when no rows came back.
						index = response.getString("index");
						userName = response.getString("loginName");
						url = response.getString("loginUrl");
						// isadd is true only after a header refresh, so that path replaces the
						// rows while a footer refresh appends them.
						if (isadd) {
							list.clear();

						}
						list.addAll(com.galvazo.sunshinepovertyalleviation.util.ParseJson
								.getMomentList(response.getJSONArray("list")));

						// The redraw goes through handler code 1 only when list has rows. An empty
						// result shows only a toast and leaves the adapter as it was.
						if (list.size() > 0) {
							mDialog.dismiss();
							mHandler.sendEmptyMessage(1);
						} else {
							mDialog.dismiss();
							Toast.makeText(MomentsActivity.this, "暂无信息",
									Toast.LENGTH_SHORT).show();
						}
						// Both indicators are completed because either gesture may have started
						// this fetch.
						mPullToRefreshView.onFooterRefreshComplete();
						mPullToRefreshView.onHeaderRefreshComplete();
					} else {
						Toast.makeText(MomentsActivity.this,
								getValue.toFormartHttp(code),
								Toast.LENGTH_SHORT).show();
						mDialog.dismiss();
						mPullToRefreshView.onFooterRefreshComplete();
						mPullToRefreshView.onHeaderRefreshComplete();
					}

				} catch (JSONException e) {
					// A JSONException only prints the trace, so the loading dialog and the refresh
					// indicators stay up.
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					Throwable throwable, JSONObject errorResponse) {
				// A network failure only logs, closes the dialog and stops the indicators; the
				// list is not changed.
				Log.i("statusCode", statusCode + "");
				Log.i("headers", headers + "");
				Log.i("throwable", throwable + "");
				mDialog.dismiss();
				mPullToRefreshView.onFooterRefreshComplete();
				mPullToRefreshView.onHeaderRefreshComplete();
			}

		});
	}

	/**
	 * Set true after the first successful search response. From then on, pull refreshes call
	 * getSearchData, and no code here sets it back to false.
	 */
	private boolean isSearch = false;
	private String mkey = "";
	private String mvalue = "";

	private void search(String key, String volue) {
		// Uses the current index, which the dialog callback has either reset to "0" or kept.
		getSearchData(index, key, volue);
	}

	/**
	 * 根据关键字搜索查询
	 * 
	 * @param mindex
	 * @param key
	 * @param volue
	 */
	private void getSearchData(String mindex, String key, String volue) {
		mDialog = new LoadingDialog(this, "获取数据中...");
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.show();
		RequestParams rp = new RequestParams();
		rp.add("token", prefs.getString("token", ""));
		rp.add("index", mindex);
		rp.add("xm", key);
		rp.add("dwmc", volue);
		AsyncHttpClient client = new AsyncHttpClient();
		client.get(Globle.GETPYQYL, rp, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {

				try {
					int code = response.getInt("code");

					if (code == 0) {
						index = response.getString("index");
						userName = response.getString("loginName");
						url = response.getString("loginUrl");
						if (isadd) {
							list.clear();
						}
						// The first search response replaces the plain feed rows instead of
						// appending to them.
						if (!isSearch) {
							list.clear();
							isSearch = true;
						}
						list.addAll(com.galvazo.sunshinepovertyalleviation.util.ParseJson
								.getMomentList(response.getJSONArray("list")));

						if (list.size() > 0) {
							mDialog.dismiss();
							mHandler.sendEmptyMessage(1);
						} else {
							mDialog.dismiss();
							Toast.makeText(MomentsActivity.this, "暂无信息",
									Toast.LENGTH_SHORT).show();
						}
						mPullToRefreshView.onFooterRefreshComplete();
						mPullToRefreshView.onHeaderRefreshComplete();
					} else {
						Toast.makeText(MomentsActivity.this,
								getValue.toFormartHttp(code),
								Toast.LENGTH_SHORT).show();
						mDialog.dismiss();
						mPullToRefreshView.onFooterRefreshComplete();
						mPullToRefreshView.onHeaderRefreshComplete();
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
				mPullToRefreshView.onFooterRefreshComplete();
				mPullToRefreshView.onHeaderRefreshComplete();
			}

		});
	}

	/**
	 * The adapter is built once, with list, userName and url as they are at that moment, and later
	 * calls pass list to onDateChange. The list height is then recomputed by getValue, and the
	 * pull listeners and timestamp are set again on every call.
	 */
	private void setData() {
		if (adapter == null) {
			adapter = new MomentAdapter(MomentsActivity.this, list, userName,
					url);
			lv_result.setAdapter(adapter);
		} else {
			adapter.onDateChange(list);
		}
		getValue.setListViewHeightBasedOnChildren(lv_result);
		mPullToRefreshView
				.setOnHeaderRefreshListener(MomentsActivity.this);
		mPullToRefreshView
				.setOnFooterRefreshListener(MomentsActivity.this);
		mPullToRefreshView.setLastUpdated(new Date().toLocaleString());
	}

	/**
	 * The row has already been removed locally, so success needs no further step, and a non-zero
	 * code only shows the toast text that getValue.toFormartHttp returns.
	 */
	private void deleteData(String id) {
		RequestParams rp = new RequestParams();
		rp.add("token", prefs.getString("token", ""));
		rp.add("id", id);
		AsyncHttpClient client = new AsyncHttpClient();
		client.get(Globle.DELETEPYQXX, rp, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {

				try {
					int code = response.getInt("code");

					if (code == 0) {

					} else {
						Toast.makeText(MomentsActivity.this,
								getValue.toFormartHttp(code),
								Toast.LENGTH_SHORT).show();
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
			}

		});
	}

	/**
	 * Posts the reply to the post whose id AddPopWindow.id holds when the request is built.
	 */
	private void saveHfData(String content) {
		RequestParams rp = new RequestParams();
		rp.add("token", prefs.getString("token", ""));
		rp.add("id", AddPopWindow.id);
		rp.add("hfnr", content);
		AsyncHttpClient client = new AsyncHttpClient();
		client.post(Globle.SAVEPYHF, rp, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {

				try {
					int code = response.getInt("code");

					if (code == 0) {

					} else {
						Toast.makeText(MomentsActivity.this,
								getValue.toFormartHttp(code),
								Toast.LENGTH_SHORT).show();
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
			}

		});
	}

	private void dzSaveData() {
		// The like is guarded by isDzflag. The flag is set locally before the request is sent, so
		// a second tap shows the toast even if that request fails.
		if (list.get(AddPopWindow.position).isDzflag()) {
			Toast.makeText(MomentsActivity.this, "您已赞过他", Toast.LENGTH_SHORT)
					.show();
		} else {
			UrlBean bean = new UrlBean();
			// The liker is recorded by storing userName in the bean's url field.
			bean.setUrl(userName);
			list.get(AddPopWindow.position).getDz().add(bean);
			list.get(AddPopWindow.position).setDzflag(true);
			setData();

			RequestParams rp = new RequestParams();
			rp.add("token", prefs.getString("token", ""));
			rp.add("id", AddPopWindow.id);
			AsyncHttpClient client = new AsyncHttpClient();
			client.post(Globle.ADDPYQDZ, rp, new JsonHttpResponseHandler() {
				@Override
				public void onSuccess(int statusCode, Header[] headers,
						JSONObject response) {

					try {
						int code = response.getInt("code");

						if (code == 0) {

						} else {
							Toast.makeText(MomentsActivity.this,
									getValue.toFormartHttp(code),
									Toast.LENGTH_SHORT).show();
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
				}

			});
		}
	}

	/**
	 * 动态设置listview的高度
	 * 
	 * @param listView
	 */
	@Override
	public void setListViewHeightBasedOnChildren(ListView listView) {

		// 获取ListView对应的Adapter

		ListAdapter listAdapter = listView.getAdapter();

		// Sums the measured height of every row plus one divider between each pair. For example,
		// three rows of 120 px with a 2 px divider give 360 + 2 × 2 = 364 px.
		if (listAdapter != null) {
			int totalHeight = 0;
			for (int i = 0; i < listAdapter.getCount(); i++) { // listAdapter.getCount()返回数据项的数目
				View listItem = listAdapter.getView(i, null, listView);
				// A spec of 0 is UNSPECIFIED with size 0, so each row reports its natural height.
				listItem.measure(0, 0); // 计算子项View 的宽高
				totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
			}

			ViewGroup.LayoutParams params = listView.getLayoutParams();
			params.height = totalHeight
					+ (listView.getDividerHeight() * (listAdapter.getCount() - 1));
			// listView.getDividerHeight()获取子项间分隔符占用的高度
			// params.height最后得到整个ListView完整显示需要的高度

			listView.setLayoutParams(params);
		}
	}

	/**
	 * 设置透明状态栏并用占位视图填充状态栏高度
	 */
	@SuppressLint("InlinedApi")
	private void initState() {
		// On KitKat and later, the status and navigation bars become translucent, and the ll_bar
		// placeholder is shown at status bar height so content starts below the bar. On older
		// versions ll_bar keeps its layout settings.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

			LinearLayout linear_bar = (LinearLayout) findViewById(R.id.ll_bar);
			linear_bar.setVisibility(View.VISIBLE);
			// 获取系统的状态栏高度
			int statusHeight = getStatusBarHeight();
			// The cast requires ll_bar's parent to be a RelativeLayout; any other parent throws a
			// ClassCastException.
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) linear_bar
					.getLayoutParams();
			params.height = statusHeight;
			linear_bar.setLayoutParams(params);
		}
	}

	/**
	 * Reads the platform's internal status bar dimension through reflection. Any exception leaves
	 * the result at 0, which gives the placeholder zero height.
	 */
	private int getStatusBarHeight() {
		int result = 0;
		try {
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			Object obj = c.newInstance();
			Field field = c.getField("status_bar_height");
			// The field holds a resource id, which getDimensionPixelSize turns into pixels.
			int x = Integer.parseInt(field.get(obj).toString());
			result = getResources().getDimensionPixelSize(x);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// A footer refresh appends the next page to the rows already shown.
		isadd = false;
		// "-1" comes from the server when no page is left, and the indicator is stopped at once
		// without a request.
		if (index.equals("-1")) {
			mPullToRefreshView.onFooterRefreshComplete();
			Toast.makeText(MomentsActivity.this, "没有更多数据啦~", Toast.LENGTH_SHORT)
					.show();
		} else {
			if (isSearch) {
				getSearchData(index, mkey, mvalue);
			} else {
				getData(index);
			}
		}
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// The header indicator is completed with a time label before the request is sent, and the
		// fetch callback calls onHeaderRefreshComplete again later.
		mPullToRefreshView.onHeaderRefreshComplete("上次刷新:"
				+ Calendar.getInstance().getTime().toLocaleString());
		// Makes the coming response replace the list instead of extending it.
		isadd = true;
		// The header always asks for the first page, whatever cursor is stored.
		if (isSearch) {
			getSearchData("0", mkey, mvalue);
		} else {
			getData("0");
		}
	}

}
