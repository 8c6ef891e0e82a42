/*
 * Runs the main screen: four fragment pages behind bottom tabs, a logoff flow, a server version
 * check and a one-time location report. onCreate starts push work, configures the location client,
 * sends the version request, builds the views and pager, and then creates the static handler. The
 * HTTP callbacks do not change the UI themselves. They send codes 0, 2 or 3 to mhandler, which
 * either runs the update check or dismisses the loading dialog, resets the stored isfrist flag and
 * opens the login screen. The location listener keeps only the first fix and posts it to the
 * server along with the stored token.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.android.pushservice.PushManager;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.globle.Globle;
import com.galvazo.sunshinepovertyalleviation.push.MyPushMessageReceiver;
import com.galvazo.sunshinepovertyalleviation.ui.fragment.MyAssistFragment;
import com.galvazo.sunshinepovertyalleviation.ui.fragment.MyGuideFragment;
import com.galvazo.sunshinepovertyalleviation.ui.fragment.MyPolicyFragment;
import com.galvazo.sunshinepovertyalleviation.ui.fragment.MyPublicityFragment;
import com.galvazo.sunshinepovertyalleviation.ui.view.LoadingDialog;
import com.galvazo.sunshinepovertyalleviation.ui.view.LogoffDialog;
import com.galvazo.sunshinepovertyalleviation.ui.view.loagoffDialog;
import com.galvazo.sunshinepovertyalleviation.util.NoScrollViewPager;
import com.galvazo.sunshinepovertyalleviation.util.UpdateManager;
import com.galvazo.sunshinepovertyalleviation.util.getValue;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends FragmentActivity implements View.OnClickListener {
	// 主界面左上角
	private TextView title;
	private ImageView myback;
	private ImageView myinfo;
	private ImageView iv_myAssist, iv_myService, iv_myPolicy, iv_mySunshinePcy;
	private TextView tv_myAssist, tv_myService, tv_myPolicy, tv_mySunshinePcy;
	private RelativeLayout rl_myService, rl_mySunshinePcy, rl_myAssist,
			rl_myPolicy;
	private NoScrollViewPager mViewPager;
	private List<Fragment> fragments;
	/**
	 * Time in milliseconds of the last back press that showed the exit toast. Because it starts at
	 * 0, the first press always shows the toast instead of closing the screen.
	 */
	private long mExitTime = 0;
	/**
	 * Version number that the server's "version" value is compared against in setVersion.
	 */
	private int NewVersion = 22;
	private UpdateManager mUpdateManager;
	private String myVersion;
	private LoadingDialog mloadlog;
	private SharedPreferences prefs;
	private LogoffDialog mlogoffdialog;
	private loagoffDialog mShureDialog;
	/**
	 * Incremented on each Notification() call so that every notification's "name" extra differs.
	 */
	private int count = 0;
	private String mVersion, mDesc;
	/**
	 * Filled from the "fbsj" and "fbxx" arrays of the version response. Both fields are public
	 * static, so other classes can read them once the response has arrived.
	 */
	public static String[] strs;
	public static String[] strxxs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		PushManager.startWork(getApplicationContext(),
				0, // 登陆类型选择,
				// 这里选择是api_key方式
				"YOUR_BAIDU_PUSH_API_KEY");
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		mLocationClient = new LocationClient(getApplicationContext()); // 声明LocationClient类
		mLocationClient.registerLocationListener(myListener); // 注册监听函数
		initLocation();
		getVerSion();
		initView();
		initAdapter();
		// Messages are dispatched by what. Code 0 runs the update check, 1 shows a push
		// notification, 8 closes the screen, 2 and 3 end a logoff. The handler is public static,
		// so code outside this activity can post to it.
		mhandler = new Handler() {
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				// 版本更新
				case 0:
					setVersion();
					break;
				case 1:
					Notification();
					break;
				case 8:
					finish();
					break;
				// 注销成功
				case 2:
					mloadlog.dismiss();
					Toast.makeText(MainActivity.this, "注销成功", Toast.LENGTH_SHORT)
							.show();
					// Both the success and failure cases reset isfrist to 0 before opening the
					// login screen. Whatever the server answers, the user ends up logged out
					// locally.
					prefs.edit().putInt("isfrist", 0).commit();
					Intent intent = new Intent(MainActivity.this,
							LoginActivity.class);
					startActivity(intent);
					finish();
					break;
				case 3:
					mloadlog.dismiss();
					Toast.makeText(MainActivity.this, "注销失败,强制退出",
							Toast.LENGTH_SHORT).show();
					prefs.edit().putInt("isfrist", 0).commit();
					Intent intent1 = new Intent(MainActivity.this,
							LoginActivity.class);
					startActivity(intent1);
					finish();
					break;
				default:
					break;
				}

			}
		};

	}

	/**
	 * Posts the captured fix to SAVEMESSAGE as jd (longitude), wd (latitude) and dldd (address),
	 * together with the stored token. The success response is ignored and failures are only
	 * logged.
	 */
	private void SaveMessage() {
		RequestParams rp = new RequestParams();
		rp.add("token", prefs.getString("token", ""));
		rp.add("jd", mLongitude);
		rp.add("wd", mLatitude);
		rp.add("dldd", mAddress);
		AsyncHttpClient client = new AsyncHttpClient();
		client.post(Globle.SAVEMESSAGE, rp, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					String responseString, Throwable throwable) {
				Log.i("statusCode", statusCode + "");
				Log.i("headers", headers + "");
				Log.i("throwable", throwable + "");
			}

		});
	}

	public class MyLocationListener implements BDLocationListener {
		@Override
		public void onReceiveLocation(BDLocation location) {
			// The client delivers a fix about every 1000 ms while running, but only the first fix
			// is used. isfistIn is cleared on that first fix even when its address is empty, so an
			// empty-address fix is never retried or posted.
			if (isfistIn) {
				mAddress = location.getAddrStr() == null ? "" : location.getAddrStr();
				mLatitude = location.getLatitude() + "";
				mLongitude = location.getLongitude() + "";
				Log.i("BaiduLocationApiDem", mAddress);
				Log.i("zxd", location.toString());
				isfistIn = false;
				if (!mAddress.equals("")) {
					SaveMessage();
				}
			}
		}

		@Override
		public void onConnectHotSpotMessage(String arg0, int arg1) {
		}

	}

	// ---------------------------定位用到的东西-----
	private String mAddress = "";
	private String mLatitude = "";
	private String mLongitude = "";
	public LocationClient mLocationClient = null;
	public BDLocationListener myListener = new MyLocationListener();
	/**
	 * True until the first location fix arrives. After that the listener ignores every further fix
	 * for the rest of this activity's life.
	 */
	private boolean isfistIn = true;

	// ------------------------------定位结束-----

	public static Handler mhandler;

	/**
	 * Only stores options. Fixes start arriving once onStart calls mLocationClient.start().
	 */
	private void initLocation() {
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式为高精度
		option.setCoorType("bd09ll");// 设置返回的定位结果坐标系为bd09ll
		option.setScanSpan(1000);// 设置发起定位请求的间隔（毫秒）
		option.setIsNeedAddress(true);// 需要地址信息
		option.setOpenGps(true);// 使用gps
		option.setLocationNotify(true);// gps有效时输出GPS结果
		option.setIsNeedLocationDescribe(true);// 需要位置语义化结果
		option.setIsNeedLocationPoiList(true);// 需要POI结果
		option.setIgnoreKillProcess(false);// stop的时候杀死定位进程
		option.SetIgnoreCacheException(false);// 收集CRASH信息
		option.setEnableSimulateGps(false);// 过滤gps仿真结果
		mLocationClient.setLocOption(option);
	}

	/**
	 * Location updates run only while the activity is visible: they start here and stop in onStop.
	 */
	protected void onStart() {
		super.onStart();
		mLocationClient.start();
	}

	protected void onStop() {
		super.onStop();
		mLocationClient.stop();
	}

	/**
	 * The title and text are taken from the static mtitle and mcontent fields of
	 * MyPushMessageReceiver when this runs. Tapping the notification opens ZFTBDetailActivity.
	 */
	private void Notification() {
		/** 为了能点击一次增加一次数目，这里的name传递了一个变量 */
		count++;
		// 初始化通知管理器
		NotificationManager nm = (NotificationManager) this
				.getSystemService(Context.NOTIFICATION_SERVICE);
		/** 定义通知栏展现的内容信息 */
		int icon = R.drawable.login_title;
		CharSequence tickerText = "消息通知";
		long when = System.currentTimeMillis();
		Notification n = new Notification(icon, tickerText, when);
		// 点击后自动清除
		n.flags = Notification.FLAG_AUTO_CANCEL;
		/** 定义下拉通知栏时要展现的内容信息 */
		Context context = this;
		CharSequence contentTitle = MyPushMessageReceiver.mtitle;
		CharSequence contentText = MyPushMessageReceiver.mcontent;
		Intent it = new Intent(this, ZFTBDetailActivity.class);
		// 此处将该name数据携带给即将打开的Activity
		it.putExtra("name", "name:" + count);
		// The extra carries "name:" plus the running count, for example "name:1" and then
		// "name:2".
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0, it,
				Intent.FLAG_ACTIVITY_NEW_TASK);
		n.setLatestEventInfo(context, contentTitle, contentText, contentIntent);
		n.defaults = Notification.DEFAULT_ALL;// 设置声音,震动,闪光
		// Every call uses notification id 1, so a new push notification replaces the one already
		// shown.
		nm.notify(1, n);
	}

	/**
	 * Fetches the app version info with the stored token. When the result code is 0 it saves
	 * version, content, xmVersion and the optional fbsj/fbxx arrays, then sends message 0 to the
	 * handler.
	 */
	private void getVerSion() {
		RequestParams rp = new RequestParams();
		rp.add("token", prefs.getString("token", ""));
		AsyncHttpClient client = new AsyncHttpClient();
		client.get(Globle.GETAPPVERSION, rp, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
				Log.i("response", response.toString());
				try {
					if (response.getInt("code") == 0) {
						mVersion = response.getJSONObject("result").optString(
								"version");
						mDesc = response.getJSONObject("result").optString(
								"content");
						myVersion = response.getJSONObject("result").optString(
								"xmVersion");
						// fbsj and fbxx are optional. If a key is missing, its static array keeps
						// whatever value it had before (null on first use).
						if (response.getJSONObject("result").has("fbsj")) {
							JSONArray mtimeary = response.getJSONObject(
									"result").getJSONArray("fbsj");
							strs = new String[mtimeary.length()];
							for (int i = 0; i < mtimeary.length(); i++) {
								strs[i] = mtimeary.get(i).toString();
							}
						}
						if (response.getJSONObject("result").has("fbxx")) {
							JSONArray mstrary = response.getJSONObject(
									"result").getJSONArray("fbxx");
							strxxs = new String[mstrary.length()];
							for (int i = 0; i < mstrary.length(); i++) {
								strxxs[i] = mstrary.get(i).toString();
							}
						}
						// An empty "version" means there is nothing to compare, so no update check
						// is queued.
						if (mVersion.equals("")) {
							return;
						} else {
							mhandler.sendEmptyMessage(0);
						}
					} else {
						// Any non-zero code is handed to getValue.toFormartHttp, and the version
						// fields stay unset.
						getValue.toFormartHttp(response.getInt("code"));
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					String responseString, Throwable throwable) {
				Log.i("statusCode", statusCode + "");
				Log.i("headers", headers + "");
				Log.i("throwable", throwable + "");
			}

		});
	}

	private void setVersion() {
		// The update dialog appears only when the server version is strictly greater. For example,
		// "23" gives 22 < 23, so UpdateManager starts; "22" does nothing.
		if (NewVersion < Integer.parseInt(mVersion)) {
			mUpdateManager = new UpdateManager(MainActivity.this, myVersion,
					mDesc);
			mUpdateManager.checkUpdateInfo();
		}
	}

	private void initView() {
		// 设置沉浸式状态栏
		initState();
		title = (TextView) findViewById(R.id.title);
		myinfo = (ImageView) findViewById(R.id.myInfo);
		myback = (ImageView) findViewById(R.id.myback);
		mViewPager = (NoScrollViewPager) findViewById(R.id.viewPager);
		rl_myAssist = (RelativeLayout) findViewById(R.id.rl_myAssist);
		rl_myService = (RelativeLayout) findViewById(R.id.rl_myService);
		rl_myPolicy = (RelativeLayout) findViewById(R.id.rl_myPolicy);
		rl_mySunshinePcy = (RelativeLayout) findViewById(R.id.rl_mySunshinePcy);
		iv_myAssist = (ImageView) findViewById(R.id.iv_myAssist);
		iv_myService = (ImageView) findViewById(R.id.iv_myService);
		iv_myPolicy = (ImageView) findViewById(R.id.iv_myPolicy);
		iv_mySunshinePcy = (ImageView) findViewById(R.id.iv_mySunshinePcy);
		tv_myAssist = (TextView) findViewById(R.id.tv_myAssist);
		tv_myService = (TextView) findViewById(R.id.tv_myService);
		tv_myPolicy = (TextView) findViewById(R.id.tv_myPolicy);
		tv_mySunshinePcy = (TextView) findViewById(R.id.tv_mySunshinePcy);

		// The pager is set not to scroll, and the tab handlers switch pages with
		// setCurrentItem(..., false), which skips the slide animation.
		mViewPager.setNoScroll(true);

		rl_myAssist.setOnClickListener(this);
		rl_myService.setOnClickListener(this);
		rl_myPolicy.setOnClickListener(this);
		rl_mySunshinePcy.setOnClickListener(this);
		iv_myAssist.setSelected(true);
		myinfo.setOnClickListener(this);
		myback.setOnClickListener(this);
		tv_myAssist.setTextColor(Color.parseColor("#68B8E2"));
		// The first tab starts in the selected state, which matches page 0 shown by the pager.
		title.setText("扶贫阵地");
	}

	private void initAdapter() {
		fragments = new ArrayList<Fragment>();

		// Order fixes the page index: 0 is assist, 1 is policy, 2 is guide and 3 is publicity.
		// onClick refers to these indices.
		fragments.add(new MyAssistFragment());
		fragments.add(new MyPolicyFragment());
		fragments.add(new MyGuideFragment());
		fragments.add(new MyPublicityFragment());

		mViewPager.setAdapter(mAdapter);
	}

	@SuppressLint("InlinedApi")
	private void initState() {
		// On API 19 and later the status and navigation bars are made translucent. The ll_bar
		// spacer is then shown at status-bar height so the content is not drawn under the status
		// bar.
		if (Build.VERSION.SDK_INT >= 19) {
			getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
			// 占位栏撑开状态栏高度
			LinearLayout linear_bar = (LinearLayout) findViewById(R.id.ll_bar);
			linear_bar.setVisibility(View.VISIBLE);
			int statusHeight = getStatusBarHeight();
			LinearLayout.LayoutParams params = (android.widget.LinearLayout.LayoutParams) linear_bar
					.getLayoutParams();
			params.height = statusHeight;
			linear_bar.setLayoutParams(params);
		}
	}

	/**
	 * Reads the internal status_bar_height dimension id through reflection and converts it to
	 * pixels. If any step throws, it returns 0, and the spacer then gets zero height.
	 */
	private int getStatusBarHeight() {
		int statusBarHeight = 0;
		try {
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			Object obj = c.newInstance();
			Field field = c.getField("status_bar_height");
			int x = Integer.parseInt(field.get(obj).toString());
			statusBarHeight = getResources().getDimensionPixelSize(x);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return statusBarHeight;
	}

	/**
	 * Pages come from the prebuilt fragments list instead of being created on demand, so each
	 * position always maps to the same fragment instance.
	 */
	FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(
			getSupportFragmentManager()) {

		@Override
		public Fragment getItem(int position) {
			Fragment frag = fragments.get(position);
			Bundle data = new Bundle();
			// Each fragment gets its page index as a string argument, for example "2" for the
			// guide page.
			data.putString("id", position + "");
			frag.setArguments(data);
			return frag;
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		// Shows the fragment each time its page is instantiated. This undoes the hide applied in
		// destroyItem.
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			Fragment fragment = (Fragment) super.instantiateItem(container,
					position);
			getSupportFragmentManager().beginTransaction().show(fragment)
					.commit();
			return fragment;
		}

		// Hides the fragment instead of calling super. The fragment is never detached, so its view
		// and state stay alive when the page leaves the pager's window.
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			Fragment fragment = (Fragment) fragments.get(position);
			getSupportFragmentManager().beginTransaction().hide(fragment)
					.commit();
		}
	};

	@Override
	public void onClick(View v) {
		// Each tab case sets the title, switches the pager, marks its own icon as selected and
		// highlights its label with #68B8E2. The other three icons are deselected and their labels
		// reset to #333333.
		switch (v.getId()) {
		case R.id.myInfo:
			startActivity(new Intent(MainActivity.this, MyInfoActivity.class));
			break;
		case R.id.myback:
			mlogoffdialog = new LogoffDialog(MainActivity.this,
					R.style.DialogTheme);
			mlogoffdialog.show();
			// Cancel only closes the dialog. Confirm closes it, shows a "正在退出..." loading dialog
			// that cannot be dismissed by an outside tap, and sends the logoff request.
			mlogoffdialog
					.setOnClickListener(new LogoffDialog.SetClickListenerInterface() {

						@Override
						public void qxdosn() {
							mlogoffdialog.dismiss();
						}

						@Override
						public void qddosn() {
							mlogoffdialog.dismiss();
							// 退出操作
							mloadlog = new LoadingDialog(MainActivity.this,
									"正在退出...");
							mloadlog.setCanceledOnTouchOutside(false);
							mloadlog.show();
							thread();
						}
					});
			break;
		case R.id.rl_myAssist:
			title.setText("扶贫阵地");
			mViewPager.setCurrentItem(0, false);
			iv_myAssist.setSelected(true);
			tv_myAssist.setTextColor(Color.parseColor("#68B8E2"));
			tv_myService.setTextColor(Color.parseColor("#333333"));
			tv_myPolicy.setTextColor(Color.parseColor("#333333"));
			tv_mySunshinePcy.setTextColor(Color.parseColor("#333333"));

			iv_myService.setSelected(false);
			iv_myPolicy.setSelected(false);
			iv_mySunshinePcy.setSelected(false);
			break;
		case R.id.rl_myService:
			title.setText("党建先锋");
			// The service tab maps to page 3 (MyPublicityFragment), not to its position in the tab
			// row.
			mViewPager.setCurrentItem(3, false);
			iv_myService.setSelected(true);
			tv_myService.setTextColor(Color.parseColor("#68B8E2"));
			tv_myAssist.setTextColor(Color.parseColor("#333333"));
			tv_myPolicy.setTextColor(Color.parseColor("#333333"));
			tv_mySunshinePcy.setTextColor(Color.parseColor("#333333"));

			iv_myAssist.setSelected(false);
			iv_myPolicy.setSelected(false);
			iv_mySunshinePcy.setSelected(false);
			break;
		case R.id.rl_mySunshinePcy:
			title.setText("监督曝光");
			// The sunshine tab shows page 2 (MyGuideFragment).
			mViewPager.setCurrentItem(2, false);
			iv_mySunshinePcy.setSelected(true);
			tv_mySunshinePcy.setTextColor(Color.parseColor("#68B8E2"));
			tv_myAssist.setTextColor(Color.parseColor("#333333"));
			tv_myService.setTextColor(Color.parseColor("#333333"));
			tv_myPolicy.setTextColor(Color.parseColor("#333333"));

			iv_myAssist.setSelected(false);
			iv_myService.setSelected(false);
			iv_myPolicy.setSelected(false);
			break;
		case R.id.rl_myPolicy:
			title.setText("我的设置");
			// The policy tab shows page 1 (MyPolicyFragment) under the settings title.
			mViewPager.setCurrentItem(1, false);
			iv_myPolicy.setSelected(true);
			tv_myPolicy.setTextColor(Color.parseColor("#68B8E2"));
			tv_myAssist.setTextColor(Color.parseColor("#333333"));
			tv_myService.setTextColor(Color.parseColor("#333333"));
			tv_mySunshinePcy.setTextColor(Color.parseColor("#333333"));

			iv_myAssist.setSelected(false);
			iv_myService.setSelected(false);
			iv_mySunshinePcy.setSelected(false);
			break;
		}
	}

	/**
	 * Sends the logoff request with the stored token. Code 0 from the server sends message 2; any
	 * other code or a failed request sends 3.
	 */
	private void thread() {
		RequestParams rp = new RequestParams();
		rp.add("token", prefs.getString("token", ""));
		AsyncHttpClient client = new AsyncHttpClient();
		client.get(Globle.GETLOGINOUT, rp, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
				Log.i("response", response.toString());
				try {
					if (response.getInt("code") == 0) {
						mhandler.sendEmptyMessage(2);
					} else {
						mhandler.sendEmptyMessage(3);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					Throwable throwable, JSONObject errorResponse) {
				Log.i("statusCode", statusCode + "");
				Log.i("headers", headers + "");
				Log.i("throwable", throwable + "");
				mhandler.sendEmptyMessage(3);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					String responseString, Throwable throwable) {
				// Failures that carry a plain-text body are passed to the JSON failure overload
				// with a null body, so both failure paths send message 3.
				onFailure(statusCode, headers, throwable, (JSONObject) null);
			}

		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			// Two back presses within 2000 ms close the screen. For example, presses at 10000 ms
			// and 11500 ms are 1500 ms apart and finish the activity; a second press at 12500 ms
			// would only show the toast again and reset the timer.
			if ((System.currentTimeMillis() - mExitTime) < 2000) {
				finish();
			} else {
				Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
				mExitTime = System.currentTimeMillis();
			}
			// Every back press is consumed here, so the default back handling never runs.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
