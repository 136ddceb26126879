/*
 * Lists theme shows in a single-column list and opens a show's detail screen when one is tapped.
 * onLogicPresenter sets up the list, and the caller supplies the rows through bindData; the
 * fragment makes no requests itself. Each row is a string map, and its "id" and "performName"
 * entries are passed on to the detail activity.
 */
package com.cyrotec.ftthemepark.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.activity.ThemeShowDetailActivity;
import com.cyrotec.ftthemepark.adapter.ThemeShowAdapter;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.base.fragment.BaseRefreshFragment;
import com.lfp.lfp_base_recycleview_library.BaseEvent;
import com.lfp.lfp_base_recycleview_library.anim.ScaleInRightAnimator;

import java.util.HashMap;
import java.util.List;

public class ThemeShowFragment extends BaseRefreshFragment {


    ThemeShowAdapter adapter;

    /**
     * Set to the host activity in onLogicPresenter and used as the Intent context for item clicks.
     */
    Context mContext;

    public static ThemeShowFragment newInstance(String param1, String param2) {

        ThemeShowFragment fragment = new ThemeShowFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public boolean enableRefresh() {
        return false;
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }


    @Override
    public void onRefreshView() {

    }

    @Override
    public void onLoadView(int showStyle) {

    }

    @Override
    public void onTipContent(TipBean mTipBean) {

    }

    @Override
    public void onLogicPresenter() {
        mContext = getActivity();

        setRecycleView();
    }

    private void setRecycleView(){
        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    public void bindData(List<HashMap<String, String>> data){

        // Each call builds a new adapter, so the given rows replace the shown list rather than
        // being added to it.
        adapter = new ThemeShowAdapter(getActivity(), data, R.layout.item_theme_show);
        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {

            @Override
            public void onItemClick(View v, Object value, int position) {
                // Rows are the same maps given to bindData, so a missing key puts a null extra on
                // the Intent.
                HashMap<String, String> maps = (HashMap<String, String>) value;
                Intent intent = new Intent(mContext, ThemeShowDetailActivity.class);
                intent.putExtra("performId",maps.get("id"));
                intent.putExtra("performName",maps.get("performName"));
                startActivity(intent);
            }
        });
        onEnd();
    }
}
