/*
 * Shows the user's goods orders as a list that can be refreshed and paged, and handles the
 * confirm-receipt and cancel-order actions. The base class triggers onRefreshView and onLoadView,
 * and these ask the presenter for a page of orders. Every reply comes back to loadSuccess, which
 * uses currentUrl to decide which request it answers, so currentUrl has to be set before each
 * presenter call. addOrderItems turns the list entries into OrderDetailsModel rows and updates the
 * receipt controls on the OrderTabFragment it looks up by tag. Clicks are passed to the hosting
 * activity through OnOrderListener.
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
import com.cyrotec.ftthemepark.bean.gson.OrderGoodBean;
import com.cyrotec.ftthemepark.bean.gson.ResultBean;
import com.cyrotec.ftthemepark.bean.parcel.OrderDetailsModel;
import com.cyrotec.ftthemepark.callback.OnOrderListener;
import com.cyrotec.ftthemepark.utils.GsonHelper;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.lfp.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.lfp.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CommodityFragment extends BaseRefreshFragment<OrderDetailsModel> implements View.OnClickListener,OrderTitcketAdapter.OrderListCallback,OrderContract.OrderContractView{

    public static final String TAG = CommodityFragment.class.getSimpleName();

    private OrderContract.OrderContractPresenter presenter;

    /**
     * Page counter sent with each load-more request. It restarts at 2 because a refresh has
     * already fetched the first page. addOrderItems sets it back to 2 on a refresh and adds one
     * after each appended page.
     */
    private int page = 2;
    private View footerView;
    private OnOrderListener listener;
    private OrderTitcketAdapter adapter;

    /**
     * Number of rows with server status 3 seen since the last refresh. onOrdersLoaded compares it
     * with the size of the list it is given.
     */
    private int receiptCount = 0;
    /**
     * Last list passed to onOrdersLoaded while the tab fragment was present. confirmReceiving
     * joins the ids from this list when it gets no ids of its own.
     */
    private List<OrderDetailsModel> orders;
    /**
     * Marks which request the next reply belongs to. It starts empty, so a reply that arrives
     * before any request was tagged matches no branch in loadSuccess.
     */
    private String currentUrl = "";
    /**
     * Index in dataList of the row being cancelled. The cancel click sets it, and the successful
     * cancel reply uses it.
     */
    private int cancelPosition = 0;

    @Override
    public void setPresenter(OrderContract.OrderContractPresenter presenter) {
        // bindPresenter rejects a null presenter through Preconditions.requireNonNull.
        bindPresenter(presenter);
    }

    /**
     * Both parameters are ignored, and the arguments Bundle is empty.
     */
    public static CommodityFragment newInstance(String param1, String param2) {
        CommodityFragment fragment = new CommodityFragment();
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
        // Clears the host reference and the adapter's callback to this fragment when it detaches.
        listener = null;
        adapter.setCallback(null);
    }

    @Override
    public void onLogicPresenter() {
        // The guard makes the RecyclerView and adapter setup run only once per fragment instance.
        if (adapter == null){
            // The footer is inflated against the RecyclerView's parent only to get layout params;
            // it is not attached here. onLoadView adds it to the adapter.
            footerView = LayoutInflater.from(getContext()).inflate(R.layout.footer_re_view,
                    (ViewGroup) ultraPullRefreshView.getRecyclerView().getParent(),false);
            // The 2 passed here is the same value addOrderItems stores as each row's order type.
            // FoodFragment passes 1 in both places.
            adapter = new OrderTitcketAdapter(getContext(),dataList, R.layout.item_order_recy
                    , R.layout.re_footer_view,2,this);

            setTipInfo(getString(R.string.no_order),getString(R.string.click_me_str),false,true);

            ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
            ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
            ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
            adapter.setCallback(this);
            adapter.setOnItemClickListener(new CommodityItemClickListener(this));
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

        // currentUrl is set before the request so that loadSuccess sends the reply to the
        // order-list branch.
        currentUrl = "http://orders.example/api/services/Assistant/goodsOrder/QueryGoodsOrderList";
        presenter.loadOrderList("http://orders.example/api/services/Assistant/goodsOrder/QueryGoodsOrderList");
    }

    @Override
    public void onLoadView(int page) {
        type = 1;

        currentUrl = "http://orders.example/api/services/Assistant/goodsOrder/QueryGoodsOrderList";
        // Shows the loading footer while the next page loads. addOrderItems and the error paths
        // hide it again.
        adapter.setLoadFooter(View.VISIBLE);
        adapter.addSingleFooterView(footerView);
        presenter.loadOrderListPage("http://orders.example/api/services/Assistant/goodsOrder/QueryGoodsOrderList",page,this.page);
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

        // Replies are routed by the current value of currentUrl, not by the request that produced
        // them. A reply that arrives after currentUrl has changed is handled by the branch for the
        // newer URL.
        if (currentUrl.equals("http://orders.example/api/services/Assistant/goodsOrder/QueryGoodsOrderList")){
            dismiss();
            OrderGoodBean resultBean = new GsonHelper().fromJson(data, OrderGoodBean.class);
            // Inner result 0 with at least one entry appends rows. Result -2 shows the empty tip.
            // Result -3 also hides the footer and calls loadOver(true) to stop further paging. Any
            // other code, or a failed outer result, only reaches onEnd.
            if (resultBean.isSuccess()){
                List<OrderGoodBean.ResultEntity.OrderListEntity> orderList = resultBean.getResult().getOrderList();
                if (resultBean.getResult().getResult()== 0 && orderList != null && orderList.size() > 0){
                    addOrderItems(orderList);
                }else if (resultBean.getResult().getResult() == -2){
                    setTipInfo(getString(R.string.no_order),getString(R.string.click_me_str),false,true);
                    adapter.setEmptyView(addTipView());
                    adapter.notifyDatas();
                }else if (resultBean.getResult().getResult() == -3){
                    setTipInfo(getString(R.string.no_order),getString(R.string.click_me_str),false,true);
                    adapter.setLoadFooter(View.GONE);
                    adapter.setHasData(false);
                    ultraPullRefreshView.loadOver(true);
                    adapter.setEmptyView(addTipView());
                    adapter.notifyDatas();
                }
            }
        }else if (currentUrl.equals("http://orders.example/api/services/Assistant/goodsOrder/ConfirmReceiving")){
            dismiss();
            ResultBean resultBean = new GsonHelper().fromJson(data,ResultBean.class);
            if (resultBean.isSuccess()){
                if (resultBean.getResult().getResult() == 0){
                    // A confirmed receipt is reported to the host as type -3 with the success
                    // title.
                    OrderDetailsModel model = new OrderDetailsModel();
                    model.setType(-3);
                    model.setTitcket(getString(R.string.apponit_success_title));
                    dispatchOrder(model,false);
                }else{
                    mDataErrDelegate.onError(resultBean.getResult().getMessage());
                }
            }else {
                mDataErrDelegate.onError(resultBean.getResult().getMessage());
            }
        }else if (currentUrl.equals("http://orders.example/api/services/Assistant/goodsOrder/CancelGoodsOrder")){
            ResultBean resultBean = new GsonHelper().fromJson(data,ResultBean.class);
            if (resultBean.isSuccess()){
                if (resultBean.getResult().getResult() == 0){
                    // On a successful cancel, the row at cancelPosition is removed from both the
                    // adapter and dataList.
                    adapter.remove(cancelPosition);
                    dataList.remove(cancelPosition);
                }else{
                    mDataErrDelegate.onError(resultBean.getResult().getMessage());
                }
            }else {
                mDataErrDelegate.onError(resultBean.getResult().getMessage());
            }
        }

        // Runs for every reply, including one whose currentUrl matches no branch.
        onEnd();
    }

    @Override
    public void loadFail(Call call, Exception exception) {
        // On a network failure the tip is shown with its first flag set to true, unlike the
        // empty-list case. An error message is also raised.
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
                type = 0;
                // The retry button reloads the first page, the same way a pull-to-refresh does.
                currentUrl = "http://orders.example/api/services/Assistant/goodsOrder/QueryGoodsOrderList";
                presenter.loadOrderList("http://orders.example/api/services/Assistant/goodsOrder/QueryGoodsOrderList");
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
            case R.id.cancle_order:
                // This only records the row position and tells the host, with type -4, which order
                // id to cancel. The request itself is sent by cancelOrder.
                currentUrl = "http://orders.example/api/services/Assistant/goodsOrder/CancelGoodsOrder";
                OrderDetailsModel cancelModel = new OrderDetailsModel();
                OrderDetailsModel tag = (OrderDetailsModel) v.getTag();
                 cancelPosition = dataList.indexOf(tag);
                cancelModel.setOrderId(tag.getOrderId());
                cancelModel.setType(-4);
                dispatchOrder(cancelModel,false);
                break;
            case R.id.order_btn:
                OrderDetailsModel orderModel = new OrderDetailsModel();
                // Type -1 asks the host to open the shopping screen named by the URL string.
                orderModel.setType(-1);
                orderModel.setTitcket(getString(R.string.go_shopping_str));
                orderModel.setUrl("com.cyrotec.ftthemepark.goShopping");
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

    private void addOrderItems(List<OrderGoodBean.ResultEntity.OrderListEntity> list) {
        adapter.setLoadFooter(View.GONE);

        List<OrderDetailsModel> details = new ArrayList<>();

        // A refresh resets receiptCount and page, clears the tab's receipt state through
        // onOrdersLoaded(null), empties both lists, re-enables paging and scrolls to the top. A
        // load-more only advances the page: for example, after a refresh page is 2, and after the
        // first appended page it is 3.
        if (type == 0){
            receiptCount = 0;
            page = 2;
            onOrdersLoaded(null);
            dataList.clear();
            adapter.clearSelection();
            adapter.clear();
            adapter.notifyDatas();
            ultraPullRefreshView.loadOver(false);
            ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
        }else{
            page ++;
        }

        // True if any entry in this batch has status 3. Earlier pages are not counted.
        boolean hasGoneReceipt = false;
        for (OrderGoodBean.ResultEntity.OrderListEntity entity : list) {
            OrderDetailsModel model = new OrderDetailsModel();

            // The server gives a relative picture path, which is joined to the host prefix here.
            model.setUrl("http://orders.example/" + entity.getPicUrl());
            model.setMoney(entity.getAmount());
            model.setDate(entity.getAssignedDispatchSpaceDispatchTime());
            model.setOrderTime(entity.getInputTime());
            model.setNum(entity.getGoodsQty());
            model.setOrderId(entity.getId());
            // The raw status stays as the type for any status outside 0 to 7. Statuses 0 and 5
            // both map to display type 4.
            model.setType(entity.getStatus());
            // Map the server's order status to the adapter's display type
            if (entity.getStatus() == 0){
                model.setType(4);
            }else if (entity.getStatus() == 1){
                model.setType(2);
            }else if (entity.getStatus() == 2) {
                model.setType(7);
            }else if (entity.getStatus() == 3){
                model.setType(6);

                // For example, a batch with two status-3 entries leaves receiptCount 2 higher.
                hasGoneReceipt = true;
                receiptCount ++;
            }else if (entity.getStatus() == 4){
                model.setType(8);
            }else if (entity.getStatus() == 5){
                model.setType(4);
            }else if (entity.getStatus() == 6){
                model.setType(9);
            }else if (entity.getStatus() == 7){
                model.setType(10);
            }
            model.setTitcket(entity.getGoodsDisplayName());
            model.setDescri(entity.getTypeName());
            model.setSureInfo(entity.getMsg());
            model.setOrderType(2);
            model.setAddress(entity.getAssignedDispatchSpaceSpaceName());

            details.add(model);
        }

        // Reset the receipt state on the order tab
        if (hasGoneReceipt){
            onOrdersLoaded(null);
        }

        // Checks the tab's receipt control only when this batch had a status-3 row.
        updateTabReceipt(hasGoneReceipt);

        // dataList and the adapter both get the same new rows, so positions stay matched for
        // cancelPosition.
        dataList.addAll(details);
        adapter.addAllToLast(details);
    }

    @Override
    public void onOrdersLoaded(List<OrderDetailsModel> details){
        OrderTabFragment fragment = (OrderTabFragment) getActivity().getSupportFragmentManager().findFragmentByTag(OrderTabFragment.TAG);
        if (fragment != null && fragment.isAdded()){
            if (details != null){
                fragment.setReceiptState(details.size() == receiptCount,details.size()!=0,true);
            }else{
                fragment.setReceiptState(false,false,true);
            }
            orders = details;
        }

    }

    private void updateTabReceipt(boolean hasGoneReceipt) {
        OrderTabFragment fragment = (OrderTabFragment) getActivity().getSupportFragmentManager().findFragmentByTag(OrderTabFragment.TAG);
        if (fragment != null && fragment.isAdded()){
            fragment.setReceiptChecked(hasGoneReceipt);
        }
    }


    public void confirmReceiving(String orderIds) {
        currentUrl = "http://orders.example/api/services/Assistant/goodsOrder/ConfirmReceiving";
        StringBuilder builder = new StringBuilder();

        // With no ids given and a stored list, the ids are joined with commas, for example ids 11
        // and 12 become "11,12". Otherwise the given string is sent as it is.
        if (orderIds == null && (orders != null && orders.size() > 0)){
            for (OrderDetailsModel order : orders) {
                if (builder.length() > 0){
                    builder.append(",");
                }
                builder.append(order.getOrderId());
            }
        }else {
            builder.append(orderIds);
        }

        // The progress HUD shown here is dismissed by the confirm branch of loadSuccess.
        svProgressHUD.showWithStatus(getString(R.string.suring_str));
        presenter.loadOrderDetails("http://orders.example/api/services/Assistant/goodsOrder/ConfirmReceiving",builder.toString());
    }

    public void setReceiptSelectMode(boolean isReceipted) {
        adapter.setReceiptSelectMode(isReceipted);
    }

    /**
     * The reply is only handled if currentUrl already holds the cancel URL, which the cancel click
     * sets.
     */
    public void cancelOrder(String orderID) {
        svProgressHUD.showWithStatus(getString(R.string.cancling_order));
        presenter.cancelOrder("http://orders.example/api/services/Assistant/goodsOrder/CancelGoodsOrder",orderID);
    }
}
