/*
 * Shows a visiting list for the user, chosen by the "iszf" extra: "0" loads households from the
 * register endpoint and "1" loads villages, and initView sets the matching title and no-task
 * message. initView must run before initData, because initData reads iszf, prefs and mHandler,
 * which initView sets, and then creates the loading dialog that the reply paths dismiss. Each
 * request callback parses the JSON into mpoplelist or mCunlist and posts a message to mHandler.
 * The handler then shows the list, binds the matching adapter and sizes the list to its rows, or
 * shows the no-task text instead. A row tap reads the title back to decide which list the position
 * indexes and which detail screen to open.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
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

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.adapter.MyCunlistAdapter;
import com.galvazo.sunshinepovertyalleviation.adapter.MyInfoAdapter;
import com.galvazo.sunshinepovertyalleviation.bean.CunListBean;
import com.galvazo.sunshinepovertyalleviation.bean.NewRegisterInfoBean;
import com.galvazo.sunshinepovertyalleviation.bean.PopleBean;
import com.galvazo.sunshinepovertyalleviation.globle.Globle;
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

public class UserInterviewListActivity extends MyBaseActivity implements AdapterView.OnItemClickListener {
	/**
	 * The HTTP callbacks post to it. Each instance has its own, made in initView, so a reply
	 * reaches the screen that asked for it.
	 */
	public Handler mHandler;
	private ImageView back;
	private TextView tv_interView;
	private ListView lv_result;
	private TextView tv_add;
	private TextView tv_zbtitle;
	private TextView tv_wsj;
	private LoadingDialog mDialog;
	private View view1;
	public static NewRegisterInfoBean bean = new NewRegisterInfoBean();
	private int mcode = 0;
	private final int HTTP_OK = 0;
	private boolean isfrist = true;
	private SharedPreferences prefs;
	/**
	 * Replaced wholesale by each village reply; when the title reads 入村走访, onItemClick indexes
	 * positions into this list.
	 */
	private ArrayList<CunListBean> mCunlist = new ArrayList<CunListBean>();
	/**
	 * Replaced wholesale by each household reply; when the title reads 入户走访, onItemClick indexes
	 * positions into this list.
	 */
	private ArrayList<PopleBean> mpoplelist = new ArrayList<PopleBean>();
	/**
	 * The default "0" is overwritten in initView by the intent extra, which decides both the title
	 * and which request initData sends.
	 */
	private String iszf = "0";

	@Override
	@SuppressLint("ResourceAsColor") public void onClick(View v) {
		// Only the back button is handled; tv_add is also wired to this listener, but its id falls
		// through to default and does nothing.
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		
		default:
			break;
		}
	}

	/**
	 * Loads the village list. A non-empty list posts message 1 and an empty one posts message 2. A
	 * server error code is handled inline, and a network failure is logged, dismisses the loading
	 * dialog and shows a short message.
	 */
	private void getruzfData() {		
		RequestParams rp = new RequestParams();
		// The stored token, or an empty string when none is saved, is the only request parameter.
		rp.add("token", prefs.getString("token", ""));
		AsyncHttpClient client = new AsyncHttpClient();
		client.get(Globle.GETJJBRCUN_YL, rp, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				Log.i("zzz", response.toString());
				try {
					if (response.getInt("code") == 0) {
						// The field is reassigned, not appended to, so each load replaces the
						// previous villages.
						mCunlist = ParseJson.getCunlist(response.getJSONArray("jjbrclist"));
						if (mCunlist.size() > 0) {
							mHandler.sendEmptyMessage(1);
						} else {
							mHandler.sendEmptyMessage(2);
						}
					} else {
						// A non-zero code is turned into a message by getValue.toFormartHttp; the
						// list is hidden, while view1 is made visible on this path.
						showShort(getValue.toFormartHttp(response.getInt("code")));
						mDialog.dismiss();
						lv_result.setVisibility(View.GONE);
						view1.setVisibility(View.VISIBLE);
						tv_wsj.setVisibility(View.GONE);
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
				// The variant with a JSON error body forwards to the string variant, so both kinds
				// of failure log and show the same message.
				onFailure(statusCode, headers, "", throwable);
			}
		});
	}

	/**
	 * Shows the list and its divider, binds mpoplelist through MyInfoAdapter, then stretches the
	 * ListView height to fit every row; the handler's message 0 performs the same steps inline.
	 */
	private void setData() {		
		lv_result.setVisibility(View.VISIBLE);
		view1.setVisibility(View.VISIBLE);
		tv_wsj.setVisibility(View.GONE);
		MyInfoAdapter mAdapter = new MyInfoAdapter(this, mpoplelist);
		lv_result.setAdapter(mAdapter);
		getValue.setListViewHeightBasedOnChildren(lv_result, 0);
	}

	@Override @SuppressLint("ResourceAsColor") protected void initView() {
		// requestWindowFeature must come before setContentView, otherwise Android throws once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_userinterview);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);		
		// initState runs after setContentView because it looks up ll_bar in the inflated layout.
		initState();
		iszf = getIntent().getStringExtra("iszf");
		back = (ImageView) findViewById(R.id.back);
		tv_interView = (TextView) findViewById(R.id.tv_interView);
		lv_result = (ListView) findViewById(R.id.lv_result);
		back.setOnClickListener(this);
		lv_result.setOnItemClickListener(this);
		tv_wsj = (TextView) findViewById(R.id.tv_wsj);
		if (iszf.equals("0")) {
			tv_interView.setText("入户走访");
			tv_wsj.setText("您作为帮扶责任人没有入户走访任务");
		} else if (iszf.equals("1")) {
			tv_interView.setText("入村走访");	
			tv_wsj.setText("您作为帮扶责任人没有入村走访任务");
		} else {
			tv_interView.setText("入户走访");
		}
		tv_zbtitle = (TextView) findViewById(R.id.tv_zbtitle);
		view1 = (View) findViewById(R.id.view1);
		// All three result views start hidden; only a handler message or a reply path reveals
		// them.
		tv_wsj.setVisibility(View.GONE);
		view1.setVisibility(View.GONE);
		lv_result.setVisibility(View.GONE);
		tv_add = (TextView) findViewById(R.id.tv_add);		
		tv_add.setOnClickListener(this);
		// Message 0 shows households, 1 shows villages and 2 shows the no-task text; each case
		// dismisses the loading dialog.
		mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 0:
					mDialog.dismiss();
					lv_result.setVisibility(View.VISIBLE);
					view1.setVisibility(View.VISIBLE);
					tv_wsj.setVisibility(View.GONE);
					MyInfoAdapter mAdapter = new MyInfoAdapter(UserInterviewListActivity.this, mpoplelist);
					lv_result.setAdapter(mAdapter);
					getValue.setListViewHeightBasedOnChildren(lv_result, 0);
					break;

				case 1:
					UserInterviewListActivity.this.lv_result.setVisibility(View.VISIBLE);
					UserInterviewListActivity.this.view1.setVisibility(View.VISIBLE);
					UserInterviewListActivity.this.tv_wsj.setVisibility(View.GONE);
					mDialog.dismiss();
					MyCunlistAdapter madapter = new MyCunlistAdapter(UserInterviewListActivity.this, mCunlist);
					lv_result.setAdapter(madapter);
					getValue.setListViewHeightBasedOnChildren(lv_result, 0);
					break;
				case 2:
					UserInterviewListActivity.this.lv_result.setVisibility(View.GONE);
					UserInterviewListActivity.this.view1.setVisibility(View.GONE);
					UserInterviewListActivity.this.tv_wsj.setVisibility(View.VISIBLE);
					mDialog.dismiss();
					break;

				default:
					break;
				}
			}
		};
	}

	/**
	 * The dialog is created here rather than in initView and cannot be closed by touching outside
	 * it; the request outcomes dismiss it.
	 */
	@Override protected void initData() {
		mDialog = new LoadingDialog(this, "获取数据中.....");
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.show();
		// For iszf values other than "0" and "1", no request is sent.
		if (iszf.equals("0")) {
			getData();
		} else if (iszf.equals("1")) {
			getruzfData();
		}
	}

	private void getData() {		
		RequestParams rp = new RequestParams();
		rp.add("token", prefs.getString("token", ""));
		AsyncHttpClient mhttpClient = new AsyncHttpClient();
		mhttpClient.get(Globle.REGISTERINFO, rp, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				try {
					if (response.getInt("code") == 0) {
						Log.i("zzz", response.toString());
						mpoplelist = ParseJson.getmpoplelist(response.getJSONArray("list"));
						// A null list and an empty list both take the else branch, which hides the
						// list and shows the no-task text directly rather than through mHandler.
						if (mpoplelist != null && mpoplelist.size() > 0) {
							mHandler.sendEmptyMessage(0);
						} else {
							mDialog.dismiss();
							lv_result.setVisibility(View.GONE);
							view1.setVisibility(View.GONE);
							tv_wsj.setVisibility(View.VISIBLE);
						}
					} else {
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
				onFailure(statusCode, headers, "", throwable);
			}
		});
	}

	@Override protected void initListener() {
	}
	

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// The title text decides which list the position refers to, so these strings must match
		// the ones set in initView exactly; trim() drops surrounding whitespace before the
		// comparison.
		if (tv_interView.getText().toString().trim().equals("入户走访")) {
			Intent ii = new Intent(UserInterviewListActivity.this, RegisterInfoListActivity.class);
			ii.putExtra("pkhbh", mpoplelist.get(position).getPkhbh());
			startActivity(ii);

		} else if (tv_interView.getText().toString().trim().equals("入村走访")) {
			Intent i = new Intent(this, FloridablancaInfoListActivity.class);
			i.putExtra("pkcbh", mCunlist.get(position).getPkcbh());
			i.putExtra("cbh", mCunlist.get(position).getCbh());
			// The village's getFqnd value goes out under the key "qfnd", not under a key matching
			// the getter's name.
			i.putExtra("qfnd", mCunlist.get(position).getFqnd());
			startActivity(i);

		} else {
			openActivity(ProjectDetailActivity.class);
		}
	}

	/**
	 * On API 19 and up, makes the status and navigation bars translucent so content draws behind
	 * them, then sets the ll_bar spacer to the status bar height so the header is not covered;
	 * below 19, ll_bar keeps its layout state.
	 */
	@SuppressLint("InlinedApi") private void initState() {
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
	 * Reads the resource id of the platform's internal status_bar_height dimension by reflection
	 * and converts it to pixels for this screen; any failure is printed and yields 0, which leaves
	 * ll_bar zero pixels high.
	 */
	private int getStatusBarHeight() {
		int result = 0;
		try {
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			Object o = c.newInstance();
			Field field;
			field = c.getField("status_bar_height");
			int x = Integer.parseInt(field.get(o).toString());
			result = getResources().getDimensionPixelSize(x);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}
