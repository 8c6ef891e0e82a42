package com.galvazo.sunshinepovertyalleviation.adapter;

import android.content.Context;

import com.galvazo.sunshinepovertyalleviation.bean.Countybean;

import java.util.ArrayList;

/**
 * The rows of the county, town and village pickers, one row an area name.
 */
public class mCountyAdapter extends ChooseRowAdapter<Countybean> {

	public mCountyAdapter(Context c, ArrayList<Countybean> list) {
		super(c, list);
	}

	@Override
	protected String text(Countybean item) {
		// The name is shown. The area code in key is read from the item through getItem.
		return item.getValue();
	}
}
