/*
 * Shared constants: string keys for home data, cities and parks, the last chosen city and park,
 * location, and login and user details, plus a logo path, three numeric codes, an invalid code,
 * and the package and activity class names of a separate app.
 */
package com.cyrotec.ftthemepark.utils;

/**
 * User preference keys.
 */
public final class PreferenceKeys {

    public static final String homeDataKey = "home_data";

    public static final String citiesAndParksDataKey = "cities_and_parks_data";

    public static final String parksByCityDataKey = "parks_by_city_data";

    public static final String lastObjectKey = "last_object";

    public static final String lastCityNameKey = "last_cityname";

    public static final String lastCityGdCodeKey = "last_citygdcode";

    public static final String lastParkNameKey = "last_parkname";

    public static final String lastParkIdKey = "last_parkid";


    public static final String  lastLngKey="last_lng";


    public static final String lastLatKey="last_lat";


    public static final String loginIdKey="login_id";


    public static final String loginPassKey="login_pass";


    public static final String loginTokenKey="login_token";

    public static final String userNameKey="user_name";


    public static final String loginImgKey="login_img";

    public static final String loginPhoneKey="login_phone";

    public static final String uidKey="uid";

    public static final String flagKey="flag";

    /**
     * A relative file path, not a key.
     */
    public static final String logoImagePath="images/logo.jpg";

    public static final String umengLoginKey="com.umeng.login";

    public static final int codeOne=1;

    public static final int codeTwo=2;

    public static final int codeThree=3;

    public static final String successInfoKey = "successInfo";

    public static final String successTimeKey = "successTime";
    
    /**
     * Negative, so it cannot collide with codeOne to codeThree.
     */
    public static final int invalidCode = -2;

    /**
     * Together with unityActivityName, this gives the package and the fully qualified class of an
     * activity in a separate app.
     */
    public static final String arPackageName = "com.cyrotec.ftthemeparkAR";

    public static final String unityActivityName = "com.unity3d.player.UnityPlayerNativeActivity";
}
