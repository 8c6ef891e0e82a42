/*
 * Shows a paged list of job postings fetched from a server, with a search dialog and item taps
 * that open a detail screen. initData resets the static paging cursor and filters, then getDatas
 * sends a GET with token, index, zpxq and xq. The response appends to mGwcslist, may replace the
 * key list mkeyslist, and advances index. Results reach the views through mHandler: message 0
 * closes the loading dialog and runs setData, and message 1 shows the error view. Clicking the
 * rl_move row requests the next page with the stored cursor, and confirming the search dialog
 * clears the list before fetching again.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.adapter.GwcsAdapter;
import com.galvazo.sunshinepovertyalleviation.bean.GetKeys;
import com.galvazo.sunshinepovertyalleviation.bean.GwcsBean;
import com.galvazo.sunshinepovertyalleviation.globle.Globle;
import com.galvazo.sunshinepovertyalleviation.ui.view.LoadingDialog;
import com.galvazo.sunshinepovertyalleviation.ui.view.MygwcsDialog;
import com.galvazo.sunshinepovertyalleviation.ui.view.MygwcsDialog.onClickListenerInterface3;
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

public class GwcsActivity extends MyBaseActivity implements
		OnItemClickListener {
	/**
	 * Paging cursor shared by all instances because it is static; the server returns the next
	 * value, with "-1" for no more pages and "-2" for no results.
	 */
	public static String index = "0";
	/**
	 * Query filters sent as zpxq and xq on every request; being public static, they keep their
	 * values between openings until initData clears them.
	 */
	public  static String zpxq ="";
	public  static String xq ="";
	private ImageView back;
	private TextView title;
	private RelativeLayout rl_move;
	private View parentView;
	private LinearLayout ll_error, ll_popup;
	private ListView lv_result;
	private EditText et_zpgz;
	private TextView tv_xq, tv_ss, tv_qx;
	private ImageView iv_search;
	private SharedPreferences prefs;
	/**
	 * Accumulates every page fetched since the last clear; positions in the list view index
	 * straight into it.
	 */
	private ArrayList<GwcsBean> mGwcslist = new ArrayList<GwcsBean>();
	/**
	 * Replaced whenever a response carries areaMap, and handed to the search dialog when it opens.
	 */
	private ArrayList<GetKeys> mkeyslist=new ArrayList<GetKeys>();
	private PopupWindow pop = null;
	private LoadingDialog mDialog;
	private GwcsAdapter madapter;
	private Handler mHandler;
	private String xqcode="";
	private String xmlxcode="";

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.iv_search:
			// The dialog receives the key list as it stands at the moment of the click, so it is
			// empty until a response with areaMap has arrived.
			final MygwcsDialog dialog=new MygwcsDialog(GwcsActivity.this, R.style.DialogTheme,mkeyslist);
			dialog.show();
			dialog.setOnClickListener(new onClickListenerInterface3() {
				
				@Override
				public void dosn1() {
					dialog.dismiss();
				}
				
				@Override
				public void dosn() {
					// dosn confirms the search: the list is cleared so the next fetch replaces the
					// shown results instead of appending to them; dosn1 only closes the dialog.
					dialog.dismiss();
					mGwcslist.clear();
					getDatas();
				}
			});
			break;
		// Loads the next page using the stored cursor; the results are appended to the current
		// list.
		case R.id.rl_move:
			getDatas();
			break;
		}
	}

	@Override
	protected void initView() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The inflated root is kept in parentView as the anchor for the popup in show().
		parentView = getLayoutInflater().inflate(R.layout.activity_gwcs, null);
		setContentView(parentView);
		prefs = PreferenceManager.getDefaultSharedPreferences(GwcsActivity.this);
		// initState must follow setContentView because it looks up ll_bar in the layout.
		initState();
		back = (ImageView) findViewById(R.id.back);
		title = (TextView) findViewById(R.id.title);
		back.setOnClickListener(this);
		title.setText("岗位超市");
		iv_search = (ImageView) findViewById(R.id.iv_search);
		iv_search.setOnClickListener(this);
		lv_result = (ListView) findViewById(R.id.lv_result);
		rl_move = (RelativeLayout) findViewById(R.id.rl_move);
		rl_move.setOnClickListener(this);
		lv_result.setOnItemClickListener(this);
		// The list, the load-more row and the error view all start hidden; setData or message 1
		// decides which become visible.
		lv_result.setVisibility(View.GONE);
		rl_move.setVisibility(View.GONE);
		ll_error = (LinearLayout) findViewById(R.id.ll_error);
		ll_error.setVisibility(View.GONE);
		// Network callbacks post here, so view changes run through the handler created on this
		// activity's thread.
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
					lv_result.setVisibility(View.GONE);
					rl_move.setVisibility(View.GONE);
					ll_error.setVisibility(View.VISIBLE);
					break;
				default:
					break;
				}
			}
		};
	}

	@Override
	protected void initData() {
		index = "0";
		zpxq = xq = "";
		getDatas();
	}

	private void getDatas() {
		// The paging cursor "index" is static and starts at "0" on each opening (initData);
		// "-1" from the server marks the last page, and no request is sent once it is reached.
		if (index.equals("-1")) {
			Toast.makeText(GwcsActivity.this, "没有更多数据啦~", Toast.LENGTH_SHORT)
					.show();
		} else {
			// A new loading dialog is made for each request, and each branch of the reply that has
			// a code dismisses it before showing results or a toast.
			mDialog = new LoadingDialog(GwcsActivity.this,
					"获取数据中...");
			mDialog.setCanceledOnTouchOutside(false);
			mDialog.show();
			RequestParams rp = new RequestParams();
			rp.add("token", prefs.getString("token", ""));
			rp.add("index", index);
			rp.add("zpxq", zpxq);
			rp.add("xq", xq);
			AsyncHttpClient client = new AsyncHttpClient();
			client.get(Globle.getHelpJygwcs, rp, new JsonHttpResponseHandler() {

				@Override
				public void onSuccess(int statusCode, Header[] headers,
						JSONObject response) {
					try {
						if (response.getInt("code") == 0) {
							// Stored before the check below, so a "-2" reply also leaves index at
							// "-2".
							index = response.getString("index");
							if (index.equals("-2")) {
								mDialog.dismiss();
								Toast.makeText(GwcsActivity.this, "查无数据~",
										Toast.LENGTH_SHORT).show();
								// Message 1 shows only the error view.
								mHandler.sendEmptyMessage(1);
							} else {
								if(response.has("list")){
									mGwcslist.addAll(ParseJson.getGwlist(response.getJSONArray("list")));
								}
								if(response.has("areaMap")){
									// Assigned, not appended: only the latest areaMap is kept.
									mkeyslist=ParseJson.getkeys(response.getJSONArray("areaMap"));
								}
								mHandler.sendEmptyMessage(0);
							}
						} else {
							mDialog.dismiss();
							Toast.makeText(GwcsActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				
				@Override
				public void onFailure(int statusCode, org.apache.http.Header[] headers, java.lang.String responseString, java.lang.Throwable throwable) {
					Log.i("statusCode", statusCode+"");
					Log.i("headers", headers+"");
					Log.i("throwable", throwable+"");
					mDialog.dismiss();
					Toast.makeText(GwcsActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
				}

				// The JSON-error variant forwards to the string variant, so both failure paths
				// log, close the dialog and show the same toast.
				@Override
				public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
					onFailure(statusCode, headers, "", throwable);
				}

			});
		}
	}
	/**
	 * The first call creates the adapter over mGwcslist, and later calls pass the grown list to
	 * onDateChange. The list view's height is then recomputed from its children, and an empty list
	 * shows only the error view.
	 */
	private void setData(){
		if(mGwcslist.size()>0){
			lv_result.setVisibility(View.VISIBLE);
			rl_move.setVisibility(View.VISIBLE);
			ll_error.setVisibility(View.GONE);
			if(madapter==null){
				madapter=new GwcsAdapter(GwcsActivity.this, mGwcslist);
				lv_result.setAdapter(madapter);
			}else{
				madapter.onDateChange(mGwcslist);
			}
			getValue.setListViewHeightBasedOnChildren(lv_result);
		}else{
			lv_result.setVisibility(View.GONE);
			rl_move.setVisibility(View.GONE);
			ll_error.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void initListener() {

	}

	@SuppressLint("InlinedApi")
	private void initState() {
		// 设置状态栏透明
		if (android.os.Build.VERSION.SDK_INT >= 19) {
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
	 * Reads the internal dimension id status_bar_height by reflection and converts it to pixels;
	 * any exception leaves the result at 0, which collapses the bar spacer.
	 */
	private int getStatusBarHeight() {
		int statusBarHeight = 0;
		try {
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			Object obj = c.newInstance();
			Field field = c.getField("status_bar_height");
			int x = Integer.parseInt(field.get(obj).toString());
			statusBarHeight = getResources().getDimensionPixelSize(x);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return statusBarHeight;
	}

	/**
	 * position maps straight into mGwcslist, and that item's id is passed to the detail screen as
	 * the "id" extra.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent=new Intent(GwcsActivity.this,GwcsDetailActivity.class);
		intent.putExtra("id", mGwcslist.get(position).getId());
		startActivity(intent);
	}


	/**
	 * Shows pop at the bottom of parentView only when both exist and the popup is not already
	 * showing; disappear mirrors this and dismisses only a popup that is showing.
	 */
	public void show() {
		if (parentView != null) {
			if (pop != null) {
				if (!pop.isShowing()) {
					pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
				}
			}
		}
	}

	public void disappear() {
		if (parentView != null) {
			if (pop != null) {
				if (pop.isShowing()) {
					pop.dismiss();
				}
			}
		}
	}
}
