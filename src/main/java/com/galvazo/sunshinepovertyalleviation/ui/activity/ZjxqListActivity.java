/*
 * Shows a month-by-month list fetched from the server for one type, year and month, with twelve
 * month labels and a year picker that change the query. The starting intent supplies the year,
 * month, type and title. initView stores the year in default SharedPreferences under "mxqyear",
 * highlights the starting month and creates the handler, and initData then sends the first
 * request. Each month tap or year choice calls getData, which shows a LoadingDialog and sends an
 * asynchronous GET. The JSON reply replaces mlist, switches between the ll_ok and ll_error layouts
 * and posts to mHandler, which dismisses the dialog and, when the list is non-empty, binds a new
 * ZJxqlistAdapter. The month field, the "mxqyear" preference and the static isdj flag are the
 * shared state that decide what later requests and the adapter receive.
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
import com.galvazo.sunshinepovertyalleviation.adapter.MyCustomerYearAdapter;
import com.galvazo.sunshinepovertyalleviation.adapter.ZJxqlistAdapter;
import com.galvazo.sunshinepovertyalleviation.bean.GWBean;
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
 * Fills the MyBaseActivity hooks initView, initData and initListener, and handles every click
 * itself through onClick. The back button, the year label and all twelve month labels register
 * this activity as their listener.
 */
public class ZjxqListActivity extends MyBaseActivity {
	/**
	 * Year from the starting intent; it is sent as the "year" parameter only while isdj is false.
	 */
	private String myear = "";
	/**
	 * Two-digit code of the selected month, "01" to "12". It starts as the intent's "month" extra
	 * and changes after each month tap. setData passes it to the adapter, and a year choice passes
	 * it to getData.
	 */
	private String month = "";
	private ImageView back;
	private TextView title;
	private LinearLayout ll_error;
	private LinearLayout ll_ok;
	/**
	 * After each bind, its height is recomputed from its rows by
	 * getValue.setListViewHeightBasedOnChildren.
	 */
	private mListView lv_result;
	/**
	 * This instance's own handler, made in initView, so a reply reaches the screen that asked
	 * for it.
	 */
	public Handler mHandler;
	private MyCustomerYearAdapter mAdapter;
	/**
	 * Replaced by a new LoadingDialog on every getData call; the handler and the failure callbacks
	 * dismiss whichever one the field holds at that moment.
	 */
	private LoadingDialog mDialog;
	/**
	 * The twelve month labels, tv_time1 for "01" through tv_time12 for "12". The selected label is
	 * colored #F19249 and the other eleven #000000.
	 */
	private TextView tv_time1, tv_time2, tv_time3, tv_time4, tv_time5, tv_time6,
			tv_time7, tv_time8, tv_time9, tv_time10, tv_time11, tv_time12;
	/**
	 * Default shared preferences. They hold "token", which is sent with every request, and
	 * "mxqyear", the year that requests use once isdj is true.
	 */
	private SharedPreferences prefs;
	private TextView tv_chooseyear;
	private Spinner sp_useYear;
	/**
	 * Rows from the last successful reply. The list is cleared when result_code is 0 and then
	 * replaced by a new list from ParseJson when "data" is non-empty.
	 */
	private ArrayList<ZjXqBean> mlist = new ArrayList<ZjXqBean>();
	/**
	 * Taken from the intent's "type" extra and sent unchanged as the "type" parameter of every
	 * request.
	 */
	private String mtype = "";
	/**
	 * Title from the intent. It is static, so every instance shares it and each initView
	 * overwrites it.
	 */
	public static String mtitle = "";
	/**
	 * False means requests send the year from the starting intent. True means they send the year stored under
	 * "mxqyear". It is static, so once set it stays true for later instances in the same process.
	 */
	public static boolean isdj = false;
	/**
	 * Choices for the year picker, filled with three entries in initData and handed to each
	 * ChooseYearDialog.
	 */
	private ArrayList<GWBean> mYearlist = new ArrayList<GWBean>();
	/**
	 * Dispatches clicks by view id. A month tap recolors the labels so that only the tapped one is
	 * highlighted, sets isdj so the stored year is used, requests that month and then records it
	 * in month. The reply is handled later through the callbacks, so month already holds the new
	 * value when setData reads it. For example, tapping tv_time3 sends month "03", and setData
	 * then passes "03" to the adapter.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_chooseyear:
			// Each tap on the year label builds a new dialog over mYearlist, which initData has
			// already filled.
			final ChooseYearDialog mdialog = new ChooseYearDialog(this, R.style.DialogTheme, mYearlist, "选择年份");
			mdialog.show();
			mdialog.setonClickListener(new ChooseYearDialog.setonItemOnClickListenerInterface() {
				
				@Override
				public void dosn(String key, String volue) {
					mdialog.dismiss();
					tv_chooseyear.setText(volue);
					// The year must be stored before getData runs, because getData reads "mxqyear"
					// from prefs rather than from the label.
					prefs.edit().putString("mxqyear", volue).commit();
					// isdj must be true before getData so that the request picks the stored year
					// instead of myear.
					isdj=true;
					getData(month);
				}
			});
			break;
		// Each month case below follows the same steps: highlight its own label, set the other
		// eleven to black, set isdj, request that month and store its code in month.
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
			// Set before getData, which reads the flag to choose the year source.
			isdj=true;
			// The month goes in as an argument, so the request does not depend on the field being
			// updated first.
			getData("01");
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
			isdj=true;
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
			isdj=true;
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
			isdj=true;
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
			isdj=true;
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
			isdj=true;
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
			isdj=true;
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
			isdj=true;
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
			isdj=true;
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
			isdj=true;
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
			isdj=true;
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
			isdj=true;
			getData("12");
			month = "12";
			break;
		// Closes the screen; any request still in flight can still run its callbacks.
		case R.id.back:
			finish();
			break;
		default:
			break;
		}

	}

	/**
	 * Builds the screen from the intent extras. It must run before initData, which uses prefs,
	 * month and mHandler from here.
	 */
	@Override
	protected void initView() {
		// Must come before setContentView; Android rejects window feature requests once the
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_zjxqlist);
		// Runs after setContentView because it looks up ll_bar in the inflated layout.
		initState();
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		myear = getIntent().getStringExtra("myear");
		// The intent must carry "month", because month.equals is called on it below. A value
		// outside "01" to "12" leaves every label in its layout color.
		month = getIntent().getStringExtra("month");
		mtype = getIntent().getStringExtra("type");
		mtitle = getIntent().getStringExtra("title");
		// Storing the intent year under "mxqyear" means the first request sends this intent's
		// year, even when isdj is still true from an earlier instance.
		prefs.edit().putString("mxqyear", myear).commit();
		back = (ImageView) findViewById(R.id.back);
		title = (TextView) findViewById(R.id.title);
		// The intent title with a fixed suffix appended.
		title.setText(mtitle+"县区情况一览");
		tv_chooseyear = (TextView) findViewById(R.id.tv_chooseyear);
		tv_chooseyear.setOnClickListener(this);
		// At first the label shows the intent year; setData later reads this label as the year for
		// the adapter.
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
		// Both result layouts stay hidden until the first reply chooses one.
		ll_error.setVisibility(View.GONE);
		ll_ok.setVisibility(View.GONE);

		// Highlights the starting month with the same colors that onClick uses for a tap.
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

		// Created without a Looper argument, so it is bound to the thread running initView and
		// handleMessage runs there. Message 0 follows a non-empty list and binds it. Message 1
		// follows an empty list, and onSuccess has already switched the layouts for that case.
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
					setData1();
					break;
				default:
					break;
				}
			};
		};
	}

	/**
	 * Relies on initView having set prefs, month and mHandler. The request starts before the year
	 * list is built; the list is read only when the year label is tapped.
	 */
	@Override
	protected void initData() {
		// The first load uses the month and year from the intent.
		getData(month);

		
		// Three fixed year choices, 2016, 2017 and 2018, all with code "1"; dosn uses only their
		// values.
		GWBean bean=new GWBean();
		bean.setCode("1");
		bean.setValue("2016");
		
		GWBean bean1=new GWBean();
		bean1.setCode("1");
		bean1.setValue("2017");
		
		GWBean bean2=new GWBean();
		bean2.setCode("1");
		bean2.setValue("2018");
		
		mYearlist.add(bean);
		mYearlist.add(bean1);
		mYearlist.add(bean2);
	}

	/**
	 * Shows a new LoadingDialog that does not close on an outside touch, then sends an
	 * asynchronous GET to Globle.getXqzjList with token, type, year, month and sign. The method
	 * returns at once, and the result arrives in the callbacks below. The month is the argument
	 * rather than the field, so a caller can request a month before storing it.
	 */
	private void getData(String mMonth) {
		mDialog = new LoadingDialog(this, "获取数据中...");
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.show();
		AsyncHttpClient client = new AsyncHttpClient();
		RequestParams rp = new RequestParams();
		// A missing token is sent as an empty string.
		rp.add("token", prefs.getString("token", ""));
		rp.add("type", mtype);
		// For example, after the picker sets "mxqyear" to 2017, isdj is true and 2017 is sent.
		// Before any tap or choice, myear is sent.
		if (isdj) {
			rp.add("year", prefs.getString("mxqyear", ""));
		} else {
			rp.add("year", myear);
		}
		rp.add("month", mMonth);
		rp.add("sign", "(sign)");
		client.get(Globle.getXqzjList, rp, new JsonHttpResponseHandler() {

			// Handles a successful JSON object reply. A result_code of 0 in "result" means the
			// rows are usable. Any other code shows the "msg" text as a toast and dismisses the
			// dialog. A missing key throws JSONException, which is only printed.
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
				try {
					if (response.getJSONObject("result").getInt("result_code") == 0) {
						// Cleared first, so an empty "data" array leaves mlist empty. For example,
						// with "data" set to [] the size check fails, ll_error is shown and
						// message 1 is sent.
						mlist.clear();

						if (response.getJSONArray("data").length() > 0) {
							// ParseJson returns a new list that replaces the field; setData builds
							// its adapter from whichever list the field holds at that time.
							mlist = ParseJson.getzjxqlist(response
									.getJSONArray("data"));
						}

						// The size check covers both an empty array and a parse that yields no
						// rows.
						if (mlist.size() > 0) {
							ll_error.setVisibility(View.GONE);
							ll_ok.setVisibility(View.VISIBLE);

							// Binding is done in handleMessage, which also dismisses the dialog.
							mHandler.sendEmptyMessage(0);
						} else {
							ll_error.setVisibility(View.VISIBLE);
							ll_ok.setVisibility(View.GONE);
							mHandler.sendEmptyMessage(1);
						}

					} else {
						Toast.makeText(
								ZjxqListActivity.this,
								response.getJSONObject("result").getString(
										"msg"), Toast.LENGTH_SHORT).show();
						mDialog.dismiss();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			// Handles a failure with a text body. It logs the status, headers and throwable, then
			// dismisses the dialog; mlist and the visible layout are left as they were.
			@Override
			public void onFailure(int statusCode, Header[] headers,
					String responseString, Throwable throwable) {
				Log.i("statusCode", statusCode + "");
				Log.i("headers", headers + "");
				Log.i("throwable", throwable + "");
				mDialog.dismiss();
			}

					// A failure with a JSON error body is passed to the text overload with an
					// empty body, so both kinds of failure are logged and dismiss the dialog the
					// same way.
					@Override
					public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
						onFailure(statusCode, headers, "", throwable);
					}
		});

	}

	/**
	 * Creates a fresh ZJxqlistAdapter on every call from mlist, the current month and the year
	 * shown on the label. The adapter therefore gets the displayed year: the intent year at first,
	 * and the picked year after a choice. The local mAdapter shadows the field of the same name.
	 */
	private void setData() {
		ZJxqlistAdapter mAdapter = new ZJxqlistAdapter(this, mlist, month,tv_chooseyear.getText().toString());
		lv_result.setAdapter(mAdapter);
		getValue.setListViewHeightBasedOnChildren(lv_result);
	}

	/**
	 * Called after the dialog is dismissed for an empty result. Its body is empty, so the list
	 * keeps its previous adapter while ll_ok is hidden.
	 */
	private void setData1() {

	}

	/**
	 * Listeners are attached in initView, so this hook has nothing to do here.
	 */
	@Override
	protected void initListener() {

	}

	/**
	 * On API 19 and above, makes the status and navigation bars translucent so the window draws
	 * behind them. It then shows ll_bar and sets its height to the status bar height, so the rest
	 * of the layout starts below the status bar. Below API 19, ll_bar keeps the visibility set in
	 * the layout.
	 */
	@SuppressLint("InlinedApi")
	private void initState() {
		if (Build.VERSION.SDK_INT >= 19) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
			LinearLayout linear_bar = (LinearLayout) findViewById(R.id.ll_bar);
			linear_bar.setVisibility(View.VISIBLE);
			// If the lookup fails this is 0, and ll_bar collapses to zero height.
			int statusHeight = getStatusBarHeight();
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linear_bar.getLayoutParams();
			params.height = statusHeight;

			// Setting the params again makes the new height take effect in the layout.
			linear_bar.setLayoutParams(params);
		}
	}

	// Reads the status bar height through the internal dimen resource; 0 if unavailable
	private int getStatusBarHeight() {
		// Stays 0 unless every step of the lookup below succeeds.
		int i = 0;
		try {

			// Any failure here, such as a missing class or field, denied access or a number format
			// error, goes to the catch, and the method returns 0.
			Class<?> cl = Class.forName("com.android.internal.R$dimen");
			Object localObject = cl.newInstance();
			Field localField = cl.getField("status_bar_height");
			// The static field holds a resource id. Its string form is parsed back to an int and
			// resolved to pixels for the current display density.
			int x = Integer.parseInt(localField.get(localObject).toString());
			i = getResources().getDimensionPixelSize(x);
			return i;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	

	/**
	 * Returns the current time as "yyyy-MM-dd HH:mm:ss" in the default time zone, on a 24-hour
	 * clock with zero-padded fields. A new SimpleDateFormat is made on each call, so no formatter
	 * instance is shared between threads.
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getStringDate() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date curDate = new Date(System.currentTimeMillis());
		String str = formatter.format(curDate);
		return str;
	}

}
