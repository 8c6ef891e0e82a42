package com.galvazo.sunshinepovertyalleviation.bean;

/**
 * One node of the fund tree: its id, its parent's id (0 for a root), its label and its fund type.
 */
public class Bean {
	private int id;
	private int pId;
	private String label;
	private String type;

	/**
	 * There are no setters, so id, parent, label and type are fixed once the node is built.
	 */
	public Bean(int id, int pId, String label, String type) {
		this.id = id;
		this.pId = pId;
		this.label = label;
		this.type = type;
	}

	public int getId() {
		return id;
	}

	public int getpId() {
		return pId;
	}

	public String getLabel() {
		return label;
	}

	public String getType() {
		return type;
	}
}
