/*
 * Adds a note for one household. The household arrives as a serialized NoteListBean, and its
 * county, town and village fields are joined into one address that is used both on screen and in
 * the request. After both text fields pass the empty checks and the repeat-click guard, the fields
 * go as one JSON string under result to EDITJJBRCDETAIL. On code 0 the screen shows a toast,
 * notifies the note list and closes.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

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
import com.galvazo.sunshinepovertyalleviation.bean.NoteListBean;
import com.galvazo.sunshinepovertyalleviation.globle.Globle;
import com.galvazo.sunshinepovertyalleviation.ui.view.LoadingDialog;
import com.galvazo.sunshinepovertyalleviation.util.getValue;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新增笔记: the problem and the need of a household (Bundle "noteBean"), saved as a note (qzzt
 * "0"); the household's notes then reload through NoteClassActivity's message 6.
 */
public class AddNoteMyActivity extends MyBaseActivity {

	private ImageView back;
	private TextView tv_name, tv_num, tv_address, tv_fb;
	private EditText ed_ask, et_qzxq;
	private SharedPreferences prefs;
	private LoadingDialog mDialog;
	private NoteListBean mNoteBean;
	private String mDz;

	@Override
	protected void initView() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_addnote);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// The extra must be present, because initView reads its fields right away.
		mNoteBean = (NoteListBean) getIntent().getSerializableExtra("noteBean");
		// Concatenation joins the three parts with no separator: parts A, B and C give ABC, and a
		// null part appears as the text null.
		mDz = mNoteBean.getSsxq() + mNoteBean.getSsxz() + mNoteBean.getSsc();
		back = (ImageView) findViewById(R.id.back);
		tv_name = (TextView) findViewById(R.id.tv_name);
		tv_num = (TextView) findViewById(R.id.tv_num);
		tv_address = (TextView) findViewById(R.id.tv_address);
		ed_ask = (EditText) findViewById(R.id.ed_ask);
		et_qzxq = (EditText) findViewById(R.id.et_qzxq);
		tv_fb = (TextView) findViewById(R.id.tv_fb);
		back.setOnClickListener(this);
		tv_fb.setOnClickListener(this);
	}

	@Override
	protected void initData() {
		tv_name.setText(mNoteBean.getHz());
		tv_num.setText(mNoteBean.getJtrks());
		tv_address.setText(mDz);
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
		case R.id.tv_fb:
			// Both texts are trimmed, so input made only of spaces counts as empty.
			if (ed_ask.getText().toString().trim().isEmpty()) {
				Toast.makeText(this, "面临存在问题不能为空", Toast.LENGTH_SHORT).show();
			} else if (et_qzxq.getText().toString().trim().isEmpty()) {
				Toast.makeText(this, "帮扶需求不能为空", Toast.LENGTH_SHORT).show();
			} else if (verifyClickTime()) {
				saveNote();
			}
			break;
		}
	}

	/**
	 * The household's fields as the publish tab sends them, with qzzt "0" for a note.
	 */
	private String getJsonData() {
		// Each typed value is sent trimmed, the same way onClick checks it.
		JSONObject obj = new JSONObject();
		try {
			obj.put("pkhbh", mNoteBean.getPkhbh());
			obj.put("xm", mNoteBean.getHz());
			obj.put("dz", mDz);
			obj.put("jtrks", mNoteBean.getJtrks());
			obj.put("czwt", ed_ask.getText().toString().trim());
			obj.put("qzxq", et_qzxq.getText().toString().trim());
			obj.put("qzzt", "0");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return obj.toString();
	}

	private void saveNote() {
		mDialog = new LoadingDialog(this, "正在保存...");
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.show();
		RequestParams rp = new RequestParams();
		rp.add("token", prefs.getString("token", ""));
		// The whole note travels as one JSON string in the result field, next to the token.
		rp.add("result", getJsonData());
		AsyncHttpClient client = new AsyncHttpClient();
		client.post(Globle.EDITJJBRCDETAIL, rp, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				Log.i("response", response.toString());
				try {
					// The dialog is dismissed first, so it closes even when reading the code
					// throws.
					mDialog.dismiss();
					if (response.getInt("code") == 0) {
						Toast.makeText(AddNoteMyActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
						// The message is sent before finish, so the list reloads behind this
						// screen.
						NoteClassActivity.mHandler.sendEmptyMessage(6);
						finish();
					} else {
						showShort(getValue.toFormartHttp(response.getInt("code")));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable,
					JSONObject errorResponse) {
				// On a network or HTTP failure the texts stay in place, so the user can tap save
				// again.
				Log.i("statusCode", statusCode + "");
				Log.i("throwable", throwable + "");
				mDialog.dismiss();
			}
		});
	}
}
