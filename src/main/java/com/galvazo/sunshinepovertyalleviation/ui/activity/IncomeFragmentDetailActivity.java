/*
 * Loads one project detail record by the "id" intent extra and shows it. The user can edit several
 * text fields and four paired choice boxes, then post the record back. initView binds the views
 * and keeps the content container ll_all hidden. initData fetches the record with the saved token;
 * on success the parsed bean goes to mHandler, whose message 0 shows ll_all and runs setData. The
 * Submit button only acts once ll_all is visible, so nothing is posted before a record has loaded.
 * sumbitNewTask sends the JSON built by getJsonData, which mixes values kept in mTcsyBean with the
 * trimmed text of the EditTexts.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.adapter.XmbfzInfoAdapter;
import com.galvazo.sunshinepovertyalleviation.bean.TcsyddzsxmDetailInfoVo;
import com.galvazo.sunshinepovertyalleviation.globle.Globle;
import com.galvazo.sunshinepovertyalleviation.ui.view.LoadingDialog;
import com.galvazo.sunshinepovertyalleviation.util.ParseJson;
import com.galvazo.sunshinepovertyalleviation.util.getValue;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class IncomeFragmentDetailActivity extends MyBaseActivity {
	private ImageView back;
	private TextView title, release, et_xmdd, et_xmmc, et_xmnr, et_zc, et_xmzt, et_xmkgsj,
			et_xmjgsj, et_lczt, et_sjje, et_shijje, et_ptje, et_fpnhs, et_qt,
			et_nsy;
	private EditText et_xmjz, et_sjsy, et_sjfpnh, et_pgfx, et_yt, et_czwt,
			et_qkpj;
	private ListView lv_fplxr;
	private CheckBox cb_xmmcs, cb_xmmcf, cb_zynrs, cb_zynrf, cb_sszts, cb_ssztf,
			cb_ssdds, cb_ssddf;
	private TextView tv_xmmcs, tv_xmmcf, tv_zynrs, tv_zynrf, tv_sszts,
			tv_ssztf, tv_ssdds, tv_ssddf;
	private SharedPreferences prefs;
	private ImageView iv_down, iv_up, iv_down_two, iv_up_two;
	private LinearLayout ll_info, ll_content, ll_all;
	private LoadingDialog mDialog;
	private RelativeLayout rl_basicInfo, rl_bfxmz;
	/**
	 * True means the matching section (ll_info or ll_content) is collapsed. Each tap on its header
	 * flips the flag and swaps the down and up arrow icons.
	 */
	private boolean isflase1 = true, isflase2 = true;

	private Handler mHandler;
	/**
	 * Starts as an empty bean and is replaced by the parsed server record in initData. getJsonData
	 * reads its read-only fields from this bean, not from the TextViews, so the values posted back
	 * are the ones that were loaded.
	 */
	private TcsyddzsxmDetailInfoVo mTcsyBean = new TcsyddzsxmDetailInfoVo();
	/**
	 * xmid is replaced in initView by the "id" extra, which is null when the intent does not carry
	 * one. The other four strings hold the "1"/"2" flags that getJsonData computes on each submit.
	 */
	private String xmid = "", xmmc, zynr, sszt, ssdd;

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.rl_basicInfo:
			if (isflase1) {
				iv_down.setVisibility(View.GONE);
				iv_up.setVisibility(View.VISIBLE);
				ll_info.setVisibility(View.VISIBLE);
				isflase1 = false;
			} else {
				iv_down.setVisibility(View.VISIBLE);
				iv_up.setVisibility(View.GONE);
				ll_info.setVisibility(View.GONE);
				isflase1 = true;
			}
			break;
		case R.id.back:
			finish();
			break;
		case R.id.release:
			// ll_all only becomes visible in handler case 0, after a record has been parsed, so
			// this check doubles as a "data loaded" guard together with verifyClickTime.
			if (verifyClickTime() && ll_all.getVisibility() == View.VISIBLE) {
				// 提交数据
				getJsonData();
				sumbitNewTask();
			}
			break;
		case R.id.rl_bfxmz:
			if (isflase2) {
				iv_down_two.setVisibility(View.GONE);
				iv_up_two.setVisibility(View.VISIBLE);
				ll_content.setVisibility(View.VISIBLE);
				isflase2 = false;
			} else {
				iv_down_two.setVisibility(View.VISIBLE);
				iv_up_two.setVisibility(View.GONE);
				ll_content.setVisibility(View.GONE);
				isflase2 = true;
			}
			break;
		}
	}

	@Override
	protected void initView() {
		// The no-title feature must be requested before setContentView; once content has been
		// added, Android rejects the request.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_tcxmdetail_add);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Runs after setContentView because it looks up ll_bar in the inflated layout.
		initState();
		xmid = getIntent().getStringExtra("id");
		back = (ImageView) this.findViewById(R.id.back);
		title = (TextView) this.findViewById(R.id.title);
		release = (TextView) this.findViewById(R.id.release);
		release.setText("提交");
		release.setVisibility(View.VISIBLE);
		back.setOnClickListener(this);
		title.setText("统筹到户项目详情");
		release.setOnClickListener(this);
		lv_fplxr = (ListView) findViewById(R.id.lv_fplxr);
		iv_down = (ImageView) findViewById(R.id.iv_down);
		iv_up = (ImageView) findViewById(R.id.iv_up);
		iv_down_two = (ImageView) findViewById(R.id.iv_down_two);
		iv_up_two = (ImageView) findViewById(R.id.iv_up_two);
		ll_info = (LinearLayout) findViewById(R.id.ll_info);
		ll_content = (LinearLayout) findViewById(R.id.ll_content);
		iv_down.setVisibility(View.VISIBLE);
		iv_down_two.setVisibility(View.VISIBLE);
		iv_up.setVisibility(View.GONE);
		iv_up_two.setVisibility(View.GONE);
		ll_info.setVisibility(View.GONE);
		ll_content.setVisibility(View.GONE);
		rl_basicInfo = (RelativeLayout) this.findViewById(R.id.rl_basicInfo);
		rl_bfxmz = (RelativeLayout) this.findViewById(R.id.rl_bfxmz);
		rl_basicInfo.setOnClickListener(this);
		rl_bfxmz.setOnClickListener(this);

		ll_all = (LinearLayout) findViewById(R.id.ll_all);
		// Stays hidden until a record is shown; onClick reads this visibility to decide whether
		// Submit may post.
		ll_all.setVisibility(View.GONE);
		// 项目名称
		et_xmmc = (TextView) findViewById(R.id.et_xmmc);
		// 主要内容
		et_xmnr = (TextView) findViewById(R.id.et_xmnr);
		// 所属州
		et_xmzt = (TextView) findViewById(R.id.et_xmzt);

		// 添加的控件初始化
		// 所属地点
		et_xmdd = (TextView) findViewById(R.id.et_xmdd);
		// 立项状态
		et_lczt = (TextView) findViewById(R.id.et_lczt);
		// 开工时间
		et_xmkgsj = (TextView) findViewById(R.id.et_xmkgsj);
		// 竣工时间
		et_xmjgsj = (TextView) findViewById(R.id.et_xmjgsj);
		// 纳税业
		et_nsy = (TextView) findViewById(R.id.et_nsy);
		// 设计金额
		et_sjje = (TextView) findViewById(R.id.et_sjje);
		// 实施金额
		et_shijje = (TextView) findViewById(R.id.et_shijje);
		// 需请拼投金额
		et_ptje = (TextView) findViewById(R.id.et_ptje);
		// 分配农户数
		et_fpnhs = (TextView) findViewById(R.id.et_fpnhs);
		// 其他
		et_qt = (TextView) findViewById(R.id.et_qt);
		// 组长
		et_zc = (TextView) findViewById(R.id.et_zc);
		// 项目简介
		et_xmjz = (EditText) findViewById(R.id.et_xmjz);
		// 建设期收益
		et_sjsy = (EditText) findViewById(R.id.et_sjsy);
		// 建设期分配农户数
		et_sjfpnh = (EditText) findViewById(R.id.et_sjfpnh);
		// 辐射范围
		et_pgfx = (EditText) findViewById(R.id.et_pgfx);
		// 前期评价
		et_qkpj = (EditText) findViewById(R.id.et_qkpj);
		// 意图
		et_yt = (EditText) findViewById(R.id.et_yt);
		// 存在问题
		et_czwt = (EditText) findViewById(R.id.et_czwt);

		// 项目名称checkbox
		cb_xmmcs = (CheckBox) findViewById(R.id.cb_xmmcs);
		cb_xmmcf = (CheckBox) findViewById(R.id.cb_xmmcf);
		// 主要内容
		cb_zynrs = (CheckBox) findViewById(R.id.cb_zynrs);
		cb_zynrf = (CheckBox) findViewById(R.id.cb_zynrf);
		// 所属州
		cb_sszts = (CheckBox) findViewById(R.id.cb_sszts);
		cb_ssztf = (CheckBox) findViewById(R.id.cb_ssztf);
		// 所属地点
		cb_ssdds = (CheckBox) findViewById(R.id.cb_ssdds);
		cb_ssddf = (CheckBox) findViewById(R.id.cb_ssddf);

		// 项目名称
		tv_xmmcs = (TextView) findViewById(R.id.tv_xmmcs);
		tv_xmmcf = (TextView) findViewById(R.id.tv_xmmcf);
		// 主要内容
		tv_zynrs = (TextView) findViewById(R.id.tv_zynrs);
		tv_zynrf = (TextView) findViewById(R.id.tv_zynrf);
		// 所属州
		tv_sszts = (TextView) findViewById(R.id.tv_sszts);
		tv_ssztf = (TextView) findViewById(R.id.tv_ssztf);
		// 所属地点
		tv_ssdds = (TextView) findViewById(R.id.tv_ssdds);
		tv_ssddf = (TextView) findViewById(R.id.tv_ssddf);

		// Every label starts grey, and setData later highlights one label per pair.
		tv_xmmcs.setTextColor(Color.parseColor("#666666"));
		tv_xmmcf.setTextColor(Color.parseColor("#666666"));
		tv_zynrs.setTextColor(Color.parseColor("#666666"));
		tv_zynrf.setTextColor(Color.parseColor("#666666"));
		tv_sszts.setTextColor(Color.parseColor("#666666"));
		tv_ssztf.setTextColor(Color.parseColor("#666666"));
		tv_ssdds.setTextColor(Color.parseColor("#666666"));
		tv_ssddf.setTextColor(Color.parseColor("#666666"));

		// 项目名称
		cb_xmmcs.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Each pair works like a radio pair: checking one box unchecks its partner and
				// moves the highlight. Unchecking a box does nothing here, so tapping the checked
				// box leaves both boxes unchecked. In that case getJsonData sends "1" for the
				// pair.
				if (cb_xmmcs.isChecked()) {
					cb_xmmcf.setChecked(false);
					tv_xmmcs.setTextColor(Color.parseColor("#1D82D0"));
					tv_xmmcf.setTextColor(Color.parseColor("#666666"));
				}

			}
		});
		cb_xmmcf.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (cb_xmmcf.isChecked()) {
					cb_xmmcs.setChecked(false);
					tv_xmmcs.setTextColor(Color.parseColor("#666666"));
					tv_xmmcf.setTextColor(Color.parseColor("#1D82D0"));
				}

			}
		});

		// 主要内容
		cb_zynrs.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (cb_zynrs.isChecked()) {
					cb_zynrf.setChecked(false);
					tv_zynrs.setTextColor(Color.parseColor("#1D82D0"));
					tv_zynrf.setTextColor(Color.parseColor("#666666"));
				}

			}
		});
		cb_zynrf.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (cb_zynrf.isChecked()) {
					cb_zynrs.setChecked(false);
					tv_zynrf.setTextColor(Color.parseColor("#1D82D0"));
					tv_zynrs.setTextColor(Color.parseColor("#666666"));
				}

			}
		});

		// 所属州
		cb_sszts.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (cb_sszts.isChecked()) {
					cb_ssztf.setChecked(false);
					tv_sszts.setTextColor(Color.parseColor("#1D82D0"));
					tv_ssztf.setTextColor(Color.parseColor("#666666"));
				}
			}
		});
		cb_ssztf.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (cb_ssztf.isChecked()) {
					cb_sszts.setChecked(false);
					tv_sszts.setTextColor(Color.parseColor("#666666"));
					tv_ssztf.setTextColor(Color.parseColor("#1D82D0"));
				}
			}
		});

		// 所属地点
		cb_ssdds.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (cb_ssdds.isChecked()) {
					cb_ssddf.setChecked(false);
					tv_ssdds.setTextColor(Color.parseColor("#1D82D0"));
					tv_ssddf.setTextColor(Color.parseColor("#666666"));
				}
			}
		});
		cb_ssddf.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (cb_ssddf.isChecked()) {
					cb_ssdds.setChecked(false);
					tv_ssdds.setTextColor(Color.parseColor("#666666"));
					tv_ssddf.setTextColor(Color.parseColor("#1D82D0"));
				}
			}
		});

		// A Handler built without a Looper binds to the thread that runs initView. Message 0 makes
		// the content visible first and then fills it from mTcsyBean.
		mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 0:
					ll_all.setVisibility(View.VISIBLE);
					setData();
					break;
				default:
					break;
				}
			}
		};
	}

	@Override
	protected void initData() {
		// The token comes from the default shared preferences and falls back to "" when none is
		// stored.
		RequestParams rp = new RequestParams();
		rp.add("id", xmid);
		rp.add("token", prefs.getString("token", ""));
		new AsyncHttpClient().get(Globle.GETTCSYDDDETAIL, rp,
				new JsonHttpResponseHandler() {
					@Override
					public void onSuccess(int statusCode, Header[] headers,
							JSONObject response) {
						try {
							// A code of 0 is success. Any other code is turned into a short
							// message by getValue.toFormartHttp. If ParseJson returns null, no
							// message is sent and the content stays hidden.
							if (response.getInt("code") == 0) {
								mTcsyBean = ParseJson.getTcsyDetail(response);
								if (mTcsyBean != null) {
									// The views are filled through the handler rather than
									// directly in this callback.
									mHandler.sendEmptyMessage(0);
								}
							} else {
								ll_all.setVisibility(View.GONE);
								showShort(getValue.toFormartHttp(response
										.getInt("code")));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					// Transport failures are only logged; ll_all stays hidden, so Submit remains
					// inactive for this screen.
					@Override
					public void onFailure(int statusCode, Header[] headers,
							String responseString, Throwable throwable) {
						Log.i("statusCode", statusCode + "");
						Log.i("headers", headers + "");
						Log.i("throwable", throwable + "");
					}
				});
	}

	/**
	 * Copies the loaded bean into the views. Fields shown in TextViews are for display only, while
	 * the EditText values are what getJsonData later reads back.
	 */
	private void setData() {
		et_xmmc.setText(mTcsyBean.getXmmc());
		et_xmnr.setText(mTcsyBean.getZynr());
		et_xmzt.setText(mTcsyBean.getSszt());
		et_xmdd.setText(mTcsyBean.getSsdd());
		et_lczt.setText(mTcsyBean.getLczt());
		et_xmkgsj.setText(mTcsyBean.getKgsj());
		et_xmjgsj.setText(mTcsyBean.getJhjgsj());
		et_nsy.setText(mTcsyBean.getNsy());
		et_sjje.setText(mTcsyBean.getSjje());
		et_shijje.setText(mTcsyBean.getShijje());
		et_ptje.setText(mTcsyBean.getXqptje());
		et_fpnhs.setText(mTcsyBean.getFphs());
		et_qkpj.setText(mTcsyBean.getXmyxqkfx());
		et_qt.setText(mTcsyBean.getQtje());
		et_yt.setText(mTcsyBean.getYt());
		et_czwt.setText(mTcsyBean.getCzwt());

		// 项目简介
		et_xmjz.setText(mTcsyBean.getXmjz());
		// 建设期收益
		et_sjsy.setText(mTcsyBean.getSjsy());
		// 建设期分配农户数
		et_sjfpnh.setText(mTcsyBean.getSjfpnh());
		// 辐射范围
		et_pgfx.setText(mTcsyBean.getPgfx());
		// 前期评价
		et_qkpj.setText(mTcsyBean.getXmyxqkfx());
		// 存在问题
		et_czwt.setText(mTcsyBean.getCzwt());
		// 组长
		et_zc.setText(mTcsyBean.getZc());

		// 项目名称
		if (mTcsyBean.getXmmcbg().equals("1")) {
			// A flag of "1" checks the second box of the pair; any other value checks the first.
			// getJsonData maps back as first checked → "2", otherwise "1". So a loaded "1" is
			// resent as "1", and any other loaded value is resent as "2". setChecked also fires
			// the listeners above, which apply the same colours.
			cb_xmmcs.setChecked(false);
			cb_xmmcf.setChecked(true);
			tv_xmmcs.setTextColor(Color.parseColor("#666666"));
			tv_xmmcf.setTextColor(Color.parseColor("#1D82D0"));
		} else {
			cb_xmmcs.setChecked(true);
			cb_xmmcf.setChecked(false);
			tv_xmmcs.setTextColor(Color.parseColor("#1D82D0"));
			tv_xmmcf.setTextColor(Color.parseColor("#666666"));
		}

		// 主要内容
		if (mTcsyBean.getZynrbg().equals("1")) {
			cb_zynrs.setChecked(false);
			cb_zynrf.setChecked(true);
			tv_zynrs.setTextColor(Color.parseColor("#666666"));
			tv_zynrf.setTextColor(Color.parseColor("#1D82D0"));
		} else {
			cb_zynrs.setChecked(true);
			cb_zynrf.setChecked(false);
			tv_zynrs.setTextColor(Color.parseColor("#1D82D0"));
			tv_zynrf.setTextColor(Color.parseColor("#666666"));
		}

		// 所属州
		if (mTcsyBean.getSsztbg().equals("1")) {
			cb_sszts.setChecked(false);
			cb_ssztf.setChecked(true);
			tv_sszts.setTextColor(Color.parseColor("#666666"));
			tv_ssztf.setTextColor(Color.parseColor("#1D82D0"));
		} else {
			cb_sszts.setChecked(true);
			cb_ssztf.setChecked(false);
			tv_sszts.setTextColor(Color.parseColor("#1D82D0"));
			tv_ssztf.setTextColor(Color.parseColor("#666666"));
		}

		// 所属地点
		if (mTcsyBean.getSsddbg().equals("1")) {
			cb_ssdds.setChecked(false);
			cb_ssddf.setChecked(true);
			tv_ssdds.setTextColor(Color.parseColor("#666666"));
			tv_ssddf.setTextColor(Color.parseColor("#1D82D0"));
		} else {
			cb_ssdds.setChecked(true);
			cb_ssddf.setChecked(false);
			tv_ssdds.setTextColor(Color.parseColor("#1D82D0"));
			tv_ssddf.setTextColor(Color.parseColor("#666666"));
		}

		// 项目帮扶组列表
		if (mTcsyBean.getXmbfz() != null && mTcsyBean.getXmbfz().size() > 0) {
			// The adapter is attached only when the list has rows. The ListView is then sized by
			// getValue.setListViewHeightBasedOnChildren after its children exist.
			XmbfzInfoAdapter madapter = new XmbfzInfoAdapter(this,
					mTcsyBean.getXmbfz());
			lv_fplxr.setAdapter(madapter);
			getValue.setListViewHeightBasedOnChildren(lv_fplxr, 0);
		}
	}

	/**
	 * Shows a loading dialog that a touch outside cannot dismiss, then posts the token and the
	 * JSON string from getJsonData. On code 0 it dismisses the dialog, shows a toast, signals the
	 * list screen and closes. Any other code shows the mapped message and dismisses the dialog.
	 */
	private void sumbitNewTask() {
		mDialog = new LoadingDialog(this, "数据上传中...");
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.show();
		RequestParams rp = new RequestParams();
		rp.add("token", prefs.getString("token", ""));
		rp.add("result", getJsonData());
		new AsyncHttpClient().post(Globle.SAVETCSYDDDETAIL, rp,
				new JsonHttpResponseHandler() {
					@Override
					public void onSuccess(int statusCode, Header[] headers,
							JSONObject response) {
						Log.i("response", response.toString());
						try {
							if (response.getInt("code") == 0) {
								mDialog.dismiss();
								Toast.makeText(IncomeFragmentDetailActivity.this, "信息上传成功",
										Toast.LENGTH_SHORT).show();
								// Sends message 2 to the static handler of TcddxmListActivity
								// before this screen finishes.
								TcddxmListActivity.mHandler.sendEmptyMessage(2);
								finish();
							} else {
								showShort(getValue.toFormartHttp(response
										.getInt("code")));
								mDialog.dismiss();
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					// The loading dialog cannot be closed by touching outside it, so it is
					// dismissed here after a network error or an error reply.
					@Override
					public void onFailure(int statusCode, Header[] headers,
							Throwable throwable, JSONObject errorResponse) {
						Log.i("statusCode", statusCode + "");
						Log.i("headers", headers + "");
						Log.i("throwable", throwable + "");
						mDialog.dismiss();
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							String responseString, Throwable throwable) {
						// A failure with a plain string body is routed to the JSON overload, so
						// both failure shapes log and dismiss the dialog in one place.
						onFailure(statusCode, headers, throwable, (JSONObject) null);
					}
				});
	}

	@Override
	protected void initListener() {

	}

	/**
	 * Builds the upload payload as a JSON string. Identity and read-only values come from
	 * mTcsyBean, editable text comes from the EditTexts trimmed of outer spaces, and each pair's
	 * choice becomes a "2"/"1" flag.
	 */
	private String getJsonData() {
		JSONObject obj = new JSONObject();
		try {
			obj.put("id", xmid);
			obj.put("xmbh", mTcsyBean.getXmbh());
			obj.put("xmmc", mTcsyBean.getXmmc());
			obj.put("xmlx", mTcsyBean.getXmlx());
			obj.put("zynr", mTcsyBean.getZynr());
			obj.put("sszt", mTcsyBean.getSszt());
			obj.put("ssdd", mTcsyBean.getSsdd());
			obj.put("kgsj",
					mTcsyBean.getKgsj());
			obj.put("jhjgsj",
					mTcsyBean.getJhjgsj());
			obj.put("lczt", mTcsyBean.getLczt());
			obj.put("nsy", mTcsyBean.getNsy());
			obj.put("fphs", mTcsyBean.getFphs());
			obj.put("sjje", mTcsyBean.getSjje());
			obj.put("shijje", mTcsyBean.getShijje());
			obj.put("xqptje", mTcsyBean.getXqptje());
			// The value read from getQtje is sent under the key "qt".
			obj.put("qt", mTcsyBean.getQtje());
			obj.put("zc", mTcsyBean.getZc());
			obj.put("xmjz", et_xmjz.getText().toString().trim());
			obj.put("sjsy", et_sjsy.getText().toString().trim());
			obj.put("sjfpnh", et_sjfpnh.getText().toString().trim());
			obj.put("xmyxqkfx", et_qkpj.getText().toString().trim());
			obj.put("pgfx", et_pgfx.getText().toString().trim());
			obj.put("yt", et_yt.getText().toString().trim());
			obj.put("czwt", et_czwt.getText().toString().trim());

			// Only the first box of the pair is tested: checked gives "2", and anything else
			// (second box checked, or neither) gives "1".
			if (cb_xmmcs.isChecked()) {
				xmmc = "2";
			} else {
				xmmc = "1";
			}
			obj.put("xmmcbg", xmmc);

			if (cb_zynrs.isChecked()) {
				zynr = "2";
			} else {
				zynr = "1";
			}
			obj.put("zynrbg", zynr);

			if (cb_sszts.isChecked()) {
				sszt = "2";
			} else {
				sszt = "1";
			}
			obj.put("ssztbg", sszt);

			if (cb_ssdds.isChecked()) {
				ssdd = "2";
			} else {
				ssdd = "1";
			}
			obj.put("ssddbg", ssdd);

			obj.put("xmycbh", mTcsyBean.getXmycbh());

		} catch (JSONException e) {
			e.printStackTrace();
		}
		// If a put throws, the exception is printed and the object built so far is still returned
		// as a string.
		return obj.toString();
	}

	@SuppressLint("InlinedApi")
	private void initState() {
		// On API 19 and above, the status and navigation bars are made translucent. The ll_bar
		// strip is then shown and set to the status bar height so the layout below does not slide
		// under the bar.
		if (Build.VERSION.SDK_INT >= 19) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
			LinearLayout linear_bar = (LinearLayout) findViewById(R.id.ll_bar);
			linear_bar.setVisibility(View.VISIBLE);
			int statusHeight = getStatusBarHeight();
			LayoutParams params =  (LayoutParams) linear_bar.getLayoutParams();
			params.height = statusHeight;
			linear_bar.setLayoutParams(params);
		}
	}

	/**
	 * Reads the status_bar_height field from the platform's internal R$dimen class by reflection
	 * to get a resource id, then converts that dimension to pixels. Any exception along the way is
	 * printed and 0 is returned, which gives ll_bar a height of 0.
	 */
	private int getStatusBarHeight() {
		int result = 0;
		try {
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			Object obj = c.newInstance();
			Field field = c.getField("status_bar_height");
			int x = Integer.parseInt(field.get(obj).toString());
			result = getResources().getDimensionPixelSize(x);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Formats epoch milliseconds as yyyy-MM-dd in the device's default time zone. For example, 0
	 * gives "1970-01-01" in UTC but "1969-12-31" in zones west of UTC. A new formatter is made on
	 * each call, so no SimpleDateFormat instance is shared between callers.
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getStringDate(long date) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		String dateString = formatter.format(date);
		return dateString;
	}
}
