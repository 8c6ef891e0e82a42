/*
 * Fetches one coordinated project's details by the "id" extra and shows them in seven text fields,
 * with a row that opens the project's visit list. The response callback stores the parsed bean in
 * mBean and then posts to mHandler. Message 0 fills the fields and message 1 reports no data, and
 * both close the loading dialog. The rl_move click reads mBean's project number at the moment it
 * is tapped.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.bean.ProjectDetailBean;
import com.galvazo.sunshinepovertyalleviation.globle.Globle;
import com.galvazo.sunshinepovertyalleviation.ui.view.LoadingDialog;
import com.galvazo.sunshinepovertyalleviation.util.ParseJson;
import com.galvazo.sunshinepovertyalleviation.util.getValue;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统筹项目基本信息: one coordinated project fetched by id, with a row that opens its visits.
 */
public class TcxmDetailActivity extends MyBaseActivity {

	private TextView tv_xmbh, tv_xmmc, tv_zynr, tv_sszt, tv_ssdd, tv_kgsj, tv_jhjgsj;
	private RelativeLayout rl_move;
	private ImageView back;
	private TextView title;

	private Handler mHandler;
	private LoadingDialog mDialog;
	private SharedPreferences prefs;

	private String mId = "";
	/**
	 * Starts as an empty bean and is reset to one when parsing yields null, so the rl_move click
	 * never reads a null mBean.
	 */
	private ProjectDetailBean mBean = new ProjectDetailBean();

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.rl_move:
			// TcddxmListActivity reads the project number under "pkcbh"
			Intent it_move = new Intent(this, TcddxmListActivity.class);
			// Before the response arrives this passes the empty bean's project number.
			it_move.putExtra("pkcbh", mBean.getXmbh());
			startActivity(it_move);
			break;
		default:
			break;
		}
	}

	@Override
	protected void initView() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_tcxmdetail);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// A missing extra leaves mId null, and it is sent as the "id" parameter as it is.
		mId = getIntent().getStringExtra("id");

		back = (ImageView) findViewById(R.id.back);
		title = (TextView) findViewById(R.id.title);
		back.setOnClickListener(this);
		title.setText("统筹项目基本信息");

		tv_xmbh = (TextView) findViewById(R.id.tv_xmbh);
		tv_xmmc = (TextView) findViewById(R.id.tv_xmmc);
		tv_zynr = (TextView) findViewById(R.id.tv_zynr);
		tv_sszt = (TextView) findViewById(R.id.tv_sszt);
		tv_ssdd = (TextView) findViewById(R.id.tv_ssdd);
		tv_kgsj = (TextView) findViewById(R.id.tv_kgsj);
		tv_jhjgsj = (TextView) findViewById(R.id.tv_jhjgsj);

		rl_move = (RelativeLayout) findViewById(R.id.rl_move);
		rl_move.setOnClickListener(this);

		// Created in initView, so it exists before initData's callback can post to it.
		mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				// Case 0 relies on the callback having set mBean before it sent the message.
				case 0:
					mDialog.dismiss();
					setData();
					break;
				case 1:
					mDialog.dismiss();
					Toast.makeText(TcxmDetailActivity.this, "暂无数据",
							Toast.LENGTH_SHORT).show();
					break;
				default:
					break;
				}
			}
		};
	}

	@Override
	protected void initData() {
		// initData uses prefs and mHandler from initView, so initView must run first.
		mDialog = new LoadingDialog(TcxmDetailActivity.this, "数据获取中...");
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.show();

		RequestParams requestParams = new RequestParams();
		requestParams.add("token", prefs.getString("token", ""));
		// type "3": a coordinated project (1 household, 2 village)
		requestParams.add("type", "3");
		requestParams.add("id", mId);

		AsyncHttpClient client = new AsyncHttpClient();
		client.post(Globle.GETBFDXDETAIL, requestParams,
				new JsonHttpResponseHandler() {
					@Override
					public void onSuccess(int statusCode, Header[] headers,
							JSONObject response) {
						Log.i("response", response.toString());
						try {
							if (response.getInt("code") == 0) {
								mBean = ParseJson.getProJectBean(response);
								// A null result keeps the layout's text in the fields and only
								// shows the 暂无数据 toast through message 1.
								if (mBean != null) {
									mHandler.sendEmptyMessage(0);
								} else {
									mBean = new ProjectDetailBean();
									mHandler.sendEmptyMessage(1);
								}
							} else {
								showShort(getValue.toFormartHttp(response
										.getInt("code")));
								// A non-zero code shows its message and closes the dialog, but
								// leaves the screen open with its layout text.
								mDialog.dismiss();
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							Throwable throwable, JSONObject errorResponse) {
						// A network failure only logs and closes the dialog; no message is shown
						// to the user.
						Log.i("statusCode", statusCode + "");
						Log.i("headers", headers + "");
						Log.i("throwable", throwable + "");
						mDialog.dismiss();
					}
				});
	}

	private void setData() {
		// Each field takes the bean's value as it is, with no formatting.
		tv_xmbh.setText(mBean.getXmbh());
		tv_xmmc.setText(mBean.getXmmc());
		tv_zynr.setText(mBean.getZynr());
		tv_sszt.setText(mBean.getSszt());
		tv_ssdd.setText(mBean.getSsdd());
		tv_kgsj.setText(mBean.getKgsj());
		tv_jhjgsj.setText(mBean.getJhjgsj());
	}

	@Override
	protected void initListener() {

	}
}
