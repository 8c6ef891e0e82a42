/*
 * Fetches one project by the id intent extra and fills nine read-only text fields from it.
 * initView looks up the views and prefs, and initData depends on both; it issues a single GET to
 * Globle.getHelpXmcsDetail with the stored token. A code of 0 hands response.result to
 * ParseJson.getBean and then to setData. Any other code is turned into a toast by
 * getValue.toFormartHttp. Both failure callbacks end in the same log-and-dismiss, and back
 * finishes the screen.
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
import com.galvazo.sunshinepovertyalleviation.bean.XmcsDetailBean;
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
 * 帮扶项目详情: one project of the project market, fetched by the "id" extra.
 */
public class XmcsDetailActivity extends MyBaseActivity {
	private ImageView back;
	private TextView title;
	/**
	 * One TextView per XmcsDetailBean property; setData fills each from the getter with the
	 * matching suffix.
	 */
	private TextView tv_xq, tv_xmlx, tv_xmmc, tv_xmzynr, tv_xmssyq, tv_xmtzzt, tv_xmxsdw, tv_xmlxr, tv_lxfs;
	private LoadingDialog mDialog;
	private SharedPreferences prefs;

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.back) {
			finish();
		}
	}

	@Override
	protected void initView() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_xmcs_detail);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		back = (ImageView) findViewById(R.id.back);
		title = (TextView) findViewById(R.id.title);
		back.setOnClickListener(this);
		title.setText("项目详情");
		tv_xq = (TextView) findViewById(R.id.tv_xq);
		tv_xmlx = (TextView) findViewById(R.id.tv_xmlx);
		tv_xmmc = (TextView) findViewById(R.id.tv_xmmc);
		tv_xmzynr = (TextView) findViewById(R.id.tv_xmzynr);
		tv_xmssyq = (TextView) findViewById(R.id.tv_xmssyq);
		tv_xmtzzt = (TextView) findViewById(R.id.tv_xmtzzt);
		tv_xmxsdw = (TextView) findViewById(R.id.tv_xmxsdw);
		tv_xmlxr = (TextView) findViewById(R.id.tv_xmlxr);
		tv_lxfs = (TextView) findViewById(R.id.tv_lxfs);
	}

	@Override
	protected void initData() {
		// A new dialog is created per request. Outside-touch cancel is off, so it stays up until
		// one of the callbacks dismisses it.
		mDialog = new LoadingDialog(this, "获取数据中...");
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.show();
		RequestParams rp = new RequestParams();
		rp.add("token", prefs.getString("token", ""));
		rp.add("id", getIntent().getStringExtra("id"));
		AsyncHttpClient client = new AsyncHttpClient();
		client.get(Globle.getHelpXmcsDetail, rp, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				mDialog.dismiss();
				try {
					// The status is the top-level code. If it is missing, getInt throws and the
					// catch only logs, which leaves every field blank.
					if (response.getInt("code") == 0) {
						setData(ParseJson.getBean(response.getJSONObject("result")));
					} else {
						// Non-zero codes are mapped to a readable message by
						// getValue.toFormartHttp rather than read from the reply.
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
				// loopj sends failures with a JSON object body to this overload and other failures
				// to the String one. Forwarding with an empty string makes both paths share one
				// log and dismiss.
				onFailure(statusCode, headers, "", throwable);
			}
		});
	}

	/**
	 * Copies each bean property into its view as the bean holds it; a null string shows as an
	 * empty view.
	 */
	private void setData(XmcsDetailBean bean) {
		tv_xq.setText(bean.getXq());
		tv_xmlx.setText(bean.getXmlx());
		tv_xmmc.setText(bean.getXmmc());
		tv_xmzynr.setText(bean.getXmzynr());
		tv_xmssyq.setText(bean.getXmssyq());
		tv_xmtzzt.setText(bean.getXmtzzt());
		tv_xmxsdw.setText(bean.getXmxsdw());
		tv_xmlxr.setText(bean.getXmlxr());
		tv_lxfs.setText(bean.getLxfs());
	}

	@Override
	protected void initListener() {
	}
}
