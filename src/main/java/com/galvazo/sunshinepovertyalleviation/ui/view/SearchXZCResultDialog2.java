/*
 * Shows a centered dialog that loads a list for the code passed to its constructor and reports the
 * tapped row's position to a callback. init sets up the loading state: the progress bar and text
 * are visible and the list is hidden. getData then sends a GET request with the stored token and
 * xianCode as the code parameter. When the response code is 0, ParseJson.getCountylist1 fills the
 * static mlist. If that list has entries, mHandler calls setData, which hides the loading views
 * and shows the list. Any other code shows a toast. A failed request is only logged, and the
 * loading views remain.
 */
package com.galvazo.sunshinepovertyalleviation.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.adapter.mCountyAdapter;
import com.galvazo.sunshinepovertyalleviation.bean.Countybean;
import com.galvazo.sunshinepovertyalleviation.globle.Globle;
import com.galvazo.sunshinepovertyalleviation.util.ParseJson;
import com.galvazo.sunshinepovertyalleviation.util.getValue;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchXZCResultDialog2 extends Dialog {
	private Context context;
	ListView lv_result;
	private onItemonClickListenerInterface inface;
	/**
	 * This static list belongs to this class alone, not to SearchXZCResultDialog's list of the
	 * same name. All instances of this class share it, and each successful response overwrites it.
	 */
	public static ArrayList<Countybean> mlist = new ArrayList<Countybean>();
	private ProgressBar pBar;
	private TextView tv_getdata;
	/**
	 * mHandler compares msg.what against this value before calling setData.
	 */
	private final int HTTP_OK = 0;
	String url = "";
	private Handler mHandler;
	private String xianCode;
	private SharedPreferences prefs;

	public SearchXZCResultDialog2(Context context, int dialogLiteStyle,
			String xianCode) {
		super(context, dialogLiteStyle);
		this.context = context;
		this.xianCode = xianCode;
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The handler is tied to the looper of the constructing thread, so setData's view changes
		// happen on that thread.
		mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case HTTP_OK:
					setData();
					break;
				default:
					break;
				}
			}
		};
	}

	private void getData() {

		RequestParams rp = new RequestParams();
		rp.add("token", prefs.getString("token", ""));
		// xianCode is sent unchanged as the code parameter, and the constructor does not check it
		// for null or empty.
		rp.add("code", xianCode);
		AsyncHttpClient client = new AsyncHttpClient();

		client.get(Globle.GETXZRESULT, rp, new JsonHttpResponseHandler() {

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
				try {
					if (response.getInt("code") == 0) {
						mlist = ParseJson.getCountylist1(response);
						// If the parse gives zero entries, no message is sent and the dialog keeps
						// showing its loading views.
						if (mlist.size() > 0) {
							mHandler.sendEmptyMessage(HTTP_OK);
						}
					} else {
						// The toast text comes from getValue.toFormartHttp applied to the nonzero
						// response code.
						Toast.makeText(context,
								getValue.toFormartHttp(response.getInt("code")),
								Toast.LENGTH_SHORT).show();
					}

				} catch (JSONException e) {
					// If the code field is absent or not an integer, the error is only printed and
					// the view does not change.
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					String responseString, Throwable throwable) {
				// 请求失败处理
				Log.i("statusCode", statusCode + "");
				Log.i("headers", headers + "");
				Log.i("throwable", throwable + "");
			}
		});

	}

	private void setData() {
		pBar.setVisibility(View.GONE);
		tv_getdata.setVisibility(View.GONE);
		lv_result.setVisibility(View.VISIBLE);
		mCountyAdapter mAdapter = new mCountyAdapter(context, mlist);
		lv_result.setAdapter(mAdapter);
		// The list's height is adjusted only after the adapter is set, so the helper can see the
		// new rows.
		getValue.setListViewHeightBasedOnChildren(lv_result, 0);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
		// init must come before getData because a response handled through setData uses the views
		// that init looked up.
		getData();
	}

	/** * 设置列表项的点击监听 */
	public void setonClickListener(onItemonClickListenerInterface inface) {
		this.inface = inface;
	}

	private void init() {
		View view = LayoutInflater.from(context).inflate(
				R.layout.dialog_search_xzc, null);
		lv_result = (ListView) view.findViewById(R.id.lv_result);
		pBar = (ProgressBar) view.findViewById(R.id.pBar);
		lv_result.setVisibility(View.GONE);
		pBar.setVisibility(View.VISIBLE);
		tv_getdata = (TextView) view.findViewById(R.id.tv_getdata);
		tv_getdata.setVisibility(View.VISIBLE);
		setContentView(view);

		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();

		dialogWindow.setGravity(Gravity.CENTER);
		DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
		// The window is 60% of the width by 35% of the height. For example, 720x1280 gives 432 by
		// 448 pixels.
		lp.width = (int) (d.widthPixels * 0.6);
		lp.height = (int) (d.heightPixels * 0.35);
		dialogWindow.setAttributes(lp);
		// Touching outside the window cancels the dialog. In-flight requests are not cancelled
		// here.
		setCanceledOnTouchOutside(true);

		// 设置控件响应
		lv_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int positon,
					long arg3) {
				// The raw row position goes to dosn, so the callback must be set before the user
				// can tap a row.
				inface.dosn(positon);
			}

		});

	}

	/** * 点击监听事件接口 */
	public interface onItemonClickListenerInterface {
		public void dosn(int position);
	}

}
