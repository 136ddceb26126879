/*
 * Records how long each screen is visited for a refreshable fragment. A timer starts when the
 * fragment is created or shown again, and when it is hidden the elapsed seconds are merged into a
 * cached list stored under "all_app_statistic". Each list entry is a string map for one category,
 * taken from the last dot-separated part of the "action" argument. startStatist must run before
 * statisticData, because it sets the start time, category, new map and cached list that
 * statisticData reads.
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
 * @file 带页面访问统计的刷新fragment基类
 *
 */

public abstract class StatisticalRefreshBaseFragment<T> extends BaseRefreshFragment<T> {
	
	/**
	 * Stays true until an entry for the current category is found or added; statisticData uses it
	 * to decide whether to append a new entry.
	 */
	private boolean isNotAdd = true;
	
	private List<Map<String, String>> mDataList;
	
	private Map<String, String> mStatisticalMap;
	
	private String mCategory;
	
	private long startTime;
	
	public static final String ACTION = "action";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startStatist();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if(hidden) {
			statisticData();
		}else {
			startStatist();
		}
	}

	public void startStatist() {
		mStatisticalMap = new HashMap<String, String>();
		isNotAdd = true;
		startTime = new Date().getTime();
		String action = getArguments().getString(ACTION);
		// For example, "a.b.Home" gives "Home"; an action with no dot is kept whole, since
		// lastIndexOf returns -1.
		mCategory = action.substring(action.lastIndexOf(".")+1, action.length());
		mDataList = mApplication.getCacheListData("all_app_statistic");
	}

	public void statisticData() {
		// Elapsed whole seconds, truncated; for example, 12,700 ms gives 12.
		int timer = (int) ((new Date().getTime() - startTime) / 1000);
		int time = Math.abs(timer);
		Map<String, String> mTempStatisticalMap = new HashMap<String, String>();
		mTempStatisticalMap.put("name","");
		mTempStatisticalMap.put("visitCount","1");
		mTempStatisticalMap.put("category",mCategory);
		mTempStatisticalMap.put("visitTime",time+"");
		mTempStatisticalMap.put("parkId",mApplication.getCacheData("last_parkid",0)+"");
		if(mDataList.size() == 0){
			addFirstData(time);
			mDataList.add(mStatisticalMap);
			isNotAdd = false;
			mApplication.saveCacheListData("all_app_statistic", mDataList);
		}else {
			List<Map<String, String>> mListData = new ArrayList<Map<String, String>>();
			for (int i=0;i<mDataList.size();i++){
	            Map<String, String> mapData = mDataList.get(i);
	            String cate = mapData.get("category");
	            // On a matching category, "time|" is appended to the stored visitTime and the
	            // count goes up by one, so "12|" with count 1 becomes "12|5|" with count 2.
	            if (mCategory.equals(cate)) {
	                isNotAdd = false;
	                String allTime = mapData.get("visitTime");
	                int visitCount = Integer.parseInt(mapData.get("visitCount"));
	                StringBuilder sbTime = new StringBuilder().append(allTime);
	                sbTime.append(time + "|");
	                ++visitCount;

	                mapData.put("visitTime", sbTime.toString());
	                mapData.put("visitCount", String.valueOf(visitCount));
	            }
	            mListData.add(mapData);
	        }
			// No entry matched this category, so a new one is appended.
			if (isNotAdd) {
	            addFirstData(time);
	            mListData.add(mStatisticalMap);
	        }
	        mApplication.saveCacheListData("all_app_statistic", mListData);
	        mStatisticalMap = null;
	        mDataList = null;
	        isNotAdd = false;
		}
	}

	/**
	 * Fills the map created by startStatist; visitTime ends in "|" so that later visits can be
	 * appended to it.
	 */
	private void addFirstData(int time) {
		String parkID = mApplication.getCacheData("last_parkid",0) + "";
        mStatisticalMap.put("name","");
        mStatisticalMap.put("visitCount", "1");
        mStatisticalMap.put("category", mCategory);
        mStatisticalMap.put("visitTime", time + "|");
        mStatisticalMap.put("parkId", parkID);
        LogUtils.log("parkID===" + parkID);
		
	}
	
}
