/*
 * Binds each NoteWyBean to an item_note row, with fbsj in the title TextView and qzxq in the
 * content TextView, so each row is headed by the note's time. The adapter reads the caller's list
 * directly, and an item's id is its position.
 */
package com.galvazo.sunshinepovertyalleviation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.bean.NoteWyBean;

import java.util.ArrayList;

/**
 * The rows of 我的笔记: the time a note was written and its need.
 */
public class NoteMyAdapter extends BaseAdapter {
	private ArrayList<NoteWyBean> mlist;
	private LayoutInflater mInflater;

	public NoteMyAdapter(Context c, ArrayList<NoteWyBean> list) {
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
		// Rows are inflated only when the ListView has none to recycle. Both texts are rewritten
		// on every call, so a reused row shows this position's note.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_note, null);
		}
		((TextView) convertView.findViewById(R.id.tv_title)).setText(mlist.get(position).getFbsj());
		((TextView) convertView.findViewById(R.id.tv_content)).setText(mlist.get(position).getQzxq());
		return convertView;
	}
}
