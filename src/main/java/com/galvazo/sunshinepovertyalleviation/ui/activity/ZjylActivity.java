/*
 * Shows the funding figures for one type of fund, chosen by the "type" and "title" extras, for a
 * year and a month, fetched from the server and shown on a single detail screen. On creation it
 * takes the year and month from the clock, highlights that month's tab and requests that month's
 * data. Tapping a month tab or picking a year in a dialog starts a new request through getData.
 * Its asynchronous callback sets the result or empty layout and posts a message to mHandler, which
 * closes the loading dialog and fills or blanks the fields. The year sent is either this screen's
 * clock year or the "myear" value kept in shared preferences, depending on the static isdj flag.
 * Tapping the fund name opens a list screen with the current type, month and year.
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class ZjylActivity extends MyBaseActivity {

	private ImageView back;
	private TextView title;
	private TextView tv_chooseyear;
	public static boolean isdj=false;
	private TextView tv_hj;
	private TextView tv_shengjje;
	private TextView tv_shijjine;
	private TextView xqyptje;
	private TextView tv_xqsjptje;
	private TextView tv_qt;
	private TextView tv_snjyjz;
	private TextView tv_dnsr;
	private TextView tv_zgbmsbqrje;
	private TextView tv_czdzfje;
	private TextView tv_czsjzfje;
	private TextView tv_jys;
	private TextView tv_zjmc;
	private TextView tv_time1;
	private TextView tv_time2;
	private TextView tv_time3;
	private TextView tv_time4;
	private TextView tv_time5;
	private TextView tv_time6;
	private TextView tv_time7;
	private TextView tv_time8;
	private TextView tv_time9;
	private TextView tv_time10;
	private TextView tv_time11;
	private TextView tv_time12;
	/**
	 * Default shared preferences: getData reads the "token" value and the "myear" value from here,
	 * and a year pick writes "myear" back.
	 */
	private SharedPreferences prefs;
	/**
	 * Year from the clock, set once in initView; picking a year changes only the stored "myear"
	 * value and the tv_chooseyear text, never this field.
	 */
	private String myear="";
	/**
	 * Two-digit month ("01" to "12"), first from the clock and then from the last tapped month
	 * tab; a year pick re-requests it and tv_zjmc passes it on.
	 */
	private String month="";
	/**
	 * Replaced by a new dialog on each getData call, so it always refers to the dialog of the most
	 * recent request.
	 */
	private LoadingDialog mDialog;
	/**
	 * Fund type from the "type" extra, sent with every request and passed on to the list screen.
	 */
	private String mtype="";
	/**
	 * ll_error is shown when the server returns no rows and ll_ok when it returns at least one;
	 * initView hides both until the first reply.
	 */
	private LinearLayout ll_error;
	private LinearLayout ll_ok;
	private String name="";
	/**
	 * Rows of the last successful reply; onSuccess replaces it with the parser's list, and setData
	 * reads only its first element.
	 */
	private ArrayList<ZjylBean> mlist=new ArrayList<ZjylBean>();
	public Handler mHandler;
	private Spinner sp_useYear;
	private MyCustomerYearAdapter mAdapter;
	/**
	 * Choices for the year dialog, filled in initData and handed to ChooseYearDialog on each tap
	 * of tv_chooseyear.
	 */
	private ArrayList<GWBean> mYearlist=new ArrayList<GWBean>();
	@Override
	protected void initView() {
		// Must come before setContentView, since Android refuses window features requested after
		// the content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_zjyl);
		// Runs after setContentView because it looks up ll_bar in the inflated layout.
		initState();
		prefs= PreferenceManager.getDefaultSharedPreferences(this);
    	// getStringDate returns "yyyy-MM-dd HH:mm:ss", so characters 0 to 3 are the year and
    	// characters 5 and 6 the zero-padded month, which matches the "01" to "12" checks below.
    	myear=getStringDate().substring(0, 4);	
    	month=getStringDate().substring(5,7);
    	
    	// Both extras come from the screen that opened this one; name is only used to build the
    	// title.
    	mtype=getIntent().getStringExtra("type");
    	name=getIntent().getStringExtra("title");
    	// Writing the clock year here replaces any year a previous screen left in "myear". So even
    	// when isdj is already true from an earlier screen, the first request sends the clock
    	// year.
    	prefs.edit().putString("myear", myear).commit();
		back=(ImageView) findViewById(R.id.back);
		 title=(TextView) findViewById(R.id.title);
		 // Title is the passed name with a fixed suffix appended.
		 title.setText(name+"资金情况一览");
		tv_chooseyear = (TextView) findViewById(R.id.tv_chooseyear);
		tv_chooseyear.setOnClickListener(this);
		// The year label starts at the clock year; it later shows the picked year and is what
		// tv_zjmc passes to the list screen.
		tv_chooseyear.setText(myear);
		back.setOnClickListener(this);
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
		 ll_error.setVisibility(View.GONE);
		 ll_ok.setVisibility(View.GONE);
		 // Highlights the clock's month tab in the accent colour and paints the other eleven
		 // black; the month always comes from the "MM" pattern, so exactly one branch matches.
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
		 // Every month tab, the fund name, the year label and back all go to onClick on this
		 // screen.
		 tv_zjmc.setOnClickListener(this);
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
		 
		 // Each instance of this screen has its own handler, so a reply reaches the screen that
		 // asked for it. Messages 0 and 1 close the loading dialog and either fill or blank the
		 // detail fields. Message 2 may start a new request.
		 mHandler=new Handler(){
			 @Override
			 public void handleMessage(Message msg) {
				 super.handleMessage(msg);
				 switch (msg.what) {
				case 0:
					// Message 0 is posted only when the list has at least one row, which is what
					// setData needs.
					mDialog.dismiss();
					setData();
					break;
				case 1:
					mDialog.dismiss();
					setData1();
					break;
					case 2:
						// Re-requests the current month only when the stored year differs from
						// this screen's clock year, as happens after a year pick.
						if(!myear.equals(prefs.getString("myear", ""))){
							    getData(month);
		        		}
						break;
				default:
					break;
				}
			 }
		 };
	}

	@Override
	protected void initData() {
      // The request starts before the year list is built; the list is needed only when the year
      // dialog is opened.
      getData(month);
      // Three fixed year choices, each with code "1"; the dialog's callback passes the chosen
      // value, which becomes the stored year.
      GWBean bean = new GWBean();
		bean.setCode("1");
		bean.setValue("2016");
	
		GWBean bean1 = new GWBean();
		bean1.setCode("1");
		bean1.setValue("2017");
		GWBean bean2= new GWBean();
		bean2.setCode("1");
		bean2.setValue("2018");
	
		
		mYearlist.add(bean);
		mYearlist.add(bean1);
		mYearlist.add(bean2);

	}

	@Override
	protected void initListener() {

	}
	private void getData(String mMonth) {
			// Each request shows its own modal loading dialog that a touch outside cannot close;
			// the reply paths below dismiss it.
			mDialog=new LoadingDialog(this,"获取数据中...");
			mDialog.setCanceledOnTouchOutside(false);
			mDialog.show();
			RequestParams rp = new RequestParams();
			// The login token comes from preferences and is sent as an empty string when none is
			// stored.
			rp.add("token", prefs.getString("token","") );
			rp.add("type", mtype );
			// Until isdj is set, the request sends the year this screen took from the clock,
			// which is also what tv_chooseyear shows; after a year pick or a month tap the stored
			// "myear" value is sent. isdj is static, so once set it stays true for later
			// instances of this screen within the same process.
			if(isdj){
			rp.add("year", prefs.getString("myear","") );
			}else{
				rp.add("year",myear);
			}
			// The month comes from the caller, so month taps send their own month even though the
			// month field is updated only afterwards.
			rp.add("month", mMonth );
			rp.add("sign", "(sign)");
			AsyncHttpClient client = new AsyncHttpClient();
			// Callbacks run on the main thread, so the layouts can be shown or hidden here
			// directly, while the text fields are filled through mHandler.
			client.get(Globle.getZjsj, rp, new JsonHttpResponseHandler() {
				@Override
				public void onSuccess(int statusCode, Header[] headers,
						JSONObject response) {
					try {
						// The reply carries a "result" object whose "result_code" of 0 means
						// success, with the rows in a "data" array beside it.
						JSONObject msgresult=response.getJSONObject("result");
						int result_code = msgresult.getInt("result_code");
						if (result_code == 0) {
							// The old rows are cleared first, so an empty "data" array leaves
							// mlist empty and leads to the blank layout.
							mlist.clear();
	                         // The parser is only called for a non-empty array; its returned list
	                         // replaces mlist.
	                         if(response.getJSONArray("data").length()>0){
							mlist=ParseJson.getzjyllist(response.getJSONArray("data"));
	                         }
	                         if(mlist.size()>0){
	                        	 ll_error.setVisibility(View.GONE);
	                        	 ll_ok.setVisibility(View.VISIBLE);
	                        	 // Only a non-empty list reaches message 0, so setData can read
	                        	 // element 0 without a size check.
	                        	 mHandler.sendEmptyMessage(0);	                        	 
	                         }else{
	                               ll_error.setVisibility(View.VISIBLE);
	                               ll_ok.setVisibility(View.GONE);
	                               mHandler.sendEmptyMessage(1);
	                         }
						}else {
							// For a non-zero result code the server's "msg" text is shown and the
							// dialog closed; the fields and layouts keep whatever the previous
							// reply left.
							Toast.makeText(
									ZjylActivity.this,
									msgresult.getString("msg"),
									Toast.LENGTH_SHORT).show();
							mDialog.dismiss();
						}
					} catch (JSONException e) {
						// A reply that lacks one of the expected keys ends here, and the screen is
						// left unchanged.
						e.printStackTrace();
					}
				}
				// On a transport failure the details are logged and the loading dialog is
				// closed.
				@Override
				public void onFailure(int statusCode, Header[] headers,
						String responseString, Throwable throwable) {
		        	   mDialog.dismiss();
		        	   Log.i("statusCode", statusCode+"");
		        	   Log.i("headers", headers+"");
		        	   Log.i("throwable", throwable+"");
				}

						@Override
						public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
							// A failure that comes with a JSON error body goes through the string
							// overload, so both failure kinds close the dialog and log alike.
							onFailure(statusCode, headers, "", throwable);
						}
			
			});

		}
	/**
	 * Copies every field of the first row into its text view; only one row is ever displayed,
	 * whatever the number of rows returned.
	 */
	private void setData(){
		 tv_zjmc.setText(mlist.get(0).getZjmc());
		 tv_hj.setText(mlist.get(0).getHj());
		 tv_shengjje.setText(mlist.get(0).getShengjje());
		 tv_shijjine.setText(mlist.get(0).getShijje());
		 xqyptje.setText(mlist.get(0).getXqyptje());
		 tv_xqsjptje.setText(mlist.get(0).getXqsjptje());
		 tv_qt.setText(mlist.get(0).getQt());
		 tv_snjyjz.setText(mlist.get(0).getSnjyjz());
		 tv_dnsr.setText(mlist.get(0).getDnsr());
		 tv_zgbmsbqrje.setText(mlist.get(0).getZgbmsbqrje());
		 tv_czdzfje.setText(mlist.get(0).getCzdzfje());
		 tv_czsjzfje.setText(mlist.get(0).getCzsjzfje());
		 tv_jys.setText(mlist.get(0).getJys());
	}
	/**
	 * Clears the same thirteen text views setData fills, so no figures from an earlier month or
	 * year stay visible next to the error layout.
	 */
	private void setData1(){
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
		// On API 19 and higher the status and navigation bars become translucent, so the layout
		// draws under the status bar; ll_bar is made visible and sized to fill that area.
		if (Build.VERSION.SDK_INT >= 19) {
			getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		     //生成一个状态栏大小的矩形条
		     LinearLayout linear_bar = (LinearLayout) findViewById(R.id.ll_bar);
             linear_bar.setVisibility(View.VISIBLE);
             // If the height lookup fails it returns 0, and the bar then collapses to zero height.
             int statusHeight =getStatusBarHeight();
             LinearLayout.LayoutParams params =(LinearLayout.LayoutParams) linear_bar.getLayoutParams();
             // Casting to LinearLayout.LayoutParams requires ll_bar's parent in the layout to be a
             // LinearLayout.
             params.height=statusHeight;
             linear_bar.setLayoutParams(params);
		     
		}
	}
	 /**
     * 获取状态栏高度
     */
	private int getStatusBarHeight(){
        // Reads the platform's internal dimension resource id by reflection and turns it into
        // pixels for this screen's density.
        Class<?> c = null;  
        Object obj = null;  
        Field field = null;  
        int x = 0, sbar = 0;  
        try {  
            // The internal R$dimen class holds the platform's resource ids as public static
            // fields.
            c = Class.forName("com.android.internal.R$dimen");  
            obj = c.newInstance();  
            field = c.getField("status_bar_height");  
            // The field holds the integer resource id, read here through its string form.
            x = Integer.parseInt(field.get(obj).toString());  
            // Converts the resource id to a pixel size for the current display.
            sbar = getResources().getDimensionPixelSize(x);  
        } catch (Exception e1) {  
            e1.printStackTrace();  
        }  
        // Any failure in the steps above, such as a missing class or field, leaves the result at
        // 0.
        return sbar;
    }
	@SuppressLint("SimpleDateFormat")
	public static String getStringDate() {  
	    // A fixed-width pattern, so the year always starts at index 0 and the month at index 5.
	    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");         
	    Date curDate = new Date(System.currentTimeMillis());//获取当前时间       
	    String str = formatter.format(curDate);    
	    return str;  
	}  
	@Override
	public void onClick(View v) {
		// Handles every click listener registered in initView.
		switch (v.getId()) {
		case R.id.tv_chooseyear:
			
			// A new dialog is built from the shared year list on each tap.
			final ChooseYearDialog mdialog=new ChooseYearDialog(ZjylActivity.this,R.style.DialogTheme,mYearlist,"选择年份");
			mdialog.show();
			mdialog.setonClickListener(new ChooseYearDialog.setonItemOnClickListenerInterface() {
				
				@Override
				public void dosn(String key, String volue) {
					// The dialog passes the chosen key and value; only the value is used, as the
					// new year.
					mdialog.dismiss();
					tv_chooseyear.setText(volue);
					// commit writes the year at once, so the getData call below already reads the
					// new value.
					prefs.edit().putString("myear", volue).commit();
					isdj =true;
					// Keeps the current month, so picking a year reloads the same month tab for
					// the new year.
					getData(month);
					
				}
			});
			
			break;	
		// Each of the twelve month cases highlights its own tab, blackens the rest, switches to
		// the stored year and requests its month.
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
			// Set before getData so this request and every later one send the stored "myear" value
			// instead of the year taken from the clock.
			isdj =true;
			 getData("01");
			 // Updated after the request starts; getData already has the month as its argument,
			 // and this field is used by later year picks and by tv_zjmc.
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
			 isdj =true;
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
			 isdj =true;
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
			 isdj =true;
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
			 isdj =true;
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
			 isdj =true;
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
			 isdj =true;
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
			 isdj =true;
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
			 isdj =true;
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
			 isdj =true;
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
			 isdj =true;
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
			isdj =true;
			 getData("12");
			 month="12";
			break;
		// Closes this screen.
		case R.id.back:
			 finish();
			break;
		case R.id.tv_zjmc:
			  // Opens the list screen for the current type, month and displayed year, titled with
			  // the fund name shown in tv_zjmc.
			  Intent intent=new Intent(this,ZjxqListActivity.class);
			  intent.putExtra("type", mtype);
			  intent.putExtra("month", month);
			  intent.putExtra("title",tv_zjmc.getText().toString());
			  // The year is read from the label, which shows the picked year or, before any pick,
			  // the clock year.
			  intent.putExtra("myear",tv_chooseyear.getText().toString());

			  startActivity(intent);
			break;
		default:
			break;
		}
		
	}
}
