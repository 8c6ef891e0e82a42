package com.galvazo.sunshinepovertyalleviation;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import server.AppServer;

/**
 * Base of the screen tests: the replacement server runs on the port the app is pointed at, with
 * fresh seed data for each test; loopj's callbacks are waited for by idling the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {

	protected AppServer server;

	@Before
	public void startServer() throws Exception {
		server = AppServer.start();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	protected Context context() {
		return RuntimeEnvironment.getApplication();
	}

	/** Logs the helper in on the server and stores token and user as LoginActivity does. */
	protected String signIn(String account, String password) {
		String token = server.login(account, password);
		PreferenceManager.getDefaultSharedPreferences(context()).edit().putString("token", token)
				.putString("userId", server.find("users", "account", account).optString("id"))
				.putInt("isfrist", 1).commit();
		return token;
	}

	/** Idles the main looper until the condition holds or 10 s have passed; tells which. */
	protected boolean waitFor(Callable<Boolean> condition) throws Exception {
		long deadline = System.nanoTime() + 10_000_000_000L;
		do {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) {
				return true;
			}
			Thread.sleep(20);
		} while (System.nanoTime() < deadline);
		return false;
	}
}
