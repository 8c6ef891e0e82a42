/*
 * Loads the activity list once with the stored token from Globle.GETFUPLIST and shows it through
 * ZthdAdapter over mlist. initView creates prefs, the adapter and the views, which initData and
 * initListener both use. A code of 0 refills mlist from ParseJson.getZthdlist and toggles the
 * empty label; any other code becomes a toast via getValue.toFormartHttp. Tapping a row shows that
 * row's title and body in an AlertDialog built straight from mlist, with no second request.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.adapter.ZthdAdapter;
import com.galvazo.sunshinepovertyalleviation.bean.ZthdBean;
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

import java.util.ArrayList;

/**
 * 专题活动: the list of poverty-alleviation activities (title and release time); a tap shows the
 * activity's body. The list items carry no id, so the body comes from the list itself.
 */
public class ZthdActivity extends MyBaseActivity {
	private ImageView back;
	private TextView title, tv_zwsj;
	private ListView lv_result;
	/**
	 * Used both to build the adapter and by the tap handler; it is refilled in place and never
	 * reassigned.
	 */
	private ArrayList<ZthdBean> mlist = new ArrayList<ZthdBean>();
	private ZthdAdapter madapter;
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
		setContentView(R.layout.activity_zthd);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		back = (ImageView) findViewById(R.id.back);
		title = (TextView) findViewById(R.id.title);
		tv_zwsj = (TextView) findViewById(R.id.tv_zwsj);// 暂无数据
		lv_result = (ListView) findViewById(R.id.lv_result);
		title.setText("专题活动");
		back.setOnClickListener(this);
		madapter = new ZthdAdapter(this, mlist);
		lv_result.setAdapter(madapter);
	}

	@Override
	protected void initData() {
		mDialog = new LoadingDialog(ZthdActivity.this, "数据获取中...");
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.show();
		RequestParams rp = new RequestParams();
		// Only the token is sent; if none is stored it goes as an empty string.
		rp.add("token", prefs.getString("token", ""));
		AsyncHttpClient client = new AsyncHttpClient();
		client.get(Globle.GETFUPLIST, rp, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				Log.i("response", response.toString());
				mDialog.dismiss();
				try {
					// A missing code throws and is only logged; by then the dialog is already
					// dismissed.
					if (response.getInt("code") == 0) {
						ArrayList<ZthdBean> list = ParseJson.getZthdlist(response);
						// Clearing first keeps a reload from stacking rows, and a null parse
						// result leaves the list empty.
						mlist.clear();
						if (list != null) {
							mlist.addAll(list);
						}
						madapter.notifyDataSetChanged();
						// The 暂无数据 label shows exactly when the refilled list is empty, including
						// when parsing returned null.
						tv_zwsj.setVisibility(mlist.isEmpty() ? View.VISIBLE : View.GONE);
					} else {
						showShort(getValue.toFormartHttp(response.getInt("code")));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
				Log.i("statusCode", statusCode + "");
				// Dismissing keeps the screen usable; the list keeps whatever rows it already had.
				mDialog.dismiss();
			}
		});
	}

	@Override
	protected void initListener() {
		lv_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position indexes mlist, the list the adapter was given. The dialog has no
				// buttons and shows only the title and body.
				new AlertDialog.Builder(ZthdActivity.this).setTitle(mlist.get(position).getTitle())
						.setMessage(mlist.get(position).getBody()).show();
			}
		});
	}
}
