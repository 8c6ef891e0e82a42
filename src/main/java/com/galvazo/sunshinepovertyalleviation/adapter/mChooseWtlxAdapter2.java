package com.galvazo.sunshinepovertyalleviation.adapter;

import android.content.Context;

import com.galvazo.sunshinepovertyalleviation.bean.GetKeys;

import java.util.ArrayList;

/**
 * The rows of a choose dialog over GetKeys (areas, project types), one row a value.
 */
public class mChooseWtlxAdapter2 extends ChooseRowAdapter<GetKeys> {

	public mChooseWtlxAdapter2(Context c, ArrayList<GetKeys> list) {
		super(c, list);
	}

	@Override
	protected String text(GetKeys item) {
		// Value is shown. The key stays on the item, reachable through getItem.
		return item.getValue();
	}
}
