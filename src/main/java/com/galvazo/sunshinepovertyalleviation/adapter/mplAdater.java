/*
 * Shows each Hfnrlistbean as one item_mpl line made of the replier's name, the text 回复: and the
 * reply, so replier "A" with reply "ok" reads "A回复:ok". The caller's list is kept as is, so a
 * reply added to it shows after notifyDataSetChanged.
 */
package com.galvazo.sunshinepovertyalleviation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.bean.Hfnrlistbean;

import java.util.ArrayList;

/**
 * The replies to one moment, one row a reply: who replied and what.
 */
public class mplAdater extends BaseAdapter {
	private ArrayList<Hfnrlistbean> mlist;
	private LayoutInflater mInflater;

	public mplAdater(Context c, ArrayList<Hfnrlistbean> list) {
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
		// Recycled rows are reused, and their one TextView is rewritten on each call.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_mpl, null);
		}
		((TextView) convertView.findViewById(R.id.tv_pl)).setText(mlist.get(position).getHfrxm()
				+ "回复:" + mlist.get(position).getHfnr());
		return convertView;
	}
}
