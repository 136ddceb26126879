/*
 * Shows a two-column grid of park shop items, optionally headed by a picture banner, inside the
 * list view that BaseRefreshFragment provides. The host activity must implement
 * OnRefreshLoadListener. Refresh and load-more callbacks from the base class are forwarded to it,
 * and it sends results back through setRecycleView and loadOver. The first setRecycleView call
 * creates the adapter and later calls append to it, until clearAdapter drops it so the next call
 * starts a new list. Once a banner exists, it turns pages automatically between onResume and
 * onStop.
 */
package com.cyrotec.ftthemepark.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.activity.ShopParkDetailActivity;
import com.cyrotec.ftthemepark.adapter.ShopParkAdapter;
import com.cyrotec.ftthemepark.adapter.UrlBannerHolder;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.base.fragment.BaseRefreshFragment;
import com.cyrotec.ftthemepark.callback.OnRefreshLoadListener;
import com.lfp.lfp_base_recycleview_library.BaseEvent;
import com.lfp.lfp_base_recycleview_library.anim.ScaleInRightAnimator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ShopParkFragment extends BaseRefreshFragment {

    /**
     * Read from the arguments in onLogicPresenter and sent to the detail screen with every item
     * click.
     */
    String parkId;
    private String tmUrl;

    /**
     * Stays null until setRecycleView receives a non-empty picUrl, so the lifecycle methods check
     * it before use.
     */
    private ConvenientBanner mConvenientBanner;

    /**
     * Null before the first page and again after clearAdapter; setRecycleView uses this to decide
     * whether to create the adapter or append to it.
     */
    ShopParkAdapter adapter;
    /**
     * The host activity, captured in onAttach; it receives refresh and load-more requests.
     */
    OnRefreshLoadListener mRefresh;

    /**
     * parkId and tmUrl are stored and read back in onLogicPresenter under
     * the same "params1"/"params2" keys.
     */
    public static ShopParkFragment newInstance(String parkId, String tmUrl) {

        ShopParkFragment fragment = new ShopParkFragment();
        Bundle args = new Bundle();
        args.putString("params1",parkId);
        args.putString("params2",tmUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRefreshView() {

    }

    @Override
    public boolean enableRefresh() {
        return false;
    }

    @Override
    public void onLoadView(int showStyle) {

    }

    @Override
    public void onLogicPresenter() {

        // getArguments() is non-null only when the fragment was built through newInstance, so
        // creating it any other way makes this line throw.
        parkId = getArguments().getString("params1");
        tmUrl = getArguments().getString("params2");

        // The animator and two-column layout manager are set before any adapter exists, so
        // setRecycleView only needs to attach the adapter.
        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new GridLayoutManager(getActivity(), 2));
    }

    @Override
    public void onTipContent(TipBean mTipBean) {

    }


    /**
     * Takes one page of items, each a map from field name to value, plus a "|"-separated list of
     * banner picture URLs that may be empty or null.
     */
    public void setRecycleView(List<HashMap<String, String>> mUrlsList,String picUrl){


        List<Object> headers = new ArrayList<>();

        // The banner is rebuilt on every call, but it becomes a header only when the adapter is
        // created here; on later pages the headers list is not used.
        initBanner(picUrl);

        if(!TextUtils.isEmpty(picUrl)){
            headers.add(mConvenientBanner);
        }

        // For example, the first call with picUrl "a.jpg|b.jpg" creates an adapter with the banner
        // as its one header, and a second call only appends its items after those already shown.
        if(adapter == null){
            adapter = new ShopParkAdapter(getActivity(), mUrlsList, R.layout.item_shoppark,null,headers,null);
            ultraPullRefreshView.getRecyclerView().setAdapter(adapter);

        }else{
            // notifyDataSetChanged redraws the whole list rather than only the appended range.
            adapter.addAllToLast(mUrlsList);
            adapter.notifyDataSetChanged();
        }

        onEnd();
        // The listener is replaced on every call, and each click reads the current parkId at click
        // time.
        adapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {

            @Override
            public void onItemClick(View v, Object value, int position) {
                Intent intent = new Intent(getActivity(), ShopParkDetailActivity.class);
                intent.putExtra("parkId", parkId);
                // The clicked value is cast back to the map type of the list, and its "id" entry
                // is passed to the detail screen, or null if the map has no "id".
                intent.putExtra("itemId", ((HashMap<String, String>) value).get("id"));
                startActivity(intent);
            }
        });

    }

    /**
     * After clear empties it, the adapter is dropped, so the next setRecycleView call builds a new
     * one with a new header list.
     */
    public void clearAdapter() {
        if(adapter != null) {
            adapter.clear();
            adapter = null;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        //开始自动翻页
        if(mConvenientBanner!=null){
            mConvenientBanner.startTurning(2000);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        //停止自动翻页
        if(mConvenientBanner!=null){
            mConvenientBanner.stopTurning();
        }
    }

    /**
     * Does nothing for an empty or null picUrl, so any banner built earlier stays in
     * mConvenientBanner.
     */
    private void initBanner(String picUrl) {

        if (!TextUtils.isEmpty(picUrl)) {

            // The URLs are split on "|". For example, "a.jpg|b.jpg" gives two pages and a single
            // URL with no separator gives one.
            List<String> urls = Arrays.asList(picUrl.split("\\|"));

            mConvenientBanner = new ConvenientBanner(getActivity());
            //设置banner图片高度
            mConvenientBanner.setMinimumHeight(300);
            // The indicator array lists the unselected page drawable first and the focused one
            // second.
            mConvenientBanner.setPages(
                    new CBViewHolderCreator<UrlBannerHolder>() {
                        @Override
                        public UrlBannerHolder createHolder() {
                            return new UrlBannerHolder();
                        }
                    }, urls).setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setCanLoop(true);//设置是否自动翻页
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws when the fragment is attached rather than later inside onRefresh, so a host
        // without the listener is caught at once.
        if (context instanceof OnRefreshLoadListener)
            mRefresh = (OnRefreshLoadListener) context;
        else
            throw new RuntimeException(context.toString()+" must implement DataDelegate");

    }

    @Override
    public void onRefresh(RecyclerView recyclerView) {
        super.onRefresh(recyclerView);
        mRefresh.onRefresh();
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        super.onLoadMore(recyclerView);
        // The host answers a load-more request by calling setRecycleView with the next page and
        // then loadOver.
        mRefresh.onLoadMore(0);
    }

    /**
     * Called by the host to pass hasMore straight to the refresh view after a page has loaded.
     */
    public void loadOver(boolean hasMore){
        ultraPullRefreshView.loadOver(hasMore);
    }
}
