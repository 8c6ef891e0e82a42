/*
 * Fetches one note's detail from the server using the "Id" extra and the stored token. It then
 * fills five read-only text fields from the parsed bean: name, household size, address, and the
 * czwt and qzxq texts. A non-zero code or a network failure leaves the fields as the layout
 * defines them and only shows a toast. There is no edit or submit path; the back button is the
 * only action.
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
import com.galvazo.sunshinepovertyalleviation.bean.NoteWyDetailBean;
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
 * 笔记详情: one note of a household (extra "Id"), read only.
 */
public class NoteMyDetailActivity extends MyBaseActivity {

	private ImageView back;
	private TextView tv_name, tv_num, tv_address, tv_czwt, tv_qzxq;
	private SharedPreferences prefs;
	private LoadingDialog mDialog;

	@Override
	protected void initView() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_note_detail);
		// initData reads the token from these preferences, so this must be set before initData
		// runs.
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		back = (ImageView) findViewById(R.id.back);
		tv_name = (TextView) findViewById(R.id.tv_name);
		tv_num = (TextView) findViewById(R.id.tv_num);
		tv_address = (TextView) findViewById(R.id.tv_address);
		tv_czwt = (TextView) findViewById(R.id.tv_czwt);
		tv_qzxq = (TextView) findViewById(R.id.tv_qzxq);
		back.setOnClickListener(this);
	}

	@Override
	protected void initData() {
		mDialog = new LoadingDialog(this, "数据获取中...");
		mDialog.setCanceledOnTouchOutside(false);
		// An outside tap cannot dismiss it, and both callbacks dismiss it.
		mDialog.show();
		RequestParams rp = new RequestParams();
		rp.add("token", prefs.getString("token", ""));
		rp.add("id", getIntent().getStringExtra("Id"));
		AsyncHttpClient client = new AsyncHttpClient();
		client.post(Globle.GETBFBJDETAIL, rp, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				Log.i("response", response.toString());
				try {
					// Dismissed before the code is read, so a JSONException from a malformed
					// response still closes the dialog.
					mDialog.dismiss();
					if (response.getInt("code") == 0) {
						// The bean is parsed from the whole response object, not from a nested
						// key.
						NoteWyDetailBean bean = ParseJson.getWobjDetailBean(response);
						tv_name.setText(bean.getXm());
						tv_num.setText(bean.getJtrks());
						tv_address.setText(bean.getDz());
						tv_czwt.setText(bean.getCzwt());
						tv_qzxq.setText(bean.getQzxq());
					} else {
						// Only a message for the code is shown, and the fields keep their layout
						// content.
						showShort(getValue.toFormartHttp(response.getInt("code")));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable,
					JSONObject errorResponse) {
				Log.i("statusCode", statusCode + "");
				Log.i("throwable", throwable + "");
				mDialog.dismiss();
				showShort("数据获取失败");
			}
		});
	}

	@Override
	protected void initListener() {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		}
	}
}
