/*
 * Same visit statistics for screens without a toolbar. The category comes from the intent action
 * or, when there is none, the class name. The running totals live in the shared cache list
 * "all_app_statistic". onCreate starts the clock and loads the list. onDestroy adds the stay in
 * whole seconds to every entry with this category, or appends a new entry when none matches, and
 * saves the result.
 */
package com.cyrotec.ftthemepark.base.activity;

import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.utils.LogUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description : 无Toolbar 综合统计
 */
public abstract class StatisticalNoToolBarBaseActivity extends BaseNoToolBarActivity {

    // 每条的起始时间
    private long startTime;

    // 当前情况是否添加为新记录， true =>新纪录，false =>旧记录 更新
    private boolean isNotAdd = true;

    // 统计的数据
    private List<Map<String, String>> mDataList;

    // 当前统计的界面 map
    private Map<String, String> mStatisticalMap;

    // 记录当前界面的分类
    private String mCategory;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // BaseNoToolBarActivity calls initFragment inside super.onCreate, so timing starts after
        // the subclass's fragment setup.
        super.onCreate(savedInstanceState);

        mStatisticalMap = new HashMap<>();

        // 获得当前时间
        startTime = new Date().getTime();

        // 获得当前的界面名字

        String componetName = this.getIntent().getAction();
        // Only null is replaced; an empty action stays empty and gives an empty category.
        if (componetName == null) {
            componetName = getClass().getName();
        }

        // Without an intent action, the class name is used instead. The text
        // after the last '.' becomes the category, or the whole action if it has no dot.
        mCategory = componetName.substring(componetName.lastIndexOf(".") + 1, componetName.length());

        // 读取已缓存的统计数据
        mDataList = mApplication.getCacheListData("all_app_statistic");
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        // 统计数据
        statisticData();

    }


    /**
     * 统计数据
     */
    private void statisticData() {

        // 获取这个界面总共的时间
        int visitTime = Math.abs((int) ((new Date().getTime() - startTime) / 1000));

        Map<String, String> map = new HashMap<>();
        map.put("name", "");
        map.put("visitCount", "1");
        map.put("category", mCategory);
        map.put("visitTime", "" + visitTime);
        map.put("parkId", "" + mApplication.getCacheData("last_parkid", 0));

        // 第一次进入这个界面, 获取中的数据为 空
        if (mDataList.size() == 0) {

            // Empty cache: the new entry goes straight into the loaded list, which is saved
            // unchanged otherwise.
            addFirstData(visitTime);

            mDataList.add(mStatisticalMap);

            isNotAdd = false;

            mApplication.saveCacheListData("all_app_statistic", mDataList);

        } else {

            // Collects every entry, updated or not, into the list that is saved in place of the
            // cached one.
            List<Map<String, String>> tempList = new ArrayList<>();

            // 如果获取到的数据不为空
            for (int i = 0; i < mDataList.size(); i++) {

                Map<String, String> statisticalMap = mDataList.get(i);

                // 更新当前分类的记录
                if (mCategory.equals(statisticalMap.get("category"))) {

                    isNotAdd = false;

                    // Appends this stay: "5|" with a 42-second visit becomes "5|42|", and the
                    // parsed count rises by one.
                    String time = statisticalMap.get("visitTime") + visitTime + "|";

                    int count = Integer.parseInt(statisticalMap.get("visitCount")) + 1;

                    statisticalMap.put("visitTime", time);

                    statisticalMap.put("visitCount", String.valueOf(count));

                }

                tempList.add(statisticalMap);
            }

            // True only if no entry had this category; then one new entry is added.
            if (isNotAdd) {

                addFirstData(visitTime);
                tempList.add(mStatisticalMap);
            }

            mApplication.saveCacheListData("all_app_statistic", tempList);

            // Fields are dropped once the list is saved.
            mStatisticalMap = null;
            mDataList = null;
            isNotAdd = false;
        }

    }

    /**
     * Builds the new entry with visitCount "1" and visitTime "seconds|", e.g. "42|" for a
     * 42-second stay.
     */
    private void addFirstData(int visitTime) {

        String parkId = "" + mApplication.getCacheData("last_parkid", 0);

        mStatisticalMap.put("name", "");
        mStatisticalMap.put("visitCount", "1");
        mStatisticalMap.put("category", mCategory);
        mStatisticalMap.put("visitTime", visitTime + "|");
        mStatisticalMap.put("parkId", parkId);

        LogUtils.i("parkID===" + parkId);
    }
}
