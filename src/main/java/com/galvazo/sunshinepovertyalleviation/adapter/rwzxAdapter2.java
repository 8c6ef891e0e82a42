/*
 * Adds nothing to rwzxAdapter: the constructor passes the list straight through, so rows and
 * recycling are the same.
 */
package com.galvazo.sunshinepovertyalleviation.adapter;

import android.content.Context;

import com.galvazo.sunshinepovertyalleviation.bean.mManBean;

import java.util.ArrayList;

/**
 * 任务中心的村: the same rows as rwzxAdapter.
 */
public class rwzxAdapter2 extends rwzxAdapter {

	public rwzxAdapter2(Context c, ArrayList<mManBean> list) {
		super(c, list);
	}
}
