/*
 * Holds one public message and converts a PushMessageBean into it. It keeps a newest-first list of
 * such messages as one JSON string in the application cache, and it formats the stored send time
 * for display. getMessageCache parses the whole list and saveData rewrites it, so every save is a
 * read-modify-write of the full list with no locking between callers. The bean is Parcelable,
 * written and read field by field in a fixed order.
 */
package com.cyrotec.ftthemepark.message.mvp;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.jpush.extra.PushMessageBean;
import com.cyrotec.ftthemepark.utils.JsonUtils;
import com.cyrotec.ftthemepark.utils.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PublicMessageBean implements Parcelable {

    private String messageId;
    private int jumpMode;
    private String picUrl;
    private String h5Url;
    private String appRoute;
    private String title;
    private String description;
    /**
     * Raw send time in yyyy-MM-dd HH:mm:ss form; getTime returns a display text instead, while
     * isOverTime parses this raw value.
     */
    private String time;
    private boolean hasViewed;
    /**
     * Read back through isMessagePosted; getMessageBean leaves it false.
     */
    private boolean postRead;

    public String getAppRoute() {
        return appRoute;
    }

    public void setAppRoute(String appRoute) {
        this.appRoute = appRoute;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public boolean isHasViewed() {
        return hasViewed;
    }

    public void setHasViewed(boolean hasViewed) {
        this.hasViewed = hasViewed;
    }

    public int getJumpMode() {
        return jumpMode;
    }

    public void setJumpMode(int jumpMode) {
        this.jumpMode = jumpMode;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getTime() {
        // A null or empty time gives an empty string without any parsing.
        if(android.text.TextUtils.isEmpty(time)){
            return "";
        }
        return  getDateDes(time);
    }

    /**
     * Compares the parsed time with the current time in the default time zone. Another year or
     * another month gives MM-dd HH:mm. The same day gives just now, N minutes ago or HH:mm. The
     * day before within the same month gives yesterday plus HH:mm, and any other day gives MM-dd
     * HH:mm. An unparsable string returns an empty text.
     */
    @SuppressLint("SimpleDateFormat")
    private static String getDateDes(String date){

        String dDes = "";
        // A new formatter is made on each call, since SimpleDateFormat instances keep mutable
        // state.
        SimpleDateFormat TIME_SIMPLE_FORMAT = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            d = TIME_SIMPLE_FORMAT.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
            return dDes;
        }
        Calendar tex = Calendar.getInstance();
        tex.setTime(d);
        Calendar texNow = Calendar.getInstance();
        if(tex.get(Calendar.YEAR) != texNow.get(Calendar.YEAR)){
            //不统计时间
            dDes = new SimpleDateFormat(
                    "MM-dd HH:mm").format(d);
        }else{
            // A previous day in the prior month, e.g. the 31st seen on the 1st, lands here and
            // shows MM-dd HH:mm rather than yesterday.
            if(texNow.get(Calendar.MONTH) != tex.get(Calendar.MONTH)){
                //不统计时间
                dDes = new SimpleDateFormat(
                        "MM-dd HH:mm").format(d);
            }else{
                if(tex.get(Calendar.DAY_OF_MONTH) == texNow.get(Calendar.DAY_OF_MONTH)){
                    if(tex.get(Calendar.HOUR_OF_DAY) == texNow.get(Calendar.HOUR_OF_DAY)){
                        if(tex.get(Calendar.MINUTE) == texNow.get(Calendar.MINUTE)){
                            dDes = "刚刚";
                        }else if(tex.get(Calendar.MINUTE) <= texNow.get(Calendar.MINUTE)){
                            // Same hour, earlier minute: e.g. 10:05 stored and 10:12 now gives 7
                            // minutes ago. A later minute in the same hour matches neither branch
                            // and leaves the text empty.
                            dDes = (texNow.get(Calendar.MINUTE) - tex.get(Calendar.MINUTE)) + "分钟前";
                        }
                    }else{
                        // A time in the previous hour, within 60 minutes, still counts in minutes:
                        // 09:50 stored and 10:05 now gives 60 + 5 - 50 = 15. Every other hour,
                        // including later ones, shows HH:mm.
                        if(tex.get(Calendar.HOUR_OF_DAY) == texNow.get(Calendar.HOUR_OF_DAY) - 1 && tex.get(Calendar.MINUTE) > texNow.get(Calendar.MINUTE)){
                            dDes = (60 + texNow.get(Calendar.MINUTE) - tex.get(Calendar.MINUTE)) + "分钟前";
                        }else{
                            //时间显示
                            dDes = new SimpleDateFormat(
                                    "HH:mm").format(d);
                        }
                    }
                }else{
                    // Only the day before within the same month counts as yesterday; the non-Latin
                    // characters in the pattern are copied as literal text.
                    if(tex.get(Calendar.DAY_OF_MONTH) == texNow.get(Calendar.DAY_OF_MONTH) - 1){
                        dDes = new SimpleDateFormat(
                                "昨天 HH:mm").format(d);
                    }else{
                        dDes = new SimpleDateFormat(
                                "MM-dd HH:mm").format(d);
                    }
                }
            }
        }
        return dDes;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Cache key under which the whole list is saved as one JSON string.
     */
    private static final String KEY = "active_messages_cache";

    /**
     * Marks the copy as not viewed and takes the title, description and send time from getData(),
     * so the push bean's data must be non-null.
     */
    public static PublicMessageBean getMessageBean(PushMessageBean pushMessageBean){
        PublicMessageBean messageBean = new PublicMessageBean();

        messageBean.setHasViewed(false);
        messageBean.setMessageId(pushMessageBean.getMessageId());
        messageBean.setJumpMode(pushMessageBean.getJumpMode());
        messageBean.setPicUrl(pushMessageBean.getPicUrl());
        messageBean.setH5Url(pushMessageBean.getH5Url());
        messageBean.setAppRoute(pushMessageBean.getAppRoute());

        messageBean.setTitle(pushMessageBean.getData().getTitle());
        messageBean.setDescription(pushMessageBean.getData().getAlert());
        messageBean.setTime(pushMessageBean.getData().getSendTime());

        return messageBean;
    }

    public static void savePublicMessage(PublicMessageBean messageBean){
        if(messageBean == null){

            return ;
        }

        List<PublicMessageBean> messageCache = getMessageCache();
        // The loop breaks right after remove, so the iterator never advances over the changed
        // list; without the break a ConcurrentModificationException could follow.
        for (PublicMessageBean mBean : messageCache){
            // A message with an empty id never matches, so each such save adds another entry.
            if(!android.text.TextUtils.isEmpty(messageBean.getMessageId())
                    && messageBean.getMessageId().equals(mBean.getMessageId())){
                messageCache.remove(mBean);
                break;
            }
        }
        // The new copy goes to the front and replaces any older entry with the same id, which
        // keeps the list newest first.
        messageCache.add(0, messageBean);
        saveData(messageCache);

    }

    /**
     * Unlike savePublicMessage, an existing entry with the same id is kept as it is and nothing is
     * written; only an unseen id is added at the front and saved.
     */
    public static void savePublicMessageNotifyClick(PublicMessageBean messageBean){
        if(messageBean == null){

            return ;
        }

        List<PublicMessageBean> messageCache = getMessageCache();
        boolean add = true;
        //如果有了 则跳过
        for (PublicMessageBean mBean : messageCache){
            if(!android.text.TextUtils.isEmpty(messageBean.getMessageId())
                    && messageBean.getMessageId().equals(mBean.getMessageId())){
                add = false;
                break;
            }
        }
        if(add) {
            messageCache.add(0, messageBean);
            saveData(messageCache);
        }
    }

    public static boolean isMessagePosted(String messageId){
        // An empty id counts as already posted. Otherwise the first cached entry with that id
        // gives its postRead value, and an unknown id gives false.
        if(android.text.TextUtils.isEmpty(messageId)){
            return true;
        }
        List<PublicMessageBean> messageCache = getMessageCache();
        for (PublicMessageBean mBean : messageCache){
            if(messageId.equals(mBean.getMessageId())){
                return mBean.isPostRead();
            }
        }
        return false;
    }

    public static void saveData(List<PublicMessageBean> dataList){
        // Replaces the whole stored list and logs the full JSON on every call.
        String dataStr = JsonUtils.toJson2(dataList);
        LogUtils.log("消息缓存数据："+dataStr);
        ThemeParkApplication.getInstance().saveCacheData(KEY, dataStr);
    }

    public static List<PublicMessageBean>getMessageCache(){

        String data= (String) ThemeParkApplication.getInstance().getCacheData(KEY, "");

        List<PublicMessageBean> messageList = new ArrayList<>();

        // A missing, empty or unparsable cache yields an empty list rather than an error. The list
        // is new on each call, so changes reach storage only through saveData.
        if(!android.text.TextUtils.isEmpty(data)){
            try {
                messageList.addAll(JsonUtils.parseList(data, PublicMessageBean.class));
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        return messageList;
    }

    @SuppressLint("SimpleDateFormat")
    public boolean isOverTime(){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            d = formatter.parse(time);

            // Whole days elapsed, truncated: 30 days 5 hours gives 30 and true, 29 days 23 hours
            // gives 29 and false, and a future time gives zero or less.
            long day = (System.currentTimeMillis() - d.getTime()) / (24 * 60 * 60 * 1000);
            return day >= 30;
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static int getUnReadCount(List<PublicMessageBean> dataList){

        int unReadCount = 0;
        for (PublicMessageBean messageBean : dataList){

            // Counts entries whose hasViewed is false; an empty list gives 0.
            unReadCount += messageBean.isHasViewed() ? 0 : 1;
        }
        return unReadCount;
    }

    public boolean isPostRead() {
        return postRead;
    }

    public void setPostRead(boolean postRead) {
        this.postRead = postRead;
    }

    public PublicMessageBean(){
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order and types here must match the Parcel constructor exactly; booleans travel as
        // one byte, 1 or 0.
        dest.writeString(this.messageId);
        dest.writeInt(this.jumpMode);
        dest.writeString(this.picUrl);
        dest.writeString(this.h5Url);
        dest.writeString(this.appRoute);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.time);
        dest.writeByte(this.hasViewed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.postRead ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in the same order writeToParcel wrote, with any nonzero byte becoming true.
     */
    protected PublicMessageBean(Parcel in) {
        this.messageId = in.readString();
        this.jumpMode = in.readInt();
        this.picUrl = in.readString();
        this.h5Url = in.readString();
        this.appRoute = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.time = in.readString();
        this.hasViewed = in.readByte() != 0;
        this.postRead = in.readByte() != 0;
    }

    /**
     * Android finds this static field by the name CREATOR and uses it to rebuild instances from a
     * Parcel.
     */
    public static final Creator<PublicMessageBean> CREATOR = new Creator<PublicMessageBean>() {
        @Override
        public PublicMessageBean createFromParcel(Parcel source) {
            return new PublicMessageBean(source);
        }

        @Override
        public PublicMessageBean[] newArray(int size) {
            return new PublicMessageBean[size];
        }
    };
}
