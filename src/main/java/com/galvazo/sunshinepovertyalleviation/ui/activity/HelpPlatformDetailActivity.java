/*
 * Shows one help request, fetched by the id and state passed in the launching intent, in one of
 * three modes chosen by that state. In state "1" the user can re-pick the problem type and help
 * unit from dialogs, edit two text fields and resubmit them as a JSON string. In state "2" the
 * posted answers are shown, each unrated answer can be rated, and the request can be confirmed;
 * any other state shows the answers with rating only. initView binds the views and listeners for
 * the mode and creates mHandler; initData then posts the detail request, whose callbacks parse
 * into mBean, mBean2 or mBean3 and send message 0 or 1 to mHandler, which closes the loading
 * dialog and fills the views or shows an error. A successful rating reloads through initDataNew,
 * and a successful submit or confirm sends message 3 to HelpPlatformActivity.mHandler and closes
 * this screen.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.adapter.QzjdListAdapter;
import com.galvazo.sunshinepovertyalleviation.bean.HelpWdqzDetailBean;
import com.galvazo.sunshinepovertyalleviation.bean.HelpWdqzDetailBean2;
import com.galvazo.sunshinepovertyalleviation.bean.QzptPLListBean;
import com.galvazo.sunshinepovertyalleviation.globle.Globle;
import com.galvazo.sunshinepovertyalleviation.ui.view.ApplySelectDialog;
import com.galvazo.sunshinepovertyalleviation.ui.view.ChooseQZDWialog;
import com.galvazo.sunshinepovertyalleviation.ui.view.ChooseWTLXDialog;
import com.galvazo.sunshinepovertyalleviation.ui.view.LoadingDialog;
import com.galvazo.sunshinepovertyalleviation.ui.view.SearchSelectDialog2;
import com.galvazo.sunshinepovertyalleviation.util.ParseJson;
import com.galvazo.sunshinepovertyalleviation.util.getValue;
import com.galvazo.sunshinepovertyalleviation.util.mListView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @描述 求助平台详情
 */ 
public class HelpPlatformDetailActivity extends MyBaseActivity {
	private ImageView back;
	private TextView title;
	private SharedPreferences prefs;
	/**
	 * Request id from the intent extra "id"; it is sent as the id parameter of every detail
	 * request.
	 */
	private String mId = "";
	/**
	 * Mode from the intent extra "state"; every branch calls equals on it, so it must be non-null.
	 * initView treats any value other than "1" and "2" like "3", but initData, initDataNew and
	 * setData act only on "1", "2" and "3".
	 */
	private String mState = "";
	private TextView tv_name, tv_num, tv_wtlx, tv_qzdw, tv_qzrlxfs, tv_hzxm,
			tv_pkhlxfs, tv_pkhdz,tv_zwjd;
	/**
	 * Read-only views for the two long text fields, bound only outside state "1".
	 */
	private TextView et_mlkn, et_qzxq;
	/**
	 * Editable versions of the same two fields, bound and shown only in state "1"; getJsonData
	 * reads their trimmed text.
	 */
	private EditText et_mlkn1, et_qzxq1;
	private Button btn_tj;
	private LinearLayout ll_btn, ll_mlkn1, ll_qzxq1,ll_jdfa;
	private mListView lv_result;
	private String NumStar = "0";
	/**
	 * Detail for state "1", replaced by the parsed response; its id and its type and unit option
	 * lists feed getJsonData and the two choice dialogs.
	 */
	private HelpWdqzDetailBean mBean = new HelpWdqzDetailBean();
	/**
	 * Detail with answer list for state "2"; row positions from lv_result index straight into its
	 * getmPLlist(), which holds because setData builds the adapter from this same list after every
	 * load.
	 */
	private HelpWdqzDetailBean2 mBean2 = new HelpWdqzDetailBean2();
	/**
	 * Same role as mBean2 for every other state; the list click handler of that mode and Updatep2
	 * read it.
	 */
	private HelpWdqzDetailBean2 mBean3 = new HelpWdqzDetailBean2();
	/**
	 * Codes picked in the choice dialogs; they stay null until a pick is made, and org.json drops
	 * a key whose put value is null, so an unpicked field is left out of the submitted JSON.
	 */
	private String mWtlx,mQzdw;
	private ChooseWTLXDialog mWTLXdialog;
	private ChooseQZDWialog mQzdwdialog;
	/**
	 * Network callbacks send 0 (bean parsed) or 1 (failure) here, and the view work for both cases
	 * happens in its handleMessage.
	 */
	private Handler mHandler;
	/**
	 * Reassigned by each request method, so the handler and callbacks dismiss whichever loading
	 * dialog was shown most recently.
	 */
	private LoadingDialog mloadDialog;

	@Override
	protected void initView() {
		// Must come before setContentView, since window features cannot be requested once content
		// has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_helpplatform_detail);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Runs after setContentView because initState looks up ll_bar in the inflated layout.
		initState();
		mId = getIntent().getStringExtra("id");
		mState = getIntent().getStringExtra("state");
		back = (ImageView) findViewById(R.id.back);
		title = (TextView) findViewById(R.id.title);
		title.setText("我的求助");
		back.setOnClickListener(this);
		tv_qzrlxfs = (TextView) findViewById(R.id.tv_qzrlxfs);
		tv_hzxm = (TextView) findViewById(R.id.tv_hzxm);
		tv_pkhlxfs = (TextView) findViewById(R.id.tv_pkhlxfs);
		tv_pkhdz = (TextView) findViewById(R.id.tv_pkhdz);

		// State "1": editable mode; the answer list is hidden in favour of tv_zwjd, and the button
		// submits the edited fields.
		if (mState.equals("1")) {
			tv_name = (TextView) findViewById(R.id.tv_name);
			tv_num = (TextView) findViewById(R.id.tv_num);
			tv_wtlx = (TextView) findViewById(R.id.tv_wtlx);
			tv_qzdw = (TextView) findViewById(R.id.tv_qzdw);
			ll_mlkn1 = (LinearLayout) findViewById(R.id.ll_mlkn1);
			ll_qzxq1 = (LinearLayout) findViewById(R.id.ll_qzxq1);
			et_mlkn1 = (EditText) findViewById(R.id.et_mlkn1);
			et_qzxq1 = (EditText) findViewById(R.id.et_qzxq1);
			ll_mlkn1.setVisibility(View.VISIBLE);
			ll_qzxq1.setVisibility(View.VISIBLE);
			ll_jdfa = (LinearLayout) findViewById(R.id.ll_jdfa);
			lv_result = (mListView) findViewById(R.id.lv_result);
			tv_zwjd = (TextView) findViewById(R.id.tv_zwjd);
			lv_result.setVisibility(View.GONE);
			tv_zwjd.setVisibility(View.VISIBLE);
			ll_btn = (LinearLayout) findViewById(R.id.ll_btn);
			ll_btn.setVisibility(View.VISIBLE);
			btn_tj = (Button) findViewById(R.id.btn_tj);
			btn_tj.setText("提交");
			tv_wtlx.setOnClickListener(this);
			tv_qzdw.setOnClickListener(this);
			// Submit path: CXFBData posts the JSON built by getJsonData and, on success, notifies
			// the list screen and closes this one.
			btn_tj.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if (verifyClickTime()) {
						getJsonData();
						CXFBData();
					}
				}
			});
		} else if (mState.equals("2")) {
			// State "2": read-only fields plus the answer list; the button confirms the request
			// and list rows can be rated.
			tv_name = (TextView) findViewById(R.id.tv_name);
			tv_num = (TextView) findViewById(R.id.tv_num);
			tv_wtlx = (TextView) findViewById(R.id.tv_wtlx);
			tv_qzdw = (TextView) findViewById(R.id.tv_qzdw);
			et_mlkn = (TextView) findViewById(R.id.et_mlkn);
			et_qzxq = (TextView) findViewById(R.id.et_qzxq);
			et_mlkn.setVisibility(View.VISIBLE);
			et_qzxq.setVisibility(View.VISIBLE);
			ll_jdfa = (LinearLayout) findViewById(R.id.ll_jdfa);
			lv_result = (mListView) findViewById(R.id.lv_result);
			tv_zwjd = (TextView) findViewById(R.id.tv_zwjd);
			lv_result.setVisibility(View.VISIBLE);
			tv_zwjd.setVisibility(View.GONE);
			ll_btn = (LinearLayout) findViewById(R.id.ll_btn);
			ll_btn.setVisibility(View.VISIBLE);
			btn_tj = (Button) findViewById(R.id.btn_tj);
			btn_tj.setText("确认");
			btn_tj.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if (verifyClickTime()) {
						// UpDataState sends mBean2's id with qzzt "3".
						UpDataState();
					}
				}
			});
			lv_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						final int position, long id) {
					// An answer counts as rated when its hdpj is non-null, not the literal string
					// "null" and not empty; e.g. hdpj "null" opens the rating dialog, while any
					// other non-empty value only shows a toast (duration 0 is Toast.LENGTH_SHORT).
					if (((QzptPLListBean) mBean2.getmPLlist().get(position)).getHdpj() != null&&!((QzptPLListBean) mBean2.getmPLlist().get(position)).getHdpj().equals("null")&&!((QzptPLListBean) mBean2.getmPLlist().get(position)).getHdpj().equals("")) {
						Toast.makeText (HelpPlatformDetailActivity.this, "该条解答已评价",0).show();
					}else{
						final ApplySelectDialog mmdialog = new ApplySelectDialog (HelpPlatformDetailActivity.this, R.style.DialogTheme);
						mmdialog.show ();
						mmdialog.setOnClickListener(new ApplySelectDialog.SetOnClickListenerInterface() {
							
							@Override
							public void dosn(String data) {
								mmdialog.dismiss ();
								// The string the dialog returns is sent as the hdpj rating for the
								// answer at this row position.
								Updatepl(position, data);
							}
						});
					}
				}
			});
		} else {
			// Any other state: same read-only layout and answer list as state "2", but ll_btn and
			// btn_tj are not bound, and ratings go through Updatep2 against mBean3.
			tv_name = (TextView) findViewById(R.id.tv_name);
			tv_num = (TextView) findViewById(R.id.tv_num);
			tv_wtlx = (TextView) findViewById(R.id.tv_wtlx);
			tv_qzdw = (TextView) findViewById(R.id.tv_qzdw);
			et_mlkn = (TextView) findViewById(R.id.et_mlkn);
			et_qzxq = (TextView) findViewById(R.id.et_qzxq);
			et_mlkn.setVisibility(View.VISIBLE);
			et_qzxq.setVisibility(View.VISIBLE);
			ll_jdfa = (LinearLayout) findViewById(R.id.ll_jdfa);
			lv_result = (mListView) findViewById(R.id.lv_result);
			tv_zwjd = (TextView) findViewById(R.id.tv_zwjd);
			lv_result.setVisibility(View.VISIBLE);
			tv_zwjd.setVisibility(View.GONE);
			lv_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						final int position, long id) {
					if (((QzptPLListBean) mBean3.getmPLlist().get(position)).getHdpj() != null&&!((QzptPLListBean) mBean3.getmPLlist().get(position)).getHdpj().equals("null")&&!((QzptPLListBean) mBean3.getmPLlist().get(position)).getHdpj().equals("")) {
						Toast.makeText (HelpPlatformDetailActivity.this, "该条解答已评价",0).show();
					}else{
						final ApplySelectDialog mmdialog = new ApplySelectDialog (HelpPlatformDetailActivity.this, R.style.DialogTheme);
						mmdialog.show ();
						mmdialog.setOnClickListener(new ApplySelectDialog.SetOnClickListenerInterface() {
							
							@Override
							public void dosn(String data) {
								mmdialog.dismiss ();
								Updatep2(position, data);
							}
						});
					}
				}
			});
		}
		// Message 0 fills the views from the bean of the current state; message 1 shows a retry
		// toast. Both dismiss mloadDialog first.
		mHandler = new Handler() {
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 0:
					mloadDialog.dismiss();
					setData();
					break;
				case 1:
					mloadDialog.dismiss();
					Toast.makeText(HelpPlatformDetailActivity.this, "获取数据失败,请稍后重试", Toast.LENGTH_SHORT).show();
					break;
				}
			}
		};
	}

	@Override
	protected void initListener() {

	}

	@Override
	protected void initData() {
		// The loading dialog ignores outside touches and is closed only by the handler or by the
		// non-zero-code branch of the callback.
		mloadDialog = new LoadingDialog(this, "数据获取中...");
		mloadDialog.setCanceledOnTouchOutside(false);
		mloadDialog.show();
		if (mState.equals("1")) {
			RequestParams rp = new RequestParams();
			// The token stored in default SharedPreferences, or "" if none is stored, goes with
			// every request in this class.
			rp.add("token", prefs.getString("token", ""));
			rp.add("id", mId);
			AsyncHttpClient client = new AsyncHttpClient();
			client.post(Globle.GETWDQZDETAIL, rp, new JsonHttpResponseHandler() {
				@Override
				public void onSuccess(int statusCode, Header[] headers,
						JSONObject response) {
					Log.i("response", response.toString());
					try {
						// Code 0 means success; a null parse result is reported through message 1,
						// while a non-zero code shows its mapped text from getValue.toFormartHttp
						// and closes the dialog directly without using the handler.
						if (response.getInt("code") == 0) {
							mBean = ParseJson.getWdqzBean(response);
							if (mBean != null) {
								mHandler.sendEmptyMessage(0);
							}else{
								mHandler.sendEmptyMessage(1);
							}
						} else {
							showShort(getValue.toFormartHttp(response.getInt("code")));
							mloadDialog.dismiss();
						}
					} catch (JSONException e) {
						// A JSONException, such as from a missing code key, only prints a trace;
						// no handler message is sent and no dismiss happens.
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(int statusCode, Header[] headers,
						Throwable throwable, JSONObject errorResponse) {
					Log.i("statusCode", statusCode + "");
					Log.i("headers", headers + "");
					Log.i("throwable", throwable + "");
					// Network or HTTP failure takes the same path as a null parse result.
					mHandler.sendEmptyMessage(1);
				}
			});
		} else if (mState.equals("2")) {
			RequestParams rp = new RequestParams();
			rp.add("token", prefs.getString("token", ""));
			rp.add("id", mId);
			AsyncHttpClient client = new AsyncHttpClient();
			client.post(Globle.GETWDQZDETAIL, rp, new JsonHttpResponseHandler() {
				@Override
				public void onSuccess(int statusCode, Header[] headers,
						JSONObject response) {
					Log.i("response", response.toString());
					try {
						if (response.getInt("code") == 0) {
							// States "2" and "3" use getWdqzBean2, the parser whose bean also
							// carries the answer list.
							mBean2 = ParseJson.getWdqzBean2(response);
							if (mBean2 != null) {
								mHandler.sendEmptyMessage(0);
							}else{
								mHandler.sendEmptyMessage(1);
							}
						} else {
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
					mHandler.sendEmptyMessage(1);
				}
			});
		} else if (mState.equals("3")) {
			RequestParams rp = new RequestParams();
			rp.add("token", prefs.getString("token", ""));
			rp.add("id", mId);
			AsyncHttpClient client = new AsyncHttpClient();
			client.post(Globle.GETWDQZDETAIL, rp, new JsonHttpResponseHandler() {
				@Override
				public void onSuccess(int statusCode, Header[] headers,
						JSONObject response) {
					Log.i("response", response.toString());
					try {
						if (response.getInt("code") == 0) {
							// Same parser as state "2", stored in mBean3 so the click handler and
							// Updatep2 of the other-state mode read it.
							mBean3 = ParseJson.getWdqzBean2(response);
							if (mBean3 != null) {
								mHandler.sendEmptyMessage(0);
							}else{
								mHandler.sendEmptyMessage(1);
							}
						} else {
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
					mHandler.sendEmptyMessage(1);
				}
			});
		}
	}
	
	/**
	 * 实时更新数据
	 */
	private void initDataNew(){
		// Same request and parsing as initData, but no loading dialog is shown: a non-zero code
		// only shows a message and a failure is only logged, so message 1 is sent only when
		// parsing returns null. The handler still dismisses mloadDialog, which here is the rating
		// dialog the caller already closed.
		if (mState.equals("1")) {
			RequestParams rp = new RequestParams();
			rp.add("token", prefs.getString("token", ""));
			rp.add("id", mId);
			AsyncHttpClient client = new AsyncHttpClient();
			client.post(Globle.GETWDQZDETAIL, rp, new JsonHttpResponseHandler() {
				@Override
				public void onSuccess(int statusCode, Header[] headers,
						JSONObject response) {
					Log.i("response", response.toString());
					try {
						if (response.getInt("code") == 0) {
							mBean = ParseJson.getWdqzBean(response);
							if (mBean != null) {
								mHandler.sendEmptyMessage(0);
							}else{
								mHandler.sendEmptyMessage(1);
							}
						} else {
							showShort(getValue.toFormartHttp(response.getInt("code")));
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
				}
			});
		} else if (mState.equals("2")) {
			RequestParams rp = new RequestParams();
			rp.add("token", prefs.getString("token", ""));
			rp.add("id", mId);
			AsyncHttpClient client = new AsyncHttpClient();
			client.post(Globle.GETWDQZDETAIL, rp, new JsonHttpResponseHandler() {
				@Override
				public void onSuccess(int statusCode, Header[] headers,
						JSONObject response) {
					Log.i("response", response.toString());
					try {
						if (response.getInt("code") == 0) {
							mBean2 = ParseJson.getWdqzBean2(response);
							if (mBean2 != null) {
								mHandler.sendEmptyMessage(0);
							}else{
								mHandler.sendEmptyMessage(1);
							}
						} else {
							showShort(getValue.toFormartHttp(response.getInt("code")));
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
				}
			});
		} else if (mState.equals("3")) {
			RequestParams rp = new RequestParams();
			rp.add("token", prefs.getString("token", ""));
			rp.add("id", mId);
			AsyncHttpClient client = new AsyncHttpClient();
			client.post(Globle.GETWDQZDETAIL, rp, new JsonHttpResponseHandler() {
				@Override
				public void onSuccess(int statusCode, Header[] headers,
						JSONObject response) {
					Log.i("response", response.toString());
					try {
						if (response.getInt("code") == 0) {
							mBean3 = ParseJson.getWdqzBean2(response);
							if (mBean3 != null) {
								mHandler.sendEmptyMessage(0);
							}else{
								mHandler.sendEmptyMessage(1);
							}
						} else {
							showShort(getValue.toFormartHttp(response.getInt("code")));
							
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
				}
			});
		}
	}

	@SuppressWarnings("unchecked")
	private void setData() {
		// Copies the bean of the current state into the views; state "1" writes into the editable
		// fields so editing starts from the stored values.
		if (mState.equals("1")) {
			tv_name.setText(mBean.getXm());
			tv_num.setText(mBean.getQzsj());
			tv_wtlx.setText(mBean.getQzlx());
			tv_qzdw.setText(mBean.getQzdw());
			et_mlkn1.setText(mBean.getCzwt());
			et_qzxq1.setText(mBean.getQzxq());
			tv_qzrlxfs.setText(mBean.getQzrlxdh());
			tv_hzxm.setText(mBean.getHzxm());
			tv_pkhlxfs.setText(mBean.getPkhlxfs());
			tv_pkhdz.setText(mBean.getDz());
		} else if (mState.equals("2")) {
			tv_name.setText(mBean2.getXm());
			tv_num.setText(mBean2.getQzsj());
			tv_wtlx.setText(mBean2.getQzlx());
			tv_qzdw.setText(mBean2.getQzdw());
			et_mlkn.setText(mBean2.getCzwt());
			et_qzxq.setText(mBean2.getQzxq());
			tv_qzrlxfs.setText(mBean2.getQzrlxdh());
			tv_hzxm.setText(mBean2.getHzxm());
			tv_pkhlxfs.setText(mBean2.getPkhlxfs());
			tv_pkhdz.setText(mBean2.getDz());
			// With no answers no adapter is set; when answers exist, each load builds a new
			// adapter over the current bean's list, keeping row positions aligned with
			// getmPLlist().
			if (mBean2.getmPLlist().size()>0) {
				QzjdListAdapter madapter = new QzjdListAdapter(this, mBean2.getmPLlist());
				lv_result.setAdapter(madapter);
				getValue.setListViewHeightBasedOnChildren(lv_result);
			}
		} else if (mState.equals("3")) {
			tv_name.setText(mBean3.getXm());
			tv_num.setText(mBean3.getQzsj());
			tv_wtlx.setText(mBean3.getQzlx());
			tv_qzdw.setText(mBean3.getQzdw());
			et_mlkn.setText(mBean3.getCzwt());
			et_qzxq.setText(mBean3.getQzxq());
			tv_qzrlxfs.setText(mBean3.getQzrlxdh());
			tv_hzxm.setText(mBean3.getHzxm());
			tv_pkhlxfs.setText(mBean3.getPkhlxfs());
			tv_pkhdz.setText(mBean3.getDz());
			if (mBean3.getmPLlist().size()>0) {
				QzjdListAdapter madapter = new QzjdListAdapter(this, mBean3.getmPLlist());
				lv_result.setAdapter(madapter);
				getValue.setListViewHeightBasedOnChildren(lv_result);
			}
		}

	}

	/**
	 * 评论
	 * @param position
	 * @param state
	 */
	private void Updatepl(int position,String state){
		// Rates the answer at position in mBean2: posts its id and the chosen value as hdpj to
		// GETPL. On code 0 it closes the dialog and reloads through initDataNew, so mBean2 is
		// replaced from the server and the rated check in the click handler sees the stored hdpj.
		mloadDialog = new LoadingDialog(this, "评论中...");
		mloadDialog.setCanceledOnTouchOutside(false);
		mloadDialog.show();
		RequestParams rp = new RequestParams();
		rp.add("token", prefs.getString("token", ""));
		rp.add("id", ((QzptPLListBean) mBean2.getmPLlist().get(position)).getId());
		rp.add("hdpj", state);
		AsyncHttpClient client = new AsyncHttpClient();
		client.post(Globle.GETPL, rp, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
				Log.i("response", response.toString());
				try {
					if (response.getInt("code") == 0) {
						mloadDialog.dismiss();
						Toast.makeText(HelpPlatformDetailActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
						initDataNew();
					} else {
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
				mloadDialog.dismiss();
				Toast.makeText(HelpPlatformDetailActivity.this, "评论失败,请稍后重试", Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	/**
	 * 评论
	 * @param position
	 * @param state
	 */
	private void Updatep2(int position,String state){
		// Same as Updatepl but takes the answer from mBean3, matching the list built in the
		// other-state mode.
		mloadDialog = new LoadingDialog(this, "评论中...");
		mloadDialog.setCanceledOnTouchOutside(false);
		mloadDialog.show();
		RequestParams rp = new RequestParams();
		rp.add("token", prefs.getString("token", ""));
		rp.add("id", ((QzptPLListBean) mBean3.getmPLlist().get(position)).getId());
		rp.add("hdpj", state);
		AsyncHttpClient client = new AsyncHttpClient();
		client.post(Globle.GETPL, rp, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
				Log.i("response", response.toString());
				try {
					if (response.getInt("code") == 0) {
						mloadDialog.dismiss();
						Toast.makeText(HelpPlatformDetailActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
						initDataNew();
					} else {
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
				mloadDialog.dismiss();
				Toast.makeText(HelpPlatformDetailActivity.this, "评论失败,请稍后重试", Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	/**
	 * Posts the edited fields as one JSON string in the result parameter to GETXGBRFBXXL. On code
	 * 0 it notifies HelpPlatformActivity with message 3 and finishes; on a non-zero code or a
	 * failure the dialog closes and the user stays on the form.
	 */
	private void CXFBData() {
		mloadDialog = new LoadingDialog(this, "发布求助...");
		mloadDialog.setCanceledOnTouchOutside(false);
		mloadDialog.show();
		RequestParams rp = new RequestParams();
		rp.add("token", prefs.getString("token", ""));
		rp.add("result", getJsonData());
		AsyncHttpClient client = new AsyncHttpClient();
		client.post(Globle.GETXGBRFBXXL, rp, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
				Log.i("response", response.toString());
				try {
					if (response.getInt("code") == 0) {
						Toast.makeText(HelpPlatformDetailActivity.this, "更新成功", Toast.LENGTH_SHORT).show();
						// HelpPlatformActivity.mHandler is a static field of that activity, so it
						// must already hold a handler when this runs.
						HelpPlatformActivity.mHandler.sendEmptyMessage(3);
						HelpPlatformDetailActivity.this.finish();
					} else {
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
				mloadDialog.dismiss();
			}
		});
	}
	
	/**
	 * Builds {id, czwt, qzlx, qzdw, qzxq} from mBean's id, the two trimmed edit fields and the
	 * picked codes; e.g. with no type picked and "abc " typed into et_mlkn1, czwt is "abc" and
	 * qzlx is absent. It reads views bound only in state "1", so it is called only from that mode.
	 */
	private String getJsonData() {
		JSONObject obj = new JSONObject();
		try {
			obj.put("id", mBean.getId());
			obj.put("czwt", et_mlkn1.getText().toString().trim());
			obj.put("qzlx", mWtlx);
			obj.put("qzdw", mQzdw);
			obj.put("qzxq", et_qzxq1.getText().toString().trim());
		} catch (JSONException e) {
			// On a JSONException the fields put before it are still returned.
			e.printStackTrace();
		}
		return obj.toString();
	}
	
	/**
	 * Confirms the state "2" request: posts mBean2's id with qzzt "3" to GETQRXGFBZT and, on code
	 * 0, notifies HelpPlatformActivity with message 3 and finishes, as CXFBData does.
	 */
	private void UpDataState(){
		mloadDialog = new LoadingDialog(this, "确认解答...");
		mloadDialog.setCanceledOnTouchOutside(false);
		mloadDialog.show();
		RequestParams rp = new RequestParams();
		rp.add("token", prefs.getString("token", ""));
		rp.add("id", mBean2.getId());
		rp.add("qzzt", "3");
		AsyncHttpClient client = new AsyncHttpClient();
		client.post(Globle.GETQRXGFBZT, rp, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
				Log.i("response", response.toString());
				try {
					if (response.getInt("code") == 0) {
						Toast.makeText(HelpPlatformDetailActivity.this, "确认成功", Toast.LENGTH_SHORT).show();
						HelpPlatformActivity.mHandler.sendEmptyMessage(3);
						HelpPlatformDetailActivity.this.finish();
					} else {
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
				mloadDialog.dismiss();
			}
		});
	}

	@SuppressLint("InlinedApi")
	private void initState(){
		// From API 19 the translucent status and navigation flags let the layout draw under the
		// status bar, so ll_bar is shown and given the status bar's height to push content below
		// it; on lower levels ll_bar keeps its layout visibility.
		if (Build.VERSION.SDK_INT >= 19) {
			// 透明状态栏
			getWindow ().addFlags (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			// 透明导航栏
			getWindow ().addFlags (WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
			LinearLayout linear_bar = (LinearLayout) findViewById (R.id.ll_bar);
			linear_bar.setVisibility (View.VISIBLE);
			int statusHeight = getStatusBarHeight();
			//动态修改高度
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linear_bar.getLayoutParams ();
			// If the height lookup failed this is 0, leaving the bar collapsed.
			params.height = statusHeight;
			linear_bar.setLayoutParams (params);
		}
	}

	// 获取状态栏高度
	private int getStatusBarHeight() {
		// Reads the resource id of the platform's status_bar_height dimension by reflection on the
		// internal R$dimen class, then converts it to pixels; any failure in these steps is caught
		// and 0 is returned.
		Class<?> c = null;
		Object obj = null;
		Field field = null;
		int x = 0, statusBarHeight = 0;
		try {
			c = Class.forName("com.android.internal.R$dimen");
			// Field.get takes an object argument; for a static field the instance only fills that
			// slot.
			obj = c.newInstance();
			field = c.getField("status_bar_height");
			// The field value is a resource id, not a size; getDimensionPixelSize turns it into
			// pixels for the current display.
			x = Integer.parseInt(field.get(obj).toString());
			statusBarHeight = getResources().getDimensionPixelSize(x);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return statusBarHeight;
	}

	/**
	 * Kept in a field so both dialog callbacks can dismiss it.
	 */
	private SearchSelectDialog2 mDialog;
	/**
	 * Opens SearchSelectDialog2 and writes the returned text into tv only when it parses with the
	 * yyyy-MM-dd pattern; on a ParseException the dialog stays open and tv is unchanged.
	 * SimpleDateFormat is lenient by default, so out-of-range month or day values roll over
	 * instead of failing.
	 */
	private void mSearchDialog(final TextView tv) {
		mDialog = new SearchSelectDialog2(HelpPlatformDetailActivity.this);
		mDialog.show();
		mDialog.setOnClickListener(new SearchSelectDialog2.SetClickListenerInterface() {

			@Override
			public void dosn2() {
				mDialog.dismiss();
			}

			@SuppressLint("SimpleDateFormat")
			@Override
			public void dosn1(String data) {
				SimpleDateFormat sdf = new SimpleDateFormat(
						"yyyy-MM-dd");
				try {
					sdf.parse(data);
					mDialog.dismiss();
					tv.setText(data);

				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		// Handles back and, in state "1", tv_wtlx and tv_qzdw, which initView registers with this
		// activity; the tv_num case opens the date dialog only in state "1".
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.tv_num:
			if (mState.equals("1")) {
				mSearchDialog(tv_num);
			}
			break;
		case R.id.tv_wtlx:
			if (mState.equals("1")) {
				// Options come from mBean, so they are those of the last loaded detail.
				mWTLXdialog = new ChooseWTLXDialog(this, R.style.DialogTheme, mBean.getMwtlxBeanlist());
				mWTLXdialog.show();
				mWTLXdialog.setonClickListener(new ChooseWTLXDialog.onItemOnClickListenerInterface() {
					
					@Override
					public void dosn(int position) {
						// The pick is read from the dialog's static mlist at the returned
						// position: its code goes to mWtlx for submission and its display value to
						// tv_wtlx.
						mWtlx = ChooseWTLXDialog.mlist.get(position).getCode();
						tv_wtlx.setText(ChooseWTLXDialog.mlist.get(position).getValue());
						mWTLXdialog.dismiss();
					}
				});
			}
			break;
		case R.id.tv_qzdw:
			if (mState.equals("1")) {
				mQzdwdialog = new ChooseQZDWialog(this, R.style.DialogTheme, mBean.getMqzdwBeanlist());
				mQzdwdialog.show();
				mQzdwdialog.setonClickListener(new ChooseQZDWialog.OnItemOnClickListenerInterface() {
					
					@Override
					public void dosn(String volue, String code) {
						// This dialog hands back the display text and the code directly; the code
						// is what getJsonData sends as qzdw.
						mQzdw = code;
						tv_qzdw.setText(volue);
						mQzdwdialog.dismiss();
					}
				});
			}
			break;
		}
	}

}
