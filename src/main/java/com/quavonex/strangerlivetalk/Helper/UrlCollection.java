/*
 * Endpoint addresses, each built by concatenation with BASE_URL when the class is loaded. The
 * fields are not final, but reassigning BASE_URL later does not change URLs already built from it.
 * SocialLogin uses its own host.
 */
package com.quavonex.strangerlivetalk.Helper;

public class UrlCollection {
	public static String BASE_URL = "https://api.example/LiveTalky/";
	public static String RoomIdGet=BASE_URL+"UpdateRoomDataToDbNew";
	public static String deleteCancelledCall=BASE_URL+"deleteCancelledCall";
	public static String Callconnect=BASE_URL+"Callconnect";
	public static String Admobkey=BASE_URL+"Admobserverkeysapi";
	public static String AppLinkUrl=BASE_URL+"CrossAdsUrlList";
	public static String AdmobKeyFlag=BASE_URL+"AdmobServerStatusApi";
	public static String UserInformation=BASE_URL+"userDetailsLiveTalkPurpleServlet";
	public static String tokenadd=BASE_URL+"AddUserFirebaseToken";
	public static String ReportUser=BASE_URL+"ReportUserApi";
	public static String SocialLogin = "https://login.example/SocialLogin";

}
