/*
 * Shows a screen with four tabs, where each tab label brings up one of four WebViews, each loading
 * a list page from the same portal site. initView looks up the views and marks the first tab as
 * selected. It then gives every WebView JavaScript, geolocation and the same pair of clients, and
 * starts all four page loads at once. onClick after that only swaps text colours, bar colours and
 * visibility, so switching tabs never reloads a page. Location is granted, one request at a time,
 * only to pages whose origin is the portal over http; onDestroy wipes the app's cookies and
 * releases wv_djxf and wv_djsp.
 */
package com.galvazo.sunshinepovertyalleviation.ui.fragment;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.ui.view.LoadingDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Serves as the click listener for all four tab labels, which initView registers with this.
 */
public class MyPublicityFragment extends Fragment implements View.OnClickListener{

	private View view;
	private LoadingDialog mDialog;
	private TextView title;
	private ImageView back;

	private SharedPreferences prefs;
	private RelativeLayout rl_pyq;

	/**
	 * Tab labels: the selected one is drawn in bg_blue and the others in text_black.
	 */
	private TextView tv_jdjy;
	private TextView tv_xfrw;
	private TextView tv_sfxm;
	private TextView tv_jpkc;
	/**
	 * Indicator bars paired with the labels in order (view1 with tv_jdjy up to view4 with
	 * tv_jpkc); the selected one is bg_blue and the others gray.
	 */
	private View view1;
	private View view2;
	private View view3;
	private View view4;
	/**
	 * Tab pages, paired wv_djxf with tv_jdjy, wv_djsp with tv_xfrw, wv_djyp with tv_sfxm and
	 * wv_jpkt with tv_jpkc; in every state set here, only one is VISIBLE.
	 */
	private WebView wv_djxf;
	private WebView wv_djsp;
	private WebView wv_djyp;
	private WebView wv_jpkt;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflating with a null parent drops the layout root's own layout params; the fragment
		// manager attaches the returned view to the container.
		view = inflater.inflate(R.layout.fragment_publicity, null);

		prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
		// Must run after view is assigned, because initView finds every child through it.
		initView();
		return view;
	}

	private static boolean isPortalOrigin(String origin) {
		if (origin == null) {
			return false;
		}
		// An origin with no scheme parses to a null scheme, and equalsIgnoreCase returns false for
		// null, so such an origin is refused.
		Uri uri = Uri.parse(origin);
		return "http".equalsIgnoreCase(uri.getScheme())
				&& "portal.example".equalsIgnoreCase(uri.getHost());
	}

	private void initView() {
		tv_jdjy  = (TextView)view.findViewById(R.id.tv_jdjy);
		tv_xfrw  = (TextView)view.findViewById(R.id.tv_xfrw);
		tv_sfxm  = (TextView)view.findViewById(R.id.tv_sfxm);
		tv_jpkc  = (TextView)view.findViewById(R.id.tv_jpkc);
		view1  = (View)view.findViewById(R.id.view1);
		view2  = (View)view.findViewById(R.id.view2);
		view3  = (View)view.findViewById(R.id.view3);
		view4  = (View)view.findViewById(R.id.view4);
		wv_djxf  = (WebView)view.findViewById(R.id.wv_djxf);
		wv_djsp  = (WebView)view.findViewById(R.id.wv_djsp);
		wv_djyp  = (WebView)view.findViewById(R.id.wv_djyp);
		wv_jpkt  = (WebView)view.findViewById(R.id.wv_jpkt);
		
		tv_jdjy.setOnClickListener(this);
		tv_xfrw.setOnClickListener(this);
		tv_sfxm.setOnClickListener(this);
		tv_jpkc.setOnClickListener(this);
		
		/*设置默认显示*/
		tv_jdjy.setTextColor(tv_jdjy.getResources().getColor(R.color.bg_blue));
		tv_xfrw.setTextColor(tv_xfrw.getResources().getColor(R.color.text_black));
		tv_sfxm.setTextColor(tv_sfxm.getResources().getColor(R.color.text_black));
		tv_jpkc.setTextColor(tv_jpkc.getResources().getColor(R.color.text_black));
		// This starting state is the same as the tv_jdjy branch of onClick, so change both
		// together.
		view1.setBackgroundColor(getResources().getColor(R.color.bg_blue));
		view2.setBackgroundColor(getResources().getColor(R.color.gray));
		view3.setBackgroundColor(getResources().getColor(R.color.gray));
		view4.setBackgroundColor(getResources().getColor(R.color.gray));
		
		wv_djxf.setVisibility(View.VISIBLE);
		wv_djsp.setVisibility(View.GONE);
		wv_djyp.setVisibility(View.GONE);
		wv_jpkt.setVisibility(View.GONE);
		
		// The four WebView blocks below are identical except for the page each loads, so a change
		// to one usually belongs in all four.
		WebSettings webSettings5 = wv_djxf.getSettings();
		webSettings5.setJavaScriptEnabled(true);
		// A page gets a position only if this setting is on and the chrome client below grants the
		// prompt.
		webSettings5.setGeolocationEnabled(true);
		wv_djxf.setWebChromeClient(new WebChromeClient() {
			
			@Override
			public void onGeolocationPermissionsShowPrompt(String origin,
					GeolocationPermissions.Callback callback) {
				// Passing false as the third argument means the answer is not retained, so the
				// origin check runs again on each later request.
				callback.invoke(origin, isPortalOrigin(origin), false);//注意个函数，第二个参数就是是否同意定位权限，第三个是是否希望内核记住  
				super.onGeolocationPermissionsShowPrompt(origin, callback);
			}
		});
		// Clicked links load in this same WebView, so browsing stays inside the tab instead of
		// opening another app.
		wv_djxf.setWebViewClient(new WebViewClient(){  
			@Override  
			public boolean shouldOverrideUrlLoading(WebView view, String url) {  
				//如果不需要其他对点击链接事件的处理返回true，否则返回false  
				view.loadUrl(url);  
				return false;  
			}  
		});
		wv_djxf.goBack();
		// Each tab starts loading here whether or not it is visible, so a hidden tab already has
		// its page when it is selected.
		wv_djxf.loadUrl("http://portal.example/web/views/dxjy_list.html");
		
		
		WebSettings webSettings2 = wv_djsp.getSettings();
		webSettings2.setJavaScriptEnabled(true);
		webSettings2.setGeolocationEnabled(true);
		wv_djsp.setWebChromeClient(new WebChromeClient() {
			
			@Override
			public void onGeolocationPermissionsShowPrompt(String origin,
					GeolocationPermissions.Callback callback) {
				callback.invoke(origin, isPortalOrigin(origin), false);//注意个函数，第二个参数就是是否同意定位权限，第三个是是否希望内核记住  
				super.onGeolocationPermissionsShowPrompt(origin, callback);
			}
		});
		wv_djsp.setWebViewClient(new WebViewClient(){  
			@Override  
			public boolean shouldOverrideUrlLoading(WebView view, String url) {  
				//如果不需要其他对点击链接事件的处理返回true，否则返回false  
				view.loadUrl(url);  
				return false;  
			}  
		});
		wv_djsp.goBack();
		wv_djsp.loadUrl("http://portal.example/web/views/xfrw_list.html");
		
		WebSettings webSettings6 = wv_djyp.getSettings();
		webSettings6.setJavaScriptEnabled(true);
		webSettings6.setGeolocationEnabled(true);
		wv_djyp.setWebChromeClient(new WebChromeClient() {
			
			@Override
			public void onGeolocationPermissionsShowPrompt(String origin,
					GeolocationPermissions.Callback callback) {
				callback.invoke(origin, isPortalOrigin(origin), false);//注意个函数，第二个参数就是是否同意定位权限，第三个是是否希望内核记住  
				super.onGeolocationPermissionsShowPrompt(origin, callback);
			}
		});
		wv_djyp.setWebViewClient(new WebViewClient(){  
			@Override  
			public boolean shouldOverrideUrlLoading(WebView view, String url) {  
				//如果不需要其他对点击链接事件的处理返回true，否则返回false  
				view.loadUrl(url);  
				return false;  
			}  
		});
		wv_djyp.goBack();
		wv_djyp.loadUrl("http://portal.example/web/views/sfxm_list.html");
		
		WebSettings webSettings4 = wv_jpkt.getSettings();
		webSettings4.setJavaScriptEnabled(true);
		webSettings4.setGeolocationEnabled(true);
		wv_jpkt.setWebChromeClient(new WebChromeClient() {
			
			@Override
			public void onGeolocationPermissionsShowPrompt(String origin,
					GeolocationPermissions.Callback callback) {
				callback.invoke(origin, isPortalOrigin(origin), false);//注意个函数，第二个参数就是是否同意定位权限，第三个是是否希望内核记住  
				super.onGeolocationPermissionsShowPrompt(origin, callback);
			}
		});
		wv_jpkt.setWebViewClient(new WebViewClient(){  
			@Override  
			public boolean shouldOverrideUrlLoading(WebView view, String url) {  
				//如果不需要其他对点击链接事件的处理返回true，否则返回false  
				view.loadUrl(url);  
				return false;  
			}  
		});
		wv_jpkt.goBack();
		wv_jpkt.loadUrl("http://portal.example/web/views/jpkc_list.html");
		
	}

	@Override
	public void onClick(View v) {
		// Each case sets all four labels, all four bars and all four WebViews, so the result does
		// not depend on the tab selected before. For example, tapping tv_sfxm makes view3 blue and
		// leaves only wv_djyp visible.
		switch (v.getId()) {
		case R.id.tv_jdjy:
			tv_jdjy.setTextColor(tv_jdjy.getResources().getColor(R.color.bg_blue));
			tv_xfrw.setTextColor(tv_xfrw.getResources().getColor(R.color.text_black));
			tv_sfxm.setTextColor(tv_sfxm.getResources().getColor(R.color.text_black));
			tv_jpkc.setTextColor(tv_jpkc.getResources().getColor(R.color.text_black));
			view1.setBackgroundColor(getResources().getColor(R.color.bg_blue));
			view2.setBackgroundColor(getResources().getColor(R.color.gray));
			view3.setBackgroundColor(getResources().getColor(R.color.gray));
			view4.setBackgroundColor(getResources().getColor(R.color.gray));
			
			wv_djxf.setVisibility(View.VISIBLE);
			wv_djsp.setVisibility(View.GONE);
			wv_djyp.setVisibility(View.GONE);
			wv_jpkt.setVisibility(View.GONE);
			break;
		case R.id.tv_xfrw:
			tv_xfrw.setTextColor(tv_xfrw.getResources().getColor(R.color.bg_blue));
			tv_jdjy.setTextColor(tv_jdjy.getResources().getColor(R.color.text_black));
			tv_sfxm.setTextColor(tv_sfxm.getResources().getColor(R.color.text_black));
			tv_jpkc.setTextColor(tv_jpkc.getResources().getColor(R.color.text_black));
			view2.setBackgroundColor(getResources().getColor(R.color.bg_blue));
			view1.setBackgroundColor(getResources().getColor(R.color.gray));
			view3.setBackgroundColor(getResources().getColor(R.color.gray));
			view4.setBackgroundColor(getResources().getColor(R.color.gray));
			
			wv_djxf.setVisibility(View.GONE);
			wv_djsp.setVisibility(View.VISIBLE);
			wv_djyp.setVisibility(View.GONE);
			wv_jpkt.setVisibility(View.GONE);
			break;
		case R.id.tv_sfxm:
			tv_jdjy.setTextColor(tv_jdjy.getResources().getColor(R.color.text_black));
			tv_xfrw.setTextColor(tv_xfrw.getResources().getColor(R.color.text_black));
			tv_jpkc.setTextColor(tv_jpkc.getResources().getColor(R.color.text_black));
			tv_sfxm.setTextColor(tv_sfxm.getResources().getColor(R.color.bg_blue));
			view2.setBackgroundColor(getResources().getColor(R.color.gray));
			view1.setBackgroundColor(getResources().getColor(R.color.gray));
			view4.setBackgroundColor(getResources().getColor(R.color.gray));
			view3.setBackgroundColor(getResources().getColor(R.color.bg_blue));
			
			wv_djxf.setVisibility(View.GONE);
			wv_djsp.setVisibility(View.GONE);
			wv_jpkt.setVisibility(View.GONE);
			wv_djyp.setVisibility(View.VISIBLE);
			break;
		case R.id.tv_jpkc:
			tv_jdjy.setTextColor(tv_jdjy.getResources().getColor(R.color.text_black));
			tv_xfrw.setTextColor(tv_xfrw.getResources().getColor(R.color.text_black));
			tv_sfxm.setTextColor(tv_sfxm.getResources().getColor(R.color.text_black));
			tv_jpkc.setTextColor(tv_jpkc.getResources().getColor(R.color.bg_blue));
			view2.setBackgroundColor(getResources().getColor(R.color.gray));
			view1.setBackgroundColor(getResources().getColor(R.color.gray));
			view3.setBackgroundColor(getResources().getColor(R.color.gray));
			view4.setBackgroundColor(getResources().getColor(R.color.bg_blue));
			wv_djxf.setVisibility(View.GONE);
			wv_djsp.setVisibility(View.GONE);
			wv_djyp.setVisibility(View.GONE);
			wv_jpkt.setVisibility(View.VISIBLE);
			break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// createInstance must come before the CookieSyncManager.getInstance call below, which
		// throws otherwise. removeAllCookie empties the process-wide cookie store, so every
		// WebView in the app loses its session, not just these.
		CookieSyncManager.createInstance(getActivity());  
		CookieManager cookieManager = CookieManager.getInstance();  
		cookieManager.removeAllCookie();  
		CookieSyncManager.getInstance().sync();  
		//销毁WebView
		wv_djxf.setWebChromeClient(null);  
		wv_djxf.setWebViewClient(null);  
		// Nulling the clients stops WebView callbacks from reaching this fragment after it is
		// destroyed; clearCache(true) deletes the on-disk cache files as well as the memory cache.
		wv_djxf.getSettings().setJavaScriptEnabled(false);  
		wv_djxf.clearCache(true);  

		wv_djsp.setWebChromeClient(null);  
		wv_djsp.setWebViewClient(null);  
		wv_djsp.getSettings().setJavaScriptEnabled(false);  
		wv_djsp.clearCache(true);  
	}
	
	@SuppressLint("SimpleDateFormat")
	public static String getStringDate() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
		String str = formatter.format(curDate);
		return str;
	}
	
}
