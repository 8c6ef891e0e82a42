package com.galvazo.sunshinepovertyalleviation.util.treeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of a tree list: its label and type, its parent and children, and whether it is unfolded.
 */
public class Node {
	private int id;
	private int pId;
	private String name;
	private String type;
	private boolean isExpand;
	private Node parent;
	private List<Node> children = new ArrayList<Node>();

	public Node(int id, int pId, String name, String type) {
		this.id = id;
		this.pId = pId;
		this.name = name;
		this.type = type;
	}

	public int getId() {
		return id;
	}

	public int getpId() {
		return pId;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public boolean isExpand() {
		return isExpand;
	}

	public void setExpand(boolean isExpand) {
		this.isExpand = isExpand;
	}

	public Node getParent() {
		return parent;
	}

	public void setParent(Node parent) {
		this.parent = parent;
	}

	public List<Node> getChildren() {
		return children;
	}

	public boolean isLeaf() {
		return children.isEmpty();
	}

	/** 层级: 根为0 */
	public int getLevel() {
		return parent == null ? 0 : parent.getLevel() + 1;
	}

	/** 是否显示: 根节点, 或父节点都已展开 */
	public boolean isShown() {
		return parent == null || (parent.isExpand() && parent.isShown());
	}
}
