/*
 * Shows a read-only list of TimeAxisBean entries that is fetched once for the sfzh intent extra.
 * initView binds the views and attaches madapter to mlist. initData needs prefs and madapter from
 * initView; it sends the stored token and sfzh as a GET to Globle.getGRCX while a loading dialog
 * is shown. On success the parsed rows replace the contents of mlist and the adapter is told to
 * redraw. The back arrow only finishes the screen.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.adapter.TimeAxisAdapter;
import com.galvazo.sunshinepovertyalleviation.bean.TimeAxisBean;
import com.galvazo.sunshinepovertyalleviation.globle.Globle;
import com.galvazo.sunshinepovertyalleviation.ui.view.LoadingDialog;
import com.galvazo.sunshinepovertyalleviation.util.ParseJson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 个人档案-时间轴: the yearly entries of the person found in 阳光公示 (extra sfzh), shown through
 * TimeAxisAdapter.
 */
public class TimeAxisActivity extends MyBaseActivity {
	private ImageView back;
	private TextView title, tv_zwsj;
	private ListView lv_result;
	/**
	 * Never reassigned; reloads go through clear and addAll, so the list handed to TimeAxisAdapter
	 * in initView is the one whose contents change.
	 */
	private ArrayList<TimeAxisBean> mlist = new ArrayList<TimeAxisBean>();
	private TimeAxisAdapter madapter;
	private LoadingDialog mDialog;
	private SharedPreferences prefs;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void initView() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_timeaxis);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		back = (ImageView) findViewById(R.id.back);
		title = (TextView) findViewById(R.id.title);
		tv_zwsj = (TextView) findViewById(R.id.tv_zwsj);// 暂无数据
		lv_result = (ListView) findViewById(R.id.lv_result);
		title.setText("时间轴");
		back.setOnClickListener(this);
		madapter = new TimeAxisAdapter(this, mlist);
		lv_result.setAdapter(madapter);
	}

	@Override
	protected void initData() {
		mDialog = new LoadingDialog(TimeAxisActivity.this, "数据获取中...");
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.show();
		RequestParams rp = new RequestParams();
		// If no token is stored, an empty string is sent.
		rp.add("token", prefs.getString("token", ""));
		rp.add("sfzh", getIntent().getStringExtra("sfzh"));
		AsyncHttpClient client = new AsyncHttpClient();
		client.get(Globle.getGRCX, rp, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				Log.i("response", response.toString());
				mDialog.dismiss();
				try {
					// This endpoint nests its status in response.result.result_code rather than a
					// top-level code. A missing key throws JSONException, which is only logged
					// after the dialog is gone.
					JSONObject result = response.getJSONObject("result");
					if (result.getInt("result_code") == 0) {
						ArrayList<TimeAxisBean> list = ParseJson.getAxisBean(response.getJSONArray("data"));
						// Clearing first keeps a reload from stacking rows. A null parse result
						// leaves the list empty, so the 暂无数据 label is shown.
						mlist.clear();
						if (list != null) {
							mlist.addAll(list);
						}
						madapter.notifyDataSetChanged();
						tv_zwsj.setVisibility(mlist.isEmpty() ? View.VISIBLE : View.GONE);
					} else {
						// On a non-zero result_code, the server's msg is shown as a toast, or an
						// empty toast if msg is absent.
						showShort(result.optString("msg"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
				// The dialog is dismissed here as well, so a failed request does not leave the
				// screen blocked; nothing else is shown to the user.
				Log.i("statusCode", statusCode + "");
				mDialog.dismiss();
			}
		});
	}

	@Override
	protected void initListener() {
	}
}
