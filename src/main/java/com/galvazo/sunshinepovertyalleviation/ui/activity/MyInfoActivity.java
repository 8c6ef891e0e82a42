/*
 * Loads the helper's profile from GETBFRXX with the token, parses it with ParseJson.getMyInfo into
 * mBean and fills the views. mBean then supplies the choices for the position and 隶属 dialogs and
 * stores the picked position key and 隶属 name. Saving and photo upload both go through post, which
 * adds the token, sends to the given address and on code 0 reruns initData so the screen shows
 * what the server now holds. Until a load fills mBean, every tap other than back is ignored.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.bean.BfrBean;
import com.galvazo.sunshinepovertyalleviation.globle.Globle;
import com.galvazo.sunshinepovertyalleviation.ui.view.CheckPhotoDialog;
import com.galvazo.sunshinepovertyalleviation.ui.view.ChooseLSialog;
import com.galvazo.sunshinepovertyalleviation.ui.view.LoadingDialog;
import com.galvazo.sunshinepovertyalleviation.ui.view.SearchXmcsDialog;
import com.galvazo.sunshinepovertyalleviation.util.ImageLoader2;
import com.galvazo.sunshinepovertyalleviation.util.ParseJson;
import com.galvazo.sunshinepovertyalleviation.util.getValue;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.FileNotFoundException;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 帮扶人信息: the helper's photo, name, position, unit, phone and 隶属 from the server. 职务 and 隶属
 * are chosen, the phone typed, and 保存 sends them; a tap on the photo shows it, and a tap there
 * picks a new one that is uploaded.
 */
public class MyInfoActivity extends MyBaseActivity {
	private static final int PICK_PHOTO = 1;
	private ImageView back, iv_photo;
	private TextView title, release, tv_xm, tv_zw, tv_dwmc, tv_ls;
	private EditText et_lxdh;
	private SharedPreferences prefs;
	private LoadingDialog mDialog;
	/**
	 * Null until the first load; each successful load replaces it with whatever getMyInfo returns.
	 */
	private BfrBean mBean;

	@Override
	public void onClick(View v) {
		// Without mBean the dialogs and the save have no data, so only back works before loading.
		if (v.getId() != R.id.back && mBean == null) {
			return;// 信息未获取
		}
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.tv_zw:// 选择职务
			final SearchXmcsDialog zwDialog = new SearchXmcsDialog(this, R.style.DialogTheme,
					mBean.getMlist(), "选择职务");
			zwDialog.show();
			zwDialog.setonClickListener(new SearchXmcsDialog.onItemOnClickListenerInterface() {
				@Override
				public void dosn(String key, String value) {
					// zw keeps the key that is sent on save, while the view shows the value.
					mBean.setZw(key);
					tv_zw.setText(value);
					zwDialog.dismiss();
				}
			});
			break;
		case R.id.tv_ls:// 选择隶属
			final ChooseLSialog lsDialog = new ChooseLSialog(this, R.style.DialogTheme,
					mBean.getMlslist());
			lsDialog.show();
			lsDialog.setonClickListener(new ChooseLSialog.OnItemOnClickListenerInterface() {
				@Override
				public void dosn(String name) {
					// 隶属 is stored and shown as the same name.
					mBean.setLs(name);
					tv_ls.setText(name);
					lsDialog.dismiss();
				}
			});
			break;
		case R.id.iv_photo:// 查看头像, 点击图片更换
			final CheckPhotoDialog photoDialog = new CheckPhotoDialog(this, mBean.getmUrl());
			photoDialog.setOnClickListener(new CheckPhotoDialog.OnClickListenerInterface() {
				@Override
				public void dosn() {
					// The preview closes before the picker opens; the picked image comes back in
					// onActivityResult under PICK_PHOTO.
					photoDialog.dismiss();
					Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
					intent.setType("image/*");
					startActivityForResult(intent, PICK_PHOTO);
				}
			});
			photoDialog.show();
			break;
		case R.id.release:// 保存
			// verifyClickTime blocks a second save within two seconds.
			if (verifyClickTime()) {
				RequestParams rp = new RequestParams();
				// zw and ls come from mBean, so choices left untouched resend whatever the loaded
				// bean held.
				rp.add("id", mBean.getId());
				rp.add("zw", mBean.getZw());
				rp.add("ls", mBean.getLs());
				// The phone number is read from the field at tap time, not from mBean, so typed
				// edits are sent.
				rp.add("lxdh", et_lxdh.getText().toString());
				post(Globle.GETUPDATEBFR, rp, "信息上传成功");
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick or missing data sends nothing.
		if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && data != null) {
			RequestParams rp = new RequestParams();
			try {
				// The picked content is streamed as one file part named photo.jpg; if the uri
				// cannot be opened, nothing is posted.
				rp.put("file", getContentResolver().openInputStream(data.getData()), "photo.jpg");
				post(Globle.UPDATEPHOTO, rp, "图片上传成功");
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Sends the params with the token; on success shows the message and reloads the screen.
	 */
	private void post(String url, RequestParams rp, final String done) {
		// Each call puts a new dialog in mDialog, and the callbacks dismiss whichever dialog
		// mDialog holds at that moment.
		mDialog = new LoadingDialog(this, "数据上传中...");
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.show();
		// The token is added here, so callers pass only their own fields.
		rp.add("token", prefs.getString("token", ""));
		AsyncHttpClient client = new AsyncHttpClient();
		client.post(url, rp, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				mDialog.dismiss();
				try {
					if (response.getInt("code") == 0) {
						Toast.makeText(MyInfoActivity.this, done, Toast.LENGTH_SHORT).show();
						// The screen reloads the profile rather than patching views, so the photo
						// and fields show the server's values.
						initData();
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
				mDialog.dismiss();
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				// The string failure form forwards with a null JSON body, so both kinds of failure
				// log the status and close the dialog.
				onFailure(statusCode, headers, throwable, (JSONObject) null);
			}
		});
	}

	@Override
	protected void initView() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_myinfo);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		back = (ImageView) findViewById(R.id.back);
		title = (TextView) findViewById(R.id.title);
		release = (TextView) findViewById(R.id.release);// 保存
		iv_photo = (ImageView) findViewById(R.id.iv_photo);// 头像
		tv_xm = (TextView) findViewById(R.id.tv_xm);// 姓名
		tv_zw = (TextView) findViewById(R.id.tv_zw);// 职务
		tv_dwmc = (TextView) findViewById(R.id.tv_dwmc);// 单位名称
		et_lxdh = (EditText) findViewById(R.id.et_lxdh);// 联系电话
		tv_ls = (TextView) findViewById(R.id.tv_ls);// 隶属
		title.setText("帮扶人信息");
		// Only back is wired here; the other views get this listener in initListener, which runs
		// after initData.
		back.setOnClickListener(this);
	}

	@Override
	protected void initData() {
		// No loading dialog is shown here; the fields stay empty until the response arrives.
		RequestParams rp = new RequestParams();
		rp.add("token", prefs.getString("token", ""));
		AsyncHttpClient client = new AsyncHttpClient();
		client.get(Globle.GETBFRXX, rp, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				try {
					if (response.getInt("code") == 0) {
						mBean = ParseJson.getMyInfo(response);
						if (mBean != null) {
							tv_xm.setText(mBean.getXm());
							tv_zw.setText(mBean.getZwmc());
							tv_dwmc.setText(mBean.getDwmc());
							et_lxdh.setText(mBean.getLxdh());
							tv_ls.setText(mBean.getLs());
							// No image is requested when the address is empty, so the view keeps
							// what it already shows.
							if (!mBean.getmUrl().isEmpty()) {
								new ImageLoader2(MyInfoActivity.this).DisplayImage(mBean.getmUrl(), iv_photo);
							}
						}
					} else {
						showShort(getValue.toFormartHttp(response.getInt("code")));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
				// A failure only logs; mBean stays as it was, so taps stay ignored if it was never
				// loaded.
				Log.i("statusCode", statusCode + "");
			}
		});
	}

	@Override
	protected void initListener() {
		release.setOnClickListener(this);
		iv_photo.setOnClickListener(this);
		tv_zw.setOnClickListener(this);
		tv_ls.setOnClickListener(this);
	}
}
