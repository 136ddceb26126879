/*
 * Formats per-day photo-count records, each a date string with an optional tip, into picker labels
 * and maintains the list of selectable dates. getSelectItems renders the labels,
 * getTodayPhotoCount finds today's record, and resetPhotoCountBeans makes the list end with new
 * today and tomorrow records, all comparing dates through DateUtils.
 */
package com.cyrotec.ftthemepark.album.buyallday.activation.mvp;

import android.text.TextUtils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class PhotoCountBean {

    private String date;
    private String ChooseTips;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getChooseTips() {
        return ChooseTips;
    }

    public void setChooseTips(String ChooseTips) {
        this.ChooseTips = ChooseTips;
    }

    /**
     * Label i matches list element i; the list and every date must be non-null because they are
     * dereferenced directly.
     */
    public static String[] getSelectItems(List<PhotoCountBean> photoCountBeanList) {
        String[] items = new String[photoCountBeanList.size()];

        for (int i = 0; i < photoCountBeanList.size(); i++) {
            PhotoCountBean bean = photoCountBeanList.get(i);

            StringBuilder sb = new StringBuilder();
            sb.append(bean.getDate());

            // An entry equal to the not_activities_date_now string skips the day check; otherwise
            // an unparsable date is only logged and keeps the bare date, and at most one of the
            // today or tomorrow labels is added, after two spaces.
            if(!bean.getDate().equals(ThemeParkApplication.getInstance().getString(R.string.not_activities_date_now))) {
                try {
                    if (DateUtils.isTodayStrict(bean.getDate())) {
                        sb.append("  今日");
                    } else if (DateUtils.isTomorrow(bean.getDate())) {
                        sb.append("  明日");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            // A non-empty tip goes on a second line under the date.
            if(!TextUtils.isEmpty(bean.getChooseTips())){
                sb.append("\n");
                sb.append(bean.getChooseTips());
            }

            items[i] = sb.toString();
        }

        return items;
    }

    /**
     * Returns the first record dated today, or null for a null list or no match; records whose
     * dates fail to parse are skipped rather than ending the search.
     */
    public static PhotoCountBean getTodayPhotoCount(List<PhotoCountBean> photoCountBeanList){
        if(photoCountBeanList == null)
            return null;

        for(PhotoCountBean photoCountBean : photoCountBeanList){
            try {
                if (DateUtils.isTodayStrict(photoCountBean.getDate())) {
                    return photoCountBean;
                }
            }catch(ParseException e){
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Edits the given list in place, or a new list for null. Example: three records with today
     * second become the first, the third, then a new today record and a new tomorrow record, both
     * without tips.
     */
    public static List<PhotoCountBean> resetPhotoCountBeans(List<PhotoCountBean> photoCountBeanList){
        if(photoCountBeanList == null) {
            photoCountBeanList = new ArrayList<>();
        }
        for(PhotoCountBean photoCountBean : photoCountBeanList){
            try {
                if (DateUtils.isTodayStrict(photoCountBean.getDate())) {
                    // Breaking right after remove stops the for-each before its iterator touches
                    // the changed list.
                    photoCountBeanList.remove(photoCountBean);
                    break;
                }
            }catch(ParseException e){
                e.printStackTrace();
            }
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        Calendar calendar = Calendar.getInstance();
        PhotoCountBean todayBean = new PhotoCountBean();
        todayBean.setDate(dateFormat.format(calendar.getTime()));
        photoCountBeanList.add(todayBean);

        PhotoCountBean tomorrowBean = new PhotoCountBean();
        // Moving the same Calendar one day forward after today's date was formatted yields
        // tomorrow.
        calendar.add(Calendar.DATE,1);
        tomorrowBean.setDate(dateFormat.format(calendar.getTime()));
        photoCountBeanList.add(tomorrowBean);

        return photoCountBeanList;
    }
}
