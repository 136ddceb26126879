/*
 * Lists a park's dining stores page by page inside one DeliFoodFragment, with refresh and
 * load-more callbacks that reset or advance the page. Loaded stores build up in mList across
 * pages. Each request posts parkId and the page number. The outcome goes back to the fragment
 * through loadOver, bindData and onEnd.
 */
package com.cyrotec.ftthemepark.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;
import com.cyrotec.ftthemepark.bean.gson.StoreListBean;
import com.cyrotec.ftthemepark.callback.OnErrorListener;
import com.cyrotec.ftthemepark.callback.OnRefreshLoadListener;
import com.cyrotec.ftthemepark.fragment.DeliFoodFragment;
import com.cyrotec.ftthemepark.utils.GsonHelper;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.linfp.okhttp_manager_library.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**展示外卖店铺列表
 */
public class DeliFoodActivity extends BaseToolAppCompatActivity implements OnRefreshLoadListener, OnErrorListener {

    DeliFoodFragment mFragment;
    private String parkId;
    /**
     * Next page to request, starting at 1; failed loads roll it back so the same page is retried.
     */
    private int page = 1;
    /**
     * Every store loaded since the last refresh, across all pages.
     */
    List<StoreListBean.ResultBean.DiningListBean> mList;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        ActivityUtils.addPayActs(this);
        setTitleCenter(getIntent().getStringExtra("title"));
        parkId = getIntent().getStringExtra("parkId");
        mList = new ArrayList<>();
        // The fragment is created with a null second argument and placed in the container before
        // the first load, since every response path calls into it.
        mFragment = DeliFoodFragment.newInstance(parkId,null);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container,mFragment);
        fragmentTransaction.commitAllowingStateLoss();

        loadData(page);

        titleCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DeliFoodActivity.this, DeliStoreActivity.class));
            }
        });
    }

    private void loadData(int page) {

        HashMap<String, String> param = new HashMap<>();
        param.put("parkId", parkId);
        // The parameter shadows the page field, so the callbacks below use
        // DeliFoodActivity.this.page to roll the field back.
        param.put("page", page + "");
        mProControlData.post("http://api.themepark.example/api/services/Assistant/diningstore/QueryDiningListForAPP", param, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtils.debug(e.toString());
                showSnackbarTip(R.string.net_fail);
                // Page 1 is never lowered; from page 3 a failure drops it to 2, so the next
                // load-more asks for page 3 again.
                if (DeliFoodActivity.this.page > 1) {
                    DeliFoodActivity.this.page--;
                }
                mFragment.onEnd();
            }

            @Override
            public void onResponse(String response) {
                LogUtils.debug(response);
                try {
                    JSONObject jsonObject_root = new JSONObject(response);
                    boolean success = jsonObject_root.getBoolean("success");

                    if (success) {

                        JSONObject jsonObject_result = jsonObject_root.getJSONObject("result");
                        if (jsonObject_result.getInt("result") == 0) {

                            // Code 0 marks loading as not over; the new page is appended to mList,
                            // and bindData gets both the full list and just this page's stores.
                            mFragment.loadOver(false);
                            GsonHelper gsonHelper = new GsonHelper();
                            StoreListBean mBean = gsonHelper.fromJson(response, StoreListBean.class);
                            List<StoreListBean.ResultBean.DiningListBean> list = mBean.getResult().getDiningList();
                            mList.addAll(list);
                            mFragment.bindData(mList,list);
                        } else {
                            // Code -3 shows no tip, but like any non-zero code it still calls
                            // loadOver(true).
                            if (jsonObject_result.getInt("result") != -3) {
                                showSnackbarTip(jsonObject_result.getString("message"));
                            }
                            mFragment.loadOver(true);
                        }

                    } else {
                        showSnackbarTip(R.string.net_success_false);
                        if (DeliFoodActivity.this.page > 1) {
                            DeliFoodActivity.this.page--;
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    showSnackbarTip(R.string.net_success_false);
                } finally {
                    // Called on every response path; onError above calls it as well.
                    mFragment.onEnd();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        LogUtils.debug("onRefresh");
        // Resets to page 1 and clears both the stored list and the fragment's adapter, so the
        // reload replaces the old data rather than adding to it.
        page = 1;
        mList.clear();
        mFragment.clearAdapter();
        loadData(page);
    }

    @Override
    public void onLoadMore(int swipeState) {
        LogUtils.debug("onLoadMore");
        page = page + 1;
        // swipeState is not used; the footer is set before the request goes out.
        mFragment.adapter.setLoadFooter(0);
        loadData(page);
    }

    @Override
    public void onError(String errorMsg) {

    }

}
