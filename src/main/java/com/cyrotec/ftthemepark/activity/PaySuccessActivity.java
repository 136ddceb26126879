/*
 * Shows the payment result through PaySuccessFragment and can schedule a reminder broadcast 15
 * minutes before a cached order time. The cached "successTime" string is split on '|' into time,
 * name and type. If the type is not 1, sendAlarmBroadcastReceiver sets an AlarmManager wake-up
 * with an ACTION_DINING_GOODS intent. The parsed type is kept in payType and passed to
 * OrderActivity when the user opens the orders. Leaving by either button or by back calls
 * ActivityUtils.exitPayActs.
 */
package com.cyrotec.ftthemepark.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;
import com.cyrotec.ftthemepark.bean.event.OrderEvent;
import com.cyrotec.ftthemepark.fragment.PaySuccessFragment;
import com.cyrotec.ftthemepark.utils.LogUtils;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class PaySuccessActivity extends BaseToolAppCompatActivity implements PaySuccessFragment.PayCallBack {
    public static final String ACTION_DINING_GOODS = "android.intent.action.ACTION_DINING_GOODS";
    public static final String ALARM_TIME = "alarmTime";
    public static final String ALARM_NAME = "alarmName";
    public static final String ALARM_TYPE = "alarmType";
    public static final String ORDER_TYPE = "orderType";

    PaySuccessFragment mFragment;

    private Calendar calendar;
    /**
     * Stays -1 until a cached alarm entry is parsed, and is forwarded as the orderType extra.
     */
    private int payType =-1;
    private String successAlarm;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        ActivityUtils.addPayActs(this);

        titleCenter.setText("支付结果");
        // Removing the navigation icon leaves the toolbar with no back arrow.
        toolbar.setNavigationIcon(null);

        EventBus.getDefault().post(new OrderEvent());
        mFragment = PaySuccessFragment.newInstance(null, null);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, mFragment);
        transaction.commitAllowingStateLoss();

        successAlarm = (String) mFTThemeParkApplication.getCacheData("successTime", "");

        LogUtils.debug("alarm---->"+successAlarm);

        //添加闹钟
        if (!TextUtils.isEmpty(successAlarm) && successAlarm.contains("|") && successAlarm.split("\\|").length>2){
            String alarmTime = successAlarm.split("\\|")[0];
            String alarmName = successAlarm.split("\\|")[1];
            String alarmType = successAlarm.split("\\|")[2];

            payType = Integer.valueOf(alarmType);

            // Type 1 gets no reminder.
            if (payType!=1){
                sendAlarmBroadcastReceiver(alarmTime, alarmName, alarmType);
            }

        }
    }

    @Override
    public void clickView(int viewId) {
        switch (viewId){
            case R.id.tv_order://我的订单
                startActivity(new Intent(this,OrderActivity.class).putExtra(ORDER_TYPE,payType));
                LogUtils.debug("----------->"+payType);
                ActivityUtils.exitPayActs();
                break;
            case R.id.tv_shouye://回到首页
                ActivityUtils.exitPayActs();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first, and then the registered pay activities are closed.
        super.onBackPressed();
        ActivityUtils.exitPayActs();
    }

    /**
     * 发送广播设置闹钟
     */
    private void sendAlarmBroadcastReceiver(String orderTime, String orderType,String orderContent){
        // The time must look like "H:M", and without a colon nothing is scheduled. For "18:30" the
        // calendar is set to today at 18:30, then moved back to 18:15:00.000.
        if (orderTime.contains(":") && orderTime.split(":").length>1){
            calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(orderTime.split(":")[0]));
            calendar.set(Calendar.MINUTE, Integer.valueOf(orderTime.split(":")[1]));
            // 设置时间 时间之前15分钟发送通知
            calendar.add(Calendar.MINUTE,- 15);
            calendar.set(Calendar.SECOND,0);
            calendar.set(Calendar.MILLISECOND,0);
            // alarmName arrives as orderType and alarmType as orderContent, so ALARM_NAME and
            // ALARM_TYPE receive the name and the type.
            Intent intent = new Intent(ACTION_DINING_GOODS);
            intent.putExtra(ALARM_TIME,orderTime);
            intent.putExtra(ALARM_NAME,orderType);
            intent.putExtra(ALARM_TYPE,orderContent);
            // Using the current time as the request code makes each PendingIntent distinct, so a
            // new reminder does not replace an earlier one.
            PendingIntent sender = PendingIntent.getBroadcast(this, (int) System.currentTimeMillis(), intent,PendingIntent.FLAG_CANCEL_CURRENT);
            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), sender);
        }
    }
}
