/*
 * Lists projects from the project-market endpoint page by page, with optional filters. getDatas
 * sends the token, the paging index and five filter strings held in static fields. It stores the
 * index the server returns, appends the parsed projects, replaces the area and project-type option
 * lists, then posts to mHandler to render. Tapping rl_move asks for the next page with the stored
 * index, and the search icon opens MyXmcsDialog, whose confirm callback clears the list and
 * fetches again. A row tap opens XmcsDetailActivity with that project's id.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.adapter.XmcsAdapter;
import com.galvazo.sunshinepovertyalleviation.bean.GetKeys;
import com.galvazo.sunshinepovertyalleviation.bean.XmcsBean;
import com.galvazo.sunshinepovertyalleviation.globle.Globle;
import com.galvazo.sunshinepovertyalleviation.ui.view.LoadingDialog;
import com.galvazo.sunshinepovertyalleviation.ui.view.MyXmcsDialog;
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

public class XmcsActivity extends MyBaseActivity implements AdapterView.OnItemClickListener {
	private ImageView back;
	private TextView title;
	private EditText et_xmmc;
	private EditText et_lxr;
	private EditText et_lxfs;
	private TextView tv_xmlx;
	private TextView tv_xq;
	private TextView tv_qx;
	private TextView tv_ss;
	private ImageView iv_search;
	private LinearLayout ll_popup;
	private RelativeLayout rl_move;
	private ListView lv_result;
	private LinearLayout ll_error;
	private LoadingDialog mDialog;
	/**
	 * Grows across pages; only the search dialog's confirm clears it, and madapter is built on
	 * this same list.
	 */
	private ArrayList<XmcsBean> mXmcslist = new ArrayList<XmcsBean>();
	/**
	 * Area options parsed from "areaMap", passed to the filter dialog as its first list.
	 */
	private ArrayList<GetKeys> mkeyslist = new ArrayList<GetKeys>();
	/**
	 * Project-type options parsed from "xmlxMap", passed to the filter dialog as its second list.
	 */
	private ArrayList<GetKeys> mcflist = new ArrayList<GetKeys>();
	private PopupWindow pop = null;
	private Handler mHandler;
	private View parentView;
	private SharedPreferences prefs;
	/**
	 * Static, so the filter dialog can set them; each opening starts them afresh (initData).
	 */
	public static String index = "0";
	public static String xq = "";
	public static String xmlx = "";
	public static String xmmc = "";
	public static String xmlxr = "";
	public static String lxfs = "";
	private String xqcode = "";
	private String xmlxcode = "";
	/**
	 * Created on the first non-empty render and reused afterwards, so later pages refresh it
	 * instead of building a new adapter.
	 */
	private XmcsAdapter madapter;

	@Override public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.iv_search:
			// The dialog receives the option lists held at this moment; a later reply assigns new
			// list objects to the fields rather than changing these ones.
			final MyXmcsDialog dialog = new MyXmcsDialog(this, R.style.DialogTheme, mkeyslist, mcflist);
			dialog.show();
			dialog.setOnClickListener(new MyXmcsDialog.onClickListenerInterface3() {

				@Override
				public void dosn1() {
					dialog.dismiss();
				}

				// Clearing before the fetch makes the filtered results replace the earlier rows
				// instead of following them.
				@Override public void dosn() {
					dialog.dismiss();
					mXmcslist.clear();
					getDatas();
				}
			});
			break;
		case R.id.rl_move:
			// Loads the next page using the index saved from the previous reply.
			getDatas();
			break;
		}
	}

	

	@Override protected void initView() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		parentView = getLayoutInflater().inflate(R.layout.activity_xmcs, null);
		setContentView(parentView);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		initState();
		back = (ImageView) findViewById(R.id.back);
		iv_search = (ImageView) findViewById(R.id.iv_search);
		title = (TextView) findViewById(R.id.title);
		back.setOnClickListener(this);
		title.setText("项目超市");
		iv_search.setOnClickListener(this);
		lv_result = (ListView) findViewById(R.id.lv_result);
		rl_move = (RelativeLayout) findViewById(R.id.rl_move);
		rl_move.setOnClickListener(this);
		lv_result.setOnItemClickListener(this);
		// The list, the more-button and the error layout all stay hidden until the first reply
		// renders.
		lv_result.setVisibility(View.GONE);
		rl_move.setVisibility(View.GONE);
		ll_error = (LinearLayout) findViewById(R.id.ll_error);
		ll_error.setVisibility(View.GONE);
		// Message 0 dismisses the dialog and renders mXmcslist; message 1 shows only the error
		// layout, because the callback has already closed the dialog.
		mHandler = new Handler() {
			@Override public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {

				case 0:
					mDialog.dismiss();
					setData();
					break;

				case 1:
					setLayt();
					break;
				default:
					break;
				}
			}
		};
	}

     
	/**
	 * Resets the index and every filter before the first fetch, because these statics keep their
	 * values from any earlier instance of the screen.
	 */
	@Override protected void initData() {
		index = "0";
		xq = xmlx = xmmc = xmlxr = lxfs = "";
		getDatas();
	}

	private void getDatas() {
		// Stops paging once the server has reported "-1". It dismisses the existing dialog, so
		// getDatas must not reach this point before a dialog has been created.
		if (index.equals("-1")) {
			mDialog.dismiss();
			Toast.makeText(this, "没有更多数据啦~", Toast.LENGTH_SHORT).show();
			return;
		}
		// A fresh dialog is made for each request; the callbacks dismiss whichever one the field
		// holds when they run.
		mDialog = new LoadingDialog(this, "获取数据中...");
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.show();
		
		RequestParams rp = new RequestParams();
		rp.add("token", prefs.getString("token", ""));
		// The string the server last returned is sent back unchanged: for example, after initData
		// sends "0", a reply with index "-1" makes the next rl_move tap stop at the check above
		// without a request.
		rp.add("index", index);
		rp.add("xq", xq);
		rp.add("xmlx", xmlx);
		rp.add("xmmc", xmmc);
		rp.add("xmlxr", xmlxr);
		rp.add("lxfs", lxfs);

		AsyncHttpClient mhttpClient = new AsyncHttpClient();
		mhttpClient.get(Globle.getHelpXmcs, rp, new JsonHttpResponseHandler() {
			@Override public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				try {
					if (response.getInt("code") == 0) {
						index = response.getString("index");
						// On "-2" the dialog is closed here, and message 1 shows ll_error in place
						// of the list.
						if (index.equals("-2")) {
							mDialog.dismiss();
							Toast.makeText(XmcsActivity.this, "查无数据~", Toast.LENGTH_SHORT).show();
							mHandler.sendEmptyMessage(1);
						} else {
							// Each key is optional: a missing "list" adds nothing, and a missing
							// option map keeps the previous options.
							if (response.has("list")) {
								
								mXmcslist.addAll(ParseJson.getXmcslist(response.getJSONArray("list")));
							}
							if (response.has("xmlxMap")) {
								mcflist = ParseJson.getkeys(response.getJSONArray("xmlxMap"));
							}
							if (response.has("areaMap")) {
								 mkeyslist = ParseJson.getkeys(response.getJSONArray("areaMap"));
							}
							
							mHandler.sendEmptyMessage(0);
						}
					} else {
						// A non-zero code leaves index unassigned, so a retry sends the same index
						// again.
						mDialog.dismiss();
						Toast.makeText(XmcsActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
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
				Toast.makeText(XmcsActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
				// The variant with a JSON error body forwards to the string variant, so both
				// failures log and toast the same way.
				onFailure(statusCode, headers, "", throwable);
			}
		});
	}

	/**
	 * With rows, shows the list and the more-button, binds or refreshes the adapter with the same
	 * list and recalculates the list height each time; with no rows, shows ll_error instead.
	 */
	private void setData() {
		if (mXmcslist.size() > 0) {
			lv_result.setVisibility(View.VISIBLE);
			rl_move.setVisibility(View.VISIBLE);
			ll_error.setVisibility(View.GONE);
			if (madapter == null) {
				madapter = new XmcsAdapter(this, mXmcslist);
				lv_result.setAdapter(madapter);
			} else {
				madapter.onDateChange(mXmcslist);
			}
			getValue.setListViewHeightBasedOnChildren(lv_result);
		} else {
			lv_result.setVisibility(View.GONE);
			rl_move.setVisibility(View.GONE);
			ll_error.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Same effect as the empty branch of setData, used for the "-2" reply.
	 */
	private void setLayt() {
		lv_result.setVisibility(View.GONE);
		rl_move.setVisibility(View.GONE);
		ll_error.setVisibility(View.VISIBLE);
	}

	@Override protected void initListener() {
	}


	/**
	 * Same steps as initState in UserInterviewListActivity: on API 19 and up it makes the bars
	 * translucent and sizes ll_bar to the status bar height.
	 */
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
	  * Looks up the internal status_bar_height dimension by reflection and returns its pixel size,
	  * or 0 after printing any exception.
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

	@Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions past the end of mXmcslist are ignored, so the get call below never receives an
		// out-of-range index.
		if (position >= mXmcslist.size()) {
			return;
		}
		Intent intent = new Intent(XmcsActivity.this,XmcsDetailActivity.class);
		intent.putExtra("id", mXmcslist.get(position).getId());
		startActivity(intent);		
	}
}
