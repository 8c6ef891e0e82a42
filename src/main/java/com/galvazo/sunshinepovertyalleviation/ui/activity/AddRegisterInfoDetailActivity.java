package com.galvazo.sunshinepovertyalleviation.ui.activity;

import com.galvazo.sunshinepovertyalleviation.adapter.WagesAddInfoAdapter;
import com.galvazo.sunshinepovertyalleviation.util.getValue;

/**
 * 入户走访新增: the record screen for a new record of the current quarter ("wdjd"). It starts from
 * the server's template (createDate ""), which carries the new record's createDate; photos
 * uploaded before the save are kept under that date. mHandler, mBean, newBitmapUrl and newbitmap
 * are the record screen's.
 */
public class AddRegisterInfoDetailActivity extends RegisterInfoDetailActivity {

	public static String pkhbh = "";
	/**
	 * True until the first photo upload; after it the template is loaded again by its createDate,
	 * which the upload was kept under.
	 */
	public static boolean ismFrist = true;

	@Override
	protected void initView() {
		super.initView();
		title.setText("入户走访新增");
		pkhbh = getIntent().getStringExtra("pkhbh");
		// Reset on each open, because the static flag would otherwise carry over from the last
		// record.
		ismFrist = true;
	}

	@Override
	protected String getMid() {
		return "1";
	}

	@Override
	protected String getCreateDate() {
		// An empty createDate asks for the template; after the first upload, the date the template
		// carried is used.
		return ismFrist ? "" : mBean.getCreateDate();
	}

	@Override
	protected void showWages() {
		lv_gwsr.setAdapter(new WagesAddInfoAdapter(this, mBean.getMwginfolist()));
		getValue.setListViewHeightBasedOnChildren(lv_gwsr, 0);
	}
}
