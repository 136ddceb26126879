/*
 * Shows the user's dining orders as a list that can be refreshed and paged, and passes clicks to
 * the hosting activity through OnOrderListener. onRefreshView and onLoadView ask the presenter for
 * a page of orders. loadSuccess parses the reply as a dining list, and addOrderItems turns each
 * entry into an OrderDetailsModel row. Only one kind of request is made, so replies are not routed
 * by URL.
 */
package com.cyrotec.ftthemepark.order;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.adapter.OrderTitcketAdapter;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.base.fragment.BaseRefreshFragment;
import com.cyrotec.ftthemepark.bean.gson.OrderFoodListBean;
import com.cyrotec.ftthemepark.bean.parcel.OrderDetailsModel;
import com.cyrotec.ftthemepark.callback.OnOrderListener;
import com.cyrotec.ftthemepark.utils.GsonHelper;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.lfp.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.lfp.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FoodFragment extends BaseRefreshFragment<OrderDetailsModel> implements View.OnClickListener,OrderContract.OrderContractView{

    public static final String TAG = FoodFragment.class.getSimpleName();

    private OrderContract.OrderContractPresenter presenter;

    /**
     * Page counter sent with each load-more request. addOrderItems resets it to 2 on a refresh and
     * adds one after each appended page.
     */
    private int page = 2;
    private View footerView;
    private OnOrderListener listener;
    private OrderTitcketAdapter adapter;

    @Override
    public void setPresenter(OrderContract.OrderContractPresenter presenter) {
        bindPresenter(presenter);
    }

    public static FoodFragment newInstance(String param1, String param2) {
        FoodFragment fragment = new FoodFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Attaching to a host that does not implement OnOrderListener fails at once, so
        // dispatchOrder can use listener while the fragment is attached.
        if (context instanceof OnOrderListener){
            listener = (OnOrderListener)context;
        }else{
            throw new RuntimeException(context.toString()
                    + " must implement OrderListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onLogicPresenter() {
        // The guard makes the RecyclerView and adapter setup run only once per fragment instance.
        if (adapter == null){
            footerView = LayoutInflater.from(getContext()).inflate(R.layout.footer_re_view,
                    (ViewGroup) ultraPullRefreshView.getRecyclerView().getParent(),false);
            // The 1 passed here is the same value addOrderItems stores as each row's order type.
            adapter = new OrderTitcketAdapter(getContext(),dataList, R.layout.item_order_recy,
                    R.layout.re_footer_view, 1,this);

            setTipInfo(getString(R.string.no_order),getString(R.string.click_me_str),false,true);

            ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
            ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
            ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
            // Unlike the goods list, no adapter callback is registered here. Only item clicks are
            // handled.
            adapter.setOnItemClickListener(new FoodItemClickListener(this));
        }
    }

    public boolean enableAutoRefresh() {
        return true;
    }

    @Override
    public boolean enableRefresh() {
        return true;
    }

    @Override
    public void onRefreshView() {
        // Type 0 tells addOrderItems to replace the list instead of appending to it.
        type = 0;

        presenter.loadOrderList("http://orders.example/api/services/Assistant/diningOrder/QueryDiningOrderList");
    }

    @Override
    public void onLoadView(int page) {
        type = 1;

        // Shows the loading footer and sends this.page along with the base class's page argument.
        adapter.setLoadFooter(View.VISIBLE);
        adapter.addSingleFooterView(footerView);
        presenter.loadOrderListPage("http://orders.example/api/services/Assistant/diningOrder/QueryDiningOrderList",page,this.page);
    }

    @Override
    public void onTipContent(TipBean mTipBean) {
        adapter.setTipContent(mTipBean);
    }

    public void bindPresenter(OrderContract.OrderContractPresenter presenter) {
        this.presenter = Preconditions.requireNonNull(presenter);
    }

    @Override
    public void loadSuccess(String data) {
        OrderFoodListBean orderFoodListBean = new GsonHelper().fromJson(data, OrderFoodListBean.class);
        // Inner result 0 with at least one entry appends rows. Result -2 shows the empty tip.
        // Result -3 also hides the footer and calls loadOver(true) to stop paging. Other inner
        // codes show nothing.
        if (orderFoodListBean.isSuccess()){
            List<OrderFoodListBean.ResultEntity.OrderListEntity> orderList = orderFoodListBean.getResult().getOrderList();
            if (orderFoodListBean.getResult().getResult()== 0 && orderList != null && orderList.size() > 0){
                addOrderItems(orderList);
            }else if (orderFoodListBean.getResult().getResult() == -2){
                setTipInfo(getString(R.string.no_order),getString(R.string.click_me_str),false,true);
                adapter.setEmptyView(addTipView());
                adapter.notifyDatas();
            }else if (orderFoodListBean.getResult().getResult() == -3){
                setTipInfo(getString(R.string.no_order),getString(R.string.click_me_str),false,true);
                adapter.setLoadFooter(View.GONE);
                adapter.setHasData(false);
                ultraPullRefreshView.loadOver(true);
                adapter.setEmptyView(addTipView());
                adapter.notifyDatas();
            }
        }else {
            // A failed outer result raises the generic error message.
            mDataErrDelegate.onError(getString(R.string.error_str));
        }

        onEnd();
    }

    @Override
    public void loadFail(Call call, Exception exception) {
        // On a network failure the tip is shown with its first flag set to true and an error
        // message is raised.
        onEnd();
        setTipInfo(getString(R.string.no_order),getString(R.string.click_me_str),true,true);
        adapter.setLoadFooter(View.GONE);
        adapter.setHasData(true);
        adapter.setEmptyView(addTipView());
        adapter.notifyDatas();
        mDataErrDelegate.onError(getString(R.string.error_str));
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.net_btn:
                // The retry button reloads the first page.
                type = 0;
                presenter.loadOrderList("http://orders.example/api/services/Assistant/diningOrder/QueryDiningOrderList");
                break;
            case R.id.login_btn:
                OrderDetailsModel model = new OrderDetailsModel();
                model.setType(-2);
                dispatchOrder(model,false);
                break;
            case R.id.order_txt:
                OrderDetailsModel entity = (OrderDetailsModel) v.getTag();
                dispatchOrder(entity,false);
                break;
            case R.id.order_btn:
                OrderDetailsModel orderModel = new OrderDetailsModel();
                // Type -1 asks the host to open the food screen named by the URL string.
                orderModel.setType(-1);
                orderModel.setTitcket(getString(R.string.deli_food_str));
                orderModel.setUrl("com.cyrotec.ftthemepark.deliFood");
                dispatchOrder(orderModel,false);
                break;
        }
    }

    /**
     * listener is null after onDetach, so this is only called while the fragment is attached.
     */
    void dispatchOrder(OrderDetailsModel detailsModel,boolean isLong) {
        listener.onOrder(detailsModel,isLong);
    }

    private void addOrderItems(List<OrderFoodListBean.ResultEntity.OrderListEntity> list) {
        adapter.setLoadFooter(View.GONE);
        // Marks the adapter as having data before the rows are added.
        adapter.setHasData(true);
        List<OrderDetailsModel> details = new ArrayList<>();

        // A refresh resets page to 2, empties both lists, re-enables paging and scrolls to the
        // top. A load-more only advances the page, for example from 2 to 3.
        if (type == 0){
            page = 2;
            dataList.clear();
            adapter.clear();
            adapter.notifyDatas();
            ultraPullRefreshView.loadOver(false);
            ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
        }else{
            page ++;
        }

        for (OrderFoodListBean.ResultEntity.OrderListEntity entity : list) {
            OrderDetailsModel model = new OrderDetailsModel();

            // The relative picture path from the server is joined to the host prefix.
            model.setUrl("http://orders.example/"+ entity.getDiningMealPicUrl());
            model.setMoney(entity.getAssignedDiningOrderTotalMoney());
            model.setDate(entity.getBookingTime());
            model.setOrderTime(entity.getAssignedDiningOrderInputTime());
            model.setNum(entity.getQuantity());
            model.setOrderId(entity.getOrderId());
            // Status 2, and any status above 6, keeps its raw value as the type. For example,
            // status 2 stays type 2.
            model.setType(entity.getStatus());
            // The row also carries the order's QR code value.
            model.setOdQc(entity.getAssignedDiningOrderQRCode());
            // Map the server's order status to the adapter's display type
            if (entity.getStatus() == 0){
                model.setType(4);
            }else if (entity.getStatus() == 1){
                model.setType(5);
            }else if (entity.getStatus() == 3){
                model.setType(1);
            }else if (entity.getStatus() == 4){
                model.setType(3);
            }else if (entity.getStatus() == 5){
                model.setType(9);
            }else if (entity.getStatus() == 6){
                model.setType(10);
            }
            model.setTitcket(entity.getAssignedDiningMealMealName());
            model.setDescri(entity.getAssignedDiningStoreDiningName());
            model.setSureInfo(entity.getAssignedDiningStoreAssignedParkParkName());
            model.setOrderType(1);

            details.add(model);
        }
        // dataList and the adapter get the same rows, so their contents stay matched.
        dataList.addAll(details);
        adapter.addAllToLast(details);

        // loadSuccess calls onEnd again after this method returns.
        onEnd();
    }
}
