/*
 * Shows a park's performances for a chosen date in a RecyclerView, filled by
 * ServiceTimeItemListPresenter through the View contract. onLogicPresenter injects the presenter,
 * reads the park id from the arguments and installs the adapter. After that, updateDate asks the
 * presenter to load, and the presenter answers with showItems or onLoadFail. If updateDate runs
 * before injection, the date is stored but nothing is loaded. Tapping a row opens
 * ThemeShowDetailActivity for that item.
 */
package com.cyrotec.ftthemepark.servicetime;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.calendar.bean.DateBean;
import com.cyrotec.ftthemepark.servicetime.adapter.ItemShowAdapter;
import com.cyrotec.ftthemepark.servicetime.di.ServiceTimeFragmentModule;
import com.cyrotec.ftthemepark.servicetime.mvp.ItemListBean;
import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimeItemListContract;
import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimeItemListPresenter;
import com.cyrotec.ftthemepark.themeshowdetail.ThemeShowDetailActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 演出
 */

public class ShowFragment extends BaseHttpFragment implements ServiceTimeItemListContract.View{

    public static final String TAG = "ShowFragment";

    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;

    @Inject
    ServiceTimeItemListPresenter presenter;

    /**
     * Cached in onAttach. The inflate helpers and click handler use it, so they need the fragment
     * to be attached.
     */
    private Activity activity;

    /**
     * Replaced wholesale by showItems. The click handler reads this field, so positions index the
     * latest list.
     */
    private List<ItemListBean> items = new ArrayList<>();
    private ItemShowAdapter adapter;

    private String parkId;

    private DateBean selectedDate;

    private View createFootView() {
        // The parent supplies layout params only. attachToRoot is false because the adapter adds
        // the view itself.
        return activity.getLayoutInflater().inflate(R.layout.foot_view_project_number, (ViewGroup) recycle_view.getParent(), false);
    }

    public static ShowFragment newInstance(int id) {

        Bundle args = new Bundle();
        // Stored as an int. onLogicPresenter turns it into text, and parkId stays null if no
        // arguments were set.
        args.putInt("park_id", id);
        ShowFragment fragment = new ShowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private View createEmptyView() {
        View emptyView = activity.getLayoutInflater().inflate(R.layout.tip_view_no_data, (ViewGroup)recycle_view.getParent(), false);
        ImageView ivNoData = (ImageView) emptyView.findViewById(R.id.img_nodata);
        ivNoData.setImageResource(R.mipmap.ft_img_empty_perform);
        TextView content_txt = (TextView) emptyView.findViewById(R.id.content_txt);
        content_txt.setText("今日暂无演出活动，换个日期试试吧~");
        emptyView.setVisibility(View.VISIBLE);

        return emptyView;
    }

    @Override
    public void showItems(List<ItemListBean> items) {

        this.items = items;

        // Footers are cleared first, so repeated loads do not stack footers. A list with data gets
        // a footer, and an empty list gets the empty-state view.
        adapter.removeAllFooterView();
        if(this.items.size() <= 0){
            adapter.setEmptyView(createEmptyView());
        }else{
            adapter.addFooterView(createFootView());
        }

        // The date is handed over before setNewData, so the rows bind using the current date.
        adapter.setSelectedDate(selectedDate);
        adapter.setNewData(this.items);
    }

    /**
     * Left empty; the presenter comes from Dagger injection in onLogicPresenter instead.
     */
    @Override
    public void setPresenter(@NonNull BasePresenter presenter) {

    }

    public void updateDate(String parkId,DateBean date){
        selectedDate = date;
        // Presenter is null until onLogicPresenter has run. An earlier call records the date only.
        if(presenter != null){
            presenter.loadItems(parkId,date);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_show_active;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        activity = getActivity();
    }

    @Override
    public void onDetachView() {
        // Assumes injection already happened; presenter is only set in onLogicPresenter.
        presenter.unBindPresent();
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        showToastCenter(errorBean.getErrMessage());
    }

    @Override
    public void onLogicPresenter() {

        // Injection comes first so presenter exists before any updateDate call. The module
        // receives this fragment as its view.
        getApiServiceComponent().parkServiceTimeComponent(new ServiceTimeFragmentModule(this))
                .inject(this);

        if(getArguments() != null)
            parkId = getArguments().getInt("park_id") + "";

        recycle_view.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ItemShowAdapter(R.layout.item_project_number,items);

        recycle_view.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter,view,position) ->{
            // Passes the item id, park id and performance name of the tapped row.
            ThemeShowDetailActivity.start(activity,items.get(position).getId() + "",parkId + "",
                    items.get(position).getPerformName());
        });
    }
}
