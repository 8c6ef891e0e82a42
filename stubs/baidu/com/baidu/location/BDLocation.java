/*
 * Stand-in (stubs/baidu) for the Baidu location SDK: one location fix.
 */
package com.baidu.location;

/**
 * Values are fixed by the constructor, unlike the SDK's settable class.
 */
public class BDLocation {

	private final String addrStr;
	private final double latitude;
	private final double longitude;

	public BDLocation(String addrStr, double latitude, double longitude) {
		this.addrStr = addrStr;
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public String getAddrStr() {
		return addrStr;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	@Override
	public String toString() {
		return "BDLocation[" + addrStr + ", " + latitude + ", " + longitude + "]";
	}
}
