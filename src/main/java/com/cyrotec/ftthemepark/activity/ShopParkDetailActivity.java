/*
 * Shows one goods item's details. initFragment reads the park and item ids from the intent and
 * installs ShopParkDetailFragment with them. It then POSTs a detail query, and an accepted reply
 * is parsed by Gson into GoodsDetailBean and handed to the fragment. A network failure closes the
 * screen, while a refused or malformed reply keeps it open with a tip.
 */
package com.cyrotec.ftthemepark.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.http.HttpManager;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;
import com.cyrotec.ftthemepark.bean.gson.GoodsDetailBean;
import com.cyrotec.ftthemepark.callback.OnErrorListener;
import com.cyrotec.ftthemepark.fragment.ShopParkDetailFragment;
import com.cyrotec.ftthemepark.utils.GsonHelper;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.linfp.okhttp_manager_library.callback.StringCallback;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopParkDetailActivity extends BaseToolAppCompatActivity implements OnErrorListener{
    ShopParkDetailFragment mFragment;
    private String parkId;
    private String itemId;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        ActivityUtils.addPayActs(this);
        // The title is fixed text, so it is set before the intent ids are read.
        initToolBar();
        parkId = getIntent().getStringExtra("parkId");
        itemId = getIntent().getStringExtra("itemId");
        mFragment = ShopParkDetailFragment.newInstance(parkId,itemId);
        FragmentTransaction transaction =getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container,mFragment);
        transaction.commitAllowingStateLoss();
        LogUtils.debug("parkid:"+parkId+"--->itemId:"+itemId);
        // Sent after mFragment is assigned, because onResponse fills it.
        getGoodsDetail();
    }

    private void initToolBar() {
        titleCenter.setText("商品详情");
    }

    @Override
    public void onError(String msg) {
        showSnackbarTip(msg);
    }

    /**
     * 获取商品详情
     */
    private void getGoodsDetail()
    {
        HashMap<String,String> params = new HashMap<>();
        params.put("parkId",parkId);
        // The server takes the item id under the name goodsOnSaleId.
        params.put("goodsOnSaleId",itemId);
        HttpManager.getInstance().post("http://api.themepark.example/api/services/Assistant/goodsOnSale/QueryOnSaleGoodsInfoForApp",params,new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                showSnackbarTip(R.string.net_fail);
                // A network failure closes the detail screen, returning to whatever opened it.
                finish();
            }

            @Override
            public void onResponse(String response) {
                Log.e("onSuccess", response);
                try {
                    JSONObject json= new JSONObject(response);
                    //判断状态是否为true
                    boolean parseBoolean = json.getBoolean("success");
                    if (parseBoolean){
                        JSONObject object = json.getJSONObject("result");
                        // A nonzero inner result shows the server's message and leaves the
                        // fragment without data.
                        if(object.getInt("result")!=0)
                        {
                            showSnackbarTip(json.getJSONObject("result").getString("message"));
                            return;
                        }
                        // The JSONObject only checks status; Gson gets the whole raw reply, not
                        // just result, so GoodsDetailBean has to model the outer envelope.
                        GoodsDetailBean bean = new GsonHelper().fromJson(response,GoodsDetailBean.class);
                        mFragment.setRecycleView(bean);
                    }
                    else
                    {
                        showSnackbarTip(R.string.net_success_false);
                    }
                } catch (JSONException e) {
                    // Malformed JSON or a missing field leaves the fragment unfilled and shows a
                    // tip.
                    e.printStackTrace();
                    showSnackbarTip(R.string.net_success_false);
                }
            }
        });

    }
}
