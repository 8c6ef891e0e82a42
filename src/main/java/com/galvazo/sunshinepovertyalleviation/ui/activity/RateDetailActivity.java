/*
 * Loads one project's progress detail from the server into an editable form and posts the edited
 * form back. initView reads "id" and "xmlx" from the launching intent, builds the views and
 * creates mHandler, so it must run before initData, which uses prefs, xmid and mHandler. initData
 * sends a GET with id, xmlx and the stored token. A usable reply is parsed into mDetail and then
 * mHandler fills the form through setData. Pressing release turns the form plus some fields kept
 * from mDetail into JSON, posts it, and on success notifies rateFragment and closes.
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
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.bean.ProJectBean;
import com.galvazo.sunshinepovertyalleviation.bean.QtxmDetailInfoVo;
import com.galvazo.sunshinepovertyalleviation.globle.Globle;
import com.galvazo.sunshinepovertyalleviation.ui.fragment.rateFragment;
import com.galvazo.sunshinepovertyalleviation.ui.view.LoadingDialog;
import com.galvazo.sunshinepovertyalleviation.ui.view.SearchSelectDialog2;
import com.galvazo.sunshinepovertyalleviation.util.ParseJson;
import com.galvazo.sunshinepovertyalleviation.util.getValue;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class RateDetailActivity extends MyBaseActivity {

	private ImageView back;
	private TextView title;
	private TextView release;

	private EditText et_xq;
	private EditText et_xmmc;
	private EditText et_xmnr;
	private EditText et_ssdw;
	private EditText et_ssdd;
	private EditText et_ztr;
	private EditText et_zjmc;
	private EditText et_zjsl;
	private EditText et_szjmc;
	private EditText et_szjsl;
	private EditText et_xzjmc;
	private EditText et_xzjsl;
	private EditText et_zczj;
	private EditText et_nsy;
	private EditText et_fpcsy;
	private EditText et_fphsy;
	private TextView et_kgsj;
	private TextView et_jgsj;
	private EditText et_xmjzmc;
	private EditText et_zykn;

	/**
	 * Both start empty but initView replaces them with getStringExtra results, which are null for
	 * any extra the intent lacks.
	 */
	private String xmid = "";
	private String xmlx = "";

	/** 数据提交是加载圈 */
	private LoadingDialog mloadDialog;
	private TextView tv_result;
	private LinearLayout ll_all;
	private SharedPreferences prefs;
	/**
	 * Starts as an empty bean, so getJsonData can read id, xmbh, nd and jd even if the load never
	 * succeeded; it is replaced only by a non-null parse result.
	 */
	private QtxmDetailInfoVo mDetail = new QtxmDetailInfoVo();
	private SearchSelectDialog2 mDialog;
	public Handler mHandler;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;

		case R.id.release:
			// The form is built and posted only when verifyClickTime() returns true; sumbitNewTask
			// calls getJsonData again itself, so the value built here is not what gets sent.
			if (verifyClickTime()) {
				getJsonData();
				sumbitNewTask();
			}
			break;
		// Both date fields open the same picker, passing the tapped TextView so the picked date is
		// written back into that field.
		case R.id.et_kgsj:
			mSearchDialog(et_kgsj);
			break;
		case R.id.et_jgsj:
			mSearchDialog(et_jgsj);
			break;
		default:
			break;
		}

	}

	@Override
	protected void initView() {
		// 去掉标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The layout must be set before initState and the findViewById calls below, since they
		// look up views in it.
		setContentView(R.layout.list_rate_item);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		initState();
		// Every caller puts "id", and launch() also puts "xmlx" from its bean.
		xmid = getIntent().getStringExtra("id");
		xmlx = getIntent().getStringExtra("xmlx");
		tv_result = (TextView) findViewById(R.id.tv_result);
		tv_result.setText("获取数据中...");
		ll_all = (LinearLayout) findViewById(R.id.ll_all);
		// Loading state: only the status text is visible, and the form stays hidden until handler
		// message 0 arrives.
		tv_result.setVisibility(View.VISIBLE);
		ll_all.setVisibility(View.GONE);
		back = (ImageView) findViewById(R.id.back);
		title = (TextView) findViewById(R.id.title);
		release = (TextView) findViewById(R.id.release);

		et_xq = (EditText) findViewById(R.id.et_xq);
		et_xmmc = (EditText) findViewById(R.id.et_xmmc);
		et_xmnr = (EditText) findViewById(R.id.et_xmnr);
		et_ssdw = (EditText) findViewById(R.id.et_ssdw);
		et_ssdd = (EditText) findViewById(R.id.et_ssdd);
		et_ztr = (EditText) findViewById(R.id.et_ztr);
		et_zjmc = (EditText) findViewById(R.id.et_zjmc);
		et_zjsl = (EditText) findViewById(R.id.et_zjsl);
		et_szjmc = (EditText) findViewById(R.id.et_szjmc);
		et_szjsl = (EditText) findViewById(R.id.et_szjsl);
		et_xzjmc = (EditText) findViewById(R.id.et_xzjmc);
		et_xzjsl = (EditText) findViewById(R.id.et_xzjsl);
		et_zczj = (EditText) findViewById(R.id.et_zczj);
		et_nsy = (EditText) findViewById(R.id.et_nsy);
		et_fpcsy = (EditText) findViewById(R.id.et_fpcsy);
		et_fphsy = (EditText) findViewById(R.id.et_fphsy);
		et_kgsj = (TextView) findViewById(R.id.et_kgsj);
		et_jgsj = (TextView) findViewById(R.id.et_jgsj);
		et_xmjzmc = (EditText) findViewById(R.id.et_xmjzmc);
		et_zykn = (EditText) findViewById(R.id.et_zykn);
		et_jgsj.setOnClickListener(this);
		et_kgsj.setOnClickListener(this);
		back.setOnClickListener(this);
		title.setText("项目进度详情");
		release.setVisibility(View.VISIBLE);
		release.setOnClickListener(this);

		// Each instance has its own handler; both messages are sent only from initData's response
		// callback.
		mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				// Message 0 means detail was parsed into mDetail, so the form is shown and filled.
				case 0:
					tv_result.setVisibility(View.GONE);
					ll_all.setVisibility(View.VISIBLE);
					setData();
					break;
				// Message 1 means the parse gave null; only a toast is shown and the form stays
				// hidden under the loading text.
				case 1:
					Toast.makeText(RateDetailActivity.this, "暂无详情数据", Toast.LENGTH_SHORT).show();
					break;
				default:
					break;
				}
			};
		};

	}

	@Override
	protected void initData() {
		RequestParams rp = new RequestParams();
		rp.add("id", xmid);
		rp.add("xmlx", xmlx);
		// The token comes from the default shared preferences; when none is saved an empty string
		// is sent.
		rp.add("token", prefs.getString("token", ""));
		AsyncHttpClient client = new AsyncHttpClient();
		client.get(Globle.GETQTXMDETAIL, rp, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
				try {
					// Only code 0 counts as success; a reply without "code" throws JSONException,
					// which is just printed, leaving the screen in its loading state.
					if (response.getInt("code") == 0) {
						QtxmDetailInfoVo detail = ParseJson.getQtxmDetail(response);
						if (detail != null) {
							mDetail = detail;
							// The views are not filled here; setData runs later from the handler's
							// message 0.
							mHandler.sendEmptyMessage(0);
						} else {
							mHandler.sendEmptyMessage(1);
						}
					} else {
						// A nonzero code replaces the loading text with a no-data message and
						// shows the text getValue.toFormartHttp maps that code to.
						tv_result.setVisibility(View.VISIBLE);
						tv_result.setText("暂无数据");
						ll_all.setVisibility(View.GONE);
						showShort(getValue.toFormartHttp(response.getInt("code")));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			// This failure path only logs, so the loading text stays on screen and nothing is
			// retried.
			@Override
			public void onFailure(int statusCode, Header[] headers,
					String responseString, Throwable throwable) {
				Log.i("statusCode", statusCode + "");
				Log.i("headers", headers + "");
				Log.i("throwable", throwable + "");
			}
		});
	}

	private void setData() {
		// Fields are filled from mDetail straight away; the editable ones can change before
		// submit, which reads them back.
		et_xq.setText(mDetail.getXq());
		// 项目名称
		et_xmmc.setText(mDetail.getXmmc());
		// 项目主要内容
		et_xmnr.setText(mDetail.getXmzynr());
		// 所属单位
		et_ssdw.setText(mDetail.getSsdw());
		// 所属地点
		et_ssdd.setText(mDetail.getSsdd());
		// 主体人
		et_ztr.setText(mDetail.getZtr());
		// 省级财政名称
		et_zjmc.setText(mDetail.getSjczmc());
		// 省级财政总金额
		et_zjsl.setText(mDetail.getSjczzjsl());
		// 市级财政名称
		et_szjmc.setText(mDetail.getShijczmc());
		// 市级财政总金额
		et_szjsl.setText(mDetail.getShijczzjsl());
		// 县级财政名称
		et_xzjmc.setText(mDetail.getXjyxczzjmc());
		// 县级财政总金额
		et_xzjsl.setText(mDetail.getXjyxczzjsl());
		// 资产总值
		et_zczj.setText(mDetail.getZczj());
		// 年受益
		et_nsy.setText(mDetail.getNsy());
		et_fpcsy.setText(mDetail.getFpcsy());
		et_fphsy.setText(mDetail.getFpnhsy());
		// 开工时间
		et_kgsj.setText(mDetail.getKgsj());
		// 计划竣工时间
		et_jgsj.setText(mDetail.getJhjgsj());
		// 项目进展
		et_xmjzmc.setText(mDetail.getMqxmjz());
		et_zykn.setText(mDetail.getCzzykn());
	}

	/**
	 * The JSON keys match the getters setData reads, so a field comes back under the name it was
	 * loaded from; leading and trailing blanks are trimmed, so "  abc " is sent as "abc". id,
	 * xmbh, nd and jd are not on screen and are copied unchanged from mDetail. On JSONException
	 * the object is returned with whatever keys were put before the error.
	 */
	private String getJsonData() {
		JSONObject obj = new JSONObject();
		try {
			obj.put("id", mDetail.getId());
			obj.put("xmbh", mDetail.getXmbh());
			obj.put("xq", et_xq.getText().toString().trim());
			obj.put("xmmc", et_xmmc.getText().toString().trim());
			obj.put("xmzynr", et_xmnr.getText().toString().trim());
			obj.put("ssdw", et_ssdw.getText().toString().trim());
			obj.put("ssdd", et_ssdd.getText().toString().trim());
			obj.put("ztr", et_ztr.getText().toString().trim());
			obj.put("sjczmc", et_zjmc.getText().toString().trim());
			obj.put("sjczzjsl", et_zjsl.getText().toString().trim());
			obj.put("shijczmc", et_szjmc.getText().toString().trim());
			obj.put("shijczzjsl", et_szjsl.getText().toString().trim());
			obj.put("xjyxczzjmc", et_xzjmc.getText().toString().trim());
			obj.put("xjyxczzjsl", et_xzjsl.getText().toString().trim());
			obj.put("zczj", et_zczj.getText().toString().trim());
			obj.put("nsy", et_nsy.getText().toString().trim());
			obj.put("fpcsy", et_fpcsy.getText().toString().trim());
			obj.put("fpnhsy", et_fphsy.getText().toString().trim());
			obj.put("kgsj", et_kgsj.getText().toString().trim());
			obj.put("jhjgsj", et_jgsj.getText().toString().trim());
			obj.put("mqxmjz", et_xmjzmc.getText().toString().trim());
			obj.put("czzykn", et_zykn.getText().toString().trim());
			obj.put("nd", mDetail.getNd());
			obj.put("jd", mDetail.getJd());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return obj.toString();
	}

	/**
	 * 提交数据到服务器
	 */
	private void sumbitNewTask() {
		// A new dialog is made on each submit; touching outside does not close it, and each
		// response path below dismisses it explicitly.
		mloadDialog = new LoadingDialog(this, "数据上传中...");
		mloadDialog.setCanceledOnTouchOutside(false);
		mloadDialog.show();
		RequestParams rp = new RequestParams();
		rp.add("token", prefs.getString("token", ""));
		// The whole form travels as one JSON string in the "result" parameter next to the token.
		rp.add("result", getJsonData());
		AsyncHttpClient client = new AsyncHttpClient();
		client.post(Globle.SAVEGETQTXM, rp, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
				Log.i("response", response.toString());
				try {
					if (response.getInt("code") == 0) {
						mloadDialog.dismiss();
						Toast.makeText(RateDetailActivity.this, "信息上传成功", Toast.LENGTH_SHORT)
								.show();
						// rateFragment is reached through its static mHandler with what 2 before
						// this screen closes.
						rateFragment.mHandler.sendEmptyMessage(2);
						finish();
					} else {
						// A nonzero code keeps the activity open with the user's edits intact so
						// they can submit again.
						showShort(getValue.toFormartHttp(response.getInt("code")));
						mloadDialog.dismiss();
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
				// Network failure only logs and dismisses the dialog; the form is left as edited.
				mloadDialog.dismiss();
			}
		});
	}

	@Override
	protected void initListener() {

	}

	/**
	 * Puts the bean itself plus its id and xmlx as separate string extras; initView reads only the
	 * two strings.
	 */
	public static void launch(Context context, ProJectBean bean) {
		Intent i = new Intent(context, RateDetailActivity.class);
		i.putExtra("bean", bean);
		i.putExtra("id", bean.getId());
		i.putExtra("xmlx", bean.getXmlx());
		context.startActivity(i);
	}

	@SuppressLint("InlinedApi")
	private void initState() {
		// 透明状态栏
		if (Build.VERSION.SDK_INT >= 19) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
			LinearLayout linear_bar = (LinearLayout) findViewById(R.id.ll_bar);
			linear_bar.setVisibility(View.VISIBLE);
			int statusHeight = getStatusBarHeight();
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linear_bar
					.getLayoutParams();
			params.height = statusHeight;
			linear_bar.setLayoutParams(params);
		}
	}

	/**
	 * Uses reflection on the internal dimen class to find the resource id of status_bar_height and
	 * turns it into pixels. Any exception is printed and 0 is returned, which gives ll_bar zero
	 * height.
	 */
	private int getStatusBarHeight() {
		int x = 0, sbar = 0;
		try {
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			Object obj = c.newInstance();
			Field field = c.getField("status_bar_height");
			// The static field holds a resource id, read via its string form and parsed back to
			// int before the pixel size lookup.
			x = Integer.parseInt(field.get(obj).toString());
			sbar = getResources().getDimensionPixelSize(x);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sbar;
	}

	/**
	 * Each call makes a new dialog and stores it in mDialog, and both callbacks dismiss that
	 * stored instance.
	 */
	private void mSearchDialog(final TextView tv) {

		mDialog = new SearchSelectDialog2(this);
		mDialog.show();

		mDialog.setOnClickListener(new SearchSelectDialog2.SetClickListenerInterface() {

			@Override
			public void dosn2() {
				mDialog.dismiss();
			}

			/** 进行下一步操作 */
			@SuppressLint("SimpleDateFormat")
			@Override
			public void dosn1(String data) {
				// The picked text is checked against the yyyy-MM-dd pattern; only when parse
				// succeeds is the dialog closed and the raw string written to the field, otherwise
				// the dialog stays open.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				Date date;
				try {
					date = sdf.parse(data);
					mDialog.dismiss();
					tv.setText(data);
					Log.i("zxddata", date.toString());
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
		});
	}

	@SuppressLint("SimpleDateFormat")
	public static String getStringDate(long l) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		String dateString = formatter.format(l);
		return dateString;
	}

}
