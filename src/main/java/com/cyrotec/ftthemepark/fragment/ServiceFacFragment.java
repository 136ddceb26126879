/*
 * Shows groups of service items in an expandable list and keeps at most one group open at a time.
 * The fragment loads nothing itself; callers pass the groups to bindUI once the view exists.
 */
package com.cyrotec.ftthemepark.fragment;

import android.os.Bundle;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.adapter.ExpandRentAdapter;
import com.cyrotec.ftthemepark.base.fragment.BaseFragment;
import com.cyrotec.ftthemepark.bean.gson.ExpandRentBean;

import java.util.List;

public class ServiceFacFragment extends BaseFragment{

    @BindView(R.id.expand_listview)
    ExpandableListView expand_listview;


    public static ServiceFacFragment newInstance(String tag1, String tag2){
        ServiceFacFragment serviceFacFragment = new ServiceFacFragment();
        Bundle bundle = new Bundle();
        serviceFacFragment.setArguments(bundle);
        return serviceFacFragment;
    }

    @Override
    public void onLogicPresenter() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_service_fac;
    }

    public void bindUI(List<ExpandRentBean> data){

        // Before the view is bound this call does nothing, so data passed too early is dropped and
        // is not shown later.
        if(expand_listview != null){
            ExpandRentAdapter adapter = new ExpandRentAdapter(data, getActivity());
            expand_listview.setAdapter(adapter);
            // Accordion behaviour: with 3 groups, expanding group 1 collapses groups 0 and 2.
            expand_listview.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                @Override
                public void onGroupExpand(int groupPosition) {
                    // 获取组总数
                    int count = expand_listview.getExpandableListAdapter().getGroupCount();
                    // The loop skips only the group being expanded, so it stays open.
                    for (int i = 0; i < count; i++) {
                        if (groupPosition != i)
                            expand_listview.collapseGroup(i);//折叠
                    }
                }
            });
        }

    }

}
