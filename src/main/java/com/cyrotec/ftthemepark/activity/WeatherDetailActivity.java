/*
 * Shows a weather report whose text comes entirely from String extras of the launching Intent, and
 * picks an icon from the weather text. initFragment copies each extra into its TextView. It then
 * tests the weather text for a sequence of characters and sets the first matching icon as the
 * image background; if none matches, the image keeps its layout background. Any touch not consumed
 * by a child view closes the screen.
 */
package com.cyrotec.ftthemepark.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolAppCompatActivity;

public class WeatherDetailActivity extends BaseNoToolAppCompatActivity implements View.OnClickListener {

    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.forecast)
    TextView forecasttv;
    @BindView(R.id.reporttime1)
    TextView reporttime1;
    @BindView(R.id.reporttime2)
    TextView reporttime2;
    @BindView(R.id.weather)
    TextView weather;
    @BindView(R.id.temp)
    TextView Temperature;
    @BindView(R.id.wind)
    TextView wind;
    @BindView(R.id.humidity)
    TextView humidity;
    @BindView(R.id.weather_img)
    ImageView weather_img;
    /**
     * Set from the cityName extra; here it is only used to fill the city text.
     */
    private String cityName = "";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_weather_detail;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        String open = getIntent().getStringExtra("weather");
        cityName = getIntent().getStringExtra("cityName");
        city.setText(cityName);
        reporttime1.setText(getIntent().getStringExtra("reporttime1"));
        weather.setText(open);
        Temperature.setText(getIntent().getStringExtra("Temperature"));
        wind.setText(getIntent().getStringExtra("wind"));
        humidity.setText(getIntent().getStringExtra("humidity"));
        reporttime2.setText(getIntent().getStringExtra("reporttime2"));
        forecasttv.setText(getIntent().getStringExtra("forecasttv"));
        // Checks run in order and stop at the first hit, so the thunder test must stay ahead of
        // the plain rain test: the thunder-shower label noted beside it also contains 雨.
        if (open.contains("晴")){
            weather_img.setBackgroundResource(R.mipmap.qingtian);
        }else if (open.contains("云")){//多云
            weather_img.setBackgroundResource(R.mipmap.yun);
        }else if (open.contains("阴")){//阴
            weather_img.setBackgroundResource(R.mipmap.yin);
        }else if (open.contains("雷")){//雷阵雨
            weather_img.setBackgroundResource(R.mipmap.leizhenyu);
        }else if (open.contains("雪")){//雪
            weather_img.setBackgroundResource(R.mipmap.xue);
        }else if (open.contains("雨")){//雨
            weather_img.setBackgroundResource(R.mipmap.yu);
        }
    }



    @Override
    public void onClick(View v) {
        // No view ids are handled; every click falls to the empty default.
        switch (v.getId()) {

            default:
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Called only for touches that no child view consumed; returning true marks the event as
        // handled.
        finish();
        return true;
    }
}
