/*
 * Handles a tap on a notification. It reads the type extra and, for the appointment type, opens
 * MainActivity with the appointment screen on top. It then finishes itself so it does not stay on
 * the back stack. A missing type reads as 0, which is the appointment type, and any other value
 * opens nothing.
 */
package com.cyrotec.ftthemepark.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.cyrotec.ftthemepark.myapponitment.AppointmentedActivity;

/**
 * 通知栏中接收数据，用于界面的跳转
 */
public class NotificationActivity extends AppCompatActivity {
    /**
     * 推送的通知Id
     */
    public static final int PJ_NOTIFICATION_ID = 0x11b;

    /**
     * 相应的请求码
     */
    public static final int PJ_REQUEST = 0;

    /**
     * 键为type的标志位
     */
    public static final String TYPE = "type";

    /**
     * 0：预约
     */
    public static final int MY_APPOINTMENT = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent mainContentIntent = new Intent(this, MainActivity.class);
        mainContentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int type = getIntent().getIntExtra(TYPE,0);
        switch(type){
            case MY_APPOINTMENT:
                Intent myAppointmentIntent = new Intent(this,AppointmentedActivity.class);
                startActivities(new Intent[]{mainContentIntent,myAppointmentIntent});
                break;

        }

        finish();
    }
}
