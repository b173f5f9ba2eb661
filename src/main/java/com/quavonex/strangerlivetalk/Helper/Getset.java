/*
 * Lazily created shared holder for the current room id and Android id, both empty strings until a
 * caller sets them.
 */
package com.quavonex.strangerlivetalk.Helper;

public class Getset {
	private  String androidid="";
	public String Roomid="";
	public static Getset instance;

	public static Getset getInstance() {
		if (instance == null) {
			instance = new Getset();
		}
		return instance;
	}

	public String getRoomid() {
		return Roomid;
	}

	public void setRoomid(String roomid) {
		Roomid = roomid;
	}
	public String getAndroidid() {
		return androidid;
	}

	public void setAndroidid(String androidid) {
		this.androidid = androidid;
	}
}
