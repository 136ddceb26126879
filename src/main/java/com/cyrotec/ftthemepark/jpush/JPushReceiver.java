/*
 * Receives JPush broadcasts and dispatches on the intent action. Registration ids are cached and
 * handed on to a background service. Custom messages and received notifications are parsed from
 * the EXTRA JSON into PushMessageBean and turned into cache writes or EventBus posts. Opened
 * notifications are passed to PushRouter to bring the app forward. Every handler reads the same
 * EXTRA string and returns early when it is missing or empty. Parse or field errors inside the
 * handlers are caught and only printed, so a bad payload produces no event rather than a crash.
 */
package com.cyrotec.ftthemepark.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.home.eventbus.AllImgScreenBusBean;
import com.cyrotec.ftthemepark.jpush.extra.MessageConstants;
import com.cyrotec.ftthemepark.jpush.extra.PushMessageBean;
import com.cyrotec.ftthemepark.jpush.extra.PushTabScreenBean;
import com.cyrotec.ftthemepark.message.eventbus.MessagePushReceiveBusBean;
import com.cyrotec.ftthemepark.message.mvp.PublicMessageBean;
import com.cyrotec.ftthemepark.scanticket.extra.ScanTicket;
import com.cyrotec.ftthemepark.socketprotocol.receive.TcpDataBean;
import com.cyrotec.ftthemepark.socketprotocol.receive.TcpErrMessageBean;
import com.cyrotec.ftthemepark.utils.JsonUtils;
import com.cyrotec.ftthemepark.utils.LogUtils;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class JPushReceiver extends BroadcastReceiver {
    private static final String TAG = JPushReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // A broadcast without extras is dropped whatever its action, including CONNECTION, even
        // though that branch reads the intent rather than the bundle.
        if(null == bundle){
            return;
        }
        // Each branch compares the action with a JPush action string; RICH PUSH callbacks,
        // connection changes and unknown actions are only logged.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            LogUtils.debug("[" + TAG+ "]" + " 接收Registration Id : " + regId);

            ThemeParkApplication application = ThemeParkApplication.getInstance();
            // The id is cached before the service is started, and the service gets a null bundle,
            // so the id is not passed to it as an argument.
            application.saveCacheData("registration_id",regId);
            application.startBackService("service.action.post.jpush.id",null);

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            LogUtils.debug("[" + TAG+ "]" + " 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.EXTRA"));
            handleCustomMessage(bundle);

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            LogUtils.debug("[" + TAG+ "]" + " 接收到推送下来的通知的ID: " + bundle.getInt("cn.jpush.android.NOTIFICATION_ID"));
            handleNotificationReceived(bundle);

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            LogUtils.debug("[" + TAG+ "]" + " 用户点击打开了通知");
            handleNotificationOpened(bundle,context);

        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            LogUtils.debug("[" + TAG+ "]" + " 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

        } else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())){
            // Defaults to false when the extra is absent; the state is only logged and changes
            // nothing else.
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE",false);
            LogUtils.debug("[" + TAG+ "]" + intent.getAction() +" connected state change to "+connected);
        } else {
            LogUtils.debug("[" + TAG+ "]" + " Unhandled intent - " + intent.getAction());
        }
    }

    // 将所有的 intent extra 数据拼接为字符串
    private static String dumpBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append("\nkey:");
            sb.append(key);
            sb.append(", value:");
            // NOTIFICATION_ID and CONNECTION_CHANGE are stored as int and boolean, so they are
            // read with the typed getters; Bundle.getString would return null for them.
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append(bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append(bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // The key label is already written at this point, so a missing or empty EXTRA
                // leaves an entry with an empty value before the loop moves on.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    LogUtils.debug("This message has no Extra data");
                    continue;
                }

                try {
                    // Each top-level JSON field is appended as [name - value], with optString
                    // rendering non-string values as text; malformed JSON is logged and leaves
                    // only the key label.
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it =  json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\n[");
                        sb.append(myKey);
                        sb.append(" - ");
                        sb.append(json.optString(myKey));
                        sb.append("]");
                    }
                } catch (JSONException e) {
                    LogUtils.debug("Get message extra JSON error!");
                }

            } else {
                sb.append(bundle.getString(key));
            }
        }
        return sb.toString();
    }

    private void handleCustomMessage(Bundle bundle) {
        String extra = bundle.getString("cn.jpush.android.EXTRA");
        if (extra == null || extra.isEmpty()) return;
        try {
            // Any exception from parsing or from a null field below, such as a missing appRoute or
            // data, is caught at the end and only printed, so no event is posted. Types other than
            // 320 and 340 parse and are then ignored.
            PushMessageBean pushBean = JsonUtils.fromJson2(extra, PushMessageBean.class);
            if(pushBean.getType()==MessageConstants.TYPE_ACTIVE_MESSAGE){

                ThemeParkApplication application = ThemeParkApplication.getInstance();
                // The converted bean is cached under red_message before AllImgScreenBusBean is
                // posted, so the cache write always comes first.
                application.saveCacheData("red_message", PushTabScreenBean.convertJson(pushBean));
                EventBus.getDefault().post(new AllImgScreenBusBean());

            }else if(pushBean.getType()==MessageConstants.TYPE_PERSON_MESSAGE){
                // appRoute picks the event: PayMessage posts a data or error event, PrintTicket
                // posts a ScanTicket, and any other route posts nothing.
                if(pushBean.getAppRoute().equals("PayMessage")) {
                    int type = pushBean.getData().getResult();
                    String errorMsg = pushBean.getData().getMessage();
                    // Result 0 parses the nested data string as TcpDataBean and posts it. Any
                    // other result, for example 3, posts TcpErrMessageBean(3, message) instead.
                    if (type == 0) {
                        TcpDataBean tcpDataBean = JsonUtils.fromJson2(pushBean.getData().getData(), TcpDataBean.class);
                        EventBus.getDefault().post(tcpDataBean);
                    } else {
                        TcpErrMessageBean errMessageBean = new TcpErrMessageBean(type, errorMsg);
                        EventBus.getDefault().post(errMessageBean);
                    }
                }else if(pushBean.getAppRoute().equals("PrintTicket")){
                    int type = pushBean.getData().getResult();
                    // The ticket status is the raw result value, passed on without mapping.
                    ScanTicket scanTicket=new ScanTicket();
                    scanTicket.setStatus(type);
                    EventBus.getDefault().post(scanTicket);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleNotificationReceived(Bundle bundle) {
        String extra = bundle.getString("cn.jpush.android.EXTRA");
        if (extra == null || extra.isEmpty()) return;
        try {
            // Only type 310 is persisted. MessagePushReceiveBusBean is posted for every type that
            // parses.
            PushMessageBean pushBean = JsonUtils.fromJson2(extra, PushMessageBean.class);
            if(pushBean.getType()==MessageConstants.TYPE_ACTIVE_NOTIFICATION){
                PublicMessageBean publicMessageBean=PublicMessageBean.getMessageBean(pushBean);
                PublicMessageBean.savePublicMessage(publicMessageBean);
            }
            // Reached only when parsing and any save did not throw; an exception skips this post.
            EventBus.getDefault().post(new MessagePushReceiveBusBean());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delegates to PushRouter.launchAppWithExtra with the raw EXTRA string. With no extra, the tap
     * launches nothing from here.
     */
    private void handleNotificationOpened(Bundle bundle,Context context) {
        String extra = bundle.getString("cn.jpush.android.EXTRA");
        if (extra == null || extra.isEmpty()) return;
        PushRouter.launchAppWithExtra(context,extra);
    }
}
