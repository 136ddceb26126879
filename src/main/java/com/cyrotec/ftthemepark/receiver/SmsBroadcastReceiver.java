/*
 * Receives incoming SMS broadcasts and decodes each PDU in the "pdus" extra into an SmsMessage.
 * From each message body it takes the first run of four digits as a code. The code is handed to
 * the registered SmsCodeListener only when the body contains the bracketed marker string and a
 * listener is set; every other message is ignored. Any exception during parsing is printed and
 * swallowed, so a malformed broadcast never reaches the listener.
 */
package com.cyrotec.ftthemepark.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsMessage;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = "SmsBroadcastReceiver";

    /**
     * Set through setListener; while it is null, codes are still parsed but never delivered.
     */
    private SmsCodeListener listener;

    public void setListener(SmsCodeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {

            LogUtils.log("onReceive: 接收短信:");
            // 获取短信内容，短信是byte[] 数组，需要组装
            Object[] objs = (Object[]) intent.getExtras().get("pdus");
            if (objs == null || objs.length == 0) {
                return;
            }
            // Each PDU is handled on its own, so one broadcast can call the listener several
            // times, and a message split across PDUs is matched part by part.
            for (Object obj : objs) {
                // 获取短信对象
                SmsMessage smsMessage = SmsMessage.createFromPdu((byte[]) obj);
                // 获取短信的 号码、短信内容、时间戳
                String sender = smsMessage.getDisplayOriginatingAddress();
                String content = smsMessage.getMessageBody();
                long timestampMillis = smsMessage.getTimestampMillis();
                Date date = new Date(timestampMillis);
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);


                // find() takes the first four consecutive digits anywhere in the body, so "code
                // 123456" yields "1234"; a body without four digits leaves value as the empty
                // string, which is still delivered.
                Pattern p = Pattern.compile("(\\d{4})");
                Matcher m = p.matcher(content);
                String value = "";
                if(m.find()){
                    value = m.group(0);
                }

                if(!TextUtils.isEmpty(content) && content.contains("【示例乐园】") && listener != null){
                    listener.onSmsCode(value);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public interface SmsCodeListener {

        void onSmsCode(String code);
    }
}
