/*
 * Shows a fixed list of routes as a numbered timeline, with no refresh or paging. newInstance
 * stores the list in the fragment arguments. onLogicPresenter reads it back, copies it into
 * dataList and binds a TimeLineAdapter. When the list is null or empty, it binds an empty adapter
 * and raises a no-data tip instead. Taps are forwarded to the host activity, which onAttach
 * requires to implement OnContentListener.
 */
package com.cyrotec.ftthemepark.play.playcontent;

import android.content.Context;
import android.os.Bundle;
import android.view.animation.OvershootInterpolator;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.base.fragment.BaseRefreshFragment;
import com.cyrotec.ftthemepark.map.intelligencemap.mvp.RouteDetailBean;
import com.cyrotec.ftthemepark.play.playcontent.adapter.TimeLineAdapter;
import com.lfp.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.lfp.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.ArrayList;

public class PlayContentFragment extends BaseRefreshFragment<RouteDetailBean> {
    /**
     * These extra keys are shared with the activity. Only CONTENT_KEY is written by newInstance;
     * the activity reads the title and park id keys from its own intent.
     */
    public final static String TITLE_KEY = "title";
    public final static String CONTENT_KEY = "content";
    public final static String PARK_ID_KEY = "park_Id";

    public final static String TAG = PlayContentFragment.class.getSimpleName();

    private OnContentListener listener;

    private TimeLineAdapter adapter;

    public static PlayContentFragment newInstance(ArrayList<RouteDetailBean> content) {
        Bundle bundle = new Bundle();
        PlayContentFragment projectContentFragment = new PlayContentFragment();
        bundle.putParcelableArrayList(CONTENT_KEY, content);
        projectContentFragment.setArguments(bundle);
        return projectContentFragment;
    }

    @Override
    public void onLogicPresenter() {
        Bundle argument = getArguments();
        ArrayList<RouteDetailBean> content = argument.getParcelableArrayList(CONTENT_KEY);
        onEnd();

        if(content!=null&&content.size()>0)
        {
            dataList.addAll(content);

            adapter = new TimeLineAdapter(getContext(),dataList,R.layout.item_main_recy);
            ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
            // On an item click, the bound object is cast back to RouteDetailBean and handed to the
            // host listener captured in onAttach.
            adapter.setOnItemClickListener((view, object, position) -> listener.onContentClick((RouteDetailBean) object));

        }
        else
        {
            adapter = new TimeLineAdapter(getContext(),dataList,R.layout.item_main_recy);
            // Even with nothing to show, loading is marked over and an empty adapter is still
            // attached, because onTipContent sets the empty view on that adapter.
            ultraPullRefreshView.loadOver(true);
            ultraPullRefreshView.getRecyclerView().setAdapter(adapter);

            setTipInfo(getString(R.string.no_data_str),"", TipBean.DataStatus.NO_DATA);
        }

    }

    @Override
    public void onTipContent(TipBean tipBean) {
        onEnd();

        //在此显示没有数据时的页面
        adapter.setEmptyView(addTipView());
        setEmptyIv(R.mipmap.ft_img_empty_project);
        adapter.setTipContent(tipBean);
        adapter.notifyDatas();
    }

    @Override
    public void onLoadView(int page) {

    }

    @Override
    public void onRefreshView() {

    }

    @Override
    public boolean enableLoadMore() {
        // Load-more and refresh are both switched off, which is why onLoadView and onRefreshView
        // are left empty.
        return false;
    }

    @Override
    public boolean enableRefresh() {
        return false;
    }

    @Override
    public void onDetachView() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnContentListener) {
            listener = (OnContentListener) context;
        } else {
            // Throwing here makes a host that lacks the interface fail at attach time rather than
            // on the first tap.
            throw new RuntimeException(context.toString()
                    + " must implement OnContentListener");
        }
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        ultraPullRefreshView.getRecyclerView().setItemAnimator(
                new ScaleInRightAnimator(new OvershootInterpolator(1f))
        );
        ultraPullRefreshView.getRecyclerView()
                .setLayoutManager(new WrapContentLinearLayoutManager(getContext()));

    }


    public interface OnContentListener {
        void onContentClick(RouteDetailBean contentBean);
    }
}
