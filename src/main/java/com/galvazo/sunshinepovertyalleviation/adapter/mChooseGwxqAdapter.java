package com.galvazo.sunshinepovertyalleviation.adapter;

import android.content.Context;

import com.galvazo.sunshinepovertyalleviation.bean.GWBean;

import java.util.ArrayList;

/**
 * The rows of a choose dialog over GWBean, one row a value.
 */
public class mChooseGwxqAdapter extends ChooseRowAdapter<GWBean> {

	public mChooseGwxqAdapter(Context c, ArrayList<GWBean> list) {
		super(c, list);
	}

	@Override
	protected String text(GWBean item) {
		// Only value is shown. The code stays on the item, reachable through getItem.
		return item.getValue();
	}
}
