/*
 * Shows three full-screen guide images in a ViewPager and picks how the screen ends from the
 * show-mode flag in its arguments. In the normal mode it starts a location lookup whose city name
 * and code are kept in fields; the last page's button then marks the first launch as done and
 * opens MainActivity with those values. In show mode only the close icon appears, and every exit
 * just finishes the host activity.
 */
package com.cyrotec.ftthemepark.start.guide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseNoHttpFragment;
import com.cyrotec.ftthemepark.home.MainActivity;
import com.cyrotec.ftthemepark.location.LocationHelper;
import com.cyrotec.ftthemepark.start.guide.adapter.GuidePageAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuidePageFragment extends BaseNoHttpFragment {
    public static final String TAG = GuidePageFragment.class.getSimpleName();

    private static final String EXTRA_SHOW_MODE = "show_mode";

    @BindView(R.id.vp_guidePage)
    ViewPager vp_guidePage;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    private boolean showMode;
    /**
     * Host activity captured in onCreate so the click lambdas can finish it later.
     */
    private Activity activity;
    /**
     * Both stay null until the location callback runs, so tapping the last page before then sends
     * null city extras to MainActivity.
     */
    private String cityName;
    private String cityCode;

    public static GuidePageFragment newInstance(boolean showMode){
        Bundle args = new Bundle();
        GuidePageFragment guidePageFragment = new GuidePageFragment();
        args.putBoolean(EXTRA_SHOW_MODE,showMode);
        guidePageFragment.setArguments(args);
        return guidePageFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        if (getArguments() != null) {
            showMode = getArguments().getBoolean(EXTRA_SHOW_MODE,false);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_guide_page;
    }

    @Override
    public void onLogicPresenter() {
        // 非展示模式下获取定位城市，进入首页时传入
        if(!showMode){
            LocationHelper helper = LocationHelper.create();
            helper.requestLocation(mApplication, mApplication.getMapData("city_code_map"), (cityName, cityCode) -> {
                GuidePageFragment.this.cityName = cityName;
                GuidePageFragment.this.cityCode = cityCode;
            });
        }

        List<Integer> pageImages = new ArrayList<>();
        pageImages.add(R.mipmap.bg_guide_one);
        pageImages.add(R.mipmap.bg_guide_two);
        pageImages.add(R.mipmap.bg_guide_three);
        GuidePageAdapter guidePageAdapter = new GuidePageAdapter(getContext(), pageImages, v -> {
            // Clearing is_first_time here means WelcomeActivity reads false on the next launch and
            // skips the guide.
            if(!showMode){
                // 不是以展示为目的
                mApplication.saveCacheData("is_first_time",false);
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("from_guide",true);
                intent.putExtra("locationCity",cityName);
                intent.putExtra("locationCityCode",cityCode);
                startActivity(intent);
            }
            // Runs in both modes, so the guide activity always closes after the final-page button.
            activity.finish();
        });
        vp_guidePage.setAdapter(guidePageAdapter);
        vp_guidePage.setCurrentItem(0);

        iv_close.setVisibility(showMode ? View.VISIBLE : View.GONE);
        iv_close.setOnClickListener(v -> {
            activity.finish();
        });
    }

}
