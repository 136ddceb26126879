/*
 * Shows one goods item's details and turns a buy into an order. The AMap location client and the
 * shared orderJson must be set up by onLogicPresenter before anything else: location starts and
 * the park id from the arguments is stored. setRecycleView then fills the picture banner, text
 * fields, parameter list and sale-info web page from a GoodsDetailBean. It also wires the buy and
 * choice rows to a bottom SelectOrderDialog. Location callbacks keep latLng current. When the
 * dialog's buy button is pressed, that position is tested against the park's bounding corners. The
 * result either opens the park wifi prompt or posts the order. On success the pay screen opens and
 * the host activity finishes.
 */
package com.cyrotec.ftthemepark.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.LatLng;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.svprogresshud.SVProgressHUD;
import com.google.gson.Gson;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.http.HttpManager;
import com.cyrotec.ftthemepark.activity.PayOrderActivity;
import com.cyrotec.ftthemepark.adapter.ShopDetailDiningInfoAdapter;
import com.cyrotec.ftthemepark.adapter.UrlBannerHolder;
import com.cyrotec.ftthemepark.base.fragment.BaseFragment;
import com.cyrotec.ftthemepark.bean.gson.BulidGoodsOrder;
import com.cyrotec.ftthemepark.bean.gson.GoodsDetailBean;
import com.cyrotec.ftthemepark.bean.parcelable.PayParams;
import com.cyrotec.ftthemepark.login.LoginActivity;
import com.cyrotec.ftthemepark.ui.IsParkWifiDialog;
import com.cyrotec.ftthemepark.ui.SelectOrderDialog;
import com.cyrotec.ftthemepark.utils.MapUtils;
import com.cyrotec.ftthemepark.utils.MeasureWebView;
import com.linfp.okhttp_manager_library.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品详情界面
 * <p>
 * Use the {@link ShopParkDetailFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ShopParkDetailFragment extends BaseFragment implements AMapLocationListener,LocationSource {

    /**
     * Pages are set in setRecycleView. Auto-turning is started in onResume and stopped in onStop,
     * both behind a null check.
     */
    @BindView(R.id.convenientBanner)
    ConvenientBanner mConvenientBanner;

    @BindView(R.id.recycle_info)
    RecyclerView recycle_info;
    @BindView(R.id.webview)
    MeasureWebView webview;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.text_describe)
    TextView text_describe;
    @BindView(R.id.text_between_price)
    TextView between_price;
    @BindView(R.id.text_stock_status)
    TextView stock_status;
    @BindView(R.id.text_park)
    TextView text_park;
    @BindView(R.id.tv_choice)
    TextView tv_choice;
    @BindView(R.id.layout_choice)
    LinearLayout layout_choice;

    /**
     * Assigned from getActivity in onLogicPresenter. Toasts, intents and both dialogs use it, so
     * they depend on that method having run.
     */
    Context mContext;

    private String parkId;  //生成订单 所需的参数
    SelectOrderDialog alertDlg; //底部弹出dialog
    SVProgressHUD loadingSVP;   //圆形加载
    /**
     * One instance is reused across buy attempts. Park id and dispatch way are set once in
     * onLogicPresenter. Customer id, dispatch space and goods list are overwritten on every buy
     * click that passes validation, before the object is serialized.
     */
    BulidGoodsOrder orderJson = new BulidGoodsOrder();  //生成订单所需要的json
    private IsParkWifiDialog isParkWifiDialog;  //不在围栏内时提示的dialog
    //高德
    private AMapLocationClient mLocationClient = null;
    /**
     * Continuous high-accuracy options built in location(), with a 2000 ms interval and mock
     * locations disabled.
     */
    public AMapLocationClientOption mLocationOption = null;
    private OnLocationChangedListener mListener = null;
    /**
     * Last position written by onLocationChanged. It stays null until the first non-null callback,
     * and while null the dialog's buy button only toasts.
     */
    LatLng latLng = null;   //经纬度

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ShopParkDetailFragment.
     */
    public static ShopParkDetailFragment newInstance(String param1, String param2) {
        // param1 is stored under "params1", which onLogicPresenter reads back as the park id for
        // the order.
        ShopParkDetailFragment fragment = new ShopParkDetailFragment();
        Bundle args = new Bundle();
        args.putString("params1", param1);
        args.putString("params2", param2);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLogicPresenter() {
        // Creates mLocationClient. onResume and onPause call it without a null check, so they rely
        // on this having run first.
        location(); //初始化高德地图
        mContext = getActivity();
        loadingSVP = new SVProgressHUD(mContext);
        // Arguments exist when the fragment is built through newInstance; "params1" carries the
        // park id.
        parkId = getArguments().getString("params1");
        orderJson.setParkId(parkId);
        // Every order from this screen is sent with dispatch way 1.
        orderJson.setDispatchWay(1);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.content_shopparkdetail;
    }

    /**
     * 设置UI显示数据
     */
    public void setRecycleView(final GoodsDetailBean Bean) {
        List<GoodsDetailBean.ResultBean.GoodsDetailInfoBean.PictureListBean> httpUrlList = Bean.getResult().getGoodsDetailInfo().getPictureList();

        List<String> Urls = new ArrayList<>();
        // A null or empty picture list leaves Urls empty, and the banner is still set up with no
        // pages.
        if (httpUrlList != null && httpUrlList.size() > 0) {
            for (int i = 0; i < httpUrlList.size(); i++) {
                // Each relative picUrl is prefixed with the API host, so "goods/a.jpg" becomes the
                // host followed by "goods/a.jpg".
                Urls.add("http://api.server.example/" + httpUrlList.get(i).getPicUrl());
            }
        }

        // One UrlBannerHolder renders each URL page. The two indicator icons are the unfocused and
        // focused dots, aligned to the right.
        mConvenientBanner.setPages(new CBViewHolderCreator<UrlBannerHolder>() {
            @Override
            public UrlBannerHolder createHolder() {
                return new UrlBannerHolder();
            }
        }, Urls)
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);

        //商品类型title
        text_describe.setText(Bean.getResult().getGoodsDetailInfo().getGoodsDisplayName());
        //最低价格
        between_price.setText(Bean.getResult().getGoodsDetailInfo().getSalePrice());
        //配送方式
        stock_status.setText("配送方式:" + Bean.getResult().getGoodsDetailInfo().getDispatchWay());
        //公园名称
        text_park.setText(Bean.getResult().getGoodsDetailInfo().getAssignedParkParkName());

        //餐桌详情
        recycle_info.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each goods parameter entry becomes one row of ShopDetailDiningInfoAdapter.
        List<GoodsDetailBean.ResultBean.GoodsDetailInfoBean.GoodsParaBean> goodsParaBeanList = Bean.getResult().getGoodsDetailInfo().getGoodsPara();

        ShopDetailDiningInfoAdapter adapter = new ShopDetailDiningInfoAdapter(getActivity(), goodsParaBeanList, R.layout.item_shopdetail_dininginfo);
        recycle_info.setAdapter(adapter);

        //设置Web视图
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebChromeClient(new WebChromeClient());
        // The chrome client and JavaScript are set before the sale-info page loads. The
        // WebViewClient set next returns false, so links clicked in the page load inside this
        // WebView.
        webview.loadUrl(Bean.getResult().getGoodsDetailInfo().getSaleInfoUrl());
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });

        //禁用嵌套滑动
        recycle_info.setNestedScrollingEnabled(false);

        //立即购买
        tv_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCacheData defaults to "0", so a missing token and a stored "0" both count as
                // logged out: the login screen opens with a toast instead of the dialog.
                if ("0".equals((String) mFTThemeParkApplication.getCacheData("login_token", "0"))) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    Toast.makeText(mContext, getString(R.string.login_tip), Toast.LENGTH_SHORT).show();

                } else {
                    showAlertDialog(Bean);
                }
            }
        });

        //已选择
        layout_choice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same login gate as the buy button; both rows open the same order dialog.
                if ("0".equals((String) mFTThemeParkApplication.getCacheData("login_token", "0"))) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    Toast.makeText(mContext, getString(R.string.login_tip), Toast.LENGTH_SHORT).show();

                } else {
                    showAlertDialog(Bean);
                }
            }
        });
    }

    /**
     * 展示底部弹窗
     */
    final void showAlertDialog(final GoodsDetailBean mBean) {
        // The dialog is built from the bean of the first call and then reused. Listeners set below
        // capture mBean of the current call.
        if (alertDlg == null) {
            alertDlg = new SelectOrderDialog(mContext, R.style.dialog, mBean);
        }
        Window window = alertDlg.getWindow();
        // Pins the dialog to the bottom edge at full width.
        window.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);

        alertDlg.show();
        // The enter/exit animation style is applied to the window after show.
        window.setWindowAnimations(R.style.anim_dialog_city);

        /**
         * Dialog消失监听，可以获取到颜色选择的类型
         */
        alertDlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Reads the type the user picked. A position of -1 or beyond the detail list
                // leaves tv_choice unchanged. For example, position 1 with three entries shows the
                // second entry's type name.
                int position = alertDlg.stockAdapter.getSelectedPosition();
                if (position >= 0 && position < mBean.getResult().getDetailDtoList().size()) {
                    tv_choice.setText("已选择:" + mBean.getResult().getDetailDtoList().get(position).getTypeName());
                }
            }
        });

        //立即购买不可点击效果
        if (!hasOneOpen(mBean)) {
            // With no open dispatch entry the buy button is disabled and grayed, so the click
            // handler below cannot fire.
            alertDlg.getBuyView().setEnabled(false);
            alertDlg.getBuyView().setBackgroundResource(R.color.gray);
        }

        //底部弹出的立即购买按钮
        alertDlg.getBuyView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //产品数量
                int number;
                try {
                    // Empty or non-numeric quantity text falls to 0 through the catch, which then
                    // fails the number < 1 check.
                    number = Integer.valueOf(alertDlg.getAddEdit().getEditText().getText().toString());
                } catch (NumberFormatException e) {
                    number = 0;
                }
                //配送方式
                int dispatchPosition = alertDlg.dispatchAdapter.getSelectedPosition();
                //商品类型
                int stockPosition = alertDlg.stockAdapter.getSelectedId();

                // Checks run in order: delivery, then type, then quantity. The first one missing
                // shows a snackbar on the buy button and nothing is sent.
                if (dispatchPosition == -1) {
                    Snackbar.make(alertDlg.getBuyView(), "请选择配送方式...", Snackbar.LENGTH_SHORT).show();
                } else if (stockPosition == -1) {
                    Snackbar.make(alertDlg.getBuyView(), "请选择颜色分类...", Snackbar.LENGTH_SHORT).show();
                } else if (number < 1) {
                    Snackbar.make(alertDlg.getBuyView(), "请选择数量...", Snackbar.LENGTH_SHORT).show();
                } else {
                    // Customer id comes from the cache, defaulting to "0".
                    String customID = (String) mFTThemeParkApplication.getCacheData("login_id", "0");
                    orderJson.setCustId(customID);
                    // Id of the dispatch entry at the chosen position, converted to a string.
                    orderJson.setDispatchSpaceId(mBean.getResult().getDispatchList().get(dispatchPosition).getId() + "");

                    // The order always carries exactly one goods line: the chosen detail id with
                    // the quantity as persons.
                    List<BulidGoodsOrder.GoodsOrderInfoBean> goodsOrderInfoBeans = new ArrayList<>();

                    BulidGoodsOrder.GoodsOrderInfoBean goodsOrderBean = new BulidGoodsOrder.GoodsOrderInfoBean();
                    goodsOrderBean.setGoodsDetailId(stockPosition + "");
                    goodsOrderBean.setPersons(number);

                    goodsOrderInfoBeans.add(goodsOrderBean);
                    orderJson.setGoodsOrderInfo(goodsOrderInfoBeans);


                    // Serialized after all fields are set, so the JSON holds this click's choices
                    // plus the park id and dispatch way from onLogicPresenter.
                    String data = new Gson().toJson(orderJson);
                    //判断是否在围栏内
                    GoodsDetailBean.ResultBean resultBean = mBean.getResult();
                    // Fence test: the current position must lie within the bounds given by the
                    // result's left and right corner coordinates. Outside shows the park wifi
                    // dialog, inside posts the order, and no fix yet only toasts.
                    if (latLng != null) {
                        LatLng leftLatLng = new LatLng(resultBean.getLeftLatitude(), resultBean.getLeftLongitude());
                        LatLng rightLatLng = new LatLng(resultBean.getRightLatitude(), resultBean.getRightLongitude());
                        boolean isTrue = MapUtils.isInsideBounds(latLng, leftLatLng, rightLatLng);
                        if (!isTrue) {
                            showIsWifiPark();
                        } else {
                            bulidOrder(data);
                        }
                    } else {
                        Toast.makeText(getActivity(), "未获取到定位信息...", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });

    }

    /**
     * 开始定位
     */
    @Override
    public void onResume() {
        super.onResume();
        // Location updates run only while resumed; onPause stops them.
        mLocationClient.startLocation();
        //开始组件轮播
        if (mConvenientBanner != null) {
            // The banner advances every 2000 ms while the fragment is visible.
            mConvenientBanner.startTurning(2000);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mConvenientBanner != null) {
            // Turning stops in onStop rather than onPause.
            mConvenientBanner.stopTurning();
        }
    }

    /**
     * 生成订单
     */
    final void bulidOrder(String data) {

        HashMap<String, String> params = new HashMap<>();
        // The request sends the serialized order under "orderInfo" plus the cached login token.
        params.put("orderInfo", data);
        params.put("token", (String) mFTThemeParkApplication.getCacheData("login_token", "0"));
        // The progress HUD stays up until onError or one of the parsed outcomes below dismisses
        // it.
        loadingSVP.showWithStatus("正在生成订单...");

        HttpManager.getInstance().request("https://api.server.example/api/services/Assistant/goodsOrder/AddGoodsOrder", params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // The snackbar is anchored on the fragment's root view.
                Snackbar.make(getView(), R.string.net_fail, Snackbar.LENGTH_SHORT).show();
                loadingSVP.dismiss();
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Expected shape: a boolean success and a result object whose int result is 0
                    // when the order is created. A value of -2 offers a login action, and any
                    // other nonzero value closes the order dialog and toasts the server message.
                    if (jsonObject.getBoolean("success")) {
                        JSONObject result = jsonObject.getJSONObject("result");
                        if (result.getInt("result") != 0) {
                            loadingSVP.dismiss();

                            if(result.getInt("result") == -2){

                                showSnackbatTipAction(R.string.no_login, R.string.login_go_str, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                                    }
                                });

                            }else {
                                if (alertDlg != null) {
                                    alertDlg.dismiss();
                                }
                                Toast.makeText(mContext, result.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } else {

                            loadingSVP.dismiss();
                            //生成订单 后 传参界面跳转支付页面
                            PayParams mObject = new PayParams();
                            // Type 3 is passed as-is to the pay screen together with the order id,
                            // name, count, dispatch time, total and space name from the result.
                            mObject.setType(3);
                            mObject.setOrderId(result.getString("orderId"));
                            mObject.setOrderName(result.getString("orderName"));
                            mObject.setOrderCount(result.getInt("orderNum"));
                            mObject.setOrderDate(result.getString("dispatchTime"));
                            mObject.setOrderPrice(result.getDouble("orderTotal"));
                            mObject.setOrderAddress(result.getString("spaceName"));
                            Intent orderIntent = new Intent(mContext, PayOrderActivity.class);
                            orderIntent.putExtra("params", mObject);
                            // The host activity finishes after the pay screen starts, so back from
                            // payment does not return here.
                            startActivity(orderIntent);

                            //finish掉当前Activity
                            getActivity().finish();
                        }
                    } else {
                        // success false gives a generic toast without reading result.
                        loadingSVP.dismiss();
                        Toast.makeText(mContext, getString(R.string.net_success_false), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // Malformed JSON is only printed; no UI feedback is shown.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 不在围栏内时，弹出园区wifi提示弹窗
     */
    final void showIsWifiPark() {
        // Created once and reused. The order dialog is dismissed first so the two are not shown at
        // the same time.
        if (isParkWifiDialog == null) {
            isParkWifiDialog = new IsParkWifiDialog(getActivity(), R.style.dialog);
        }

        if (alertDlg != null) {
            alertDlg.dismiss();
        }

        isParkWifiDialog.show();
    }

    /**
     * 判断Wifi环境
     */
    private void isParkWifi(String parkId, String macData, final String data) {
        // Posts the park id and wifi MAC. result 0 goes straight to bulidOrder with the prepared
        // order JSON, leaving the HUD up for bulidOrder's own status. A nonzero result dismisses
        // the HUD and shows the park wifi prompt.
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("parkId", parkId);
        mapParams.put("wifiMac", macData);

        loadingSVP.showWithStatus("正在检测wifi环境...");
        HttpManager.getInstance().request("http://api.server.example/api/services/Assistant/wifiInfo/IsWIFIByParkAndMac", mapParams, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Toast.makeText(mContext, mContext.getString(R.string.net_fail), Toast.LENGTH_SHORT).show();
                loadingSVP.dismiss();
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getBoolean("success")) {
                        JSONObject result = jsonObject.getJSONObject("result");
                        if (result.getInt("result") != 0) {
                            loadingSVP.dismiss();
                            showIsWifiPark();
                        } else {
                            //生成订单
                            bulidOrder(data);
                        }

                    } else {
                        loadingSVP.dismiss();
                        Toast.makeText(mContext, getString(R.string.net_success_false), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with startLocation in onResume.
        mLocationClient.stopLocation();//停止定位
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            // Releases the location client; null-checked, unlike onResume and onPause.
            mLocationClient.onDestroy();//销毁定位客户端。
        }
    }

    /**
     * 判断该产品是否有一种开放配送
     */
    private boolean hasOneOpen(GoodsDetailBean Bean) {
        // Becomes true at the first entry with isOpen and stops scanning. An empty list returns
        // false.
        boolean hasOne = false;
        List<GoodsDetailBean.ResultBean.DispatchListBean> dispatchList = Bean.getResult().getDispatchList();
        for (int i = 0; i < dispatchList.size(); i++) {
            if (dispatchList.get(i).isIsOpen()) {  //是否打开
                hasOne = true;
                break;
            }
        }
        return hasOne;
    }

    /*********
     * 高德定位设置参数(连续定位)
     **********/
    private void location() {
        //初始化定位
        mLocationClient = new AMapLocationClient(getActivity());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(false);
        //是否强制刷新WIFI
        mLocationOption.setWifiActiveScan(true);
        //设置是否允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Error code 0 stores the live fix. Every other code, in both remaining branches, falls
        // back to cached last_lat/last_lng. With nothing cached both default to "0", giving (0.0,
        // 0.0), so the fence test runs against that point instead of the no-location toast.
        if (amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                double lat = amapLocation.getLatitude();//获取纬度
                double lng = amapLocation.getLongitude();//获取经度

                latLng = new LatLng(lat, lng);

            } else if (amapLocation.getErrorCode() == 4) {
                // Appending "" turns the cached object into a string before parsing it as a
                // double.
                double lat = Double.parseDouble(ThemeParkApplication.getInstance().getCacheData("last_lat", "0") + "");
                double lng = Double.parseDouble(ThemeParkApplication.getInstance().getCacheData("last_lng", "0") + "");
                latLng = new LatLng(lat, lng);
            } else {

                double lat = Double.parseDouble(ThemeParkApplication.getInstance().getCacheData("last_lat", "0") + "");
                double lng = Double.parseDouble(ThemeParkApplication.getInstance().getCacheData("last_lng", "0") + "");
                latLng = new LatLng(lat, lng);
            }
        }
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        // Stores the map's listener for the LocationSource contract; deactivate clears it.
        mListener = listener;

    }

    @Override
    public void deactivate() {
        mListener = null;
    }
}
