/*
 * Lists the benefits of each member level in a single-column list. The parent pushes the loaded
 * levels through setBenefits. Each time a tab switch makes this fragment visible again, it records
 * a "levelInterest" analytics event.
 */
package com.cyrotec.ftthemepark.membercenter;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseNoHttpFragment;
import com.cyrotec.ftthemepark.membercenter.adapter.MemberRightsAdapter;
import com.cyrotec.ftthemepark.membercenter.mvp.MemberCenterBean.MemberBeanEntity;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;

import java.util.List;

public class MemberRightsFragment extends BaseNoHttpFragment{
    private RecyclerView recyclerView;

    /**
     * Last list given to setBenefits. When data arrives before the view exists, initRecyclerView
     * builds the adapter from this list.
     */
    private List<MemberBeanEntity> benefits;
    private MemberRightsAdapter adapter;

    public static MemberRightsFragment newInstance(){
        Bundle args = new Bundle();
        MemberRightsFragment fragment = new MemberRightsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_member_rights;
    }

    @Override
    public void onLogicPresenter() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rcv_memberRights);
        initRecyclerView();
    }

    public void initRecyclerView(){
        adapter = new MemberRightsAdapter(getActivity(),benefits,R.layout.item_member_rights);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        recyclerView.setAdapter(adapter);
    }

    public void setBenefits(List<MemberBeanEntity> benefits){
        this.benefits = benefits;
        // Before onLogicPresenter has built the adapter, only the field is updated, and the list
        // reaches the screen when the adapter is created from it.
        if(adapter == null) return;
        adapter.clear();
        adapter.addAllToLast(benefits);
        adapter.notifyDatas();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires on hide and show transactions such as the parent's tab switch, not
        // on the first add.
        if(!hidden){
            AnalyticsUtils.trackEvent(getContext(), "levelInterest");
        }
    }
}
