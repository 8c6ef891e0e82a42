/*
 * Stand-in (stubs/baidu) for the Baidu location SDK: the listener of location fixes.
 */
package com.baidu.location;

public interface BDLocationListener {

	void onReceiveLocation(BDLocation location);

	void onConnectHotSpotMessage(String s, int i);
}
