/*
 * Shows a centered dialog that fetches a list from the server when it is created and displays it,
 * then reports the tapped row's position to a callback. onCreate runs init, which shows the
 * progress bar and loading text and hides the list. getData then sends a GET request carrying the
 * stored token. If the response's code field is 0, the parsed list replaces the static mlist. If
 * that list has any entries, a message to mHandler calls setData, which swaps the loading views
 * for the filled list. A nonzero code shows a toast instead. An empty list or a failed request
 * leaves the loading views showing.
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

public class SearchXZCResultDialog extends Dialog {
	private Context context;
	ListView lv_result;
	private onItemClickListenerInterface inface;
	/**
	 * This field is static, so every instance of this class shares it, and each successful fetch
	 * replaces it. The adapter is built from it, so a position passed to dosn indexes the list as
	 * last set here.
	 */
	public static ArrayList<Countybean> mlist = new ArrayList<Countybean>();
	private ProgressBar pBar;
	private TextView tv_getdata;
	/**
	 * This is the msg.what value that mHandler routes to setData.
	 */
	private final int HTTP_OK = 0;
	String url = "";
	private Handler mHandler;
	private SharedPreferences prefs;

	public SearchXZCResultDialog(Context context, int dialogLiteStyle) {
		super(context, dialogLiteStyle);
		this.context = context;
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The Handler is created without a Looper argument, so it is bound to the looper of the
		// thread that builds the dialog. setData, which changes views, therefore runs on that
		// thread.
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
		// The token comes from the default shared preferences, and an empty string is sent if none
		// is stored.
		rp.add("token", prefs.getString("token", ""));
		AsyncHttpClient client = new AsyncHttpClient();

		client.get(Globle.GETXQRESULT, rp, new JsonHttpResponseHandler() {

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
				try {
					if (response.getInt("code") == 0) {
						mlist = ParseJson.getCountylist(response);
						// An empty list sends no message, so the progress bar and loading text
						// stay visible.
						if (mlist.size() > 0) {
							mHandler.sendEmptyMessage(HTTP_OK);
						}
					} else {
						// getValue.toFormartHttp turns the nonzero code into the toast text.
						Toast.makeText(context,
								getValue.toFormartHttp(response.getInt("code")),
								Toast.LENGTH_SHORT).show();
					}

				} catch (JSONException e) {
					// A code field that is missing or not an integer ends up here and is only
					// printed, so the loading views stay.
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
		// This runs after setAdapter, so the height helper measures the rows of the new list.
		getValue.setListViewHeightBasedOnChildren(lv_result, 0);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
		// init runs first so the views exist before any response can reach setData.
		getData();
	}

	/** * 设置列表项的点击监听 */
	public void setonClickListener(onItemClickListenerInterface inface) {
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
		// The window is 60% of the screen width by 35% of its height. On a 1080x1920 screen that
		// is 648 by 672 pixels.
		lp.width = (int) (d.widthPixels * 0.6);
		lp.height = (int) (d.heightPixels * 0.35);
		dialogWindow.setAttributes(lp);
		setCanceledOnTouchOutside(true);

		// 设置控件响应
		lv_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int positon,
					long arg3) {
				// setonClickListener must have been called before a row is tapped, since the
				// stored callback is called directly.
				inface.dosn(positon);
			}

		});

	}

	/** * 点击监听事件接口 */
	public interface onItemClickListenerInterface {
		public void dosn(int position);
	}

}
