package com.galvazo.sunshinepovertyalleviation.util;

import android.content.Context;

import com.galvazo.sunshinepovertyalleviation.ui.view.getNewPackAPKDialog;
import com.galvazo.sunshinepovertyalleviation.ui.view.getNewPackDialog;

/**
 * 版本更新提示: shows the new version and its notes; OK opens the download dialog. The version
 * reply names no download address, so nothing is downloaded.
 */
public class UpdateManager {
	private Context mContext;
	private String mVersion;
	private String mContent;
	private getNewPackDialog mDialog;
	private getNewPackAPKDialog mApkDialog;

	public UpdateManager(Context context, String version, String content) {
		mContext = context;
		mVersion = version;
		mContent = content;
	}

	public void checkUpdateInfo() {
		mDialog = new getNewPackDialog(mContext, mVersion, mContent);
		mDialog.show();
		mDialog.setOnClickListener(new getNewPackDialog.OnClickListenerInterface() {
			public void dosn1() {
				mDialog.dismiss();
				mApkDialog = new getNewPackAPKDialog(mContext);
				mApkDialog.show();
				mApkDialog.setOnClickListener(new getNewPackAPKDialog.setOnClickListenerInterface() {
					public void dosn() {
						mApkDialog.dismiss();
					}
				});
			}

			public void dosn2() {
				mDialog.dismiss();
			}
		});
	}
}
