/*
 * Holds one moment: the poster's name, the content, an array of liker names and one comment's
 * author and text, filled by the constructor or setters.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

import java.util.Arrays;

public class momentBean {
	private String name;//昵称
	private String content;//内容
	/**
	 * The array reference is stored and returned as it is, so edits made through getString change
	 * what the adapter shows on its next redraw; a null array is allowed.
	 */
	private String[] strings;//点赞人
	private String plName;//评论人
	private String plContent;//评论内容
	
	public momentBean() {
		super();
	}

	public momentBean(String name, String content, String[] strings,
			String plName, String plContent) {
		super();
		this.name = name;
		this.content = content;
		this.strings = strings;
		this.plName = plName;
		this.plContent = plContent;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * Named getString, though it returns the whole array.
	 */
	public String[] getString() {
		return strings;
	}

	public void setString(String[] strings) {
		this.strings = strings;
	}

	public String getPlName() {
		return plName;
	}

	public void setPlName(String plName) {
		this.plName = plName;
	}

	public String getPlContent() {
		return plContent;
	}

	public void setPlContent(String plContent) {
		this.plContent = plContent;
	}

	/**
	 * Arrays.toString prints the elements, so {"a","b"} becomes [a, b], and a null array prints as
	 * null.
	 */
	@Override
	public String toString() {
		return "momentBean [name=" + name + ", content=" + content
				+ ", String=" + Arrays.toString(strings) + ", plName=" + plName
				+ ", plContent=" + plContent + "]";
	}
	
	
}
