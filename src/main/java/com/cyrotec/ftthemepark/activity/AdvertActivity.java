/*
 * Shows a full-screen advert image for a set time, then opens MainActivity and closes itself. The
 * image URL, the location values and an extra delay arrive as intent extras. The location values
 * are kept only so they can be passed on to MainActivity. A Handler message triggers that switch
 * once the delay ends.
 */
package com.cyrotec.ftthemepark.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolAppCompatActivity;

public class AdvertActivity extends BaseNoToolAppCompatActivity {

    /**
     * Base delay in milliseconds; initFragment may lengthen it before the message is queued.
     */
    private int delayTime = 2000;
    String locationCity, locationCityCode;
    boolean isLocationSuccess;

    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    private String picUrl;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_adver;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        //获得启动页传递的值
        picUrl = getIntent().getStringExtra("picUrl");
        locationCity = getIntent().getStringExtra("locationCity");
        locationCityCode = getIntent().getStringExtra("locationCityCode");
        isLocationSuccess = getIntent().getBooleanExtra("isLocationSuccess",false);
        // -1 is the default when the caller sent no delayTime extra.
        int delaySeconds = getIntent().getIntExtra("delayTime",-1);
        //放图片
        Glide.with(getApplicationContext()).load(picUrl).error(R.mipmap.advert_default)
                .placeholder(R.mipmap.advert_default).into(iv_bg);
        if (delaySeconds != -1){
            // Extra seconds are added to the 2000 ms base, so a delayTime of 3 gives 2000 + 3000 =
            // 5000 ms.
            delayTime = delayTime+(delaySeconds*1000);
        }
        //handler延时后跳转主页
        mHander.sendEmptyMessageDelayed(0, delayTime);
    }

    @Override
    public void onDestroy() {
        // Drops the pending message so MainActivity is not started after this screen is destroyed,
        // for example when the user backs out during the wait.
        mHander.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private Handler mHander = new Handler(){
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    Intent intent = new Intent(AdvertActivity.this, MainActivity.class);
                    intent.putExtra("locationCity",locationCity);
                    intent.putExtra("locationCityCode",locationCityCode);
                    intent.putExtra("isLocationSuccess",isLocationSuccess);
                    startActivity(intent);
                    finish();
                    break;

            }
        }
    };
}
