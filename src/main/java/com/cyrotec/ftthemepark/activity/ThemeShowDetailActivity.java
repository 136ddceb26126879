/*
 * Shows a swipeable gallery of pictures for one performance. initFragment reads the performance id
 * and name from the launching Intent, sets the toolbar title and calls loadData, which posts the
 * id to the picture-list service behind a progress HUD. On a successful reply each entry in
 * performList becomes one inflated page, whose image is fetched with Glide and whose caption is
 * the performance name. The pages are collected in mList and handed to MyPagerAdapter, which
 * serves the prebuilt views to the ViewPager.
 */
package com.cyrotec.ftthemepark.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.bumptech.glide.Glide;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;
import com.cyrotec.ftthemepark.utils.JsonListParser;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.linfp.okhttp_manager_library.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ThemeShowDetailActivity extends BaseToolAppCompatActivity {


    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private String performId;
    String performName;
    Context mContext;
    /**
     * Field names JsonListParser pulls from each performList entry; only picUrl is read when the
     * pages are built.
     */
    String[] keys = {"picUrl", "seq", "ownerId", "id"};
    /**
     * Pages built from the reply; created empty in initFragment and filled in onResponse before
     * the adapter is set.
     */
    List<View> mList;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_theme_show_detail;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // Both extras are read before loadData runs, because the request body and every page
        // caption depend on them; a missing extra leaves the field null.
        performId = getIntent().getStringExtra("performId");
        performName = getIntent().getStringExtra("performName");
        mContext = this;
        mList = new ArrayList<>();
        titleCenter.setText(performName);
        loadData();
    }

    private void loadData() {
        // Request body with the single key performId.
        HashMap<String, String> entityMaps = new HashMap<>();
        entityMaps.put("performId", performId);
        final SVProgressHUD hud = new SVProgressHUD(this);
        // hud.dismiss() is called on the error path and in the finally block of the response path.
        hud.showWithStatus(getString(R.string.ft_require), SVProgressHUD.SVProgressHUDMaskType.Gradient);
        mProControlData.requestData("http://park.example/api/services/Assistant/excitingPerformance/QueryPerformPicList",
                entityMaps, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtils.debug(e.toString());
                        ThemeShowDetailActivity.this.showSnackbarTip(R.string.net_fail);
                        hud.dismiss();
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtils.debug(response.toString());
                        // Outcomes: "success" false shows a fixed tip. A nested "result" other
                        // than 0 shows the server's "message". A JSONException is printed and
                        // shows the network failure tip.
                        try {
                            JSONObject jb = new JSONObject(response);
                            if (jb.getBoolean("success")) {
                                JSONObject jb1 = jb.getJSONObject("result");
                                if (jb1.getInt("result") == 0) {
                                    // Each map holds the listed keys for one entry; an empty
                                    // performList yields no pages, and the pager then gets an
                                    // adapter whose count is 0.
                                    ArrayList<HashMap<String, String>> list = JsonListParser.parseList(jb1.getJSONArray("performList"), keys);
                                    for (int i = 0; i < list.size(); i++) {
                                        // Inflated without a parent; the adapter attaches it to
                                        // the pager later, in instantiateItem.
                                        View view = LayoutInflater.from(mContext).inflate(R.layout.wonderfulshow_view, null);
                                        ImageView bg = (ImageView) view.findViewById(R.id.iv_bg);
                                        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
                                        Glide.with(mContext).
                                                load("http://park.example/" + list.get(i).get("picUrl")).
                                                placeholder(R.mipmap.no_data_large).error(R.mipmap.no_data_large).centerCrop().
                                                into(bg);
                                        // Every page carries the performance name, not a
                                        // per-picture title.
                                        tv_title.setText(performName);
                                        mList.add(view);
                                    }
                                    // The adapter is set only after all pages exist, so getCount
                                    // already equals the full list size when the pager first asks.
                                    MyPagerAdapter pagerAdapter = new MyPagerAdapter(mList);
                                    viewpager.setAdapter(pagerAdapter);
                                } else
                                    showSnackbarTip(jb1.getString("message"));
                            } else
                                showSnackbarTip(R.string.net_success_false);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showSnackbarTip(R.string.net_fail);
                        } finally {
                            hud.dismiss();
                        }
                    }
                });
    }

    /**
     * Serves a fixed list of prebuilt views. instantiateItem attaches the view at the position and
     * returns that same view as the page key, and isViewFromObject matches by identity.
     * destroyItem detaches the view so it can be added again when the user swipes back.
     */
    class MyPagerAdapter extends PagerAdapter {
        private List<View> views;

        public MyPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }
    }

}
