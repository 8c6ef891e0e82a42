/*
 * Holds one task-execution record: three free-text helper levels, a time string and three lists of
 * mManBean entries. It only stores and returns values. Nothing is parsed, checked or defaulted, so
 * every field stays null until a setter or the seven-argument constructor fills it.
 */
package com.galvazo.sunshinepovertyalleviation.bean;

import java.util.ArrayList;

/**
 * 精准扶贫-任务执行-实体类
 *
 */
public class RwzxBean {
	
	/**
	 * Each level packs several items into one String, as the notes list them. This class never
	 * splits them, so any separator is chosen by whoever builds the value.
	 */
	private String level1;//一级帮扶对象包含信息（单位名称，人员姓名，职务，联系电话）
	private String level2;//二级帮扶对象包含信息（人员姓名，包1，包2，包3，包4，包5）
	private String level3;//三级帮扶对象包含信息（人员姓名，联系电话，包扶对象1，包扶对象2）
	private String time;
	private ArrayList<mManBean> mruhulist;
	private ArrayList<mManBean> mrucunlist;
	private ArrayList<mManBean> mxmist;//帮扶项目数据序列
	
	public RwzxBean() {
		super();
	}

	/**
	 * Stores the three lists by reference without copying, so later changes the caller makes to
	 * them show through this object and its getters.
	 */
	public RwzxBean(String level1, String level2,
			String level3, String time,
			ArrayList<mManBean> mruhulist,
			ArrayList<mManBean> mrucunlist,
			ArrayList<mManBean> mxmist) {
		super();
		this.level1 = level1;
		this.level2 = level2;
		this.level3 = level3;
		this.time = time;
		this.mruhulist = mruhulist;
		this.mrucunlist = mrucunlist;
		this.mxmist = mxmist;
	}

	public String getLevel1() {
		return level1;
	}

	public void setLevel1(String level1) {
		this.level1 = level1;
	}

	public String getLevel2() {
		return level2;
	}

	public void setLevel2(String level2) {
		this.level2 = level2;
	}

	public String getLevel3() {
		return level3;
	}

	public void setLevel3(String level3) {
		this.level3 = level3;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public ArrayList<mManBean> getMruhulist() {
		return mruhulist;
	}

	public void setMruhulist(ArrayList<mManBean> mruhulist) {
		this.mruhulist = mruhulist;
	}

	public ArrayList<mManBean> getMrucunlist() {
		return mrucunlist;
	}

	public void setMrucunlist(ArrayList<mManBean> mrucunlist) {
		this.mrucunlist = mrucunlist;
	}

	public ArrayList<mManBean> getMxmist() {
		return mxmist;
	}

	public void setMxmist(ArrayList<mManBean> mxmist) {
		this.mxmist = mxmist;
	}

	@Override
	public String toString() {
		return "RwzxBean [level1=" + level1 + ", level2=" + level2 + ", level3=" + level3 + ", time=" + time
				+ ", mruhulist=" + mruhulist + ", mrucunlist=" + mrucunlist + ", mxmist=" + mxmist + "]";
	}
	
	
}
