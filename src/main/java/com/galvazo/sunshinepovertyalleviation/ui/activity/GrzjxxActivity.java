/*
 * Shows a person-level fund listing for one year and month, fetched from the server and drawn into
 * lv_result. initView reads the incoming year, month, type and code from static fields of
 * ZJxqlistAdapter, highlights the matching month label and builds mHandler. initData then sends
 * the first request, so initView must run before any getData call, which needs prefs, the views
 * and mHandler. Each month tap or year pick calls getData again; the reply fills list and shows
 * ll_ok or ll_error, then mHandler dismisses the loading dialog and binds the rows. The static
 * isdj flag picks whether the sent year is the incoming one or the "mgryear" preference.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import android.annotation.SuppressLint;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.adapter.GrzjxxAdapter;
import com.galvazo.sunshinepovertyalleviation.adapter.MyCustomerYearAdapter;
import com.galvazo.sunshinepovertyalleviation.adapter.ZJxqlistAdapter;
import com.galvazo.sunshinepovertyalleviation.bean.GWBean;
import com.galvazo.sunshinepovertyalleviation.bean.GrzjxxBean;
import com.galvazo.sunshinepovertyalleviation.bean.ZjXqBean;
import com.galvazo.sunshinepovertyalleviation.globle.Globle;
import com.galvazo.sunshinepovertyalleviation.ui.view.ChooseYearDialog;
import com.galvazo.sunshinepovertyalleviation.ui.view.LoadingDialog;
import com.galvazo.sunshinepovertyalleviation.util.ParseJson;
import com.galvazo.sunshinepovertyalleviation.util.getValue;
import com.galvazo.sunshinepovertyalleviation.util.mListView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人资金信息
 */
public class GrzjxxActivity extends MyBaseActivity {

	/**
	 * One label per month, tv_time1 for "01" through tv_time12 for "12". After initView or any
	 * month tap, the chosen label has the highlight color and the other eleven are set to black.
	 */
	private TextView tv_time1, tv_time2, tv_time3, tv_time4, tv_time5, tv_time6,
			tv_time7, tv_time8, tv_time9, tv_time10, tv_time11, tv_time12;
	/**
	 * myear is the year handed in on entry and month is the selected month as a two-digit string
	 * such as "07". mtype and xqcode are only copied from ZJxqlistAdapter and sent unchanged as
	 * the "type" and "xqcode" request parameters.
	 */
	private String myear = "", month = "", mtype = "", xqcode = "";
	private ArrayList<ZjXqBean> mlist = new ArrayList<ZjXqBean>();
	private ImageView back;
	private TextView title;
	private LoadingDialog mDialog;
	/**
	 * Default shared preferences; getData reads the "token" entry from here, and the "mgryear"
	 * entry holds the year used once isdj is true.
	 */
	private SharedPreferences prefs;
	/**
	 * This instance's own handler, made each time initView runs, so a reply reaches the screen
	 * that asked for it.
	 */
	public Handler mHandler;
	/**
	 * Both panels start hidden in initView. After a reply with result code 0, exactly one is
	 * visible: ll_ok when rows came back, ll_error when none did.
	 */
	private LinearLayout ll_error, ll_ok;
	/**
	 * Choices for the year dialog, filled with three fixed entries in initData; the dialog reads
	 * it only when tv_chooseyear is tapped.
	 */
	private ArrayList<GWBean> mYearlist = new ArrayList<GWBean>();
	private TextView tv_chooseyear;// 选择年份
	private Spinner sp_useYear;
	private MyCustomerYearAdapter mAdapter;
	/**
	 * Rows from the latest successful reply. getData clears it or replaces it on each result code
	 * 0, and setData hands it to a new GrzjxxAdapter.
	 */
	private ArrayList<GrzjxxBean> list = new ArrayList<GrzjxxBean>();
	private mListView lv_result;
	/**
	 * Static, so its value is shared by every instance of this screen and outlives any one of
	 * them. A true left over from an earlier visit is harmless on the first load, because initView
	 * first writes the incoming year into "mgryear".
	 */
	static public boolean isdj = false;

	@Override
	public void onClick(View v) {
		// Every clickable view in this screen uses this activity as its listener, so the view id
		// picks the action.
		switch (v.getId()) {
		case R.id.tv_chooseyear:
			// 选择年份
			final ChooseYearDialog mdialog = new ChooseYearDialog(
					GrzjxxActivity.this, R.style.DialogTheme, mYearlist,
					"选择年份");
			mdialog.show();
			mdialog.setonClickListener(new ChooseYearDialog.setonItemOnClickListenerInterface() {

				@Override
				public void dosn(String key, String volue) {
					mdialog.dismiss();
					tv_chooseyear.setText(volue);
					// The picked year is stored under the same key that getData reads when isdj is
					// true, so the new request and any later month tap both use it.
					prefs.edit().putString("mgryear", volue).commit();
					// Must be set before getData so the request uses the year just stored rather
					// than the incoming year.
					isdj = true;
					// Refetches the month last selected, held in the month field, so changing the
					// year keeps the current month. For example, after tapping March and then
					// picking a year, the request has month "03" and that year.
					getData(month);
				}
			});
			break;
		// Each month case follows the same steps: highlight its own label, reset the other eleven,
		// set isdj, request that month, and remember it in month.
		case R.id.tv_time1:
			tv_time1.setTextColor(Color.parseColor("#F19249"));
			tv_time2.setTextColor(Color.parseColor("#000000"));
			tv_time3.setTextColor(Color.parseColor("#000000"));
			tv_time4.setTextColor(Color.parseColor("#000000"));
			tv_time5.setTextColor(Color.parseColor("#000000"));
			tv_time6.setTextColor(Color.parseColor("#000000"));
			tv_time7.setTextColor(Color.parseColor("#000000"));
			tv_time8.setTextColor(Color.parseColor("#000000"));
			tv_time9.setTextColor(Color.parseColor("#000000"));
			tv_time10.setTextColor(Color.parseColor("#000000"));
			tv_time11.setTextColor(Color.parseColor("#000000"));
			tv_time12.setTextColor(Color.parseColor("#000000"));
			// With isdj true, getData takes the year from "mgryear", which holds the incoming year
			// written in initView or the last year picked in the dialog.
			isdj = true;
			getData("01");
			// The request has already received "01" as its argument, so setting month afterwards
			// only affects later refetches, such as the one made after a year pick.
			month = "01";
			break;
		case R.id.tv_time2:
			tv_time1.setTextColor(Color.parseColor("#000000"));
			tv_time2.setTextColor(Color.parseColor("#F19249"));
			tv_time3.setTextColor(Color.parseColor("#000000"));
			tv_time4.setTextColor(Color.parseColor("#000000"));
			tv_time5.setTextColor(Color.parseColor("#000000"));
			tv_time6.setTextColor(Color.parseColor("#000000"));
			tv_time7.setTextColor(Color.parseColor("#000000"));
			tv_time8.setTextColor(Color.parseColor("#000000"));
			tv_time9.setTextColor(Color.parseColor("#000000"));
			tv_time10.setTextColor(Color.parseColor("#000000"));
			tv_time11.setTextColor(Color.parseColor("#000000"));
			tv_time12.setTextColor(Color.parseColor("#000000"));
			isdj = true;
			getData("02");
			month = "02";
			break;
		case R.id.tv_time3:
			tv_time1.setTextColor(Color.parseColor("#000000"));
			tv_time2.setTextColor(Color.parseColor("#000000"));
			tv_time3.setTextColor(Color.parseColor("#F19249"));
			tv_time4.setTextColor(Color.parseColor("#000000"));
			tv_time5.setTextColor(Color.parseColor("#000000"));
			tv_time6.setTextColor(Color.parseColor("#000000"));
			tv_time7.setTextColor(Color.parseColor("#000000"));
			tv_time8.setTextColor(Color.parseColor("#000000"));
			tv_time9.setTextColor(Color.parseColor("#000000"));
			tv_time10.setTextColor(Color.parseColor("#000000"));
			tv_time11.setTextColor(Color.parseColor("#000000"));
			tv_time12.setTextColor(Color.parseColor("#000000"));
			isdj = true;
			getData("03");
			month = "03";
			break;
		case R.id.tv_time4:
			tv_time1.setTextColor(Color.parseColor("#000000"));
			tv_time2.setTextColor(Color.parseColor("#000000"));
			tv_time3.setTextColor(Color.parseColor("#000000"));
			tv_time4.setTextColor(Color.parseColor("#F19249"));
			tv_time5.setTextColor(Color.parseColor("#000000"));
			tv_time6.setTextColor(Color.parseColor("#000000"));
			tv_time7.setTextColor(Color.parseColor("#000000"));
			tv_time8.setTextColor(Color.parseColor("#000000"));
			tv_time9.setTextColor(Color.parseColor("#000000"));
			tv_time10.setTextColor(Color.parseColor("#000000"));
			tv_time11.setTextColor(Color.parseColor("#000000"));
			tv_time12.setTextColor(Color.parseColor("#000000"));
			isdj = true;
			getData("04");
			month = "04";
			break;
		case R.id.tv_time5:
			tv_time1.setTextColor(Color.parseColor("#000000"));
			tv_time2.setTextColor(Color.parseColor("#000000"));
			tv_time3.setTextColor(Color.parseColor("#000000"));
			tv_time4.setTextColor(Color.parseColor("#000000"));
			tv_time5.setTextColor(Color.parseColor("#F19249"));
			tv_time6.setTextColor(Color.parseColor("#000000"));
			tv_time7.setTextColor(Color.parseColor("#000000"));
			tv_time8.setTextColor(Color.parseColor("#000000"));
			tv_time9.setTextColor(Color.parseColor("#000000"));
			tv_time10.setTextColor(Color.parseColor("#000000"));
			tv_time11.setTextColor(Color.parseColor("#000000"));
			tv_time12.setTextColor(Color.parseColor("#000000"));
			isdj = true;
			getData("05");
			month = "05";
			break;
		case R.id.tv_time6:
			tv_time1.setTextColor(Color.parseColor("#000000"));
			tv_time2.setTextColor(Color.parseColor("#000000"));
			tv_time3.setTextColor(Color.parseColor("#000000"));
			tv_time4.setTextColor(Color.parseColor("#000000"));
			tv_time5.setTextColor(Color.parseColor("#000000"));
			tv_time6.setTextColor(Color.parseColor("#F19249"));
			tv_time7.setTextColor(Color.parseColor("#000000"));
			tv_time8.setTextColor(Color.parseColor("#000000"));
			tv_time9.setTextColor(Color.parseColor("#000000"));
			tv_time10.setTextColor(Color.parseColor("#000000"));
			tv_time11.setTextColor(Color.parseColor("#000000"));
			tv_time12.setTextColor(Color.parseColor("#000000"));
			isdj = true;
			getData("06");
			month = "06";
			break;
		case R.id.tv_time7:
			tv_time1.setTextColor(Color.parseColor("#000000"));
			tv_time2.setTextColor(Color.parseColor("#000000"));
			tv_time3.setTextColor(Color.parseColor("#000000"));
			tv_time4.setTextColor(Color.parseColor("#000000"));
			tv_time5.setTextColor(Color.parseColor("#000000"));
			tv_time6.setTextColor(Color.parseColor("#000000"));
			tv_time7.setTextColor(Color.parseColor("#F19249"));
			tv_time8.setTextColor(Color.parseColor("#000000"));
			tv_time9.setTextColor(Color.parseColor("#000000"));
			tv_time10.setTextColor(Color.parseColor("#000000"));
			tv_time11.setTextColor(Color.parseColor("#000000"));
			tv_time12.setTextColor(Color.parseColor("#000000"));
			isdj = true;
			getData("07");
			month = "07";
			break;
		case R.id.tv_time8:
			tv_time1.setTextColor(Color.parseColor("#000000"));
			tv_time2.setTextColor(Color.parseColor("#000000"));
			tv_time3.setTextColor(Color.parseColor("#000000"));
			tv_time4.setTextColor(Color.parseColor("#000000"));
			tv_time5.setTextColor(Color.parseColor("#000000"));
			tv_time6.setTextColor(Color.parseColor("#000000"));
			tv_time7.setTextColor(Color.parseColor("#000000"));
			tv_time8.setTextColor(Color.parseColor("#F19249"));
			tv_time9.setTextColor(Color.parseColor("#000000"));
			tv_time10.setTextColor(Color.parseColor("#000000"));
			tv_time11.setTextColor(Color.parseColor("#000000"));
			tv_time12.setTextColor(Color.parseColor("#000000"));
			isdj = true;
			getData("08");
			month = "08";
			break;
		case R.id.tv_time9:
			tv_time1.setTextColor(Color.parseColor("#000000"));
			tv_time2.setTextColor(Color.parseColor("#000000"));
			tv_time3.setTextColor(Color.parseColor("#000000"));
			tv_time4.setTextColor(Color.parseColor("#000000"));
			tv_time5.setTextColor(Color.parseColor("#000000"));
			tv_time6.setTextColor(Color.parseColor("#000000"));
			tv_time7.setTextColor(Color.parseColor("#000000"));
			tv_time8.setTextColor(Color.parseColor("#000000"));
			tv_time9.setTextColor(Color.parseColor("#F19249"));
			tv_time10.setTextColor(Color.parseColor("#000000"));
			tv_time11.setTextColor(Color.parseColor("#000000"));
			tv_time12.setTextColor(Color.parseColor("#000000"));
			isdj = true;
			getData("09");
			month = "09";
			break;
		case R.id.tv_time10:
			tv_time1.setTextColor(Color.parseColor("#000000"));
			tv_time2.setTextColor(Color.parseColor("#000000"));
			tv_time3.setTextColor(Color.parseColor("#000000"));
			tv_time4.setTextColor(Color.parseColor("#000000"));
			tv_time5.setTextColor(Color.parseColor("#000000"));
			tv_time6.setTextColor(Color.parseColor("#000000"));
			tv_time7.setTextColor(Color.parseColor("#000000"));
			tv_time8.setTextColor(Color.parseColor("#000000"));
			tv_time9.setTextColor(Color.parseColor("#000000"));
			tv_time10.setTextColor(Color.parseColor("#F19249"));
			tv_time11.setTextColor(Color.parseColor("#000000"));
			tv_time12.setTextColor(Color.parseColor("#000000"));
			isdj = true;
			getData("10");
			month = "10";
			break;
		case R.id.tv_time11:
			tv_time1.setTextColor(Color.parseColor("#000000"));
			tv_time2.setTextColor(Color.parseColor("#000000"));
			tv_time3.setTextColor(Color.parseColor("#000000"));
			tv_time4.setTextColor(Color.parseColor("#000000"));
			tv_time5.setTextColor(Color.parseColor("#000000"));
			tv_time6.setTextColor(Color.parseColor("#000000"));
			tv_time7.setTextColor(Color.parseColor("#000000"));
			tv_time8.setTextColor(Color.parseColor("#000000"));
			tv_time9.setTextColor(Color.parseColor("#000000"));
			tv_time10.setTextColor(Color.parseColor("#000000"));
			tv_time11.setTextColor(Color.parseColor("#F19249"));
			tv_time12.setTextColor(Color.parseColor("#000000"));
			isdj = true;
			getData("11");
			month = "11";
			break;
		case R.id.tv_time12:
			tv_time1.setTextColor(Color.parseColor("#000000"));
			tv_time2.setTextColor(Color.parseColor("#000000"));
			tv_time3.setTextColor(Color.parseColor("#000000"));
			tv_time4.setTextColor(Color.parseColor("#000000"));
			tv_time5.setTextColor(Color.parseColor("#000000"));
			tv_time6.setTextColor(Color.parseColor("#000000"));
			tv_time7.setTextColor(Color.parseColor("#000000"));
			tv_time8.setTextColor(Color.parseColor("#000000"));
			tv_time9.setTextColor(Color.parseColor("#000000"));
			tv_time10.setTextColor(Color.parseColor("#000000"));
			tv_time11.setTextColor(Color.parseColor("#000000"));
			tv_time12.setTextColor(Color.parseColor("#F19249"));
			isdj = true;
			getData("12");
			month = "12";
			break;
		// Closes the screen without a further request.
		case R.id.back:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void initView() {
		// Android requires window features to be requested before setContentView adds the content,
		// so this call must stay first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_grzjxx);
		// initState looks up ll_bar, so it can only run after setContentView has inflated the
		// layout.
		initState();
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// These values are read from static fields of ZJxqlistAdapter, so they are whatever that
		// class last stored there when this screen is built.
		myear = ZJxqlistAdapter.myear;
		month = ZJxqlistAdapter.mmonth;
		mtype = ZJxqlistAdapter.mtype;
		xqcode = ZJxqlistAdapter.mxqcode;
		// Seeds "mgryear" with the incoming year, so a request sent while isdj is already true
		// still asks for this year until the user picks another.
		prefs.edit().putString("mgryear", myear).commit();
		back = (ImageView) findViewById(R.id.back);
		title = (TextView) findViewById(R.id.title);
		// The heading is the static ZjxqListActivity.mtitle followed by a fixed suffix.
		title.setText(ZjxqListActivity.mtitle + "个人资金信息");
		tv_chooseyear = (TextView) findViewById(R.id.tv_chooseyear);
		tv_chooseyear.setOnClickListener(this);
		tv_chooseyear.setText(myear);
		back.setOnClickListener(this);
		
		lv_result = (mListView) findViewById(R.id.lv_result);
		tv_time1 = (TextView) findViewById(R.id.tv_time1);
		tv_time2 = (TextView) findViewById(R.id.tv_time2);
		tv_time3 = (TextView) findViewById(R.id.tv_time3);
		tv_time4 = (TextView) findViewById(R.id.tv_time4);
		tv_time5 = (TextView) findViewById(R.id.tv_time5);
		tv_time6 = (TextView) findViewById(R.id.tv_time6);
		tv_time7 = (TextView) findViewById(R.id.tv_time7);
		tv_time8 = (TextView) findViewById(R.id.tv_time8);
		tv_time9 = (TextView) findViewById(R.id.tv_time9);
		tv_time10 = (TextView) findViewById(R.id.tv_time10);
		tv_time11 = (TextView) findViewById(R.id.tv_time11);
		tv_time12 = (TextView) findViewById(R.id.tv_time12);
		ll_error = (LinearLayout) findViewById(R.id.ll_error);
		ll_ok = (LinearLayout) findViewById(R.id.ll_ok);
		// Both result panels stay hidden until the first reply decides which one to show.
		ll_error.setVisibility(View.GONE);
		ll_ok.setVisibility(View.GONE);
		// month must be non-null here, because equals is called on it. A value other than "01"
		// through "12" matches no branch and leaves every label as inflated.
		if (month.equals("01")) {
			tv_time1.setTextColor(Color.parseColor("#F19249"));
			tv_time2.setTextColor(Color.parseColor("#000000"));
			tv_time3.setTextColor(Color.parseColor("#000000"));
			tv_time4.setTextColor(Color.parseColor("#000000"));
			tv_time5.setTextColor(Color.parseColor("#000000"));
			tv_time6.setTextColor(Color.parseColor("#000000"));
			tv_time7.setTextColor(Color.parseColor("#000000"));
			tv_time8.setTextColor(Color.parseColor("#000000"));
			tv_time9.setTextColor(Color.parseColor("#000000"));
			tv_time10.setTextColor(Color.parseColor("#000000"));
			tv_time11.setTextColor(Color.parseColor("#000000"));
			tv_time12.setTextColor(Color.parseColor("#000000"));
		} else if (month.equals("02")) {
			tv_time1.setTextColor(Color.parseColor("#000000"));
			tv_time2.setTextColor(Color.parseColor("#F19249"));
			tv_time3.setTextColor(Color.parseColor("#000000"));
			tv_time4.setTextColor(Color.parseColor("#000000"));
			tv_time5.setTextColor(Color.parseColor("#000000"));
			tv_time6.setTextColor(Color.parseColor("#000000"));
			tv_time7.setTextColor(Color.parseColor("#000000"));
			tv_time8.setTextColor(Color.parseColor("#000000"));
			tv_time9.setTextColor(Color.parseColor("#000000"));
			tv_time10.setTextColor(Color.parseColor("#000000"));
			tv_time11.setTextColor(Color.parseColor("#000000"));
			tv_time12.setTextColor(Color.parseColor("#000000"));
		} else if (month.equals("03")) {
			tv_time1.setTextColor(Color.parseColor("#000000"));
			tv_time2.setTextColor(Color.parseColor("#000000"));
			tv_time3.setTextColor(Color.parseColor("#F19249"));
			tv_time4.setTextColor(Color.parseColor("#000000"));
			tv_time5.setTextColor(Color.parseColor("#000000"));
			tv_time6.setTextColor(Color.parseColor("#000000"));
			tv_time7.setTextColor(Color.parseColor("#000000"));
			tv_time8.setTextColor(Color.parseColor("#000000"));
			tv_time9.setTextColor(Color.parseColor("#000000"));
			tv_time10.setTextColor(Color.parseColor("#000000"));
			tv_time11.setTextColor(Color.parseColor("#000000"));
			tv_time12.setTextColor(Color.parseColor("#000000"));
		} else if (month.equals("04")) {
			tv_time1.setTextColor(Color.parseColor("#000000"));
			tv_time2.setTextColor(Color.parseColor("#000000"));
			tv_time3.setTextColor(Color.parseColor("#000000"));
			tv_time4.setTextColor(Color.parseColor("#F19249"));
			tv_time5.setTextColor(Color.parseColor("#000000"));
			tv_time6.setTextColor(Color.parseColor("#000000"));
			tv_time7.setTextColor(Color.parseColor("#000000"));
			tv_time8.setTextColor(Color.parseColor("#000000"));
			tv_time9.setTextColor(Color.parseColor("#000000"));
			tv_time10.setTextColor(Color.parseColor("#000000"));
			tv_time11.setTextColor(Color.parseColor("#000000"));
			tv_time12.setTextColor(Color.parseColor("#000000"));
		} else if (month.equals("05")) {
			tv_time1.setTextColor(Color.parseColor("#000000"));
			tv_time2.setTextColor(Color.parseColor("#000000"));
			tv_time3.setTextColor(Color.parseColor("#000000"));
			tv_time4.setTextColor(Color.parseColor("#000000"));
			tv_time5.setTextColor(Color.parseColor("#F19249"));
			tv_time6.setTextColor(Color.parseColor("#000000"));
			tv_time7.setTextColor(Color.parseColor("#000000"));
			tv_time8.setTextColor(Color.parseColor("#000000"));
			tv_time9.setTextColor(Color.parseColor("#000000"));
			tv_time10.setTextColor(Color.parseColor("#000000"));
			tv_time11.setTextColor(Color.parseColor("#000000"));
			tv_time12.setTextColor(Color.parseColor("#000000"));
		} else if (month.equals("06")) {
			tv_time1.setTextColor(Color.parseColor("#000000"));
			tv_time2.setTextColor(Color.parseColor("#000000"));
			tv_time3.setTextColor(Color.parseColor("#000000"));
			tv_time4.setTextColor(Color.parseColor("#000000"));
			tv_time5.setTextColor(Color.parseColor("#000000"));
			tv_time6.setTextColor(Color.parseColor("#F19249"));
			tv_time7.setTextColor(Color.parseColor("#000000"));
			tv_time8.setTextColor(Color.parseColor("#000000"));
			tv_time9.setTextColor(Color.parseColor("#000000"));
			tv_time10.setTextColor(Color.parseColor("#000000"));
			tv_time11.setTextColor(Color.parseColor("#000000"));
			tv_time12.setTextColor(Color.parseColor("#000000"));
		} else if (month.equals("07")) {
			tv_time1.setTextColor(Color.parseColor("#000000"));
			tv_time2.setTextColor(Color.parseColor("#000000"));
			tv_time3.setTextColor(Color.parseColor("#000000"));
			tv_time4.setTextColor(Color.parseColor("#000000"));
			tv_time5.setTextColor(Color.parseColor("#000000"));
			tv_time6.setTextColor(Color.parseColor("#000000"));
			tv_time7.setTextColor(Color.parseColor("#F19249"));
			tv_time8.setTextColor(Color.parseColor("#000000"));
			tv_time9.setTextColor(Color.parseColor("#000000"));
			tv_time10.setTextColor(Color.parseColor("#000000"));
			tv_time11.setTextColor(Color.parseColor("#000000"));
			tv_time12.setTextColor(Color.parseColor("#000000"));
		} else if (month.equals("08")) {
			tv_time1.setTextColor(Color.parseColor("#000000"));
			tv_time2.setTextColor(Color.parseColor("#000000"));
			tv_time3.setTextColor(Color.parseColor("#000000"));
			tv_time4.setTextColor(Color.parseColor("#000000"));
			tv_time5.setTextColor(Color.parseColor("#000000"));
			tv_time6.setTextColor(Color.parseColor("#000000"));
			tv_time7.setTextColor(Color.parseColor("#000000"));
			tv_time8.setTextColor(Color.parseColor("#F19249"));
			tv_time9.setTextColor(Color.parseColor("#000000"));
			tv_time10.setTextColor(Color.parseColor("#000000"));
			tv_time11.setTextColor(Color.parseColor("#000000"));
			tv_time12.setTextColor(Color.parseColor("#000000"));
		} else if (month.equals("09")) {
			tv_time1.setTextColor(Color.parseColor("#000000"));
			tv_time2.setTextColor(Color.parseColor("#000000"));
			tv_time3.setTextColor(Color.parseColor("#000000"));
			tv_time4.setTextColor(Color.parseColor("#000000"));
			tv_time5.setTextColor(Color.parseColor("#000000"));
			tv_time6.setTextColor(Color.parseColor("#000000"));
			tv_time7.setTextColor(Color.parseColor("#000000"));
			tv_time8.setTextColor(Color.parseColor("#000000"));
			tv_time9.setTextColor(Color.parseColor("#F19249"));
			tv_time10.setTextColor(Color.parseColor("#000000"));
			tv_time11.setTextColor(Color.parseColor("#000000"));
			tv_time12.setTextColor(Color.parseColor("#000000"));
		} else if (month.equals("10")) {
			tv_time1.setTextColor(Color.parseColor("#000000"));
			tv_time2.setTextColor(Color.parseColor("#000000"));
			tv_time3.setTextColor(Color.parseColor("#000000"));
			tv_time4.setTextColor(Color.parseColor("#000000"));
			tv_time5.setTextColor(Color.parseColor("#000000"));
			tv_time6.setTextColor(Color.parseColor("#000000"));
			tv_time7.setTextColor(Color.parseColor("#000000"));
			tv_time8.setTextColor(Color.parseColor("#000000"));
			tv_time9.setTextColor(Color.parseColor("#000000"));
			tv_time10.setTextColor(Color.parseColor("#F19249"));
			tv_time11.setTextColor(Color.parseColor("#000000"));
			tv_time12.setTextColor(Color.parseColor("#000000"));
		} else if (month.equals("11")) {
			tv_time1.setTextColor(Color.parseColor("#000000"));
			tv_time2.setTextColor(Color.parseColor("#000000"));
			tv_time3.setTextColor(Color.parseColor("#000000"));
			tv_time4.setTextColor(Color.parseColor("#000000"));
			tv_time5.setTextColor(Color.parseColor("#000000"));
			tv_time6.setTextColor(Color.parseColor("#000000"));
			tv_time7.setTextColor(Color.parseColor("#000000"));
			tv_time8.setTextColor(Color.parseColor("#000000"));
			tv_time9.setTextColor(Color.parseColor("#000000"));
			tv_time10.setTextColor(Color.parseColor("#000000"));
			tv_time11.setTextColor(Color.parseColor("#F19249"));
			tv_time12.setTextColor(Color.parseColor("#000000"));
		} else if (month.equals("12")) {
			tv_time1.setTextColor(Color.parseColor("#000000"));
			tv_time2.setTextColor(Color.parseColor("#000000"));
			tv_time3.setTextColor(Color.parseColor("#000000"));
			tv_time4.setTextColor(Color.parseColor("#000000"));
			tv_time5.setTextColor(Color.parseColor("#000000"));
			tv_time6.setTextColor(Color.parseColor("#000000"));
			tv_time7.setTextColor(Color.parseColor("#000000"));
			tv_time8.setTextColor(Color.parseColor("#000000"));
			tv_time9.setTextColor(Color.parseColor("#000000"));
			tv_time10.setTextColor(Color.parseColor("#000000"));
			tv_time11.setTextColor(Color.parseColor("#000000"));
			tv_time12.setTextColor(Color.parseColor("#F19249"));
		}
		tv_time1.setOnClickListener(this);
		tv_time2.setOnClickListener(this);
		tv_time3.setOnClickListener(this);
		tv_time4.setOnClickListener(this);
		tv_time5.setOnClickListener(this);
		tv_time6.setOnClickListener(this);
		tv_time7.setOnClickListener(this);
		tv_time8.setOnClickListener(this);
		tv_time9.setOnClickListener(this);
		tv_time10.setOnClickListener(this);
		tv_time11.setOnClickListener(this);
		tv_time12.setOnClickListener(this);
		// Created after the views are found, on the thread running initView. The network callback
		// posts to it once the panels are set, and it dismisses the loading dialog before binding
		// or skipping the rows.
		mHandler = new Handler() {
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				// What 0 means: rows were parsed into list, so they are bound into lv_result.
				case 0:
					mDialog.dismiss();
					setData();
					break;
				// What 1 means: the reply had no rows; ll_error is already visible, and setData1
				// does nothing more.
				case 1:
					mDialog.dismiss();
					setData1();
					break;
				default:
					break;
				}
			};
		};
	}

	@Override
	protected void initData() {
		// The first load uses the incoming month, and isdj decides the year. The year list is
		// filled after the request starts, which is fine because only the dialog reads it.
		getData(month);
		// Three fixed years make up the whole picker list; each gets code "1", and the dialog
		// callback uses only the value.
		GWBean mBean = new GWBean();
		mBean.setCode("1");
		mBean.setValue("2016");
		GWBean mBean1 = new GWBean();
		mBean1.setCode("1");
		mBean1.setValue("2017");
		GWBean mBean2 = new GWBean();
		mBean2.setCode("1");
		mBean2.setValue("2018");
		mYearlist.add(mBean);
		mYearlist.add(mBean1);
		mYearlist.add(mBean2);
	}

	/**
	 * Shows a blocking loading dialog and requests one page of person records for the given month.
	 * The dialog is dismissed by mHandler on a 0 result code, or directly on a non-zero one or a
	 * failed request. The year sent depends on the static isdj flag. While it is false, the
	 * request uses the incoming year shown on the screen. Once a year or month has been tapped,
	 * the request uses the "mgryear" preference instead.
	 */
	private void getData(String mMonth) {
		// A new dialog replaces the field on every call. The handler and the failure paths dismiss
		// whatever dialog the field holds at that moment.
		mDialog = new LoadingDialog(this, "获取数据中...");
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.show();
		RequestParams rp = new RequestParams();
		// If no token has been stored, an empty string is sent.
		rp.add("token", prefs.getString("token", ""));
		rp.add("type", mtype);
		if (isdj) {
			rp.add("year", prefs.getString("mgryear", ""));
		} else {
			rp.add("year", myear);
		}
		rp.add("month", mMonth);
		rp.add("xqcode", xqcode);
		// Only page "1" with size "300" is ever requested; this screen has no code that asks for a
		// later page.
		rp.add("no", "1");
		rp.add("size", "300");
		rp.add("sign", "(sign)");
		AsyncHttpClient mClient = new AsyncHttpClient();
		// The reply is expected to carry a "result" object with an integer "result_code" and a
		// "msg" string, plus a "data" array of records.
		mClient.get(Globle.getPersonList, rp, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
				try {
					int result_code = response.getJSONObject("result").getInt(
							"result_code");
					if (result_code == 0) {
						// Cleared before parsing, so an empty "data" array leaves list empty and
						// leads to the ll_error branch instead of showing stale rows.
						list.clear();
						if (response.getJSONArray("data").length() > 0) {
							// The parsed list replaces the field rather than being appended to it.
							list = ParseJson.getGrzjlist(response
									.getJSONArray("data"));
						}
						// For example, a "data" array with entries whose parse yields rows makes
						// list non-empty, which shows ll_ok and sends 0. An empty array skips
						// parsing, so list.size() is 0, ll_error is shown and 1 is sent.
						if (list.size() > 0) {
							ll_error.setVisibility(View.GONE);
							ll_ok.setVisibility(View.VISIBLE);
							mHandler.sendEmptyMessage(0);
						} else {
							ll_error.setVisibility(View.VISIBLE);
							ll_ok.setVisibility(View.GONE);
							mHandler.sendEmptyMessage(1);
						}
					} else {
						// For a non-zero result code, the server's message is shown and the dialog
						// is closed here. list and the panel visibility are left as they were, so
						// earlier rows stay on screen.
						Toast.makeText(
								GrzjxxActivity.this,
								response.getJSONObject("result").getString(
										"msg"), Toast.LENGTH_SHORT).show();
						mDialog.dismiss();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					String responseString, Throwable throwable) {
				Log.i("statusCode", statusCode + "");
				Log.i("headers", headers + "");
				Log.i("throwable", throwable + "");
				// A transport or HTTP failure closes the dialog and shows a fixed toast; list and
				// the panels are left unchanged.
				mDialog.dismiss();
				Toast.makeText(GrzjxxActivity.this, "获取数据失败",
						Toast.LENGTH_SHORT).show();
			}

					@Override
					public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
						// A failure that comes with a JSON body is passed to the String overload
						// with an empty body string, so both failure kinds are handled the same
						// way.
						onFailure(statusCode, headers, "", throwable);
					}
		});
	}

	private void setData() {
		// A new adapter is built over the current list on every successful load, instead of
		// updating an existing one.
		GrzjxxAdapter madapter = new GrzjxxAdapter(this, list);
		lv_result.setAdapter(madapter);
		// Called only after the new adapter is attached, so the helper works on the rows just
		// bound.
		getValue.setListViewHeightBasedOnChildren(lv_result);
	}

	/**
	 * 数据为空时的显示
	 */
	private void setData1() {

	}

	/**
	 * All listeners are attached in initView, so nothing is added here.
	 */
	@Override
	protected void initListener() {

	}

	/**
	 * Returns the device's current local time as text in the form year-month-day
	 * hour:minute:second, zero-padded and with a 24-hour clock. A new formatter is built on each
	 * call, so no formatter instance is shared between calls.
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getStringDate() {
		SimpleDateFormat formatter = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
		String dateString = formatter.format(curDate);
		return dateString;
	}

	/**
	 * On API level 19 and above, both the status bar and the navigation bar are made translucent.
	 * The ll_bar spacer is then shown and sized to the status bar height, so the layout below it
	 * starts under the bar instead of behind it. Below API 19, nothing changes.
	 */
	@SuppressLint("InlinedApi")
	private void initState() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
			LinearLayout linear_bar = (LinearLayout) findViewById(R.id.ll_bar);
			linear_bar.setVisibility(View.VISIBLE);
			// A height of 0 comes back when the lookup fails, which leaves the spacer visible but
			// with no height.
			int statusHeight = getStatusBarHeight();
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linear_bar
					.getLayoutParams();
			layoutParams.height = statusHeight; // 获取状态的高度，动态设置 高度
			linear_bar.setLayoutParams(layoutParams);
		}
	}

	/**
	 * Finds the status bar height by reflection: it reads the resource id from the static
	 * "status_bar_height" field of com.android.internal.R$dimen, then converts that dimension to
	 * pixels. Any exception along the way is printed, and 0 is returned.
	 */
	private int getStatusBarHeight() {
		Class<?> c = null;
		Object obj = null;
		Field field = null;
		//存储结果所用
		int x = 0, sbar = 0;
		try {
			c = Class.forName("com.android.internal.R$dimen");
			obj = c.newInstance();
			field = c.getField("status_bar_height");
			// The field holds an int resource id; it is turned into text and parsed back into an
			// int before being passed to getDimensionPixelSize.
			x = Integer.parseInt(field.get(obj).toString());
			sbar = getResources().getDimensionPixelSize(x);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return sbar;
	}
}
