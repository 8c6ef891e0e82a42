package com.galvazo.sunshinepovertyalleviation.util.treeBean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.galvazo.sunshinepovertyalleviation.bean.Bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A list over a tree built from Bean rows (id, parent id; parent 0 is a root), showing the nodes
 * whose parents are unfolded. A tap on a parent folds or unfolds it; the listener hears every tap.
 */
public abstract class TreeListViewAdapter<T extends Bean> extends BaseAdapter {
	protected Context mContext;
	protected LayoutInflater mInflater;
	/** 所有节点, 按树的顺序 */
	private List<Node> mAllNodes = new ArrayList<Node>();
	/** 显示的节点 */
	private List<Node> mNodes = new ArrayList<Node>();
	private OnTreeNodeClickListener onTreeNodeClickListener;

	public interface OnTreeNodeClickListener {
		void onClick(Node node, int position);
	}

	/**
	 * @param defaultExpandLevel 默认展开的层数
	 */
	public TreeListViewAdapter(ListView mTree, Context context, List<T> datas, int defaultExpandLevel) {
		mContext = context;
		mInflater = LayoutInflater.from(context);
		Map<Integer, Node> map = new HashMap<Integer, Node>();
		List<Node> nodes = new ArrayList<Node>();
		for (T bean : datas) {
			Node node = new Node(bean.getId(), bean.getpId(), bean.getLabel(), bean.getType());
			map.put(node.getId(), node);
			nodes.add(node);
		}
		for (Node node : nodes) {
			Node parent = map.get(node.getpId());
			if (parent != null) {
				node.setParent(parent);
				parent.getChildren().add(node);
			}
		}
		for (Node node : nodes) {
			if (node.getParent() == null) {
				addNode(node, defaultExpandLevel);
			}
		}
		refresh();
		mTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Node node = mNodes.get(position);
				if (!node.isLeaf()) {
					node.setExpand(!node.isExpand());
					refresh();
				}
				if (onTreeNodeClickListener != null) {
					onTreeNodeClickListener.onClick(node, position);
				}
			}
		});
	}

	private void addNode(Node node, int defaultExpandLevel) {
		mAllNodes.add(node);
		node.setExpand(node.getLevel() < defaultExpandLevel);
		for (Node child : node.getChildren()) {
			addNode(child, defaultExpandLevel);
		}
	}

	private void refresh() {
		mNodes.clear();
		for (Node node : mAllNodes) {
			if (node.isShown()) {
				mNodes.add(node);
			}
		}
		notifyDataSetChanged();
	}

	public void setOnTreeNodeClickListener(OnTreeNodeClickListener onTreeNodeClickListener) {
		this.onTreeNodeClickListener = onTreeNodeClickListener;
	}

	@Override
	public int getCount() {
		return mNodes.size();
	}

	@Override
	public Object getItem(int position) {
		return mNodes.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
