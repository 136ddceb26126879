/*
 * Shows a dining store's meal list under a notice panel that can be hidden or shown, loading the
 * meals ten per page from a remote service into a fragment. initFragment reads the intent extras,
 * fills the notice texts, installs the fragment and requests page 1. After that, the fragment
 * drives paging through onRefresh and onLoadMore. onRefresh resets page, mList and the adapter
 * before asking for page 1 again, and onLoadMore raises page first. Each good response is appended
 * to mList, and the fragment gets both the whole list and the new page.
 */
package com.cyrotec.ftthemepark.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.http.HttpManager;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;
import com.cyrotec.ftthemepark.bean.gson.DiningListBean;
import com.cyrotec.ftthemepark.callback.OnErrorListener;
import com.cyrotec.ftthemepark.callback.OnRefreshLoadListener;
import com.cyrotec.ftthemepark.fragment.DeliStoreDiningFragment;
import com.cyrotec.ftthemepark.utils.GsonHelper;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.linfp.okhttp_manager_library.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class DeliStoreDiningActivity extends BaseToolAppCompatActivity implements OnRefreshLoadListener, OnErrorListener
{
    @BindView(R.id.tv_effectivedate)
    TextView    tv_effectivedate;
    @BindView(R.id.tv_effectivetime)
    TextView    tv_effectivetime;
    @BindView(R.id.tv_explain)
    TextView    tv_explain;
    @BindView(R.id.tv_bespokeinfo)
    TextView    tv_bespokeinfo;
    @BindView(R.id.toolbar)
    Toolbar     toolbar;
    @BindView(R.id.title_center)
    TextView    title_center;
    @BindView(R.id.layout_content)
    LinearLayout layout_content;

    /**
     * shopId is built from an int extra, so a missing extra gives the string "-1"; the other three
     * are null when absent.
     */
    private String shopId, shopName, effectiveTime, diningAdvance;

    /**
     * One-based number of the page most recently requested; onLoadMore raises it before the
     * request and a success=false reply lowers it again when above 1.
     */
    private int page = 1;
    /**
     * Every meal loaded since the last refresh, in page order; only onRefresh empties it.
     */
    List<DiningListBean.ResultBean.MealListBean> mList;//列表数据

    DeliStoreDiningFragment mFragment;
    @Override
    public int getLayoutResId()
    {
        return R.layout.activity_store_dining;
    }

    @Override
    public void initFragment(Bundle savedInstanceState)
    {
        ActivityUtils.addPayActs(this);
        mList = new ArrayList<>();
        // Must run before newInstance, because shopId and shopName are only set here.
        getIntentData();
        mFragment = DeliStoreDiningFragment.newInstance(shopId,shopName);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container, mFragment );
        // Commits even if the activity state was already saved, accepting that the transaction may
        // be lost on restore.
        ft.commitAllowingStateLoss();
        getDiningList(page);
    }

    private void getIntentData()
    {
        Intent intent = getIntent();
        // Concatenation with "" turns the int into its decimal text, e.g. 12 becomes "12".
        shopId = intent.getIntExtra("shopId", -1)+"";
        shopName = intent.getStringExtra("shopName");
        effectiveTime = intent.getStringExtra("effectiveTime");
        diningAdvance = intent.getStringExtra("diningAdvance");

        // The effective date shown is always today's date on the device, in yyyy-MM-dd form, not a
        // value from the intent.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String nowis = simpleDateFormat.format(new Date());
//   生效时间      explian     Bespoke info
        tv_effectivedate.setText(getString(R.string.notice_data,nowis));
        tv_effectivetime.setText(getString(R.string.notice_time, effectiveTime));
        tv_explain.setText(getString(R.string.notice_info2,shopName));
        // Html.fromHtml renders the markup in the formatted notice_info string as styled text.
        tv_bespokeinfo.setText(Html.fromHtml(getString(R.string.notice_info,diningAdvance)));
        title_center.setText(shopName);

        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
    }

    /**
     * 点击须知
     */
    @OnClick(R.id.tv_instruction)
    void clickNotice()
    {
        // Each tap flips the notice panel between VISIBLE and GONE.
        if (layout_content.getVisibility()==View.VISIBLE)
            layout_content.setVisibility(View.GONE);
        else
            layout_content.setVisibility(View.VISIBLE);
    }

    private void getDiningList(int page)
    {
        // The service receives the store id, the page number as text and a fixed page size of 10.
        Map<String,String> params = new HashMap<>();
        params.put("diningStoreId",shopId);
        params.put("page",page+"");
        params.put("pageSize",10+"");
        // A new HUD is made for each request; every callback path dismisses it.
        final SVProgressHUD hud = new SVProgressHUD(this);
        hud.showWithStatus(getString(R.string.ft_require));
        HttpManager.getInstance().request("https://api.themepark.example/api/services/Assistant/diningMeal/QueryMealList",params,new StringCallback(){
            @Override
            public void onError(Call call, Exception e)
            {
                // A network failure closes the whole screen, even during a load-more, and page is
                // not rolled back.
                showSnackbarTip(R.string.net_fail);
                finish();
                hud.dismiss();
            }

            @Override
            public void onResponse(String response)
            {
                Log.e("onSuccess", response);
                try
                {
                    JSONObject json = new JSONObject(response);
                    if(json.getBoolean("success"))
                    {
                        JSONObject resultobj = json.getJSONObject("result");
                        // A nonzero inner result is taken as the end of the data: the fragment is
                        // told loading is over, nothing is appended and page keeps its raised
                        // value.
                        if(resultobj.getInt("result")!=0)
                        {
                            mFragment.loadOver(true);
                            mFragment.onEnd();
                            return;
                        }
                        // false tells the fragment that more pages may still follow.
                        mFragment.loadOver(false);
                        GsonHelper g = new GsonHelper();
                        // The same response text is parsed a second time, now with Gson into the
                        // typed bean, once the JSON checks above pass.
                        DiningListBean mDiningListBean=g.fromJson(response,DiningListBean.class);
                        List<DiningListBean.ResultBean.MealListBean> mAddList=mDiningListBean.getResult().getMealList();
                        // Appending before bindData means the fragment gets the running total;
                        // e.g. after page 2 of 10 meals each, mList holds 20 and mAddList holds
                        // 10.
                        mList.addAll(mAddList);
                        LogUtils.debug(mList.toString()+"\n"   +   mAddList.toString());
                        mFragment.bindData(mList,mAddList);
                    }else{
                        showSnackbarTip(R.string.net_success_false);
                        // Rolling page back makes the next onLoadMore ask for the same page again;
                        // e.g. a failed page 3 sets page to 2, and the next load-more requests 3.
                        if (DeliStoreDiningActivity.this.page > 1)
                        {
                            DeliStoreDiningActivity.this.page--;
                        }
                        mFragment.onEnd();
                    }


                } catch (JSONException e)
                {
                    e.printStackTrace();
                    showSnackbarTip(R.string.net_success_false);
                    mFragment.onEnd();
                }finally{
                    // Runs on every onResponse path, including the early return above.
                    hud.dismiss();
                }
            }
        });

    }

    @Override
    public void onRefresh()
    {
        LogUtils.debug("onRefresh");
        // Resetting page, the list and the adapter together keeps the page count, mList and the
        // displayed rows in step before page 1 is fetched again.
        page = 1;
        mList.clear();                   //刷新时清空数据，从第一页重新加载
        mFragment.clearAdapter();
        getDiningList(page);

    }

    @Override
    public void onLoadMore(int position)
    {
        LogUtils.debug("onLoadMore");
        // Raised before the request, so getDiningList receives the next page number.
        page++;
        getDiningList(page);
    }

    /**
     * Errors reported through this listener are ignored.
     */
    @Override
    public void onError(String errorstr)
    {

    }
}
