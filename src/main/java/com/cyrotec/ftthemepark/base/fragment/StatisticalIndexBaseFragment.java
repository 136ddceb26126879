/*
 * Records the time a screen built on this fragment stays visible into the application's cached
 * "all_app_statistic" list, keyed by category. The category is the text after the last dot in the
 * "action" argument. Showing, including first creation, starts timing and loads the list. Hiding
 * merges the elapsed seconds and saves. The merge leaves the list and pending map null, so each
 * hide must follow a start.
 */
package com.cyrotec.ftthemepark.base.fragment;

import android.os.Bundle;

import com.cyrotec.ftthemepark.utils.LogUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 基类fragment,用于统计
 */

public abstract class StatisticalIndexBaseFragment extends BaseFragment{

    private long startTime;
    private List<Map<String, String>> mDataList;
    private Map<String,String> mStatisticalMap;
    public static final String ACTION = "action";
    private String mCategory;
    private boolean isNotAdd = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startStatist();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden){
            statisticData();
        }else {
            startStatist();
        }
    }

    /**
     * The ACTION argument is required. "m.n.Home" yields category "Home", and a string without
     * dots is used unchanged.
     */
    public void startStatist(){
        mStatisticalMap = new HashMap<String,String>();
        startTime = new Date().getTime();
        Bundle bundle = getArguments();
        String action = bundle.getString(ACTION);
        mCategory = action.substring(action.lastIndexOf(".") + 1, action.length());
        mDataList = mApplication.getCacheListData("all_app_statistic");
    }


    public void statisticData(){
        // Integer division drops the remainder, so 4500 ms gives 4 seconds.
        int time =(int) ((new Date().getTime() - startTime)/1000);
        time = Math.abs(time);
        Map<String,String> map = new HashMap<String,String>();
        map.put("name", "");
        map.put("visitCount", "1");
        map.put("category", mCategory);
        map.put("visitTime", time+"");
        map.put("parkId", mApplication.getCacheData("last_parkid",0)+"");
        // First-ever record: the seeded entry goes into the loaded list, which is saved directly.
        if(mDataList.size() == 0){
            addFirstData(time);
            mDataList.add(mStatisticalMap);
            isNotAdd = false;
            mApplication.saveCacheListData("all_app_statistic",mDataList);
        }else {
            isNotAdd = true;
            List<Map<String,String>> mTempDataList = new ArrayList<Map<String,String>>();
            for(int i=0; i<mDataList.size(); i++){
                Map<String,String> tempMap = mDataList.get(i);
                // Each matching entry keeps a "|"-separated history of visit lengths: "4|" plus a
                // 7-second visit becomes "4|7|", and its count goes from 1 to 2.
                if(mCategory.equals(tempMap.get("category"))){
                    isNotAdd = false;
                    String visitTime = tempMap.get("visitTime");
                    visitTime += (time + "|");
                    int visitCount = Integer.parseInt(tempMap.get("visitCount")) + 1;
                    tempMap.put("visitTime", visitTime);
                    tempMap.put("visitCount",String.valueOf(visitCount));
                }
                mTempDataList.add(tempMap);
            }
            // isNotAdd stays true only if the loop found no entry with this category.
            if (isNotAdd){
                addFirstData(time);
                mTempDataList.add(mStatisticalMap);
            }
            mApplication.saveCacheListData("all_app_statistic",mTempDataList);
            mStatisticalMap = null;
            mDataList = null;
            isNotAdd = false;
        }
    }

    /**
     * Creates the category's first entry with count 1, the cached park id, and the seconds ending
     * in "|".
     */
    private void addFirstData(int time){
        String parkID = mApplication.getCacheData("last_parkid",0) + "";
        mStatisticalMap.put("name", "");
        mStatisticalMap.put("visitCount", "1");
        mStatisticalMap.put("category", mCategory);
        mStatisticalMap.put("visitTime", time+"|");
        mStatisticalMap.put("parkId", parkID);
        LogUtils.d("parkID===" + parkID);

    }
}
