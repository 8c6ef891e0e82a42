/*
 * Screen with two tabs that look up data on the server: a person by an 18-character ID number, or
 * a village chosen through three chained pickers (county, then town, then village). initView
 * builds the UI and a Handler; a search shows a LoadingDialog, sends a GET with the stored token
 * through AsyncHttpClient, parses the reply with ParseJson into a bean field, and posts a message
 * code to the Handler. The Handler closes the dialog and fills the person or village views, or
 * shows a "not found" toast. The picker handlers store each choice's key in xq, xz or cun, which
 * the next picker or the village search then sends.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.adapter.InComeAdapter4;
import com.galvazo.sunshinepovertyalleviation.adapter.bfzjAdapter2;
import com.galvazo.sunshinepovertyalleviation.bean.GrxxBean;
import com.galvazo.sunshinepovertyalleviation.bean.InComeBean;
import com.galvazo.sunshinepovertyalleviation.bean.NewPopleBean;
import com.galvazo.sunshinepovertyalleviation.bean.ShcxBean;
import com.galvazo.sunshinepovertyalleviation.bean.bfzjBean;
import com.galvazo.sunshinepovertyalleviation.globle.Globle;
import com.galvazo.sunshinepovertyalleviation.ui.view.ChooseInfoDialog;
import com.galvazo.sunshinepovertyalleviation.ui.view.LoadingDialog;
import com.galvazo.sunshinepovertyalleviation.ui.view.SearchXZCResultDialog;
import com.galvazo.sunshinepovertyalleviation.ui.view.SearchXZCResultDialog2;
import com.galvazo.sunshinepovertyalleviation.ui.view.SearchXZCResultDialog3;
import com.galvazo.sunshinepovertyalleviation.util.ParseJson;
import com.galvazo.sunshinepovertyalleviation.util.getValue;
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
 *<p>Title:YggsActivity</p>
 *<p>
 *Description:个人查询（按身份证号查询个人信息）与村信息查询（按县区、乡镇、村查询）界面。
 *</p>
 *
 */
public class YggsActivity extends  MyBaseActivity{
	private TextView tv_grcx,tv_shcx,tv_qtsrly;//个人查询、村查询标签，村脱贫计划
	private View view1,view2;//标签下划线
	private ImageView back;//返回键
	private LinearLayout ll_sj,ll_pople,ll_county;//村查询结果、个人查询、村查询布局
	private EditText search_content;//搜索框
	private ImageView iv_search,iv_search_county;//搜索键
	private ListView lv_syqk,lv_county;//帮扶资金、收入情况的listview
	private ArrayList<NewPopleBean> mPoplelist=new ArrayList<NewPopleBean>();//人员数据集合
    private ArrayList<InComeBean> mIncomelist=new ArrayList<InComeBean>();//收入情况数据集合
    private ArrayList<bfzjBean> mbflist=new ArrayList<bfzjBean>();//帮扶资金数据集合
    private SearchXZCResultDialog mxzcDialog;//县区Dialog
    private SearchXZCResultDialog2 mxzcDialog1;//乡镇Dialog
    private SearchXZCResultDialog3 mxzcDialog2;//村Dialog
    private TextView tv_xq,tv_xz,tv_cun;//县区 乡镇  村
    private LoadingDialog mDialog;
    private GrxxBean mgrxxBean=new GrxxBean();//个人信息
    private String mCbh="";
	private ShcxBean mCunBean=new ShcxBean();//村查询结果实体
	private ChooseInfoDialog minfoDialog;
	/**
	 * Unlike the label text in tv_xq, tv_xz and tv_cun, these hold the keys of the chosen picker
	 * entries, and those keys are what the town dialog, village dialog and village request
	 * receive.
	 */
	private String xq="";
	private String xz="";
	private String cun="";
	private TextView tv_zwsj;
	private TextView tv_name,tv_zjh,tv_dqnd;//姓名，证件号，当前年度
	private TextView tv_county;//收入情况无数据
	private TextView tv_syqk;//帮扶资金无数据
	private LinearLayout ll_grxx;//查询后展示的个人信息
	/**
	 * Created in initView; the network callbacks only post codes to it (0 or 1 for a person, 3 or
	 * 4 for a village), and its handleMessage does the dialog dismissal and view updates.
	 */
	private Handler mHandler;
	private View view;
	/**
	 * Default shared preferences, read only for the "token" entry that each request sends; a
	 * missing token is sent as an empty string.
	 */
	private SharedPreferences prefs;
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.tv_grcx:
			// The two tab branches set opposite colours and visibilities, so exactly one of
			// ll_pople and ll_county shows after either click.
			tv_grcx.setTextColor(tv_grcx.getResources().getColor(R.color.bg_blue));
			tv_shcx.setTextColor(tv_grcx.getResources().getColor(R.color.text_black));
			view1.setBackgroundColor(getResources().getColor(R.color.bg_blue));
			view2.setBackgroundColor(getResources().getColor(R.color.gray));
			ll_pople.setVisibility(View.VISIBLE);
			ll_county.setVisibility(View.GONE);
			break;
		case R.id.tv_shcx:
			tv_grcx.setTextColor(tv_grcx.getResources().getColor(R.color.text_black));
			tv_shcx.setTextColor(tv_grcx.getResources().getColor(R.color.bg_blue));
			view1.setBackgroundColor(getResources().getColor(R.color.gray));
			view2.setBackgroundColor(getResources().getColor(R.color.bg_blue));
			ll_pople.setVisibility(View.GONE);
			ll_county.setVisibility(View.VISIBLE);
			break;
		case R.id.back:
			finish();
			break;
		case R.id.iv_search:
			// The untrimmed text must be exactly 18 characters, so a 17-character entry fails, and
			// so does an 18-digit number followed by a space (19 characters).
			if(search_content.getText().toString().trim().isEmpty() || search_content.getText().toString().length()!=18){
				Toast.makeText(YggsActivity.this, "身份证号输入有误", Toast.LENGTH_SHORT).show();
			}else{
			initData(search_content.getText().toString().trim());
			}
			break;
		case R.id.iv_search_county:
			// Each label keeps the placeholder "点击选择" until a choice is made, and choosing a
			// county or town resets the labels below it, so this check holds only when all three
			// levels have been picked in order.
			if(tv_xq.getText().toString().trim().equals("点击选择") || 
					tv_xz.getText().toString().trim().equals("点击选择") || 
					tv_cun.getText().toString().trim().equals("点击选择") ||
					tv_xq.getText().toString().trim().isEmpty() || 
					tv_xz.getText().toString().trim().isEmpty() || 
					tv_cun.getText().toString().trim().isEmpty()){
				
				Toast.makeText(YggsActivity.this, "县,镇,村选择有误,请重新选择", Toast.LENGTH_SHORT).show();
			}else{
				// Sends the stored key of the chosen village, not the text shown in tv_cun.
				initDataCounty(cun);
			}
			break;
		case R.id.tv_xq:
			// A new dialog is built on every click, and the listener is attached after show()
			// because the callback uses the mxzcDialog field to dismiss itself.
			mxzcDialog=new SearchXZCResultDialog(YggsActivity.this, R.style.DialogTheme);
			mxzcDialog.show();
			mxzcDialog.setonClickListener(new SearchXZCResultDialog.onItemClickListenerInterface(){
				@Override
				@SuppressLint("ShowToast")
				public void dosn(int position) {
						// A new county makes the earlier town and village invalid, so both return
						// to the placeholder and the previous village result is hidden.
						tv_xz.setText("点击选择");
						tv_cun.setText("点击选择");
						ll_sj.setVisibility(View.GONE);
						// The chosen position indexes the dialog class's static mlist; the key
						// goes into xq for the next picker, and the value is what the user sees.
						String s=SearchXZCResultDialog.mlist.get(position).getKey();
						Log.i("s", s);
						xq=s;
					   tv_xq.setText(SearchXZCResultDialog.mlist.get(position).getValue());
					   mxzcDialog.dismiss();
			   }});
			break;
		case R.id.tv_xz:
			if(tv_xq.getText().toString().equals("点击选择") || tv_xq.getText().toString().isEmpty()){
				Toast.makeText(YggsActivity.this, "请先选择县区！", Toast.LENGTH_SHORT).show();
			}else{
				// The town picker receives the county key, so the choices it offers follow the
				// selected county.
				mxzcDialog1=new SearchXZCResultDialog2(YggsActivity.this, R.style.DialogTheme,xq);
				mxzcDialog1.show();
				mxzcDialog1.setonClickListener(new SearchXZCResultDialog2.onItemonClickListenerInterface(){
					@Override
					  public void dosn(int position) {
						// Only the village is reset here; the county choice stays valid.
						tv_cun.setText("点击选择");
						ll_sj.setVisibility(View.GONE);
					   String s=SearchXZCResultDialog2.mlist.get(position).getKey();
					    Log.i("s", s);
					    xz=s;
					  tv_xz.setText(SearchXZCResultDialog2.mlist.get(position).getValue());
					  mxzcDialog1.dismiss();
			  }});
			}
			break;
		case R.id.tv_cun:
			if(tv_xq.getText().toString().equals("点击选择") || tv_xq.getText().toString().isEmpty() || 
					tv_xz.getText().toString().equals("点击选择") || tv_xz.getText().toString().isEmpty() ){
				Toast.makeText(YggsActivity.this, "请先选择县区和乡镇！", Toast.LENGTH_SHORT).show();
			}else{
				// The village picker receives the town key kept in xz.
				mxzcDialog2=new SearchXZCResultDialog3(YggsActivity.this, R.style.DialogTheme,xz);
				mxzcDialog2.show();
				mxzcDialog2.setonClickListener(new SearchXZCResultDialog3.onItemOnClickListenerInterface(){
					@Override
					public void dosn(int position) {
						ll_sj.setVisibility(View.GONE);
						String s=SearchXZCResultDialog3.mlist.get(position).getKey();
						Log.i("s", s);
						cun=s;
						tv_cun.setText(SearchXZCResultDialog3.mlist.get(position).getValue());
						mxzcDialog2.dismiss();
				}});
			}
			break;
		default:
			break;
			
		}
	}
	@Override
	protected void initListener() {}
	@Override
	protected void initData() {	}
	@Override
	protected void initView() {
		// requestWindowFeature has to run before setContentView, or the framework throws;
		// initState must come after setContentView because it looks up ll_bar in that layout.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_yggs);
		initState();
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		back=(ImageView) findViewById(R.id.back);//返回键
		back.setOnClickListener(this);
		tv_grcx=(TextView) findViewById(R.id.tv_grcx);//个人查询
		tv_shcx=(TextView) findViewById(R.id.tv_shcx);//村查询
		tv_qtsrly=(TextView) findViewById(R.id.tv_qtsrly);
		view1=findViewById(R.id.view1);
		view2=findViewById(R.id.view2);
		ll_pople=(LinearLayout) findViewById(R.id.ll_pople);//个人查询布局
		ll_sj=(LinearLayout) findViewById(R.id.ll_sj);//村查询结果布局
		search_content=(EditText) findViewById(R.id.search_content);//搜索框
		iv_search=(ImageView) findViewById(R.id.iv_search);//搜索键
		lv_syqk=(ListView) findViewById(R.id.lv_syqk);//帮扶资金
		// Both result lists start hidden, and setDataCounty decides later whether each list or its
		// "no data" label is shown.
		lv_syqk.setVisibility(View.GONE);
		lv_county=(ListView) findViewById(R.id.lv_county);
		lv_county.setVisibility(View.GONE);
		tv_zwsj=(TextView) findViewById(R.id.tv_zwsj);
		ll_county=(LinearLayout) findViewById(R.id.ll_county);
		tv_xq=(TextView) findViewById(R.id.tv_xq);
		tv_xz=(TextView) findViewById(R.id.tv_xz);
		tv_cun=(TextView) findViewById(R.id.tv_cun);
		iv_search_county=(ImageView) findViewById(R.id.iv_search_county);
		tv_grcx.setOnClickListener(this);
		tv_shcx.setOnClickListener(this);
		ll_pople.setVisibility(View.VISIBLE);
		ll_sj.setVisibility(View.GONE);
		tv_zwsj.setVisibility(View.GONE);
		ll_county.setVisibility(View.GONE);
		iv_search.setOnClickListener(this);
		iv_search_county.setOnClickListener(this);
		tv_xq.setOnClickListener(this);
		tv_xz.setOnClickListener(this);
		tv_cun.setOnClickListener(this);
		tv_grcx.setTextColor(tv_grcx.getResources().getColor(R.color.bg_blue));
		tv_shcx.setTextColor(tv_grcx.getResources().getColor(R.color.text_black));
		view1.setBackgroundColor(getResources().getColor(R.color.bg_blue));
		view2.setBackgroundColor(getResources().getColor(R.color.gray));
		ll_grxx=(LinearLayout) findViewById(R.id.ll_grxx);//点击加载个人信息
		tv_name=(TextView) findViewById(R.id.tv_name);//姓名
		tv_zjh=(TextView) findViewById(R.id.tv_zjh);//身份证
		ll_grxx.setVisibility(View.GONE);
		tv_county=(TextView) findViewById(R.id.tv_county);//未找到信息
		tv_syqk=(TextView) findViewById(R.id.tv_syqk);
		tv_county.setVisibility(View.GONE);
		tv_syqk.setVisibility(View.GONE);
		tv_dqnd=(TextView) findViewById(R.id.tv_dqnd);
		// getStringDate returns "yyyy-MM-dd HH:mm:ss", so characters 0 to 3 are the year; with
		// year 2030 the label reads "2030年收入情况".
		tv_dqnd.setText(getStringDate().subSequence(0, 4)+"年收入情况");
	    // The person result row is tappable: the ChooseInfoDialog offers two targets, and both
	    // receive data from mgrxxBean, which holds the most recent successful lookup.
	    ll_grxx.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				minfoDialog=new ChooseInfoDialog(YggsActivity.this, R.style.DialogTheme);
				minfoDialog.show();
				minfoDialog.setOnClickListener(new ChooseInfoDialog.OnClickListenerInterface() {
					@Override
					public void dosn1() {
						Intent  mintent=new Intent(YggsActivity.this,TimeAxisActivity.class);
						mintent.putExtra("sfzh", mgrxxBean.getZjh());//身份证号
						YggsActivity.this.startActivity(mintent);
						minfoDialog.dismiss();
					}
					
					@Override
					public void dosn() {
						Intent mintent1=new Intent(YggsActivity.this,YearInfoActivity.class);
						mintent1.putExtra("xm", mgrxxBean.getXm());
						mintent1.putExtra("sfzh", mgrxxBean.getZjh());
						YggsActivity.this.startActivity(mintent1);
						minfoDialog.dismiss();
					}
				});
			}
		});
	    // The no-argument Handler binds to the looper of the thread that runs initView; each
	    // branch dismisses mDialog before it shows the result, so the spinner from the latest
	    // search closes.
	    mHandler=new Handler(){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch(msg.what){
				case 0://有个人信息数据
					mDialog.dismiss();
					setData();
					break;
				case 1:
					mDialog.dismiss();
					Toast.makeText(YggsActivity.this, "查无此人", Toast.LENGTH_SHORT).show();
					break;
				case 3://有村信息数据
					mDialog.dismiss();
					setDataCounty();
					break;
				case 4:
					mDialog.dismiss();
					Toast.makeText(YggsActivity.this, "无该村信息", Toast.LENGTH_SHORT).show();
					break;
				}
			}
	    	
	    };
	}
	
	/**
	 * 展示个人信息
	 */
	private void setData(){
		// Called only through Handler code 0, after initData has replaced mgrxxBean with a
		// non-null parsed bean.
		ll_grxx.setVisibility(View.VISIBLE);
		tv_name.setText(mgrxxBean.getXm());
		tv_zjh.setText(mgrxxBean.getZjh());
	}
	
	private void initData(String sfzh) {
		// 查询前隐藏个人信息
		ll_grxx.setVisibility(View.GONE);
		// Each search makes a new LoadingDialog and overwrites mDialog, so later dismiss calls act
		// on the newest one; outside touches are blocked while the request runs.
		mDialog = new LoadingDialog(YggsActivity.this, "数据获取中...");
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.show();
		RequestParams rp = new RequestParams();
		rp.add("token", prefs.getString("token", ""));
		rp.add("zjh", sfzh);
		AsyncHttpClient client = new AsyncHttpClient();
		client.get(Globle.GETGRXXCX, rp, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				Log.i("response", response.toString());
				try {
					// Code 0 means the request succeeded, and a null bean from ParseJson means the
					// person was not found (message 1); any other code shows the message that
					// getValue.toFormartHttp maps for it and closes the spinner right here.
					if (response.getInt("code") == 0) {
						mgrxxBean = ParseJson.getGrxx(response);
						if (mgrxxBean != null) {
							mHandler.sendEmptyMessage(0);
						} else {
							mHandler.sendEmptyMessage(1);
						}
					} else {
						Toast.makeText(YggsActivity.this, getValue.toFormartHttp(response.getInt("code")), Toast.LENGTH_SHORT).show();
						mDialog.dismiss();
					}
					
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			
			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
				// A failed transport only logs and closes the spinner, so the user sees no
				// message.
				Log.i("statusCode", statusCode + "");
				Log.i("headers", headers + "");
				Log.i("throwable", throwable + "");
				mDialog.dismiss();
			}
		});
	}
	
	@SuppressLint("InlinedApi")
	private void initState() {
		//设置状态栏透明
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
			//获取到状态栏的高度
			LinearLayout linear_bar = (LinearLayout) findViewById(R.id.ll_bar);
			linear_bar.setVisibility(View.VISIBLE);
			int statusHeight = getStatusBarHeight();
			//动态设置状态栏的高度
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linear_bar.getLayoutParams();
			params.height = statusHeight;
			linear_bar.setLayoutParams(params);
		}
		
	}
	
	/**
	 * Reads the status_bar_height field of the platform's internal dimen class through reflection
	 * and resolves that resource id to pixels; if any step throws, the trace is printed and 0 is
	 * returned, so ll_bar collapses to zero height.
	 */
	private int getStatusBarHeight() {
		int result = 0;
		try {
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			Object o = c.newInstance();
			Field field = c.getField("status_bar_height");
			int x = Integer.parseInt(field.get(o).toString());
			result = getResources().getDimensionPixelSize(x);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}
	
	private void initDataCounty(String cun) {
		// 查询前隐藏村信息
		ll_sj.setVisibility(View.GONE);
		mDialog = new LoadingDialog(YggsActivity.this, "数据获取中...");
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.show();
		RequestParams rp = new RequestParams();
		rp.add("token", prefs.getString("token", ""));
		rp.add("cbh", cun);
		AsyncHttpClient client = new AsyncHttpClient();
		client.get(Globle.GETCUNXX, rp, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				Log.i("response", response.toString());
				try {
					if (response.getInt("code") == 0) {
						// A null result from getshcxbean is treated as an unknown village and
						// sends message 4.
						mCunBean = ParseJson.getshcxbean(response);
						if (mCunBean != null) {
							mHandler.sendEmptyMessage(3);
						} else {
							mHandler.sendEmptyMessage(4);
						}
					} else {
						Toast.makeText(YggsActivity.this, getValue.toFormartHttp(response.getInt("code")), Toast.LENGTH_SHORT).show();
						mDialog.dismiss();
					}
					
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			
			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
				Log.i("statusCode", statusCode + "");
				Log.i("headers", headers + "");
				Log.i("throwable", throwable + "");
				mDialog.dismiss();
			}
		});
	}
	
	/**
	 * 展示村信息
	 */
	private void setDataCounty() {
		// Called only through Handler code 3, so mCunBean is non-null here, although its two lists
		// may still be null or empty.
		ll_sj.setVisibility(View.VISIBLE);
		tv_qtsrly.setText(mCunBean.getTpjh());
		
		
		// A null or empty income list shows the tv_county "no data" label in place of lv_county;
		// the block below does the same for the aid-fund list with tv_syqk.
		if(mCunBean.getmIncomelist()!=null && mCunBean.getmIncomelist().size()>0){
			lv_county.setVisibility(View.VISIBLE);
			tv_county.setVisibility(View.GONE);
		}else{
			lv_county.setVisibility(View.GONE);
			tv_county.setVisibility(View.VISIBLE);
		}
		
		if(mCunBean.getMbfzjlist()!=null && mCunBean.getMbfzjlist().size()>0){
			lv_syqk.setVisibility(View.VISIBLE);
			tv_syqk.setVisibility(View.GONE);
		}else{
			tv_syqk.setVisibility(View.VISIBLE);
			lv_syqk.setVisibility(View.GONE);
		}
		
		// The adapters are built even when a list is null or empty, and each resize call comes
		// after setAdapter so the helper measures the newly set adapter.
		InComeAdapter4 mAdapter=new InComeAdapter4(this, mCunBean.getmIncomelist());
		lv_county.setAdapter(mAdapter);
		getValue.setListViewHeightBasedOnChildren(lv_county,0);
		bfzjAdapter2 mbAdapter=new bfzjAdapter2(this, mCunBean.getMbfzjlist());
		lv_syqk.setAdapter(mbAdapter);
		getValue.setListViewHeightBasedOnChildren(lv_syqk, 0);
		
	}
	
	/**
	 * 获取系统时间
	 * 
	 * @return 时间的字符串表示形式
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getStringDate() {
		// A new formatter on each call avoids sharing a SimpleDateFormat, which is not
		// thread-safe; the pattern fixes the year at the first four characters, which initView
		// depends on.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date curDate = new Date(System.currentTimeMillis());
		String str = formatter.format(curDate);
		return str;
	}
}
