/*
 * Shows one help request in full and lets the user submit an answer to it. initView reads "id" and
 * "state" from the launching intent and wires up the views. initData posts the id with the stored
 * token, parses the reply into mBean2, and sends message 0 to fill the views or message 1 to
 * report failure. The submit button validates the input and calls UpDataState, which posts the
 * answer and, on success, sends message 5 to HelpPlatformActivity's static handler before closing
 * this screen. Response handling that touches views in initData goes through mHandler.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.adapter.QzjdListAdapter;
import com.galvazo.sunshinepovertyalleviation.bean.HelpWdqzDetailBean2;
import com.galvazo.sunshinepovertyalleviation.globle.Globle;
import com.galvazo.sunshinepovertyalleviation.ui.view.LoadingDialog;
import com.galvazo.sunshinepovertyalleviation.util.ParseJson;
import com.galvazo.sunshinepovertyalleviation.util.getValue;
import com.galvazo.sunshinepovertyalleviation.util.mListView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.lang.reflect.Field;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class HelpPlatFormAllDetailActivity extends MyBaseActivity {
	private ImageView back;
	private TextView title, tv_hzxm, tv_pkhlxfs, tv_pkhdz, tv_name, tv_num,
			tv_wtlx, tv_qzdw, tv_zwjd, tv_wdjd, et_mlkn, et_qzxq,
			tv_qzrlxfs;
	private Button btn_tj;
	private LinearLayout ll_jdfa, ll_wdjd, ll_btn;
	private View view_wdjd;
	private EditText et_wdfa;
	private mListView lv_result;
	private String mId = "", mState = "";
	private LoadingDialog mloadDialog;
	private SharedPreferences prefs;
	private Handler mHandler;
	/**
	 * Starts as an empty bean, so it is non-null before loading; a reply with code 0 replaces it
	 * with ParseJson's result, which the code checks for null.
	 */
	private HelpWdqzDetailBean2 mBean2 = new HelpWdqzDetailBean2();

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		}
	}

	@Override
	protected void initView() {
		// 设置为无标题模式
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_helpplatform_detail);
		prefs = PreferenceManager
				.getDefaultSharedPreferences(HelpPlatFormAllDetailActivity.this);
		initState();
		// Both extras come from the starting intent; mId is the key for the detail request in
		// initData.
		mId = getIntent().getStringExtra("id");
		mState = getIntent().getStringExtra("state");
		back = (ImageView) findViewById(R.id.back);
		title = (TextView) findViewById(R.id.title);
		title.setText("所有求助");
		back.setOnClickListener(this);
		tv_qzrlxfs = (TextView) findViewById(R.id.tv_qzrlxfs);
		tv_hzxm = (TextView) findViewById(R.id.tv_hzxm);
		tv_pkhlxfs = (TextView) findViewById(R.id.tv_pkhlxfs);
		tv_pkhdz = (TextView) findViewById(R.id.tv_pkhdz);
		tv_name = (TextView) findViewById(R.id.tv_name);
		tv_num = (TextView) findViewById(R.id.tv_num);
		tv_wtlx = (TextView) findViewById(R.id.tv_wtlx);
		tv_qzdw = (TextView) findViewById(R.id.tv_qzdw);
		et_mlkn = (TextView) findViewById(R.id.et_mlkn);
		et_qzxq = (TextView) findViewById(R.id.et_qzxq);
		// The layout's text fields, answer section and submit row are switched on here; the list
		// is shown and the empty hint tv_zwjd is hidden until setData decides otherwise.
		et_mlkn.setVisibility(View.VISIBLE);
		et_qzxq.setVisibility(View.VISIBLE);
		ll_jdfa = (LinearLayout) findViewById(R.id.ll_jdfa);
		lv_result = (mListView) findViewById(R.id.lv_result);
		tv_zwjd = (TextView) findViewById(R.id.tv_zwjd);
		lv_result.setVisibility(View.VISIBLE);
		tv_zwjd.setVisibility(View.GONE);
		tv_wdjd = (TextView) findViewById(R.id.tv_wdjd);
		view_wdjd = (View) findViewById(R.id.view_wdjd);
		ll_wdjd = (LinearLayout) findViewById(R.id.ll_wdjd);
		et_wdfa = (EditText) findViewById(R.id.et_wdfa);
		tv_wdjd.setVisibility(View.VISIBLE);
		view_wdjd.setVisibility(View.VISIBLE);
		ll_wdjd.setVisibility(View.VISIBLE);
		ll_btn = (LinearLayout) findViewById(R.id.ll_btn);
		ll_btn.setVisibility(View.VISIBLE);
		btn_tj = (Button) findViewById(R.id.btn_tj);
		btn_tj.setText("提交");

		btn_tj.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Nothing happens unless verifyClickTime() returns true; after that the trimmed
				// answer must be non-empty and mBean2 non-null before anything is sent.
				if (verifyClickTime()) {
					if (et_wdfa.getText().toString().trim().equals("")
							|| et_wdfa.getText().toString().trim().isEmpty()) {
						Toast.makeText(HelpPlatFormAllDetailActivity.this,
								"请输入解答方案", Toast.LENGTH_SHORT).show();
					} else if (mBean2 == null) {
						Toast.makeText(HelpPlatFormAllDetailActivity.this,
								"获取数据失败,请稍后重试", Toast.LENGTH_SHORT).show();
					} else {
						UpDataState();
					}
				}
			}
		});
		// Message 0 closes the loading dialog and fills the views; message 1 closes it and shows a
		// failure toast.
		mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 0:
					mloadDialog.dismiss();
					setData();
					break;
				case 1:
					mloadDialog.dismiss();
					Toast.makeText(HelpPlatFormAllDetailActivity.this,
							"获取数据失败,请稍后重试", Toast.LENGTH_SHORT).show();
					break;
				default:
					break;
				}
			}
		};
	}

	@Override
	protected void initData() {
		// The loading dialog opened here is closed by message 0 or 1, or directly when the server
		// answers with a nonzero code.
		mloadDialog = new LoadingDialog(HelpPlatFormAllDetailActivity.this,
				"数据获取中...");
		mloadDialog.setCanceledOnTouchOutside(false);
		mloadDialog.show();
		RequestParams rp = new RequestParams();
		rp.add("token", prefs.getString("token", ""));
		rp.add("id", mId);
		AsyncHttpClient client = new AsyncHttpClient();
		client.post(Globle.GETTRQZDETAIL, rp, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
				Log.i("response", response.toString());
				try {
					if (response.getInt("code") == 0) {
						// ParseJson builds the bean from the whole response; a null result goes to
						// the failure message instead of to setData.
						mBean2 = ParseJson.getWdqzBean2(response);
						if (mBean2 != null) {
							mHandler.sendEmptyMessage(0);
						} else {
							mHandler.sendEmptyMessage(1);
						}
					} else {
						// Nonzero codes are turned into a message by getValue.toFormartHttp and
						// shown with showShort.
						showShort(getValue.toFormartHttp(response.getInt("code")));
						mloadDialog.dismiss();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}

			// Network failures log and send message 1, which closes the loading dialog and shows
			// a failure toast.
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

	/**
	 * Copies each bean field into its view. When the bean's getmPLlist has entries, a new
	 * QzjdListAdapter is set and the list's height is recomputed from its children; otherwise the
	 * list is hidden and tv_zwjd is shown.
	 */
	private void setData() {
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
		if (mBean2.getmPLlist().size() > 0) {
			QzjdListAdapter madapter = new QzjdListAdapter(
					HelpPlatFormAllDetailActivity.this, mBean2.getmPLlist());
			lv_result.setAdapter(madapter);
			getValue.setListViewHeightBasedOnChildren(lv_result);
		} else {
			lv_result.setVisibility(View.GONE);
			tv_zwjd.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Replaces mloadDialog with a submit dialog, then posts the stored token, qzxxbh as the loaded
	 * bean's id and qzhdnr as the trimmed answer text.
	 */
	private void UpDataState() {
		mloadDialog = new LoadingDialog(HelpPlatFormAllDetailActivity.this,
				"提交解答...");
		mloadDialog.setCanceledOnTouchOutside(false);
		mloadDialog.show();
		RequestParams rp = new RequestParams();
		rp.add("token", prefs.getString("token", ""));
		rp.add("qzxxbh", mBean2.getId());
		rp.add("qzhdnr", et_wdfa.getText().toString().trim());
		AsyncHttpClient client = new AsyncHttpClient();
		client.post(Globle.GETXZQZJD, rp, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
				Log.i("response", response.toString());
				try {
					if (response.getInt("code") == 0) {
						Toast.makeText(HelpPlatFormAllDetailActivity.this,
								"提交成功", Toast.LENGTH_SHORT).show();
						// This relies on HelpPlatformActivity's static handler being set when the
						// reply arrives; finish() then closes this screen.
						HelpPlatformActivity.mHandler.sendEmptyMessage(5);
						finish();
					} else {
						// On a nonzero code the dialog closes and the mapped message is shown,
						// which leaves the screen open for another try.
						showShort(getValue.toFormartHttp(response.getInt("code")));
						mloadDialog.dismiss();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			// Failures log, close the "提交解答..." dialog and show a failure toast.
			@Override
			public void onFailure(int statusCode, Header[] headers,
					Throwable throwable, JSONObject errorResponse) {
				Log.i("statusCode", statusCode + "");
				Log.i("headers", headers + "");
				Log.i("throwable", throwable + "");
				mloadDialog.dismiss();
				Toast.makeText(HelpPlatFormAllDetailActivity.this,
						"提交失败,请稍后重试", Toast.LENGTH_SHORT).show();
			}

		});
	}

	@Override
	protected void initListener() {

	}

	// 当Android版本大于等于19时的适配
	@SuppressLint("InlinedApi")
	private void initState() {
		// 设置状态栏透明
		if (android.os.Build.VERSION.SDK_INT >= 19) {
			// Only on API 19 and above are the status and navigation bars made translucent and the
			// ll_bar spacer sized to the status bar height; this must run after setContentView so
			// that ll_bar can be found.
			getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

			LinearLayout linear_bar = (LinearLayout) findViewById(R.id.ll_bar);// 取状态栏高度的空间
			linear_bar.setVisibility(View.VISIBLE);
			int statusHeight = getStatusBarHeight();// 通过这个方法取得状态栏高度
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linear_bar.getLayoutParams();
			params.height = statusHeight;
			linear_bar.setLayoutParams(params); // 这样就能得到view所在的LinearLayout的params了，我们就可以直接设置view的高度了

		}
	}

	// 该方法是判断statebar 高度的
	private int getStatusBarHeight() {
		// Looks up the internal status_bar_height dimension id by reflection and converts it to
		// pixels; on any exception it returns 0.
		int statusBarHeight = 0;
		try {
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			Object obj = c.newInstance();
			Field field = c.getField("status_bar_height");
			int x = Integer.parseInt(field.get(obj).toString());
			statusBarHeight = getResources().getDimensionPixelSize(x);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return statusBarHeight;
	}

}
