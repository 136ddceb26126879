/*
 * Runs on an IntentService worker thread and handles four actions: password login, third-party
 * login, posting an appointment notification and cancelling one. The two login actions build a
 * parameter map and send it through postRequest to the application's HttpManager. Each request
 * gets a LoginCallback, which writes the returned user data into the application cache. The two
 * notification actions use the appointment id both as the NotificationManager id and as the
 * PendingIntent request code, so a cancel with the same id removes what a show posted. onCreate
 * has to run before any intent is handled, because it fetches the application and the HTTP manager
 * that the login path uses.
 */
package com.cyrotec.ftthemepark.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.http.HttpManager;
import com.cyrotec.ftthemepark.activity.NotificationActivity;

import java.util.HashMap;

public class BackService extends IntentService {
    /**
     * Callers set one of these as the Intent action, and onHandleIntent compares against them; an
     * action that matches none of them is ignored.
     */
    public static final String ACTION_LOGIN = "service.action.login";
    public static final String ACTION_THIRD_LOGIN = "service.action.thirdlogin";
    public static final String ACTION_PJ_APPOINTMENT="service.action.pj_appointment";
    public static final String ACTION_CANCEL="service.action.cancel";

    /**
     * Extras for the password login; the name, IP and device keys are also read by the third-party
     * login.
     */
    public static final String EXTRA_NAME = "service.extra.name";
    public static final String EXTRA_PASS = "service.extra.pass";
    public static final String EXTRA_IP = "service.extra.ip";
    public static final String EXTRA_DEVICE = "service.extra.device";

    public static final String EXTRA_UID = "service.extra.uid";
    public static final String EXTRA_FLAG = "service.extra.flag";
    public static final String EXTRA_IMG = "service.extra.img";

    /**
     * Appointment extras; type and id are read with getInt, so a missing key yields 0.
     */
    public static final String EXTRA_AL_TYPE = "service.extra.al_type";
    public static final String EXTRA_AL_TITLE = "service.extra.al_title";
    public static final String EXTRA_AL_CONTENT = "service.extra.al_content";
    public static final String EXTRA_AL_TIME = "service.extra.al_time";
    public static final String EXTRA_AL_ID = "service.extra.al_id";


    /**
     * Package-private because LoginCallback reaches through the service to save or clear cached
     * login data.
     */
    ThemeParkApplication application;

    private HttpManager proControlData;


    /**
     * IntentService uses this name for its worker thread.
     */
    public BackService() {
        super("BackService");

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Fetched once per service instance and reused for every intent handled until the service
        // stops.
        application = ThemeParkApplication.getInstance();
        proControlData = application.getProControlData();

    }


    @Override
    protected void onHandleIntent(Intent intent) {
        if(intent !=null){
            final String action = intent.getAction();
            final Bundle bundle=intent.getExtras();
            if(ACTION_LOGIN.equals(action)){
                final String name=bundle.getString(EXTRA_NAME);
                final String ip =bundle.getString(EXTRA_IP);
                final String device=bundle.getString(EXTRA_DEVICE);
                final String pass=bundle.getString(EXTRA_PASS);
                login(name,pass,ip,device);
            }else if(ACTION_THIRD_LOGIN.equals(action)){
                final String name=bundle.getString(EXTRA_NAME);
                final String ip =bundle.getString(EXTRA_IP);
                final String device=bundle.getString(EXTRA_DEVICE);
                final String uid =bundle.getString(EXTRA_UID);
                final String flag=bundle.getString(EXTRA_FLAG);
                final String img=bundle.getString(EXTRA_IMG);
                thirdPartyLogin(name,uid,ip,device,flag,img);
            }else if(ACTION_PJ_APPOINTMENT.equals(action)){
                final int type=bundle.getInt(EXTRA_AL_TYPE);
                final String title=bundle.getString(EXTRA_AL_TITLE);
                final String content=bundle.getString(EXTRA_AL_CONTENT);
                final String time=bundle.getString(EXTRA_AL_TIME);
                final int alId=bundle.getInt(EXTRA_AL_ID);

                showNotification(alId,type,title,content,time);
            }else if(ACTION_CANCEL.equals(action)){
                int alId=bundle.getInt(EXTRA_AL_ID);
                cancelNotification(alId);
            }

        }

    }

    /**
     * Builds a notification that auto-cancels when tapped and uses the default sound, vibration
     * and lights; tapping it opens NotificationActivity with the appointment type as the "type"
     * extra.
     */
    private void showNotification(int alId, int alType, String alTitle, String alContent, String alTime) {
        NotificationCompat.Builder builder=new NotificationCompat.Builder(this)
                .setOngoing(false)
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(alTitle)
                .setContentText(alContent)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL);

        Intent intent=new Intent(this, NotificationActivity.class);
        intent.putExtra("type",alType);
        // The activity is started from a service context rather than an activity, so it needs a
        // new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Each notification uses its id as request code, so only a post with the same id cancels
        // that PendingIntent and replaces it with one carrying the newest type.
        PendingIntent pendingIntent=PendingIntent.getActivity(this,alId,intent,PendingIntent.FLAG_CANCEL_CURRENT);
        builder.setContentIntent(pendingIntent);
        NotificationManager nm= (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notify  = builder.build();
        // Posting under an id that is already showing replaces that notification instead of adding
        // a second one.
        nm.notify(alId,notify);
    }

    /**
     * Removes the notification posted under this id; nothing happens if none is showing.
     */
    private void cancelNotification(int id) {
        NotificationManager nm= (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(id);
    }


    /**
     * Maps the arguments to the server's field names: uid goes to custUid and img goes to
     * custPhoto; there is no password.
     */
    private void thirdPartyLogin(String name, String uid, String ip, String device,String flag,String img) {
        HashMap<String,String> params = new HashMap<>();
        params.put("custUid",uid);
        params.put("custName",name);
        params.put("custPhoto",img);
        params.put("operIP",ip);
        params.put("flag",flag);
        params.put("deviceId", device);

        postRequest("https://themepark.example/api/services/Assistant/customer/ThirdLogin",params);
    }

    private void login(String name, String password,String ip,String device){
        HashMap<String,String> params = new HashMap<>();
        params.put("custName", name);
        params.put("pwd", password);
        params.put("operIP",ip);
        params.put("deviceId",device);
        postRequest("https://themepark.example/api/services/Assistant/customer/LoginCust",params);
    }

    /**
     * Both login paths end here, so the same LoginCallback logic handles the responses of password
     * and third-party logins.
     */
    private void postRequest(String url, HashMap<String,String> params){
        proControlData.request(url, params, new LoginCallback(this));
    }






}
