/*
 * Screen for entering a new project record and posting it to the server. initView binds the form,
 * reads the token store and the intent extras, and builds a handler: message 0 fills the form from
 * mDetail, and message 1 shows a no-data toast. Pressing release serializes the fields with
 * getJsonData and posts them with the token through sumbitNewTask. On a zero result code it sends
 * message 2 to rateFragment's handler and closes the screen. The two time fields open a date
 * dialog that writes the chosen day back into the tapped field.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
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

public class AddrateDetailActivity extends MyBaseActivity
{
	/**
	 * Form inputs; each maps to one key of the JSON that getJsonData builds and to one getter of
	 * mDetail that setData reads.
	 */
	private EditText et_xq,et_xmmc,et_xmnr,et_ssdw,et_ssdd,et_ztr,et_zjmc,et_zjsl,et_szjmc,et_szjsl,et_xzjmc,et_xzjsl,et_zczj,
		et_nsy,et_fpcsy,et_fphsy,et_xmjzmc,et_zykn;
	/**
	 * Start and finish times are TextViews rather than EditTexts, and they are filled through the
	 * date dialog that onClick opens.
	 */
	private TextView et_kgsj,et_jgsj;
	private ImageView back;
	private TextView title,release,tv_result;
	private LinearLayout ll_all;
	/**
	 * Default shared preferences; sumbitNewTask reads the "token" entry from them.
	 */
	private SharedPreferences prefs;
	/**
	 * Replaced in initView by the launching intent's "id" and "xmlx" extras, which become null if
	 * the extra is missing.
	 */
	private String xmid = "";
	private String xmlx = "";

	private LoadingDialog mloadDialog;
	private SearchSelectDialog2 mDialog;
	public Handler mHandler;
	/**
	 * A newly constructed detail object; setData copies its getters into the form, and getJsonData
	 * takes id, xmbh, nd and jd from it.
	 */
	private QtxmDetailInfoVo mDetail = new QtxmDetailInfoVo();

	@Override
	protected void initView()
	{
		// 去掉标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.list_rate_item);

		prefs = PreferenceManager.getDefaultSharedPreferences(AddrateDetailActivity.this);
		// initState must come after setContentView because it looks up ll_bar in the inflated
		// layout.
		initState();
		xmid = getIntent().getStringExtra("id");
		xmlx = getIntent().getStringExtra("xmlx");
		
		tv_result = (TextView) findViewById(R.id.tv_result);
		ll_all = (LinearLayout) findViewById(R.id.ll_all);
		ll_all.setVisibility(View.VISIBLE);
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
		
		// Both time fields route to onClick, which opens the date dialog for the one tapped.
		et_jgsj.setOnClickListener(this);
		et_kgsj.setOnClickListener(this);
		
		
		back.setOnClickListener(this);
		title.setText("项目新增");
		release.setVisibility(View.VISIBLE);
		release.setOnClickListener(this);

		// Each instance has its own handler, which holds this activity only while it lives.
		mHandler = new Handler()
		{
			@Override
			public void handleMessage(Message msg)
			{
				super.handleMessage(msg);
				// Message 0 reveals the form and fills it from mDetail, message 1 only shows a
				// toast, and any other code is ignored.
				switch (msg.what)
				{
					case 0:
						tv_result.setVisibility(View.GONE);
						ll_all.setVisibility(View.VISIBLE);
						setData();
						break;
					case 1:
						Toast.makeText(AddrateDetailActivity.this, "暂无详情数据", Toast.LENGTH_SHORT).show();
						break;

					default:
						break;
				}
			}
		};
	}

	/**
	 * Copies every mDetail value into its matching view; it touches views, so it runs through the
	 * handler built on the main thread in initView.
	 */
	private void setData()
	{
		et_xq.setText(mDetail.getXq());
		et_xmmc.setText(mDetail.getXmmc());
		et_xmnr.setText(mDetail.getXmzynr());
		et_ssdw.setText(mDetail.getSsdw());
		et_ssdd.setText(mDetail.getSsdd());
		et_ztr.setText(mDetail.getZtr());
		et_zjmc.setText(mDetail.getSjczmc());
		et_zjsl.setText(mDetail.getSjczzjsl());
		et_szjmc.setText(mDetail.getShijczmc());
		et_szjsl.setText(mDetail.getShijczzjsl());
		et_xzjmc.setText(mDetail.getXjyxczzjmc());
		et_xzjsl.setText(mDetail.getXjyxczzjsl());
		et_zczj.setText(mDetail.getZczj());
		et_nsy.setText(mDetail.getNsy());
		et_fpcsy.setText(mDetail.getFpcsy());
		et_fphsy.setText(mDetail.getFpnhsy());
		et_kgsj.setText(mDetail.getKgsj());
		et_jgsj.setText(mDetail.getJhjgsj());
		et_xmjzmc.setText(mDetail.getMqxmjz());
		et_zykn.setText(mDetail.getCzzykn());
		
	}
	
	/**
	 * This builds the upload payload from what was typed. id, xmbh, nd and jd come from the empty
	 * mDetail, so they are left out and the server gives them to the new project.
	 */
	private String getJsonData()
	{
		// Each form value is the trimmed text of its view. A JSONException from put is only
		// printed, so the returned string holds whatever keys were added before it.
		JSONObject obj = new JSONObject();
		try
		{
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
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
		return obj.toString();
	}

	@Override
	protected void initData()
	{

	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.back:
				finish();
				break;
			case R.id.release:
				// Submitting is gated by verifyClickTime() from the base class; sumbitNewTask
				// builds the JSON payload again on its own.
				if(verifyClickTime())
				{
					getJsonData();
					sumbitNewTask();
				}
					
				break;
			// Each time field passes itself, so the picked date is written back into that same
			// view.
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
	
	/**
	 * Shows a loading dialog that an outside tap cannot close, then posts the token and the JSON
	 * payload as form parameters to Globle.SAVEGETQTXM; the response callbacks dismiss the dialog.
	 */
	private void sumbitNewTask()
	{
		// 显示数据上传中的加载对话框
		mloadDialog = new LoadingDialog(this, "数据上传中...");
		mloadDialog.setCanceledOnTouchOutside(false);
		mloadDialog.show();

		RequestParams rp = new RequestParams();
		// A missing token is sent as an empty string, not left out.
		rp.add("token", prefs.getString("token", ""));;
		rp.add("result", getJsonData());
		// 创建AsyncHttpClient对象
		AsyncHttpClient client = new AsyncHttpClient();
		client.post(Globle.SAVEGETQTXM, rp, new JsonHttpResponseHandler()
		{
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response)
			{
				Log.i("response", response.toString());
				try {
					int code = response.getInt("code");
					// Only code 0 counts as success: the dialog closes, rateFragment's static
					// handler gets message 2, and this screen finishes. Any nonzero code is turned
					// into text by getValue.toFormartHttp and shown, and the screen stays open
					// with its input.
					if (code==0) {
						mloadDialog.dismiss();
						Toast.makeText(AddrateDetailActivity.this, "信息上传成功", Toast.LENGTH_SHORT).show();
						rateFragment.mHandler.sendEmptyMessage(2);
						finish();
					}else {
						showShort(getValue.toFormartHttp(response.getInt("code")));
						mloadDialog.dismiss();
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}

			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse)
			{
				// On failure the status, headers and error are only logged and the dialog is
				// closed; no message is shown and the form keeps its values.
				Log.i("statusCode", statusCode + "");
				Log.i("headers", headers + "");
				Log.i("throwable", throwable + "");
				mloadDialog.dismiss();
			}
		});
	}

	/**
	 * This opens RateDetailActivity, not this activity, through its own launch(), which passes
	 * the bean's "id" and "xmlx" as this screen reads them.
	 */
	public static void launch(Context context ,ProJectBean bean) {
		RateDetailActivity.launch(context, bean);
	}
	
	/**
	 * Opens a SearchSelectDialog2 and writes the chosen date string into tv. dosn1 accepts only
	 * text that parses as year-month-day; if parsing throws, the dialog stays open and tv is
	 * unchanged. dosn2 only closes the dialog.
	 */
	private void mSearchDialog(final TextView tv)
	{
		// mDialog is replaced on every call, so the callbacks always dismiss the most recently
		// opened dialog.
		mDialog = new SearchSelectDialog2(AddrateDetailActivity.this);
		mDialog.show();
		mDialog.setOnClickListener(new SearchSelectDialog2.SetClickListenerInterface()
		{
			@Override
			@SuppressLint("SimpleDateFormat")
			public void dosn1(String data)
			{
				
				// Parsing serves only as a check, and the raw input string, not a reformatted
				// date, goes into tv. SimpleDateFormat is lenient by default, so month 13 is
				// accepted and rolls into January of the next year, and any text after a valid
				// date is ignored.
				SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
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

			@Override
			public void dosn2()
			{
				mDialog.dismiss();
			}
		});
	}
	
	@Override
	protected void initListener()
	{

	}

	@SuppressLint({ "InlinedApi", "NewApi" })
	private void initState()
	{
		// On API 19 and later the status and navigation bars become translucent, so the layout
		// draws behind them. The ll_bar strip is then sized to the status bar height so the
		// content below starts under the bar; if the lookup fails, the strip gets height 0.
		if (android.os.Build.VERSION.SDK_INT >= 19)
		{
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
	 * Reads the platform's internal status_bar_height resource id by reflection and converts it to
	 * pixels with this activity's resources. Any failure, such as a missing class or field, a
	 * parse error or an unknown resource, is printed and 0 is returned.
	 */
	private int getStatusBarHeight()
	{
		Class<?> c = null;
		Object obj = null;
		Field field = null;
		int x = 0, statusBarHeight = 0;
		try
		{
			c = Class.forName("com.android.internal.R$dimen");
			obj = c.newInstance();
			field = c.getField("status_bar_height");
			x = Integer.parseInt(field.get(obj).toString());
			statusBarHeight = getResources().getDimensionPixelSize(x);

		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return statusBarHeight;
	}
	
	/**
	 * Formats epoch milliseconds as year-month-day in the device's default time zone;
	 * DateFormat.format accepts the boxed long because it is a Number.
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getStringDate(long millis)
	{
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		String dateString = formatter.format(millis);
		return dateString;
	}

}
