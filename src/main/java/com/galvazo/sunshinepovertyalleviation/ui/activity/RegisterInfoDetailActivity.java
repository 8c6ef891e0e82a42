/*
 * Loads one household visit record, identified by household number, creation date and quarter, and
 * fills an editable form with it. The whole form is posted back as one JSON string. The record is
 * held in the static mBean and messages go through the static mHandler: 0 fills the form after a
 * full load, 1 reports no data, and 5 reloads only the photos after an upload. Edits to wage or
 * other income post message 4, which recomputes the total in tv_gzxsr. That displayed text is what
 * submission sends as gzxsr.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.adapter.FamilyInfoAdapter;
import com.galvazo.sunshinepovertyalleviation.adapter.ToTheHomeAdapter;
import com.galvazo.sunshinepovertyalleviation.adapter.WagesInfoAdapter;
import com.galvazo.sunshinepovertyalleviation.bean.ImageUri;
import com.galvazo.sunshinepovertyalleviation.bean.RegisterInfoBean;
import com.galvazo.sunshinepovertyalleviation.bean.ToTheHomeBean;
import com.galvazo.sunshinepovertyalleviation.bean.WagesInfoBean;
import com.galvazo.sunshinepovertyalleviation.globle.Globle;
import com.galvazo.sunshinepovertyalleviation.ui.view.LoadingDialog;
import com.galvazo.sunshinepovertyalleviation.util.ParseJson;
import com.galvazo.sunshinepovertyalleviation.util.getValue;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.squareup.picasso.Picasso;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 入户走访详情: one visit record of a household, loaded by pkhbh and createDate. The wage earners
 * and the projects are edited in their rows; a picked picture is uploaded by choosephotoActivity.
 */
public class RegisterInfoDetailActivity extends MyBaseActivity {

	/**
	 * 2 redraws the wage earners after a row delete, 4 recomputes the wage total, 5 reloads the
	 * photos after an upload (WagesInfoAdapter, choosephotoActivity).
	 */
	public static Handler mHandler;
	public static String newBitmapUrl;// 选中图片的文件名(不含.jpg)
	public static Bitmap newbitmap;// 选中的图片
	/**
	 * Read from the "wdjd" extra, defaulting to 0 when it is absent. It is sent with every load
	 * and again as "jd" on submit.
	 */
	public static int jd = 0;// 季度
	/**
	 * Set from the "sj" extra in initView, and returned by getCreateDate for the load request.
	 */
	public static String sj = "";// 记录的创建时间
	/**
	 * Replaced wholesale by each full load in getData, after which setData rebuilds the adapters
	 * from the new bean.
	 */
	public static RegisterInfoBean mBean = new RegisterInfoBean();
	/**
	 * onActivityResult matches this request code and ignores any other.
	 */
	private static final int PICK_PHOTO = 1;

	private ImageView back;
	protected TextView title;
	private TextView release, tv_addwg, tv_addphoto;
	private TextView tv_xq, tv_xz, tv_cj, tv_hzxm, tv_sfzh, tv_jtrk, tv_lxfs, tv_pkhsx;
	private TextView tv_bfxm, tv_bfdw, tv_bfzw, tv_bflxfs, tv_gzxsr;
	private EditText et_xedk, et_bfqt, et_jnyljtsr, et_jnylrjsr, et_yjqnjtsr, et_yjqnrjsr,
			et_wgqtsr, et_pkcd, et_tpnd, et_jxbfcs, et_tpjh, et_tpniand;
	private ListView lv_jtcy, lv_zdxm;
	protected ListView lv_gwsr;
	private LinearLayout ll_photo;
	private SharedPreferences prefs;
	private LoadingDialog mDialog;
	/**
	 * The household number from the "pkhbh" extra, sent with every load. Submission sends mBean's
	 * own pkhbh instead.
	 */
	private String mPkhbh = "";
	/**
	 * Set by message 5 and cleared when the next load returns a record. That load then replaces
	 * only the photos and does not refill the form.
	 */
	private boolean isPhoto = false;// 只刷新照片

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.tv_addwg:// 添加务工人员
			// The blank earner gets empty strings, so the total counts its income as zero.
			// Redrawing the whole list makes the new row appear for editing.
			WagesInfoBean bean = new WagesInfoBean();
			bean.setId("");
			bean.setXm("");
			bean.setGz("");
			bean.setGzdd("");
			bean.setSr("");
			mBean.getMwginfolist().add(bean);
			showWages();
			break;
		case R.id.tv_addphoto:// 选择图片
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.setType("image/*");
			// The chosen picture comes back to onActivityResult under PICK_PHOTO.
			startActivityForResult(intent, PICK_PHOTO);
			break;
		case R.id.release:// 提交
			// Submission goes ahead only when verifyClickTime returns true.
			if (verifyClickTime()) {
				sumbitNewTask();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * The picked picture is kept as newbitmap and as "<newBitmapUrl>.jpg" in the app's files, where
	 * choosephotoActivity shows and uploads it.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick or an absent result intent does nothing.
		if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && data != null) {
			try {
				newbitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(
						data.getData()));
				// A stream that does not decode as a picture stops here, before any file is
				// written or any screen is opened.
				if (newbitmap == null) {
					return;
				}
				// The current time in milliseconds names the file, so successive picks get
				// distinct names. The value is stored without the ".jpg" suffix.
				newBitmapUrl = System.currentTimeMillis() + "";
				// The picture is written to app-private storage and re-encoded as JPEG at quality
				// 80, whatever format was picked.
				FileOutputStream out = openFileOutput(newBitmapUrl + ".jpg", MODE_PRIVATE);
				newbitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
				out.close();
				// Started only after the stream is closed, so the next screen finds the file
				// complete.
				Intent i = new Intent(this, choosephotoActivity.class);
				i.putExtra("mid", getMid());
				startActivity(i);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * choosephotoActivity's "mid": "0" for a record, else a new record.
	 */
	protected String getMid() {
		return "0";
	}

	/**
	 * The createDate that the record is loaded by.
	 */
	protected String getCreateDate() {
		return sj;
	}

	/**
	 * 务工收入人员列表
	 */
	protected void showWages() {
		// A new adapter plus a height recomputation is how added or removed rows become visible.
		// That is why every change to the list's length calls this.
		lv_gwsr.setAdapter(new WagesInfoAdapter(this, mBean.getMwginfolist()));
		getValue.setListViewHeightBasedOnChildren(lv_gwsr, 0);
	}

	/**
	 * 提交数据到服务器
	 */
	private void sumbitNewTask() {
		mDialog = new LoadingDialog(this, "数据上传中...");
		mDialog.setCanceledOnTouchOutside(false);
		// An outside tap cannot dismiss it, and both callbacks dismiss it.
		mDialog.show();
		RequestParams rp = new RequestParams();
		rp.add("token", prefs.getString("token", ""));
		// The whole form is sent as one JSON string under "result".
		rp.add("result", getJsonData());
		AsyncHttpClient client = new AsyncHttpClient();
		client.post(Globle.GETJJRHZF, rp, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				try {
					// Dismissed before the code is read, so a malformed response still closes the
					// dialog.
					mDialog.dismiss();
					if (response.getInt("code") == 0) {
						Toast.makeText(RegisterInfoDetailActivity.this, "信息上传成功",
								Toast.LENGTH_SHORT).show();
						// Message 2 goes to the list screen's static handler before this screen
						// closes. A non-zero code keeps the screen open with the edits intact.
						RegisterInfoListActivity.mHandler.sendEmptyMessage(2);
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
				Log.i("statusCode", statusCode + "");
				Log.i("throwable", throwable + "");
				mDialog.dismiss();
				showShort("信息上传失败");
			}
		});
	}

	/**
	 * 拼装要提交的JSON数据: the record's keys as getRegisterBean reads them.
	 */
	private String getJsonData() {
		JSONObject obj = new JSONObject();
		JSONArray wgsr = new JSONArray();
		JSONArray zjdhxm = new JSONArray();
		try {
			// Relies on the wage list being non-null, which setData ensures once a record has
			// loaded.
			for (WagesInfoBean w : mBean.getMwginfolist()) {
				JSONObject wobj = new JSONObject();
				wobj.put("id", w.getId());
				wobj.put("xm", w.getXm());
				wobj.put("gz", w.getGz());
				// The bean fields go out under different keys: gzdd is sent as "gzdw" and sr as
				// "jnylsr".
				wobj.put("gzdw", w.getGzdd());
				wobj.put("jnylsr", w.getSr());
				wgsr.put(wobj);
			}
			// The project list is null-checked, so a record with no projects sends an empty
			// "zjdhxm" array.
			if (mBean.getMtohomelist() != null) {
				for (ToTheHomeBean t : mBean.getMtohomelist()) {
					JSONObject tobj = new JSONObject();
					tobj.put("id", t.getId());
					// Here too the keys differ from the bean: xmmc goes as "xxmc", xmlb as "xmlx",
					// xmjdxsy as "xmsy" and cznd as "xmsskn".
					tobj.put("xxmc", t.getXmmc());
					tobj.put("xmlx", t.getXmlb());
					tobj.put("xmdd", t.getXmdd());
					tobj.put("qdsj", t.getQdsj());
					tobj.put("xmjz", t.getXmjz());
					tobj.put("xmsy", t.getXmjdxsy());
					tobj.put("xmsskn", t.getCznd());
					zjdhxm.put(tobj);
				}
			}
			// Household number and creation date come from the loaded bean, not from the intent
			// extras.
			obj.put("pkhbh", mBean.getPkhbh());
			obj.put("createDate", mBean.getCreateDate());
			obj.put("jd", jd + "");
			obj.put("xedk", et_xedk.getText().toString().trim());
			obj.put("qtbf", et_bfqt.getText().toString().trim());
			obj.put("zjdhxm", zjdhxm);
			obj.put("jnyljtsr", et_jnyljtsr.getText().toString().trim());
			obj.put("jnylrjsr", et_jnylrjsr.getText().toString().trim());
			obj.put("yjqnjtsr", et_yjqnjtsr.getText().toString().trim());
			obj.put("yjqnrjsr", et_yjqnrjsr.getText().toString().trim());
			obj.put("wgsr", wgsr);
			// Other wage income goes out as "qtar". Further down, et_pkcd is sent as "pkcd",
			// although the loaded bean fills it from tpcd.
			obj.put("qtar", et_wgqtsr.getText().toString().trim());
			// The total is sent as displayed text, so it is only as current as the last
			// recomputation.
			obj.put("gzxsr", tv_gzxsr.getText().toString().trim());
			obj.put("pkcd", et_pkcd.getText().toString().trim());
			obj.put("tpnd", et_tpnd.getText().toString().trim());
			obj.put("jxbfcs", et_jxbfcs.getText().toString().trim());
			obj.put("tpjh", et_tpjh.getText().toString().trim());
			obj.put("tpyear", et_tpniand.getText().toString().trim());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Log.i("jsonData", obj.toString());
		return obj.toString();
	}

	@Override
	protected void initView() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_registerinfodetail);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Runs after setContentView because it looks up ll_bar in the inflated layout.
		initState();
		mPkhbh = getIntent().getStringExtra("pkhbh");
		sj = getIntent().getStringExtra("sj");
		jd = getIntent().getIntExtra("wdjd", 0);

		back = (ImageView) findViewById(R.id.back);
		title = (TextView) findViewById(R.id.title);
		release = (TextView) findViewById(R.id.release);
		tv_addwg = (TextView) findViewById(R.id.tv_addwg);
		tv_addphoto = (TextView) findViewById(R.id.tv_addphoto);
		back.setOnClickListener(this);
		release.setOnClickListener(this);
		tv_addwg.setOnClickListener(this);
		tv_addphoto.setOnClickListener(this);
		title.setText("入户走访详情");

		tv_xq = (TextView) findViewById(R.id.tv_xq);
		tv_xz = (TextView) findViewById(R.id.tv_xz);
		tv_cj = (TextView) findViewById(R.id.tv_cj);
		tv_hzxm = (TextView) findViewById(R.id.tv_hzxm);
		tv_sfzh = (TextView) findViewById(R.id.tv_sfzh);
		tv_jtrk = (TextView) findViewById(R.id.tv_jtrk);
		tv_lxfs = (TextView) findViewById(R.id.tv_lxfs);
		tv_pkhsx = (TextView) findViewById(R.id.tv_pkhsx);
		tv_bfxm = (TextView) findViewById(R.id.tv_bfxm);
		tv_bfdw = (TextView) findViewById(R.id.tv_bfdw);
		tv_bfzw = (TextView) findViewById(R.id.tv_bfzw);
		tv_bflxfs = (TextView) findViewById(R.id.tv_bflxfs);
		tv_gzxsr = (TextView) findViewById(R.id.tv_gzxsr);
		et_xedk = (EditText) findViewById(R.id.et_xedk);
		et_bfqt = (EditText) findViewById(R.id.et_bfqt);
		et_jnyljtsr = (EditText) findViewById(R.id.et_jnyljtsr);
		et_jnylrjsr = (EditText) findViewById(R.id.et_jnylrjsr);
		et_yjqnjtsr = (EditText) findViewById(R.id.et_yjqnjtsr);
		et_yjqnrjsr = (EditText) findViewById(R.id.et_yjqnrjsr);
		et_wgqtsr = (EditText) findViewById(R.id.et_wgqtsr);
		et_pkcd = (EditText) findViewById(R.id.et_pkcd);
		et_tpnd = (EditText) findViewById(R.id.et_tpnd);
		et_jxbfcs = (EditText) findViewById(R.id.et_jxbfcs);
		et_tpjh = (EditText) findViewById(R.id.et_tpjh);
		et_tpniand = (EditText) findViewById(R.id.et_tpniand);
		lv_jtcy = (ListView) findViewById(R.id.lv_jtcy);
		lv_zdxm = (ListView) findViewById(R.id.lv_zdxm);
		lv_gwsr = (ListView) findViewById(R.id.lv_gwsr);
		ll_photo = (LinearLayout) findViewById(R.id.ll_photo);

		// Assigned to the static field, so every message sent through
		// RegisterInfoDetailActivity.mHandler reaches the most recently created instance.
		mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 0:
					// Message 0 expects getData to have replaced mBean already, and expects
					// mDialog to exist from initData.
					mDialog.dismiss();
					setData();
					break;
				case 1:
					mDialog.dismiss();
					Toast.makeText(RegisterInfoDetailActivity.this, "暂无数据", Toast.LENGTH_SHORT)
							.show();
					break;
				case 2:// 删除一行后重画, 再重算合计
					showWages();
				case 4:// 工资性收入合计 = 各务工人员收入 + 其他务工收入
					// For example, earners with "1200.5" and "300" plus other income "99.5" sum to
					// 1600.0. Null or empty incomes count as zero.
					double sum = 0;
					for (WagesInfoBean w : mBean.getMwginfolist()) {
						if (w.getSr() != null && !w.getSr().equals("")) {
							sum += Double.parseDouble(w.getSr());
						}
					}
					if (!et_wgqtsr.getText().toString().trim().equals("")) {
						try {
							sum += Double.parseDouble(et_wgqtsr.getText().toString().trim());
						} catch (NumberFormatException e) {
							// 未输入完整的数字时不计入合计
						}
					}
					// new BigDecimal(double) keeps the double's exact binary value, and rounding
					// half up to two places gives the shown text. For example, 0.1 + 0.2 =
					// 0.30000000000000004 is shown as "0.30".
					tv_gzxsr.setText(new BigDecimal(sum).setScale(2, BigDecimal.ROUND_HALF_UP) + "");
					break;
				case 5:// 图片上传后刷新照片
					// The flag makes the reload replace only the image list, so unsaved form edits
					// survive.
					isPhoto = true;
					getData();
					break;
				default:
					break;
				}
			}
		};
	}

	/**
	 * 获取走访详情数据
	 */
	private void getData() {
		RequestParams rp = new RequestParams();
		rp.add("token", prefs.getString("token", ""));
		rp.add("pkhbh", mPkhbh);
		rp.add("createDate", getCreateDate());
		rp.add("jd", jd + "");
		AsyncHttpClient client = new AsyncHttpClient();
		client.get(Globle.GETDETAILPOPLE, rp, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				try {
					if (response.getInt("code") == 0) {
						RegisterInfoBean bean = ParseJson.getRegisterBean(response);
						// A parse that yields null sends message 1 and leaves both mBean and the
						// form unchanged.
						if (bean == null) {
							mHandler.sendEmptyMessage(1);
						} else if (isPhoto) {
							isPhoto = false;
							mBean.setImagelist(bean.getImagelist());
							showPhotos();
						} else {
							// A full load replaces mBean, and the form is filled when the handler
							// receives message 0.
							mBean = bean;
							mHandler.sendEmptyMessage(0);
						}
					} else {
						// A non-zero code shows its message and closes the screen, on a photo
						// reload as well as on a full load.
						showShort(getValue.toFormartHttp(response.getInt("code")));
						mDialog.dismiss();
						finish();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString,
					Throwable throwable) {
				Log.i("statusCode", statusCode + "");
				Log.i("throwable", throwable + "");
				mDialog.dismiss();
				showShort("获取数据失败");
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable,
					JSONObject errorResponse) {
				// Hands the JSON-bodied failure to the string overload, so both kinds of failure
				// dismiss the dialog and show the same toast.
				onFailure(statusCode, headers, "", throwable);
			}
		});
	}

	@Override
	protected void initData() {
		// Created once here and reused by the handler and by getData's failure path. A photo
		// reload calls getData without showing it again.
		mDialog = new LoadingDialog(this, "获取数据中...");
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.show();
		getData();
	}

	private void setData() {
		tv_xq.setText(mBean.getXq());
		tv_xz.setText(mBean.getXz());
		tv_cj.setText(mBean.getCj());
		tv_hzxm.setText(mBean.getHzxm());
		tv_sfzh.setText(mBean.getSfzh());
		tv_jtrk.setText(mBean.getJtrk());
		tv_lxfs.setText(mBean.getLxfs());
		tv_pkhsx.setText(mBean.getPkhsx());
		// The family and project lists are shown only when they are non-empty; otherwise they keep
		// the visibility the layout gives them.
		if (mBean.getMfamilylist() != null && mBean.getMfamilylist().size() > 0) {
			lv_jtcy.setVisibility(View.VISIBLE);
			lv_jtcy.setAdapter(new FamilyInfoAdapter(this, mBean.getMfamilylist()));
			getValue.setListViewHeightBasedOnChildren(lv_jtcy, 0);
		}
		tv_bfxm.setText(mBean.getBfxm());
		tv_bfdw.setText(mBean.getBfdw());
		tv_bfzw.setText(mBean.getBfzw());
		tv_bflxfs.setText(mBean.getBflxfs());
		et_xedk.setText(mBean.getFpxedk());
		et_bfqt.setText(mBean.getBfqt());
		if (mBean.getMtohomelist() != null && mBean.getMtohomelist().size() > 0) {
			lv_zdxm.setVisibility(View.VISIBLE);
			lv_zdxm.setAdapter(new ToTheHomeAdapter(this, mBean.getMtohomelist()));
			getValue.setListViewHeightBasedOnChildren(lv_zdxm, 0);
		}
		et_jnyljtsr.setText(mBean.getJnyljtsr());
		et_jnylrjsr.setText(mBean.getJnylrjsr());
		et_yjqnjtsr.setText(mBean.getYjqnjtsr());
		et_yjqnrjsr.setText(mBean.getYjqnrjsr());
		// A null wage list is replaced with an empty one so that adding rows, the total and
		// submission can all iterate it.
		if (mBean.getMwginfolist() == null) {
			mBean.setMwginfolist(new ArrayList<WagesInfoBean>());
		}
		showWages();
		// Setting this text fires the watcher from initListener, which posts message 4. The server
		// total set on the next line is therefore replaced by the recomputed sum once the handler
		// runs.
		et_wgqtsr.setText(mBean.getWgqtsr());
		tv_gzxsr.setText(mBean.getGzxsr());
		et_pkcd.setText(mBean.getTpcd());
		et_tpnd.setText(mBean.getTpnd());
		et_jxbfcs.setText(mBean.getJxbfcs());
		et_tpjh.setText(mBean.getTpjh());
		et_tpniand.setText(mBean.getTpniand());
		showPhotos();
	}

	/**
	 * 显示走访照片
	 */
	private void showPhotos() {
		// Cleared first so that a reload after an upload does not add duplicate images.
		ll_photo.removeAllViews();
		if (mBean.getImagelist() != null) {
			// 80 dp in pixels, truncated by the int cast: for example, 160 px square at density
			// 2.0.
			int size = (int) (80 * getResources().getDisplayMetrics().density);
			for (ImageUri uri : mBean.getImagelist()) {
				ImageView iv = new ImageView(this);
				iv.setLayoutParams(new LinearLayout.LayoutParams(size, size));
				// Picasso loads each image asynchronously into its own view.
				Picasso.with(this).load(uri.getImageUri()).into(iv);
				ll_photo.addView(iv);
			}
		}
	}

	@Override
	protected void initListener() {
		// 其他务工收入变化时重算合计
		et_wgqtsr.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Posts a message instead of computing here, so recomputation follows the same
				// handler path as row edits and deletes.
				mHandler.sendEmptyMessage(4);
			}
		});
	}

	@SuppressLint("InlinedApi")
	private void initState() {
		// The translucent flags require API 19. On lower versions the ll_bar spacer keeps the
		// visibility the layout gives it.
		if (Build.VERSION.SDK_INT >= 19) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
			LinearLayout linear_bar = (LinearLayout) findViewById(R.id.ll_bar);
			linear_bar.setVisibility(View.VISIBLE);
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linear_bar
					.getLayoutParams();
			// The spacer takes the status bar's height, so content starts below the bar drawn over
			// the translucent window.
			params.height = getStatusBarHeight();
			linear_bar.setLayoutParams(params);
		}
	}

	private int getStatusBarHeight() {
		int result = 0;
		try {
			// Reads the platform's internal status_bar_height dimension id by reflection. If any
			// step fails the method returns 0 and the spacer gets zero height.
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			Object o = c.newInstance();
			Field field = c.getField("status_bar_height");
			int x = Integer.parseInt(field.get(o).toString());
			result = getResources().getDimensionPixelSize(x);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}
