/*
 * Stand-in (stubs/): the user endpoints of the replacement server: login, logout, the version
 * check, the login place and the helper's own information (bfr/: the positions of seed table
 * bfrZw stored by name in the user, the 隶属 names of bfrLs, the photo).
 */
package server;

import org.json.JSONObject;

class UserApi {

	static void register(final AppServer s) {
		s.on("user/login", req -> {
			String token = s.login(req.p("account"), req.p("password"));
			if (token == null) {
				return AppServer.code(201);
			}
			JSONObject u = s.find("users", "account", req.p("account"));
			JSONObject user = new JSONObject();
			for (String k : new String[] { "id", "xm", "zw", "dwmc", "lxdh" }) {
				user.put(k, u.optString(k));
			}
			return AppServer.code(0).put("user", user).put("access_token", token);
		});
		s.on("logsuccess/loginout", req -> {
			req.user();
			s.tokens.remove(req.p("token"));
			return AppServer.code(0);
		});
		s.on("logsuccess/getAppVersion", req -> {
			req.user();
			return AppServer.code(0).put("result", s.db.getJSONObject("version"));
		});
		s.on("user/saveLoginMessage", req -> {
			JSONObject u = req.user();
			s.table("loginMessages").put(new JSONObject().put("userId", u.optString("id"))
					.put("jd", req.p("jd")).put("wd", req.p("wd")).put("dldd", req.p("dldd")));
			return AppServer.code(0);
		});
		s.on("bfr/getBfdrxx", req -> {
			JSONObject u = req.user();
			JSONObject r = new JSONObject();
			for (String k : new String[] { "id", "xm", "dwmc", "lxdh", "ls", "url" }) {
				r.put(k, u.optString(k));
			}
			JSONObject zw = s.find("bfrZw", "value", u.optString("zw"));
			return AppServer.code(0).put("result", r.put("zw", zw == null ? "" : zw.optString("code"))
					.put("zwmc", u.optString("zw")).put("zwMap", s.table("bfrZw")).put("lsList", s.table("bfrLs")));
		});
		s.on("bfr/updateBfdrxx", req -> {
			JSONObject u = req.user();
			JSONObject zw = s.find("bfrZw", "code", req.p("zw"));
			if (zw != null) {
				u.put("zw", zw.optString("value"));
			}
			u.put("ls", req.p("ls")).put("lxdh", req.p("lxdh"));
			return AppServer.code(0);
		});
		s.on("bfr/uploadfile", req -> {
			JSONObject u = req.user();
			byte[] f = req.files.get("file");
			if (f == null) {
				return AppServer.code(-1);
			}
			u.put("url", s.storeFile(f));
			return AppServer.code(0);
		});
	}
}
