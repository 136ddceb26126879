/*
 * Shows a dining venue's business details: the name, address, opening time, tag list, menu style,
 * an HTML introduction in a web view, a map entry and an optional self-order entry. Views are
 * looked up once in onLogicPresenter, and the host then fills them through bindDiningInfo,
 * setMapEntry and setSelfOrderInfo, so those calls must come after the view is created. The page
 * inside the web view reports its content height through a JavaScript bridge, and the web view is
 * resized to match. Map clicks are passed to the MapActionListener that the host sets. The web
 * view is torn down in onDestroyView.
 */
package com.cyrotec.ftthemepark.delifooddetail;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseNoHttpFragment;
import com.cyrotec.ftthemepark.delifooddetail.adapter.DeliFoodDetailItemAdapter;
import com.cyrotec.ftthemepark.delifooddetail.mvp.DeliFoodOnlineInfoBean;
import com.cyrotec.ftthemepark.home.extra.DiningListBean;
import com.cyrotec.ftthemepark.widget.webview.X5WebView;
import com.cyrotec.ftthemepark.wxapi.MiniProgramLauncher;
import com.lfp.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.lfp.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

public class BusinessInformationFragment extends BaseNoHttpFragment {

    private RecyclerView foodDetailList;
    private TextView diningNameText;
    private TextView diningAddressText;
    private TextView openTimeText;
    private TextView foodDesText;
    private X5WebView descriptionWebView;
    private LinearLayout mapLayout;
    private ImageView mapIcon;
    private TextView mapText;
    private View dividerView;

    private ConstraintLayout selfOrderLayout;
    private TextView selfOrderText;

    /**
     * Set in onAttach so the JavaScript bridge can post its work to the UI thread.
     */
    private Activity hostActivity;
    private MapActionListener mapListener;

    @Override
    public void onLogicPresenter() {
        initViews();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_business_information;
    }

    private void initViews() {
        foodDetailList = (RecyclerView) rootView.findViewById(R.id.rcv_foodDetail);
        diningNameText = (TextView) rootView.findViewById(R.id.tv_diningRoomName);
        diningAddressText = (TextView) rootView.findViewById(R.id.tv_diningRoomAddress);
        openTimeText = (TextView) rootView.findViewById(R.id.tv_diningRoomOpenTime);
        dividerView = rootView.findViewById(R.id.view_line);

        descriptionWebView = (X5WebView) rootView.findViewById(R.id.tv_diningRoomDescription);

        selfOrderLayout = rootView.findViewById(R.id.csl_self_order);
        selfOrderText = rootView.findViewById(R.id.tv_self_order);

        // 地图定位入口
        mapLayout = (LinearLayout) rootView.findViewById(R.id.llMap);
        mapIcon = (ImageView) rootView.findViewById(R.id.iv_map_icon);
        mapText = (TextView) rootView.findViewById(R.id.tv_map);

        foodDesText = (TextView) rootView.findViewById(R.id.tv_food_des);

        // The bridge must be registered here, before bindDiningInfo loads a URL, so the page can
        // find it when it runs.
        bindJavascriptInterface();
    }

    public static BusinessInformationFragment newInstance() {

        Bundle args = new Bundle();

        BusinessInformationFragment fragment = new BusinessInformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Object exposed to page scripts under the name held in R.string.fangte_js_bridge_str.
     */
    class WebBridge {
        @JavascriptInterface
        public void resize(float height) {
            // JavaScript interface calls arrive off the main thread, so the layout change is
            // posted to the UI thread. The page height is multiplied by the screen density to get
            // pixels, and the width is the full screen width. For example, a height of 300 at
            // density 3 gives a view 900 px tall.
            hostActivity.runOnUiThread(() -> {
                if (descriptionWebView == null) {
                    return;
                }
                descriptionWebView.setLayoutParams(new LinearLayout.LayoutParams(
                        getResources().getDisplayMetrics().widthPixels,
                        (int) (height * getResources().getDisplayMetrics().density)));
            });
        }
    }

    private void bindJavascriptInterface() {
        descriptionWebView.addJavascriptInterface(new WebBridge(), getString(R.string.fangte_js_bridge_str));
    }

    /**
     * 设置入口状态：
     * <ul>
     *     <li>true - 导航</li>
     *     <li>false - 定位</li>
     * </ul>
     */
    public void setMapEntry(boolean state){
        // The entry starts hidden until this is called. true shows the navigate icon and text, and
        // false shows the map position icon and text.
        mapLayout.setVisibility(View.VISIBLE);
        if(state){
            mapIcon.setImageResource(R.mipmap.map_nav_icon);
            mapText.setText("去这里");
        }else {
            mapIcon.setImageResource(R.mipmap.project_detail_map_icon);
            mapText.setText("地图位置");
        }
        // The listener is read when the click happens, not when this method runs, so
        // setMapListener may be called later but must be called before the first click.
        mapLayout.setOnClickListener(v -> mapListener.onNavigate(state));
    }

    public void setSelfOrderInfo(DeliFoodOnlineInfoBean info) {
        // A null info means there is no self-order option, so the entry is hidden.
        if (info == null) {
            selfOrderLayout.setVisibility(View.GONE);
            return;
        }

        selfOrderLayout.setVisibility(View.VISIBLE);
        // An empty title keeps whatever text the layout already has.
        if (!TextUtils.isEmpty(info.getTitle()))
            selfOrderText.setText(info.getTitle());
        selfOrderLayout.setOnClickListener(v->{
            // The mini program opens only when there is a non-zero park id and a store code;
            // otherwise the click does nothing.
            if (info.getParkId() != 0 && !TextUtils.isEmpty(info.getStoreCode())) {
                MiniProgramLauncher.launchStoreDetail(
                        getContext(),
                        info.getStoreCode(),
                        String.valueOf(info.getParkId()),
                        "");
            }
        });
    }

    public void setMapListener(MapActionListener mapListener) {
        this.mapListener = mapListener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostActivity = getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check lets this teardown run only once, because the field is cleared at the
        // end.
        if (descriptionWebView != null) {
            descriptionWebView.stopLoading();
            descriptionWebView.onPause();
            descriptionWebView.clearCache(true);
            descriptionWebView.clearHistory();
            descriptionWebView.removeAllViews();
            descriptionWebView.destroyDrawingCache();

            // The web view is detached from its parent before destroy() is called.
            ViewGroup parent = (ViewGroup) descriptionWebView.getParent();
            if (parent != null) {
                parent.removeView(descriptionWebView);
            }

            descriptionWebView.destroy();
            descriptionWebView = null;
        }
    }

    public void bindDiningInfo(DiningListBean diningInfo){
        // A new adapter and layout manager are built on each call, so a second bind replaces the
        // list contents instead of adding to them.
        DeliFoodDetailItemAdapter detailItemAdapter = new DeliFoodDetailItemAdapter(getContext(), diningInfo.getDinnerTagList(), R.layout.item_pjdetail_layout);
        foodDetailList.setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        foodDetailList.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        foodDetailList.setAdapter(detailItemAdapter);
        // Turning off nested scrolling keeps the list from scrolling by itself inside a scrolling
        // parent.
        foodDetailList.setNestedScrollingEnabled(false);

        diningNameText.setText(diningInfo.getDiningName());
        diningAddressText.setText(TextUtils.isEmpty(diningInfo.getAddress()) ? "地址暂无" : diningInfo.getAddress());
        // The open description wins over the app show time. If both are empty, the text view keeps
        // its previous text.
        if(!TextUtils.isEmpty(diningInfo.getOpenDescription()))
            openTimeText.setText(diningInfo.getOpenDescription());
        else if(!TextUtils.isEmpty(diningInfo.getAppShowTime()))
            openTimeText.setText(diningInfo.getAppShowTime());

        // Only closed venues get the red colour, and nothing here sets it back.
        if(!diningInfo.isBusiness()){
            openTimeText.setTextColor(Color.parseColor("#EC0421"));
        }

        // With no introduction URL, the divider and the web view are both hidden.
        if(TextUtils.isEmpty(diningInfo.getIntroductionUrl())){
            // 商家简介为空
            dividerView.setVisibility(View.GONE);
            descriptionWebView.setVisibility(View.GONE);
        }
        descriptionWebView.loadUrl(diningInfo.getIntroductionUrl());

        foodDesText.setText(diningInfo.getMenuStyle());
    }

    public interface MapActionListener{
        void onNavigate(boolean isNavigation);
    }
}
