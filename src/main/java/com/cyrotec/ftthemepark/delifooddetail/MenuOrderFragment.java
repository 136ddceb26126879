/*
 * Shows a restaurant's menu as a vertical list and switches between the list, a no-network layout
 * and a no-data layout. The host must call setBottomPadding, setAdapterListener and
 * setRetryListener before onLogicPresenter runs, because initViews and initRecycler read those
 * fields then. Once the views exist, bindFoodData merges or replaces the shared foodList, turns
 * quantity editing on only when the food can be sold and the current time is within opening hours,
 * and reports the list to the adapter listener. showErrorState chooses which empty-state layout is
 * visible.
 */
package com.cyrotec.ftthemepark.delifooddetail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseNoHttpFragment;
import com.cyrotec.ftthemepark.delifooddetail.adapter.MenuOrderAdapter;
import com.cyrotec.ftthemepark.delifooddetail.mvp.FoodBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.DateUtils;
import com.lfp.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.lfp.lfp_base_recycleview_library.itemdecora.GridGraySpacingItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class MenuOrderFragment extends BaseNoHttpFragment {

    /**
     * Read only in initViews, so a value set after onLogicPresenter has no effect.
     */
    private boolean bottomPadding;

    //recyclerView
    private RecyclerView menuList;
    private MenuOrderAdapter adapter;
    /**
     * The same list object is passed to the adapter, so changes made here by bindFoodData are what
     * the adapter shows.
     */
    private List<FoodBean.FoodEntity> foodList = new ArrayList<>();
    private MenuOrderAdapter.OnFoodListChangeListener adapterListener;

    //无网络相关
    private RelativeLayout noNetLayout;
    private RelativeLayout noDataLayout;
    private Button retryButton;
    private OnRetryListener retryListener;


    /**
     * This must run only once: a ViewStub can be inflated a single time, and a second call would
     * not find the stub.
     */
    private void initViews(){
        ViewStub viewStub = (ViewStub) rootView.findViewById(R.id.stub_food);
        View marketView = viewStub.inflate();

        retryButton = (Button) rootView.findViewById(R.id.net_btn);

        // The list is looked up inside the inflated stub view, while the retry button and state
        // layouts come from rootView.
        menuList = (RecyclerView) marketView.findViewById(R.id.rcv_menuOrder);
        noNetLayout = (RelativeLayout) rootView.findViewById(R.id.no_net_id);
        noDataLayout = (RelativeLayout) rootView.findViewById(R.id.no_data_id);

        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // retryListener has no null check, so it must be set before the user can tap
                // retry.
                retryListener.requestMenu();
            }
        });

        if (bottomPadding){
            // Adds 55 dp of bottom space, converted to pixels for the current screen density.
            menuList.setPadding(0, 0, 0, DensityUtils.dip2px(getActivity(), 55));
        }

    }

    private void initRecycler(){

        // adapterListener is captured here, so setAdapterListener has to be called before this
        // runs.
        adapter = new MenuOrderAdapter(getContext(), foodList, R.layout.item_foodprducts, adapterListener);
        menuList.setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)) );
        menuList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        menuList.addItemDecoration(new GridGraySpacingItemDecoration(1, 1,
                getActivity().getResources().getColor(R.color.line)));

        menuList.setAdapter(adapter);
    }

    public void setAdapterListener(MenuOrderAdapter.OnFoodListChangeListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public void setRetryListener(OnRetryListener retryListener) {
        this.retryListener = retryListener;
    }

    public interface OnRetryListener{
        void requestMenu();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_menu_order;
    }

    @Override
    public void onLogicPresenter() {

        initViews();
        initRecycler();

    }

    public void bindFoodData(boolean isCanSale, FoodBean foodBean){
        // Data that arrives before onLogicPresenter has built the adapter is dropped without any
        // error.
        if (adapter == null){
            return;
        }
        if (foodBean == null || foodBean.getList() == null){
            adapter.clear();
            adapter.notifyDataSetChanged();
        }else {

            // When the food cannot be sold, the new list replaces everything. Otherwise it is
            // merged in, and entries already on screen keep their objects and selected counts.
            if (!isCanSale){
                foodList.clear();
                foodList.addAll(foodBean.getList());
            }else {
                syncFoodList(foodBean.getList());
            }
            boolean showEditor = isWithinOpenHours(foodBean.getOpenTime(), foodBean.getCloseTime());

            // Editing needs both conditions. For example, with isCanSale true but the time outside
            // opening hours, the quantity controls stay hidden.
            adapter.setEditMode(isCanSale && showEditor);

            adapter.setDataList(foodList);
            adapter.notifyDataSetChanged();
            adapterListener.onFoodListChanged(foodList);

        }
    }

    private boolean isWithinOpenHours(String openTime, String closeTime){

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        Date date = new Date();
        String currentTime = simpleDateFormat.format(date);

        // Builds a range such as "09:00-21:00" to check against the current time, for example
        // "14:30".
        String hoursRange = openTime + "-" + closeTime;

        return DateUtils.isTimeInRange(hoursRange, currentTime);

    }

    /**
     * This changes the caller's list as well: entries that cannot be sold are removed from
     * dataList itself. Matching uses equals through contains. Entries already in foodList that are
     * missing from dataList stay. For example, with foodList [A, B] and data [A sellable, C not
     * sellable], C is removed from the data and foodList stays [A, B].
     */
    private void syncFoodList(List<FoodBean.FoodEntity> dataList){
        Iterator<FoodBean.FoodEntity> iterator = dataList.iterator();
        while (iterator.hasNext()){
            FoodBean.FoodEntity next = iterator.next();

            // if is not can sale
            if (!next.isCanSale()){

                // remove next
                iterator.remove();
                // remove from list
                if (foodList.contains(next)){
                    foodList.remove(next);
                }
            }else {
                if (!foodList.contains(next)){
                    foodList.add(next);
                }
            }

        }
    }

    public void showErrorState(ErrorBean errorBean){
        // Any code other than -1999999 shows the no-data layout; that one code shows the
        // no-network layout instead.
        if (errorBean.getErrCode() != -1999999){
            noNetLayout.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }else {
            noNetLayout.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
        }
    }


    public void refreshAdapter(){
        adapter.notifyDataSetChanged();
    }

    public OnRetryListener getRetryListener() {
        return retryListener;
    }

    /**
     * The arguments bundle is empty; all setup is done through the setters.
     */
    public static MenuOrderFragment newInstance(){
        Bundle args = new Bundle();
        MenuOrderFragment fragment = new MenuOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setBottomPadding(boolean bottomPadding) {
        this.bottomPadding = bottomPadding;
    }
}
