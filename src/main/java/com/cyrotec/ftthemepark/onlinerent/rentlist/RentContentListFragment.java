/*
 * Shows the rental items of one item type as a refreshable list inside the parent
 * RentListFragment. It never loads data itself: requestData asks the parent, which was set by
 * bindParent, to load both the rent list and the delay list for this fragment's itemTypeId. The
 * parent then passes the results back through showRentList and bindDelayList. The two results can
 * arrive in either order, so the delay list is kept in delayList and merged into the rent entries
 * with the same id whenever either one arrives. bindParent must be called before onLogicPresenter
 * runs, or no request is ever made.
 */
package com.cyrotec.ftthemepark.onlinerent.rentlist;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseNoHttpFragment;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.RentListDetailActivity;
import com.cyrotec.ftthemepark.onlinerent.rentlist.adapter.RentListAdapter;
import com.cyrotec.ftthemepark.onlinerent.rentlist.mvp.RentDelayListBean;
import com.cyrotec.ftthemepark.onlinerent.rentlist.mvp.RentListBean;
import com.lfp.lfp_base_recycleview_library.refresh.headview.NomalCircleRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class RentContentListFragment extends BaseNoHttpFragment implements View.OnClickListener {


    @BindView(R.id.rcv_rent)
    RecyclerView rcv_rent;

    @BindView(R.id.refresh_rent)
    SmartRefreshLayout refresh_rent;

    private RentListFragment parentFragment;


    private View headView;

    private RentListAdapter adapter;

    /**
     * Starts empty so the adapter built in initView has a list to show; showRentList replaces it
     * with the loaded list.
     */
    private List<RentListBean> rentList = new ArrayList<>();

    /**
     * Null means no delay data has been received since the last refresh; requestData resets it to
     * null.
     */
    private List<RentDelayListBean> delayList = null;

    private String parkName="";
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_rent_list_content;
    }

    /**
     * Set by bindParent; the parent reads it back through getItemTypeId when it builds the
     * requests for this page.
     */
    private long itemTypeId;

    /**
     * 初始化
     */
    private void initView() {
        //设置 SmartRefreshLayout
        refresh_rent.setRefreshHeader(new NomalCircleRefreshHeader(getActivity()));

        // The pull-to-refresh callback registered below reloads by calling requestData.
        refresh_rent.setReboundDuration(500);
        refresh_rent.setEnableLoadMore(true);
        refresh_rent.setOnRefreshListener(refreshLayout -> requestData());

        adapter = new RentListAdapter(getContext(), rentList, R.layout.item_rent_layout);
        rcv_rent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rcv_rent.setAdapter(adapter);
        // Only entries with status 1, 2 or 3 open the detail screen; a tap on any other status
        // does nothing. The park id is passed as a string, and the park name comes from the
        // fragment arguments.
        adapter.setOnItemClickListener((view, o, position) -> {
            RentListBean bean = (RentListBean) o;
            int statusInt = bean.getStatus();
            if (statusInt == 1 || statusInt == 2 || statusInt == 3) {
                RentListDetailActivity.launch(getActivity(), bean.getId(), bean.getParkId() + "", parkName);
            }
        });

    }

    /**
     * Without a bound parent nothing is requested and delayList is left as it is.
     */
    protected void requestData() {
        if(parentFragment!=null){
            parentFragment.refreshItem(this);
            // Cleared so that the next showRentList does not merge delay data from an earlier load
            // into the new list.
            delayList = null;
        }
    }

    @Override
    public void onLogicPresenter() {
        // parkName falls back to "" when the argument is missing; initView must run before
        // requestData because showRentList skips all display work while adapter is null.
        if(getArguments()!=null){
            parkName = getArguments().getString("parkName", "");
        }
        initView();
        requestData();
    }

    public static RentContentListFragment newInstance(String parkName){
        Bundle arguments = new Bundle();
        RentContentListFragment fragment = new RentContentListFragment();
        arguments.putString("parkName",parkName);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Must be called before the fragment is shown; it supplies both the object that loads the data
     * and the item type to filter by.
     */
    public void bindParent(RentListFragment fragment,long typeId){
        parentFragment = fragment;
        itemTypeId = typeId;
    }

    /**
     * Ends the refresh, marks the adapter as failed and redraws it; the error details are not
     * used.
     */
    public void onLoadError(ErrorBean errorBean) {
        refresh_rent.finishRefresh();
        adapter.setLoadError(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * 绑定租赁品延迟box列表数据。如果fragment中有数据，则bindList后还需要更新UI
     */
    public void bindDelayList(List<RentDelayListBean> list){
        // The list is stored even when it is null or empty, so a later showRentList sees the
        // current state.
        delayList = list;
        if(delayList==null||delayList.isEmpty()||rentList==null){
            return ;
        }
        // Every delay entry is compared with every rent entry, and each rent entry with the same
        // id is updated. For example, a delay entry with id 7 overwrites the prices, status and
        // status text of rent entry 7 and appends its tags.
        for (RentDelayListBean delayBean: delayList) {
            for (RentListBean rentBean: rentList) {
                if (delayBean.getId() == rentBean.getId()) {
                    rentBean.setDayPrice(delayBean.getDayPrice());
                    rentBean.setHourPrice(delayBean.getHourPrice());
                    rentBean.addTagList(delayBean.getTagList());
                    rentBean.setStatus(delayBean.getStatus());
                    rentBean.setStatusStr(delayBean.getStatusStr());
                }
            }
        }
        adapter.setDataList(rentList);
        adapter.notifyDataSetChanged();
    }

    public void showErrorTip(ErrorBean errorBean){
        refresh_rent.finishRefresh();
        showSnackbarTip(errorBean.getErrMessage());
        errorBean.getErrCode();
    }


    /**
     * The list is stored before the adapter check, so a result that arrives before initView is
     * kept in rentList but not displayed.
     */
    public void showRentList(List<RentListBean> list) {
        rentList = list;
        if (adapter == null) {
            return ;
        }
        refresh_rent.finishRefresh();
        if(list==null||list.isEmpty()){//没有租赁品数据
            // The guard adds the "no data" header only once, even when empty results arrive one
            // after another.
            if (!adapter.isHeadViews()) {
                headView = LayoutInflater.from(getActivity()).inflate(R.layout.store_no_data_head, null);
                adapter.addSingleHeadView(headView);
            }
            adapter.setDataList(list);
            adapter.notifyDataSetChanged();
        }else{
            adapter.setDataList(list);
            adapter.notifyDataSetChanged();

            //看看有无box数据
            if(delayList!=null ){
                bindDelayList(delayList);
            }

            // Removes the header left over from an earlier empty result now that there are items.
            if (adapter.isHeadViews()) {
                adapter.removeSingleHeadView(headView);
            }
        }
    }

    public long getItemTypeId() {
        return itemTypeId;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }
}
