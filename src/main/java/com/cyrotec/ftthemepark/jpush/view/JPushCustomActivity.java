/*
 * Handles a tap on a push notification by reading the JSON payload from the launching intent and
 * passing its extras string to PushRouter, which opens the matching screen. It then reports the
 * open to JPush and closes itself at once. All the work happens in onCreate, so the activity never
 * shows content of its own.
 */
package com.cyrotec.ftthemepark.jpush.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.cyrotec.ftthemepark.jpush.PushRouter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 作用: 极光推送自定义拉起app页面
 */

public class JPushCustomActivity extends AppCompatActivity {

    //通知内容数据
    private static final String KEY_MSG_ID = "msg_id";
    private static final String KEY_ROM_TYPE = "rom_type";
    private static final String KEY_N_TITLE = "n_title";
    private static final String KEY_N_CONTENT = "n_content";
    private static final String KEY_N_EXTRAS = "n_extras";

    public static final String TAG = JPushCustomActivity.class.getSimpleName();

    /**
     * 处理intent传递的消息数据
     */
    private void handleNotificationIntent() {
        // The payload is taken from the intent data first, and the JMessageExtra extra is used
        // only when the data is empty.
        String uri = getIntent().getDataString();
        if (TextUtils.isEmpty(uri) && getIntent().getExtras() != null) {
            uri = getIntent().getExtras().getString("JMessageExtra");
        }
        if (!TextUtils.isEmpty(uri)) {
            String info = "推送数据-->" + uri;
            //根据extra拉起app的某一页面
            try{
                JSONObject jsonObject = new JSONObject(uri);
                String msgId = jsonObject.optString(KEY_MSG_ID);
                // rom_type reads as 0 when absent and is narrowed to a byte for
                // reportNotificationOpened.
                byte romType = (byte) jsonObject.optInt(KEY_ROM_TYPE);
                String n_title = jsonObject.optString(KEY_N_TITLE);
                String n_content = jsonObject.optString(KEY_N_CONTENT);
                String n_extras = jsonObject.optString(KEY_N_EXTRAS);
                // Routing and the open report happen only when n_extras is non-empty; otherwise
                // the tap just closes.
                if(!TextUtils.isEmpty(n_extras)){
                    //根据参数，判断需要启动的具体界面
                    PushRouter.launchAppWithExtra(this, n_extras);

                    //上传用户点击数据
                    JPushInterface.reportNotificationOpened(this, msgId, romType);
                }

            }catch (JSONException e){
                e.printStackTrace();
            }
        }

        // Runs on every path, including an empty payload and JSON errors, so the activity never
        // stays on screen.
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleNotificationIntent();

    }

}
