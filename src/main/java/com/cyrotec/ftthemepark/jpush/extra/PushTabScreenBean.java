/*
 * Flattens a push message into a small Parcelable record holding an id, jump type, links, picture,
 * title, message and source. convertJson serialises it to a JSON string, while the Parcel methods
 * pass it between Android components. convertJson reads from PushMessageBean and returns the JSON
 * text rather than the object. Parcel writing and reading use one fixed field order.
 */
package com.cyrotec.ftthemepark.jpush.extra;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyrotec.ftthemepark.utils.JsonUtils;

/**
 * 作用: 标签页推送解析和存储用
 */
public class PushTabScreenBean implements Parcelable {

    private String id;
    private int jumpType;
    private String h5Url;
    private String clientUrl;
    private String picUrl;
    private String title;
    private String message;
    private String source;

    /**
     * Any exception during mapping or serialisation is printed and turned into an empty string, so
     * callers should treat "" as failure rather than expect null.
     */
    public static String convertJson(PushMessageBean bean) {
        try {
            PushTabScreenBean pushTabScreenBean = new PushTabScreenBean();
            pushTabScreenBean.setId(bean.getMessageId());
            pushTabScreenBean.setJumpMode(bean.getJumpMode());
            pushTabScreenBean.setPicUrl(bean.getPicUrl());
            pushTabScreenBean.setH5Url(bean.getH5Url());
            pushTabScreenBean.setAppRoute(bean.getAppRoute());
            // getData() returns an empty entity when Data is absent, so title and message become
            // null here instead of throwing.
            pushTabScreenBean.setTitle(bean.getData().getTitle());
            // The notification's Alert text, not its Message field, becomes message; source is
            // never set here.
            pushTabScreenBean.setMessage(bean.getData().getAlert());

            return JsonUtils.toJson2(pushTabScreenBean);
        } catch (Exception exp) {
            exp.printStackTrace();

            return "";
        }
    }

    /**
     * The route accessors read and write the clientUrl field, and the jump-mode accessors use
     * jumpType, so accessor and field names differ.
     */
    public String getAppRoute() {
        return clientUrl;
    }

    public void setAppRoute(String appRoute) {
        this.clientUrl = appRoute;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getJumpMode() {
        return jumpType;
    }

    public void setJumpMode(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public PushTabScreenBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly; adding or
        // moving a field on one side only shifts every later value.
        dest.writeString(this.id);
        dest.writeInt(this.jumpType);
        dest.writeString(this.h5Url);
        dest.writeString(this.clientUrl);
        dest.writeString(this.picUrl);
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeString(this.source);
    }

    protected PushTabScreenBean(Parcel in) {
        this.id = in.readString();
        this.jumpType = in.readInt();
        this.h5Url = in.readString();
        this.clientUrl = in.readString();
        this.picUrl = in.readString();
        this.title = in.readString();
        this.message = in.readString();
        this.source = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<PushTabScreenBean> CREATOR = new Parcelable.Creator<PushTabScreenBean>() {
        @Override
        public PushTabScreenBean createFromParcel(Parcel source) {
            return new PushTabScreenBean(source);
        }

        @Override
        public PushTabScreenBean[] newArray(int size) {
            return new PushTabScreenBean[size];
        }
    };
}
