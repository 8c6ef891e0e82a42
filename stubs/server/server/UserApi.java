/*
 * Stand-in (stubs/): the user endpoints of the replacement server: login, logout, the version
 * check and the login place.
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
	}
}
