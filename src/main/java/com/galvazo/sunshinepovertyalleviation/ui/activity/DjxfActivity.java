/*
 * Shows two pages from one web portal as tabs on a single screen. initView sets up both WebViews
 * with JavaScript and geolocation, loads the list page into one and the video list into the other,
 * and shows only the first. onClick swaps which view is visible and recolors the tab labels and
 * their underline bars. Geolocation is granted only to origins whose scheme, host and port match
 * the portal, as decided by isPortalOrigin.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;

import java.lang.reflect.Field;

public class DjxfActivity extends MyBaseActivity
{
	/**
	 * Base for both pages. isPortalOrigin also checks location requests against its scheme, host
	 * and port, so changing it changes which sites may get the device location.
	 */
	private static final String PORTAL_URL = "http://portal.example/web/views/";

	private ImageView back;
	private TextView title, tv_grcx, tv_shcx;
	/**
	 * Underline bars under the two tab labels; the selected tab's bar is blue and the other is
	 * gray.
	 */
	private View view1, view2;
	/**
	 * wv_djxf shows the list page and wv_djsp the video list; exactly one of them is visible at a
	 * time.
	 */
	private WebView  wv_djxf,wv_djsp;

	@Override
	@SuppressLint("SetJavaScriptEnabled")
	protected void initView()
	{
		// 去掉标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_djxf);
		// Runs right after setContentView because initState looks up ll_bar in the layout.
		initState();
		back = (ImageView) findViewById(R.id.back);
		title = (TextView) findViewById(R.id.title);
		tv_grcx = (TextView) findViewById(R.id.tv_grcx);
		tv_shcx = (TextView) findViewById(R.id.tv_shcx);
		view1 = findViewById(R.id.view1);
		view2 = findViewById(R.id.view2);
		
		wv_djxf = (WebView) findViewById(R.id.wv_djxf);
		wv_djsp = (WebView) findViewById(R.id.wv_djsp);

		back.setOnClickListener(this);
		tv_grcx.setOnClickListener(this);
		tv_shcx.setOnClickListener(this);
		title.setText("党建先锋");
		// Starts with the first tab selected, using the same colors and visibility that onClick
		// sets for tv_grcx.
		tv_grcx.setTextColor(tv_grcx.getResources().getColor(R.color.bg_blue));
		tv_shcx.setTextColor(tv_grcx.getResources().getColor(R.color.text_black));
		view1.setBackgroundColor(getResources().getColor(R.color.bg_blue));
		view2.setBackgroundColor(getResources().getColor(R.color.gray));
		wv_djxf.setVisibility(View.VISIBLE);
		wv_djsp.setVisibility(View.GONE);
		
		WebSettings webSettings = wv_djxf.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setGeolocationEnabled(true);	//开启定位	
		// Answers each location prompt at once: it allows the request only when the origin matches
		// the portal, and passes retain as false, so nothing is remembered and the next request is
		// decided again.
		wv_djxf.setWebChromeClient(new WebChromeClient(){
			@Override
			public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
				callback.invoke(origin, isPortalOrigin(origin), false);
				super.onGeolocationPermissionsShowPrompt(origin, callback);
			}
		});
		// Links clicked in the page load inside this WebView instead of leaving the app.
		wv_djxf.setWebViewClient(new WebViewClient() {
			
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return false;
			}
		});
		// Both pages load up front, so switching tabs later only flips visibility and each page
		// keeps its own scroll and navigation state.
		wv_djxf.loadUrl(PORTAL_URL + "list.html");
		
		// Same settings and clients as the first view, applied to the video page.
		WebSettings webSetting = wv_djsp.getSettings();
		webSetting.setJavaScriptEnabled(true);
		webSetting.setGeolocationEnabled(true);	//开启定位	
		wv_djsp.setWebChromeClient(new WebChromeClient(){
			@Override
			public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
				callback.invoke(origin, isPortalOrigin(origin), false);
				super.onGeolocationPermissionsShowPrompt(origin, callback);
			}
		});
		wv_djsp.setWebViewClient(new WebViewClient() {
			
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return false;
			}
		});
		wv_djsp.loadUrl(PORTAL_URL + "video_list.html");
	}

	/**
	 * Compares the parsed origin's scheme, host and port with those of PORTAL_URL. Uri.getPort()
	 * returns -1 when no port is written, so an origin with the same scheme and host but an
	 * explicit :8080 compares 8080 against -1 and is refused. A null origin, or one that parses
	 * without a scheme or host, also yields false.
	 */
	private static boolean isPortalOrigin(String origin)
	{
		if (origin == null)
		{
			return false;
		}
		Uri o = Uri.parse(origin);
		Uri p = Uri.parse(PORTAL_URL);
		return p.getScheme().equalsIgnoreCase(o.getScheme())
				&& p.getHost().equalsIgnoreCase(o.getHost())
				&& p.getPort() == o.getPort();
	}

	@Override
	protected void initData()
	{

	}

	@Override
	public void onClick(View v)
	{
		// Each tab turns its own label and bar blue, turns the other label black and the other bar
		// gray, and shows only its own WebView.
		switch (v.getId())
		{
			case R.id.tv_grcx:
				tv_grcx.setTextColor(tv_grcx.getResources().getColor(R.color.bg_blue));
				tv_shcx.setTextColor(tv_grcx.getResources().getColor(R.color.text_black));
				view1.setBackgroundColor(getResources().getColor(R.color.bg_blue));
				view2.setBackgroundColor(getResources().getColor(R.color.gray));
				wv_djxf.setVisibility(View.VISIBLE);
				wv_djsp.setVisibility(View.GONE);
				break;
			case R.id.tv_shcx:
				tv_shcx.setTextColor(tv_grcx.getResources().getColor(R.color.bg_blue));
				tv_grcx.setTextColor(tv_grcx.getResources().getColor(R.color.text_black));
				view2.setBackgroundColor(getResources().getColor(R.color.bg_blue));
				view1.setBackgroundColor(getResources().getColor(R.color.gray));
				wv_djxf.setVisibility(View.GONE);
				wv_djsp.setVisibility(View.VISIBLE);
				break;
			case R.id.back:
				finish();
				break;
			default:
				break;
		}
	}

	@Override
	protected void initListener()
	{

	}

	@SuppressLint({ "InlinedApi", "NewApi" })
	private void initState()
	{
		// Same status-bar handling as in AddrateDetailActivity: translucent bars on API 19 and
		// later, and an ll_bar strip sized to the status bar height, or 0 if that cannot be read.
		if (android.os.Build.VERSION.SDK_INT >= 19)
		{
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
			LinearLayout linear_bar = (LinearLayout) findViewById(R.id.ll_bar);
			linear_bar.setVisibility(View.VISIBLE);
			int statusHeight = getStatusBarHeight();
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linear_bar.getLayoutParams();
			params.height = statusHeight;
			linear_bar.setLayoutParams(params);
		}
	}

	/**
	 * Looks up the internal status_bar_height id by reflection and returns its size in pixels; any
	 * exception is printed and 0 is returned.
	 */
	private int getStatusBarHeight()
	{
		Class<?> c = null;
		Object obj = null;
		Field field = null;
		int x = 0, statusBarHeight = 0;
		try
		{
			c = Class.forName("com.android.internal.R$dimen");
			obj = c.newInstance();
			field = c.getField("status_bar_height");
			x = Integer.parseInt(field.get(obj).toString());
			statusBarHeight = getResources().getDimensionPixelSize(x);

		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return statusBarHeight;
	}
}
