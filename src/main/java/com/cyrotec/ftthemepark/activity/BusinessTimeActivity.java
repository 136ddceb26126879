/*
 * Shows a park's business hours on three swipeable pages, with a row of three tab text views above
 * them. Tab clicks and page swipes both write currentIndex and call changeTabBackground, which
 * keeps the highlighted tab in step with the visible page. On creation the park id is read from
 * the intent and the pages and listeners are set up. One POST request then fetches the service
 * times, and only the first page is filled from its response.
 */
package com.cyrotec.ftthemepark.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.adapter.BusinessTimePagerAdapter;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;
import com.cyrotec.ftthemepark.bean.gson.OfficeTimeBean;
import com.cyrotec.ftthemepark.callback.OnErrorListener;
import com.cyrotec.ftthemepark.fragment.OfficeTimeFragment;
import com.cyrotec.ftthemepark.fragment.ProjectTimeFragment;
import com.cyrotec.ftthemepark.fragment.ShowTimeFragment;
import com.cyrotec.ftthemepark.utils.GsonHelper;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.linfp.okhttp_manager_library.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 营业时间
 */
public class BusinessTimeActivity extends BaseToolAppCompatActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, OnErrorListener {

    @BindView(R.id.tv_business)
    AppCompatTextView tv_business;
    @BindView(R.id.tv_show)
    AppCompatTextView tv_show;
    @BindView(R.id.tv_project)
    AppCompatTextView tv_project;
    @BindView(R.id.vp_businesstime)
    ViewPager vp_businesstime;
    private BusinessTimePagerAdapter mAdapter;
    private ArrayList<Fragment> mList;
    /**
     * Index of the selected tab and page, 0 to 2 in the order tv_business, tv_show, tv_project; it
     * starts at 0, so the first page shows first.
     */
    private int currentIndex;
    OfficeTimeFragment fragment1;
    ShowTimeFragment fragment;
    ProjectTimeFragment fragment2;
    private String parkId;

    /**
     * Exposes the park id read from the intent in onCreate; it is null before then.
     */
    public String getParkId() {
        return parkId;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_business;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before loadData, which sends it as the request's parkId parameter.
        parkId = getIntent().getStringExtra("parkId");
        // Must run before loadData: the response handler writes into fragment1, which exists only
        // after initViewPager has created it.
        initViewPager();
        initListener();
        loadData();
    }

    private void initViewPager() {
        mList = new ArrayList<>();
        fragment1 = new OfficeTimeFragment();
        fragment = new ShowTimeFragment();
        fragment2 = new ProjectTimeFragment();

        mList.add(fragment1);
        mList.add(fragment);
        mList.add(fragment2);

        mAdapter = new BusinessTimePagerAdapter(getSupportFragmentManager(),mList);
        vp_businesstime.setAdapter(mAdapter);
        // With three pages, keeping two off-screen pages on each side keeps all three fragments
        // alive, so fragment1 is not torn down while another tab is shown.
        vp_businesstime.setOffscreenPageLimit(2);
        vp_businesstime.setCurrentItem(currentIndex);

        changeTabBackground(currentIndex);
        // titleCenter is not declared in this class; the title text comes from the caller's title
        // extra.
        titleCenter.setText(getIntent().getStringExtra("title"));
    }

    private void initListener() {
        tv_business.setOnClickListener(this);
        tv_show.setOnClickListener(this);
        tv_project.setOnClickListener(this);

        vp_businesstime.addOnPageChangeListener(this);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {

        // An id other than the three tabs leaves currentIndex as it was, so the calls below just
        // reapply the current selection.
        switch (v.getId()) {
            case R.id.tv_business:
                currentIndex = 0;
                break;
            case R.id.tv_show:
                currentIndex = 1;
                break;
            case R.id.tv_project:
                currentIndex = 2;
                break;

        }
        changeTabBackground(currentIndex);
        // If the page changes, the pager then calls onPageSelected, which sets the same index
        // again.
        vp_businesstime.setCurrentItem(currentIndex);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps currentIndex in step with swipes, which do not go through onClick.
        currentIndex = position;
        changeTabBackground(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void changeTabBackground(int index) {

        // The array order must match the page order in mList: office hours, show times, project
        // times.
        AppCompatTextView views[] = new AppCompatTextView[]{tv_business, tv_show, tv_project};
        int length = views.length;

        for (int i = 0 ; i < length ; i++) {

            // Exactly one tab gets the selected colour for an index of 0 to 2; any other index
            // leaves all three in the normal colour.
            if (i == index) {
                views[i].setBackgroundResource(R.color.blue_selected);
            } else {
                views[i].setBackgroundResource(R.color.blue_normal);
            }
        }
    }

    private void loadData() {

        HashMap<String, String> param = new HashMap<>();
        param.put("parkId", parkId);

        // The progress overlay is dismissed on every path: in onError, and in the finally block of
        // onResponse.
        final SVProgressHUD hud = new SVProgressHUD(this);
        hud.showWithStatus(getString(R.string.ft_require), SVProgressHUD.SVProgressHUDMaskType.Gradient);
        mProControlData.post("http://api.themepark.example/api/services/Assistant/parkServiceTime/QueryParkServiceTime", param, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtils.debug(e.toString());
                showSnackbarTip(R.string.net_fail);
                hud.dismiss();
            }

            @Override
            public void onResponse(String response) {
                LogUtils.debug(response);
                try {
                    JSONObject jsonObject_root = new JSONObject(response);
                    // getBoolean throws JSONException when success is missing, which the catch
                    // below handles.
                    boolean success = jsonObject_root.getBoolean("success");

                    if (success) {
                        // 解析result
                        JSONObject jsonObject_result = jsonObject_root.getJSONObject("result");

                        // A nested result code of 0 means data: the whole response, not just the
                        // result object, is then parsed into OfficeTimeBean and given to the first
                        // page. Any other code shows the server's message instead.
                        if (jsonObject_result.getInt("result") == 0) {
                            GsonHelper gsonHelper = new GsonHelper();
                            OfficeTimeBean mBean = gsonHelper.fromJson(response, OfficeTimeBean.class);
                            fragment1.bindUI(mBean);
                        } else {
                            showSnackbarTip(jsonObject_result.getString("message"));
                        }
                    } else {
                        showSnackbarTip(R.string.net_success_false);
                    }

                } catch (JSONException e) {
                    // A malformed response prints the stack trace and shows a tip to the user.
                    e.printStackTrace();
                    showSnackbarTip(R.string.net_success_false);
                } finally {
                    hud.dismiss();
                }
            }
        });
    }

    @Override
    public void onError(String errorMsg) {

    }
}
