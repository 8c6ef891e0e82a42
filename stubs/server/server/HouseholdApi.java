/*
 * Stand-in (stubs/): the household visits (入户走访) endpoints of the replacement server: the
 * helper's households, a household's basic information, its visit records of this year by quarter
 * (list, one record or the template of a new one, save, delete) and the records' photos. Tables:
 * hhDetails (per household: pkhsx, zpyy, remark, family jtcy), hhVisits (the records, with their
 * wage earners wgsr and projects zjdhxm), hhPhotos.
 */
package server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

class HouseholdApi {

	private static final String[] QUARTERS = { "dyjd", "dejd", "dsanjd", "dsjd" };

	static void register(final AppServer s) {
		s.on("user/rhzf", req -> {
			String user = req.user().optString("id");
			JSONArray list = new JSONArray();
			JSONArray mine = s.mine("households", user);
			for (int i = 0; i < mine.length(); i++) {
				JSONObject h = mine.getJSONObject(i);
				JSONObject row = new JSONObject();
				for (String k : new String[] { "pkhbh", "hz", "zjh", "fqnd", "ssxq", "ssxz", "ssc", "jd" }) {
					row.put(k, h.optString(k));
				}
				list.put(row);
			}
			return AppServer.code(0).put("list", list);
		});
		s.on("bfdx/getBfdxDetail", "1", req -> {
			req.user();
			JSONObject h = household(s, req.p("id"));
			return h == null ? AppServer.code(1) : AppServer.code(0).put("result", h);
		});
		s.on("user/getPkhxxList", req -> {
			req.user();
			String year = new SimpleDateFormat("yyyy").format(new Date());
			JSONObject list = new JSONObject();
			for (String q : QUARTERS) {
				list.put(q, new JSONArray());
			}
			JSONArray all = s.table("hhVisits");
			for (int i = 0; i < all.length(); i++) {
				JSONObject v = all.getJSONObject(i);
				String date = v.optString("createDate");
				if (v.optString("pkhbh").equals(req.p("pkhbh")) && date.startsWith(year)) {
					int q = (Integer.parseInt(date.substring(5, 7)) - 1) / 3;
					list.getJSONArray(QUARTERS[q]).put(new JSONObject().put("createDate", date)
							.put("id", v.optString("id")));
				}
			}
			return AppServer.code(0).put("list", list);
		});
		s.on("user/deleteRhzf", req -> {
			req.user();
			int i = visit(s, req.p("pkhbh"), req.p("createDate"));
			if (i < 0) {
				return AppServer.code(1);
			}
			s.table("hhVisits").remove(i);
			return AppServer.code(0);
		});
		// One record; a createDate that no record has gives the template of a new record: the
		// household's latest record without its id, under that date (or now, when it is "").
		s.on("user/rhzfDetail", req -> {
			req.user();
			String pkhbh = req.p("pkhbh");
			JSONObject h = household(s, pkhbh);
			if (h == null) {
				return AppServer.code(1);
			}
			int i = visit(s, pkhbh, req.p("createDate"));
			JSONObject r;
			if (i >= 0) {
				r = new JSONObject(s.table("hhVisits").getJSONObject(i).toString());
			} else {
				r = new JSONObject(latest(s, pkhbh).toString());
				r.remove("id");
				String date = req.p("createDate");
				r.put("createDate", date.isEmpty()
						? AppServer.now() : date);
				r.put("jd", req.p("jd"));
			}
			AppServer.merge(r, h);
			JSONObject u = s.find("users", "id", s.find("households", "pkhbh", pkhbh).optString("bfrId"));
			if (u != null) {
				r.put("bfrbh", u.optString("id")).put("bfzrrxm", u.optString("xm"))
						.put("zw", u.optString("zw")).put("bfdw", u.optString("dwmc"))
						.put("bfrlxfs", u.optString("lxdh"));
			}
			JSONArray urls = new JSONArray();
			JSONArray photos = s.table("hhPhotos");
			for (int k = 0; k < photos.length(); k++) {
				JSONObject p = photos.getJSONObject(k);
				if (p.optString("pkhbh").equals(pkhbh)
						&& p.optString("createDate").equals(r.optString("createDate"))) {
					urls.put(new JSONObject().put("wjlj", p.optString("wjlj")));
				}
			}
			return AppServer.code(0).put("result", r.put("urls", urls));
		});
		// Saves the record that result names by pkhbh and createDate: its keys replace the stored
		// ones; a new date adds the record.
		s.on("user/editrhzfDetail", req -> {
			req.user();
			JSONObject r = new JSONObject(req.p("result"));
			if (household(s, r.optString("pkhbh")) == null) {
				return AppServer.code(1);
			}
			int i = visit(s, r.optString("pkhbh"), r.optString("createDate"));
			JSONObject v;
			if (i >= 0) {
				v = s.table("hhVisits").getJSONObject(i);
			} else {
				v = new JSONObject().put("id", s.newId());
				s.table("hhVisits").put(v);
			}
			AppServer.merge(v, r);
			return AppServer.code(0);
		});
		// A photo of a record: the household number comes as pkcbh.
		s.on("user/uploadfile", req -> {
			req.user();
			byte[] file = req.files.get("file");
			if (file == null) {
				return AppServer.code(1);
			}
			s.table("hhPhotos").put(new JSONObject().put("pkhbh", req.p("pkcbh"))
					.put("createDate", req.p("createDate")).put("jd", req.p("jd"))
					.put("wjlj", s.storeFile(file)));
			return AppServer.code(0);
		});
	}

	/** A household's basic information under the keys getRuhuDetail reads, or null. */
	private static JSONObject household(AppServer s, String pkhbh) throws JSONException {
		JSONObject h = s.find("households", "pkhbh", pkhbh);
		if (h == null) {
			return null;
		}
		JSONObject r = new JSONObject().put("pkhbh", pkhbh).put("cbh", h.optString("cbh"))
				.put("ssxq", h.optString("ssxq")).put("ssxz", h.optString("ssxz"))
				.put("ssc", h.optString("ssc")).put("hzxm", h.optString("hz"))
				.put("hzsfzh", h.optString("zjh")).put("jtrks", h.optString("jtrks"))
				.put("hzlxfs", h.optString("lxfs"));
		JSONObject d = s.find("hhDetails", "pkhbh", pkhbh);
		if (d != null) {
			AppServer.merge(r, d);
		}
		return r;
	}

	/** The index of a household's record of that date in hhVisits, or -1. */
	private static int visit(AppServer s, String pkhbh, String createDate) throws JSONException {
		JSONArray all = s.table("hhVisits");
		for (int i = 0; i < all.length(); i++) {
			JSONObject v = all.getJSONObject(i);
			if (v.optString("pkhbh").equals(pkhbh) && v.optString("createDate").equals(createDate)) {
				return i;
			}
		}
		return -1;
	}

	/** The household's latest record, or an empty one. */
	private static JSONObject latest(AppServer s, String pkhbh) throws JSONException {
		JSONObject last = new JSONObject();
		JSONArray all = s.table("hhVisits");
		for (int i = 0; i < all.length(); i++) {
			JSONObject v = all.getJSONObject(i);
			if (v.optString("pkhbh").equals(pkhbh)
					&& v.optString("createDate").compareTo(last.optString("createDate")) > 0) {
				last = v;
			}
		}
		return last;
	}

}
