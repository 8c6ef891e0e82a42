/*
 * Shows the detail of one job. initView binds the five text fields, and initData sends the token
 * and the id extra as a GET to getHelpJygwcsDetail while a loading dialog is up. On code 0 the
 * result object is parsed by ParseJson.getgwBean and copied into the fields by setData. Any other
 * code becomes a toast message, and failures only log and close the dialog.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.bean.GwcsDetailBean;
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
 * 就业岗位详情: one job of the job market, fetched by the "id" extra.
 */
public class GwcsDetailActivity extends MyBaseActivity {
	private ImageView back;
	private TextView title;
	private TextView tv_rq, tv_zpgsmc, tv_zpgzyzprs, tv_xq, tv_lxfs;
	private LoadingDialog mDialog;
	private SharedPreferences prefs;

	@Override
	public void onClick(View v) {
		// Only the back view has this listener set, so no other tap reaches here.
		if (v.getId() == R.id.back) {
			finish();
		}
	}

	@Override
	protected void initView() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_gwcs_detail);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		back = (ImageView) findViewById(R.id.back);
		title = (TextView) findViewById(R.id.title);
		back.setOnClickListener(this);
		title.setText("岗位详情");
		tv_rq = (TextView) findViewById(R.id.tv_rq);
		tv_zpgsmc = (TextView) findViewById(R.id.tv_zpgsmc);
		tv_zpgzyzprs = (TextView) findViewById(R.id.tv_zpgzyzprs);
		tv_xq = (TextView) findViewById(R.id.tv_xq);
		tv_lxfs = (TextView) findViewById(R.id.tv_lxfs);
	}

	@Override
	protected void initData() {
		mDialog = new LoadingDialog(this, "获取数据中...");
		mDialog.setCanceledOnTouchOutside(false);
		// Touches outside do not close the dialog; the response callbacks dismiss it.
		mDialog.show();
		RequestParams rp = new RequestParams();
		rp.add("token", prefs.getString("token", ""));
		// The id extra picks the job and is sent beside the token.
		rp.add("id", getIntent().getStringExtra("id"));
		AsyncHttpClient client = new AsyncHttpClient();
		client.get(Globle.getHelpJygwcsDetail, rp, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				// The dialog is dismissed before parsing, so a JSON error still closes it.
				mDialog.dismiss();
				try {
					if (response.getInt("code") == 0) {
						setData(ParseJson.getgwBean(response.getJSONObject("result")));
					} else {
						showShort(getValue.toFormartHttp(response.getInt("code")));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				Log.i("statusCode", statusCode + "");
				mDialog.dismiss();
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
				// The JSON failure form forwards to the string form with an empty body, so both
				// kinds of failure log the status and close the dialog.
				onFailure(statusCode, headers, "", throwable);
			}
		});
	}

	/**
	 * Copies the five values straight into their views, with no formatting or empty checks.
	 */
	private void setData(GwcsDetailBean bean) {
		tv_rq.setText(bean.getTv_rq());
		tv_zpgsmc.setText(bean.getTv_zpgsmc());
		tv_zpgzyzprs.setText(bean.getTv_zpgzyzprs());
		tv_xq.setText(bean.getTv_xq());
		tv_lxfs.setText(bean.getTv_lxfs());
	}

	@Override
	protected void initListener() {
	}
}
