/*
 * Pass-through activity opened from a push notification. It injects its presenter and reads the
 * message type from the launch intent. For a known type, it starts the main screen with the
 * message list on top of it. For any other type, it closes at once and nothing else opens.
 */
package com.cyrotec.ftthemepark.notification;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.home.MainActivity;
import com.cyrotec.ftthemepark.message.MessageActivity;
import com.cyrotec.ftthemepark.notification.di.NotificationModule;
import com.cyrotec.ftthemepark.notification.presenter.NotificationPresenterImpl;

import javax.inject.Inject;

public class NotificationActivity extends AppCompatActivity {

    public static final String EXTRA_TITLE = "title";

    @Inject
    NotificationPresenterImpl presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection uses the application-wide API component, with a new NotificationModule each
        // time the activity is created.
        ThemeParkApplication.getInstance().getApiServiceComponent()
                .notificationComponent(new NotificationModule()).inject(this);

        Intent intent = new Intent(this, MainActivity.class);
        Intent pushIntent = getIntent();
        // Needed so the main screen can start as a fresh task from a notification.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A missing type extra reads as 0, which falls to the default branch and closes the
        // activity.
        int type = pushIntent.getIntExtra("service.extra.al_type",0);
        String title = pushIntent.getStringExtra("service.extra.al_title");
        String url = pushIntent.getStringExtra("service.extra.url");
        // 只处理已知的消息类型，其余直接关闭
        switch (type){
            case 1:
            case 301:
            case 201:
            case 202:
            case 203:
            case 204:
            case 205:
            case 206:
                break;
            default:
                finish();
                return;
        }



        Intent messageIntent = new Intent(this, MessageActivity.class);
        messageIntent.putExtra(EXTRA_TITLE, getString(R.string.message_title));
        messageIntent.setAction("com.cyrotec.ftthemepark.msgModule");


        // Passing both intents to one startActivities call puts MainActivity under
        // MessageActivity, so pressing back from the message list lands on the main screen.
        Intent[] intents = new Intent[2];
        intents[0] = intent;
        intents[1] = messageIntent;
        startActivities(intents);
        // Finishing keeps this pass-through screen out of the back stack.
        finish();
    }

}
