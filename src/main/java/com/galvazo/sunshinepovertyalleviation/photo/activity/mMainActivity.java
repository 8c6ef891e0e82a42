/*
 * Lets the user write a moment with text and pictures and post it. The pictures live in the shared
 * Bimp.tempSelectBitmap list: the add button appends to it through the system content picker, and
 * showPhotos mirrors the list into the grid. Publishing sends the token, the text and every
 * picture as one multipart post. This screen reads and appends to Bimp.tempSelectBitmap but never
 * clears it.
 */
package com.galvazo.sunshinepovertyalleviation.photo.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.adapter.GridViewAdapter;
import com.galvazo.sunshinepovertyalleviation.bean.UrlBean;
import com.galvazo.sunshinepovertyalleviation.globle.Globle;
import com.galvazo.sunshinepovertyalleviation.photo.util.Bimp;
import com.galvazo.sunshinepovertyalleviation.photo.util.ImageItem;
import com.galvazo.sunshinepovertyalleviation.photo.util.PublicWay;
import com.galvazo.sunshinepovertyalleviation.ui.activity.MomentsActivity;
import com.galvazo.sunshinepovertyalleviation.ui.activity.MyBaseActivity;
import com.galvazo.sunshinepovertyalleviation.ui.view.LoadingDialog;
import com.galvazo.sunshinepovertyalleviation.util.getValue;
import com.galvazo.sunshinepovertyalleviation.util.mGridView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.FileNotFoundException;
import java.util.ArrayList;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes a moment: its text and up to PublicWay.num pictures (Bimp.tempSelectBitmap), saved with
 * SAVEPYQXX; on success the feed reloads its first page (message 2) and shows the new post first.
 */
public class mMainActivity extends MyBaseActivity {
	private EditText et_content;
	private mGridView gv_photo;
	private SharedPreferences prefs;
	private LoadingDialog mDialog;

	@Override
	protected void initView() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_mmain);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		findViewById(R.id.back).setOnClickListener(this);
		findViewById(R.id.tv_fb).setOnClickListener(this);
		findViewById(R.id.tv_add).setOnClickListener(this);
		et_content = (EditText) findViewById(R.id.et_content);
		gv_photo = (mGridView) findViewById(R.id.gv_photo);
	}

	@Override
	protected void initData() {
		showPhotos();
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
		case R.id.tv_add:
			// The limit counts pictures already in the shared list; for example, with
			// PublicWay.num at 9 and 9 pictures picked, the picker is not opened.
			if (Bimp.tempSelectBitmap.size() >= PublicWay.num) {
				showShort("最多选择" + PublicWay.num + "张图片");
			} else {
				Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
				intent.setType("image/*");
				// onActivityResult does not check request code 0; any OK result that carries a uri
				// adds a picture.
				startActivityForResult(intent, 0);
			}
			break;
		case R.id.tv_fb:
			// Only an empty text blocks posting; text made only of spaces is sent as it is.
			if (et_content.getText().toString().isEmpty()) {
				showShort("请输入发布内容");
			} else {
				saveData(et_content.getText().toString());
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick or a result without a uri is ignored, and the list and grid stay as
		// they were.
		if (resultCode == RESULT_OK && data != null && data.getData() != null) {
			ImageItem item = new ImageItem();
			// The uri string is kept unchanged and is parsed back with Uri.parse when posting.
			item.imagePath = data.getData().toString();
			Bimp.tempSelectBitmap.add(item);
			showPhotos();
		}
	}

	/**
	 * Rebuilds the grid from the whole shared list on every call, then calls
	 * getValue.setGridViewHeightBasedOnChildren to size the grid from its items.
	 */
	private void showPhotos() {
		ArrayList<UrlBean> urls = new ArrayList<UrlBean>();
		for (ImageItem item : Bimp.tempSelectBitmap) {
			UrlBean bean = new UrlBean();
			bean.setUrl(item.imagePath);
			urls.add(bean);
		}
		gv_photo.setAdapter(new GridViewAdapter(this, urls));
		getValue.setGridViewHeightBasedOnChildren(gv_photo);
	}

	/**
	 * The text goes under fbnr, the key the feed reads it by; each picture is a file part of its
	 * own (file0, file1, ...).
	 */
	private void saveData(String fbnr) {
		mDialog = new LoadingDialog(this, "发布中...");
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.show();
		RequestParams rp = new RequestParams();
		rp.add("token", prefs.getString("token", ""));
		rp.add("fbnr", fbnr);
		try {
			// Part names follow list order: the first picture goes as file0 named image0.jpg, the
			// second as file1 named image1.jpg.
			for (int i = 0; i < Bimp.tempSelectBitmap.size(); i++) {
				rp.put("file" + i, getContentResolver().openInputStream(
						Uri.parse(Bimp.tempSelectBitmap.get(i).imagePath)), "image" + i + ".jpg");
			}
		} catch (FileNotFoundException e) {
			// When a picture's uri cannot be opened the loop ends here, and the post still goes
			// out with the parts added before it.
			e.printStackTrace();
		}
		AsyncHttpClient client = new AsyncHttpClient();
		client.post(Globle.SAVEPYQXX, rp, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				mDialog.dismiss();
				try {
					int code = response.getInt("code");
					// Code 0 means success; any other code is turned into a message by
					// getValue.toFormartHttp.
					if (code == 0) {
						MomentsActivity.isadd = true;
						// isadd is set before the message is sent, so it is already true when the
						// feed's handler runs.
						MomentsActivity.mHandler.sendEmptyMessage(2);
						finish();
					} else {
						showShort(getValue.toFormartHttp(code));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable,
					JSONObject errorResponse) {
				mDialog.dismiss();
				// On failure the dialog closes and the screen stays open with its text and
				// pictures kept.
				Log.i("throwable", throwable + "");
			}
		});
	}
}
