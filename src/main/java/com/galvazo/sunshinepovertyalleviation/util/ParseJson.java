/*
 * Converts JSON taken from server responses into the app's bean objects, with one static method
 * for each response shape. Methods that take a JSONArray walk it index by index. Methods that take
 * a JSONObject usually look first for a wrapper key such as "result", "list", "data" or a named
 * array, and return null when it is absent. Most scalar values are read with optString, optInt or
 * optBoolean, which fall back to a default (an empty string, 0 or false) instead of throwing.
 * Nested arrays and objects are read with getJSONArray or getJSONObject, which throw JSONException
 * when a value is missing or of the wrong type. Where such a call is made, the method catches the
 * exception itself and prints the stack trace, so callers get a null, a shortened list or a partly
 * filled bean rather than an exception; which of these depends on where each method puts its try
 * block.
 */
package com.galvazo.sunshinepovertyalleviation.util;

import com.galvazo.sunshinepovertyalleviation.bean.BfrBean;
import com.galvazo.sunshinepovertyalleviation.bean.Countybean;
import com.galvazo.sunshinepovertyalleviation.bean.CunListBean;
import com.galvazo.sunshinepovertyalleviation.bean.FamilyInfoBean;
import com.galvazo.sunshinepovertyalleviation.bean.GWBean;
import com.galvazo.sunshinepovertyalleviation.bean.GetKeys;
import com.galvazo.sunshinepovertyalleviation.bean.GrJbxxBean;
import com.galvazo.sunshinepovertyalleviation.bean.GrxxBean;
import com.galvazo.sunshinepovertyalleviation.bean.GrzjxxBean;
import com.galvazo.sunshinepovertyalleviation.bean.GwcsBean;
import com.galvazo.sunshinepovertyalleviation.bean.GwcsDetailBean;
import com.galvazo.sunshinepovertyalleviation.bean.HelpObjectBean;
import com.galvazo.sunshinepovertyalleviation.bean.HelpWdqzDetailBean;
import com.galvazo.sunshinepovertyalleviation.bean.HelpWdqzDetailBean2;
import com.galvazo.sunshinepovertyalleviation.bean.HelpWdqzDetailBean3;
import com.galvazo.sunshinepovertyalleviation.bean.Hfnrlistbean;
import com.galvazo.sunshinepovertyalleviation.bean.ImageUri;
import com.galvazo.sunshinepovertyalleviation.bean.JjbrcxxInfoVoBean;
import com.galvazo.sunshinepovertyalleviation.bean.ListTimeBean;
import com.galvazo.sunshinepovertyalleviation.bean.LsBean;
import com.galvazo.sunshinepovertyalleviation.bean.MomentListBean;
import com.galvazo.sunshinepovertyalleviation.bean.NdInfoVo;
import com.galvazo.sunshinepovertyalleviation.bean.NewFamilyBean;
import com.galvazo.sunshinepovertyalleviation.bean.NewInComeBean;
import com.galvazo.sunshinepovertyalleviation.bean.NewRegisterInfoBean;
import com.galvazo.sunshinepovertyalleviation.bean.NoteListBean;
import com.galvazo.sunshinepovertyalleviation.bean.NoteWyBean;
import com.galvazo.sunshinepovertyalleviation.bean.NoteWyDetailBean;
import com.galvazo.sunshinepovertyalleviation.bean.NoteYJJListBean;
import com.galvazo.sunshinepovertyalleviation.bean.ObjectBean;
import com.galvazo.sunshinepovertyalleviation.bean.PkcDetailBean;
import com.galvazo.sunshinepovertyalleviation.bean.PkcListBean;
import com.galvazo.sunshinepovertyalleviation.bean.PkhListBean;
import com.galvazo.sunshinepovertyalleviation.bean.PopleBean;
import com.galvazo.sunshinepovertyalleviation.bean.ProjectDetailBean;
import com.galvazo.sunshinepovertyalleviation.bean.QZDWBean;
import com.galvazo.sunshinepovertyalleviation.bean.QtxmDetailInfoVo;
import com.galvazo.sunshinepovertyalleviation.bean.QtxmListInfoVo;
import com.galvazo.sunshinepovertyalleviation.bean.QzptListBean;
import com.galvazo.sunshinepovertyalleviation.bean.QzptPLListBean;
import com.galvazo.sunshinepovertyalleviation.bean.RegisterInfoBean;
import com.galvazo.sunshinepovertyalleviation.bean.ReleaseHelpBean;
import com.galvazo.sunshinepovertyalleviation.bean.RuHuDetailBean;
import com.galvazo.sunshinepovertyalleviation.bean.RwzxBean;
import com.galvazo.sunshinepovertyalleviation.bean.ShcxBean;
import com.galvazo.sunshinepovertyalleviation.bean.TcsyddzsxmDetailInfoVo;
import com.galvazo.sunshinepovertyalleviation.bean.TcsyddzsxmListInfoVo;
import com.galvazo.sunshinepovertyalleviation.bean.TimeAxisBean;
import com.galvazo.sunshinepovertyalleviation.bean.TimeBean;
import com.galvazo.sunshinepovertyalleviation.bean.ToTheHomeBean;
import com.galvazo.sunshinepovertyalleviation.bean.UrlBean;
import com.galvazo.sunshinepovertyalleviation.bean.WTLXBean;
import com.galvazo.sunshinepovertyalleviation.bean.WagesInfoBean;
import com.galvazo.sunshinepovertyalleviation.bean.XmInfoVo;
import com.galvazo.sunshinepovertyalleviation.bean.XmbfzInfoVo;
import com.galvazo.sunshinepovertyalleviation.bean.XmcsBean;
import com.galvazo.sunshinepovertyalleviation.bean.XmcsDetailBean;
import com.galvazo.sunshinepovertyalleviation.bean.ZjXqBean;
import com.galvazo.sunshinepovertyalleviation.bean.Zjsyqk;
import com.galvazo.sunshinepovertyalleviation.bean.ZjylBean;
import com.galvazo.sunshinepovertyalleviation.bean.ZthdBean;
import com.galvazo.sunshinepovertyalleviation.bean.mManBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods and declares no fields, so each method works only on the JSON passed
 * in and on the beans it creates, and the methods can be called in any order.
 */
public class ParseJson
{
	/**
	 * 岗位匹对
	 * 
	 * @param ary
	 * @return
	 */
	public static ArrayList<GwcsBean> getGwlist(JSONArray ary)
	{
		// Builds one GwcsBean per array element, keeping only the "id" and "zpxq" values. ary must
		// not be null, because its length is read directly and a null would raise
		// NullPointerException before any parsing.
		ArrayList<GwcsBean> list = new ArrayList<GwcsBean>();

		for (int i = 0; i < ary.length(); i++)
		{
			// The try is inside the loop, so an element that is not a JSON object is logged and
			// skipped while the others are still parsed. For example, an array of three entries
			// whose second entry is a plain string gives a list of two beans.
			try {
				JSONObject obj = ary.getJSONObject(i);

				GwcsBean bean = new GwcsBean();
				bean.setId(obj.optString("id"));
				bean.setZpxq(obj.optString("zpxq"));
				list.add(bean);
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
		}

		// Never null for a non-null array; an empty array gives an empty list.
		return list;
	}

	/**
	 * 岗位匹配成功后返回的信息
	 * 
	 * @param obj
	 * @return
	 */
	public static GwcsDetailBean getgwBean(JSONObject obj)
	{
		// Copies five keys straight from obj without looking for a wrapper key, so the caller must
		// pass the object that itself holds "zprq", "gsmc" and the rest. Only optString is used,
		// so nothing here can throw JSONException, and a missing key leaves that field at the
		// optString default.
		GwcsDetailBean bean = new GwcsDetailBean();
		
		bean.setTv_rq(obj.optString("zprq"));
		bean.setTv_zpgsmc(obj.optString("gsmc"));
		// The "zpxq" value is stored through setTv_zpgzyzprs, a setter whose name does not match
		// the key.
		bean.setTv_zpgzyzprs(obj.optString("zpxq"));
		bean.setTv_lxfs(obj.optString("lxfs"));
		bean.setTv_xq(obj.optString("xq"));
		return bean;
	}
	
	/**
	 * 项目匹对
	 * @param obj
	 * @return
	 */
	public static XmcsDetailBean getBean(JSONObject obj)
	{
		// Uses the same direct-copy pattern as getgwBean. The xq and xmlx fields take the "xqName"
		// and "xmlxName" keys, whereas getXmcslist reads the plain "xq" and "xmlx" keys for its
		// list rows, so the two beans can hold different values for fields with the same name.
		XmcsDetailBean bean =new XmcsDetailBean();
		bean.setXq(obj.optString("xqName"));
		bean.setXmlx(obj.optString("xmlxName"));
		bean.setXmmc(obj.optString("xmmc"));
		bean.setXmzynr(obj.optString("xmzynr"));
		bean.setXmssyq(obj.optString("xmssyq"));
		bean.setXmtzzt(obj.optString("xmtzzt"));
		bean.setXmxsdw(obj.optString("xmxsdw"));
		bean.setXmlxr(obj.optString("xmlxr"));
		bean.setLxfs(obj.optString("lxfs"));
		return bean;
	}
	
	/**
	 * 岗位匹配，帮扶人匹配，项目匹配系统配置项
	 * @param ary
	 * @return
	 */
	public static ArrayList<GetKeys> getkeys(JSONArray ary)
	{
		// Turns an array of {code, value} objects into GetKeys pairs, storing "code" as the key. A
		// bad element is skipped on its own, as in getGwlist. Duplicate codes are kept as separate
		// entries, because the list does no lookup or merging.
		ArrayList<GetKeys> mlist =new ArrayList<GetKeys>();
		for (int i = 0; i < ary.length(); i++)
		{
			try {
				JSONObject obj =ary.getJSONObject(i);
				GetKeys bean =new GetKeys();
				bean.setKey(obj.optString("code"));
				bean.setValue(obj.optString("value"));
				mlist.add(bean);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// Never null for a non-null array. The order of the entries follows the order of the JSON
		// array.
		return mlist;
	}
	
	
	/**
	 * 项目匹对
	 * 
	 * @param ary
	 * @return
	 */
	public static ArrayList<XmcsBean> getXmcslist(JSONArray ary)
	{
		// Builds one XmcsBean per element with six string fields. Because the try is inside the
		// loop, a malformed entry is dropped and logged without losing the rest.
		ArrayList<XmcsBean> mlist = new ArrayList<XmcsBean>();

		for (int i = 0; i < ary.length(); i++)
		{
			try {
				JSONObject obj = ary.getJSONObject(i);
				XmcsBean bean = new XmcsBean();
				bean.setId(obj.optString("id"));
				bean.setXq(obj.optString("xq"));
				bean.setXmlx(obj.optString("xmlx"));
				bean.setXmmc(obj.optString("xmmc"));
				bean.setXmlxr(obj.optString("xmlxr"));
				bean.setLxfs(obj.optString("lxfs"));
				mlist.add(bean);
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
		}

		// An empty input array gives an empty list, not null.
		return mlist;

	}

	/**
	 * 帮扶责任人资金信息
	 * 
	 * @param ary
	 * @return
	 */
	public static ArrayList<GrzjxxBean> getGrzjlist(JSONArray ary)
	{
		// Reads "xm", "sfzhm" and "je" from each element. The "je" value stays the string that
		// optString returns, so any number parsing or formatting is left to whoever reads the
		// bean.
		ArrayList<GrzjxxBean> list = new ArrayList<GrzjxxBean>();

		for (int i = 0; i < ary.length(); i++)
		{
			try {
				JSONObject obj = ary.getJSONObject(i);
				GrzjxxBean bean = new GrzjxxBean();
				bean.setXm(obj.optString("xm"));
				bean.setSfzhm(obj.optString("sfzhm"));
				bean.setJe(obj.optString("je"));
				list.add(bean);
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
		}

		// Elements that are not objects are missing from the result, so the list can be shorter
		// than ary.
		return list;
	}

	/**
	 * 县区资金详情
	 * 
	 * @param ary
	 * @return
	 */
	public static ArrayList<ZjXqBean> getzjxqlist(JSONArray ary)
	{
		// Maps fifteen values from each element onto a ZjXqBean through setters whose names match
		// the keys. Every value, including the amount fields, is kept as a string.
		ArrayList<ZjXqBean> list = new ArrayList<ZjXqBean>();

		for (int i = 0; i < ary.length(); i++)
		{
			try {

				JSONObject obj = ary.getJSONObject(i);
				ZjXqBean bean = new ZjXqBean();
				bean.setXqcode(obj.optString("xqcode"));
				bean.setXianqu(obj.optString("xianqu"));
				bean.setZijin(obj.optString("zijin"));
				bean.setTotalPrice(obj.optString("totalPrice"));
				bean.setShengjiPrice(obj.optString("shengjiPrice"));
				bean.setShijiPrice(obj.optString("shijiPrice"));
				bean.setXianquPrice(obj.optString("xianquPrice"));
				bean.setXianquShijiPrice(obj.optString("xianquShijiPrice"));
				bean.setQitaPrice(obj.optString("qitaPrice"));
				bean.setJiezhuanPrice(obj.optString("jiezhuanPrice"));
				bean.setShouruPrice(obj.optString("shouruPrice"));
				bean.setShangbaoPrice(obj.optString("shangbaoPrice"));
				bean.setDaizhifuPrice(obj.optString("daizhifuPrice"));
				bean.setShijizhifuPrice(obj.optString("shijizhifuPrice"));
				bean.setYushuPrice(obj.optString("yushuPrice"));
				list.add(bean);
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
		}

		return list;
	}

	/**
	 * 资金预览列表
	 * 
	 * @param ary
	 * @return
	 */
	public static ArrayList<ZjylBean> getzjyllist(JSONArray ary)
	{
		// Reads most of the price keys that getzjxqlist reads, but stores them under differently
		// named ZjylBean setters; it adds "zjmc" and does not read "xqcode", "xianqu" or "zijin".
		// When a key is added to one of these two methods, the other may need a matching change.
		ArrayList<ZjylBean> list = new ArrayList<ZjylBean>();

		for (int i = 0; i < ary.length(); i++)
		{
			try {

				JSONObject obj = ary.getJSONObject(i);
				ZjylBean bean = new ZjylBean();
				bean.setZjmc(obj.optString("zjmc"));
				// The key-to-setter mapping here is not one-to-one by name: "totalPrice" goes to
				// setHj, "shengjiPrice" to setShengjje, and so on down to "yushuPrice", which goes
				// to setJys.
				bean.setHj(obj.optString("totalPrice"));
				bean.setShengjje(obj.optString("shengjiPrice"));
				bean.setShijje(obj.optString("shijiPrice"));
				bean.setXqyptje(obj.optString("xianquPrice"));
				bean.setXqsjptje(obj.optString("xianquShijiPrice"));
				bean.setQt(obj.optString("qitaPrice"));
				bean.setSnjyjz(obj.optString("jiezhuanPrice"));
				bean.setDnsr(obj.optString("shouruPrice"));
				bean.setZgbmsbqrje(obj.optString("shangbaoPrice"));
				bean.setCzdzfje(obj.optString("daizhifuPrice"));
				bean.setCzsjzfje(obj.optString("shijizhifuPrice"));
				bean.setJys(obj.optString("yushuPrice"));
				list.add(bean);
			} catch (JSONException e)
			{
				e.printStackTrace();
			}

		}

		return list;

	}

	/**
	 * 任务中心
	 * 
	 * @param json
	 * @return
	 */
	public static RwzxBean getRwzxBean(JSONObject json)
	{

		// The four scalar fields are set with optString before any array is read, so they are
		// present even if all the arrays below fail. The "date" key feeds setTime.
		RwzxBean bean = new RwzxBean();
		bean.setLevel1(json.optString("level1"));
		bean.setLevel2(json.optString("level2"));
		bean.setLevel3(json.optString("level3"));
		bean.setTime(json.optString("date"));
		// data1, data2 and data3 each have their own has() check and try block. A malformed data1
		// therefore leaves only its own list unset, and data2 and data3 are still parsed. has() is
		// also true when the value is JSON null, and in that case getJSONArray throws and the
		// branch is skipped.
		if (json.has("data1"))
		{
			try {
				JSONArray ary = json.getJSONArray("data1");
				ArrayList<mManBean> data1list = new ArrayList<mManBean>();
				for (int i = 0; i < ary.length(); i++)
				{
					JSONObject data1obj = ary.getJSONObject(i);
					mManBean data1bean = new mManBean();
					data1bean.setName(data1obj.optString("name"));
					data1bean.setAddress(data1obj.optString("address"));
					data1list.add(data1bean);
				}
				// This setter is reached only after the whole loop succeeds. If any element of
				// data1 is not an object, the partly built list is dropped rather than stored.
				bean.setMruhulist(data1list);
			} catch (JSONException e1)
			{
				e1.printStackTrace();
			}

		}
		if (json.has("data2"))
		{
			try {
				JSONArray ary = json.getJSONArray("data2");
				ArrayList<mManBean> data2list = new ArrayList<mManBean>();
				for (int i = 0; i < ary.length(); i++)
				{
					JSONObject data2obj = ary.getJSONObject(i);
					mManBean data2bean = new mManBean();
					data2bean.setName(data2obj.optString("name"));
					data2bean.setAddress(data2obj.optString("address"));
					data2list.add(data2bean);
				}
				// The data2 entries are stored through setMrucunlist, using the same name/address
				// mapping as data1.
				bean.setMrucunlist(data2list);
			} catch (JSONException e1)
			{
				e1.printStackTrace();
			}

		}
		if (json.has("data3"))
		{
			try {
				JSONArray ary = json.getJSONArray("data3");
				// This branch reuses the data2list variable name but builds a fresh list, which
				// goes to setMxmist rather than to the data2 setter.
				ArrayList<mManBean> data2list = new ArrayList<mManBean>();
				for (int i = 0; i < ary.length(); i++)
				{
					JSONObject data2obj = ary.getJSONObject(i);
					mManBean data2bean = new mManBean();
					data2bean.setName(data2obj.optString("name"));
					data2bean.setAddress(data2obj.optString("address"));
					data2list.add(data2bean);
				}
				bean.setMxmist(data2list);
			} catch (JSONException e1)
			{
				e1.printStackTrace();
			}

		}

		// Never null. Any list whose key is missing or failed to parse stays in whatever state
		// RwzxBean gives it at construction.
		return bean;

	}

	/**
	 * 任务中心
	 * 
	 * @param ary
	 * @return
	 */
	public static ArrayList<mManBean> getrwzxlist(JSONArray ary)
	{
		// Applies the same name/address mapping as the nested arrays in getRwzxBean, but to a bare
		// array. Here one bad element is skipped instead of the whole list being discarded.
		ArrayList<mManBean> list = new ArrayList<mManBean>();

		for (int i = 0; i < ary.length(); i++)
		{
			try {
				JSONObject obj = ary.getJSONObject(i);
				mManBean bean = new mManBean();
				bean.setName(obj.optString("name"));
				bean.setAddress(obj.optString("address"));
				list.add(bean);
			} catch (JSONException e)
			{
				e.printStackTrace();
			}

		}

		return list;

	}

	/**
	 * 获取首页中我的头像发的动态
	 * 
	 * @param ary
	 * @return
	 */
	public static ArrayList<MomentListBean> getMomentList(JSONArray ary)
	{
		// Builds one MomentListBean per element, including three optional nested arrays. The try
		// covers the whole element, so a failure in any nested array drops that entire moment, not
		// just the nested list. For example, if "urls" is present but is not an array, that post
		// is missing from the result.
		ArrayList<MomentListBean> mlist = new ArrayList<MomentListBean>();

		for (int i = 0; i < ary.length(); i++)
		{
			try {
				JSONObject obj = ary.getJSONObject(i);
				MomentListBean bean = new MomentListBean();
				bean.setId(obj.optString("id"));
				bean.setFbr(obj.optString("fbr"));
				bean.setFbnr(obj.optString("fbnr"));
				bean.setFbsj(obj.optString("fbsj"));

				bean.setTxurl(obj.optString("txurl"));
				bean.setFlag(obj.optString("flag"));
				// optBoolean gives false when "dzflag" is missing or cannot be converted to a
				// boolean.
				bean.setDzflag(obj.optBoolean("dzflag"));
				if (obj.has("hfnrList"))
				{
					// Each "hfnrList" entry keeps only its "id", "hfnr" and "hfrxm" values. A
					// non-object entry throws out of the whole element.
					ArrayList<Hfnrlistbean> mhflist = new ArrayList<Hfnrlistbean>();
					JSONArray arry = obj.getJSONArray("hfnrList");
					for (int j = 0; j < arry.length(); j++)
					{
						JSONObject oobj = arry.getJSONObject(j);
						Hfnrlistbean mhfbean = new Hfnrlistbean();
						mhfbean.setId(oobj.optString("id"));
						mhfbean.setHfnr(oobj.optString("hfnr"));
						mhfbean.setHfrxm(oobj.optString("hfrxm"));
						mhflist.add(mhfbean);
					}
					bean.setmHflist(mhflist);

				}
				if (obj.has("urls"))
				{
					ArrayList<UrlBean> murllist = new ArrayList<UrlBean>();
					JSONArray urlary = obj.getJSONArray("urls");
					for (int k = 0; k < urlary.length(); k++)
					{
						// "urls" holds plain strings, not objects. Each string is read with
						// getString and wrapped in a UrlBean.
						String urlobj = urlary.getString(k);
						UrlBean mubean = new UrlBean();
						mubean.setUrl(urlobj);
						murllist.add(mubean);
					}
					bean.setMurl(murllist);

				}
				if (obj.has("dzr"))
				{
					// "dzr" is also stored as UrlBean entries: each string goes into the url field
					// and the list is stored through setDz.
					ArrayList<UrlBean> mdzrlist = new ArrayList<UrlBean>();
					JSONArray dzary = obj.getJSONArray("dzr");
					for (int l = 0; l < dzary.length(); l++)
					{
						String dz = dzary.getString(l);
						UrlBean mdzbean = new UrlBean();
						mdzbean.setUrl(dz);
						mdzrlist.add(mdzbean);
					}
					bean.setDz(mdzrlist);
				}

				// The moment is appended only after all nested arrays have parsed, so the list
				// never holds a half-built moment.
				mlist.add(bean);
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
		}

		// Never null for a non-null array. The list can be shorter than ary when elements or their
		// nested arrays fail.
		return mlist;
	}

	/**
	 * 首页-查询
	 * 
	 * @param json
	 * @return
	 */
	public static ShcxBean getshcxbean(JSONObject json)
	{

		// Returns null unless the response has "result" and that value is an object. The bean is
		// returned only from inside the try, so a JSONException in either nested array also gives
		// null rather than a partial bean.
		if (json.has("result"))
		{
			try {
				JSONObject obj = json.getJSONObject("result");
				ShcxBean bean = new ShcxBean();
				bean.setTpjh(obj.optString("tpjh"));
				if (obj.has("xmxxList"))
				{
					// Each "xmxxList" entry becomes an XmInfoVo. setLspj takes the "xmyxqkfx" key.
					// getJjBean's "xmxx" branch uses the same field mapping, so a change to one
					// mapping may need the same change in the other.
					ArrayList<XmInfoVo> minlist = new ArrayList<XmInfoVo>();
					JSONArray inary = obj.getJSONArray("xmxxList");
					for (int i = 0; i < inary.length(); i++)
					{
						JSONObject inobj = inary.getJSONObject(i);
						XmInfoVo xbean = new XmInfoVo();
						xbean.setId(inobj.optString("id"));
						xbean.setPkcbh(inobj.optString("pkcbh"));
						xbean.setXmmc(inobj.optString("xmmc"));
						xbean.setXmdd(inobj.optString("xmdd"));
						xbean.setXmsszt(inobj.optString("xmsszt"));
						xbean.setXmzynr(inobj.optString("xmzynr"));
						xbean.setXmkssj(inobj.optString("xmkssj"));
						xbean.setXmjssj(inobj.optString("xmjssj"));
						xbean.setXmjz(inobj.optString("xmjz"));
						xbean.setMqsy(inobj.optString("mqsy"));
						xbean.setYqnsy(inobj.optString("yqnsy"));
						xbean.setSyfp(inobj.optString("syfp"));
						xbean.setJxpg(inobj.optString("jxpg"));
						xbean.setBz(inobj.optString("bz"));
						xbean.setLspj(inobj.optString("xmyxqkfx"));
						minlist.add(xbean);
					}
					bean.setmIncomelist(minlist);
				}
				if (obj.has("zjsyqkList"))
				{
					// The "zjsyqkList" entries keep only four fields. Unlike the "zjsyqk" branch
					// in getJjBean, "id" and "pkcbh" are not read here.
					ArrayList<Zjsyqk> mbflist = new ArrayList<Zjsyqk>();
					JSONArray bfary = obj.getJSONArray("zjsyqkList");
					for (int j = 0; j < bfary.length(); j++)
					{
						JSONObject bfobj = bfary.getJSONObject(j);
						Zjsyqk mbbean = new Zjsyqk();
						mbbean.setZjmc(bfobj.optString("zjmc"));
						mbbean.setZjly(bfobj.optString("zjly"));
						mbbean.setZjsl(bfobj.optString("zjsl"));
						mbbean.setZjsyqk(bfobj.optString("zjsyqk"));
						mbflist.add(mbbean);
					}
					bean.setMbfzjlist(mbflist);
				}
				return bean;
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
		}

		return null;
	}

	/**
	 * 个人档案-基本信息
	 * 
	 * @param json
	 * @return
	 */
	public static GrJbxxBean getGrjbxx(JSONObject json)
	{
		// Returns null when "result" is missing or is not an object. jtrks and ldl use optInt, so
		// a missing or non-numeric value becomes 0, while the income fields stay strings.
		if (json.has("result"))
		{
			try {
				JSONObject obj = json.getJSONObject("result");
				GrJbxxBean bean = new GrJbxxBean();
				bean.setJtrks(obj.optInt("jtrks"));
				bean.setLdl(obj.optInt("ldl"));
				bean.setGdmj(obj.optString("gdmj"));
				bean.setJtnsr(obj.optString("jtnsr"));
				bean.setRjsr(obj.optString("rjsr"));
				bean.setScjyxsr(obj.optString("scjyxsr"));
				bean.setWgsr(obj.optString("wgsr"));
				bean.setCjtxmsyfp(obj.optString("cjtxmsyfp"));
				bean.setShbt(obj.optString("shbt"));
				bean.setXmsr(obj.optString("xmsr"));
				bean.setCcxsr(obj.optString("ccxsr"));
				bean.setZyxsr(obj.optString("zyxsr"));
				bean.setQtsr(obj.optString("qtsr"));
				bean.setScjyxzc(obj.optString("scjyxzc"));
				// "ndList" is optional. When it is present, each entry contributes only its "nd"
				// value, and a non-object entry makes the whole method return null.
				if(obj.has("ndList")){
				JSONArray ary =obj.getJSONArray("ndList");
				ArrayList<NdInfoVo> list =new ArrayList<NdInfoVo>();
				for (int i = 0; i < ary.length(); i++)
				{
					JSONObject ndobj =ary.getJSONObject(i);
					NdInfoVo inbean =new NdInfoVo();
					inbean.setNd(ndobj.optString("nd"));
					list.add(inbean);
				}
				bean.setNdList(list);
				}
				// Returned only from inside the try, so any failure while reading "ndList"
				// discards the fields already set as well.
				return bean;
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
		}

		return null;

	}

	/**
	 * 查询帮扶人的信息,获取bfryid
	 * 
	 * @param json
	 * @return
	 */
	public static GrxxBean getGrxx(JSONObject json)
	{
		// Reads four identifiers from "result". The only call that can throw is getJSONObject, so
		// a "result" that is not an object returns null, the same as a missing key.
		if (json.has("result"))
		{
			try {
				GrxxBean bean = new GrxxBean();
				JSONObject obj = json.getJSONObject("result");
				bean.setId(obj.optString("id"));
				bean.setPkhbh(obj.optString("pkhbh"));
				bean.setXm(obj.optString("xm"));
				bean.setZjh(obj.optString("zjh"));
				return bean;
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * 个人档案-时间轴时间信息
	 * 
	 * @param json
	 * @return
	 */
	public static ArrayList<TimeAxisBean> getAxisBean(JSONArray json)
	{
		// Unlike the list parsers above, the try wraps the whole loop. One element that is not an
		// object stops parsing and the method returns null, not a shortened list, so callers must
		// handle null.
		ArrayList<TimeAxisBean> list = new ArrayList<TimeAxisBean>();
		try {

			for (int i = 0; i < json.length(); i++)
			{
				JSONObject obj = json.getJSONObject(i);

				TimeAxisBean bean = new TimeAxisBean();
				bean.setYear(obj.optString("year"));
				bean.setBfxg(obj.optString("bfxg"));
				bean.setJtxx(obj.optString("jtxx"));
				bean.setSrxg(obj.optString("srxg"));
				bean.setHzbfr(obj.optString("hzbfr"));
				list.add(bean);

			}

			return list;
		} catch (JSONException e)
		{
			e.printStackTrace();
			// The list already built is discarded here, so the final return gives null whenever
			// the catch ran.
			list = null;
		}

		return list;
	}

	/**
	 * 项目概况
	 * 
	 * @param json
	 * @return
	 */
	public static ProjectDetailBean getProJectBean(JSONObject json)
	{
		// bean is created before the try but is returned only from inside it. A "result" value
		// that is not an object therefore leads to null, the same as a missing key.
		if (json.has("result"))
		{

			ProjectDetailBean bean = new ProjectDetailBean();
			try {
				JSONObject obj = json.getJSONObject("result");
				bean.setXmbh(obj.optString("xmbh"));
				bean.setXmmc(obj.optString("xmmc"));
				bean.setZynr(obj.optString("zynr"));
				bean.setSsdd(obj.optString("ssdd"));
				bean.setSszt(obj.optString("sszt"));
				bean.setKgsj(obj.optString("kgsj"));
				bean.setJhjgsj(obj.optString("jhjgsj"));
				return bean;
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * 贫困村详情
	 * 
	 * @param json
	 * @return
	 */
	public static PkcDetailBean getPkcDetail(JSONObject json)
	{
		// The four counts use optInt, which defaults to 0, and the remaining fields are strings.
		// Returns null when "result" is absent or is not an object.
		if (json.has("result"))
		{
			try {
				PkcDetailBean bean = new PkcDetailBean();
				JSONObject obj = json.getJSONObject("result");
				bean.setPkcbh(obj.optString("pkcbh"));
				bean.setCunm(obj.optString("cunm"));
				bean.setXianqmc(obj.optString("xianqmc"));
				bean.setXiangzmc(obj.optString("xiangzmc"));
				bean.setLx(obj.optString("lx"));
				bean.setCmzhs(obj.optInt("cmzhs"));
				bean.setCmzrs(obj.optInt("cmzrs"));
				bean.setDsrnhs(obj.optInt("dsrnhs"));
				bean.setDsrrks(obj.optInt("dsrrks"));
				return bean;
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		return null;

	}

	/**
	 * 贫困户详情
	 * 
	 * @param json
	 * @return
	 */
	public static RuHuDetailBean getRuhuDetail(JSONObject json)
	{
		// Unlike most of the "result" readers, this method always returns a bean. When "result" is
		// missing the bean is returned empty, and when parsing fails midway the fields set before
		// the failure are kept.
		RuHuDetailBean bean = new RuHuDetailBean();
		try {
			if (json.has("result"))
			{
				JSONObject obj = json.getJSONObject("result");
				bean.setXq(obj.optString("ssxq"));
				bean.setXz(obj.optString("ssxz"));
				bean.setCj(obj.optString("ssc"));
				bean.setHzxm(obj.optString("hzxm"));
				bean.setSfzh(obj.optString("hzsfzh"));
				// "jtrks" is read as a string here, whereas getGrjbxx reads the same key with
				// optInt.
				bean.setJtrk(obj.optString("jtrks"));
				bean.setLxfs(obj.optString("hzlxfs"));
				bean.setCbh(obj.optString("cbh"));
				bean.setPkhbh(obj.optString("pkhbh"));
				// Family members are parsed from "jtcy" before pkhsx, zpyy and remark. A bad
				// family entry therefore throws past those three setters, and they stay unset in
				// the returned bean.
				if (obj.has("jtcy"))
				{
					ArrayList<FamilyInfoBean> mfamilylist = new ArrayList<FamilyInfoBean>();
					JSONArray ary = obj.getJSONArray("jtcy");
					for (int i = 0; i < ary.length(); i++)
					{
						FamilyInfoBean familyBean = new FamilyInfoBean();
						JSONObject oobj = ary.getJSONObject(i);
						familyBean.setXm(oobj.optString("xm"));
						familyBean.setXb(oobj.optString("xb"));
						// The key "yhzgx" feeds setGx and "jkzk" feeds setJk. getRegisterBean uses
						// the same mapping for its own "jtcy" array.
						familyBean.setGx(oobj.optString("yhzgx"));
						familyBean.setHyzk(oobj.optString("hyzk"));
						familyBean.setSfzh(oobj.optString("sfzh"));
						familyBean.setJyjxqk(oobj.optString("jyjxqk"));
						familyBean.setJk(oobj.optString("jkzk"));
						familyBean.setLxfs(oobj.optString("lxfs"));
						mfamilylist.add(familyBean);
					}
					bean.setMfamilylist(mfamilylist);
				}
				bean.setPkhsx(obj.optString("pkhsx"));
				bean.setZpyy(obj.optString("zpyy"));
				// The "remark" key is stored through setBz.
				bean.setBz(obj.optString("remark"));
			}
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
		return bean;

	}

	/**
	 * 自主选择帮扶时，获取帮扶对象
	 * 
	 * @param json
	 * @return
	 */
	public static HelpObjectBean getObjectBean(JSONObject json)
	{
		// bean starts as null and is set back to null in the catch. Any JSONException in one of
		// the four arrays therefore discards everything, including arrays that were already
		// parsed.
		HelpObjectBean bean = null;
		try {
			bean = new HelpObjectBean();
			if (json.has("pkhList"))
			{
				ArrayList<PkhListBean> mPkhlist = new ArrayList<PkhListBean>();
				JSONArray pkhary = json.getJSONArray("pkhList");
				for (int i = 0; i < pkhary.length(); i++)
				{
					JSONObject pkhObj = pkhary.getJSONObject(i);
					PkhListBean pkhBean = new PkhListBean();
					// For households, "hz" goes to setXm and "zjh" to setSfzh, the same mapping
					// getmpoplelist uses.
					pkhBean.setXm(pkhObj.optString("hz"));
					pkhBean.setSfzh(pkhObj.optString("zjh"));
					pkhBean.setPkhbh(pkhObj.optString("pkhbh"));
					pkhBean.setXq(pkhObj.optString("ssxq"));
					pkhBean.setXz(pkhObj.optString("ssxz"));
					pkhBean.setCun(pkhObj.optString("ssc"));
					pkhBean.setFqnd(pkhObj.optString("fqnd"));
					mPkhlist.add(pkhBean);
				}
				bean.setPkhList(mPkhlist);
			}
			if (json.has("pkcList"))
			{
				// "pkcList" entries map "xianqmc", "xiangzmc" and "cunm" onto the Xq, Xz and Cun
				// fields, alongside "pkcbh".
				ArrayList<PkcListBean> mPkclist = new ArrayList<PkcListBean>();
				JSONArray pkcary = json.getJSONArray("pkcList");
				for (int j = 0; j < pkcary.length(); j++)
				{
					JSONObject pkcObj = pkcary.getJSONObject(j);
					PkcListBean pkcBean = new PkcListBean();
					pkcBean.setPkcbh(pkcObj.optString("pkcbh"));
					pkcBean.setXq(pkcObj.optString("xianqmc"));
					pkcBean.setXz(pkcObj.optString("xiangzmc"));
					pkcBean.setCun(pkcObj.optString("cunm"));
					mPkclist.add(pkcBean);
				}
				bean.setPkcList(mPkclist);
			}
			if (json.has("tcxmList"))
			{
				// "tcxmList" and "qtxmList" entries both become ObjectBean objects holding only
				// "id" and "xmmc".
				ArrayList<ObjectBean> mtcxmlist = new ArrayList<ObjectBean>();
				JSONArray tcxmary = json.getJSONArray("tcxmList");
				for (int k = 0; k < tcxmary.length(); k++)
				{
					JSONObject tcxmObj = tcxmary.getJSONObject(k);
					ObjectBean mtcxmbean = new ObjectBean();
					mtcxmbean.setId(tcxmObj.optString("id"));
					mtcxmbean.setXmmc(tcxmObj.optString("xmmc"));
					mtcxmlist.add(mtcxmbean);
				}
				bean.setTcxmList(mtcxmlist);
			}
			// Only "qtxmList" gets an empty list when its key is absent. pkhList, pkcList and
			// tcxmList are left in the state HelpObjectBean starts with when their keys are
			// missing.
			if (json.has("qtxmList"))
			{
				ArrayList<ObjectBean> mqtxmlist = new ArrayList<ObjectBean>();
				JSONArray mqtxmary = json.getJSONArray("qtxmList");
				for (int l = 0; l < mqtxmary.length(); l++)
				{
					JSONObject qtxmObj = mqtxmary.getJSONObject(l);
					ObjectBean mqtxmbean = new ObjectBean();
					mqtxmbean.setId(qtxmObj.optString("id"));
					mqtxmbean.setXmmc(qtxmObj.optString("xmmc"));
					mqtxmlist.add(mqtxmbean);
				}
				bean.setQtxmList(mqtxmlist);
			}
			else
			{
				ArrayList<ObjectBean> mqtxmlist = new ArrayList<ObjectBean>();
				bean.setQtxmList(mqtxmlist);
			}

		} catch (JSONException e)
		{
			e.printStackTrace();
			bean = null;
		}
		// Null only after a JSONException; otherwise a bean whose lists reflect which keys were
		// present.
		return bean;
	}

	/**
	 * 帮扶人信息
	 * 
	 * @param json
	 * @return
	 */
	public static BfrBean getMyInfo(JSONObject json)
	{
		// Returns null when "result" is missing or when any of its parts fails to parse. The "url"
		// key is stored through setmUrl.
		if (json.has("result"))
		{
			try {
				JSONObject obj = json.getJSONObject("result");
				BfrBean bean = new BfrBean();
				bean.setId(obj.optString("id"));
				bean.setXm(obj.optString("xm"));
				bean.setZw(obj.optString("zw"));
				bean.setZwmc(obj.optString("zwmc"));
				bean.setDwmc(obj.optString("dwmc"));
				bean.setLxdh(obj.optString("lxdh"));
				bean.setLs(obj.optString("ls"));
				bean.setmUrl(obj.optString("url"));
				if (obj.has("zwMap"))
				{
					// "zwMap" is an array of {code, value} pairs, parsed into GetKeys the same way
					// getkeys does. Here, though, a failing entry aborts the whole method and
					// gives null.
					ArrayList<GetKeys> mlist = new ArrayList<GetKeys>();
					JSONArray ary = obj.getJSONArray("zwMap");
					for (int i = 0; i < ary.length(); i++)
					{
						JSONObject gobj = ary.getJSONObject(i);
						GetKeys key = new GetKeys();
						key.setKey(gobj.optString("code"));
						key.setValue(gobj.optString("value"));
						mlist.add(key);
					}
					bean.setMlist(mlist);
				}
				if (obj.has("lsList"))
				{
					// Each "lsList" entry keeps only its "name" value. The scalar "ls" field above
					// is read separately.
					ArrayList<LsBean> mlslist = new ArrayList<LsBean>();
					JSONArray lsary = obj.getJSONArray("lsList");
					for (int j = 0; j < lsary.length(); j++)
					{
						JSONObject lsobj = lsary.getJSONObject(j);
						LsBean lsbean = new LsBean();
						lsbean.setName(lsobj.optString("name"));
						mlslist.add(lsbean);
					}
					bean.setMlslist(mlslist);
				}

				return bean;
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * 主题活动详情
	 * 
	 * @param json
	 * @return
	 */
	public static ZthdBean getZthdDetail(JSONObject json)
	{
		// Reads title, release time and body from "result". Unlike getZthdlist, it does not read
		// "href". Returns null when "result" is missing or is not an object.
		if (json.has("result"))
		{

			try {
				JSONObject obj = json.getJSONObject("result");
				ZthdBean bean = new ZthdBean();
				bean.setTitle(obj.optString("title"));
				bean.setReleaseTime(obj.optString("releaseTime"));
				bean.setBody(obj.optString("body"));
				return bean;
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
		}

		return null;
	}

	/**
	 * 主题活动列表
	 * 
	 * @param json
	 * @return
	 */
	public static ArrayList<ZthdBean> getZthdlist(JSONObject json)
	{
		// Returns null when "list" is missing or when any entry fails, because the list is
		// returned only from inside the try. An empty "list" array gives an empty list, not null.
		if (json.has("list"))
		{
			ArrayList<ZthdBean> list = new ArrayList<ZthdBean>();
			try {
				JSONArray ary = json.getJSONArray("list");
				for (int i = 0; i < ary.length(); i++)
				{
					ZthdBean bean = new ZthdBean();
					JSONObject obj = ary.getJSONObject(i);
					bean.setTitle(obj.optString("title"));
					bean.setReleaseTime(obj.optString("releaseTime"));
					bean.setBody(obj.optString("body"));
					// "href" is read only for list rows; the detail reader above does not set it.
					bean.setHref(obj.optString("href"));
					list.add(bean);
				}
				return list;
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * 我的求助-无解决方式
	 * 
	 * @param json
	 * @return
	 */
	public static HelpWdqzDetailBean3 getWdqzBean4(JSONObject json)
	{
		// Uses the same top-level keys as getWdqzBean2 and getWdqzBean, with "fbr" going to setXm
		// and "fbsj" to setQzsj. This variant adds "hdpj" at the top level and does not read the
		// contact fields "hzxm", "dz", "qzrlxdh" and "pkhlxfs".
		if (json.has("result"))
		{
			HelpWdqzDetailBean3 bean = new HelpWdqzDetailBean3();
			try {
				JSONObject obj = json.getJSONObject("result");
				bean.setId(obj.optString("id"));
				bean.setXm(obj.optString("fbr"));
				bean.setQzsj(obj.optString("fbsj"));
				bean.setQzlx(obj.optString("qzlx"));
				bean.setQzdw(obj.optString("qzdw"));
				bean.setCzwt(obj.optString("czwt"));
				bean.setQzxq(obj.optString("qzxq"));
				bean.setHdpj(obj.optString("hdpj"));
				if (obj.has("qzhdList"))
				{
					// Replies in "qzhdList" keep only "dfr", "dfsj" and "qzhdnr" here.
					// getWdqzBean2 also reads each reply's "id" and "hdpj".
					ArrayList<QzptPLListBean> mlist = new ArrayList<QzptPLListBean>();
					JSONArray ary = obj.getJSONArray("qzhdList");
					for (int i = 0; i < ary.length(); i++)
					{
						QzptPLListBean mplbean = new QzptPLListBean();
						JSONObject plobj = ary.getJSONObject(i);
						mplbean.setName(plobj.optString("dfr"));
						mplbean.setSj(plobj.optString("dfsj"));
						mplbean.setJdnr(plobj.optString("qzhdnr"));
						mlist.add(mplbean);
					}
					bean.setmPLlist(mlist);
				}
				return bean;
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		return null;

	}

	/**
	 * 我的求助-无人解答
	 * 
	 * @param json
	 * @return
	 */
	public static HelpWdqzDetailBean2 getWdqzBean2(JSONObject json)
	{
		// Reads the same eleven top-level keys as getWdqzBean. The difference is the nested data:
		// this method reads replies from "qzhdList", while getWdqzBean reads the option lists
		// "qzlxMap" and "qzdwMap".
		if (json.has("result"))
		{
			HelpWdqzDetailBean2 bean = new HelpWdqzDetailBean2();
			try {
				JSONObject obj = json.getJSONObject("result");
				bean.setId(obj.optString("id"));
				bean.setXm(obj.optString("fbr"));
				bean.setQzsj(obj.optString("fbsj"));
				bean.setQzlx(obj.optString("qzlx"));
				bean.setQzdw(obj.optString("qzdw"));
				bean.setCzwt(obj.optString("czwt"));
				bean.setQzxq(obj.optString("qzxq"));
				bean.setHzxm(obj.optString("hzxm"));
				bean.setDz(obj.optString("dz"));
				bean.setQzrlxdh(obj.optString("qzrlxdh"));
				bean.setPkhlxfs(obj.optString("pkhlxfs"));
				if (obj.has("qzhdList"))
				{
					// Each reply carries its own "hdpj" value, stored per reply rather than on the
					// top-level bean as in getWdqzBean4.
					ArrayList<QzptPLListBean> mlist = new ArrayList<QzptPLListBean>();
					JSONArray ary = obj.getJSONArray("qzhdList");
					for (int i = 0; i < ary.length(); i++)
					{
						QzptPLListBean mplbean = new QzptPLListBean();
						JSONObject plobj = ary.getJSONObject(i);
						mplbean.setId(plobj.optString("id"));
						mplbean.setName(plobj.optString("dfr"));
						mplbean.setSj(plobj.optString("dfsj"));
						mplbean.setJdnr(plobj.optString("qzhdnr"));
						mplbean.setHdpj(plobj.optString("hdpj"));
						mlist.add(mplbean);
					}
					bean.setmPLlist(mlist);
				}
				return bean;
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		return null;

	}

	/**
	 * 我的求助
	 * 
	 * @param json
	 * @return
	 */
	public static HelpWdqzDetailBean getWdqzBean(JSONObject json)
	{
		// Returns null when "result" is missing or when any nested option entry is not an object.
		// Otherwise it returns the request fields together with the two option lists.
		if (json.has("result"))
		{
			HelpWdqzDetailBean bean = new HelpWdqzDetailBean();
			try {
				JSONObject obj = json.getJSONObject("result");
				bean.setId(obj.optString("id"));
				bean.setXm(obj.optString("fbr"));
				bean.setQzsj(obj.optString("fbsj"));
				bean.setQzlx(obj.optString("qzlx"));
				bean.setQzdw(obj.optString("qzdw"));
				bean.setCzwt(obj.optString("czwt"));
				bean.setQzxq(obj.optString("qzxq"));
				bean.setHzxm(obj.optString("hzxm"));
				bean.setDz(obj.optString("dz"));
				bean.setQzrlxdh(obj.optString("qzrlxdh"));
				bean.setPkhlxfs(obj.optString("pkhlxfs"));
				if (obj.has("qzlxMap"))
				{
					// "qzlxMap" holds {code, value} options, parsed into WTLXBean objects.
					ArrayList<WTLXBean> mwtlxBeanlist = new ArrayList<WTLXBean>();
					JSONArray wtary = obj.getJSONArray("qzlxMap");
					for (int i = 0; i < wtary.length(); i++)
					{
						JSONObject wtobj = wtary.getJSONObject(i);
						WTLXBean wtbean = new WTLXBean();
						wtbean.setCode(wtobj.optString("code"));
						wtbean.setValue(wtobj.optString("value"));
						mwtlxBeanlist.add(wtbean);
					}
					bean.setMwtlxBeanlist(mwtlxBeanlist);
				}
				if (obj.has("qzdwMap"))
				{
					// This list reuses the variable name mwtlxBeanlist but holds QZDWBean objects
					// taken from "qzdwMap", and it is stored through setMqzdwBeanlist.
					ArrayList<QZDWBean> mwtlxBeanlist = new ArrayList<QZDWBean>();
					JSONArray wtary = obj.getJSONArray("qzdwMap");
					for (int i = 0; i < wtary.length(); i++)
					{
						JSONObject wtobj = wtary.getJSONObject(i);
						QZDWBean wtbean = new QZDWBean();
						wtbean.setCode(wtobj.optString("code"));
						wtbean.setValue(wtobj.optString("value"));
						mwtlxBeanlist.add(wtbean);
					}
					bean.setMqzdwBeanlist(mwtlxBeanlist);
				}
				return bean;
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		return null;

	}

	/**
	 * 问题求助列表
	 * 
	 * @param json
	 * @return
	 */
	public static ArrayList<QzptListBean> getWoqzlist(JSONObject json)
	{
		// Returns null when "list" is missing or when any entry fails. Each entry maps "qzlx" to
		// setWtlx, "fbsj" to setSj, "qzxq" to setQznr and "qzzt" to setState.
		if (json.has("list"))
		{
			ArrayList<QzptListBean> list = new ArrayList<QzptListBean>();
			try {
				JSONArray ary = json.getJSONArray("list");
				for (int i = 0; i < ary.length(); i++)
				{
					JSONObject obj = ary.getJSONObject(i);
					QzptListBean bean = new QzptListBean();
					bean.setId(obj.optString("id"));
					bean.setWtlx(obj.optString("qzlx"));
					bean.setSj(obj.optString("fbsj"));
					bean.setQzdw(obj.optString("qzdw"));
					bean.setQznr(obj.optString("qzxq"));
					bean.setState(obj.optString("qzzt"));
					list.add(bean);
				}
				return list;
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		return null;

	}

	/**
	 * 查找对应事件的开始结束时间
	 * 
	 * @param json
	 * @return
	 */
	public static ListTimeBean getlistTimeBean(JSONObject json)
	{
		// Always returns mBean. The four arrays are parsed in the order dyjd, dejd, dsanjd, dsjd
		// inside one try, so a failure leaves the failing array and all later ones unset. For
		// example, a bad entry in "dejd" keeps the "dyjd" list but skips "dsanjd" and "dsjd".
		ListTimeBean mBean = new ListTimeBean();
		try {
			if (json.has("dyjd"))
			{
				ArrayList<TimeBean> mOnelist = new ArrayList<TimeBean>();
				JSONArray ary = json.getJSONArray("dyjd");
				for (int i = 0; i < ary.length(); i++)
				{
					JSONObject obj = ary.getJSONObject(i);
					TimeBean bean = new TimeBean();
					// Each entry's "createDate" goes to setTime; the string is stored as sent,
					// without any date parsing.
					bean.setTime(obj.optString("createDate"));
					bean.setId(obj.optString("id"));
					mOnelist.add(bean);
				}
				mBean.setOneJdlist(mOnelist);
			}
			if (json.has("dejd"))
			{
				ArrayList<TimeBean> mTwolist = new ArrayList<TimeBean>();
				JSONArray ary = json.getJSONArray("dejd");
				for (int i = 0; i < ary.length(); i++)
				{
					JSONObject obj = ary.getJSONObject(i);
					TimeBean bean = new TimeBean();
					bean.setTime(obj.optString("createDate"));
					bean.setId(obj.optString("id"));
					mTwolist.add(bean);
				}
				mBean.setTwoJdlist(mTwolist);
			}
			if (json.has("dsanjd"))
			{
				ArrayList<TimeBean> mThreelist = new ArrayList<TimeBean>();
				JSONArray ary = json.getJSONArray("dsanjd");
				for (int i = 0; i < ary.length(); i++)
				{
					JSONObject obj = ary.getJSONObject(i);
					TimeBean bean = new TimeBean();
					bean.setTime(obj.optString("createDate"));
					bean.setId(obj.optString("id"));
					mThreelist.add(bean);
				}
				mBean.setThreeJdlist(mThreelist);
			}
			if (json.has("dsjd"))
			{
				ArrayList<TimeBean> mforelist = new ArrayList<TimeBean>();
				JSONArray ary = json.getJSONArray("dsjd");
				for (int i = 0; i < ary.length(); i++)
				{
					JSONObject obj = ary.getJSONObject(i);
					TimeBean bean = new TimeBean();
					bean.setTime(obj.optString("createDate"));
					bean.setId(obj.optString("id"));
					mforelist.add(bean);
				}
				// The "dsjd" list is stored through setForeJdlist.
				mBean.setForeJdlist(mforelist);
			}

		} catch (JSONException e)
		{
			e.printStackTrace();
		}
		// A caller cannot tell from the return value whether parsing stopped early. An unset list
		// is the only sign.
		return mBean;
	}

	/**
	 * 查询查找我的帮扶需求详情
	 * 
	 * @param json
	 * @return
	 */
	public static NoteWyDetailBean getWobjDetailBean(JSONObject json)
	{
		// Returns null when "result" is missing or is not an object. The "bfxq" key is stored
		// through setQzxq.
		if (json.has("result"))
		{
			NoteWyDetailBean bean = new NoteWyDetailBean();
			try {
				JSONObject obj = json.getJSONObject("result");
				bean.setId(obj.optString("id"));
				bean.setPkhbh(obj.optString("pkhbh"));
				bean.setXm(obj.optString("xm"));
				bean.setJtrks(obj.optString("jtrks"));
				bean.setDz(obj.optString("dz"));
				bean.setQzxq(obj.optString("bfxq"));
				bean.setCzwt(obj.optString("czwt"));
				return bean;

			} catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * 我的帮扶需求列表
	 * 
	 * @param json
	 * @return
	 */
	public static ArrayList<NoteWyBean> getWdbjlist(JSONObject json)
	{
		// mlist is created up front but is returned only on success. A missing "list" key or a bad
		// entry gives null, so the early allocation never reaches the caller in those cases.
		ArrayList<NoteWyBean> mlist = new ArrayList<NoteWyBean>();
		if (json.has("list"))
		{
			try {
				JSONArray ary = json.getJSONArray("list");
				for (int i = 0; i < ary.length(); i++)
				{
					NoteWyBean bean = new NoteWyBean();
					JSONObject obj = ary.getJSONObject(i);
					bean.setId(obj.optString("id"));
					bean.setPkhbh(obj.optString("pkhbh"));
					bean.setFbsj(obj.optString("fbsj"));
					bean.setQzxq(obj.optString("qzxq"));
					bean.setQzzt(obj.optString("qzzt"));
					mlist.add(bean);

				}
				return mlist;
			} catch (JSONException e)
			{
				e.printStackTrace();
			}

		}

		return null;
	}

	/**
	 * 返回我已解决的列表
	 * 
	 * @param json
	 * @return
	 */
	public static ArrayList<NoteYJJListBean> getYjjlist(JSONObject json)
	{
		// Follows the same pattern as getWdbjlist: null when "list" is missing or any entry fails,
		// otherwise one bean per entry with "qzlx" going to setWtlx and "fbsj" to setQzsj.
		ArrayList<NoteYJJListBean> mlist = new ArrayList<NoteYJJListBean>();
		if (json.has("list"))
		{
			try {
				JSONArray ary = json.getJSONArray("list");
				for (int i = 0; i < ary.length(); i++)
				{
					NoteYJJListBean bean = new NoteYJJListBean();
					JSONObject obj = ary.getJSONObject(i);
					bean.setId(obj.optString("id"));
					bean.setPkhbh(obj.optString("pkhbh"));
					bean.setWtlx(obj.optString("qzlx"));
					bean.setQzdw(obj.optString("qzdw"));
					bean.setQzxq(obj.optString("qzxq"));
					bean.setQzzt(obj.optString("qzzt"));
					bean.setQzsj(obj.optString("fbsj"));
					mlist.add(bean);

				}
				return mlist;
			} catch (JSONException e)
			{
				e.printStackTrace();
			}

		}

		return null;
	}

	/**
	 * 获得求助单位
	 * 
	 * @param json
	 * @return
	 */
	public static ArrayList<QZDWBean> getDwList(JSONArray json)
	{
		// As in getAxisBean, the try wraps the loop, so one non-object element makes the method
		// return null. Compare getkeys, which reads the same {code, value} shape but skips bad
		// elements.
		ArrayList<QZDWBean> mQlist = new ArrayList<QZDWBean>();
		try {
			for (int j = 0; j < json.length(); j++)
			{
				JSONObject wobj = json.getJSONObject(j);
				QZDWBean qbean = new QZDWBean();
				qbean.setCode(wobj.optString("code"));
				qbean.setValue(wobj.optString("value"));
				mQlist.add(qbean);
			}
			return mQlist;
		} catch (JSONException e)
		{
			e.printStackTrace();
			mQlist = null;
		}
		return mQlist;
	}

	/**
	 * 发布求助
	 * 
	 * @param json
	 * @return
	 */
	public static ReleaseHelpBean getHelpBean(JSONObject json)
	{
		// Reads from the object passed in directly, with no wrapper key. The five scalar fields
		// are set before the try, so they are present in every returned bean.
		ReleaseHelpBean bean = new ReleaseHelpBean();
		bean.setId(json.optString("id"));
		bean.setPkhbh(json.optString("pkhbh"));
		bean.setXm(json.optString("xm"));
		bean.setDz(json.optString("dz"));
		bean.setJtrks(json.optString("jtrks"));
		// "qzlxMap" is parsed before "qzdwMap" in the same try. A failure in qzlxMap leaves both
		// lists unset, while a failure in qzdwMap keeps the qzlxMap list.
		try {
			if (json.has("qzlxMap"))
			{
				ArrayList<WTLXBean> mWlist = new ArrayList<WTLXBean>();
				JSONArray ary = json.getJSONArray("qzlxMap");
				for (int i = 0; i < ary.length(); i++)
				{
					WTLXBean wbean = new WTLXBean();
					JSONObject wobj = ary.getJSONObject(i);
					wbean.setCode(wobj.optString("code"));
					wbean.setValue(wobj.optString("value"));
					mWlist.add(wbean);
				}
				bean.setmWtlxlist(mWlist);
			}
			if (json.has("qzdwMap"))
			{
				ArrayList<QZDWBean> mQlist = new ArrayList<QZDWBean>();
				JSONArray qary = json.getJSONArray("qzdwMap");
				for (int j = 0; j < qary.length(); j++)
				{
					QZDWBean qbean = new QZDWBean();
					JSONObject wobj = qary.getJSONObject(j);
					qbean.setCode(wobj.optString("code"));
					qbean.setValue(wobj.optString("value"));
					mQlist.add(qbean);
				}
				bean.setmQzdwlist(mQlist);
			}
		} catch (JSONException e)
		{
			e.printStackTrace();
		}

		// Never null, even after a JSONException.
		return bean;
	}

	/**
	 * 查询查找
	 *
	 * @param ary
	 * @return
	 */
	public static ArrayList<NoteListBean> getNotelist(JSONArray ary)
	{
		// Reads eleven string keys per element. bean is created before the try but is added only
		// once every field is read, so an element that is not an object is skipped and no empty
		// bean is added for it.
		ArrayList<NoteListBean> mlist = new ArrayList<NoteListBean>();
		for (int i = 0; i < ary.length(); i++)
		{
			NoteListBean bean = new NoteListBean();
			try {
				JSONObject obj = ary.getJSONObject(i);
				bean.setCbh(obj.optString("cbh"));
				bean.setFqnd(obj.optString("fqnd"));
				bean.setHz(obj.optString("hz"));
				bean.setJd(obj.optString("jd"));
				bean.setLxfs(obj.optString("lxfs"));
				bean.setPkhbh(obj.optString("pkhbh"));
				bean.setSsc(obj.optString("ssc"));
				bean.setSsxq(obj.optString("ssxq"));
				bean.setSsxz(obj.optString("ssxz"));
				bean.setZjh(obj.optString("zjh"));
				bean.setJtrks(obj.optString("jtrks"));
				mlist.add(bean);
			} catch (JSONException e)
			{
				e.printStackTrace();
			}

		}
		// Never null for a non-null array.
		return mlist;
	}

	/**
	 * 查询查找 --其他项目
	 * 
	 * @param json
	 * @return
	 */
	public static QtxmDetailInfoVo getQtxmDetail(JSONObject json)
	{
		// Copies twenty-four keys from "result", all with optString. Apart from a missing
		// "result", the only way to get null is a "result" that is not an object.
		if (json.has("result"))
		{

			QtxmDetailInfoVo vo = new QtxmDetailInfoVo();
			try {
				JSONObject obj = json.getJSONObject("result");
				vo.setId(obj.optString("id"));
				vo.setXmbh(obj.optString("xmbh"));
				vo.setXq(obj.optString("xq"));
				vo.setXmmc(obj.optString("xmmc"));
				vo.setXmzynr(obj.optString("xmzynr"));
				vo.setSsdw(obj.optString("ssdw"));
				vo.setSsdd(obj.optString("ssdd"));
				vo.setZtr(obj.optString("ztr"));
				vo.setSjczmc(obj.optString("sjczmc"));
				vo.setSjczzjsl(obj.optString("sjczzjsl"));
				vo.setShijczmc(obj.optString("shijczmc"));
				vo.setShijczzjsl(obj.optString("shijczzjsl"));
				vo.setXjyxczzjmc(obj.optString("xjyxczzjmc"));
				vo.setXjyxczzjsl(obj.optString("xjyxczzjsl"));
				vo.setZczj(obj.optString("zczj"));
				vo.setNsy(obj.optString("nsy"));
				vo.setFpcsy(obj.optString("fpcsy"));
				vo.setFpnhsy(obj.optString("fpnhsy"));
				vo.setKgsj(obj.optString("kgsj"));
				vo.setJhjgsj(obj.optString("jhjgsj"));
				vo.setMqxmjz(obj.optString("mqxmjz"));
				vo.setCzzykn(obj.optString("czzykn"));
				vo.setNd(obj.optString("nd"));
				vo.setJd(obj.optString("jd"));
				return vo;
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * 查询查找 --其他项目列表
	 * 
	 * @param json
	 * @return
	 */
	public static ArrayList<QtxmListInfoVo> getQtxmlist(JSONObject json)
	{
		// Reads the "qtxmList" array, the same key getObjectBean reads, but keeps four fields per
		// entry ("id", "xmmc", "sszt" and "xmlx") instead of two. Returns null when the key is
		// missing or any entry is not an object.
		if (json.has("qtxmList"))
		{
			ArrayList<QtxmListInfoVo> list = new ArrayList<QtxmListInfoVo>();
			try {
				JSONArray ary = json.getJSONArray("qtxmList");
				for (int i = 0; i < ary.length(); i++)
				{
					QtxmListInfoVo bean = new QtxmListInfoVo();
					JSONObject obj = ary.getJSONObject(i);
					bean.setId(obj.optString("id"));
					bean.setXmmc(obj.optString("xmmc"));
					bean.setSszt(obj.optString("sszt"));
					bean.setXmlx(obj.optString("xmlx"));
					list.add(bean);
				}
				return list;
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
		}

		return null;

	}

	/**
	 * 查询查找 --党建联创项目
	 * 
	 * @param json
	 * @return
	 */
	public static TcsyddzsxmDetailInfoVo getTcsyDetail(JSONObject json)
	{
		// Copies the scalar keys from "result" and then the optional "xmbfz" array. Returns null
		// when "result" is missing or is not an object, or when an "xmbfz" entry is not an object.
		if (json.has("result"))
		{
			try {
				JSONObject obj = json.getJSONObject("result");

				TcsyddzsxmDetailInfoVo vo = new TcsyddzsxmDetailInfoVo();
				vo.setId(obj.optString("id"));
				vo.setXmbh(obj.optString("xmbh"));
				vo.setXmmc(obj.optString("xmmc"));
				vo.setZynr(obj.optString("zynr"));
				vo.setSszt(obj.optString("sszt"));
				vo.setSsdd(obj.optString("ssdd"));
				vo.setKgsj(obj.optString("kgsj"));
				vo.setJhjgsj(obj.optString("jhjgsj"));
				vo.setLczt(obj.optString("lczt"));
				vo.setXmjz(obj.optString("xmjz"));
				vo.setXmlx(obj.optString("xmlx"));
				vo.setSjsy(obj.optString("sjsy"));
				vo.setSjfpnh(obj.optString("sjfpnh"));
				vo.setNsy(obj.optString("nsy"));
				vo.setJzfpbfzjsy(obj.optString("jzfpbfzjsy"));
				vo.setFphs(obj.optString("fphs"));
				vo.setPgfx(obj.optString("pgfx"));
				vo.setXmyxqkfx(obj.optString("xmyxqkfx"));
				vo.setSjje(obj.optString("sjje"));
				vo.setShijje(obj.optString("shijje"));
				vo.setXqptje(obj.optString("xqptje"));
				vo.setQtje(obj.optString("qtje"));
				vo.setZc(obj.optString("zc"));
				vo.setYt(obj.optString("yt"));
				vo.setCzwt(obj.optString("czwt"));
				vo.setNd(obj.optString("nd"));
				vo.setJd(obj.optString("jd"));
				vo.setXmmcbg(obj.optString("xmmcbg"));
				vo.setZynrbg(obj.optString("zynrbg"));
				vo.setSsztbg(obj.optString("ssztbg"));
				vo.setSsddbg(obj.optString("ssddbg"));
				vo.setXmycbh(obj.optString("xmycbh"));
				if (obj.has("xmbfz"))
				{
					ArrayList<XmbfzInfoVo> mbfinfo = new ArrayList<XmbfzInfoVo>();
					// optJSONArray is used here, unlike the getJSONArray calls elsewhere, so a
					// non-array "xmbfz" does not throw at this point; such a value gives an empty
					// list.
					JSONArray bfzary = obj.optJSONArray("xmbfz");
					for (int k = 0; bfzary != null && k < bfzary.length(); k++)
					{
						// Entries are still read with getJSONObject, so an entry that is not an
						// object throws and makes the whole method return null.
						JSONObject bfzobj = bfzary.getJSONObject(k);
						XmbfzInfoVo bfzBean = new XmbfzInfoVo();
						bfzBean.setXm(bfzobj.optString("xm"));
						bfzBean.setDw(bfzobj.optString("dw"));
						bfzBean.setZw(bfzobj.optString("zw"));
						bfzBean.setLxfs(bfzobj.optString("lxfs"));
						bfzBean.setZnzw(bfzobj.optString("znzw"));
						bfzBean.setBz(bfzobj.optString("bz"));
						mbfinfo.add(bfzBean);
					}
					// The list is stored whenever "xmbfz" exists, even when the loop ran zero
					// times.
					vo.setXmbfz(mbfinfo);
				}
				return vo;
			} catch (JSONException e)
			{
				e.printStackTrace();
			}

		}

		return null;
	}

	/**
	 * 查询查找 --党建联创列表
	 * 
	 * @param json
	 * @return
	 */
	public static ArrayList<TcsyddzsxmListInfoVo> getTclist(JSONObject json)
	{
		// Reads "tcsyddzsxmList", keeping "id", "xmmc" and "sszt" per entry. Returns null when the
		// key is missing or any entry fails.
		if (json.has("tcsyddzsxmList"))
		{
			ArrayList<TcsyddzsxmListInfoVo> list = new ArrayList<TcsyddzsxmListInfoVo>();
			try {
				JSONArray ary = json.getJSONArray("tcsyddzsxmList");
				for (int i = 0; i < ary.length(); i++)
				{
					TcsyddzsxmListInfoVo bean = new TcsyddzsxmListInfoVo();
					JSONObject obj = ary.getJSONObject(i);
					bean.setId(obj.optString("id"));
					bean.setXmmc(obj.optString("xmmc"));
					bean.setSszt(obj.optString("sszt"));
					list.add(bean);
				}
				return list;
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		return null;
	}
   /**
    * 根据项目编号查找对应的贫困户
    * @param arry
    * @return
    */
	public static ArrayList<PopleBean> getmpoplelist(JSONArray arry)
	{
		// Maps household rows the way getObjectBean does for "pkhList" ("hz" to setXm, "zjh" to
		// setSfzh) and also reads "jd". The try is per element, so a bad entry is skipped.
		ArrayList<PopleBean> mlist =new ArrayList<PopleBean>();
		for (int i = 0; i < arry.length(); i++)
		{
			try {
				JSONObject obj =arry.getJSONObject(i);
				PopleBean bean =new PopleBean();
				bean.setPkhbh(obj.optString("pkhbh"));
				bean.setXm(obj.optString("hz"));
				bean.setSfzh(obj.optString("zjh"));
				bean.setFqnd(obj.optString("fqnd"));
				bean.setXq(obj.optString("ssxq"));
				bean.setXz(obj.optString("ssxz"));
				bean.setCun(obj.optString("ssc"));
				bean.setJd(obj.optString("jd"));
				mlist.add(bean);
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		return mlist;
	}
	/**
	 * 结对帮扶
	 * 
	 * @param json
	 * @return
	 */
	public static JjbrcxxInfoVoBean getJjBean(JSONObject json)
	{
		// Reads straight from json without a wrapper key and never returns null. The scalar fields
		// before and after the two nested arrays are always set, because each nested array has its
		// own try block.
		JjbrcxxInfoVoBean bean = new JjbrcxxInfoVoBean();
		bean.setCbh(json.optString("cbh"));
		bean.setPkcbh(json.optString("pkcbh"));
		bean.setCunm(json.optString("cunm"));
		bean.setXianqbh(json.optString("xianqbh"));
		bean.setXiangzbh(json.optString("xiangzbh"));
		bean.setXianqmc(json.optString("xianqmc"));
		bean.setXiangzmc(json.optString("xiangzmc"));
		bean.setUser(json.optString("user"));
		bean.setLx(json.optString("lx"));
		// The four counts use optInt, so a missing or non-numeric value becomes 0.
		bean.setCmzhs(json.optInt("cmzhs"));
		bean.setCmzrs(json.optInt("cmzrs"));
		bean.setDsrnhs(json.optInt("dsrnhs"));
		bean.setDsrrks(json.optInt("dsrrks"));
		bean.setQnnjtsr(json.optString("qnnjtsr"));
		bean.setQnzjjysr(json.optString("qnzjjysr"));
		bean.setQnsjjfbsr(json.optString("qnsjjfbsr"));
		bean.setQntzsy(json.optString("qntzsy"));
		bean.setQnqtsr(json.optString("qnqtsr"));
		bean.setSrmx(json.optString("srmx"));
		bean.setZj(json.optString("zj"));
		bean.setNjtsr(json.optString("njtsr"));
		bean.setZjjyxsr(json.optString("zjjyxsr"));
		bean.setSjjfbsr(json.optString("sjjfbsr"));
		bean.setTzsy(json.optString("tzsy"));
		bean.setQtsr(json.optString("qtsr"));
		bean.setYjjtsr(json.optString("yjjtsr"));
		if (json.has("xmxx"))
		{
			try {
				ArrayList<XmInfoVo> mlist = new ArrayList<XmInfoVo>();
				// "xmxx" uses the same XmInfoVo mapping as the "xmxxList" branch of getshcxbean,
				// including "xmyxqkfx" going to setLspj. A non-object entry drops this list only.
				JSONArray ary = json.getJSONArray("xmxx");
				for (int i = 0; i < ary.length(); i++)
				{
					JSONObject obj = ary.getJSONObject(i);
					XmInfoVo xbean = new XmInfoVo();
					xbean.setId(obj.optString("id"));
					xbean.setPkcbh(obj.optString("pkcbh"));
					xbean.setXmmc(obj.optString("xmmc"));
					xbean.setXmdd(obj.optString("xmdd"));
					xbean.setXmsszt(obj.optString("xmsszt"));
					xbean.setXmzynr(obj.optString("xmzynr"));
					xbean.setXmkssj(obj.optString("xmkssj"));
					xbean.setXmjssj(obj.optString("xmjssj"));
					xbean.setXmjz(obj.optString("xmjz"));
					xbean.setMqsy(obj.optString("mqsy"));
					xbean.setYqnsy(obj.optString("yqnsy"));
					xbean.setSyfp(obj.optString("syfp"));
					xbean.setJxpg(obj.optString("jxpg"));
					xbean.setBz(obj.optString("bz"));
					xbean.setLspj(obj.optString("xmyxqkfx"));
					mlist.add(xbean);
				}
				bean.setXmxx(mlist);
			} catch (JSONException e)
			{
				e.printStackTrace();
			}

		}
		if (json.has("zjsyqk"))
		{
			try {
				// Unlike getshcxbean, the "zjsyqk" entries here also keep their "id" and "pkcbh".
				ArrayList<Zjsyqk> mzjlist = new ArrayList<Zjsyqk>();
				JSONArray zjary = json.getJSONArray("zjsyqk");
				for (int j = 0; j < zjary.length(); j++)
				{
					JSONObject zjobj = zjary.getJSONObject(j);
					Zjsyqk zbean = new Zjsyqk();
					zbean.setId(zjobj.optString("id"));
					zbean.setPkcbh(zjobj.optString("pkcbh"));
					zbean.setZjmc(zjobj.optString("zjmc"));
					zbean.setZjly(zjobj.optString("zjly"));
					zbean.setZjsl(zjobj.optString("zjsl"));
					zbean.setZjsyqk(zjobj.optString("zjsyqk"));
					mzjlist.add(zbean);
				}
				bean.setZjsyqk(mzjlist);
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		// These setters run after both try blocks, so they are applied even when "xmxx" or
		// "zjsyqk" failed to parse.
		bean.setQtsrly(json.optString("qtsrly"));
		bean.setQkfx(json.optString("qkfx"));
		bean.setPkcd(json.optString("pkcd"));
		bean.setTpnd(json.optString("tpnd"));
		bean.setJxbfcs(json.optString("jxbfcs"));
		bean.setTpjh(json.optString("tpjh"));
		bean.setTpyear(json.optString("tpyear"));
		bean.setFqnd(json.optString("fqnd"));
		bean.setSjbfdw(json.optString("sjbfdw"));
		bean.setBfdy(json.optString("bfdy"));
		bean.setBfdyzw(json.optString("bfdyzw"));
		bean.setBfdylxfs(json.optString("bfdylxfs"));
		bean.setBfqtdw(json.optString("bfqtdw"));
		bean.setBfzz(json.optString("bfzz"));
		bean.setBfzzzw(json.optString("bfzzzw"));
		bean.setBfzzlxfs(json.optString("bfzzlxfs"));
		bean.setBfzfzz(json.optString("bfzfzz"));
		bean.setBfzfzzzw(json.optString("bfzfzzzw"));
		bean.setBfzfzzlxfs(json.optString("bfzfzzlxfs"));
		bean.setLly(json.optString("lly"));
		bean.setLlyzw(json.optString("llyzw"));
		bean.setLlylxfs(json.optString("llylxfs"));
		bean.setXqstbzbfryxm(json.optString("xqstbzbfryxm"));
		bean.setXqstbzbfryzw(json.optString("xqstbzbfryzw"));
		bean.setXqstbzbfrylxfs(json.optString("xqstbzbfrylxfs"));
		bean.setXqbfbm(json.optString("xqbfbm"));
		bean.setXqbfbmzyfzr(json.optString("xqbfbmzyfzr"));
		bean.setXqbfbmlxfs(json.optString("xqbfbmlxfs"));
		bean.setXzstbzbfryxm(json.optString("xzstbzbfryxm"));
		bean.setXzstbzbfryzw(json.optString("xzstbzbfryzw"));
		bean.setXzstbzbfrylxfs(json.optString("xzstbzbfrylxfs"));
		bean.setCwfdryxm(json.optString("cwfdryxm"));
		bean.setCwfdrydw(json.optString("cwfdrydw"));
		bean.setCwfdryzw(json.optString("cwfdryzw"));
		bean.setCwfdrylxfs(json.optString("cwfdrylxfs"));
		bean.setFlyzryxm(json.optString("flyzryxm"));
		bean.setFlyzrydw(json.optString("flyzrydw"));
		bean.setFlyzryzw(json.optString("flyzryzw"));
		bean.setFlyzrylxfs(json.optString("flyzrylxfs"));
		// These five counts also use optInt and default to 0.
		bean.setZrs(json.optInt("zrs"));
		bean.setSrs(json.optInt("srs"));
		bean.setQrs(json.optInt("qrs"));
		bean.setXrs(json.optInt("xrs"));
		bean.setCrs(json.optInt("crs"));
		bean.setQtbfll(json.optString("qtbfll"));
		bean.setJd(json.optString("jd"));
		// The "createDate" key is stored through setTime.
		bean.setTime(json.optString("createDate"));
		return bean;

	}

	/**
	 * 村列表
	 * 
	 * @param json
	 * @return
	 */
	public static ArrayList<CunListBean> getCunlist(JSONArray json)
	{
		// Maps "xianqmc", "xiangzmc" and "cunm" onto the Xq, Xz and Cun fields, as getObjectBean
		// does for "pkcList". Bad elements are skipped one at a time.
		ArrayList<CunListBean> mlist = new ArrayList<CunListBean>();
		for (int i = 0; i < json.length(); i++)
		{
			try {
				JSONObject obj = json.getJSONObject(i);
				CunListBean bean = new CunListBean();
				bean.setCbh(obj.optString("cbh"));
				bean.setFqnd(obj.optString("fqnd"));
				bean.setXq(obj.optString("xianqmc"));
				bean.setXz(obj.optString("xiangzmc"));
				bean.setCun(obj.optString("cunm"));
				bean.setPkcbh(obj.optString("pkcbh"));
				bean.setJd(obj.optString("jd"));
				mlist.add(bean);
			} catch (JSONException e)
			{
				e.printStackTrace();
			}

		}

		return mlist;
	}
	
	/**
	 * 新收入
	 * 
	 * @param json
	 * @return
	 */
	public static NewInComeBean getIncomebean(JSONObject json)
	{
		// Uses the "data" wrapper key rather than "result", and returns null when it is missing or
		// is not an object. The key names differ from the setter names, for example "jnjtsr" goes
		// to setJnyljtsr and "yjjtsr" to setYjqnjtsr.
		if (json.has("data"))
		{
			try {
				NewInComeBean bean = new NewInComeBean();
				JSONObject obj = json.getJSONObject("data");
				bean.setId(obj.optString("id"));
				bean.setJnyljtsr(obj.optString("jnjtsr"));
				bean.setJnylrjsr(obj.optString("jnrjsr"));
				bean.setYjqnjtsr(obj.optString("yjjtsr"));
				bean.setYjqnrjsr(obj.optString("yjrjsr"));
				bean.setJyxsr(obj.optString("jyxsr"));
				bean.setSdm(obj.optString(""));
				return bean;

			} catch (JSONException e)
			{
				e.printStackTrace();
			}

		}
		return null;
	}

	/**
	 * 查找村
	 * 
	 * @param json
	 * @return
	 */
	public static ArrayList<Countybean> getCountylist2(JSONObject json)
	{
		// The three getCountylist methods differ only in the wrapper key: "cun" here, then "zhen"
		// and "xian". Each maps "code" to setKey and "value" to setValue, and returns null when
		// its key is missing or any entry is not an object.
		if (json.has("cun"))
		{
			ArrayList<Countybean> list = new ArrayList<Countybean>();
			try {
				JSONArray ary = json.getJSONArray("cun");
				for (int i = 0; i < ary.length(); i++)
				{
					JSONObject obj = ary.getJSONObject(i);
					Countybean bean = new Countybean();
					bean.setKey(obj.optString("code"));
					bean.setValue(obj.optString("value"));
					list.add(bean);
				}
				return list;
			} catch (JSONException e)
			{
				e.printStackTrace();
			}

		}
		return null;

	}

	/**
	 * 查找镇
	 * 
	 * @param json
	 * @return
	 */
	public static ArrayList<Countybean> getCountylist1(JSONObject json)
	{
		// Reads the "zhen" array with the same handling as getCountylist2.
		if (json.has("zhen"))
		{
			ArrayList<Countybean> list = new ArrayList<Countybean>();
			try {
				JSONArray ary = json.getJSONArray("zhen");
				for (int i = 0; i < ary.length(); i++)
				{
					JSONObject obj = ary.getJSONObject(i);
					Countybean bean = new Countybean();
					bean.setKey(obj.optString("code"));
					bean.setValue(obj.optString("value"));
					list.add(bean);
				}
				return list;
			} catch (JSONException e)
			{
				e.printStackTrace();
			}

		}
		return null;

	}

	/**
	 * 查找区县
	 * 
	 * @param json
	 * @return
	 */
	public static ArrayList<Countybean> getCountylist(JSONObject json)
	{
		// Reads the "xian" array with the same handling as getCountylist2.
		if (json.has("xian"))
		{
			ArrayList<Countybean> list = new ArrayList<Countybean>();
			try {
				JSONArray ary = json.getJSONArray("xian");
				for (int i = 0; i < ary.length(); i++)
				{
					JSONObject obj = ary.getJSONObject(i);
					Countybean bean = new Countybean();
					bean.setKey(obj.optString("code"));
					bean.setValue(obj.optString("value"));
					list.add(bean);
				}
				return list;
			} catch (JSONException e)
			{
				e.printStackTrace();
			}

		}
		return null;

	}
	
	/**
	 * 农户基本信息及帮扶信息
	 * 
	 * @param json
	 * @return
	 */
	public static NewRegisterInfoBean getRegisterinfo(JSONObject json)
	{
		// Returns the bean when both optional sections parse, and null on any JSONException. A
		// missing "nhjbxx" or "bfxx" just leaves that part unset.
		NewRegisterInfoBean bean =new NewRegisterInfoBean();
		try {
			if(json.has("nhjbxx"))
			{
				ArrayList<NewFamilyBean> mFlist = new ArrayList<NewFamilyBean>();
				JSONArray nhjarry= json.getJSONArray("nhjbxx");
				for (int i = 0; i < nhjarry.length(); i++)
				{
					// Each "nhjbxx" entry produces one NewFamilyBean. If an entry has neither "hz"
					// nor "family", the bean is still added, with no fields set.
					NewFamilyBean newFamBean =new NewFamilyBean();
					JSONObject familObj = nhjarry.getJSONObject(i);
					if (familObj.has("hz")) {
						// The "hz" object supplies the head-of-household fields. It keeps the
						// "xian", "zhen" and "cun" names alongside their "xianCode", "zhenCode"
						// and "cunCode" values, so both names and codes reach the bean.
						JSONObject newObj = familObj.getJSONObject("hz");
						newFamBean.setId(newObj.optString("id"));
						newFamBean.setHbh(newObj.optString("hbh"));
						newFamBean.setHzxm(newObj.optString("xm"));
						newFamBean.setSfzh(newObj.optString("sfzh"));
						newFamBean.setJtrk(newObj.optString("jtrk"));
						newFamBean.setLxfs(newObj.optString("lxdh"));
						newFamBean.setXq(newObj.optString("xian"));
						newFamBean.setXz(newObj.optString("zhen"));
						newFamBean.setCj(newObj.optString("cun"));
						newFamBean.setXqcode(newObj.optString("xianCode"));
						newFamBean.setXzcode(newObj.optString("zhenCode"));
						newFamBean.setCjcode(newObj.optString("cunCode"));
						newFamBean.setZpyy(newObj.optString("zpyy"));
					}
					if (familObj.has("family")) {
						ArrayList<FamilyInfoBean> mflist = new ArrayList<FamilyInfoBean>();
						JSONArray ary = familObj.getJSONArray("family");
						for (int j = 0; j < ary.length(); j++) {
							FamilyInfoBean fambean = new FamilyInfoBean();
							// Family members here use the "jyqk" and "lxdh" keys for the values
							// that getRuhuDetail reads from "jyjxqk" and "lxfs".
							JSONObject obj = ary.getJSONObject(j);
							fambean.setXm(obj.optString("xm"));
							fambean.setXb(obj.optString("xb"));
							fambean.setGx(obj.optString("yhzgx"));
							fambean.setSfzh(obj.optString("sfzh"));
							fambean.setHyzk(obj.optString("hyzk"));
							fambean.setJyjxqk(obj.optString("jyqk"));
							fambean.setJk(obj.optString("jkzk"));
							fambean.setLxfs(obj.optString("lxdh"));
							mflist.add(fambean);
						}
						newFamBean.setmFamilylist(mflist);
					}
					mFlist.add(newFamBean);
				}
				bean.setmNewFamilylist(mFlist);
			}
			if(json.has("bfxx"))
			{
				// "bfxx" must be an object. Its "id" goes onto the top-level bean, alongside the
				// unit, post, name and phone values.
				JSONObject oobj =json.getJSONObject("bfxx");
				
				bean.setId(oobj.optString("id"));
				bean.setBfdw(oobj.optString("dwmc"));
				bean.setBfzw(oobj.optString("zw"));
				bean.setBfxm(oobj.optString("xm"));
				bean.setBflxfs(oobj.optString("lxdh"));
				
			}
			// Reached only when every present section parsed, so the null at the end is returned
			// only after an exception.
			return bean;
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
		return null;
	
	}

	/**
	 * 贫困户基本信息
	 * 
	 * @param json
	 * @return
	 */
	public static RegisterInfoBean getRegisterBean(JSONObject json) {
		// bean is assigned on both branches and is null only when "result" is missing. On a
		// JSONException the catch falls through to the final return with the partly filled bean.
		// For example, if "jtcy" is malformed, the fields up to pkhbh are set and everything from
		// pkhsx onward stays unset, yet the bean is still returned.
		RegisterInfoBean bean;
		if (json.has("result")) {
			bean = new RegisterInfoBean();
			try {
				JSONObject obj = json.getJSONObject("result");
				bean.setXq(obj.optString("ssxq"));
				bean.setXz(obj.optString("ssxz"));
				bean.setCj(obj.optString("ssc"));
				bean.setHzxm(obj.optString("hzxm"));
				bean.setSfzh(obj.optString("hzsfzh"));
				bean.setJtrk(obj.optString("jtrks"));
				bean.setLxfs(obj.optString("hzlxfs"));
				bean.setCbh(obj.optString("cbh"));
				bean.setPkhbh(obj.optString("pkhbh"));
				// Uses the same family-member mapping as getRuhuDetail, with "yhzgx" going to
				// setGx and "jkzk" to setJk.
				if (obj.has("jtcy")) {
					ArrayList<FamilyInfoBean> mfamilylist = new ArrayList<FamilyInfoBean>();
					JSONArray ary = obj.getJSONArray("jtcy");
					for (int i = 0; i < ary.length(); i++) {
						FamilyInfoBean familyBean = new FamilyInfoBean();
						JSONObject oobj = ary.getJSONObject(i);
						familyBean.setXm(oobj.optString("xm"));
						familyBean.setXb(oobj.optString("xb"));
						familyBean.setGx(oobj.optString("yhzgx"));
						familyBean.setHyzk(oobj.optString("hyzk"));
						familyBean.setSfzh(oobj.optString("sfzh"));
						familyBean.setJyjxqk(oobj.optString("jyjxqk"));
						familyBean.setJk(oobj.optString("jkzk"));
						familyBean.setLxfs(oobj.optString("lxfs"));
						mfamilylist.add(familyBean);
					}
					bean.setMfamilylist(mfamilylist);
				}
				bean.setPkhsx(obj.optString("pkhsx"));
				bean.setZpyy(obj.optString("zpyy"));
				bean.setBz(obj.optString("remark"));
				// 帮扶人相关的信息
				bean.setBfrbh(obj.optString("bfrbh"));
				// The setter names differ from the keys: "bfzrrxm" goes to setBfxm and "bfrlxfs"
				// to setBflxfs.
				bean.setBfxm(obj.optString("bfzrrxm"));
				bean.setBfzw(obj.optString("zw"));
				bean.setBfdw(obj.optString("bfdw"));
				bean.setBflxfs(obj.optString("bfrlxfs"));
				if (obj.has("zjdhxm")) {
					ArrayList<ToTheHomeBean> mTolist = new ArrayList<ToTheHomeBean>();
					JSONArray xmary = obj.getJSONArray("zjdhxm");
					for (int j = 0; j < xmary.length(); j++) {
						ToTheHomeBean toBean = new ToTheHomeBean();
						JSONObject toobj = xmary.getJSONObject(j);
						toBean.setId(toobj.optString("id"));
						// For each "zjdhxm" entry, "xxmc" goes to setXmmc, "xmsy" to setXmjdxsy
						// and "xmsskn" to setCznd.
						toBean.setXmmc(toobj.optString("xxmc"));
						toBean.setXmlb(toobj.optString("xmlx"));
						toBean.setXmdd(toobj.optString("xmdd"));
						toBean.setQdsj(toobj.optString("qdsj"));
						toBean.setXmjz(toobj.optString("xmjz"));
						toBean.setXmjdxsy(toobj.optString("xmsy"));
						toBean.setCznd(toobj.optString("xmsskn"));
						mTolist.add(toBean);
					}
					bean.setMtohomelist(mTolist);
				}
				bean.setFpxedk(obj.optString("xedk"));
				bean.setCsgywz(obj.optString("csjgyzswz"));
				bean.setBfqt(obj.optString("qtbf"));
				bean.setJnyljtsr(obj.optString("jnyljtsr"));
				bean.setJnylrjsr(obj.optString("jnylrjsr"));
				bean.setYjqnjtsr(obj.optString("yjqnjtsr"));
				bean.setYjqnrjsr(obj.optString("yjqnrjsr"));
				bean.setJyxsr(obj.optString("jyxsr"));
				// The paired keys are stored under short setters: "sdms" goes to setSdm and "sdsr"
				// to setSdy, and the same pattern holds down to "qtyzs" and "qtyzsr".
				bean.setSdm(obj.optString("sdms"));
				bean.setSdy(obj.optString("sdsr"));
				bean.setXmm(obj.optString("xmms"));
				bean.setXmy(obj.optString("xmsr"));
				bean.setYmm(obj.optString("ymms"));
				bean.setYmy(obj.optString("ymsr"));
				bean.setQtm(obj.optString("qtzzms"));
				bean.setQty(obj.optString("qtzzsr"));
				bean.setJz(obj.optString("jzs"));
				bean.setJy(obj.optString("jsr"));
				bean.setZt(obj.optString("zts"));
				bean.setZy(obj.optString("zsr"));
				bean.setYz(obj.optString("yzs"));
				bean.setYy(obj.optString("ysr"));
				bean.setQtz(obj.optString("qtyzs"));
				bean.setQtzy(obj.optString("qtyzsr"));
				bean.setZzyqtsr(obj.optString("yzqtsr"));
				bean.setGzxsr(obj.optString("gzxsr"));
				// "wgsr" is read here as an array with getJSONArray, whereas getGrjbxx reads a
				// "wgsr" key as a string. A non-array value throws, and the bean is then returned
				// without any of the later fields.
				if (obj.has("wgsr")) {
					ArrayList<WagesInfoBean> mwlist = new ArrayList<WagesInfoBean>();
					JSONArray wary = obj.getJSONArray("wgsr");
					for (int k = 0; k < wary.length(); k++) {
						WagesInfoBean wBean = new WagesInfoBean();
						JSONObject wobj = wary.getJSONObject(k);
						wBean.setId(wobj.optString("id"));
						wBean.setXm(wobj.optString("xm"));
						// The "gzdw" key goes to setGzdd and "jnylsr" to setSr.
						wBean.setGzdd(wobj.optString("gzdw"));
						wBean.setGz(wobj.optString("gz"));
						wBean.setSr(wobj.optString("jnylsr"));
						mwlist.add(wBean);
					}
					bean.setMwginfolist(mwlist);
				}
				// The "qtar" key is stored through setWgqtsr.
				bean.setWgqtsr(obj.optString("qtar"));
				bean.setCcxsr(obj.optString("ccxsr"));
				bean.setLxsr(obj.optString("lxsr"));
				bean.setHlsr(obj.optString("hlsr"));
				bean.setLzcbzjsr(obj.optString("lzcbtdjyqzjsr"));
				bean.setZcczsr(obj.optString("zcczsr"));
				bean.setQtccxsr(obj.optString("qtccxsr"));
				bean.setZyxsr(obj.optString("zyxsr"));
				bean.setDdzssyfp(obj.optString("ddzsxmsyfp"));
				bean.setCjtsyfp(obj.optString("cjtjjxmsyfp"));
				bean.setShjjbz(obj.optString("shjjhbz"));
				bean.setZcxscbt(obj.optString("zcxscbt"));
				bean.setZcxshbt(obj.optString("zcxshbt"));
				bean.setJyzz(obj.optString("jyzz"));
				bean.setYlj(obj.optString("ylj"));
				bean.setBfwwj(obj.optString("bfwwj"));
				bean.setZyxqtsr(obj.optString("qt"));
				bean.setZqtsr(obj.optString("qtsr"));
				bean.setTpcd(obj.optString("pkcd"));
				bean.setTpnd(obj.optString("tpnd"));
				bean.setJxbfcs(obj.optString("jxbfcs"));
				bean.setTpjh(obj.optString("tpjh"));
				bean.setTpniand(obj.optString("tpyear"));
				bean.setJd(obj.optString("jd"));
				bean.setFqnd(obj.optString("fqnd"));
				bean.setDwdz(obj.optString("dwdz"));
				bean.setCreateDate(obj.optString("createDate"));
				if (obj.has("urls")) {
					ArrayList<ImageUri> urilist = new ArrayList<ImageUri>();
					// Unlike getMomentList, where "urls" holds plain strings, each entry here is
					// an object, and its "wjlj" value becomes the image URI.
					JSONArray uriary = obj.getJSONArray("urls");
					for (int l = 0; l < uriary.length(); l++) {
						ImageUri uri = new ImageUri();
						JSONObject uriobj = uriary.getJSONObject(l);
						uri.setImageUri(uriobj.optString("wjlj"));
						urilist.add(uri);
					}
					bean.setImagelist(urilist);
				}
				bean.setGwxq(obj.optString("gwxq"));
				bean.setPxxq(obj.optString("pxxq"));
				bean.setGwxqName(obj.optString("gwxqName"));
				bean.setPxxqName(obj.optString("pxxqName"));
				if (obj.has("gwxqMap")) {
					ArrayList<GWBean> gwlist = new ArrayList<GWBean>();
					// optJSONArray is used here, so a "gwxqMap" that is not an array does not
					// raise a JSONException from this call; such a value gives an empty list.
					JSONArray gwary = obj.optJSONArray("gwxqMap");
					// The null check in the loop condition guards the optJSONArray result before
					// length() is called.
					for (int m = 0; gwary != null && m < gwary.length(); m++) {
						GWBean gwbean = new GWBean();
						// Entries are still read with getJSONObject, so a non-object entry throws,
						// and the bean is returned without the "pxxqMap" list.
						JSONObject gwobj = gwary.getJSONObject(m);
						gwbean.setCode(gwobj.optString("code"));
						gwbean.setValue(gwobj.optString("value"));
						gwlist.add(gwbean);
					}
					bean.setMgwxqlist(gwlist);
				}
				if (obj.has("pxxqMap")) {
					ArrayList<GWBean> pxlist = new ArrayList<GWBean>();
					// "pxxqMap" uses the same optJSONArray handling as "gwxqMap", and its entries
					// are also stored as GWBean code/value pairs.
					JSONArray pxary = obj.optJSONArray("pxxqMap");
					for (int n = 0; pxary != null && n < pxary.length(); n++) {
						GWBean pxbean = new GWBean();
						JSONObject gwobj = pxary.getJSONObject(n);
						pxbean.setCode(gwobj.optString("code"));
						pxbean.setValue(gwobj.optString("value"));
						pxlist.add(pxbean);
					}
					bean.setMpxxqlist(pxlist);
				}
				// Returned when every section parsed. After an exception, the same bean is
				// returned partly filled by the final return.
				return bean;
			} catch (JSONException e) {
				e.printStackTrace();
			}

		} else
			bean = null;

		return bean;
	}

}
