/*
 * Pull-to-refresh list fragment built on UltraPullRefreshView. The first onCreateView builds the
 * view from overridable hooks (animation file, status strings, whether refresh and load-more are
 * on), caches its root and sets the background. Every call then binds ButterKnife to that root.
 * Pulling down calls onRefreshView and reaching the end calls onLoadView; subclasses fill dataList
 * and call onEnd to stop the indicators. Footer and tip views are inflated once and cached, and
 * setTipInfo passes a TipBean to onTipContent.
 */
package com.cyrotec.ftthemepark.base.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;
import com.lfp.lfp_base_recycleview_library.loadmore.RefreshListener;
import com.lfp.lfp_base_recycleview_library.refresh.UltraPullRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * 这个是用于列表刷新加载更多的
 */

public abstract class BaseRefreshFragment<T> extends BaseNoFragment implements RefreshListener{

    public static final int FIRST_PAGE = 1;

    @BindView(R.id.load_progress)
    protected ContentLoadingProgressBar load_progress;

    protected View rootView;

    protected Unbinder mUnbinder;

    protected int type = 0;

    public List<T> dataList;

    protected UltraPullRefreshView ultraPullRefreshView;


    protected View footerView;


    /**
     * Reads every hook once, so overrides must already return their final values when the first
     * onCreateView runs; this fragment is registered as the refresh and load-more listener.
     */
    private void initView(){

        UltraPullRefreshView.Builder builder = new UltraPullRefreshView.Builder();
        builder.setRefreshAnimPath(refreshAnimPath());
        builder.setRefreshCompleteStr(refreshCompleteStr());
        builder.setReleaseRefreshStr(releaseRefreshStr());
        builder.setPullDownRefreshStr(pullDownRefreshStr());
        builder.setLoadingStr(loadingStr());
        builder.setEnableRefresh(enableRefresh());
        builder.setEnableLoadMore(enableLoadMore());
        builder.setContext(this.getContext());
        builder.setListener(this);

        ultraPullRefreshView = builder.builder();
    }

    public View addFootView(String btnTxt){
        if (footerView == null){
            // Inflated against the recycler's parent for layout params but not attached; the
            // caller decides where to add it.
            footerView = LayoutInflater.from(this.getContext()).inflate(R.layout.footer_re_view, (ViewGroup) ultraPullRefreshView.getRecyclerView().getParent(),false);
            TextView look_btn = (TextView) footerView.findViewById(R.id.look_btn);
            // The button text is applied only on this first inflation; later calls return the
            // cached footer with its original text.
            look_btn.setText(btnTxt);

            return footerView;
        }else {

            return footerView;
        }
    }

    /**
     * Default animation file name handed to the builder; the empty strings below are the defaults
     * for the status texts.
     */
    public String refreshAnimPath(){
        return "data_refresh.json";
    }

    public String refreshCompleteStr(){
        return "";
    }

    public String pullDownRefreshStr(){
        return "";
    }

    public String releaseRefreshStr(){
        return "";
    }

    public String loadingStr(){
        return "";
    }

    public boolean enableRefresh(){
        return true;
    }

    public boolean enableLoadMore(){
        return true;
    }


    /**
     *
     * 第一阶段
     *
     * 对ptrframelayout封装
     */
    public void initRecyclerView(){

        // Setting rootView here is what makes later onCreateView calls skip rebuilding.
        rootView = ultraPullRefreshView.getRootView();
        rootView.setBackgroundColor(getResources().getColor(R.color.f7f7f7));
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (rootView == null){
            initView();
            initRecyclerView();
        }

        // Binding happens on every onCreateView, including when the cached root is reused.
        mUnbinder = ButterKnife.bind(this,rootView);
        return rootView;
    }








    /**
     * Has an effect only after addTipView has created mTipView.
     */
    public void setEmptyIv(int resId){
        if (mTipView != null){
            ImageView img_nodata = (ImageView) mTipView.findViewById(R.id.img_nodata);
            img_nodata.setImageResource(resId);
        }
    }

    public void setSecondText(String msg){
        if (mTipView != null){
            TextView content_tip_txt = (TextView) mTipView.findViewById(R.id.content_tip_txt);

            // An empty or null message hides the second line instead of showing blank text.
            if (TextUtils.isEmpty(msg)){
                content_tip_txt.setVisibility(View.GONE);
            }else {
                content_tip_txt.setVisibility(View.VISIBLE);
                content_tip_txt.setText(msg);
            }
        }
    }
    private View mTipView;
    public View addTipView(){
        if (mTipView == null){
            // Created once and reused afterwards, like the footer.
            mTipView = LayoutInflater.from(this.getContext()).inflate(R.layout.tip_view_group,(ViewGroup)ultraPullRefreshView.getRecyclerView().getParent(),false);
        }
        return mTipView;
    }

    /**
     * The older screens' form: a network error comes before the login prompt.
     */
    public void setTipInfo(String mTipStrInfo, String mBtnTxt, boolean isException, boolean isNeedLogin){
        setTipInfo(mTipStrInfo, mBtnTxt, isException ? TipBean.DataStatus.NO_NET
                : isNeedLogin ? TipBean.DataStatus.NO_LOGIN : TipBean.DataStatus.NO_DATA);
    }

    public void setTipInfo(String mTipStrInfo,String mBtnTxt,TipBean.DataStatus mDataStatus){

        TipBean tipBean = new TipBean();
        tipBean.setContent(mTipStrInfo);
        tipBean.setBtnTxt(mBtnTxt);
        tipBean.setDataStatus(mDataStatus);

        onTipContent(tipBean);

        ultraPullRefreshView.getPtrFrameLayout().setEnableLoadMore(false);
    }


    public abstract void onTipContent(TipBean mTipBean);


    @Override
    public void onDetach() {
        super.onDetach();
        // Unbinding here clears load_progress; super.onDetach has already run onDetachView and
        // cleared the delegate.
        mUnbinder.unbind();
        mUnbinder = null;
        mDataErrDelegate = null;
    }


    /**
     * Stops the progress bar and ends both the refresh and the load-more state, whichever was
     * active.
     */
    public void onEnd(){
        load_progress.hide();
        ultraPullRefreshView.endRefresh();
        ultraPullRefreshView.endLoadMore();
        ultraPullRefreshView.getPtrFrameLayout().setEnableLoadMore(true);
    }





    /**
     *
     * 刷新
     *
     * 第二阶段
     */
    public abstract void onRefreshView();


    @Override
    public void onRefresh(RecyclerView baseAdapter) {

        onRefreshView();
    }

    /**
     *
     * 加载更多
     *
     * 第三阶段
     */

    public abstract void onLoadView(int pageNo);



    @Override
    public void onLoadMore(RecyclerView baseAdapter){
        // The recycler's adapter must be a BaseRecyclerViewAdapter, otherwise the cast throws.
        final BaseRecyclerViewAdapter adapter = (BaseRecyclerViewAdapter) baseAdapter.getAdapter();

        adapter.setLoadFooter(0);

        // With header views, one extra position is added to the scroll target: 10 items with a
        // header scroll to 11, and without a header to 10.
        if (adapter.isHeadViews()){
            ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(adapter.getItemCount()+1);
        }else {
            ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(adapter.getItemCount());
        }


        // The argument is the last index of dataList, so 20 loaded items give 19 and an empty list
        // gives -1.
        onLoadView(dataList.size() - 1);

    }



}
