package com.galvazo.sunshinepovertyalleviation.ui.view;

import android.content.Context;

import com.galvazo.sunshinepovertyalleviation.bean.GWBean;

import java.util.ArrayList;

/**
 * 选择年份: the GWBean list picker ChooseGwxqDialog under the name the funds screens use.
 */
public class ChooseYearDialog extends ChooseGwxqDialog {

	/**
	 * Adds nothing; theme, list and title go straight to ChooseGwxqDialog.
	 */
	public ChooseYearDialog(Context context, int theme, ArrayList<GWBean> mlist, String mtitle) {
		super(context, theme, mlist, mtitle);
	}
}
