/*
 * Maps short function-channel suffixes back to full channel identifiers, and adds a fragment to an
 * activity container under such an identifier as its tag. A caller can resolve a suffix with
 * onSkipBiaoShi and pass the returned identifier to addFragmentToActivity. The fragment can later
 * be found again by that tag.
 */
package com.cyrotec.ftthemepark.utils;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.cyrotec.ftthemepark.base.activity.Preconditions;

public class ActivityUtils {

    /**
     * 功能通道的名称标识
     */
    public static final String ITEM_APPOINTMENT = "com.cyrotec.ftthemepark.proAppoint";//我的预约
    public static final String PARK = "com.cyrotec.ftthemepark.parkMap";// 园区地图
    public static final String PJ_INTRO = "com.cyrotec.ftthemepark.proIntro";//项目介绍
    public static final String SERVICE_TIME = "com.cyrotec.ftthemepark.servTime";//营业时间
    public static final String RECOMMENT_PLAY = "com.cyrotec.ftthemepark.recommendPlay";
    public static final String THEME_PER = "com.cyrotec.ftthemepark.themePerform";//主题表演
    public static final String DELICACY_FOOD = "com.cyrotec.ftthemepark.deliFood";//特色美食
    public static final String GOSHOPING = "com.cyrotec.ftthemepark.goShopping";//购物街区
    public static final String FUNACT = "com.cyrotec.ftthemepark.funAct";//趣味活动

    public static final String SERVICE_FACILITY = "com.cyrotec.ftthemepark.servFacility";//服务设施
    public static final String FTHOTEL = "com.cyrotec.ftthemepark.ftHotel";//酒店
    public static final String FINDFT = "com.cyrotec.ftthemepark.findFt";
    public static final String PARKINGCHARGE = "com.cyrotec.ftthemepark.parkingCharge";//停车费

    public static final String TICKETONLINE = "com.cyrotec.ftthemepark.ticketOnline";//门票预订
    public static final String SMAR_PARK = "com.cyrotec.ftthemepark.smartPark";//智能停车

    public static final String ARGAME = "com.cyrotec.ftthemepark.ARgame";//AR游戏

    public static final String MICROBLOG = "com.cyrotec.ftthemepark.microblog";//微博

    /**
     * Lists all seventeen channel constants above, and onSkipBiaoShi searches only this array, so
     * a new constant must be added here to be resolvable. Every suffix after the last dot is
     * distinct, so the order of entries does not change any lookup.
     */
    public static final String[] SKIPARRAY = new String[]{
            PARK,
            PJ_INTRO,
            RECOMMENT_PLAY,
            ITEM_APPOINTMENT,
            SMAR_PARK,
            THEME_PER,
            DELICACY_FOOD,
            GOSHOPING,
            FUNACT,
            SERVICE_FACILITY,
            SERVICE_TIME,
            MICROBLOG,
            FINDFT,
            FTHOTEL,
            PARKINGCHARGE,
            TICKETONLINE,
            ARGAME
    };

    /**
     * Scans every entry without stopping early and keeps the last one whose suffix equals the
     * argument exactly, case included; since the suffixes are distinct, at most one matches. For
     * example, "parkMap" returns PARK.
     */
    public static String onSkipBiaoShi(String sSkipBiaoshi) {
        // This empty string is returned when nothing matches, including for a null argument,
        // because equals(null) is false.
        String sSkipBiaoShiID = "";
        for (String skip:
             SKIPARRAY) {
            // Takes the text after the last dot, so "com.cyrotec.ftthemepark.ARgame" yields
            // "ARgame".
            if (skip.substring(skip.lastIndexOf(".")+1,skip.length()).equals(sSkipBiaoshi))
                sSkipBiaoShiID = skip;
        }
        return  sSkipBiaoShiID;
    }

    /**
     * The {@code fragment} is added to the container view with id {@code frameId}. The operation is
     * performed by the {@code fragmentManager}.
     */
    public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                             @NonNull Fragment fragment, int frameId,String sSkipBiaoShiID) {
        // Delegates to the private overload with both animation values set to 0.
        addFragmentToActivity(fragmentManager,fragment,frameId,sSkipBiaoShiID,0,0);
    }
    private static void addFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                             @NonNull Fragment fragment, int frameId,String sSkipBiaoShiID,int enterAnimation,int exitAnimation) {
        Preconditions.requireNonNull(fragmentManager);
        Preconditions.requireNonNull(fragment);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The identifier becomes the fragment tag, so findFragmentByTag can retrieve the fragment
        // later; an empty identifier gives an empty tag.
        transaction.add(frameId, fragment,sSkipBiaoShiID);
        // Committing after the activity state is saved does not throw here, but this add may be
        // lost if the activity is restored from that saved state.
        transaction.commitAllowingStateLoss();
    }
}
