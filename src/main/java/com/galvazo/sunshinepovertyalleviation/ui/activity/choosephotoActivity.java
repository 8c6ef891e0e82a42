/*
 * Uploads a picture chosen elsewhere as an avatar. The "mid" extra picks the source: "0" reads the
 * bitmap, file name and form fields from RegisterInfoDetailActivity's static members, and any
 * other value reads them from AddRegisterInfoDetailActivity. When release is tapped, the JPEG in
 * the app's files directory is posted with the token and record fields. On a response code of 0,
 * the source activity's static handler is sent message 5 and this screen closes.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.globle.Globle;
import com.galvazo.sunshinepovertyalleviation.ui.view.LoadingDialog;
import com.galvazo.sunshinepovertyalleviation.util.getValue;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传头像
 */
public class choosephotoActivity extends MyBaseActivity {

	/**
	 * Holds the "mid" extra read in initView; every branch compares it with "0".
	 */
	private String mId = "";
	private ImageView back;
	private TextView release;
	private ImageView  iv_image;
	
	/**
	 * 定义图片对象
	 */
	private File file;
	private SharedPreferences prefs;
	/**
	 * 提示loading
	 */
	private LoadingDialog mDialog;
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.release:// 保存数据
			if (mId.equals("0")) {
				// The JPEG must already have been written into getFilesDir() under the source's
				// newBitmapUrl name; if it is missing, a toast asks the user to pick a picture.
				file = new File(getFilesDir(),RegisterInfoDetailActivity.newBitmapUrl+ ".jpg");
				if (file.exists()) {
					updataUserInfo(file);
				} else {
					Toast.makeText(this, "请选择一张图片作为头像", Toast.LENGTH_SHORT).show();
				}
			}else {
				file = new File(getFilesDir(),AddRegisterInfoDetailActivity.newBitmapUrl+ ".jpg");
				if (file.exists()) {
					updataUserInfo(file);
				} else {
					Toast.makeText(this, "请选择一张图片作为头像", Toast.LENGTH_SHORT).show();
				}
			}
			
			break;

		default:
			break;
		}
	}

	@SuppressLint("NewApi")
	private void updataUserInfo(File file) {
		// A new loading dialog is shown for each upload; the success and failure callbacks dismiss
		// it.
		mDialog = new LoadingDialog(this, "上传图片中.....");
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.show();
		RequestParams params = new RequestParams();
		try {
			// Uses the token stored in default preferences, or an empty string if none is stored.
			params.add("token", prefs.getString("token", ""));
			// Putting a File can throw FileNotFoundException, which is why these calls sit in a
			// try block.
			params.put("file", file);
			// jd is sent only on the "0" path; the other path sends an empty value.
			if (mId.equals("0")) {
				params.add("jd", RegisterInfoDetailActivity.jd+"");	
			}else {
				params.add("jd", "");	
			}
			
			if (mId.equals("0")) {
				params.put("createDate", RegisterInfoDetailActivity.sj);
			}else {
				params.put("createDate", AddRegisterInfoDetailActivity.mBean.getCreateDate());
			}
			if (mId.equals("0")) {
				// Both paths send their record number under the key "pkcbh".
				params.add("pkcbh", RegisterInfoDetailActivity.mBean.getPkhbh());
			}else {
				params.add("pkcbh", AddRegisterInfoDetailActivity.pkhbh);
			}
			
			
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}
		AsyncHttpClient client = new AsyncHttpClient();
		// The response handler is created on the UI thread, so its callbacks can show toasts and
		// dismiss the dialog.
		client.post(Globle.POSTUPDATAFILE, params, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				try {
					// Code 0 means success; any other code is passed to getValue.toFormartHttp and
					// the result is shown.
					if (response.getInt("code") == 0) {
						Toast.makeText(choosephotoActivity.this, "图片上传成功", Toast.LENGTH_SHORT).show();
						if (mId.equals("0")) {
						   RegisterInfoDetailActivity.mHandler.sendEmptyMessage(5);	
						}else {
							// On the add path, ismFrist is cleared before message 5 is sent to
							// that activity's handler.
							AddRegisterInfoDetailActivity.ismFrist=false;
							AddRegisterInfoDetailActivity.mHandler.sendEmptyMessage(5);
						}
						
						// The dialog is dismissed before finish so it is not left attached to a
						// closing window.
						mDialog.dismiss();
						finish();
					} else {
						showShort(getValue.toFormartHttp(response.getInt("code")));
						mDialog.dismiss();
					}
					

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				// A failed request closes the loading dialog and tells the user.
				Log.i("statusCode", statusCode + "");
				Log.i("headers", headers + "");
				Log.i("throwable", throwable + "");
				mDialog.dismiss();
				showShort("图片上传失败");
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
				// A failure with a JSON body is sent to the string overload with an empty body, so
				// both failure kinds are handled in one place.
				onFailure(statusCode, headers, "", throwable);
			}

		});
	}
	@SuppressLint("NewApi")
	@Override
	protected void initView() {
		// Must come before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_imageload2);
		// 初始化preference manager
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Needs ll_bar from the layout inflated just above.
		initState();
		mId = getIntent().getStringExtra("mid");
		back = (ImageView) findViewById(R.id.back);
		release = (TextView) findViewById(R.id.release);
		iv_image = (ImageView) findViewById(R.id.iv_image);
		if (mId.equals("0")) {
			// View.setBackground needs API 16, which the NewApi suppression covers.
			iv_image.setBackground(new BitmapDrawable(RegisterInfoDetailActivity.newbitmap));
		}else {
			iv_image.setBackground(new BitmapDrawable(AddRegisterInfoDetailActivity.newbitmap));
		}
		
		back.setOnClickListener(this);
		release.setOnClickListener(this);

	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initListener() {

	}
	@SuppressLint("InlinedApi")
	private void initState() {
		// Same spacer sizing as in the other activities: it applies only on API 19 and above.
		if (Build.VERSION.SDK_INT >= 19) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
			LinearLayout linear_bar = (LinearLayout) findViewById(R.id.ll_bar);
			linear_bar.setVisibility(View.VISIBLE);
			// 获取系统状态栏高度
			int statusBarHeight = getStatusBarHeight();
			LinearLayout.LayoutParams localObject = (LinearLayout.LayoutParams) linear_bar.getLayoutParams();
			localObject.height = statusBarHeight;
			linear_bar.setLayoutParams(localObject);
		}
	}
	/**
	 * 获取状态栏高度
	 * 
	 * @return
	 */
	private int getStatusBarHeight() {
		// Reads the internal status_bar_height resource id by reflection and returns 0 if that
		// fails.
		Class<?> c = null;
		Object obj = null;
		Field field = null;
		int x = 0;
		int statusBarHeight = 0;
		try {
			c = Class.forName("com.android.internal.R$dimen");
			obj = c.newInstance();
			field = c.getField("status_bar_height");
			x = Integer.parseInt(field.get(obj).toString());
			statusBarHeight = getResources().getDimensionPixelSize(x);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return statusBarHeight;
	}
	/**
	 * 显示当前时间
	 * 
	 * @return
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getStringDate() {
		// 24小时制
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Formats the current time as a 24-hour "yyyy-MM-dd HH:mm:ss" string.
		Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
		String dateString = formatter.format(curDate);
		return dateString;
	}

}
