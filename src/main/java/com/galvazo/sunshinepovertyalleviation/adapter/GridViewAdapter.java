/*
 * Fills grid cells from a list of UrlBean addresses, one ImageView a cell, which Picasso loads
 * with the picture at that address, scaled and cropped to a small square. The adapter keeps the
 * caller's list itself, not a copy, so after the caller changes it, notifyDataSetChanged must be
 * called.
 */
package com.galvazo.sunshinepovertyalleviation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.bean.UrlBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The pictures of one moment, one thumbnail an address; a cell's position is the picture's index.
 */
public class GridViewAdapter extends BaseAdapter {
	private Context mContext;
	private ArrayList<UrlBean> mlist;
	private LayoutInflater mInflater;

	public GridViewAdapter(Context c, ArrayList<UrlBean> list) {
		mContext = c;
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
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_gridview, null);
		}
		// resize(80, 80) with centerCrop fills an 80 by 80 pixel square and crops the longer side.
		// A 320 by 160 picture is halved to 160 by 80, and its middle 80 columns are kept.
		Picasso.with(mContext).load(mlist.get(position).getUrl()).resize(80, 80).centerCrop()
				.into((ImageView) convertView.findViewById(R.id.iv_image));
		return convertView;
	}
}
