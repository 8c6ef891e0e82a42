package com.galvazo.sunshinepovertyalleviation.adapter;

import android.content.Context;

import com.galvazo.sunshinepovertyalleviation.bean.ObjectBean;

import java.util.ArrayList;

/**
 * The coordinated projects of the helper's help objects, one row a project name.
 */
public class TcsyddObjectListAdapter extends ChooseRowAdapter<ObjectBean> {

	public TcsyddObjectListAdapter(Context c, ArrayList<ObjectBean> list) {
		super(c, list);
	}

	@Override
	protected String text(ObjectBean item) {
		return item.getXmmc();
	}
}
