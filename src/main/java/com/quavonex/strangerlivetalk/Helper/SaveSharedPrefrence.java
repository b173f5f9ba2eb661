/*
 * Reads and writes the app's small persistent settings through SharedPreferences, each method
 * opening its file from the given context and committing synchronously. Three files are used. The
 * files named by IS_FIRST_LAUNCH and IS_APP_OPEN_AD_SHOWN each hold one boolean under the same key
 * as the file name. MyPref holds the profile strings. Most profile setters also write KEY_PREFS as
 * true in the same edit, and string getters return an empty string when nothing was saved.
 */
package com.quavonex.strangerlivetalk.Helper;

import android.content.Context;
import android.content.SharedPreferences;

public class SaveSharedPrefrence {
    public static final String KEY_PREFS = "key_pref";
    public static final String PREFS_NAME = "MyPref";
    public static final String IS_FIRST_LAUNCH = "IS_FIRST_LAUNCH";
    public static final String IS_APP_OPEN_AD_SHOWN = "IS_APP_OPEN_AD_SHOWN";
    public static final String KEY_GENDER = "key_gender";
    public static final String KEY_DATE = "key_date";
    public static final String KEY_LOGINTYPE = "key_logintype";
    public static final String KEY_IMAGE = "key_image";
    public static final String KEY_name = "key_name";
    public static final String KEY_fbname = "key_fbname";
    public static final String KEY_emailid = "key_emailid";
    /**
     * This field is reassigned on every call, so it refers only to whichever file the last method
     * opened and holds nothing useful between calls.
     */
    SharedPreferences sharedPreferences;

    public void setIsFirstLaunch(Context context, boolean isFirstAppLaunch) {
        // IS_FIRST_LAUNCH serves as both file name and key, kept apart from MyPref, so clearing
        // one file leaves the other intact.
        sharedPreferences = context.getSharedPreferences(IS_FIRST_LAUNCH, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_FIRST_LAUNCH, isFirstAppLaunch);
        // commit writes to disk on the calling thread and returns a success flag that is dropped
        // here.
        editor.commit();
    }

    public boolean getIsFirstLaunch(Context context) {
        sharedPreferences = context.getSharedPreferences(IS_FIRST_LAUNCH, Context.MODE_PRIVATE);
        // The default is true, so a fresh install counts as a first launch until
        // setIsFirstLaunch(false) is stored.
        boolean isFirstAppLaunch = sharedPreferences.getBoolean(IS_FIRST_LAUNCH, true);
        return isFirstAppLaunch;
    }

    public void saveIsAppOpenAdShown(Context context, boolean isAppOpenAdShown) {
        sharedPreferences = context.getSharedPreferences(IS_APP_OPEN_AD_SHOWN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_APP_OPEN_AD_SHOWN, isAppOpenAdShown);
        editor.commit();
    }

    public boolean getIsAppOpenAdShown(Context context) {
        sharedPreferences = context.getSharedPreferences(IS_APP_OPEN_AD_SHOWN, Context.MODE_PRIVATE);
        // The default is false, so the ad counts as not shown until a true value is saved.
        boolean isAppOpenAdShown = sharedPreferences.getBoolean(IS_APP_OPEN_AD_SHOWN, false);
        return isAppOpenAdShown;
    }

    /**
     * The date string is stored exactly as given, so its format is up to the caller; getKeyDate
     * returns it unchanged, or an empty string if it was never saved.
     */
    public void savedate(Context context, String date) {
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Add date
        editor.putString(KEY_DATE, date);
        // Add pref
        editor.putBoolean(KEY_PREFS, true);
        editor.commit();
    }

    /**
     * Unlike the other profile setters, this does not set KEY_PREFS, so saving only a login type
     * leaves that flag unset.
     */
    public void saveLoginType(Context context, String loginType) {
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Add login type
        editor.putString(KEY_LOGINTYPE, loginType);
        editor.commit();
    }

    public void saveGender(Context context, String gender) {
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Add gender
        editor.putString(KEY_GENDER, gender);
        // Add pref
        editor.putBoolean(KEY_PREFS, true);
        editor.commit();
    }

    public void saveimage(Context context, String image) {
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Add image
        editor.putString(KEY_IMAGE, image);
        // Add pref
        editor.putBoolean(KEY_PREFS, true);
        editor.commit();
    }


    public void saveusername(Context context, String name) {
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Add Name
        editor.putString(KEY_name, name);
        // Add pref
        editor.putBoolean(KEY_PREFS, true);
        editor.commit();
    }

    public void savefbname(Context context, String fbname) {
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Add Name
        editor.putString(KEY_fbname, fbname);
        // Add pref
        editor.putBoolean(KEY_PREFS, true);
        editor.commit();
    }

    public void saveemail(Context context, String emailid) {
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Add emailid
        editor.putString(KEY_emailid, emailid);
        // Add isPref
        editor.putBoolean(KEY_PREFS, true);
        editor.commit();
    }

    /**
     * An empty result means the value was never saved, but an explicitly saved empty string looks
     * the same.
     */
    public String getKeyGender(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(KEY_GENDER, "");
    }

    public String getKeyDate(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(KEY_DATE, "");
    }

    public String getKeyLogintype(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(KEY_LOGINTYPE, "");
    }

    public String getKeyimage(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(KEY_IMAGE, "");
    }

    public String getKeyfbName(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(KEY_fbname, "");
    }

    public String getKeyName(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(KEY_name, "");
    }

    /**
     * Returns what saveemail stored under KEY_emailid.
     */
    public String getKeEmailid(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(KEY_emailid, "");
    }
}
