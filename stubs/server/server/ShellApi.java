/*
 * Stand-in (stubs/): the help objects (帮扶对象) and task centre (任务中心) endpoints of the
 * replacement server.
 */
package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class ShellApi {

	static void register(final AppServer s) {
		s.on("bfdx/getBfdxList", req -> {
			String bfrId = req.user().optString("id");
			JSONObject result = new JSONObject();
			result.put("pkhList", s.mine("households", bfrId));
			result.put("pkcList", s.mine("villages", bfrId));
			result.put("tcxmList", s.mine("projects", bfrId));
			result.put("qtxmList", s.mine("qtxmVisits", bfrId));
			return AppServer.code(0).put("result", result);
		});
		// Levels: 0 nothing due yet, 1-3 fewer than 10, 5 or 1 days left in the quarter with
		// objects not visited, 4 an object not visited last quarter either.
		s.on("interface/getBfrYj", req -> {
			String bfrId = req.user().optString("id");
			Calendar now = Calendar.getInstance();
			if (s.today != null) {
				now.setTime(s.today);
			}
			Calendar end = quarterStart(now, 0);
			end.add(Calendar.MONTH, 3);
			end.add(Calendar.DAY_OF_MONTH, -1);
			long daysLeft = Math.floorDiv(end.getTimeInMillis() - now.getTimeInMillis(), 86400000L) + 1;
			JSONObject reply = new JSONObject()
					.put("result", new JSONObject().put("result_code", 0))
					.put("date", new SimpleDateFormat("yyyy-MM-dd").format(end.getTime()));
			String[][] kinds = { { "households", "pkhbh", "hhVisits", "pkhbh", "hz" },
					{ "villages", "pkcbh", "villageVisits", "pkcbh", "cunm" },
					{ "projects", "xmbh", "tcxmVisits", "xmbh", "xmmc" } };
			for (int k = 0; k < kinds.length; k++) {
				JSONArray due = new JSONArray();
				boolean overdue = false;
				JSONArray objects = s.mine(kinds[k][0], bfrId);
				for (int i = 0; i < objects.length(); i++) {
					JSONObject o = objects.getJSONObject(i);
					String key = o.optString(kinds[k][1]);
					if (!visited(s, kinds[k][2], kinds[k][3], key, now, 0)) {
						String address = k == 2 ? s.find("projectDetails", "id", o.optString("id")).optString("ssdd")
								: o.optString("ssxq", o.optString("xianqmc")) + o.optString("ssxz",
										o.optString("xiangzmc")) + o.optString("ssc");
						due.put(new JSONObject().put("name", o.optString(kinds[k][4])).put("address", address));
						overdue |= !visited(s, kinds[k][2], kinds[k][3], key, now, -1);
					}
				}
				String level = due.length() == 0 ? "0" : overdue ? "4"
						: daysLeft < 1 ? "3" : daysLeft < 5 ? "2" : daysLeft < 10 ? "1" : "0";
				reply.put("level" + (k + 1), level).put("data" + (k + 1), due);
			}
			return reply;
		});
	}

	/** The first day of now's quarter (offset 0) or of the one before (-1). */
	static Calendar quarterStart(Calendar now, int offset) {
		Calendar c = (Calendar) now.clone();
		c.set(Calendar.MONTH, c.get(Calendar.MONTH) / 3 * 3);
		c.set(Calendar.DAY_OF_MONTH, 1);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.add(Calendar.MONTH, 3 * offset);
		return c;
	}

	/** Whether a visit of the object falls in the quarter (0 this one, -1 the one before). */
	static boolean visited(AppServer s, String table, String key, String value, Calendar now,
			int offset) throws Exception {
		String from = new SimpleDateFormat("yyyy-MM-dd").format(quarterStart(now, offset).getTime());
		String to = new SimpleDateFormat("yyyy-MM-dd").format(quarterStart(now, offset + 1).getTime());
		JSONArray visits = s.table(table);
		for (int i = 0; i < visits.length(); i++) {
			JSONObject v = visits.getJSONObject(i);
			String date = v.optString("createDate");
			if (value.equals(v.optString(key)) && date.compareTo(from) >= 0 && date.compareTo(to) < 0) {
				return true;
			}
		}
		return false;
	}
}
