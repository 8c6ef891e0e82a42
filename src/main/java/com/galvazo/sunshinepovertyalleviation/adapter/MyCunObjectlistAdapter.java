package com.galvazo.sunshinepovertyalleviation.adapter;

import android.content.Context;

import com.galvazo.sunshinepovertyalleviation.bean.CunListBean;
import com.galvazo.sunshinepovertyalleviation.bean.PkcListBean;

import java.util.ArrayList;

/**
 * The villages of the helper's help objects: the same rows as MyCunlistAdapter.
 */
public class MyCunObjectlistAdapter extends MyCunlistAdapter {

	public MyCunObjectlistAdapter(Context c, ArrayList<PkcListBean> list) {
		// PkcListBean extends CunListBean, so the copy only retypes the list. Later changes to
		// list are not seen.
		super(c, new ArrayList<CunListBean>(list));
	}
}
