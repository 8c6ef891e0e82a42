/*
 * Shows the basic details of one village record, fetched from the server by the id in the
 * launching intent. initView inflates the layout, binds the views, reads the id and creates the
 * Handler. initData shows a loading dialog and posts the request; a parsed result goes to the
 * Handler, which fills the views through setData. initData reads prefs, mId and mHandler, which
 * initView sets, so initView must run first. Tapping rl_move opens FloridablancaInfoListActivity
 * for the same id.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.bean.PkcDetailBean;
import com.galvazo.sunshinepovertyalleviation.globle.Globle;
import com.galvazo.sunshinepovertyalleviation.ui.view.LoadingDialog;
import com.galvazo.sunshinepovertyalleviation.util.ParseJson;
import com.galvazo.sunshinepovertyalleviation.util.getValue;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.lang.reflect.Field;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The layout holds the label views, two mutually exclusive type icons and a row that links to a
 * related list screen.
 */
public class RuCunDetailActivity extends MyBaseActivity {

	private TextView tv_xq;
	private TextView tv_xz;
	private TextView tv_cun;
	private TextView et_zhs;
	private TextView et_zrs;
	private TextView et_nhs;
	private TextView et_zrk;

	private ImageView iv_jb;
	private ImageView iv_cj;

	private RelativeLayout rl_move;

	private ImageView back;
	private TextView title;

	/**
	 * Created in initView on the thread that sets the content view, so setData and the toast run
	 * on that thread even though the HTTP callback produces the result.
	 */
	private Handler mHandler;
	private LoadingDialog mDialog;
	private SharedPreferences prefs;

	/**
	 * Set from the intent's "id" extra in initView; it is sent as the request id and passed on as
	 * "pkcbh".
	 */
	private String mId = "";
	/**
	 * Starts as an empty bean and is replaced by the parse result only when the server returns
	 * code 0.
	 */
	private PkcDetailBean mBean = new PkcDetailBean();

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		// The list screen receives the village id under the key "pkcbh", not "id".
		case R.id.rl_move:
			Intent it_move = new Intent(this,
					FloridablancaInfoListActivity.class);
			it_move.putExtra("pkcbh", mId);
			startActivity(it_move);
			break;
		default:
			break;
		}
	}

	@Override
	protected void initView() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_rucundetail);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);

		// Runs after setContentView because it looks up ll_bar in the inflated layout.
		initState();
		mId = getIntent().getStringExtra("id");

		back = (ImageView) findViewById(R.id.back);
		title = (TextView) findViewById(R.id.title);
		back.setOnClickListener(this);
		title.setText("贫困村基本信息");

		tv_xq = (TextView) findViewById(R.id.tv_xq);
		tv_xz = (TextView) findViewById(R.id.tv_xz);
		tv_cun = (TextView) findViewById(R.id.tv_cun);
		et_zhs = (TextView) findViewById(R.id.et_zhs);
		et_zrs = (TextView) findViewById(R.id.et_zrs);
		et_nhs = (TextView) findViewById(R.id.et_nhs);
		et_zrk = (TextView) findViewById(R.id.et_zrk);

		iv_jb = (ImageView) findViewById(R.id.iv_jb);
		iv_cj = (ImageView) findViewById(R.id.iv_cj);

		rl_move = (RelativeLayout) findViewById(R.id.rl_move);
		rl_move.setOnClickListener(this);

		mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				// What 0 means: a bean was parsed, so the dialog closes and the views are filled.
				case 0:
					mDialog.dismiss();
					setData();
					break;
				// What 1 means: code 0 came back but parsing gave null, so only a "no data" toast
				// is shown.
				case 1:
					mDialog.dismiss();
					Toast.makeText(RuCunDetailActivity.this, "暂无数据",
							Toast.LENGTH_SHORT).show();
					break;
				default:
					break;
				}
			}
		};
	}

	@Override
	protected void initData() {
		// Touching outside cannot close the dialog; only the response handlers dismiss it.
		mDialog = new LoadingDialog(RuCunDetailActivity.this, "数据获取中...");
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.show();

		RequestParams requestParams = new RequestParams();
		requestParams.add("token", prefs.getString("token", ""));
		// Type "2" asks the shared detail endpoint for a village record; the household screen
		// sends "1" to the same URL.
		requestParams.add("type", "2");
		requestParams.add("id", mId);

		AsyncHttpClient client = new AsyncHttpClient();
		client.post(Globle.GETBFDXDETAIL, requestParams,
				new JsonHttpResponseHandler() {
					@Override
					public void onSuccess(int statusCode, Header[] headers,
							JSONObject response) {
						Log.i("response", response.toString());
						try {
							if (response.getInt("code") == 0) {
								mBean = ParseJson
										.getPkcDetail(response);

								// setData is reached only through the Handler, never straight from
								// this callback.
								if (mBean != null) {
									mHandler.sendEmptyMessage(0);
								} else {
									mHandler.sendEmptyMessage(1);
								}
							} else {
								// A non-zero code is turned into a message by
								// getValue.toFormartHttp; mBean keeps its previous value and
								// setData is not called.
								showShort(getValue.toFormartHttp(response
										.getInt("code")));
								mDialog.dismiss();
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}

					}

					// A network or HTTP failure logs, closes the loading dialog and shows a
					// short failure message.
					@Override
					public void onFailure(int statusCode, Header[] headers,
							Throwable throwable, JSONObject errorResponse) {
						Log.i("statusCode", statusCode + "");
						Log.i("headers", headers + "");
						Log.i("throwable", throwable + "");
						mDialog.dismiss();
						showShort("数据获取失败");
					}
				});
	}

	private void setData() {
		tv_xq.setText(mBean.getXianqmc());
		tv_xz.setText(mBean.getXiangzmc());
		tv_cun.setText(mBean.getCunm());
		// Only one icon is selected: "02" selects iv_jb, and any other value, e.g. "01", selects
		// iv_cj.
		if(mBean.getLx().equals("02")){
			iv_jb.setSelected(true);
		}else{
			iv_cj.setSelected(true); 
		}
		// Appending "" turns each count into text; an int passed straight to setText would be read
		// as a string resource id.
		et_zhs.setText(mBean.getCmzhs() + "");
		et_zrs.setText(mBean.getCmzrs() + "");
		et_nhs.setText(mBean.getDsrnhs() + "");
		et_zrk.setText(mBean.getDsrrks() + "");

	}

	@Override
	protected void initListener() {

	}

	/**
	 * On API 19 and above the status and navigation bars become translucent, so content draws
	 * under the status bar; the ll_bar spacer is shown at the status bar's height to push the
	 * content down. Below 19 the spacer keeps its layout state.
	 */
	@SuppressLint("InlinedApi")
	private void initState() {
		// 设置状态栏
		if (Build.VERSION.SDK_INT >= 19) {
			// 使用sdk19新增的特性
			getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

			LinearLayout linear_bar = (LinearLayout) findViewById(R.id.ll_bar);
			linear_bar.setVisibility(View.VISIBLE);

			int statusHeight;
			statusHeight = getStatusBarHeight();

			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linear_bar
					.getLayoutParams();
			params.height = statusHeight; // 把statusHeight值赋值给linear_bar的布局
			linear_bar.setLayoutParams(params);
		}
	}

	/**
	 * Looks up the platform's internal status_bar_height dimension by reflection and converts it
	 * to pixels for this device.
	 */
	private int getStatusBarHeight() {
		int result = 0;
		try {
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			Object o = c.newInstance();
			Field field = c.getField("status_bar_height");
			// The field holds a resource id, not a size; getDimensionPixelSize turns that id into
			// pixels.
			int x = Integer.parseInt(field.get(o).toString());
			result = getResources().getDimensionPixelSize(x);
		} catch (Exception e) {
			// Any reflection or lookup failure leaves result at 0, which gives the spacer zero
			// height.
			e.printStackTrace();

		}
		return result;
	}

}
