/*
 * Shows each TimeBean as an item_registertime row that holds only the string from getTime. The
 * list is the caller's own, so adding records to it and then calling notifyDataSetChanged grows
 * the list without a new adapter.
 */
package com.galvazo.sunshinepovertyalleviation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.bean.TimeBean;

import java.util.ArrayList;

/**
 * The visit records of one quarter, one row a record showing its date.
 */
public class RegisterTImeAdapter extends BaseAdapter {
	private ArrayList<TimeBean> mlist;
	private LayoutInflater mInflater;

	public RegisterTImeAdapter(Context c, ArrayList<TimeBean> list) {
		mlist = list;
		mInflater = LayoutInflater.from(c);
	}

	@Override
	public int getCount() {
		return mlist.size();
	}

	@Override
	public Object getItem(int position) {
		return mlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row keeps its view, and only its time text is replaced.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_registertime, null);
		}
		((TextView) convertView.findViewById(R.id.tv_time)).setText(mlist.get(position).getTime());
		return convertView;
	}
}
