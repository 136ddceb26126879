/*
 * Shows a pull-to-refresh list of recommended routes for one park. It loads them in a single
 * request: refresh is enabled, load-more is disabled, and auto refresh is switched on in
 * onLogicPresenter. The presenter pushes results into showRout and errors into onLoadFail; both
 * drive the adapter's data and its tip or empty view. A tap on a row goes to the host activity,
 * which must implement RouteListener and is captured in onAttach. The park id travels through the
 * fragment arguments, from newInstance to onCreate.
 */
package com.cyrotec.ftthemepark.discovery.recommandlist;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseRefreshFragment;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendRoutBean;
import com.cyrotec.ftthemepark.discovery.recommandlist.adapter.RecommendRoutAdapter;
import com.cyrotec.ftthemepark.discovery.recommandlist.presenter.RecommendRoutContract;

/**
 * 推荐路线
 */
public class RecommendRoutFragment extends BaseRefreshFragment<RecommendRoutBean.RecommendRouteEntity> implements RecommendRoutContract.View, View.OnClickListener{

    private RecommendRoutAdapter adapter;
    private RecommendRoutContract.Presenter presenter;
    private Context context;
    private RecyclerView recyclerView;
    /**
     * Set in onAttach; the item click handler in initRecyclerView depends on it.
     */
    private RouteListener listener;

    public static final String PARK_ID_KEY = "parkId";
    private String parkId;

    public static final String TAG = RecommendRoutFragment.class.getSimpleName();

    /**
     * Puts the park id under PARK_ID_KEY, so onCreate restores it even when the fragment is
     * recreated from its arguments.
     */
    public static RecommendRoutFragment newInstance(String parkId)
    {
        RecommendRoutFragment fragment = new RecommendRoutFragment();

        Bundle bundle = new Bundle();
        bundle.putString(PARK_ID_KEY,parkId);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void setPresenter(@NonNull RecommendRoutContract.Presenter presenter) {
        // Rejects a null presenter at once, so a wiring error fails here rather than on the first
        // refresh.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void hideLoading() {
        dismiss();
        onEnd();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();

        // The list background is set on the root view of the refresh container, not on the
        // RecyclerView.
        ultraPullRefreshView.getRootView().setBackgroundResource(R.color.color_background);

        recyclerView = ultraPullRefreshView.getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        adapter = new RecommendRoutAdapter(getContext(),dataList,R.layout.item_recommend_rout_list);
        adapter.setClickListener(this);
        // Each row's entity is cast back from the generic bean. Its numeric id is sent as a
        // string, together with the route name and intro.
        adapter.setOnItemClickListener((v, bean, i) -> {
            RecommendRoutBean.RecommendRouteEntity entity = (RecommendRoutBean.RecommendRouteEntity) bean;
            listener.onRouteSelected(entity.getRouteName(),entity.getRouteIntro(),String.valueOf(entity.getId()));
        });

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;

        // Fails fast when the host cannot receive route selections, so a tap can never reach a
        // missing listener.
        if (!(context instanceof RouteListener)) {
            throw new RuntimeException(context.toString()
                    + "must implement RoutListener");
        }

        listener = (RouteListener)context;
    }

    @Override
    public void onClick(View view) {
        // Only the retry button on the tip view is handled. It shows the wait dialog first and
        // then refreshes; hideLoading later closes that dialog.
        if (view.getId() == R.id.net_btn){
            //网络异常的点击事件
            // 显示dialog
            String message = getResources().getString(R.string.wait_str);

            show(message);

            // get data
            onRefreshView();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();

        if (bundle != null){
            parkId = bundle.getString(PARK_ID_KEY);
        }
    }

    @Override
    public void onDetachView() {
        // After this the presenter is null, so refresh and retry must not run once the view is
        // detached.
        presenter.unBindPresent();
        presenter = null;
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        switch (errorBean.getErrCode()){
            // Shows the NO_NET tip with the click-to-refresh text and leaves the adapter's data
            // flag unchanged.
            case -1999999:
                setTipInfo(getString(R.string.tip1_str), getString(R.string.click_refresh_str), TipBean.DataStatus.NO_NET);
                break;
            case -3:
                //无数据
                adapter.setHasData(false);
                ultraPullRefreshView.loadOver(true);

                setTipInfo(getString(R.string.recommend_rout_no_data),"", TipBean.DataStatus.NO_DATA);
                break;
            default:
                // Unknown codes show the server message as a no-data tip and are also passed to
                // the activity's onError, which can close the screen.
                adapter.setHasData(false);
                ultraPullRefreshView.loadOver(true);

                setTipInfo(errorBean.getErrMessage(),"", TipBean.DataStatus.NO_DATA);

                mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
                break;
        }
    }

    @Override
    public void onLoadView(int offset) {

    }

    @Override
    public void onLogicPresenter() {
        ultraPullRefreshView.enableAutoRefresh(true);
    }

    @Override
    public void onRefreshView() {
        // Every refresh sends the park id with the fixed values 1 and 100. No load-more request
        // exists, so this one call fills the whole list.
        presenter.loadRecommendRout(parkId,1,100);
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public boolean enableRefresh() {
        return true;
    }

    @Override
    public void onTipContent(TipBean tipBean) {
        // The empty view, image and second text are set before the tip content, so the notify
        // below redraws with everything in place.
        adapter.setEmptyView(addTipView());

        setEmptyIv(R.mipmap.ft_img_empty_rout);
        setSecondText(getString(R.string.recommend_rout_no_data_tip));

        adapter.setTipContent(tipBean);
        adapter.notifyDatas();
    }

    @Override
    public String refreshAnimPath() {
        return "data_walk_refresh.json";
    }

    @Override
    public void showRout(RecommendRoutBean recommendRoutBean) {
        // A null list and an empty list are handled the same way as error -3: the no-data tip is
        // shown and loading is marked over.
        if (recommendRoutBean.getList() == null || recommendRoutBean.getList().isEmpty()){
            adapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);

            setTipInfo(getString(R.string.recommend_rout_no_data),"", TipBean.DataStatus.NO_DATA);
        }else{
            adapter.setHasData(true);

            // Both lists are cleared before the new routes are added, so a refresh replaces the
            // rows instead of appending to them. loadOver(false) keeps the list open.
            dataList.clear();
            adapter.clear();
            adapter.notifyDatas();

            ultraPullRefreshView.loadOver(false);

            dataList.addAll(recommendRoutBean.getList());
            adapter.addAllToLast(recommendRoutBean.getList());
        }
    }

    /**
     * Implemented by the host activity, which turns a selected route into a screen launch.
     */
    interface RouteListener{
        void onRouteSelected(String title,String descet,String pathId);
    }
}
