/*
 * Loads one household's visit record from the server, shows it in collapsible form sections, lets
 * the user edit it, and posts it back as a single JSON string. initView binds the views and builds
 * the Handler. initData fills the year choices, shows a loading dialog and calls getData; on a
 * parsed result the Handler calls setData, which fills the fields and then attaches the income
 * watchers. Those watchers, together with Handler message 3, keep the current-year total in et_zj
 * in step with four income fields. Project and fund rows live in the static lists of
 * InComeAddAdapter and ZjsyAddAdapter, which getJsonData reads when the release button submits.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.adapter.InComeAddAdapter;
import com.galvazo.sunshinepovertyalleviation.adapter.ZjsyAddAdapter;
import com.galvazo.sunshinepovertyalleviation.bean.InComeBean;
import com.galvazo.sunshinepovertyalleviation.bean.JjbrcxxInfoVoBean;
import com.galvazo.sunshinepovertyalleviation.bean.NdInfoVo;
import com.galvazo.sunshinepovertyalleviation.bean.XmInfoVo;
import com.galvazo.sunshinepovertyalleviation.bean.Zjsyqk;
import com.galvazo.sunshinepovertyalleviation.globle.Globle;
import com.galvazo.sunshinepovertyalleviation.ui.view.ChooseNddialog;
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
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @function 新增走访信息页
 */
public class AddFloridablancaInfoActivity extends MyBaseActivity{

	//提交数据相关
	private LoadingDialog mDialog;
	/**
	 * Default shared preferences: they supply the "token" sent with both requests and hold the
	 * "cunxianCode", "cunzhenCode" and "cunCode" keys written by the region pickers in onClick.
	 */
	private SharedPreferences prefs;
	
	private LinearLayout ll_bfll;
	private LinearLayout ll_info;
	/**
	 * Bodies of the collapsible sections; initView hides them all and onClick shows or hides each
	 * one together with its arrow pair.
	 */
	private LinearLayout ll_yearEnd, ll_newYear, ll_analysis;
	private RelativeLayout rl_ndsr, rl_bnsr, rl_analysis, rl_bfxll;
	/**
	 * Each iv_down_* / iv_up_* pair is an arrow for one section: down is visible while the section
	 * is collapsed, up while it is open.
	 */
	private ImageView iv_down, iv_down_two, iv_down_three, iv_down_bf_fore,
			iv_down_sex, iv_up, iv_up_two, iv_up_three, iv_up_bf_fore,
			iv_up_sex;
	//头部相关
	private ImageView back;
	/**
	 * release is the submit button; its click runs the year check and then sumbitNewTask.
	 */
	private TextView title,release;

	//基本信息相关
	private LinearLayout ll_cun;
	private TextView tv_wsj;
	private TextView tv_xz;
	private TextView tv_cun;
	private TextView tv_xq;
	/**
	 * Two mutually exclusive type boxes; getJsonData maps cb_sd checked to lx "02" and every other
	 * state, including both unchecked, to "03".
	 */
	private CheckBox cb_sd, cb_shid;
	private RelativeLayout rl_basicInfo;
	private TextView tv_dqnd;
	private EditText et_zhs;
	private EditText et_zrs;
	private EditText et_nhs;
	private EditText et_zrk;
	
	//基本信息
	private SearchXZCResultDialog mxzcDialog;
	private SearchXZCResultDialog2 mxzcDialog1;
	private SearchXZCResultDialog3 mxzcDialog2;
	
	//年底收入情况相关
	private TextView tv_qnnd;
	/**
	 * Previous-year income views: setData fills them from the server bean and getJsonData sends
	 * their text back unchanged under the qn* keys.
	 */
	private TextView et_jjsr;
	private TextView et_jysr;
	private TextView et_sjsr;
	private TextView et_tzsy;
	private TextView et_qtsr;
	private TextView et_srmx;
	/**
	 * Current-year total, recomputed by each income watcher as jyxsr + sjfbsr + newtzsy + newqtsr,
	 * rounded to two decimals.
	 */
	private TextView et_zj;

	/**
	 * The four current-year income inputs that feed et_zj; et_newtzsy is a TextView whose text
	 * comes from the server or from Handler message 3.
	 */
	private EditText et_jyxsr;
	private EditText et_sjfbsr;
	private TextView et_newtzsy;
	private EditText et_newqtsr;
	private EditText et_yjsr;

	private EditText et_qtlysr;
	
	//当年收入相关
	private ListView lv_srly;
	/**
	 * Add buttons: iv_cyzj appends a blank project row to lv_srly and iv_zjsy a blank fund row to
	 * lv_zjsy.
	 */
	private ImageView iv_cyzj, iv_zjsy;
	private ListView lv_zjsy;

	//脱贫申请
	private EditText et_pkcd;
	private EditText et_pknd;
	private EditText et_jxbfss;
	private EditText et_tpjh;
	/**
	 * Poverty-exit year, chosen through ChooseNddialog from mNdlist; the submit path requires it
	 * to be a number between 2016 and 2019.
	 */
	private TextView et_tpniand;

	//省单位包村包户相关
	private TextView et_sjbfdw;
	private TextView et_bfdy;
	private TextView et_zw;
	private TextView et_lxfs;
	//市州包村包户相关
	private TextView et_bfqtdw;
	private TextView et_bfzzz, 
	et_zzzw, 
	et_zzlxfs, 
	et_bfzfzz, 
	et_bfzfzzzw, 
	et_bfzfzzlxfs, 
	et_bfzdy, 
	et_bfzdyzw, 
	et_bfzdylxfs;

	//县市统筹包户相关
	private TextView et_stbzbfry, 
	et_stbzzw,
	et_stbzlxfs;
	//县区包户部门相关
	private TextView et_xqbfbm, 
	et_xqbffzr, 
	et_xqbflxfs, 
	et_santbzbfry,
	et_santbzzw,
	et_santbzlxfs;
	//乡镇包村工作队相关
	private TextView et_cwry, et_cwdw, et_cwzw, et_cwlxfs, et_flry, et_fldw,
			et_flzw, et_fllxfs, et_zs, et_sjs, et_xjs, et_xiangjs, et_cunjs;

	//驻村包户相关
	private TextView et_qtbfll;
	
	//获取的详情对象
	private JjbrcxxInfoVoBean mjjbean = new JjbrcxxInfoVoBean();
	
	//脱贫年度选项
	private ArrayList<NdInfoVo> mNdlist = new ArrayList<NdInfoVo>();
	
	/**
	 * 定义标志位
	 */
	private boolean isflase1 = true;
	/**
	 * Each isflaseN flag is true while its section is collapsed; onClick flips it on every header
	 * tap (1 basic info, 2 year-end income, 3 current income, 4 analysis, 5 contact section).
	 */
	private boolean isflase2 = true;
	private boolean isflase3 = true;
	private boolean isflase4 = true;
	private boolean isflase5 = true;
	
	private ArrayList<InComeBean> mInBeanlist = new ArrayList<InComeBean>();
	/**
	 * Intent extra sent with the detail GET; the submitted JSON takes cbh from the loaded bean
	 * instead.
	 */
	private String cbh = "";	//从上个页面传过来的出包号
	/**
	 * Intent extra, copied into the submitted JSON under the key "fqnd".
	 */
	private String qfnd = "";	//起放年度
	private String pkcbh = ""; //脱贫户融合户表号
	/**
	 * Intent int extra, default 0, sent as text under "jd" in both the detail request and the
	 * submitted JSON.
	 */
	private int jd = 0;	//阶段
	
	//相应控件获取值
	private String id = "";
	/**
	 * Scratch fields that getJsonData overwrites for each project row before putting them into
	 * that row's JSON object.
	 */
	private String xmmc = "";
	private String xmdd= "";
	private String xmsszt= "";
	private String xmzynr= "";
	private String xmkssj= "";
	private String xmjssj= "";
	private String xmjz= "";
	private String mqsy= "";
	private String syfp= "";
	private String jxpg= "";
	private String bz = "";
	private String sd = "";
	private String lspj = "";
	
	//转换收益情况需要的参数
	private String zjid;   //主键
	/**
	 * Scratch fields that getJsonData overwrites for each fund row in ZjsyAddAdapter.list.
	 */
	private String zjpkcbh;  //脱贫户户表号
	private String zjmc; //资金名称
	private String zjly;  //资金来源
	private String zjsl;  //资金数量
	private String zjsyqk;  //资金使用情况
	
	private int mposition;
	
	/**
	 * Per-row scratch value for the project field sent as "yqnsy".
	 */
	private String yqnsy = "";
	
	/**
	 * Runs before the data load: it binds views, reads the intent extras, sets the starting
	 * section states and creates the static Handler that setData relies on.
	 */
	@SuppressLint("CutPasteId")
	@Override
	protected void initView() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_florinfodetail);
		// Must be set before getData and the pickers run, since both read from prefs.
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		//初始化状态栏
		initState();
		// The string extras are null when the caller omits them; jd falls back to 0.
		cbh = getIntent().getStringExtra("cbh");
		qfnd = getIntent().getStringExtra("qfnd");
		pkcbh = getIntent().getStringExtra("pkcbh");
		jd = getIntent().getIntExtra("jd", 0);
		tv_qnnd = (TextView) findViewById(R.id.tv_qnnd);
		tv_dqnd =  (TextView) findViewById(R.id.tv_dqnd);
		//获取年度
		int lastYear = Integer.parseInt(getStringDate().substring(0, 4)) - 1;
		// Year labels take the first four characters of getStringDate(): a date string starting
		// with year Y gives "Y-1" for the year-end heading and "Y" for the current-year heading.
		tv_qnnd.setText(lastYear + "年底收入情况");
		tv_dqnd.setText(getStringDate().substring(0, 4) +"收入情况");
		ll_cun = (LinearLayout) findViewById(R.id.ll_cun);
		tv_wsj = (TextView) findViewById(R.id.tv_wsj);
		cb_sd = (CheckBox) findViewById(R.id.cb_sd);
		cb_shid = (CheckBox) findViewById(R.id.cb_shid);
		rl_basicInfo = (RelativeLayout) findViewById(R.id.rl_basicInfo);
		rl_ndsr = (RelativeLayout) findViewById(R.id.rl_ndsr);
		rl_bnsr = (RelativeLayout) findViewById(R.id.rl_bnsr);
		rl_analysis = (RelativeLayout) findViewById(R.id.rl_analysis);
		rl_bfxll = (RelativeLayout) findViewById(R.id.rl_bfxll);

		// Header rows toggle their sections through onClick; rl_bfxll and release get this
		// activity as listener a few lines below.
		rl_basicInfo.setOnClickListener(this);
		rl_ndsr.setOnClickListener(this);
		rl_bnsr.setOnClickListener(this);
		rl_analysis.setOnClickListener(this);

		back = (ImageView) findViewById(R.id.back);
		title = (TextView) findViewById(R.id.title);
		release = (TextView) findViewById(R.id.release);
		iv_down = (ImageView) findViewById(R.id.iv_down);
		iv_down_two = (ImageView) findViewById(R.id.iv_down_two);
		iv_down_three = (ImageView) findViewById(R.id.iv_down_three);
		iv_down_bf_fore = (ImageView) findViewById(R.id.iv_down_bf_fore);
		iv_down_sex = (ImageView) findViewById(R.id.iv_down_sex);
		iv_up_sex = (ImageView) findViewById(R.id.iv_up_sex);
		iv_up = (ImageView) findViewById(R.id.iv_up);
		iv_up_two = (ImageView) findViewById(R.id.iv_up_two);
		iv_up_three = (ImageView) findViewById(R.id.iv_up_three);
		iv_up_bf_fore = (ImageView) findViewById(R.id.iv_up_bf_fore);
		ll_info = (LinearLayout)findViewById(R.id.ll_info);
		ll_yearEnd = (LinearLayout) findViewById(R.id.ll_yearEnd);
		ll_newYear = (LinearLayout) findViewById(R.id.ll_newYear);
		ll_analysis = (LinearLayout) findViewById(R.id.ll_analysis);
		ll_bfll = (LinearLayout)findViewById(R.id.ll_bfll);

		back.setOnClickListener(this);

		//头部相关设置
		title.setText("新增走访");
		// Start state: every section collapsed with its down arrow showing, and release visible.
		iv_down.setVisibility(View.VISIBLE);
		iv_down_two.setVisibility(View.VISIBLE);
		iv_down_three.setVisibility(View.VISIBLE);
		iv_down_bf_fore.setVisibility(View.VISIBLE);
		iv_down_sex.setVisibility(View.VISIBLE);
		release.setVisibility(View.VISIBLE);
		ll_info.setVisibility(View.GONE);
		ll_yearEnd.setVisibility(View.GONE);
		ll_newYear.setVisibility(View.GONE);
		ll_analysis.setVisibility(View.GONE);
		ll_bfll.setVisibility(View.GONE);

		iv_up.setVisibility(View.GONE);
		iv_up_two.setVisibility(View.GONE);
		iv_up_three.setVisibility(View.GONE);
		iv_up_bf_fore.setVisibility(View.GONE);
		iv_up_sex.setVisibility(View.GONE);
		// Both the loaded-data container and the no-data label stay hidden until Handler message 0
		// or 1 chooses one of them.
		ll_cun.setVisibility(View.GONE);
		tv_wsj.setVisibility(View.GONE);
		
		lv_srly = (ListView) findViewById(R.id.lv_srly);

		
		rl_bfxll.setOnClickListener(this);

		release.setOnClickListener(this);
		//基本情况类型选择，两项互斥
		cb_sd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
				// Checking one box clears the other, but unchecking does not check the other, so
				// both can end up unchecked, which submits as "03".
				if (cb_sd.isChecked()) {
					cb_shid.setChecked(false);
				}
			}
		});
		cb_shid.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
				if (cb_shid.isChecked()) {
					cb_sd.setChecked(false);
				}
			}
		});
		//基本信息相关
		tv_xq = (TextView) findViewById(R.id.tv_xq);
		tv_xz = (TextView) findViewById(R.id.tv_xz);
		tv_cun = (TextView) findViewById(R.id.tv_cun);
		et_zhs = (EditText) findViewById(R.id.et_zhs);
		et_zrs = (EditText) findViewById(R.id.et_zrs);
		et_nhs = (EditText) findViewById(R.id.et_nhs);
		et_zrk = (EditText) findViewById(R.id.et_zrk);
		//年度收入
		et_jjsr = (TextView) findViewById(R.id.et_jjsr);
		et_jysr = (TextView) findViewById(R.id.et_jysr);
		et_sjsr = (TextView) findViewById(R.id.et_sjsr);
		et_tzsy = (TextView) findViewById(R.id.et_tzsy);
		et_qtsr = (TextView) findViewById(R.id.et_qtsr);
		et_srmx = (TextView) findViewById(R.id.et_srmx);
		et_zj = (TextView) findViewById(R.id.et_zj);

		et_jyxsr = (EditText) findViewById(R.id.et_jyxsr);
		et_sjfbsr = (EditText) findViewById(R.id.et_sjfbsr);
		et_newtzsy = (TextView) findViewById(R.id.et_newtzsy);
		et_newqtsr = (EditText) findViewById(R.id.et_newqtsr);
		et_yjsr = (EditText) findViewById(R.id.et_yjsr);

		//年度其他收入
		et_qtlysr = (EditText) findViewById(R.id.et_qtlysr);
		lv_srly = (ListView) findViewById(R.id.lv_srly);

		iv_cyzj = (ImageView) findViewById(R.id.iv_cyzj);
		iv_cyzj.setOnClickListener(this);
		iv_zjsy = (ImageView) findViewById(R.id.iv_zjsy);
		// The fund list starts hidden; setData or an iv_zjsy tap makes it visible.
		lv_zjsy = (ListView) findViewById(R.id.lv_zjsy);
		iv_zjsy.setOnClickListener(this);
		//资金使用情况列表默认隐藏
		lv_zjsy.setVisibility(View.GONE);
		//脱贫申请相关
		et_pkcd = (EditText) findViewById(R.id.et_pkcd);
		et_pknd = (EditText) findViewById(R.id.et_pknd);
		et_jxbfss = (EditText) findViewById(R.id.et_jxbfss);
		et_tpjh = (EditText) findViewById(R.id.et_tpjh);
		et_tpniand = (TextView) findViewById(R.id.et_tpniand);
		// et_tpniand is not typed into; a tap opens the year picker in onClick.
		et_tpniand.setOnClickListener(this);

		//省单位包村包户
		et_sjbfdw = (TextView) findViewById(R.id.et_sjbfdw);
		et_bfdy = (TextView) findViewById(R.id.et_bfdy);
		et_zw = (TextView) findViewById(R.id.et_zw);
		et_lxfs = (TextView) findViewById(R.id.et_lxfs);
		//市州单位包村包户
		et_bfqtdw = (TextView) findViewById(R.id.et_bfqtdw);

		et_bfzzz = (TextView) findViewById(R.id.et_bfzzz);
		et_zzzw = (TextView) findViewById(R.id.et_zzzw);
		et_zzlxfs = (TextView) findViewById(R.id.et_zzlxfs);
		et_bfzfzz = (TextView) findViewById(R.id.et_bfzfzz);
		et_bfzfzzzw = (TextView) findViewById(R.id.et_bfzfzzzw);
		et_bfzfzzlxfs = (TextView) findViewById(R.id.et_bfzfzzlxfs);
		et_bfzdy = (TextView) findViewById(R.id.et_bfzdy);
		et_bfzdyzw = (TextView) findViewById(R.id.et_bfzdyzw);
		et_bfzdylxfs = (TextView) findViewById(R.id.et_bfzdylxfs);
		//县市统筹包村包户相关
		et_stbzbfry = (TextView) findViewById(R.id.et_stbzbfry);
		et_stbzzw = (TextView) findViewById(R.id.et_stbzzw);
		et_stbzlxfs = (TextView) findViewById(R.id.et_stbzlxfs);
		//县区包村包户相关
		et_xqbfbm = (TextView) findViewById(R.id.et_xqbfbm);
		et_xqbffzr = (TextView) findViewById(R.id.et_xqbffzr);
		et_xqbflxfs = (TextView) findViewById(R.id.et_xqbflxfs);
		//乡镇包村包户相关
		et_santbzbfry = (TextView) findViewById(R.id.et_santbzbfry);
		et_santbzzw = (TextView) findViewById(R.id.et_santbzzw);
		et_santbzlxfs = (TextView) findViewById(R.id.et_santbzlxfs);
		//乡村包户工作队相关
		et_cwry = (TextView) findViewById(R.id.et_cwry);
		et_cwdw = (TextView) findViewById(R.id.et_cwdw);
		et_cwzw = (TextView) findViewById(R.id.et_cwzw);
		et_cwlxfs = (TextView) findViewById(R.id.et_cwlxfs);
		et_flry = (TextView) findViewById(R.id.et_flry);
		et_fldw = (TextView) findViewById(R.id.et_fldw);
		et_flzw = (TextView) findViewById(R.id.et_flzw);
		et_fllxfs = (TextView) findViewById(R.id.et_fllxfs);
		et_zs = (TextView) findViewById(R.id.et_zs);
		et_sjs = (TextView) findViewById(R.id.et_sjs);
		et_xjs = (TextView) findViewById(R.id.et_xjs);
		et_xiangjs = (TextView) findViewById(R.id.et_xiangjs);
		et_cunjs = (TextView) findViewById(R.id.et_cunjs);
		//其它帮扶联络
		et_qtbfll = (TextView)findViewById(R. id.et_qtbfll);
		// Stored in the public static mhandler so code outside this class can post to it; each new
		// instance replaces the previous reference.
		mhandler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				// Detail parsed: hide the loading dialog, show the data container and fill it via
				// setData, which also attaches the income watchers.
				case 0:
					mDialog.dismiss();
					ll_cun.setVisibility(View.VISIBLE);
					tv_wsj.setVisibility(View.GONE);
					setData();
					break;
				// Parser returned null: the no-data label is shown instead of the container.
				case 1:
					mDialog.dismiss();
					ll_cun.setVisibility(View.GONE);
					tv_wsj.setVisibility(View.VISIBLE);
					break;
					
				// Rebuilds the project list from mjjbean's project rows, then resizes the ListView
				// to fit all its children.
				case 2:
					//刷新项目信息列表
					if (mjjbean.getXmxx().size() > 0) {
						lv_srly.setVisibility(View.VISIBLE);
						InComeAddAdapter mInAdapter = new InComeAddAdapter(AddFloridablancaInfoActivity.this,mjjbean.getXmxx());
						lv_srly.setAdapter(mInAdapter);
						getValue.setListViewHeightBasedOnChildren(lv_srly,0);
					}else {
						lv_srly.setVisibility(View.GONE);
					}
					break;
					
				// Recomputes the current-year investment income as the sum of every row's mqsy in
				// InComeAddAdapter.mlist; null or empty values count as 0.
				case 3:
					//收益
					double sum = 0;
					if (InComeAddAdapter.mlist.size()>0) {
						for (int i = 0; i < InComeAddAdapter.mlist.size(); i++) {
							double s = 0;
							if (InComeAddAdapter.mlist.get(i).getMqsy()!=null&&!InComeAddAdapter.mlist.get(i).getMqsy().equals("")) {
								s = Double.parseDouble(InComeAddAdapter.mlist.get(i).getMqsy());
							}
							sum += s;
						}
					}
					
					// Rounds half-up to two decimals; for example rows 10 and 0.125 give 10.125,
					// shown as "10.13". Setting et_newtzsy fires its watcher, which recomputes
					// et_zj.
					BigDecimal bd5 = new BigDecimal(sum).setScale(2, BigDecimal.ROUND_HALF_UP);
					et_newtzsy.setText(bd5 + "");
					break;

				// Rebuilds the fund list from mjjbean's fund rows and resizes it, or hides it when
				// there are none.
				case 4:
					//资金收益情况
					if (mjjbean.getZjsyqk().size() > 0) {
						lv_zjsy.setVisibility(View.VISIBLE);
						ZjsyAddAdapter mInAdapter = new ZjsyAddAdapter(AddFloridablancaInfoActivity.this, mjjbean.getZjsyqk());
						lv_zjsy.setAdapter(mInAdapter);
						//listView随内容的高度改变自动伸缩
						getValue.setListViewHeightBasedOnChildren(lv_zjsy,0);
					}else {
						lv_zjsy.setVisibility(View.GONE);
					}
					break;

				default:
					break;
				}
			}
		};

	}
	/**
	 * @function 获取详情数据
	 * @return void
	 */
	private void getData() {
		// Fetches the record with a GET to Globle.GETJJBRCUN_XQ; results reach the UI through
		// mhandler messages 0 or 1, or a toast.
		RequestParams rp = new RequestParams();
		rp.add("cbh", cbh);
		rp.add("pkcbh", pkcbh);
		// createDate is always sent empty from this screen.
		rp.add("createDate", "");
		rp.add("jd",jd+"");
		rp.add("token", prefs.getString("token", ""));
		AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
		asyncHttpClient.get(Globle.GETJJBRCUN_XQ, rp,new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,JSONObject response) {
				try {
					// A "code" of 0 means success and carries the record under "result"; any other
					// code is turned into a message by getValue.toFormartHttp.
					if (response.getInt("code") == 0) {
						JSONObject result = response.getJSONObject("result");
						JjbrcxxInfoVoBean parsed = ParseJson.getJjBean(result);
						// mjjbean keeps its empty default unless the parser returns a bean.
						if (parsed!=null) {
							mjjbean = parsed;
							mhandler.sendEmptyMessage(0);
						}else {
							mhandler.sendEmptyMessage(1);
						}
					}else{
						showShort(getValue.toFormartHttp(response.getInt("code")));
						mDialog.dismiss();
					}
				} catch (JSONException e) {
					// A malformed response is only printed; no Handler message is sent for it.
					e.printStackTrace();
				}
			}
			@Override
			public void onFailure(int statusCode, Header[] headers,String responseString, Throwable throwable) {
				// Network or HTTP failure: logs the details, closes the loading dialog and shows a
				// failure toast.
				Log.i("statusCode", "" + statusCode);
				Log.i("headers", "" + headers);
				Log.i("throwable", "" + throwable);
				mDialog.dismiss();
				Toast.makeText(AddFloridablancaInfoActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
				// The JSON-bodied failure variant delegates to the string variant so both paths
				// behave the same.
				onFailure(statusCode, headers, "", throwable);
			}
		});
	}
	
	@Override
	protected void initListener() {

	}

	/**
	 * Builds the four selectable exit years, then shows the loading dialog that the getData
	 * callbacks or Handler messages 0 and 1 dismiss.
	 */
	@Override
	protected void initData() {
		// Years 2016 to 2019 fill mNdlist for ChooseNddialog; the release check uses the same
		// inclusive range.
		NdInfoVo bean = new NdInfoVo();
		NdInfoVo bean1 = new NdInfoVo();
		NdInfoVo bean2 = new NdInfoVo();
		NdInfoVo bean3 = new NdInfoVo();
		bean.setNd("2016");
		bean1.setNd("2017");
		bean2.setNd("2018");
		bean3.setNd("2019");
		mNdlist.add(bean);
		mNdlist.add(bean1);
		mNdlist.add(bean2);
		mNdlist.add(bean3);
		mDialog = new LoadingDialog(this,"获取数据中...");
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.show();
		getData();
	}

    /**
     * Copies the loaded bean into the form, builds both row lists, and only afterwards registers
     * the TextWatchers, so filling the fields here does not recompute et_zj and the server total
     * is shown first.
     */
    private void setData() {
		//基本信息的配置
    	//贫困户信息配置
    	tv_xq.setText(mjjbean.getXianqmc());
    	tv_xz.setText(mjjbean.getXiangzmc());
    	tv_cun.setText(mjjbean.getCunm());
    	// lx "02" checks cb_sd; any other value checks cb_shid.
    	if (mjjbean.getLx().equals("02")) {
			cb_sd.setChecked(true);
			cb_shid.setChecked(false);
		}else {
			cb_shid.setChecked(true);
			cb_sd.setChecked(false);
		}
    	// Appending "" turns numeric getters into text for setText.
    	et_zhs.setText(mjjbean.getCmzhs() + "");
    	et_zrs.setText(mjjbean.getCmzrs() + "");
    	et_nhs.setText(mjjbean.getDsrnhs() + "");
    	et_zrk.setText(mjjbean.getDsrrks() + "");
    	et_jjsr.setText(mjjbean.getQnnjtsr());
    	et_jysr.setText(mjjbean.getQnzjjysr());
    	et_sjsr.setText(mjjbean.getQnsjjfbsr());
    	et_tzsy.setText(mjjbean.getQntzsy());
    	et_qtsr.setText(mjjbean.getQnqtsr());
    	et_srmx.setText(mjjbean.getSrmx());
    	et_zj.setText(mjjbean.getZj() + "");

    	// Both "0" and "0.0" display as "0"; any other value is shown as received. The same rule
    	// is applied to the next three income fields.
    	if (mjjbean.getZjjyxsr().equals("0") || mjjbean.getZjjyxsr().equals("0.0")) {
    		et_jyxsr.setText("0");
		}else {
			et_jyxsr.setText(mjjbean.getZjjyxsr()+"");
		}
    	
    	if (mjjbean.getSjjfbsr().equals("0") || mjjbean.getSjjfbsr().equals("0.0")) {
    		et_sjfbsr.setText("0");
		}else {
			et_sjfbsr.setText(mjjbean.getSjjfbsr()+"");
		}
    	
    	// Investment income is shown as received, without the zero normalisation.
    	et_newtzsy.setText(mjjbean.getTzsy()+"");
    	if (mjjbean.getQtsr().equals("0") || mjjbean.getQtsr().equals("0.0")) {
    		et_newqtsr.setText("0");
		}else {
			et_newqtsr.setText(mjjbean.getQtsr()+"");
		}
    	
    	if (mjjbean.getYjjtsr().equals("0") || mjjbean.getYjjtsr().equals("0.0")) {
    		et_yjsr.setText("0");
		}else {
			et_yjsr.setText(mjjbean.getYjjtsr()+"");
		}
    	//项目信息
    	if (mjjbean.getXmxx() != null && mjjbean.getXmxx().size()>0) {
    		// Project rows from the server are handed to a fresh InComeAddAdapter; the list height
    		// is set to fit every child.
    		lv_srly.setVisibility(View.VISIBLE);
    		InComeAddAdapter mInAdapter = new InComeAddAdapter(AddFloridablancaInfoActivity.this, mjjbean.getXmxx());
    		lv_srly.setAdapter(mInAdapter);
    		getValue.setListViewHeightBasedOnChildren(lv_srly,0);
		}else {
			lv_srly.setVisibility(View.GONE);
		}
    	
    	//资金收益
    	if (mjjbean.getZjsyqk() != null && mjjbean.getZjsyqk().size()>0) {
    		// Fund rows likewise go to a fresh ZjsyAddAdapter, with the list resized to its
    		// content.
    		lv_zjsy.setVisibility(View.VISIBLE);
    		ZjsyAddAdapter mzjAdapter = new ZjsyAddAdapter(AddFloridablancaInfoActivity.this, mjjbean.getZjsyqk());
    		lv_zjsy.setAdapter(mzjAdapter);
    		//listView随内容的高度改变自动伸缩
    		getValue.setListViewHeightBasedOnChildren(lv_zjsy,0);
		}else {
			lv_zjsy.setVisibility(View.GONE);
		}
    	
    	//其它收入来源
    	et_qtlysr.setText(mjjbean.getQtsrly());

    	
    //脱贫申请
    	et_pkcd.setText(mjjbean.getPkcd());
    	et_pknd.setText(mjjbean.getTpnd());
    	et_jxbfss.setText(mjjbean.getJxbfcs());
    	et_tpjh.setText(mjjbean.getTpjh());
    	et_tpniand.setText(mjjbean.getTpyear());
    	
    //帮扶责任人情况
    	//省单位
    	et_sjbfdw.setText(mjjbean.getSjbfdw());
    	et_bfdy.setText(mjjbean.getBfdy());
    	et_zw.setText(mjjbean.getBfdyzw());
    	et_lxfs.setText(mjjbean.getBfdylxfs());
    	//帮扶组长
    	et_bfqtdw.setText(mjjbean.getBfqtdw());
    	et_bfzzz.setText(mjjbean.getBfzz());
    	et_zzzw.setText(mjjbean.getBfzzzw());
    	et_zzlxfs.setText(mjjbean.getBfzzlxfs());
    	//帮扶副组长
    	et_bfzfzz.setText(mjjbean.getBfzfzz());
    	et_bfzfzzzw.setText(mjjbean.getBfzfzzzw());
    	et_bfzfzzlxfs.setText(mjjbean.getBfzfzzlxfs());
    	//联络员
    	et_bfzdy.setText(mjjbean.getLly());
    	et_bfzdyzw.setText(mjjbean.getLlyzw());
    	et_bfzdylxfs.setText(mjjbean.getLlylxfs());
    	//县市统筹包村包户责任人
    	et_stbzbfry.setText(mjjbean.getXqstbzbfryxm());
    	et_stbzzw.setText(mjjbean.getXqstbzbfryzw());
    	et_stbzlxfs.setText(mjjbean.getXqstbzbfrylxfs());
    	//县级包户部门
    	et_xqbfbm.setText(mjjbean.getXqbfbm());
    	et_xqbffzr.setText(mjjbean.getXqbfbmzyfzr());
    	et_xqbflxfs.setText(mjjbean.getXqbfbmlxfs());
    	//乡镇统筹包村包户责任人
    	et_santbzbfry.setText(mjjbean.getXzstbzbfryxm());
    	et_santbzzw.setText(mjjbean.getXzstbzbfryzw());
    	et_santbzlxfs.setText(mjjbean.getXzstbzbfrylxfs());
    	//村务辅导人员
    	et_cwry.setText(mjjbean.getCwfdryxm());
    	et_cwdw.setText(mjjbean.getCwfdrydw());
    	et_cwzw.setText(mjjbean.getCwfdryzw());
    	et_cwlxfs.setText(mjjbean.getCwfdrylxfs());
    	et_flry.setText(mjjbean.getFlyzryxm());
    	et_fldw.setText(mjjbean.getFlyzrydw());
    	et_flzw.setText(mjjbean.getFlyzryzw());
    	et_fllxfs.setText(mjjbean.getFlyzrylxfs());
    	//包户信息
    	//驻村包户
    	et_zs.setText(mjjbean.getZrs()+"");
    	et_sjs.setText(mjjbean.getSrs()+"");
    	et_xjs.setText(mjjbean.getQrs()+"");
    	et_xiangjs.setText(mjjbean.getXrs()+"");
    	et_cunjs.setText(mjjbean.getCrs()+"");
    	
    	//驻村包户走访联络情况
    	et_qtbfll.setText(mjjbean.getQtbfll());

    	
    	
    	//预计家庭收入输入校验
		et_yjsr.addTextChangedListener(new TextWatcher() {

			// Watcher for the expected income field: it only validates, and it does not touch
			// et_zj.
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
				
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Text that is non-empty and does not start with "." is checked for a second dot;
				// text starting with "." goes to the else branch.
				if (et_yjsr.getText().toString().length()>0&&!et_yjsr.getText().toString().substring(0, 1).equals(".")) {

					// A second "." exists when indexOf(".", first + 1) finds one; for example
					// "12.5." triggers the toast.
					if (et_yjsr.getText().toString().trim()!=null&&!et_yjsr.getText().toString().trim().equals("")
							&&et_yjsr.getText().toString().indexOf(".") >= 0 
							&& et_yjsr.getText().toString().indexOf(".", et_yjsr.getText().toString().indexOf(".") + 1) > 0) {
						Toast.makeText(AddFloridablancaInfoActivity.this, "输入非法字符，请重新输入", Toast.LENGTH_SHORT).show();  
						// Drops only the last character, so "12.5." becomes "12.5", and the cursor
						// moves to the end. This setText runs the watcher again on the shortened
						// text.
						et_yjsr.setText(et_yjsr.getText().toString().substring(0, et_yjsr.getText().toString().length()-1));
						et_yjsr.setSelection(et_yjsr.getText().toString().length());
						
					}

				}else {
					// Text starting with "." is cleared completely; empty text is left alone, with
					// no toast.
					if (!et_yjsr.getText().toString().equals("")) {
						Toast.makeText(AddFloridablancaInfoActivity.this, "输入非法字符，请重新输入", Toast.LENGTH_SHORT).show();  
						et_yjsr.setText("");
					}
					
				}
				
			}
		});
		
		//经营性收入变化时计算总和
		et_jyxsr.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void afterTextChanged(Editable s) {
				//经营性收入
				double zjjyxsr=0;
				// Same validation as the expected income field, but a valid value is also parsed
				// into zjjyxsr, which stays 0 for empty or rejected text.
				if (et_jyxsr.getText().toString().length()>0&&!et_jyxsr.getText().toString().substring(0, 1).equals(".")) {
					if (et_jyxsr.getText().toString().trim()!=null&&!et_jyxsr.getText().toString().trim().equals("")) {

						if (et_jyxsr.getText().toString().indexOf(".") >= 0) {
							// Two dots: the last character is removed and the watcher runs again
							// on the shorter text through setText.
							if (et_jyxsr.getText().toString().indexOf(".", et_jyxsr.getText().toString().indexOf(".") + 1) > 0) {
								//包含两个小数点时扣除最后一个字符
								Toast.makeText(AddFloridablancaInfoActivity.this, "输入非法字符，请重新输入", Toast.LENGTH_SHORT).show();  
								et_jyxsr.setText(et_jyxsr.getText().toString().substring(0, et_jyxsr.getText().toString().length()-1));
								et_jyxsr.setSelection(et_jyxsr.getText().toString().length());
							}else {
								// One dot and not leading, for example "12.5", parses to 12.5.
								zjjyxsr =  Double.parseDouble(et_jyxsr.getText().toString().substring(0, et_jyxsr.getText().toString().length()));
							}
						}else {
							zjjyxsr =  Double.parseDouble(et_jyxsr.getText().toString().trim());
						}

					}
				}else {
					// A leading "." clears the field; the setText here runs this watcher again
					// with empty text.
					if (!et_jyxsr.getText().toString().equals("")) {
						Toast.makeText(AddFloridablancaInfoActivity.this, "输入非法字符，请重新输入", Toast.LENGTH_SHORT).show();  
						et_jyxsr.setText("");
					}
					
				}
				
				// The other three parts are read directly from their fields, with empty text
				// counting as 0.
				double sjjfbsr=0;
				if (et_sjfbsr.getText().toString().trim()!=null&&!et_sjfbsr.getText().toString().trim().equals("")) {
					sjjfbsr =  Double.parseDouble(et_sjfbsr.getText().toString().trim());
				}

				double tzsr=0;
				if (et_newtzsy.getText().toString().trim()!=null&&!et_newtzsy.getText().toString().trim().equals("")) {
					tzsr =  Double.parseDouble(et_newtzsy.getText().toString().trim());
				}

				double qtsr=0;
				if (et_newqtsr.getText().toString().trim()!=null&&!et_newqtsr.getText().toString().trim().equals("")) {
					qtsr =  Double.parseDouble(et_newqtsr.getText().toString().trim());
				}

				// For example jyxsr 1200.5, sjfbsr 300, newtzsy 0 and newqtsr 49.25 give 1549.75.
				double zsr = zjjyxsr + sjjfbsr + tzsr + qtsr;
				// new BigDecimal(double) keeps the exact binary value before the half-up rounding
				// to two places, so the displayed total always has two decimals.
				BigDecimal bd = new BigDecimal(zsr).setScale(2, BigDecimal.ROUND_HALF_UP);
				et_zj.setText(bd + "");

			}
		});
		
		//上级帮扶
		et_sjfbsr.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void afterTextChanged(Editable s) {
				//经营性收入
				double zjjyxsr=0;
				// In this watcher the operating income is read as-is and only the sjfbsr field
				// gets the dot checks.
				if (et_jyxsr.getText().toString().trim()!=null&&!et_jyxsr.getText().toString().trim().equals("")) {
					zjjyxsr =  Double.parseDouble(et_jyxsr.getText().toString().trim());
				}
				//上级帮扶收入
				double sjjfbsr = 0;
				// The same leading-dot and second-dot rules as et_jyxsr, applied to the assistance
				// income field.
				if (et_sjfbsr.getText().toString().length() > 0 && !et_sjfbsr.getText().toString().substring(0, 1).equals(".")) {
					if (et_sjfbsr.getText().toString().trim() != null && !et_sjfbsr.getText().toString().trim().equals("")) {

						if (et_sjfbsr.getText().toString().indexOf(".") >= 0) {
							if (et_sjfbsr.getText().toString().indexOf(".", et_sjfbsr.getText().toString().indexOf(".") + 1) > 0) {
								Toast.makeText(AddFloridablancaInfoActivity.this, "输入非法字符，请重新输入", Toast.LENGTH_SHORT).show();
								et_sjfbsr.setText(et_sjfbsr.getText().toString().substring(0, et_sjfbsr.getText().toString().length() - 1));
								et_sjfbsr.setSelection(et_sjfbsr.getText().toString().length());
							} else {
								sjjfbsr = Double.parseDouble(et_sjfbsr.getText().toString().substring(0, et_sjfbsr.getText().toString().length()));
							}
						} else {
							sjjfbsr = Double.parseDouble(et_sjfbsr.getText().toString().trim());
						}

					}
				} else {
					if (!et_sjfbsr.getText().toString().equals("")) {
						Toast.makeText(AddFloridablancaInfoActivity.this, "输入非法字符，请重新输入", Toast.LENGTH_SHORT).show();
						et_sjfbsr.setText("");
					}

				}

				double tzsr=0;
				if (et_newtzsy.getText().toString().trim()!=null&&!et_newtzsy.getText().toString().trim().equals("")) {
					tzsr =  Double.parseDouble(et_newtzsy.getText().toString().trim());
				}

				double qtsr=0;
				if (et_newqtsr.getText().toString().trim()!=null&&!et_newqtsr.getText().toString().trim().equals("")) {
					qtsr =  Double.parseDouble(et_newqtsr.getText().toString().trim());
				}

				// Same four-part sum and two-decimal rounding as the et_jyxsr watcher.
				double zsr = zjjyxsr+sjjfbsr+tzsr+qtsr;
				BigDecimal bd = new BigDecimal(zsr).setScale(2, BigDecimal.ROUND_HALF_UP);
				et_zj.setText(bd + "");

			}
		});
		
		//财产性收入
		et_newtzsy.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void afterTextChanged(Editable s) {
				//经营性收入
				double zjjyxsr=0;
				// et_newtzsy is usually set by code, from setData or Handler message 3, so this
				// watcher does no input checks and only reparses all four fields.
				if (et_jyxsr.getText().toString().trim()!=null&&!et_jyxsr.getText().toString().trim().equals("")) {
					zjjyxsr =  Double.parseDouble(et_jyxsr.getText().toString().trim());
				}
				//上级帮扶收入
				double sjjfbsr=0;
				if (et_sjfbsr.getText().toString().trim()!=null&&!et_sjfbsr.getText().toString().trim().equals("")) {
					sjjfbsr =  Double.parseDouble(et_sjfbsr.getText().toString().trim());
				}
				//财产性收入
				double tzsr=0;
				if (et_newtzsy.getText().toString().trim()!=null&&!et_newtzsy.getText().toString().trim().equals("")) {
					tzsr =  Double.parseDouble(et_newtzsy.getText().toString().trim());
				}

				double qtsr=0;
				if (et_newqtsr.getText().toString().trim()!=null&&!et_newqtsr.getText().toString().trim().equals("")) {
					qtsr =  Double.parseDouble(et_newqtsr.getText().toString().trim());
				}

				// Writes the recomputed total whenever the investment income text changes.
				double zsr = zjjyxsr+sjjfbsr+tzsr+qtsr;
				BigDecimal bd = new BigDecimal(zsr).setScale(2, BigDecimal.ROUND_HALF_UP);
				et_zj.setText(bd + "");

			}
		});
		//其它收入
		et_newqtsr.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void afterTextChanged(Editable s) {
				//经营性收入
				double zjjyxsr=0;
				if (et_jyxsr.getText().toString().trim()!=null&&!et_jyxsr.getText().toString().trim().equals("")) {
					zjjyxsr =  Double.parseDouble(et_jyxsr.getText().toString().trim());
				}
				//上级帮扶收入
				double sjjfbsr=0;
				if (et_sjfbsr.getText().toString().trim()!=null&&!et_sjfbsr.getText().toString().trim().equals("")) {
					sjjfbsr =  Double.parseDouble(et_sjfbsr.getText().toString().trim());
				}
				//财产性收入
				double tzsr=0;
				if (et_newtzsy.getText().toString().trim()!=null&&!et_newtzsy.getText().toString().trim().equals("")) {
					tzsr =  Double.parseDouble(et_newtzsy.getText().toString().trim());
				}

				double qtsr=0;
				// Dot checks for the other-income field, identical in form to those of et_jyxsr
				// and et_sjfbsr.
				if (et_newqtsr.getText().toString().length()>0&&!et_newqtsr.getText().toString().substring(0, 1).equals(".")) {
					if (et_newqtsr.getText().toString().trim()!=null&&!et_newqtsr.getText().toString().trim().equals("")) {
						if (et_newqtsr.getText().toString().indexOf(".") >= 0) {
							if (et_newqtsr.getText().toString().indexOf(".", et_newqtsr.getText().toString().indexOf(".") + 1) > 0) {
								//包含两个小数点时扣除最后一个字符
								Toast.makeText(AddFloridablancaInfoActivity.this, "输入非法字符，请重新输入", Toast.LENGTH_SHORT).show();  
								et_newqtsr.setText(et_newqtsr.getText().toString().substring(0, et_newqtsr.getText().toString().length()-1));
								et_newqtsr.setSelection(et_newqtsr.getText().toString().length());
								
							}else {
								qtsr =  Double.parseDouble(et_newqtsr.getText().toString().substring(0, et_newqtsr.getText().toString().length()));
							}
						}else {
							qtsr =  Double.parseDouble(et_newqtsr.getText().toString().trim());
						}

					}
				}else {
					if (!et_newqtsr.getText().toString().equals("")) {
						Toast.makeText(AddFloridablancaInfoActivity.this, "输入非法字符，请重新输入", Toast.LENGTH_SHORT).show();  
						et_newqtsr.setText("");
					}
					
				}

				// Same total formula; a rejected value here counts as 0 in this pass.
				double zsr = zjjyxsr+sjjfbsr+tzsr+qtsr;
				BigDecimal bd = new BigDecimal(zsr).setScale(2, BigDecimal.ROUND_HALF_UP);
				et_zj.setText(bd + "");
			}
		});
    	
	}
	/**
	 * On API 19 and later, makes the status and navigation bars translucent and fills the gap with
	 * the ll_bar view.
	 */
	@SuppressLint("InlinedApi") 
	private void initState() {
		if (Build.VERSION.SDK_INT >= 19) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
			//获取到状态栏
			LinearLayout linear_bar = (LinearLayout) findViewById(R.id.ll_bar);

			linear_bar.setVisibility(View.VISIBLE);
			//获取到状态栏的高度
			int statusHeight = getStatusBarHeight();
			//  动态的设置隐藏布局的高度
			LinearLayout.LayoutParams params = (android.widget.LinearLayout.LayoutParams) linear_bar.getLayoutParams();
			// The spacer takes the status bar height from getStatusBarHeight; if that lookup
			// failed, the height is 0.
			params.height = statusHeight;
			linear_bar.setLayoutParams(params);
		}
	}
	//  点击事件
	@Override
	public void onClick(View v) {
		// Handles section toggles, the region pickers, row adding, the year picker, back and
		// submit.
		switch (v.getId()) {
		case R.id.rl_basicInfo:
			// The flag decides the direction: true opens the section and clears the flag, false
			// closes it and sets the flag again.
			if (isflase1) {
				iv_down.setVisibility(View.GONE);
				iv_up.setVisibility(View.VISIBLE);
				ll_info.setVisibility(View.VISIBLE);
				isflase1 = false;
			}else {
				iv_down.setVisibility(View.VISIBLE);
				iv_up.setVisibility(View.GONE);
				ll_info.setVisibility(View.GONE);
				isflase1 = true;
			}
			break;
			//区县
		case R.id.tv_xq:
			// County picker: the chosen key is stored in prefs under "cunxianCode", and the town
			// picker below reads it.
			mxzcDialog = new SearchXZCResultDialog(AddFloridablancaInfoActivity.this, R.style.DialogTheme);
			mxzcDialog.show();

			mxzcDialog.setonClickListener(new SearchXZCResultDialog.onItemClickListenerInterface() {

				@SuppressLint("ShowToast")
				@Override
				public void dosn(int position) {
					String s = SearchXZCResultDialog.mlist.get(position).getKey();
					Log.i("s", s);
					// commit() writes synchronously, so the key is already there when the town
					// dialog is opened next.
					prefs.edit().putString("cunxianCode",s).commit();
					tv_xq.setText(SearchXZCResultDialog.mlist.get(position).getValue());
					mxzcDialog.dismiss();
				}
			});
			break;
			//乡镇
		case R.id.tv_xz:
			// Town picker, filtered by the stored county code (empty string if no county was
			// picked); its choice is stored under "cunzhenCode".
			mxzcDialog1 = new SearchXZCResultDialog2(AddFloridablancaInfoActivity.this, R.style.DialogTheme, prefs.getString("cunxianCode", ""));
			mxzcDialog1.show();
			mxzcDialog1.setonClickListener(new SearchXZCResultDialog2.onItemonClickListenerInterface() {

				@Override
				public void dosn(int position) {
					String s = SearchXZCResultDialog2.mlist.get(position).getKey();
					Log.i("s", s);
					prefs.edit().putString("cunzhenCode",s).commit();
					tv_xz.setText(SearchXZCResultDialog2.mlist.get(position).getValue());
					mxzcDialog1.dismiss();
				}
			});
			break;

		case R.id.tv_cun:
			// Village picker, filtered by the stored town code; its choice is stored under
			// "cunCode".
			mxzcDialog2 = new SearchXZCResultDialog3(AddFloridablancaInfoActivity.this, R.style.DialogTheme,prefs.getString("cunzhenCode", ""));
			mxzcDialog2.show();
			mxzcDialog2. setonClickListener(new SearchXZCResultDialog3.onItemOnClickListenerInterface() {

				@Override
				public void dosn(int position) {
					String s = SearchXZCResultDialog3.mlist.get(position).getKey();
					Log.i("s", s);
					prefs.edit().putString("cunCode", s).commit();
					tv_cun.setText(SearchXZCResultDialog3.mlist.get(position).getValue());
					mxzcDialog2.dismiss();
				}
			});
			break;

		case R.id.rl_ndsr:
			if (isflase2) {
				iv_down_two.setVisibility(View.GONE);
				iv_up_two.setVisibility(View.VISIBLE);
				ll_yearEnd.setVisibility(View.VISIBLE);
				isflase2 = false;
			} else {
				iv_down_two.setVisibility(View.VISIBLE);
				iv_up_two.setVisibility(View.GONE);
				ll_yearEnd.setVisibility(View.GONE);
				isflase2 = true;
			}
			break;
			
		case R.id.rl_bnsr:
			if (isflase3) {
				iv_down_three.setVisibility(View.GONE);
				iv_up_three.setVisibility(View.VISIBLE);
				ll_newYear.setVisibility(View.VISIBLE);
				isflase3 = false;
			} else {
				iv_down_three.setVisibility(View.VISIBLE);
				iv_up_three.setVisibility(View.GONE);
				ll_newYear.setVisibility(View.GONE);
				isflase3 = true;
			}
			break;
			//添加收入
		case R.id.iv_cyzj:
			// Adds one blank project row and rebuilds the adapter so the new row appears, then
			// resizes the list.
			lv_srly.setVisibility(View.VISIBLE);
			// With existing rows, the blank row goes into InComeAddAdapter's static mlist;
			// otherwise it goes into mjjbean's own project list.
			if(mjjbean.getXmxx() !=null && mjjbean.getXmxx().size()>0){
				XmInfoVo bean = new XmInfoVo();
				bean.setBz("");
				bean.setId("");
				bean.setJxpg("");
				bean.setMqsy("");
				bean.setPkcbh("");
				bean.setSyfp("");
				bean.setXmdd("");
				// The start and end dates begin as the placeholder "点击选择", which getJsonData turns
				// back into "" if the user leaves it unchanged.
				bean.setXmjssj("点击选择");
				bean.setXmjz("");
				bean.setXmkssj("点击选择");
				bean.setXmmc("");
				bean.setXmsszt("");
				bean.setXmzynr("");
				bean.setLspj("");
				InComeAddAdapter.mlist.add(bean);
				InComeAddAdapter mNewadapter = new InComeAddAdapter(AddFloridablancaInfoActivity.this, InComeAddAdapter.mlist);
				lv_srly.setAdapter(mNewadapter);
				getValue.setListViewHeightBasedOnChildren(lv_srly,0);
			}else {
				XmInfoVo bean = new XmInfoVo();
				bean.setBz("");
				bean.setId("");
				bean.setJxpg("");
				bean.setMqsy("");
				bean.setPkcbh("");
				bean.setSyfp("");
				bean.setXmdd("");
				bean.setXmjssj("点击选择");
				bean.setXmjz("");
				bean.setXmkssj("点击选择");
				bean.setXmmc("");
				bean.setXmsszt("");
				bean.setXmzynr("");
				bean.setYqnsy("");
				bean.setLspj("");
				// This branch also clears yqnsy, which the branch above leaves unset on the new
				// row.
				mjjbean.getXmxx().add(bean);
				InComeAddAdapter mNewadapter = new InComeAddAdapter(AddFloridablancaInfoActivity.this, mjjbean.getXmxx());
				lv_srly.setAdapter(mNewadapter);
				getValue.setListViewHeightBasedOnChildren(lv_srly,0);
			}
			

			break;
		case R.id.rl_analysis:
			if (isflase4) {
				iv_down_bf_fore.setVisibility(View.GONE);
				iv_up_bf_fore.setVisibility(View.VISIBLE);
				ll_analysis.setVisibility(View.VISIBLE);
				isflase4 = false;
			} else {
				iv_down_bf_fore.setVisibility(View.VISIBLE);
				iv_up_bf_fore.setVisibility(View.GONE);
				ll_analysis.setVisibility(View.GONE);
				isflase4 = true;
			}
			break;
		case R.id.et_tpniand:
			//脱贫年度
			final ChooseNddialog mdialog = new ChooseNddialog(AddFloridablancaInfoActivity.this, R.style.DialogTheme,mNdlist);
			// The picker shows mNdlist; the chosen year string goes straight into et_tpniand.
			mdialog.show();
			mdialog.setonClickListener(new ChooseNddialog.OnsetItemOnClickListenerInterface() {

				@Override
				public void dosn(String volue) {
					//拿到选中的年度
					et_tpniand.setText(volue);
					mdialog.dismiss();
				}
			});
			break;

		case R.id.rl_bfxll:
			if (isflase5) {
				iv_down_sex.setVisibility(View.GONE);
				iv_up_sex.setVisibility(View.VISIBLE);
				ll_bfll.setVisibility(View.VISIBLE);
				isflase5 = false;
			}else {
				iv_down_sex.setVisibility(View.VISIBLE);
				iv_up_sex.setVisibility(View.GONE);
				ll_bfll.setVisibility(View.GONE);
				isflase5 = true;
			}
			break;

	
			//添加资金收益情况
		case R.id.iv_zjsy:
			lv_zjsy.setVisibility(View.VISIBLE);
			// With existing fund rows, the blank row goes into ZjsyAddAdapter's static list;
			// otherwise it goes into mjjbean's fund list.
			if (mjjbean.getZjsyqk() != null && mjjbean.getZjsyqk().size()>0) {
				Zjsyqk bean = new Zjsyqk();
				bean.setId("");
				// New fund rows carry the household's pkcbh from the loaded bean, and an empty id.
				bean.setPkcbh(mjjbean.getPkcbh());
				bean.setZjmc("");
				bean.setZjly("");
				bean.setZjsl("");
				bean.setZjsyqk("");
				ZjsyAddAdapter.list.add(bean);
				ZjsyAddAdapter mzjAdapter = new ZjsyAddAdapter(AddFloridablancaInfoActivity.this, ZjsyAddAdapter.list);
				lv_zjsy.setAdapter(mzjAdapter);
				getValue.setListViewHeightBasedOnChildren(lv_zjsy,0);
			}else {
				Zjsyqk bean = new Zjsyqk();
				bean.setId("");
				bean.setPkcbh(mjjbean.getPkcbh());
				bean.setZjmc("");
				bean.setZjly("");
				bean.setZjsl("");
				bean.setZjsyqk("");
				mjjbean.getZjsyqk().add(bean);
				ZjsyAddAdapter mzjAdapter = new ZjsyAddAdapter(AddFloridablancaInfoActivity.this, mjjbean.getZjsyqk());
				lv_zjsy.setAdapter(mzjAdapter);
				getValue.setListViewHeightBasedOnChildren(lv_zjsy,0);
			}
			break;
			//返回操作
		case R.id.back:
			// Leaves without saving; nothing from the form is kept.
			finish();
			break;
			//信息提交操作
		case R.id.release:
			// verifyClickTime, from the base class, decides whether this tap counts as a submit.
			if(verifyClickTime()){
				// An empty exit year stops the submit with a toast.
				if(et_tpniand.getText().toString().trim().equals("")){
					Toast.makeText(this, "脱贫年度不能为空！", Toast.LENGTH_SHORT).show();
				}else {
					// The year must lie between 2016 and 2019 inclusive; for example 2018 passes
					// and 2020 is rejected with a toast.
					if(Integer.parseInt(et_tpniand.getText().toString()) <=2019 && Integer.parseInt(et_tpniand.getText().toString())>=2016 ){
						// The string returned here is not kept; sumbitNewTask builds its own
						// payload by calling getJsonData again.
						getJsonData();
						sumbitNewTask();
					}else{
						Toast.makeText(this, "脱贫年度必须在2016到2019年之间！", Toast.LENGTH_SHORT).show();
					}
				}
			}
			break;
		}

	}
	// 提交新增信息
	private void sumbitNewTask() {
		// Replaces mDialog with an upload dialog and POSTs the token plus the whole record as one
		// JSON string under "result".
		mDialog = new LoadingDialog(this, "数据上传中...");
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.show();
		RequestParams rp = new RequestParams();
		rp.add("token", prefs.getString("token",""));
		// The payload reflects the form and adapter lists at the moment of the tap.
		rp.add("result",getJsonData());
		AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
		asyncHttpClient.post(Globle.GETJJBRCUN_TJ, rp,
				new JsonHttpResponseHandler() {
					@Override
					public void onSuccess(int statusCode, Header[] headers,
							JSONObject response) {
						Log.i("response", "" + response.toString());
						try {
							// Code 0: toast, post message 2 to the list screen's static handler,
							// then close this screen.
							if (response.getInt("code") == 0) {
								Toast.makeText(AddFloridablancaInfoActivity.this,"信息上传成功", Toast.LENGTH_SHORT).show();
								//刷新主界面列表
								FloridablancaInfoListActivity.mHandler.sendEmptyMessage(2);
								finish();
							} else {
								// A non-zero code shows the mapped message and keeps the screen
								// open so the user can retry.
								showShort(getValue.toFormartHttp(response.getInt("code")));
								mDialog.dismiss();
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							Throwable throwable, JSONObject errorResponse) {
						// Failure with a JSON body: logs the details, closes the dialog and shows
						// an upload-failed toast.
						Log.i("statusCode", "" + statusCode);
						Log.i("headers", "" + headers);
						Log.i("throwable", "" + throwable);
						mDialog.dismiss();
						Toast.makeText(AddFloridablancaInfoActivity.this, "信息上传失败", Toast.LENGTH_SHORT).show();
					}
				});
	}

	
	/**
	 * Serialises the form into one JSONObject: project and fund arrays from the adapters' static
	 * lists, region codes, cbh and time from the loaded bean, and the remaining fields from the
	 * views. A JSONException while filling it only prints, so the object built up to that point is
	 * returned.
	 */
	private String getJsonData(){
		JSONObject obj = new JSONObject();
		//项目信息JSONArray
		JSONArray inComeChild = new JSONArray();
		//资金收益
		JSONArray inzjsyChild = new JSONArray();
		//收益来源
		if (mjjbean.getXmxx() != null && mjjbean.getXmxx().size() > 0
				&& InComeAddAdapter.mlist != null && InComeAddAdapter.mlist.size() > 0) {
			// Project rows are sent only when both mjjbean's project list and
			// InComeAddAdapter.mlist are non-empty; otherwise "xmxx" is an empty array.
			for (int i = 0; i < InComeAddAdapter.mlist.size(); i++) {
				xmmc = InComeAddAdapter.mlist.get(i).getXmmc();
				xmdd = InComeAddAdapter.mlist.get(i).getXmdd();
				xmsszt = InComeAddAdapter.mlist.get(i).getXmsszt();
				xmzynr = InComeAddAdapter.mlist.get(i).getXmzynr();
				// The placeholder date means no date was chosen, so it is sent as "".
				if (InComeAddAdapter.mlist.get(i).getXmkssj().equals("点击选择")) {
					xmkssj = "";
				}else {
					xmkssj = InComeAddAdapter.mlist.get(i).getXmkssj();
				}
				if (InComeAddAdapter.mlist.get(i).getXmjssj().equals("点击选择")) {
					xmjssj = "";
				}else {
					xmjssj = InComeAddAdapter.mlist.get(i).getXmjssj();
				}
				xmjz = InComeAddAdapter.mlist.get(i).getXmjz();
				mqsy = InComeAddAdapter.mlist.get(i).getMqsy();
				yqnsy = InComeAddAdapter.mlist.get(i).getYqnsy();
				syfp = InComeAddAdapter.mlist.get(i).getSyfp();
				jxpg = InComeAddAdapter.mlist.get(i).getJxpg();
				bz = InComeAddAdapter.mlist.get(i).getBz();
				id = InComeAddAdapter.mlist.get(i).getId();
				lspj = InComeAddAdapter.mlist.get(i).getLspj();
				JSONObject famobj = new JSONObject();
				try {
					famobj.put("id", id);
					famobj.put("xmmc", xmmc);
					famobj.put("xmdd", xmdd);
					famobj.put("xmsszt", xmsszt);
					famobj.put("xmzynr", xmzynr);
					famobj.put("xmkssj", xmkssj);
					famobj.put("xmjssj", xmjssj);
					famobj.put("xmjz", xmjz);
					famobj.put("mqsy", mqsy);
					famobj.put("yqnsy", yqnsy);
					famobj.put("syfp", syfp);
					famobj.put("jxpg", jxpg);
					famobj.put("bz", bz);
					// The lspj value is sent under the key "xmyxqkfx".
					famobj.put("xmyxqkfx", lspj);
					inComeChild.put(famobj);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

		}
		//资金收益情况
		if (mjjbean.getZjsyqk() !=null && mjjbean.getZjsyqk().size()>0) {
			// Fund rows come from ZjsyAddAdapter.list, but only when mjjbean's fund list is
			// non-empty; otherwise "zjsyqk" is an empty array.
			if (ZjsyAddAdapter.list !=null && ZjsyAddAdapter.list.size()>0) {
			for (int i = 0; i < ZjsyAddAdapter.list.size(); i++) {
				zjid = ZjsyAddAdapter.list.get(i).getId();
				zjpkcbh = ZjsyAddAdapter.list.get(i).getPkcbh();
				zjmc = ZjsyAddAdapter.list.get(i).getZjmc();
				zjly = ZjsyAddAdapter.list.get(i).getZjly();
				zjsl = ZjsyAddAdapter.list.get(i).getZjsl();
				zjsyqk = ZjsyAddAdapter.list.get(i).getZjsyqk();
				JSONObject famobj = new JSONObject();
				try {
					famobj.put("id", zjid);
					famobj.put("pkcbh", zjpkcbh);
					famobj.put("zjmc", zjmc);
					famobj.put("zjly", zjly);
					famobj.put("zjsl", zjsl);
					famobj.put("zjsyqk",zjsyqk);
					inzjsyChild.put(famobj);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		}
		
		//JSONObject
		try {
			// Region codes come from the loaded bean, while the region names come from the picker
			// text views, so a picked name is sent alongside the originally loaded codes.
			obj.put("xianqbh",mjjbean.getXianqbh());
			obj.put("xiangzbh", mjjbean.getXiangzbh());
			obj.put("pkcbh", mjjbean.getPkcbh());
			obj.put("xianqmc", tv_xq.getText().toString().trim());
			obj.put("xiangzmc", tv_xz.getText().toString().trim());
			obj.put("cunm", tv_cun.getText().toString().trim());
			// The inverse of the lx mapping in setData: "02" when cb_sd is checked, otherwise
			// "03".
			if (cb_sd.isChecked()) {
				sd = "02";
			}else {
				sd = "03";
			}
			obj.put("lx", sd);
			obj.put("cmzhs", et_zhs.getText().toString().trim());
			obj.put("cmzrs", et_zrs.getText().toString().trim());
			obj.put("dsrnhs", et_nhs.getText().toString().trim());
			obj.put("dsrrks", et_zrk.getText().toString().trim());
			obj.put("qnnjtsr", et_jjsr.getText().toString().trim());
			obj.put("qnzjjysr", et_jysr.getText().toString().trim());
			obj.put("qnsjjfbsr", et_sjsr.getText().toString().trim());
			obj.put("qntzsy", et_tzsy.getText().toString().trim());
			obj.put("qnqtsr", et_qtsr.getText().toString().trim());
			obj.put("srmx", et_srmx.getText().toString().trim());
			obj.put("zj", et_zj.getText().toString().trim());
			obj.put("zjjyxsr", et_jyxsr.getText().toString().trim());
			obj.put("sjjfbsr", et_sjfbsr.getText().toString().trim());
			obj.put("tzsy", et_newtzsy.getText().toString().trim());
			obj.put("qtsr", et_newqtsr.getText().toString().trim());
			obj.put("yjjtsr", et_yjsr.getText().toString().trim());
			obj.put("xmxx",inComeChild);
			obj.put("zjsyqk",inzjsyChild);
			obj.put("qtsrly", et_qtlysr.getText().toString().trim());
			obj.put("pkcd",et_pkcd.getText().toString().trim());
			obj.put("tpnd",et_pknd.getText().toString().trim());
			obj.put("jxbfcs",et_jxbfss.getText().toString().trim());
			obj.put("tpjh",et_tpjh.getText().toString().trim());
			obj.put("tpyear",et_tpniand.getText().toString().trim());
			// The intent's qfnd goes out under the differently spelled key "fqnd".
			obj.put("fqnd",qfnd);
			// cbh and createDate are taken from the loaded bean, not from the intent extras.
			obj.put("cbh", mjjbean.getCbh());
			// isAdd is always "0" in the payload built here.
			obj.put("isAdd", "0");
			obj.put("jd", jd+"");
			obj.put("createDate", mjjbean.getTime());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Log.i("jsonData", obj.toString());
		return obj.toString();
	}
	/**
	 * Set by initView; static and public, so other classes can post messages 2 to 4 to the current
	 * screen.
	 */
	public static Handler mhandler;
	/**
	 * 获取状态栏的高度
	 * @return 状态栏高度，获取失败时为0
	 */
	private int getStatusBarHeight() {
		// Reads the internal status_bar_height dimension id by reflection and converts it to
		// pixels; any exception leaves the result at 0.
		int result = 0;
		try {
			// The reflected field's value is the resource id, which getDimensionPixelSize then
			// resolves for the current display.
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
	
	/**
	 * Formats the current time as "yyyy-MM-dd HH:mm:ss" in the default time zone; callers here
	 * only use the first four characters as the year.
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getStringDate() {

		// A new formatter is built on each call, because SimpleDateFormat instances are not
		// thread-safe to share.
		SimpleDateFormat formatter = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
		String str = formatter.format(curDate);
		return str;
	}
}
