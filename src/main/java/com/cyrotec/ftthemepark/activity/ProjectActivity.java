/*
 * Shows a paged list of park attractions for the park id and title passed in the intent.
 * initFragment places a ProjectFragment in the container and requests page 1. loadData posts the
 * park id and page number, turns each itemList entry into a map keyed by the keys array, and
 * appends it to mList. It then hands the fragment both the whole list and the new page, and every
 * outcome ends with mFragment.onEnd(). onRefresh starts again from page 1 with empty data, and
 * onLoadMore asks for the next page.
 */
package com.cyrotec.ftthemepark.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.callback.OnErrorListener;
import com.cyrotec.ftthemepark.callback.OnRefreshLoadListener;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;
import com.cyrotec.ftthemepark.fragment.ProjectFragment;
import com.cyrotec.ftthemepark.utils.JsonListParser;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.linfp.okhttp_manager_library.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 游乐项目
 */
public class ProjectActivity extends BaseToolAppCompatActivity implements OnRefreshLoadListener, OnErrorListener
{
    private String parkId;
    private String title;
    /**
     * Fields copied from each itemList entry, so every row map holds exactly these keys.
     */
    String[] keys = {"id", "itemName", "itemIntro", "openTime", "closeTime", "itemPic"};

    ProjectFragment mFragment;
    /**
     * Rows from all pages loaded so far; only onRefresh empties it.
     */
    ArrayList<HashMap<String, String>> mList;
    /**
     * Last requested page, counted from 1; onLoadMore raises it before sending the request.
     */
    private int page = 1;

    @Override
    public int getLayoutResId()
    {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState)
    {
        parkId = getIntent().getStringExtra("parkId");
        title = getIntent().getStringExtra("title");
        initToolBar();

        // mList must exist before loadData runs, because the first response appends to it.
        mList = new ArrayList<>();
        mFragment = ProjectFragment.newInstance(parkId, null);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.container, mFragment);
        fragmentTransaction.commitAllowingStateLoss();
        loadData(page);
    }

    private void initToolBar()
    {
        titleCenter.setText(title);
    }

    private void loadData(final int page)
    {
        HashMap<String, String> params = new HashMap<>();
        params.put("parkId", parkId);
        params.put("page", page + "");
        mProControlData.post("http://api.themepark.example/api/services/Assistant/parknavigation/QueryNavigationItemForAPP", params, new StringCallback()
        {
            @Override
            public void onError(Call call, Exception e)
            {
                LogUtils.debug(e.toString());
                // The counter rolls back only if no later request has moved it. For example,
                // onLoadMore moves it to 3 and that request fails, so it returns to 2 and the next
                // load-more asks for 3 again; if a refresh has reset it to 1 in the meantime, the
                // stale failure leaves it alone.
                if (ProjectActivity.this.page == page)
                {
                    ProjectActivity.this.page = page - 1;
                }
                showSnackbarTip(R.string.net_fail);
                mFragment.onEnd();
            }

            @Override
            public void onResponse(String response)
            {
                LogUtils.debug(response);
                try
                {
                    JSONObject obj = new JSONObject(response);
                    if (obj.getBoolean("success"))
                    {
                        JSONObject resultObj = obj.getJSONObject("result");
                        // A result code of 0 carries items; any other code shows the server's
                        // message instead.
                        if (resultObj.getInt("result") == 0)
                        {
                            ArrayList<HashMap<String, String>> list = JsonListParser.parseList(resultObj.getJSONArray("itemList"), keys);
                            mList.addAll(list);
                            // The fragment gets the full list and also just the page that was
                            // received.
                            mFragment.bindData(mList, list);
                        }
                        else
                        {
                            showSnackbarTip(resultObj.getString("message"));
                        }
                    }
                    else
                    {
                        showSnackbarTip(R.string.net_success_false);
                    }
                }
                catch (JSONException e)
                {
                    // A malformed reply shows a tip, and finally still ends the loading state.
                    e.printStackTrace();
                    showSnackbarTip(R.string.net_success_false);
                }
                finally
                {
                    mFragment.onEnd();
                }
            }
        });
    }

    @Override
    public void onError(String msg)
    {
        showSnackbarTip(msg);
    }

    @Override
    public void onRefresh()
    {
        LogUtils.debug("onRefresh");
        page = 1;
        // Data and adapter are cleared before the request, so page 1 is not appended to old rows.
        mList.clear();
        mFragment.clearAdapter();
        loadData(page);
    }

    @Override
    public void onLoadMore(int lastItemPosition)
    {
        page++;
        loadData(page);
    }

}
