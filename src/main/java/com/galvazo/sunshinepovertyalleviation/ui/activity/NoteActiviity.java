/*
 * Loads the signed-in helper's households from the server using the stored token, and shows each
 * one as a row with the head of household's name and an address. Tapping a row opens
 * NoteClassActivity with that household's bean. The response handler replaces mlist and builds the
 * rows from it in the same order. That is why the click listener's position picks the bean behind
 * the tapped row.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.bean.NoteListBean;
import com.galvazo.sunshinepovertyalleviation.globle.Globle;
import com.galvazo.sunshinepovertyalleviation.ui.view.LoadingDialog;
import com.galvazo.sunshinepovertyalleviation.util.ParseJson;
import com.galvazo.sunshinepovertyalleviation.util.getValue;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 帮扶笔记: the helper's households; a tap opens the household's notes (NoteClassActivity).
 */
public class NoteActiviity extends MyBaseActivity {

	private ImageView back;
	private TextView tv_zwsj;
	private ListView lv_result;
	private SharedPreferences prefs;
	private LoadingDialog mDialog;
	/**
	 * Starts empty, and no adapter is set until a response arrives, so there are no rows to tap
	 * before then. Each successful response replaces the list wholesale rather than appending to
	 * it.
	 */
	private ArrayList<NoteListBean> mlist = new ArrayList<NoteListBean>();

	@Override
	protected void initView() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_note);
		// initData reads the token from these preferences, so this must be set before initData
		// runs.
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		back = (ImageView) findViewById(R.id.back);
		tv_zwsj = (TextView) findViewById(R.id.tv_zwsj);
		lv_result = (ListView) findViewById(R.id.lv_result);
		back.setOnClickListener(this);
		lv_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(NoteActiviity.this, NoteClassActivity.class);
				Bundle bundle = new Bundle();
				// The bean is passed whole as a Serializable extra under the key "noteBean", and
				// the receiving screen has to read that same key.
				bundle.putSerializable("noteBean", mlist.get(position));
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});
	}

	@Override
	protected void initData() {
		mDialog = new LoadingDialog(this, "数据获取中...");
		mDialog.setCanceledOnTouchOutside(false);
		// An outside tap cannot dismiss it, and both callbacks below dismiss it, including the
		// branch for a non-zero code.
		mDialog.show();
		RequestParams rp = new RequestParams();
		// A missing token is sent as an empty string rather than left out.
		rp.add("token", prefs.getString("token", ""));
		AsyncHttpClient client = new AsyncHttpClient();
		client.post(Globle.GETPKH, rp, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				Log.i("response", response.toString());
				try {
					// Dismissed before the code is read, so a malformed response that throws
					// JSONException still closes the dialog.
					mDialog.dismiss();
					if (response.getInt("code") == 0) {
						mlist = ParseJson.getNotelist(response.getJSONArray("list"));
						// 每行: 户主, 地址
						ArrayList<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
						for (NoteListBean bean : mlist) {
							HashMap<String, String> row = new HashMap<String, String>();
							row.put("hz", bean.getHz());
							// The address is the three place fields joined with no separator: for
							// example, county 甲县, town 乙镇 and village 丙村 become 甲县乙镇丙村.
							row.put("dz", bean.getSsxq() + bean.getSsxz() + bean.getSsc());
							rows.add(row);
						}
						// An empty list shows the tv_zwsj placeholder, and any row count above
						// zero hides it.
						tv_zwsj.setVisibility(mlist.size() > 0 ? View.GONE : View.VISIBLE);
						// The keys "hz" and "dz" are matched by position to tv_title and
						// tv_content in item_note.
						lv_result.setAdapter(new SimpleAdapter(NoteActiviity.this, rows, R.layout.item_note,
								new String[] { "hz", "dz" }, new int[] { R.id.tv_title, R.id.tv_content }));
					} else {
						// A non-zero code leaves the previous list and adapter in place and only
						// shows the message that getValue.toFormartHttp gives for that code.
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
				showShort("数据获取失败，请检查网络后重试");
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
