/*
 * Hosts the face capture screen. It takes a target file path, builds a FaceDetectorFragment from
 * the launching intent's extras, and places it in the base layout's container. On back navigation
 * it posts a FaceCancelEventBean on the default EventBus, so listeners learn the capture was
 * abandoned.
 */
package com.cyrotec.ftthemepark.facedetector;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.facedetector.eventbus.FaceCancelEventBean;
import com.cyrotec.ftthemepark.utils.ActivityHelper;

import org.greenrobot.eventbus.EventBus;

public class FaceDetectorActivity extends BaseNoToolBarActivity {

    /**
     * Only the path is put in the intent, so a screen opened this way always falls back to quality
     * 100 in initFragment.
     */
    public static void start(Context context, String facePath){
        Intent intent = new Intent(context,FaceDetectorActivity.class);
        intent.putExtra(FaceDetectorFragment.KEY_FACE_PATH,facePath);
        context.startActivity(intent);

    }

    private FaceDetectorFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notoolbar_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        ActivityHelper.prepare(this);
        Intent intent = this.getIntent();
        fragment = FaceDetectorFragment.newInstance(intent.getStringExtra(FaceDetectorFragment.KEY_FACE_PATH),
                intent.getIntExtra(FaceDetectorFragment.KEY_FACE_QUALITY,100));
        ActivityUtils.addFragmentToActivity(mFragmentManager,fragment,R.id.container,
                FaceDetectorFragment.TAG);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posted after the default back handling. The fragment's close icon also calls
        // onBackPressed, so closing sends this event too.
        EventBus.getDefault().post(new FaceCancelEventBean());
    }
}
