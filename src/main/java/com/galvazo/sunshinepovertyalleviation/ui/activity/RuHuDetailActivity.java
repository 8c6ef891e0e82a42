/*
 * Shows the basic details of one household record, fetched by the id in the launching intent,
 * including a list of family members and one highlighted cause icon. initView binds the views,
 * reads the id and builds the Handler. initData shows a loading dialog and posts token, type "1"
 * and the id to Globle.GETBFDXDETAIL. On code 0 the response is parsed into a RuHuDetailBean, and
 * the Handler then closes the dialog and calls setData, or shows a "no data" toast if parsing gave
 * null. initData depends on prefs, mId and mHandler from initView, so initView must run first.
 * Tapping rl_move opens RegisterInfoListActivity for the same id.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.adapter.FamilyInfoAdapter;
import com.galvazo.sunshinepovertyalleviation.bean.RuHuDetailBean;
import com.galvazo.sunshinepovertyalleviation.globle.Globle;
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
 * Built the same way as the village detail screen, but it fills more fields and a family list.
 */
public class RuHuDetailActivity extends MyBaseActivity {

	private TextView et_xq;
	private TextView et_xz;
	private TextView et_cj;
	private TextView et_bz;
	private TextView et_hzxm;
	private TextView et_sfzh;
	private TextView et_jtrk;
	private TextView et_lxfs;
	private TextView et_pkhsx;

	private ListView lv_jtcy;

	private ImageView iv_jb;
	private ImageView iv_cj;
	private ImageView iv_yx;
	private ImageView iv_qfldl;
	private ImageView iv_zh;
	private ImageView iv_sy;
	private ImageView iv_sd;
	private ImageView iv_qt;
	private ImageView iv_cyzj;

	private RelativeLayout rl_move;

	private ImageView back;
	private TextView title;

	/**
	 * Bound to the thread that runs initView, so UI updates triggered from the HTTP callback run
	 * there.
	 */
	private Handler mHandler;
	private LoadingDialog mDialog;
	private SharedPreferences prefs;

	/**
	 * Comes from the "id" extra and is reused as the request id and as the "pkhbh" extra for the
	 * list screen.
	 */
	private String mId = "";
	/**
	 * Replaced only when the response code is 0; if the parse returns null, setData is never
	 * reached.
	 */
	private RuHuDetailBean mBean = new RuHuDetailBean();

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.rl_move:
			Intent it_move = new Intent(this, RegisterInfoListActivity.class);
			// The list screen takes the household id under the key "pkhbh".
			it_move.putExtra("pkhbh", mId);
			startActivity(it_move);
			break;
		default:
			break;
		}
	}

	@Override
	protected void initView() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_ruhudetail);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);

		// Needs the content view already set, since it looks up ll_bar.
		initState();
		mId = getIntent().getStringExtra("id");

		back = (ImageView) findViewById(R.id.back);
		title = (TextView) findViewById(R.id.title);
		back.setOnClickListener(this);
		title.setText("贫困户基本信息");

		et_xq = (TextView) findViewById(R.id.et_xq);
		et_xz = (TextView) findViewById(R.id.et_xz);
		et_cj = (TextView) findViewById(R.id.et_cj);
		et_bz = (TextView) findViewById(R.id.et_bz);
		et_hzxm = (TextView) findViewById(R.id.et_hzxm);
		et_sfzh = (TextView) findViewById(R.id.et_sfzh);
		et_jtrk = (TextView) findViewById(R.id.et_jtrk);
		et_lxfs = (TextView) findViewById(R.id.et_lxfs);
		et_pkhsx = (TextView) findViewById(R.id.et_pkhsx);

		iv_jb = (ImageView) findViewById(R.id.iv_jb);
		iv_cj = (ImageView) findViewById(R.id.iv_cj);
		iv_yx = (ImageView) findViewById(R.id.iv_yx);
		iv_qfldl = (ImageView) findViewById(R.id.iv_qfldl);
		iv_zh = (ImageView) findViewById(R.id.iv_zh);
		iv_sy = (ImageView) findViewById(R.id.iv_sy);
		iv_sd = (ImageView) findViewById(R.id.iv_sd);
		iv_qt = (ImageView) findViewById(R.id.iv_qt);

		lv_jtcy = (ListView) findViewById(R.id.lv_jtcy);
		lv_jtcy.setFocusable(false);
		
		rl_move = (RelativeLayout) findViewById(R.id.rl_move);
		rl_move.setOnClickListener(this);

		mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				// Message 0 means a bean was parsed: close the dialog, then fill the views.
				case 0:
					mDialog.dismiss();
					setData();
					break;
				// Message 1 means the code was 0 but parsing returned null: close the dialog and
				// show the "no data" toast.
				case 1:
					mDialog.dismiss();
					Toast.makeText(RuHuDetailActivity.this, "暂无数据",
							Toast.LENGTH_SHORT).show();
					break;
				default:
					break;
				}
			}
		};
	}

	@Override
	protected void initData() {
		// The dialog stays up until one of the response paths dismisses it, because touches
		// outside it are ignored.
		mDialog = new LoadingDialog(RuHuDetailActivity.this, "数据获取中...");
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.show();

		RequestParams requestParams = new RequestParams();
		requestParams.add("token", prefs.getString("token", ""));
		// Type "1" selects a household record at the shared detail endpoint.
		requestParams.add("type", "1");
		requestParams.add("id", mId);

		AsyncHttpClient client = new AsyncHttpClient();
		client.post(Globle.GETBFDXDETAIL, requestParams,
				new JsonHttpResponseHandler() {
					@Override
					public void onSuccess(int statusCode, Header[] headers,
							JSONObject response) {
						Log.i("response", response.toString());
						try {
							if (response.getInt("code") == 0) {
								mBean = ParseJson.getRuhuDetail(response);

								if (mBean != null) {
									mHandler.sendEmptyMessage(0);
								} else {
									mHandler.sendEmptyMessage(1);
								}
							} else {
								// For a non-zero code, a message built from that code by
								// getValue.toFormartHttp is shown and the dialog is closed; the
								// views keep their previous contents.
								showShort(getValue.toFormartHttp(response.getInt("code")));
								mDialog.dismiss();
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}

					}

					// Failure logs, closes the loading dialog and shows a short message.
					@Override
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

	/**
	 * Copies the bean's text fields into the views, builds the family list only when members
	 * exist, and selects a single cause icon from the zpyy code.
	 */
	private void setData() {
		et_xq.setText(mBean.getXq());
		et_xz.setText(mBean.getXz());
		et_cj.setText(mBean.getCj());
		et_hzxm.setText(mBean.getHzxm());
		et_jtrk.setText(mBean.getJtrk());
		et_sfzh.setText(mBean.getSfzh());
		et_lxfs.setText(mBean.getLxfs());
		// With a null or empty member list, the list keeps its layout visibility and no adapter is
		// set.
		if(mBean.getMfamilylist()!=null&&mBean.getMfamilylist().size()>0){
			lv_jtcy.setVisibility(View.VISIBLE);
			FamilyInfoAdapter mfAdapter = new FamilyInfoAdapter(RuHuDetailActivity.this,mBean.getMfamilylist());
			lv_jtcy.setAdapter(mfAdapter);
			// The height is recomputed after the adapter is set, because it depends on the rows
			// that adapter produces.
			getValue.setListViewHeightBasedOnChildren(lv_jtcy,0);
		}
		et_pkhsx.setText(mBean.getPkhsx());
		// Codes are checked in this order, and the first match selects one icon: "01" gives iv_jb,
		// "02" iv_cj, "03" iv_yx, "08" iv_qfldl, "04" iv_zh, "11" iv_sy, "05" iv_sd. Any other
		// code, e.g. "06", falls through to iv_qt.
		if(mBean.getZpyy().equals("01")){
			iv_jb.setSelected(true);
		}else if(mBean.getZpyy().equals("02")){
			iv_cj.setSelected(true);
		}else if(mBean.getZpyy().equals("03")){
			iv_yx.setSelected(true); 
		}else if(mBean.getZpyy().equals("08")){
			iv_qfldl.setSelected(true);
		}else if(mBean.getZpyy().equals("04")){
			iv_zh.setSelected(true);
		}else if(mBean.getZpyy().equals("11")){
			iv_sy.setSelected(true);
		} else if(mBean.getZpyy().equals("05")){
			iv_sd.setSelected(true);
		}else{
			iv_qt.setSelected(true);
		}
		et_bz.setText(mBean.getBz());

	}

	@Override
	protected void initListener() {

	}

	/**
	 * On API 19 and above, translucent bars let content draw under the status bar, so the ll_bar
	 * spacer is shown at the status bar's height to keep the content below it.
	 */
	@SuppressLint("InlinedApi")
	private void initState() {
		// 设置状态栏
		if (Build.VERSION.SDK_INT >= 19) {
			// 使用sdk19新增的特性
			getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

			LinearLayout linear_bar = (LinearLayout) findViewById(R.id.ll_bar);
			linear_bar.setVisibility(View.VISIBLE);

			int statusHeight;
			statusHeight = getStatusBarHeight();

			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linear_bar
					.getLayoutParams();
			// params is the spacer's own layout params, so this sets its height in pixels
			// directly.
			params.height = statusHeight; // 把statusHeight值赋值给linear_bar的布局
			linear_bar.setLayoutParams(params);
		}
	}

	/**
	 * Reads the internal status_bar_height resource id by reflection and returns that dimension in
	 * pixels for the current device.
	 */
	private int getStatusBarHeight() {
		int result = 0;
		try {
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			Object o = c.newInstance();
			Field field = c.getField("status_bar_height");
			// The static field holds a resource id; it is parsed back to an int before it is
			// resolved to a pixel size.
			int x = Integer.parseInt(field.get(o).toString());
			result = getResources().getDimensionPixelSize(x);
		} catch (Exception e) {
			// A failure at any step is logged and the height stays 0.
			e.printStackTrace();

		}
		return result;
	}

}
