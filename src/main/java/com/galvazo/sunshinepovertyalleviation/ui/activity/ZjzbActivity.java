/*
 * Shows a yearly and monthly summary of fund totals. A GET request to Globle.getZjsj returns rows,
 * and each column is summed, rounded to two decimals and written into a fixed set of cells.
 * initView reads the clock for the default year and month, highlights that month's cell and builds
 * mHandler. initData sends the first request and fills the year choices. Month cells and the year
 * dialog set isdj and request again, while month keeps the current selection for later year picks
 * and for the detail screen. Network callbacks report through mHandler message 0 (sum and show) or
 * 1 (blank the cells).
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.adapter.MyCustomerYearAdapter;
import com.galvazo.sunshinepovertyalleviation.bean.GWBean;
import com.galvazo.sunshinepovertyalleviation.bean.ZjylBean;
import com.galvazo.sunshinepovertyalleviation.globle.Globle;
import com.galvazo.sunshinepovertyalleviation.ui.view.ChooseYearDialog;
import com.galvazo.sunshinepovertyalleviation.ui.view.LoadingDialog;
import com.galvazo.sunshinepovertyalleviation.util.ParseJson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 资金总表
 */
public class ZjzbActivity extends MyBaseActivity {
	/**
	 * Summary cells of the table, one total each.
	 */
	private ImageView back;
	/**
	 * Set once in initView to the clock's year; picking another year in the dialog does not change
	 * this text.
	 */
	private TextView title;
	/**
	 * Ten of the twelve total cells written by setData and blanked by setData1; tv_xqsjptje and
	 * xqyptje, declared at the end of the class, make up the rest.
	 */
	private TextView tv_hj,tv_shengjje,tv_shijjine,tv_qt,tv_snjyjz,tv_dnsr,tv_zgbmsbqrje,tv_czdzfje,tv_czsjzfje,tv_jys;
	/**
	 * tv_zjmc is both the header of the totals and the link that opens the detail list for the
	 * selected year and month.
	 */
	private TextView tv_zjmc,tv_xqsjptje;
	/**
	 * One cell per month, tv_time1 for "01" through tv_time12 for "12"; every highlight step
	 * paints exactly one of them #F19249 and the other eleven black.
	 */
	private TextView tv_time1,tv_time2,tv_time3,tv_time4,tv_time5,tv_time6,tv_time7,tv_time8,tv_time9,tv_time10,tv_time11,tv_time12;
	/**
	 * myear is fixed to the clock's year in initView; month is the two-digit selected month, first
	 * from the clock and then from each month click; mtype is sent to the detail screen as the
	 * type extra.
	 */
	private String myear="",month="",mtype="",name="";//年
	/**
	 * Rows of the last successful reply; it is cleared on every success and replaced by the parsed
	 * list when the data array is non-empty.
	 */
	private ArrayList<ZjylBean> mlist=new ArrayList<ZjylBean>();
	/**
	 * Holds the dialog of the latest getData call, since each call creates a new one; messages 0
	 * and 1 dismiss whichever dialog the field holds when they run.
	 */
	private LoadingDialog mDialog;
	/**
	 * Public and static, so it is shared by every instance. Once any year or month click sets it,
	 * later requests use the year stored in preferences instead of the current year in myear.
	 */
	public static boolean isdj=false;
	private TextView tv_chooseyear;
	private LinearLayout ll_error,ll_ok;
	private SharedPreferences prefs;
	/**
	 * Filled in initData and handed to ChooseYearDialog as the list of selectable years.
	 */
	private ArrayList<GWBean> mYearlist=new ArrayList<GWBean>();//年份
	private MyCustomerYearAdapter mAdapter;
	private Spinner sp_useYear;

	@Override
	protected void initView() {
		// Requesting a window feature has to happen before setContentView, so this line must stay
		// first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_zjzb);
		// Runs after setContentView because it looks up ll_bar in the inflated layout.
		initState();
		prefs=PreferenceManager.getDefaultSharedPreferences(this);
		// getStringDate has fixed-width fields, so characters 0 to 3 are the four-digit year and 5
		// to 6 the zero-padded month, e.g. a March clock gives "03".
		myear = getStringDate().substring(0, 4);
		month = getStringDate().substring(5,7);
		// Stores the current year so that, once isdj is true, a month click made before any year
		// pick still sends this year; commit writes synchronously before the next read.
		prefs.edit().putString("myear",myear).commit();
		back=(ImageView) findViewById(R.id.back);
		title=(TextView) findViewById(R.id.title);
		back.setOnClickListener(this);
		title.setText(getStringDate().substring(0, 4)+"年省市县扶贫济困资金合计一栏");
		
		tv_chooseyear=(TextView) findViewById(R.id.tv_chooseyear);
		tv_chooseyear.setOnClickListener(this);
		tv_chooseyear.setText(myear);
		
		tv_hj=(TextView) findViewById(R.id.tv_hj);
		tv_shengjje=(TextView) findViewById(R.id.tv_shengjje);
		tv_shijjine=(TextView) findViewById(R.id.tv_shijjine);
		xqyptje=(TextView) findViewById(R.id.xqyptje);
		tv_xqsjptje=(TextView) findViewById(R.id.tv_xqsjptje);
		tv_qt=(TextView) findViewById(R.id.tv_qt);
		tv_snjyjz=(TextView) findViewById(R.id.tv_snjyjz);
		tv_dnsr=(TextView) findViewById(R.id.tv_dnsr);
		tv_zgbmsbqrje=(TextView) findViewById(R.id.tv_zgbmsbqrje);
		tv_czdzfje=(TextView) findViewById(R.id.tv_czdzfje);
		tv_czsjzfje=(TextView) findViewById(R.id.tv_czsjzfje);
		tv_jys=(TextView) findViewById(R.id.tv_jys);
		tv_zjmc=(TextView) findViewById(R.id.tv_zjmc);
		tv_zjmc.setOnClickListener(this);
		
		tv_time1=(TextView) findViewById(R.id.tv_time1);
		tv_time2=(TextView) findViewById(R.id.tv_time2);
		tv_time3=(TextView) findViewById(R.id.tv_time3);
		tv_time4=(TextView) findViewById(R.id.tv_time4);
		tv_time5=(TextView) findViewById(R.id.tv_time5);
		tv_time6=(TextView) findViewById(R.id.tv_time6);
		tv_time7=(TextView) findViewById(R.id.tv_time7);
		tv_time8=(TextView) findViewById(R.id.tv_time8);
		tv_time9=(TextView) findViewById(R.id.tv_time9);
		tv_time10=(TextView) findViewById(R.id.tv_time10);
		tv_time11=(TextView) findViewById(R.id.tv_time11);
		tv_time12=(TextView) findViewById(R.id.tv_time12);
		ll_error=(LinearLayout) findViewById(R.id.ll_error);
		ll_ok=(LinearLayout) findViewById(R.id.ll_ok);
		// Both panes stay hidden until the first reply decides which one to show.
		ll_error.setVisibility(View.GONE);
		ll_ok.setVisibility(View.GONE);
		
		// Highlights the month taken from the clock; since month is always a padded "01" to "12"
		// here, exactly one branch runs.
		if(month.equals("01")){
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
		}else if(month.equals("02")){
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
		}else if(month.equals("03")){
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
		}else if(month.equals("04")){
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
		}else if(month.equals("05")){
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
		}else if(month.equals("06")){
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
		}else if(month.equals("07")){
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
		}else if(month.equals("08")){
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
		}else if(month.equals("09")){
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
		}else if(month.equals("10")){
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
		}else if(month.equals("11")){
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
		}else if(month.equals("12")){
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
		
		// All twelve month cells route to onClick, which tells them apart by view id.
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
		
		// Built here rather than at the field so it exists before initData's request can call
		// back; getData's callbacks post to it and would fail while it is null.
		mHandler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				// A non-empty reply: close the loading dialog, then sum mlist into the cells.
				case 0:
					mDialog.dismiss();
					setData();
					break;
				// An empty reply, a parse error or a network failure: close the dialog and blank
				// every cell.
				case 1:
					mDialog.dismiss();
					setData1();
					break;
				// Reloads the selected month only when the year stored in preferences differs from
				// myear, that is, after a different year was picked.
				case 2:
					if(!myear.equals(prefs.getString("myear", ""))){
						getData(month);
					}
					break;
				default:
					break;
				}
			};
		};
	}

	/**
	 * This instance's own handler, so a reply reaches the screen that asked for it. It stays null
	 * until initView has run.
	 */
	public Handler mHandler;
	@Override
	protected void initData() {
		// The first load uses the current month. isdj is false unless an earlier instance set it,
		// so the request year is then the current year.
		getData(month);
		
		
		// The three selectable years, each with code "1"; the dialog passes back the chosen value
		// through dosn.
		GWBean g1=new GWBean();
		g1.setCode("1");
		g1.setValue("2016");
		GWBean g2=new GWBean();
		g2.setCode("1");
		g2.setValue("2017");
		GWBean g3=new GWBean();
		g3.setCode("1");
		g3.setValue("2018");
		
		mYearlist.add(g1);
		mYearlist.add(g2);
		mYearlist.add(g3);
	}

	@Override
	protected void initListener() {
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_chooseyear:
			// Opens the year picker over mYearlist; the pick is handled in the listener set after
			// show.
			final ChooseYearDialog mdialog = new ChooseYearDialog(this, R.style.DialogTheme, mYearlist,"选择年份");
			mdialog.show();
			mdialog.setonClickListener(new ChooseYearDialog.setonItemOnClickListenerInterface() {
				@Override
				public void dosn(String code, String value) {
					mdialog.dismiss();
					tv_chooseyear.setText(value);
					prefs.edit().putString("myear",value).commit();
					isdj=true;
					getData(month);
				}
			});
			break;
		// Each month case recolours the row, sets isdj, requests that month and then records it in
		// month. The request uses the literal, so the order of getData and the assignment does not
		// change what is sent; month matters for later year picks and the detail screen.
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
			isdj=true;
			getData("01");
			month="01";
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
			month="02";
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
			month="03";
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
			month="04";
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
			month="05";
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
			month="06";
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
			month="07";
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
			month="08";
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
			month="09";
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
			month="10";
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
			month="11";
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
			month="12";
			break;
		case R.id.back:
			finish();
			break;
		case R.id.tv_zjmc:
			// Opens the detail list for the same selection. The year comes from the picker's text,
			// which is myear until a pick and the picked value after it.
			Intent intent = new Intent(ZjzbActivity.this, ZjxqListActivity.class);
			intent.putExtra("type", mtype);
			intent.putExtra("month", month);
			intent.putExtra("title", tv_zjmc.getText().toString());
			intent.putExtra("myear", tv_chooseyear.getText().toString());
			startActivity(intent);
			break;
		default:
			break;
		}
	}
	/**
	 * Sends one request for the given month and the year chosen by isdj, then routes the reply to
	 * the panes and to mHandler. It owns the loading dialog until a handler message or the
	 * non-zero-code branch dismisses it.
	 */
	private void getData(String mMonth) {
		mDialog = new LoadingDialog(this,"获取数据中...");
		// Keeps a tap outside from hiding the dialog while a request is in flight.
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.show();
		RequestParams rp = new RequestParams();
		// The token saved in preferences, or an empty string if none is stored.
		rp.add("token", prefs.getString("token", ""));
		rp.add("type", "");
		// Until isdj is set, the year parameter is the current year held in myear.
		if(isdj){
			rp.add("year", prefs.getString("myear", ""));
		}else{
			rp.add("year", myear);
		}
		rp.add("month", mMonth);
		rp.add("sign", "(sign)");
		AsyncHttpClient client = new AsyncHttpClient();
		// A reply is read as an object with result.result_code, result.msg and a data array.
		client.get(Globle.getZjsj, rp, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
				try {
					// Result code 0 means success; any other code is shown to the user as a toast.
					if (response.getJSONObject("result").getInt("result_code") == 0) {
						// Cleared first so that an empty data array leaves mlist empty and takes
						// the empty branch below.
						mlist.clear();
						if(response.getJSONArray("data").length()>0){
							mlist = ParseJson.getzjyllist(response.getJSONArray("data"));
						}
						// The pane switch happens here, and the handler message then fills or
						// blanks the cells and closes the dialog.
						if(mlist.size()>0){
							ll_error.setVisibility(View.GONE);
							ll_ok.setVisibility(View.VISIBLE);
							mHandler.sendEmptyMessage(0);
						}else{
							ll_error.setVisibility(View.VISIBLE);
							ll_ok.setVisibility(View.GONE);
							mHandler.sendEmptyMessage(1);
						}
					} else {
						// Closes the dialog but leaves both panes and all cell texts as they were
						// before this request.
						Toast.makeText(ZjzbActivity.this,response.getJSONObject("result").getString("msg"), Toast.LENGTH_SHORT).show();
						mDialog.dismiss();
					}
				} catch (JSONException e) {
					e.printStackTrace();
					showLoadError();
				}
			}
			
			@Override
			public void onFailure(int statusCode, Header[] headers,
					String responseString, Throwable throwable) {
				// Logs the status, headers and cause, then shows the same error state as a parse
				// failure.
				Log.i("statusCode", statusCode+"");
				Log.i("headers", headers+"");
				Log.i("throwable", throwable+"");
				showLoadError();
			}
			
			@Override
			public void onFailure(int statusCode, Header[] headers,
					Throwable throwable, JSONObject errorResponse) {
				// The JSON-body variant forwards with an empty body, so both failure kinds end in
				// showLoadError.
				onFailure(statusCode, headers, "", throwable);
			}
		});
	}
	/**
	 * Shows the error pane; message 1 then closes the loading dialog and blanks the cells, so
	 * stale totals from an earlier month are not left on screen.
	 */
	private void showLoadError() {
		ll_error.setVisibility(View.VISIBLE);
		ll_ok.setVisibility(View.GONE);
		mHandler.sendEmptyMessage(1);
	}
	/**
	 * Running totals, one per cell. They are fields, so setData resets them at its start; xqyotje
	 * feeds xqyptje and czyzfje feeds tv_czsjzfje.
	 */
	double hj=0,shengjje=0,shijjine=0,xqyotje=0,xqsjptje=0,qt=0,snjyjz=0,dnsr=0,zgbmsbqrje=0,czdzfje=0,czyzfje=0,jys=0;
	/**
	 * Sums every row of mlist column by column and writes each total, rounded by getDouble, into
	 * its cell. It runs only through message 0, that is, when mlist is non-empty.
	 */
	private void setData() {
		// start each load from zero so totals do not carry over between requests
		hj=0;shengjje=0;shijjine=0;xqyotje=0;xqsjptje=0;qt=0;snjyjz=0;dnsr=0;zgbmsbqrje=0;czdzfje=0;czyzfje=0;jys=0;
		for(int i=0;i<mlist.size();i++){
			// Each getter's value must parse as a number; a non-numeric string makes parseDouble
			// throw NumberFormatException, which is not caught in this method.
			hj=hj+Double.parseDouble(mlist.get(i).getHj());
			shengjje=shengjje+Double.parseDouble(mlist.get(i).getShengjje());
			shijjine=shijjine+Double.parseDouble(mlist.get(i).getShijje());
			xqyotje=xqyotje+Double.parseDouble(mlist.get(i).getXqyptje());
			xqsjptje=xqsjptje+Double.parseDouble(mlist.get(i).getXqsjptje());
			qt=qt+Double.parseDouble(mlist.get(i).getQt());
			snjyjz=snjyjz+Double.parseDouble(mlist.get(i).getSnjyjz());
			dnsr=dnsr+Double.parseDouble(mlist.get(i).getDnsr());
			zgbmsbqrje=zgbmsbqrje+Double.parseDouble(mlist.get(i).getZgbmsbqrje());
			czdzfje=czdzfje+Double.parseDouble(mlist.get(i).getCzdzfje());
			czyzfje=czyzfje+Double.parseDouble(mlist.get(i).getCzsjzfje());
			jys=jys+Double.parseDouble(mlist.get(i).getJys());
		}
		// The header is set only when totals exist; setData1 clears it again.
		tv_zjmc.setText("资金合计一栏");
		// The text is Double.toString of the rounded value, so 1234.5 shows as "1234.5", zero as
		// "0.0", and values of 10,000,000 or more take the "1.0E7" form.
		tv_hj.setText(getDouble(hj)+"");
		tv_shengjje.setText(getDouble(shengjje)+"");
		tv_shijjine.setText(getDouble(shijjine)+"");
		xqyptje.setText(getDouble(xqyotje)+"");
		tv_xqsjptje.setText(getDouble(xqsjptje)+"");
		tv_qt.setText(getDouble(qt)+"");
		tv_snjyjz.setText(getDouble(snjyjz)+"");
		tv_dnsr.setText(getDouble(dnsr)+"");
		tv_zgbmsbqrje.setText(getDouble(zgbmsbqrje)+"");
		tv_czdzfje.setText(getDouble(czdzfje)+"");
		tv_czsjzfje.setText(getDouble(czyzfje)+"");
		tv_jys.setText(getDouble(jys)+"");
	}
	//保留两位小数点
	private double getDouble(double number){
		// new BigDecimal(double) keeps the exact binary value before rounding half up to two
		// places. So 0.125 becomes 0.13, while 2.675, stored just below 2.675, becomes 2.67.
		BigDecimal numberBigDecimal = new BigDecimal(number); 
		BigDecimal roundNumberBigDecimal = numberBigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP); 
        return roundNumberBigDecimal.doubleValue();
	}
	/**
	 * Blanks the header and all twelve total cells, used whenever a request yields no rows or
	 * fails.
	 */
	private void setData1() {
		tv_zjmc.setText("");
		tv_hj.setText("");
		tv_shengjje.setText("");
		tv_shijjine.setText("");
		xqyptje.setText("");
		tv_xqsjptje.setText("");
		tv_qt.setText("");
		tv_snjyjz.setText("");
		tv_dnsr.setText("");
		tv_zgbmsbqrje.setText("");
		tv_czdzfje.setText("");
		tv_czsjzfje.setText("");
		tv_jys.setText("");
	}
	
	@SuppressLint("InlinedApi") 
	private void initState() {	
		//设置沉浸式
		if (Build.VERSION.SDK_INT >= 19) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
			// ll_bar is a spacer made visible and given the status bar's height, pushing the
			// layout below the translucent bar.
			LinearLayout linear_bar = (LinearLayout) findViewById(R.id.ll_bar);
			linear_bar.setVisibility(View.VISIBLE);
			int statusHeight = getStatusBarHeight();
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linear_bar.getLayoutParams();
			params.height = statusHeight;
			linear_bar.setLayoutParams(params);
		}
	}

	/**
	 * Finds the status bar height by reading the status_bar_height id from the platform's internal
	 * dimension class through reflection, then converts it to pixels.
	 */
	private int getStatusBarHeight() {
		int result = 0;
        try {
            // The field is static, so the instance made here only serves as the argument to
            // field.get.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            result = getResources().getDimensionPixelSize(x);
        }catch (Exception e) {
            e.printStackTrace();
        }

        return result;
	}
	@SuppressLint("SimpleDateFormat")
	public static String getStringDate() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
		String str = formatter.format(curDate);
		return str;
	}
	/**
	 * Total cell for the xqyptje column, filled from xqyotje. Java fields can be declared after
	 * the methods that use them.
	 */
	private TextView xqyptje;
}
