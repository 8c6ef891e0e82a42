/*
 * Shows one year's household and income figures for the person given by the sfzh extra, titled
 * with the xm extra. Every load goes through getData, which sends the token, sfzh and a year nd to
 * Globle.GETRKEKXXDETAIL. initData asks with an empty year, and picking a year in ChooseNddialog
 * asks again with that year. A successful parse replaces mBean, whose ndList feeds the next
 * picker, and setData redraws every field from it.
 */
package com.galvazo.sunshinepovertyalleviation.ui.activity;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.bean.GrJbxxBean;
import com.galvazo.sunshinepovertyalleviation.globle.Globle;
import com.galvazo.sunshinepovertyalleviation.ui.view.ChooseNddialog;
import com.galvazo.sunshinepovertyalleviation.ui.view.LoadingDialog;
import com.galvazo.sunshinepovertyalleviation.util.ParseJson;
import com.galvazo.sunshinepovertyalleviation.util.getValue;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人档案-基本信息: the family and income figures of one year of the person found in 阳光公示
 * (extras xm, sfzh). 年度 opens ChooseNddialog over the person's years and reloads for the one
 * picked; without a year the server answers the newest, the first of ndList.
 */
public class YearInfoActivity extends MyBaseActivity {
	private ImageView back;
	private TextView title, tv_nd;
	private TextView tv_jtrks, tv_ldl, tv_gdmj, tv_jtnsr, tv_rjsr, tv_scjyxsr, tv_scjyxzc, tv_wgsr,
			tv_xmsr, tv_cjtxmsyfp, tv_ccxsr, tv_zyxsr, tv_shbt, tv_qtsr;
	/**
	 * Starts as an empty bean so onClick can read getNdList before the first load. Each successful
	 * load swaps in a new bean rather than updating this one.
	 */
	private GrJbxxBean mBean = new GrJbxxBean();
	private LoadingDialog mDialog;
	private SharedPreferences prefs;
	/**
	 * Read once from the intent in initView and reused for every year requested.
	 */
	private String sfzh = "";

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.tv_nd:// 年度
			// The picker opens only once a year list is known; until then a tap on the year label
			// does nothing.
			if (mBean.getNdList() != null) {
				final ChooseNddialog mdialog = new ChooseNddialog(this, R.style.DialogTheme, mBean.getNdList());
				mdialog.show();
				mdialog.setonClickListener(new ChooseNddialog.OnsetItemOnClickListenerInterface() {
					@Override
					public void dosn(String nd) {
						// The picker closes first; getData then shows its own loading dialog for
						// the chosen year.
						mdialog.dismiss();
						getData(nd);
					}
				});
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void initView() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_yearinfo);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		sfzh = getIntent().getStringExtra("sfzh");
		back = (ImageView) findViewById(R.id.back);
		title = (TextView) findViewById(R.id.title);
		title.setText(getIntent().getStringExtra("xm"));
		tv_nd = (TextView) findViewById(R.id.tv_nd);
		tv_jtrks = (TextView) findViewById(R.id.tv_jtrks);// 家庭人口数
		tv_ldl = (TextView) findViewById(R.id.tv_ldl);// 劳动力
		tv_gdmj = (TextView) findViewById(R.id.tv_gdmj);
		tv_jtnsr = (TextView) findViewById(R.id.tv_jtnsr);// 家庭年收入
		tv_rjsr = (TextView) findViewById(R.id.tv_rjsr);
		tv_scjyxsr = (TextView) findViewById(R.id.tv_scjyxsr);
		tv_scjyxzc = (TextView) findViewById(R.id.tv_scjyxzc);
		tv_wgsr = (TextView) findViewById(R.id.tv_wgsr);
		tv_xmsr = (TextView) findViewById(R.id.tv_xmsr);
		tv_cjtxmsyfp = (TextView) findViewById(R.id.tv_cjtxmsyfp);
		tv_ccxsr = (TextView) findViewById(R.id.tv_ccxsr);
		tv_zyxsr = (TextView) findViewById(R.id.tv_zyxsr);
		tv_shbt = (TextView) findViewById(R.id.tv_shbt);
		tv_qtsr = (TextView) findViewById(R.id.tv_qtsr);
	}

	@Override
	protected void initData() {
		// The empty year lets the server pick; setData then labels the screen with the first year
		// of the returned list.
		getData("");
	}

	@Override
	protected void initListener() {
		back.setOnClickListener(this);
		tv_nd.setOnClickListener(this);
	}

	/** Loads the figures of the year nd ("" for the newest). */
	private void getData(final String nd) {
		// Each call puts a fresh LoadingDialog in mDialog, and the callbacks dismiss whatever
		// mDialog holds when they run.
		mDialog = new LoadingDialog(YearInfoActivity.this, "数据获取中...");
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.show();
		RequestParams rp = new RequestParams();
		rp.add("token", prefs.getString("token", ""));
		rp.add("sfzh", sfzh);
		// nd is sent even when it is empty.
		rp.add("nd", nd);
		AsyncHttpClient client = new AsyncHttpClient();
		client.get(Globle.GETRKEKXXDETAIL, rp, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				Log.i("response", response.toString());
				mDialog.dismiss();
				try {
					if (response.getInt("code") == 0) {
						// A null bean keeps the previous mBean and figures on screen and only
						// shows a toast.
						GrJbxxBean bean = ParseJson.getGrjbxx(response);
						if (bean != null) {
							mBean = bean;
							// Passes the requested year rather than one from the reply, so the
							// label shows what the user picked.
							setData(nd);
						} else {
							showShort("暂无数据");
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
				Log.i("statusCode", statusCode + "");
				mDialog.dismiss();
			}
		});
	}

	private void setData(String nd) {
		// An empty request year is replaced by the first ndList entry. For example, with entries A
		// then B, the initial load labels the screen A. With no list the label stays empty.
		if (nd.isEmpty() && mBean.getNdList() != null && mBean.getNdList().size() > 0) {
			nd = mBean.getNdList().get(0).getNd();
		}
		tv_nd.setText(nd);
		// Family size and labour count go through String.valueOf; the other figures are set as the
		// bean's strings.
		tv_jtrks.setText(String.valueOf(mBean.getJtrks()));
		tv_ldl.setText(String.valueOf(mBean.getLdl()));
		tv_gdmj.setText(mBean.getGdmj());
		tv_jtnsr.setText(mBean.getJtnsr());
		tv_rjsr.setText(mBean.getRjsr());
		tv_scjyxsr.setText(mBean.getScjyxsr());
		tv_scjyxzc.setText(mBean.getScjyxzc());
		tv_wgsr.setText(mBean.getWgsr());
		tv_xmsr.setText(mBean.getXmsr());
		tv_cjtxmsyfp.setText(mBean.getCjtxmsyfp());
		tv_ccxsr.setText(mBean.getCcxsr());
		tv_zyxsr.setText(mBean.getZyxsr());
		tv_shbt.setText(mBean.getShbt());
		tv_qtsr.setText(mBean.getQtsr());
	}
}
