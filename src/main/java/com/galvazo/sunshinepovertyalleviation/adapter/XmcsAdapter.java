/*
 * Shows each XmcsBean as an item_xmcs row of xmmc, xq, xmlx, xmlxr and lxfs. It copies the list
 * both here and in onDateChange, so the screen can clear or refill its own list without the shown
 * rows changing until onDateChange is called.
 */
package com.galvazo.sunshinepovertyalleviation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.bean.XmcsBean;

import java.util.ArrayList;

/**
 * 项目超市: one row a project. It keeps its own copy of the rows, since the screen clears its list
 * before a new search; onDateChange replaces them.
 */
public class XmcsAdapter extends BaseAdapter {
	private ArrayList<XmcsBean> mlist;
	private LayoutInflater mInflater;

	public XmcsAdapter(Context c, ArrayList<XmcsBean> list) {
		// Because of this copy, clearing the caller's list leaves getCount unchanged, rather than
		// letting it drop to zero under a list that is on screen.
		mlist = new ArrayList<XmcsBean>(list);
		mInflater = LayoutInflater.from(c);
	}

	/**
	 * Swaps in a fresh copy. notifyDataSetChanged then makes the ListView read getCount again and
	 * rebind the visible rows; without it, the old rows stay on screen.
	 */
	public void onDateChange(ArrayList<XmcsBean> list) {
		mlist = new ArrayList<XmcsBean>(list);
		notifyDataSetChanged();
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
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_xmcs, null);
		}
		XmcsBean bean = mlist.get(position);
		((TextView) convertView.findViewById(R.id.tv_xmmc)).setText(bean.getXmmc());
		((TextView) convertView.findViewById(R.id.tv_xq)).setText(bean.getXq());
		((TextView) convertView.findViewById(R.id.tv_xmlx)).setText(bean.getXmlx());
		((TextView) convertView.findViewById(R.id.tv_xmlxr)).setText(bean.getXmlxr());
		((TextView) convertView.findViewById(R.id.tv_lxfs)).setText(bean.getLxfs());
		return convertView;
	}
}
