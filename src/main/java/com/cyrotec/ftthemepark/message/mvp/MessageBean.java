/*
 * Holds one app message and the logic around it: getIntent turns a message into the Intent that
 * opens its target screen, and doJump starts that Intent. getMessageBean builds a message from a
 * push payload. A list of messages is kept as JSON in the application cache under the key
 * "active_messages": getMessageCache reads it and saveData overwrites it. savePublicMessage and
 * savePublicMessageNotifyClick each read, edit and save the whole list, using uniqueStorageTag to
 * avoid duplicates. getDateDes renders inputTime as relative display text, and the Parcelable
 * members let a message travel in Intents and Bundles.
 */
package com.cyrotec.ftthemepark.message.mvp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyrotec.ftthemepark.articledetail.ArticleNewDetailActivity;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.jpush.extra.PushOldMessageBean;
import com.cyrotec.ftthemepark.messagedetailpublic.MessageDetailPublicActivity;
import com.cyrotec.ftthemepark.profession.ProfessionIdentifyActivity;
import com.cyrotec.ftthemepark.utils.JsonUtils;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.cyrotec.ftthemepark.wallet.WalletH5Activity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Serialized in two ways: Gson maps fields by name for the cache, and writeToParcel with the
 * Parcel constructor handles Android parceling, so a new field has to be added to both parcel
 * methods.
 */
public class MessageBean implements Parcelable {

    /**
     * Values of jumpType read by getIntent: NONE opens MessageDetailPublicActivity, H5 opens
     * ArticleNewDetailActivity with h5Url, and APP dispatches on clientUrl; getIntent also treats
     * 3 like H5 and returns a bare Intent for any other value.
     */
    public static final int JUMPT_TYPE_NONE = 0;
    public static final int JUMPT_TYPE_H5 = 1;
    public static final int JUMPT_TYPE_APP = 2;

    private int id;
    private String name;
    private String description;
    private int type;
    private String relativeId;
    private String newRelativeId;
    private String parkId;
    private int person;
    private String inputTime;
    private String inputTimeStr;
    /**
     * Counted by getUnReadCount, where every false entry adds one; getMessageBean starts new
     * messages as false.
     */
    private boolean isViewed;
    private AppMessagePushSuggestModelBean appMessagePushSuggestModel;
    private boolean isPushed;
    private String signatureName;
    private CouponActivityBean couponActivityInfo;
    private String jPushMsgId;

    private String url;

    //消息图片
    private String picUrl;
    //1：跳转h5 2：跳转代码 0：通知详情
    private int jumpType;
    //h5跳转路径
    private String h5Url;
    //代码跳转路径
    private String clientUrl;


    /**
     * Looked up by isMessagePosted for a cached message id; it stays false until setPostRead is
     * called and the list is saved.
     */
    private boolean postRead = false;

    //显示日期
    private String displaysenddate;

    //用于缓存去重的唯一标识
    private String uniqueStorageTag;

    /**
     * Starts the Intent only if resolveActivity finds a matching activity, so an Intent with no
     * matching target is dropped instead of making startActivity throw ActivityNotFoundException.
     */
    public static void doJump(Context context, MessageBean headMessageBean) {
        Intent intent = getIntent(context, headMessageBean);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Chooses the target in two stages: an http h5Url is first offered to
     * ActivityUtils.getH5ActivityJumpIntent with its appactiontype query value, and only when that
     * gives null does jumpType decide. For an unknown jumpType, or APP with an empty clientUrl,
     * the returned Intent has no component or action.
     */
    @NonNull
    public static Intent getIntent(Context context, MessageBean headMessageBean) {
        int jumpType = headMessageBean.getJumpType();
        //优先按h5链接中的appactiontype跳转，未匹配时再按jumpType判断
        if (headMessageBean.getH5Url()!=null && headMessageBean.getH5Url().startsWith("http")) {
            Uri uri = Uri.parse(headMessageBean.getH5Url());
            // getQueryParameter gives null when the link has no appactiontype, and that null is
            // passed on as is.
            String appactiontype = uri.getQueryParameter("appactiontype");
            Intent h5Intent = ActivityUtils.getH5ActivityJumpIntent(context, appactiontype, headMessageBean.getH5Url());
            // On null the method falls through to the jumpType rules, so a message with an http
            // h5Url can still be routed by jumpType.
            if (h5Intent != null) {
                return h5Intent;
            }
        }
        Intent intent = new Intent();
        if (jumpType == JUMPT_TYPE_APP) {
            //代码跳转
            if (headMessageBean.getClientUrl() != null && headMessageBean.getClientUrl().contains("RedeemCode")) {
                //兑换码
                String path = "" + ThemeParkApplication.getInstance().getCacheData("wallet_index_file_path", "");
                String url = "file://" + path + "#/redPacket?from=payCode";
                intent.setClass(context, WalletH5Activity.class);
                intent.putExtra("url", url);
            } else if (headMessageBean.getClientUrl() != null && headMessageBean.getClientUrl().startsWith("http")) {
                //专业人士认证
                intent.setClass(context, ProfessionIdentifyActivity.class);
                // The RedeemCode check runs first, so an http clientUrl that contains RedeemCode
                // goes to the wallet page, not here.
                intent.putExtra("url", headMessageBean.getClientUrl());
            } else if (!TextUtils.isEmpty(headMessageBean.getClientUrl())) {
                // The client URL becomes an action suffix. For example, "Foo" gives the action
                // com.cyrotec.ftthemepark.Foo.
                intent.setAction("com.cyrotec.ftthemepark." + headMessageBean.getClientUrl());
            }
        } else if (jumpType == JUMPT_TYPE_H5) {
            //h5跳转
            intent.setClass(context, ArticleNewDetailActivity.class);
            // An http h5Url only reaches this branch when ActivityUtils returned null for it,
            // since a match returned earlier.
            intent.putExtra("url", headMessageBean.getH5Url());
            intent.putExtra("name", headMessageBean.getName());
        } else if (jumpType == JUMPT_TYPE_NONE) {
            // Replaces the bare Intent with the one MessageDetailPublicActivity builds from the
            // whole message.
            intent = MessageDetailPublicActivity.newIntent(context, headMessageBean);
        }else if (jumpType == 3) {
            // Type 3 takes the same path as JUMPT_TYPE_H5.
            intent.setClass(context, ArticleNewDetailActivity.class);
            intent.putExtra("url", headMessageBean.getH5Url());
            intent.putExtra("name", headMessageBean.getName());
        }
        return intent;
    }

    private static int MESSAGE_STATE_DELETED = 2;
    public static int MESSAGE_STATE_READED = 1;

    /**
     * 用于获取self自己创建消息
     */
    @NonNull
    public static MessageBean getMessageBean(String messagetype, String data) {
        // Maps the push JSON to PushOldMessageBean, then copies its display fields across; fields
        // not set here keep their defaults (0, false, null).
        PushOldMessageBean publicMessageBean = JsonUtils.fromJson(data,
                PushOldMessageBean.class);

        MessageBean messageBean = new MessageBean();
        messageBean.setViewed(false);
        // Integer.parseInt throws NumberFormatException if messagetype is null or not a decimal
        // integer, for example "a1".
        messageBean.setType(Integer.parseInt(messagetype));
        messageBean.setName(publicMessageBean.getDisplaytitle());
        messageBean.setDescription(publicMessageBean.getDisplayalert());
        // The send date fills both inputTime and displaysenddate; getDateDesribe parses inputTime
        // as yyyy-MM-dd HH:mm:ss, so a date in any other format shows as empty text.
        messageBean.setInputTime(publicMessageBean
                .getDisplaysenddate());
        messageBean.setId(publicMessageBean.getMsgId());
        messageBean.setPicUrl(publicMessageBean.getPicUrl());
        messageBean.setJumpType(publicMessageBean
                .getJumpType());

        messageBean.setH5Url(publicMessageBean.getH5Url());
        messageBean.setClientUrl(publicMessageBean.getClientUrl());

        messageBean.setDisplaysenddate(publicMessageBean.getDisplaysenddate());

        // savePublicMessage and savePublicMessageNotifyClick compare this tag to find an existing
        // copy of the message.
        messageBean.setUniqueStorageTag(publicMessageBean.getUniqueStorageTag());
        return messageBean;
    }


    /**
     * Every call parses the cached JSON into a new list, so changes to that list persist only
     * through saveData.
     */
    public static List<MessageBean> getMessageCache() {
        String s = (String) ThemeParkApplication.getInstance().getCacheData("active_messages", "");
        LogUtils.log("消息缓存数据："+s);
        Gson gson = new Gson();
        // A missing or empty cache entry gives an empty ArrayList rather than null.
        if (TextUtils.isEmpty(s)) {

            return new ArrayList<>();
        } else {
            // The anonymous TypeToken subclass keeps the List<MessageBean> element type that
            // erasure would lose, so Gson builds MessageBean objects instead of maps.
            TypeToken<List<MessageBean>> typeToken = new TypeToken<List<MessageBean>>() {
            };
            return gson.fromJson(s, typeToken.getType());
        }
    }

    /**
     * 根据 messageId 判断改消息是否阅读成功过
     */
    public static boolean isMessagePosted(int messageId) {
        // Id 0 counts as no message and gives false without reading the cache.
        if (messageId == 0) {
            return false;
        }
        List<MessageBean> messageCache = getMessageCache();
        // The first cached entry with the same id decides the result; if none matches, the answer
        // is false.
        for (MessageBean messageBean:messageCache
             ) {
            if (messageBean.getId() == messageId) {
                return messageBean.isPostRead();
            }

        }
        return false;
    }

    /**
     * Replaces the whole cached list with the JSON of messageBeans; Gson writes fields by name, so
     * postRead and isViewed are kept along with the content.
     */
    public static void saveData(List<MessageBean> messageBeans) {
        Gson gson = new Gson();
        String s = gson.toJson(messageBeans);
        ThemeParkApplication.getInstance().saveCacheData("active_messages", s);
    }

    /**
     * 统计未查看的消息数
     */
    public static int getUnReadCount(List<MessageBean> messageBeans) {
        // Example: viewed flags false, true, false give 2.
        int unReadCount = 0;
        for (MessageBean messageBean :
                messageBeans) {
            unReadCount += messageBean.isViewed() ? 0 : 1;
        }

        return unReadCount;
    }

    /**
     * 存储 每次显示的通知
     */
    public static void savePublicMessage(MessageBean messageBean) {

        // Null is ignored and the cache is left untouched.
        if (messageBean == null) {
            return;
        }

        List<MessageBean> messageCache = getMessageCache();
        // Removes the first cached entry whose tag equals the new message's non-empty tag. The
        // break ends the loop right after the removal, so the for-each iterator is not advanced
        // over the changed list, which could throw ConcurrentModificationException.
        for (MessageBean messageBeanFind : messageCache) {
            if (!TextUtils.isEmpty(messageBean.getUniqueStorageTag()) && messageBean.getUniqueStorageTag().equals(messageBeanFind.getUniqueStorageTag())) {
                messageCache.remove(messageBeanFind);
                break;
            }
        }

        // The message goes to the head, so a repeated tag moves the message to the front with the
        // new content. With an empty or null tag nothing is removed and a second copy is added.
        // Example: cache [A(t1), B(t2)] plus new C(t2) gives [C, A].
        messageCache.add(0, messageBean);

        saveData(messageCache);
    }

    /**
     * 存储 每次点击通知显示的内容
     * 已在消息缓存中存在时不插入
     */
    public static void savePublicMessageNotifyClick(MessageBean messageBean) {

        if (messageBean == null) {
            return;
        }

        List<MessageBean> messageCache = getMessageCache();
        for (MessageBean messageBeanFind : messageCache) {
            // Unlike savePublicMessage, a match on a non-empty tag leaves the cached entry as it
            // is and saves nothing; only unmatched or untagged messages are inserted at the head.
            if (!TextUtils.isEmpty(messageBean.getUniqueStorageTag()) && messageBean.getUniqueStorageTag().equals(messageBeanFind.getUniqueStorageTag())) {
                return;
            }
        }

        messageCache.add(0, messageBean);

        saveData(messageCache);
    }

    /**
     * The accessor names differ from the field name, but Gson reads and writes the field
     * appMessagePushSuggestModel directly, so the cache JSON uses the field name.
     */
    public AppMessagePushSuggestModelBean getAppMessagePushSuggestModelEntity() {
        return appMessagePushSuggestModel;
    }

    public String getClientUrl() {
        return clientUrl;
    }

    public CouponActivityBean getCouponActivityInfo() {
        return couponActivityInfo;
    }

    /**
     * Renders inputTime, expected as yyyy-MM-dd HH:mm:ss, through getDateDes.
     */
    public String getDateDesribe() {
        return getDateDes(inputTime, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Compares the parsed time with the current time field by field, from year down to minute, and
     * picks the text by the first field that differs. For example, with the time now at 14:25 on
     * the same day, a message from 14:10 shows 15分钟前 and one from 09:00 shows 09:00.
     */
    private static String getDateDes(String date, String pattern) {
        String s = "";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date date1;
        try {
            // Any parse failure returns an empty string.
            date1 = sdf.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        //消息日期calendar
        Calendar msg = Calendar.getInstance();
        msg.setTime(date1);

        //当前日期calendar
        Calendar curr = Calendar.getInstance();

        // Year and month must both match for the relative forms; a different month or year shows
        // only yyyy-MM-dd.
        if (msg.get(Calendar.YEAR) == curr.get(Calendar.YEAR)) {
            if (msg.get(Calendar.MONTH) == curr.get(Calendar.MONTH)) {
                if (msg.get(Calendar.DAY_OF_MONTH) == curr.get(Calendar.DAY_OF_MONTH)) {
                    if (msg.get(Calendar.HOUR_OF_DAY) == curr.get(Calendar.HOUR_OF_DAY)) {
                        if (msg.get(Calendar.MINUTE) == curr.get(Calendar.MINUTE)) {
                            // The same minute shows 刚刚.
                            s = "刚刚";
                        } else if (msg.get(Calendar.MINUTE) <= curr.get(Calendar.MINUTE)) {
                            // Example: a message at 14:10 with the time now at 14:25 gives 15分钟前.
                            s = (curr.get(Calendar.MINUTE) - msg.get(Calendar.MINUTE)) + "分钟前";
                        }
                    } else {

                        // For a message in the previous hour whose minute is later than the
                        // current minute, less than 60 minutes have passed, so the gap wraps
                        // across the hour. Example: 13:50 with the time now at 14:05 gives 5 + 60
                        // - 50 = 15分钟前, while 13:05 with the time now at 14:20 shows 13:05.
                        if (msg.get(Calendar.HOUR_OF_DAY) == curr.get(Calendar.HOUR_OF_DAY) - 1) {
                            if (msg.get(Calendar.MINUTE) > curr.get(Calendar.MINUTE)) {
                               s = (curr.get(Calendar.MINUTE) + 60 - msg.get(Calendar.MINUTE)) + "分钟前";
                            }else {
                                //时间相差大于60分钟的，直接显示  09:00

                                SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");
                                s = sdf2.format(date1);
                            }
                        }else {
                            SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");
                            s = sdf2.format(date1);
                        }
                    }
                } else {
                    // The previous day of the same month shows 昨天 HH:mm, for example 昨天 09:30; any
                    // other day of the month shows MM-dd HH:mm.
                    if (msg.get(Calendar.DAY_OF_MONTH) == curr.get(Calendar.DAY_OF_MONTH) - 1) {
                        SimpleDateFormat sdf2 = new SimpleDateFormat("昨天 HH:mm");
                        s = sdf2.format(date1);
                    } else {
                        SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd HH:mm");
                        s = sdf2.format(date1);
                    }
                }
            } else {
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
                s = sdf2.format(date1);
            }
        } else {
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
            s = sdf2.format(date1);
        }
        return s;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplaysenddate() {
        return displaysenddate;
    }

    public String getH5Url() {
        return h5Url;
    }

    public int getId() {
        return id;
    }

    public String getInputTime() {
        return inputTime;
    }

    public String getInputTimeStr() {
        return inputTimeStr;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getName() {
        return name;
    }

    public String getNewRelativeId() {
        return newRelativeId;
    }

    public String getParkId() {
        return parkId;
    }

    public int getPerson() {
        return person;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public boolean isPostRead() {
        return postRead;
    }

    public boolean isPushed() {
        return isPushed;
    }

    public String getRelativeId() {
        return relativeId;
    }

    public String getSignatureName() {
        return signatureName;
    }

    public int getType() {
        return type;
    }

    public String getUniqueStorageTag() {
        return uniqueStorageTag;
    }

    public String getUrl() {
        return url;
    }

    public boolean isViewed() {
        return isViewed;
    }

    public String getjPushMsgId() {
        return jPushMsgId;
    }

    public void setAppMessagePushSuggestModelBean(AppMessagePushSuggestModelBean appMessagePushSuggestModel) {
        this.appMessagePushSuggestModel = appMessagePushSuggestModel;
    }

    public void setClientUrl(String clientUrl) {
        this.clientUrl = clientUrl;
    }

    public void setCouponActivityInfo(CouponActivityBean couponActivityInfo) {
        this.couponActivityInfo = couponActivityInfo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplaysenddate(String displaysenddate) {
        this.displaysenddate = displaysenddate;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInputTime(String inputTime) {
        this.inputTime = inputTime;
    }

    public void setInputTimeStr(String inputTimeStr) {
        this.inputTimeStr = inputTimeStr;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewRelativeId(String newRelativeId) {
        this.newRelativeId = newRelativeId;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public void setPerson(int person) {
        this.person = person;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPostRead(boolean postRead) {
        this.postRead = postRead;
    }

    public void setPushed(boolean pushed) {
        isPushed = pushed;
    }

    public void setRelativeId(String relativeId) {
        this.relativeId = relativeId;
    }

    public void setSignatureName(String signatureName) {
        this.signatureName = signatureName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUniqueStorageTag(String uniqueStorageTag) {
        this.uniqueStorageTag = uniqueStorageTag;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setViewed(boolean viewed) {
        isViewed = viewed;
    }

    public void setjPushMsgId(String jPushMsgId) {
        this.jPushMsgId = jPushMsgId;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the parcel format, and the Parcel constructor reads in exactly
        // this order. A field that is added, removed or moved must change both places the same
        // way. Booleans travel as one byte, 1 for true.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeInt(this.type);
        dest.writeString(this.relativeId);
        dest.writeString(this.newRelativeId);
        dest.writeString(this.parkId);
        dest.writeInt(this.person);
        dest.writeString(this.inputTime);
        dest.writeByte(this.isViewed ? (byte) 1 : (byte) 0);
        // writeParcelable records the nested bean's class, so the reader can find its CREATOR
        // through the class loader it is given.
        dest.writeParcelable(this.appMessagePushSuggestModel, flags);
        dest.writeByte(this.isPushed ? (byte) 1 : (byte) 0);
        dest.writeString(this.signatureName);
        dest.writeParcelable(this.couponActivityInfo, flags);
        dest.writeString(this.jPushMsgId);
        dest.writeString(this.url);
        dest.writeString(this.picUrl);
        dest.writeInt(this.jumpType);
        dest.writeString(this.clientUrl);
        dest.writeString(this.h5Url);
        dest.writeString(this.uniqueStorageTag);
        dest.writeString(this.displaysenddate);
        dest.writeByte(this.postRead ? (byte) 1 : (byte) 0);
    }

    public MessageBean() {
    }

    protected MessageBean(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.description = in.readString();
        this.type = in.readInt();
        this.relativeId = in.readString();
        this.newRelativeId = in.readString();
        this.parkId = in.readString();
        this.person = in.readInt();
        this.inputTime = in.readString();
        // Any non-zero byte reads as true, matching the 1 or 0 written by writeToParcel.
        this.isViewed = in.readByte() != 0;
        this.appMessagePushSuggestModel = in.readParcelable(AppMessagePushSuggestModelBean.class.getClassLoader());
        this.isPushed = in.readByte() != 0;
        this.signatureName = in.readString();
        this.couponActivityInfo = in.readParcelable(CouponActivityBean.class.getClassLoader());
        this.jPushMsgId = in.readString();
        this.url = in.readString();
        this.picUrl = in.readString();
        this.jumpType = in.readInt();
        this.clientUrl = in.readString();
        this.h5Url = in.readString();
        this.uniqueStorageTag = in.readString();
        this.displaysenddate = in.readString();
        this.postRead = in.readByte() != 0;
    }

    /**
     * Android uses CREATOR to rebuild messages from a Parcel through the protected constructor and
     * to size arrays of them.
     */
    public static final Creator<MessageBean> CREATOR = new Creator<MessageBean>() {
        @Override
        public MessageBean createFromParcel(Parcel source) {
            return new MessageBean(source);
        }

        @Override
        public MessageBean[] newArray(int size) {
            return new MessageBean[size];
        }
    };
}
