/*
 * Shows upgrade details for each member level and a list of rule summaries, both as single-column
 * lists. The parent pushes data through updateData with the current level, which limits how far
 * the upgrade adapter expands. The adapter's "more" callback opens identity checking for a result.
 * Becoming visible again records a "levelUpgrade" analytics event.
 */
package com.cyrotec.ftthemepark.membercenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseNoHttpFragment;
import com.cyrotec.ftthemepark.idcheck.IdCheckActivity;
import com.cyrotec.ftthemepark.membercenter.adapter.MemberSummaryAdapter;
import com.cyrotec.ftthemepark.membercenter.adapter.MemberUpgradeAdapter;
import com.cyrotec.ftthemepark.membercenter.mvp.MemberCenterBean.MemberBeanEntity;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;

import java.util.ArrayList;
import java.util.List;

public class MemberUpgradeFragment extends BaseNoHttpFragment implements MemberUpgradeAdapter.OnMoreClickListener{
    private RecyclerView upgradeList;
    private RecyclerView summaryList;

    /**
     * Hold the lists last given to updateData, or the empty lists that initRecyclerViews creates.
     */
    private List<MemberBeanEntity> upgrades;
    private List<String> summaries;
    private Integer lastLevel;

    private MemberUpgradeAdapter upgradeAdapter;
    private MemberSummaryAdapter summaryAdapter;

    public static MemberUpgradeFragment newInstance(){
        Bundle args = new Bundle();
        MemberUpgradeFragment fragment = new MemberUpgradeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_member_upgrade;
    }

    @Override
    public void onLogicPresenter() {
        upgradeList = (RecyclerView) rootView.findViewById(R.id.rcv_memberUpgrade);
        summaryList = (RecyclerView) rootView.findViewById(R.id.rcv_summary);
        initRecyclerViews();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            AnalyticsUtils.trackEvent(getContext(), "levelUpgrade");
        }
    }

    /**
     * Builds both adapters over fresh empty lists, then shows the data of an updateData call made
     * before they existed.
     */
    public void initRecyclerViews(){
        List<MemberBeanEntity> pendingUpgrades = upgrades;
        List<String> pendingSummaries = summaries;
        upgrades = new ArrayList<>();
        upgradeAdapter = new MemberUpgradeAdapter(getActivity(),upgrades,R.layout.item_member_upgrade,this);
        upgradeList.setLayoutManager(new GridLayoutManager(getContext(),1));
        upgradeList.setAdapter(upgradeAdapter);

        summaries = new ArrayList<>();
        summaryAdapter = new MemberSummaryAdapter(getActivity(),summaries,R.layout.item_member_summary);
        summaryList.setLayoutManager(new GridLayoutManager(getContext(),1));
        summaryList.setAdapter(summaryAdapter);

        if(lastLevel != null){
            updateData(lastLevel, pendingUpgrades, pendingSummaries);
        }
    }

    public void updateData(int currentLevel, List<MemberBeanEntity> upgrades, List<String> summaries){
        this.upgrades = upgrades;
        this.summaries = summaries;
        this.lastLevel = currentLevel;
        // Only upgradeAdapter is checked, because initRecyclerViews creates both adapters
        // together.
        if(upgradeAdapter == null) return;
        upgradeAdapter.clear();
        upgradeAdapter.addAllToLast(upgrades);
        // The expand limit is set after the data is added and before the refresh, so the redraw
        // uses the new current level.
        upgradeAdapter.setExpandLimit(currentLevel);
        upgradeAdapter.notifyDatas();

        summaryAdapter.clear();
        summaryAdapter.addAllToLast(summaries);
        summaryAdapter.notifyDatas();
    }

    @Override
    public void onClick() {
        Intent intent = new Intent(getActivity(), IdCheckActivity.class);
        intent.putExtra("from_member", true);
        // Same request code and "from_member" extra as MemberCenterFragment's card click. A result
        // code of 1 back at MemberCenterActivity reloads the level.
        startActivityForResult(intent, 0);
    }
}
