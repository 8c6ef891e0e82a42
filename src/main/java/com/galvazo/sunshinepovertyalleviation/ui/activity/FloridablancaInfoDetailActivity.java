/*
 * Loads one visit record from the server, shows it as a form in collapsible sections, and posts
 * the edited form back as one JSON string. initView binds the views and creates the static
 * mhandler. initData shows a loading dialog and calls getData, whose reply reaches mhandler;
 * message 0 runs setData, which fills the form and then attaches the income TextWatchers that keep
 * the total et_zj up to date. Pressing release checks the exit year and calls sumbitNewTask, which
 * sends the output of getJsonData. The methods share mjjbean, the static row lists of
 * InComeAdapter and ZjsyAdapter, and the county, township and village codes in SharedPreferences
 * that link the three picker dialogs.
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
import com.galvazo.sunshinepovertyalleviation.adapter.InComeAdapter;
import com.galvazo.sunshinepovertyalleviation.adapter.ZjsyAdapter;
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
 * Extends MyBaseActivity and serves as the click listener for every view registered with
 * setOnClickListener(this); onClick then dispatches on the view id.
 */
public class FloridablancaInfoDetailActivity extends MyBaseActivity {

	/**
	 * Static, so it can be reached without a reference to the activity; initView replaces it with
	 * a new Handler each time, so it points at the most recently created screen. Messages 0 and 1
	 * come from getData, and 2, 3 and 4 redraw the project list, total the project income and
	 * redraw the fund list.
	 */
	public static Handler mhandler;
	private TextView tv_xq, tv_xz, tv_cun;
	private TextView tv_qnnd, tv_dqnd;
	private LinearLayout ll_cun;
	private TextView tv_wsj;
	/**
	 * Editable inputs. et_jyxsr, et_sjfbsr, et_newtzsy and et_newqtsr are summed into et_zj by the
	 * watchers in setData; et_yjsr is validated but not added to that sum.
	 */
	private EditText et_zhs, et_zrs, et_nhs, et_zrk, et_jyxsr, et_sjfbsr,
			et_newtzsy, et_newqtsr, et_yjsr;
	private EditText et_qtlysr, et_pkcd, et_pknd, et_jxbfss, et_tpjh;
	/**
	 * Read-only TextViews despite the et_ prefix. et_zj holds the current-year total: setData
	 * fills it from the record and the income watchers rewrite it.
	 */
	private TextView et_jjsr, et_jysr, et_tzsy, et_qtsr, et_srmx, et_sjsr,
			et_zj;
	private ListView lv_srly;
	private SharedPreferences prefs;
	/**
	 * Display-only fields that setData fills from mjjbean; getJsonData reads none of them, so
	 * their contents are not part of the submitted JSON.
	 */
	private TextView et_sjbfdw, et_bfdy, et_zw, et_lxfs, et_bfqtdw, et_bfzzz,
			et_zzzw, et_zzlxfs, et_bfzfzz, et_bfzfzzzw, et_bfzfzzlxfs,
			et_bfzdy, et_bfzdyzw, et_bfzdylxfs, et_stbzbfry, et_stbzzw,
			et_stbzlxfs, et_xqbfbm, et_xqbffzr, et_xqbflxfs, et_santbzbfry,
			et_santbzzw, et_santbzlxfs, et_cwry, et_cwdw, et_cwzw, et_cwlxfs,
			et_flry, et_fldw, et_flzw, et_fllxfs, et_zs, et_sjs, et_xjs,
			et_xiangjs, et_cunjs, et_qtbfll;
	/**
	 * The year choices 2016 to 2019, built by initData and handed to ChooseNddialog.
	 */
	private ArrayList<NdInfoVo> mNdlist = new ArrayList<NdInfoVo>();
	/**
	 * The two boxes act as a pair: the listeners in initView uncheck one when the other is
	 * checked, and getJsonData maps a checked cb_sd to lx "02" and every other state to "03".
	 */
	private CheckBox cb_sd, cb_shid;
	private ImageView back, iv_down, iv_down_bf_fore, iv_down_sex,
			iv_down_two, iv_down_three, iv_up, iv_up_two, iv_up_three,
			iv_up_bf_fore, iv_up_sex, iv_cyzj, iv_zjsy;
	private TextView title, et_tpniand;
	// 基本情况的布局
	private RelativeLayout rl_basicInfo;
	// 年底收入的布局
	private RelativeLayout rl_ndsr;
	// 本年收入的布局
	private RelativeLayout rl_bnsr;
	// 前期入户情况的布局
	private RelativeLayout rl_analysis,rl_bfxll;
	// 各折叠内容的布局
	private LinearLayout ll_info, ll_yearEnd, ll_newYear, ll_analysis, ll_bfll;
	private TextView release;
	// 基本情况控制箭头
	private boolean isflase1 = true;
	// 年底收入控制箭头
	private boolean isflase2 = true;
	// 本年收入控制箭头
	private boolean isflase3 = true;
	// 驻点前期入户情况控制箭头
	private boolean isflase4 = true;
	/**
	 * Flag for the rl_bfxll panel. Like the four above it, true means the panel is collapsed and
	 * the down arrow is shown.
	 */
	private boolean isflase5 = true;
	private ListView lv_zjsy;
	private ArrayList<InComeBean> mInBeanlist = new ArrayList<InComeBean>();
	private int mposition;
	/**
	 * Scratch value for lx, recomputed from cb_sd on each getJsonData call.
	 */
	private String sd = "";
	/**
	 * Record key from the Intent; getData sends it, and getJsonData sends it again as "cbh".
	 */
	private String cbh = "";
	/**
	 * Sent only by getData. The submitted pkcbh comes from mjjbean instead.
	 */
	private String pkcbh = "";
	/**
	 * Public static copy of the Intent's sj extra, sent as createDate by both getData and
	 * getJsonData. Because it is static, a second instance of this screen overwrites it for the
	 * first.
	 */
	public static String sj = "";
	/**
	 * Taken from the int extra "wdjd" (default 0) and sent as text in both requests.
	 */
	private int jd = 0;
	/**
	 * Taken from the "qfnd" extra and submitted under the key "fqnd".
	 */
	private String qfnd = "";

	private SearchXZCResultDialog mxzcDialog;
	private SearchXZCResultDialog2 mxzcDialog1;
	private SearchXZCResultDialog3 mxzcDialog2;
	/**
	 * The loaded record, an empty bean until getData stores a non-null parse result. Its xmxx and
	 * zjsyqk lists back the two row ListViews.
	 */
	private JjbrcxxInfoVoBean mjjbean = new JjbrcxxInfoVoBean();
	/**
	 * Used for both the loading dialog and the upload dialog; callbacks dismiss whichever dialog
	 * was assigned last.
	 */
	private LoadingDialog mDialog;

	/**
	 * Per-row scratch values for getJsonData. Each loop pass overwrites them before it builds one
	 * JSON object, so after the loops they hold the last row's values.
	 */
	private String id = "", xmmc = "", xmdd = "", xmsszt = "", xmzynr = "",
			xmkssj = "", xmjssj = "", xmjz = "", mqsy = "", yqnsy = "",
			syfp = "", jxpg = "", bz = "", zjid = "", zjpkcbh = "", zjmc = "",
			zjly = "", zjsl = "", zjsyqk = "",lspj="";

	@Override
	public void onClick(View v) {
		// Each section header toggles its panel, the county, township and village views and the
		// year view open pickers, the two add icons append blank rows, back closes the screen, and
		// release validates the form and then submits.
		switch (v.getId()) {
		case R.id.rl_basicInfo:// 基本情况的布局点击事件
			// A true flag means collapsed, so this branch shows the panel, swaps the down arrow
			// for the up arrow and clears the flag; the else branch undoes all three.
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
		case R.id.tv_xq:// 县区
			// County picker. The chosen key is stored in prefs as cunxianCode, and the township
			// picker reads it when it is built, so the township list depends on the last county
			// chosen or on whatever code prefs still holds.
			mxzcDialog = new SearchXZCResultDialog(this,
					R.style.DialogTheme);
			mxzcDialog.show();
			mxzcDialog
					.setonClickListener(new SearchXZCResultDialog.onItemClickListenerInterface() {

						@SuppressLint("ShowToast")
						@Override
						public void dosn(int position) {
							// Reads the key and the label from the dialog's static mlist at the
							// tapped position; commit() writes prefs synchronously before the
							// label changes.
							String s = SearchXZCResultDialog.mlist.get(position)
									.getKey();
							Log.i("s", s);
							prefs.edit().putString("cunxianCode", s).commit();
							tv_xq.setText(SearchXZCResultDialog.mlist.get(
									position).getValue());
							mxzcDialog.dismiss();
						}
					});
			break;
		case R.id.tv_xz:// 乡镇
			// Built with the cunxianCode saved by the county picker, or an empty string when none
			// is stored.
			mxzcDialog1 = new SearchXZCResultDialog2(this,
					R.style.DialogTheme, prefs.getString("cunxianCode", ""));
			mxzcDialog1.show();
			mxzcDialog1
					.setonClickListener(new SearchXZCResultDialog2.onItemonClickListenerInterface() {

						@Override
						public void dosn(int position) {
							String s = SearchXZCResultDialog2.mlist.get(position)
									.getKey();
							Log.i("s", s);
							// Saved as cunzhenCode, which the village picker below uses as its
							// input.
							prefs.edit().putString("cunzhenCode", s).commit();
							tv_xz.setText(SearchXZCResultDialog2.mlist.get(
									position).getValue());
							mxzcDialog1.dismiss();
						}
					});
			break;
		case R.id.tv_cun:// 村庄
			// Village list keyed by cunzhenCode; the chosen key goes to prefs as cunCode.
			// getJsonData submits the displayed county, township and village names, while the
			// codes it sends come from mjjbean.
			mxzcDialog2 = new SearchXZCResultDialog3(this,
					R.style.DialogTheme, prefs.getString("cunzhenCode", ""));
			mxzcDialog2.show();
			mxzcDialog2.setonClickListener(new SearchXZCResultDialog3.onItemOnClickListenerInterface() {

				@Override
				public void dosn(int position) {
					String s = SearchXZCResultDialog3.mlist.get(position)
							.getKey();
					Log.i("s", s);
					prefs.edit().putString("cunCode", s).commit();
					tv_cun.setText(SearchXZCResultDialog3.mlist.get(
							position).getValue());
					mxzcDialog2.dismiss();
				}
			});
			break;
		case R.id.rl_ndsr:// 年底收入的布局点击事件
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
		case R.id.rl_bnsr:// 本年收入的布局点击事件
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
		case R.id.iv_cyzj:// 产业增加 按钮
			// Appends one blank project row whose start and end dates hold the placeholder 点击选择,
			// which getJsonData turns into empty strings. If the record already has projects, the
			// row goes into InComeAdapter's static mlist; otherwise it goes into mjjbean's own
			// list. Either way a new adapter is set and the ListView is re-measured to fit every
			// row.
			lv_srly.setVisibility(View.VISIBLE);
			if (mjjbean.getXmxx() != null && mjjbean.getXmxx().size() > 0) {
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
				InComeAdapter.mlist.add(bean);
				InComeAdapter mNewadapter = new InComeAdapter(this,
						InComeAdapter.mlist);
				lv_srly.setAdapter(mNewadapter);
				getValue.setListViewHeightBasedOnChildren(lv_srly, 0);
			} else {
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
				// This makes mjjbean's list non-empty, which is the condition getJsonData checks
				// before it serializes project rows; those rows are then read from
				// InComeAdapter.mlist.
				mjjbean.getXmxx().add(bean);
				InComeAdapter mNewadapter = new InComeAdapter(this,
						mjjbean.getXmxx());
				lv_srly.setAdapter(mNewadapter);
				getValue.setListViewHeightBasedOnChildren(lv_srly, 0);
			}

			break;
		case R.id.rl_analysis:// 驻点前期入户情况分析的布局点击事件
			// Same collapse toggle, for the pre-visit analysis panel.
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
		case R.id.et_tpniand:// 脱贫年度
			// Year picker fed with mNdlist. It is final so the anonymous listener can dismiss it,
			// and the picked string goes straight into et_tpniand, which the release check parses.
			final ChooseNddialog mdialog = new ChooseNddialog(this,
					R.style.DialogTheme, mNdlist);
			mdialog.show();
			mdialog.setonClickListener(new ChooseNddialog.OnsetItemOnClickListenerInterface() {

				@Override
				public void dosn(String volue) {
					et_tpniand.setText(volue);
					mdialog.dismiss();
				}
			});
			break;
		case R.id.rl_bfxll:
			// Collapse toggle for the assistance panel; its header listener is registered later in
			// initView, next to release.
			if (isflase5) {
				iv_down_sex.setVisibility(View.GONE);
				iv_up_sex.setVisibility(View.VISIBLE);
				ll_bfll.setVisibility(View.VISIBLE);
				isflase5 = false;
			} else {
				iv_down_sex.setVisibility(View.VISIBLE);
				iv_up_sex.setVisibility(View.GONE);
				ll_bfll.setVisibility(View.GONE);
				isflase5 = true;
			}

			break;
		case R.id.iv_zjsy:
			// Same pattern as the project rows: a blank fund row carrying the record's pkcbh is
			// added to ZjsyAdapter's static list when the record already has fund rows, and to
			// mjjbean's list otherwise. The list is then shown and re-measured.
			lv_zjsy.setVisibility(View.VISIBLE);
			if (mjjbean.getZjsyqk() != null && mjjbean.getZjsyqk().size() > 0) {
				Zjsyqk bean = new Zjsyqk();
				bean.setId("");
				bean.setPkcbh(mjjbean.getPkcbh());
				bean.setZjmc("");
				bean.setZjly("");
				bean.setZjsl("");
				bean.setZjsyqk("");
				ZjsyAdapter.list.add(bean);
				ZjsyAdapter mzjAdapter = new ZjsyAdapter(this,
						ZjsyAdapter.list);
				lv_zjsy.setAdapter(mzjAdapter);
				getValue.setListViewHeightBasedOnChildren(lv_zjsy, 0);
			} else {
				Zjsyqk bean = new Zjsyqk();
				bean.setId("");
				bean.setPkcbh(mjjbean.getPkcbh());
				bean.setZjmc("");
				bean.setZjly("");
				bean.setZjsl("");
				bean.setZjsyqk("");
				mjjbean.getZjsyqk().add(bean);
				ZjsyAdapter mzjAdapter = new ZjsyAdapter(this,
						mjjbean.getZjsyqk());
				lv_zjsy.setAdapter(mzjAdapter);
				getValue.setListViewHeightBasedOnChildren(lv_zjsy, 0);
			}

			break;
		case R.id.back:// 返回界面
			finish();
			break;
		case R.id.release:// 发布按钮
			// Continues only when the base class's verifyClickTime() returns true; otherwise the
			// tap is ignored.
			if(verifyClickTime()){
				// An empty year shows a toast. Otherwise the text is parsed as an int and must lie
				// in 2016..2019 inclusive, so "2017" passes and "2015" or "2020" get the range
				// toast.
				if (et_tpniand.getText().toString().trim().equals("")) {
					Toast.makeText(this, "脱贫年度不能为空！", Toast.LENGTH_SHORT).show();
				} else {
					if (Integer.parseInt(et_tpniand.getText().toString()) <= 2019
							&& Integer.parseInt(et_tpniand.getText().toString()) >= 2016) {
						getJsonData();
						sumbitNewTask();
					} else {
						Toast.makeText(this, "脱贫年度必须在2016到2019年之间！", Toast.LENGTH_SHORT).show();
					}
				}
			}
			
			break;
		default:
			break;
		}
	}

	/**
	 * 提交数据到服务器
	 */
	private void sumbitNewTask() {
		// The dialog cannot be dismissed by a touch outside it, so the upload cannot be
		// interrupted from the UI until a callback closes the dialog or the screen finishes.
		mDialog = new LoadingDialog(this, "数据上传中...");
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.show();
		// Form fields are the saved token and the whole record as the JSON string "result".
		RequestParams rp = new RequestParams();
		rp.add("token", prefs.getString("token", ""));
		rp.add("result", getJsonData());
		AsyncHttpClient client = new AsyncHttpClient();
		client.post(Globle.GETJJBRCUN_TJ, rp,
				new JsonHttpResponseHandler() {
					@Override
					public void onSuccess(int statusCode, Header[] headers,
							JSONObject response) {
						Log.i("response", response.toString());
						try {
							// A code of 0 means success: the list screen receives message 2 on its
							// static mHandler and this screen closes. Any other code is turned
							// into text by getValue.toFormartHttp and shown, and the form stays
							// open for another try.
							if (response.getInt("code") == 0) {
								Toast.makeText(
										FloridablancaInfoDetailActivity.this,
										"信息上传成功", Toast.LENGTH_SHORT).show();
								FloridablancaInfoListActivity.mHandler
										.sendEmptyMessage(2);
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

					// A network failure or an unreadable reply hides the loading dialog and tells the user.
					@Override
					public void onFailure(int statusCode, Header[] headers,
							Throwable throwable, JSONObject errorResponse) {
						Log.i("statusCode", statusCode + "");
						Log.i("headers", headers + "");
						Log.i("throwable", throwable + "");
						mDialog.dismiss();
						Toast.makeText(FloridablancaInfoDetailActivity.this,
								"信息上传失败，请重试", Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							String responseString, Throwable throwable) {
						// The string-body failure forwards here with a null JSON body, so both
						// failure kinds share the same logging, dismissal and toast.
						onFailure(statusCode, headers, throwable, (JSONObject) null);
					}
				});
	}

	/**
	 * 拼装要提交的JSON数据
	 * 
	 * @return JSON字符串
	 */
	private String getJsonData() {
		// Builds one flat object from three sources: header codes from mjjbean, trimmed text from
		// the form views, and two arrays, xmxx for project rows and zjsyqk for fund rows.
		JSONObject obj = new JSONObject();
		JSONArray inComeChild = new JSONArray();
		JSONArray inzjsyChild = new JSONArray();
		// Project rows are serialized only when mjjbean's list is non-empty, but the rows
		// themselves come from InComeAdapter.mlist, the list the adapter edits. If either list is
		// null or empty, xmxx is sent as an empty array.
		if (mjjbean.getXmxx() != null && mjjbean.getXmxx().size() > 0) {
			if (InComeAdapter.mlist != null && InComeAdapter.mlist.size()>0) {
				for (int i = 0; i < InComeAdapter.mlist.size(); i++) {
					xmmc = InComeAdapter.mlist.get(i).getXmmc();
					xmdd = InComeAdapter.mlist.get(i).getXmdd();
					xmsszt = InComeAdapter.mlist.get(i).getXmsszt();
					xmzynr = InComeAdapter.mlist.get(i).getXmzynr();
					// The placeholder 点击选择 stands for no date chosen and is sent as an empty
					// string; any other value is sent unchanged.
					if (InComeAdapter.mlist.get(i).getXmkssj().equals("点击选择")) {
						xmkssj = "";
					} else {
						xmkssj = InComeAdapter.mlist.get(i).getXmkssj();
					}
					if (InComeAdapter.mlist.get(i).getXmjssj().equals("点击选择")) {
						xmjssj = "";
					} else {
						xmjssj = InComeAdapter.mlist.get(i).getXmjssj();
					}

					xmjz = InComeAdapter.mlist.get(i).getXmjz();
					mqsy = InComeAdapter.mlist.get(i).getMqsy();
					yqnsy = InComeAdapter.mlist.get(i).getYqnsy();
					syfp = InComeAdapter.mlist.get(i).getSyfp();
					jxpg = InComeAdapter.mlist.get(i).getJxpg();
					bz = InComeAdapter.mlist.get(i).getBz();
					id = InComeAdapter.mlist.get(i).getId();
					// Sent under the key xmyxqkfx rather than under its own name.
					lspj = InComeAdapter.mlist.get(i).getLspj();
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
						famobj.put("xmyxqkfx", lspj);
						inComeChild.put(famobj);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		}
		// Fund rows follow the same rule: the check is on mjjbean's list, the rows are read from
		// ZjsyAdapter.list, and an empty array is sent otherwise.
		if (mjjbean.getZjsyqk() != null && mjjbean.getZjsyqk().size() > 0) {
			if (ZjsyAdapter.list != null && ZjsyAdapter.list.size() > 0) {
				for (int i = 0; i < ZjsyAdapter.list.size(); i++) {
					zjid = ZjsyAdapter.list.get(i).getId();
					zjpkcbh = ZjsyAdapter.list.get(i).getPkcbh();
					zjmc = ZjsyAdapter.list.get(i).getZjmc();
					zjly = ZjsyAdapter.list.get(i).getZjly();
					zjsl = ZjsyAdapter.list.get(i).getZjsl();
					zjsyqk = ZjsyAdapter.list.get(i).getZjsyqk();
					JSONObject famobj = new JSONObject();
					try {
						famobj.put("id", zjid);
						famobj.put("pkcbh", zjpkcbh);
						famobj.put("zjmc", zjmc);
						famobj.put("zjly", zjly);
						famobj.put("zjsl", zjsl);
						famobj.put("zjsyqk", zjsyqk);
						inzjsyChild.put(famobj);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		}
		try {
			obj.put("xianqbh", mjjbean.getXianqbh());
			obj.put("xiangzbh", mjjbean.getXiangzbh());
			obj.put("pkcbh", mjjbean.getPkcbh());
			// Names come from the text views, so a picker choice changes what is sent here, while
			// the three codes above stay as they were loaded.
			obj.put("xianqmc", tv_xq.getText().toString().trim());
			obj.put("xiangzmc", tv_xz.getText().toString().trim());
			obj.put("cunm", tv_cun.getText().toString().trim());
			// With neither box checked the value is also "03"; only a checked cb_sd gives "02".
			if (cb_sd.isChecked()) {
				sd = "02";
			} else {
				sd = "03";
			}
			obj.put("lx", sd);
			obj.put("cmzhs", et_zhs.getText().toString().trim());
			obj.put("cmzrs", et_zrs.getText().toString().trim());
			obj.put("dsrnhs", et_nhs.getText().toString().trim());
			obj.put("dsrrks", et_zrk.getText().toString().trim());
			// These seven values come from read-only TextViews, so they go back as setData loaded
			// them, except et_zj, which the income watchers may have rewritten.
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
			obj.put("xmxx", inComeChild);
			obj.put("zjsyqk", inzjsyChild);
			obj.put("qtsrly",et_qtlysr.getText().toString().trim());
			obj.put("pkcd", et_pkcd.getText().toString().trim());
			obj.put("tpnd", et_pknd.getText().toString().trim());
			obj.put("jxbfcs", et_jxbfss.getText().toString().trim());
			obj.put("tpjh", et_tpjh.getText().toString().trim());
			// tpyear is the value checked against 2016..2019 in onClick; tpnd comes from the
			// separate free-text field et_pknd.
			obj.put("tpyear", et_tpniand.getText().toString().trim());
			obj.put("cbh", cbh);
			// isAdd is the literal "1", jd goes as text, createDate is the static sj, and fqnd
			// carries the qfnd extra.
			obj.put("isAdd", "1");
			obj.put("jd", jd+"");
			obj.put("createDate", sj);
			obj.put("fqnd", qfnd);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		Log.i("jsonData", obj.toString());
		return obj.toString();
	}

	@SuppressLint("CutPasteId")
	@Override
	protected void initView() {
		// 注意！须在setContentView之前设置该属性！
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// setContentView comes before initState, because initState looks up ll_bar in this layout.
		setContentView(R.layout.activity_florinfodetail);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		initState();
		// getStringExtra returns null for an absent extra, so cbh, sj, pkcbh and qfnd can be null;
		// wdjd defaults to 0.
		cbh = getIntent().getStringExtra("cbh");
		sj = getIntent().getStringExtra("sj");
		pkcbh = getIntent().getStringExtra("pkcbh");
		qfnd=getIntent().getStringExtra("qfnd");
		jd = getIntent().getIntExtra("wdjd", 0);
		tv_qnnd = (TextView) findViewById(R.id.tv_qnnd);
		tv_dqnd = (TextView) findViewById(R.id.tv_dqnd);
		// Both headings use the first four characters of getStringDate's yyyy-MM-dd HH:mm:ss text,
		// which is the year. The first heading shows that year minus 1 and the second the year
		// itself.
		int is = Integer.parseInt(getStringDate().substring(0, 4)) - 1;
		tv_qnnd.setText(is + "年底收入情况");
		tv_dqnd.setText(getStringDate().substring(0, 4) + "收入情况");
		ll_cun = (LinearLayout) findViewById(R.id.ll_cun);
		tv_wsj = (TextView) findViewById(R.id.tv_wsj);
		cb_sd = (CheckBox) this.findViewById(R.id.cb_sd);
		cb_shid = (CheckBox) this.findViewById(R.id.cb_shid);
		rl_basicInfo = (RelativeLayout) findViewById(R.id.rl_basicInfo);
		rl_ndsr = (RelativeLayout) findViewById(R.id.rl_ndsr);
		rl_bnsr = (RelativeLayout) findViewById(R.id.rl_bnsr);
		rl_analysis = (RelativeLayout) findViewById(R.id.rl_analysis);
		rl_bfxll= (RelativeLayout) findViewById(R.id.rl_bfxll);

		// Only these four headers are registered here; rl_bfxll, release, the year view and the
		// two add icons are registered further down.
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

		ll_info = (LinearLayout) findViewById(R.id.ll_info);
		ll_yearEnd = (LinearLayout) findViewById(R.id.ll_yearEnd);
		ll_newYear = (LinearLayout) findViewById(R.id.ll_newYear);
		ll_analysis = (LinearLayout) findViewById(R.id.ll_analysis);
		ll_bfll = (LinearLayout) findViewById(R.id.ll_bfll);

		back.setOnClickListener(this);
		title.setText("走访详情");
		// Starting state: every panel is collapsed with its down arrow visible, matching the
		// isflase flags, which all start as true.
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

		// The content block and the no-data text both stay hidden until mhandler message 0 or 1
		// shows one of them.
		ll_cun.setVisibility(View.GONE);
		tv_wsj.setVisibility(View.GONE);

		lv_srly = (ListView) findViewById(R.id.lv_srly);
		rl_bfxll.setOnClickListener(this);
		release.setOnClickListener(this);
		// Checking one box unchecks the other. That nested setChecked(false) runs the other
		// listener, which sees an unchecked box and does nothing, so the two listeners do not
		// loop. Unchecking a box by hand leaves both unchecked.
		cb_sd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (cb_sd.isChecked()) {
					cb_shid.setChecked(false);
				}
			}
		});
		cb_shid.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (cb_shid.isChecked()) {
					cb_sd.setChecked(false);
				}
			}
		});

		tv_xq = (TextView) findViewById(R.id.tv_xq);
		tv_xz = (TextView) findViewById(R.id.tv_xz);
		tv_cun = (TextView) findViewById(R.id.tv_cun);

		et_zhs = (EditText) findViewById(R.id.et_zhs);
		et_zrs = (EditText) findViewById(R.id.et_zrs);
		et_nhs = (EditText) findViewById(R.id.et_nhs);
		et_zrk = (EditText) findViewById(R.id.et_zrk);

		et_jjsr = (TextView) findViewById(R.id.et_jjsr);
		et_jysr = (TextView) findViewById(R.id.et_jysr);
		et_sjsr = (TextView) findViewById(R.id.et_sjsr);
		et_tzsy = (TextView) findViewById(R.id.et_tzsy);
		et_qtsr = (TextView) findViewById(R.id.et_qtsr);
		et_srmx = (TextView) findViewById(R.id.et_srmx);
		et_zj = (TextView) findViewById(R.id.et_zj);
		et_jyxsr = (EditText) findViewById(R.id.et_jyxsr);
		et_sjfbsr = (EditText) findViewById(R.id.et_sjfbsr);
		et_newtzsy = (EditText) findViewById(R.id.et_newtzsy);
		et_newqtsr = (EditText) findViewById(R.id.et_newqtsr);
		et_yjsr = (EditText) findViewById(R.id.et_yjsr);
		et_qtlysr= (EditText) findViewById(R.id.et_qtlysr);

		lv_srly = (ListView) findViewById(R.id.lv_srly);
		iv_cyzj = (ImageView) findViewById(R.id.iv_cyzj);
		iv_cyzj.setOnClickListener(this);

		iv_zjsy = (ImageView) findViewById(R.id.iv_zjsy);
		lv_zjsy = (ListView) findViewById(R.id.lv_zjsy);
		iv_zjsy.setOnClickListener(this);
		// Starts hidden; setData, message 4 or the add icon shows it.
		lv_zjsy.setVisibility(View.GONE);

		et_pkcd = (EditText) findViewById(R.id.et_pkcd);
		et_pknd = (EditText) findViewById(R.id.et_pknd);
		et_jxbfss = (EditText) findViewById(R.id.et_jxbfss);
		et_tpjh = (EditText) findViewById(R.id.et_tpjh);
		et_tpniand = (TextView) findViewById(R.id.et_tpniand);
		et_tpniand.setOnClickListener(this);

		et_sjbfdw = (TextView) findViewById(R.id.et_sjbfdw);
		et_bfdy = (TextView) findViewById(R.id.et_bfdy);
		et_zw = (TextView) findViewById(R.id.et_zw);
		et_lxfs = (TextView) findViewById(R.id.et_lxfs);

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

		et_stbzbfry = (TextView) findViewById(R.id.et_stbzbfry);
		et_stbzzw = (TextView) findViewById(R.id.et_stbzzw);
		et_stbzlxfs = (TextView) findViewById(R.id.et_stbzlxfs);

		et_xqbfbm = (TextView) findViewById(R.id.et_xqbfbm);
		et_xqbffzr = (TextView) findViewById(R.id.et_xqbffzr);
		et_xqbflxfs = (TextView) findViewById(R.id.et_xqbflxfs);

		et_santbzbfry = (TextView) findViewById(R.id.et_santbzbfry);
		et_santbzzw = (TextView) findViewById(R.id.et_santbzzw);
		et_santbzlxfs = (TextView) findViewById(R.id.et_santbzlxfs);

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
		et_qtbfll = (TextView) findViewById(R.id.et_qtbfll);
		// Processes messages on the thread that ran initView. Each case assumes mDialog and the
		// views bound above exist.
		mhandler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				// Data parsed: close the loading dialog, show the form and fill it through
				// setData.
				case 0:
					mDialog.dismiss();
					ll_cun.setVisibility(View.VISIBLE);
					tv_wsj.setVisibility(View.GONE);
					setData();
					break;
				// The server answered with code 0 but parsing returned null: show the no-data text
				// instead of the form.
				case 1:
					mDialog.dismiss();
					ll_cun.setVisibility(View.GONE);
					tv_wsj.setVisibility(View.VISIBLE);
					break;
				// Rebuild the project list from mjjbean's rows, or hide it when there are none.
				case 2:
					if (mjjbean.getXmxx().size() > 0) {
						lv_srly.setVisibility(View.VISIBLE);
						InComeAdapter mInAdapter = new InComeAdapter(
								FloridablancaInfoDetailActivity.this, mjjbean
										.getXmxx());
						lv_srly.setAdapter(mInAdapter);
						getValue.setListViewHeightBasedOnChildren(lv_srly, 0);
					} else {
						lv_srly.setVisibility(View.GONE);
					}
					break;
				// Adds the mqsy values of all rows in InComeAdapter.mlist, skipping null or empty
				// ones. The sum is rounded half-up to two places and written into et_newtzsy,
				// whose watcher then recomputes et_zj. Rows of 1.5 and 2.25 give 3.75; 0.1 and 0.2
				// add up to 0.30000000000000004 as a double and are shown as 0.30.
				case 3:
					double s = 0.000, sum = 0.000;
					if (InComeAdapter.mlist.size() > 0) {
						for (int i = 0; i < InComeAdapter.mlist.size(); i++) {
							if (InComeAdapter.mlist.get(i).getMqsy() != null
									&& !InComeAdapter.mlist.get(i).getMqsy()
											.equals("")) {
								s = Double.parseDouble(InComeAdapter.mlist
										.get(i).getMqsy());
								sum += s;
							}
						}
					}
					BigDecimal bd5 = new BigDecimal(sum).setScale(2,
							BigDecimal.ROUND_HALF_UP);
					et_newtzsy.setText(bd5 + "");
					break;
				// Same as message 2, for the fund rows in lv_zjsy.
				case 4:
					if (mjjbean.getZjsyqk().size() > 0) {
						lv_zjsy.setVisibility(View.VISIBLE);
						ZjsyAdapter mInAdapter = new ZjsyAdapter(
								FloridablancaInfoDetailActivity.this, mjjbean
										.getZjsyqk());
						lv_zjsy.setAdapter(mInAdapter);
						getValue.setListViewHeightBasedOnChildren(lv_zjsy, 0);
					} else {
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
	 * 获取走访详情数据
	 */
	private void getData() {
		// Identifies the record by cbh, pkcbh, the static sj as createDate and jd as text, plus
		// the token saved in prefs.
		RequestParams rp = new RequestParams();
		rp.add("cbh", cbh);
		rp.add("pkcbh",pkcbh);
		rp.add("createDate",sj);
		rp.add("jd", jd+"");
		rp.add("token", prefs.getString("token", ""));
		AsyncHttpClient client = new AsyncHttpClient();
		client.get(Globle.GETJJBRCUN_XQ, rp, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
				try {
					// A non-zero code closes the screen after the message is shown. A failed
					// request closes the loading dialog and says so.
					if (response.getInt("code") == 0) {
						// The bean is replaced only on a non-null parse, so a null result keeps
						// the earlier mjjbean and sends message 1.
						JjbrcxxInfoVoBean parsed = ParseJson.getJjBean(response
								.getJSONObject("result"));
						if (parsed != null) {
							mjjbean = parsed;
							mhandler.sendEmptyMessage(0);
						} else {
							mhandler.sendEmptyMessage(1);
						}
					} else {
						showShort(getValue.toFormartHttp(response
								.getInt("code")));
						mDialog.dismiss();
						finish();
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
				mDialog.dismiss();
				Toast.makeText(FloridablancaInfoDetailActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
				// The JSON-body failure forwards to the string variant with an empty body, so both
				// kinds of failure take the same path.
				onFailure(statusCode, headers, "", throwable);
			}
		});
	}

	@Override
	protected void initData() {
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
		mDialog = new LoadingDialog(this, "获取数据中...");
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.show();
		getData();
	}

	/**
	 * Copies mjjbean into the form; it is called only from mhandler message 0, after a successful
	 * parse.
	 */
	private void setData() {
		tv_xq.setText(mjjbean.getXianqmc());
		tv_xz.setText(mjjbean.getXiangzmc());
		tv_cun.setText(mjjbean.getCunm());
		// lx "02" checks cb_sd and any other value checks cb_shid. The exclusion listeners fire on
		// these calls and agree with them.
		if (mjjbean.getLx().equals("02")) {
			cb_sd.setChecked(true);
			cb_shid.setChecked(false);
		} else {
			cb_shid.setChecked(true);
			cb_sd.setChecked(false);
		}

		// Appending "" turns each getter's value into text before it is set.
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
		// A stored zero written as "0" or "0.0" is shown as "0"; any other text is shown
		// unchanged, so "12.50" stays "12.50".
		if(mjjbean.getZjjyxsr().equals("0")||mjjbean.getZjjyxsr().equals("0.0")){
			et_jyxsr.setText(0+"");
		}else{
			et_jyxsr.setText(mjjbean.getZjjyxsr() + "");
		}
		if(mjjbean.getSjjfbsr().equals("0")||mjjbean.getSjjfbsr().equals("0.0")){
			et_sjfbsr.setText(0+"");
		}else{
			et_sjfbsr.setText(mjjbean.getSjjfbsr() + "");
		}
		if(mjjbean.getTzsy().equals("0")||mjjbean.getTzsy().equals("0.0")){
			et_newtzsy.setText(0+"");
		}else{
			et_newtzsy.setText(mjjbean.getTzsy() + "");
		}
		if(mjjbean.getQtsr().equals("0")||mjjbean.getQtsr().equals("0.0")){
			et_newqtsr.setText(0+"");
		}else{
			et_newqtsr.setText(mjjbean.getQtsr() + "");
		}
		if(mjjbean.getYjjtsr().equals("0")||mjjbean.getYjjtsr().equals("0.0")){
			et_yjsr.setText(0+"");
		}else{
			et_yjsr.setText(mjjbean.getYjjtsr() + "");
		}

		// Each row list is shown only when it has rows. Otherwise it is hidden.
		if (mjjbean.getXmxx() != null && mjjbean.getXmxx().size() > 0) {
			lv_srly.setVisibility(View.VISIBLE);
			InComeAdapter mInAdapter = new InComeAdapter(this,
					mjjbean.getXmxx());
			lv_srly.setAdapter(mInAdapter);
			getValue.setListViewHeightBasedOnChildren(lv_srly, 0);
		} else {
			lv_srly.setVisibility(View.GONE);
		}

		if (mjjbean.getZjsyqk() != null && mjjbean.getZjsyqk().size() > 0) {
			lv_zjsy.setVisibility(View.VISIBLE);
			ZjsyAdapter mzjAdapter = new ZjsyAdapter(this, mjjbean.getZjsyqk());
			lv_zjsy.setAdapter(mzjAdapter);
			getValue.setListViewHeightBasedOnChildren(lv_zjsy, 0);
		} else {
			lv_zjsy.setVisibility(View.GONE);
		}
		et_qtlysr.setText(mjjbean.getQtsrly());
		et_pkcd.setText(mjjbean.getPkcd());
		et_pknd.setText(mjjbean.getTpnd());
		et_jxbfss.setText(mjjbean.getJxbfcs());
		et_tpjh.setText(mjjbean.getTpjh());
		et_tpniand.setText(mjjbean.getTpyear());

		et_sjbfdw.setText(mjjbean.getSjbfdw());
		et_bfdy.setText(mjjbean.getBfdy());
		et_zw.setText(mjjbean.getBfdyzw());
		et_lxfs.setText(mjjbean.getBfdylxfs());

		et_bfqtdw.setText(mjjbean.getBfqtdw());
		et_bfzzz.setText(mjjbean.getBfzz());
		et_zzzw.setText(mjjbean.getBfzzzw());
		et_zzlxfs.setText(mjjbean.getBfzzlxfs());

		et_bfzfzz.setText(mjjbean.getBfzfzz());
		et_bfzfzzzw.setText(mjjbean.getBfzfzzzw());
		et_bfzfzzlxfs.setText(mjjbean.getBfzfzzlxfs());

		et_bfzdy.setText(mjjbean.getLly());
		et_bfzdyzw.setText(mjjbean.getLlyzw());
		et_bfzdylxfs.setText(mjjbean.getLlylxfs());

		et_stbzbfry.setText(mjjbean.getXqstbzbfryxm());
		et_stbzzw.setText(mjjbean.getXqstbzbfryzw());
		et_stbzlxfs.setText(mjjbean.getXqstbzbfrylxfs());

		et_xqbfbm.setText(mjjbean.getXqbfbm());
		et_xqbffzr.setText(mjjbean.getXqbfbmzyfzr());
		et_xqbflxfs.setText(mjjbean.getXqbfbmlxfs());

		et_santbzbfry.setText(mjjbean.getXzstbzbfryxm());
		et_santbzzw.setText(mjjbean.getXzstbzbfryzw());
		et_santbzlxfs.setText(mjjbean.getXzstbzbfrylxfs());

		et_cwry.setText(mjjbean.getCwfdryxm());
		et_cwdw.setText(mjjbean.getCwfdrydw());
		et_cwzw.setText(mjjbean.getCwfdryzw());
		et_cwlxfs.setText(mjjbean.getCwfdrylxfs());

		et_flry.setText(mjjbean.getFlyzryxm());
		et_fldw.setText(mjjbean.getFlyzrydw());
		et_flzw.setText(mjjbean.getFlyzryzw());
		et_fllxfs.setText(mjjbean.getFlyzrylxfs());

		et_zs.setText(mjjbean.getZrs() + "");
		et_sjs.setText(mjjbean.getSrs() + "");
		et_xjs.setText(mjjbean.getQrs() + "");
		et_xiangjs.setText(mjjbean.getXrs() + "");
		et_cunjs.setText(mjjbean.getCrs() + "");
		et_qtbfll.setText(mjjbean.getQtbfll());

		/**
		 * 校验输入的金额，并重新计算本年收入总计
		 */
		et_yjsr.addTextChangedListener(new TextWatcher() {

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
				// Text that starts with "." is cleared with a toast. Text with a second "." loses
				// its last character and the cursor moves to the end, so "12.5." becomes "12.5".
				// setText re-runs this watcher on the shorter text, which stops once the text is
				// valid. This field does not feed et_zj.
				if (et_yjsr.getText().toString().length() > 0
						&& !et_yjsr.getText().toString().substring(0, 1)
								.equals(".")) {
					if (et_yjsr.getText().toString().trim() != null
							&& !et_yjsr.getText().toString().trim().equals("")) {
						if (et_yjsr.getText().toString().indexOf(".") >= 0) {
							// indexOf(".", first + 1) finds a second dot anywhere after the first.
							// "1.2.3" loses its "3", the re-entrant call finds "1.2." and trims
							// again, and the field ends as "1.2".
							if (et_yjsr
									.getText()
									.toString()
									.indexOf(
											".",
											et_yjsr.getText().toString()
													.indexOf(".") + 1) > 0) {
								Toast.makeText(
										FloridablancaInfoDetailActivity.this,
										"输入非法字符，请重新输入", Toast.LENGTH_SHORT).show();
								et_yjsr.setText(et_yjsr
										.getText()
										.toString()
										.substring(
												0,
												et_yjsr.getText().toString()
														.length() - 1));
								et_yjsr.setSelection(et_yjsr.getText()
										.toString().length());
							}
						}
					}
				} else {
					if (!et_yjsr.getText().toString().equals("")) {
						Toast.makeText(FloridablancaInfoDetailActivity.this,
								"输入非法字符，请重新输入", Toast.LENGTH_SHORT).show();
						et_yjsr.setText("");
					}
				}
			}
		});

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
				// Validates et_jyxsr as the et_yjsr watcher does and parses it, then totals the
				// four current-year income fields into et_zj.
				double zjjyxsr = 0.000, sjjfbsr = 0.000, tzsr = 0.000000, qtsr = 0.000;
				if (et_jyxsr.getText().toString().length() > 0
						&& !et_jyxsr.getText().toString().substring(0, 1)
								.equals(".")) {
					if (et_jyxsr.getText().toString().trim() != null
							&& !et_jyxsr.getText().toString().trim().equals("")) {
						if (et_jyxsr.getText().toString().indexOf(".") >= 0) {
							if (et_jyxsr
									.getText()
									.toString()
									.indexOf(
											".",
											et_jyxsr.getText().toString()
													.indexOf(".") + 1) > 0) {
								Toast.makeText(
										FloridablancaInfoDetailActivity.this,
										"输入非法字符，请重新输入", Toast.LENGTH_SHORT).show();
								et_jyxsr.setText(et_jyxsr
										.getText()
										.toString()
										.substring(
												0,
												et_jyxsr.getText().toString()
														.length() - 1));
								et_jyxsr.setSelection(et_jyxsr.getText()
										.toString().length());
							} else {
								// substring(0, length) is the whole text, so this parses the field
								// unchanged.
								zjjyxsr = Double.parseDouble(et_jyxsr
										.getText()
										.toString()
										.substring(
												0,
												et_jyxsr.getText().toString()
														.length()));
							}
						} else {
							zjjyxsr = Double.parseDouble(et_jyxsr.getText()
									.toString().trim());
						}
					}
				} else {
					if (!et_jyxsr.getText().toString().equals("")) {
						Toast.makeText(FloridablancaInfoDetailActivity.this,
								"输入非法字符，请重新输入", Toast.LENGTH_SHORT).show();
						et_jyxsr.setText("");
					}
				}

				// The other three fields are parsed as they stand, and empty ones count as 0.
				if (et_sjfbsr.getText().toString().trim() != null
						&& !et_sjfbsr.getText().toString().trim().equals("")) {
					sjjfbsr = Double.parseDouble(et_sjfbsr.getText().toString()
							.trim());
				}
				if (et_newtzsy.getText().toString().trim() != null
						&& !et_newtzsy.getText().toString().trim().equals("")) {
					tzsr = Double.parseDouble(et_newtzsy.getText().toString()
							.trim());
				}
				if (et_newqtsr.getText().toString().trim() != null
						&& !et_newqtsr.getText().toString().trim().equals("")) {
					qtsr = Double.parseDouble(et_newqtsr.getText().toString()
							.trim());
				}
				// The total is rounded half-up to two places: 100 + 20.5 + 3.75 + 0 gives 124.25,
				// and 0.125 alone gives 0.13, because 0.125 is exact in binary.
				double zsr = zjjyxsr + sjjfbsr + tzsr + qtsr;
				BigDecimal bd = new BigDecimal(zsr).setScale(2,
						BigDecimal.ROUND_HALF_UP);
				et_zj.setText(bd + "");
			}
		});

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
				// Mirrors the et_jyxsr watcher with the roles swapped: this field is validated,
				// and the other three are parsed directly.
				double zjjyxsr = 0.000, sjjfbsr = 0.000, tzsr = 0.000000, qtsr = 0.000;
				if (et_jyxsr.getText().toString().trim() != null
						&& !et_jyxsr.getText().toString().trim().equals("")) {
					zjjyxsr = Double.parseDouble(et_jyxsr.getText().toString()
							.trim());
				}

				if (et_sjfbsr.getText().toString().length() > 0
						&& !et_sjfbsr.getText().toString().substring(0, 1)
								.equals(".")) {
					if (et_sjfbsr.getText().toString().trim() != null
							&& !et_sjfbsr.getText().toString().trim()
									.equals("")) {
						if (et_sjfbsr.getText().toString().indexOf(".") >= 0) {
							if (et_sjfbsr
									.getText()
									.toString()
									.indexOf(
											".",
											et_sjfbsr.getText().toString()
													.indexOf(".") + 1) > 0) {
								Toast.makeText(
										FloridablancaInfoDetailActivity.this,
										"输入非法字符，请重新输入", Toast.LENGTH_SHORT).show();
								et_sjfbsr.setText(et_sjfbsr
										.getText()
										.toString()
										.substring(
												0,
												et_sjfbsr.getText().toString()
														.length() - 1));
								et_sjfbsr.setSelection(et_sjfbsr.getText()
										.toString().length());
							} else {
								sjjfbsr = Double.parseDouble(et_sjfbsr.getText()
										.toString()
										.substring(
												0,
												et_sjfbsr.getText().toString()
														.length()));
							}
						} else {
							sjjfbsr = Double.parseDouble(et_sjfbsr.getText()
									.toString().trim());
						}
					}
				} else {
					if (!et_sjfbsr.getText().toString().equals("")) {
						Toast.makeText(FloridablancaInfoDetailActivity.this,
								"输入非法字符，请重新输入", Toast.LENGTH_SHORT).show();
						et_sjfbsr.setText("");
					}
				}

				if (et_newtzsy.getText().toString().trim() != null
						&& !et_newtzsy.getText().toString().trim().equals("")) {
					tzsr = Double.parseDouble(et_newtzsy.getText().toString()
							.trim());
				}
				if (et_newqtsr.getText().toString().trim() != null
						&& !et_newqtsr.getText().toString().trim().equals("")) {
					qtsr = Double.parseDouble(et_newqtsr.getText().toString()
							.trim());
				}
				double zsr = zjjyxsr + sjjfbsr + tzsr + qtsr;
				BigDecimal bd = new BigDecimal(zsr).setScale(2,
						BigDecimal.ROUND_HALF_UP);
				et_zj.setText(bd + "");
			}
		});

		// The field is also filled in by handler message 3 from the project rows. Text that cannot
		// be parsed loses its last character. Each change recomputes et_zj.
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
				double zjjyxsr = 0.000, sjjfbsr = 0.000, tzsr = 0.000000, qtsr = 0.000;
				if (et_jyxsr.getText().toString().trim() != null
						&& !et_jyxsr.getText().toString().trim().equals("")) {
					zjjyxsr = Double.parseDouble(et_jyxsr.getText().toString()
							.trim());
				}
				if (et_sjfbsr.getText().toString().trim() != null
						&& !et_sjfbsr.getText().toString().trim().equals("")) {
					sjjfbsr = Double.parseDouble(et_sjfbsr.getText().toString()
							.trim());
				}
				if (et_newtzsy.getText().toString().trim() != null
						&& !et_newtzsy.getText().toString().trim().equals("")) {
					// Here validity is whatever Double.parseDouble accepts. "3..5" throws, loses
					// its "5" and returns before et_zj is touched; the re-entrant call sees "3..",
					// trims it to "3.", and that parses as 3.0, so the total is computed on that
					// pass.
					try {
						tzsr = Double.parseDouble(et_newtzsy.getText().toString()
								.trim());
					} catch (NumberFormatException e) {
						Toast.makeText(
								FloridablancaInfoDetailActivity.this,
								"输入非法字符，请重新输入", Toast.LENGTH_SHORT).show();
						et_newtzsy.setText(et_newtzsy.getText().toString()
								.substring(0, et_newtzsy.getText().toString()
										.length() - 1));
						et_newtzsy.setSelection(et_newtzsy.getText()
								.toString().length());
						return;
					}
				}
				if (et_newqtsr.getText().toString().trim() != null
						&& !et_newqtsr.getText().toString().trim().equals("")) {
					qtsr = Double.parseDouble(et_newqtsr.getText().toString()
							.trim());
				}
				double zsr = zjjyxsr + sjjfbsr + tzsr + qtsr;
				BigDecimal bd = new BigDecimal(zsr).setScale(2,
						BigDecimal.ROUND_HALF_UP);
				et_zj.setText(bd + "");
			}
		});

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
				// Same shape as the et_sjfbsr watcher, with et_newqtsr as the validated field.
				double zjjyxsr = 0.000, sjjfbsr = 0.000, tzsr = 0.000000, qtsr = 0.000;
				if (et_jyxsr.getText().toString().trim() != null
						&& !et_jyxsr.getText().toString().trim().equals("")) {
					zjjyxsr = Double.parseDouble(et_jyxsr.getText().toString()
							.trim());
				}
				if (et_sjfbsr.getText().toString().trim() != null
						&& !et_sjfbsr.getText().toString().trim().equals("")) {
					sjjfbsr = Double.parseDouble(et_sjfbsr.getText().toString()
							.trim());
				}
				if (et_newtzsy.getText().toString().trim() != null
						&& !et_newtzsy.getText().toString().trim().equals("")) {
					tzsr = Double.parseDouble(et_newtzsy.getText().toString()
							.trim());
				}
				if (et_newqtsr.getText().toString().length() > 0
						&& !et_newqtsr.getText().toString().substring(0, 1)
								.equals(".")) {
					if (et_newqtsr.getText().toString().trim() != null
							&& !et_newqtsr.getText().toString().trim()
									.equals("")) {
						if (et_newqtsr.getText().toString().indexOf(".") >= 0) {
							if (et_newqtsr
									.getText()
									.toString()
									.indexOf(
											".",
											et_newqtsr.getText().toString()
													.indexOf(".") + 1) > 0) {
								Toast.makeText(
										FloridablancaInfoDetailActivity.this,
										"输入非法字符，请重新输入", Toast.LENGTH_SHORT).show();
								et_newqtsr.setText(et_newqtsr
										.getText()
										.toString()
										.substring(
												0,
												et_newqtsr.getText().toString()
														.length() - 1));
								et_newqtsr.setSelection(et_newqtsr.getText()
										.toString().length());
							} else {
								qtsr = Double.parseDouble(et_newqtsr.getText()
										.toString()
										.substring(
												0,
												et_newqtsr.getText().toString()
														.length()));
							}
						} else {
							qtsr = Double.parseDouble(et_newqtsr.getText()
									.toString().trim());
						}
					}
				} else {
					if (!et_newqtsr.getText().toString().equals("")) {
						Toast.makeText(FloridablancaInfoDetailActivity.this,
								"输入非法字符，请重新输入", Toast.LENGTH_SHORT).show();
						et_newqtsr.setText("");
					}
				}
				double zsr = zjjyxsr + sjjfbsr + tzsr + qtsr;
				BigDecimal bd = new BigDecimal(zsr).setScale(2,
						BigDecimal.ROUND_HALF_UP);
				et_zj.setText(bd + "");
			}
		});
	}

	/**
	 * Empty; the listeners are attached in initView and setData.
	 */
	@Override
	protected void initListener() {

	}

	/**
	 * 设置透明状态栏
	 */
	@SuppressLint("InlinedApi")
	private void initState() {
		// From API 19 on, the status and navigation bars become translucent and ll_bar is shown at
		// the status bar's height, so the layout below it starts under the bar. On older versions
		// ll_bar keeps the visibility set in the layout.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// 透明状态栏
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			// 透明导航栏
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
			LinearLayout linear_bar = (LinearLayout) findViewById(R.id.ll_bar);
			linear_bar.setVisibility(View.VISIBLE);
			// 获取到状态栏的高度
			int statusHeight = getStatusBarHeight();
			// 动态的设置隐藏布局的高度
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linear_bar.getLayoutParams();
			params.height = statusHeight;
			linear_bar.setLayoutParams(params);
		}
	}

	/**
	 * 获取状态栏高度
	 * 
	 * @return 状态栏高度，获取失败时为0
	 */
	private int getStatusBarHeight() {
		// Reads the internal dimension id status_bar_height by reflection on
		// com.android.internal.R$dimen and converts it with getDimensionPixelSize. Any exception,
		// such as a missing class or field, is caught and 0 is returned, which gives ll_bar no
		// height.
		Class<?> c = null;
		Object obj = null;
		Field field = null;
		int x = 0, statusBarHeight = 0;
		try {
			c = Class.forName("com.android.internal.R$dimen");
			obj = c.newInstance();
			field = c.getField("status_bar_height");
			x = Integer.parseInt(field.get(obj).toString());
			statusBarHeight = getResources().getDimensionPixelSize(x);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return statusBarHeight;
	}

	@SuppressLint("SimpleDateFormat")
	public static String getStringDate() {
		// Uses the default locale and time zone. Callers take substring(0, 4) to get the
		// four-digit year.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date curDate = new Date(System.currentTimeMillis());//获取当前时间
		String str = formatter.format(curDate);
		return str;
	}

}
