/*
 * Stand-in (stubs/baidu) for the Baidu location SDK: there is no device to locate, so start()
 * reports the fix given by the system properties baidu.location.addr, baidu.location.lat and
 * baidu.location.lng to the listeners on the main thread; with none set there is no fix.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private boolean started;

	public LocationClient(Context context) {
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	/**
	 * One fix per start() here; the Baidu client repeats fixes at the set scan span.
	 */
	public void setLocOption(LocationClientOption option) {
	}

	public void start() {
		started = true;
		final String addr = System.getProperty("baidu.location.addr");
		if (addr == null) {
			return;
		}
		final BDLocation location = new BDLocation(addr,
				Double.parseDouble(System.getProperty("baidu.location.lat", "0")),
				Double.parseDouble(System.getProperty("baidu.location.lng", "0")));
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (started) {
					for (BDLocationListener l : listeners) {
						l.onReceiveLocation(location);
					}
				}
			}
		});
	}

	public void stop() {
		started = false;
	}
}
