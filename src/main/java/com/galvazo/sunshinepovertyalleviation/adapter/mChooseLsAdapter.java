package com.galvazo.sunshinepovertyalleviation.adapter;

import android.content.Context;

import com.galvazo.sunshinepovertyalleviation.bean.LsBean;

import java.util.ArrayList;

/**
 * The rows of the choose dialog 选择隶属 over LsBean, one row a name.
 */
public class mChooseLsAdapter extends ChooseRowAdapter<LsBean> {

	public mChooseLsAdapter(Context c, ArrayList<LsBean> list) {
		super(c, list);
	}

	@Override
	protected String text(LsBean item) {
		// The row text is the affiliation name. A null name gives an empty row.
		return item.getName();
	}
}
