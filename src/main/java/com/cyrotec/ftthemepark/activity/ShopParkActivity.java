/*
 * Shows a park's goods list in a fragment, paging through results fetched by POST, with a toolbar
 * menu that offers a jump to an external shop page. initFragment reads the park id and link URL
 * from the intent, installs ShopParkFragment and requests page 1. onRefresh and onLoadMore reset
 * or advance the shared page counter and fetch again. Each accepted page is appended to mList, and
 * its size decides whether a result of -3 redirects to TianMaoShopActivity. A network failure
 * closes the screen.
 */
package com.cyrotec.ftthemepark.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.http.HttpManager;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;
import com.cyrotec.ftthemepark.callback.OnErrorListener;
import com.cyrotec.ftthemepark.callback.OnRefreshLoadListener;
import com.cyrotec.ftthemepark.fragment.ShopParkFragment;
import com.cyrotec.ftthemepark.utils.JsonListParser;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.linfp.okhttp_manager_library.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopParkActivity extends BaseToolAppCompatActivity implements OnRefreshLoadListener,OnErrorListener{
    ShopParkFragment mFragment;
    private  String parkId;
    private int page = 1;
    String tmUrl;
    /**
     * Field names passed to JsonListParser.parse with each page's goodsList, so each row of mList
     * is keyed by these.
     */
    String[] keys = {"goodsDisplayName","parkId","salePriceLowest","tradingvolume","picUrl","id"}; //商品名称 园区id 最低售价 交易量 图片地址 id
    /**
     * Goods gathered across all loaded pages; cleared on refresh and checked for emptiness when
     * the server answers -3.
     */
    List<HashMap<String,String>> mList;
    /**
     * Built on the first menu tap and reused on later ones.
     */
    AlertDialog alertDlg;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        ActivityUtils.addPayActs(this);
        parkId = getIntent().getStringExtra("parkId");
        tmUrl = getIntent().getStringExtra("linkurl");
        LogUtils.debug("-------->"+tmUrl);
        // A missing or empty linkurl falls back to the fixed shop address, so the menu and the -3
        // redirect both have a URL to open.
        if(TextUtils.isEmpty(tmUrl))
        {
            tmUrl = "https://toyshop.example/";
        }
        initToolBar();
        // mList must exist before the first reply arrives, because onResponse appends to it.
        mList = new ArrayList<>();
        mFragment = ShopParkFragment.newInstance(parkId,tmUrl);
        FragmentTransaction transaction =getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container,mFragment);
        transaction.commitAllowingStateLoss();

        // Requested only after mFragment is assigned, since both callbacks call into the fragment.
        getGoodsList(page);
    }

    private void initToolBar() {
        setTitleCenter(getIntent().getStringExtra("title"));
        //右边菜单图片
        imageRight.setVisibility(View.VISIBLE);
        imageRight.setImageResource(R.drawable.menu);
        imageRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAlertDialog();
            }
        });

    }

    @Override
    public void onError(String msg) {
        showSnackbarTip(msg);
    }
    /**
     * 显示商城选择框
     */
    final void showAlertDialog() {
        if (alertDlg == null) {
            alertDlg = new AlertDialog.Builder(this).create();
        }
        // The custom layout is set on the window after show(), so it replaces the dialog's own
        // content each time the menu opens.
        alertDlg.show();
        final Window window = alertDlg.getWindow();
        window.setContentView(R.layout.shop_choice);

        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.anim_dialog_city);
        LinearLayout layoutPark = (LinearLayout) window.findViewById(R.id.layout_park);
        LinearLayout linearTm = (LinearLayout) window.findViewById(R.id.layout_tm);
        //跳转至天猫商城
        linearTm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDlg.dismiss();
                // The dialog is dismissed first; this activity stays underneath the shop page.
                startActivity(new Intent(ShopParkActivity.this,TianMaoShopActivity.class).putExtra("linkurl",tmUrl));
            }
        });
        //留在该商城
        layoutPark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDlg.dismiss();
            }
        });
    }

    /**
     * 商品列表查询
     */
    private void getGoodsList(int pageid)
    {
        HashMap<String,String> params = new HashMap<>();
        // Both parameters go as strings; the page number is turned into text by concatenation,
        // e.g. 2 becomes "2".
        params.put("parkId",parkId);
        params.put("page",pageid+"");
        HttpManager.getInstance().post("http://api.themepark.example/api/services/Assistant/goodsOnSale/QueryOnSaleGoodsListForApp",params,new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Any network failure ends the list's loading state and closes the whole screen,
                // even when a later page was requested.
                showSnackbarTip(R.string.net_fail);
                mFragment.onEnd();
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
                        // A nonzero inner result means the server refused the page: its message is
                        // shown and the fragment gets loadOver(true), against loadOver(false) on
                        // an accepted page.
                        if(object.getInt("result")!=0)
                        {
                            showSnackbarTip(json.getJSONObject("result").getString("message"));
                            mFragment.loadOver(true);
                            //结果为-3且没有商品时跳转至天猫商城
                            if(object.getInt("result") == -3&&mList.size()==0)
                            {
                                startActivity(new Intent(ShopParkActivity.this,TianMaoShopActivity.class).putExtra("linkurl",tmUrl));
                                finish();
                            }
                            // Returning here still runs the finally block, so onEnd is called on
                            // every path through onResponse.
                            return;
                        }
                        mFragment.loadOver(false);
                        //商品列表jsonArray 解析
                        JSONArray jsonArray = object.getJSONArray("goodsList");
                        ArrayList<HashMap<String,String>> arrayList = JsonListParser.parse(jsonArray,keys);
                        String url = object.getString("shopAD");

                        // mList keeps every page, while the fragment receives only this page's
                        // rows plus the shopAD URL.
                        mList.addAll(arrayList);

                        mFragment.setRecycleView(arrayList,url);
                    }
                    else
                    {
                        showSnackbarTip(R.string.net_success_false);
                        // A refused page rolls the counter back so the next load-more asks for it
                        // again: page 3 fails, page becomes 2, and the next onLoadMore requests 3.
                        // The counter never drops below 1.
                        if (page > 1)
                        {
                            page--;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showSnackbarTip(R.string.net_success_false);
                }
                finally {
                    mFragment.onEnd();
                }
            }
        });

    }

    @Override
    public void onRefresh() {
        LogUtils.debug("onRefresh");
        // Refresh restarts at page 1 and empties both mList and the adapter before requesting, so
        // the new first page is not added after the old rows.
        page=1;
        mList.clear();
        mFragment.clearAdapter();
        getGoodsList(page);
    }

    @Override
    public void onLoadMore(int currentPage) {
        LogUtils.debug("onLoadMore");
        // The page advances before the request and is rolled back if the server refuses it.
        page++;
        getGoodsList(page);
    }
}
