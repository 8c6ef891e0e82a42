/*
 * Draws the Node that TreeListViewAdapter gives for each position, built from Bean data, as a
 * list_item_tree row whose label is the node's name. The label's indent grows with the node's
 * level.
 */
package com.galvazo.sunshinepovertyalleviation.adapter.treeBaseadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galvazo.sunshinepovertyalleviation.R;
import com.galvazo.sunshinepovertyalleviation.bean.Bean;
import com.galvazo.sunshinepovertyalleviation.util.treeBean.Node;
import com.galvazo.sunshinepovertyalleviation.util.treeBean.TreeListViewAdapter;

import java.util.List;

/**
 * The fund tree's rows: a node's label, indented by its level.
 */
public class SimpleTreeAdapter<T extends Bean> extends TreeListViewAdapter<T> {

	public SimpleTreeAdapter(ListView mTree, Context context, List<T> datas, int defaultExpandLevel) {
		super(mTree, context, datas, defaultExpandLevel);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.list_item_tree, parent, false);
		}
		Node node = (Node) getItem(position);
		TextView label = (TextView) convertView.findViewById(R.id.id_treenode_label);
		label.setText(node.getName());
		// Left padding is the level times 40 plus 20, so level 0 gets 20 and level 2 gets 100. Top
		// and bottom padding are kept, and right padding is set to 0.
		label.setPadding(node.getLevel() * 40 + 20, label.getPaddingTop(), 0, label.getPaddingBottom());
		return convertView;
	}
}
