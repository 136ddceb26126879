/*
 * Shows the paged list of ticket orders and passes the user's choices to the host. An
 * OrderPresenter registers itself through setPresenter. onRefreshView then asks for page 1 with
 * the inherited type set to 0, and onLoadView asks for the next page with type 1. loadSuccess
 * parses the JSON into OrderTitcketBean, then either hands a non-empty list to showOrders, which
 * clears or appends by type, or shows the empty tip. Row and button clicks build or fetch an
 * OrderDetailsModel and send it to the host's OnOrderListener through dispatchOrder.
 */
package com.cyrotec.ftthemepark.order;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.adapter.OrderTitcketAdapter;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.base.fragment.BaseRefreshFragment;
import com.cyrotec.ftthemepark.bean.gson.OrderTitcketBean;
import com.cyrotec.ftthemepark.bean.parcel.OrderDetailsModel;
import com.cyrotec.ftthemepark.callback.OnOrderListener;
import com.cyrotec.ftthemepark.utils.GsonHelper;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.lfp.lfp_base_recycleview_library.BaseEvent;
import com.lfp.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.lfp.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TitcketFragment extends BaseRefreshFragment<OrderDetailsModel>
        implements OrderContract.OrderContractView, View.OnClickListener
{

    /**
     * 日志tag
     */
    public static final String TAG = TitcketFragment.class.getSimpleName();


    /**
     * Set through setPresenter; onRefreshView, onLoadView and the retry button all need it to be
     * non-null.
     */
    private OrderContract.OrderContractPresenter presenter;


    private OrderTitcketAdapter adapter;


    /**
     * Page to ask for on the next load. A refresh resets it to 2 because the refresh itself
     * fetched page 1, and each appended batch adds one, so successive loads ask for pages 2, 3 and
     * 4.
     */
    private int pageIndex = 2;

    private OnOrderListener listener;


    @Override
    public void setPresenter(OrderContract.OrderContractPresenter presenter)
    {
        attachPresenter(presenter);
    }

    public static TitcketFragment newInstance(String param1, String param2)
    {
        TitcketFragment fragment = new TitcketFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public TitcketFragment()
    {
        // Required empty public constructor
    }


    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // The host must implement OnOrderListener, or attaching throws a RuntimeException.
        if (!(context instanceof OnOrderListener))
        {
            throw new RuntimeException(context.toString()
                    + " must implement OrderListener");
        }
        listener = (OnOrderListener) context;
    }

    @Override
    public void onDetach()
    {
        super.onDetach();

        // Dropped on detach so the fragment stops referring to the host.
        listener = null;
    }

    @Override
    public void onLogicPresenter()
    {
        // The null check makes the adapter and recycler setup run only once per fragment instance.
        if(adapter == null)
        {
            // The adapter is given the inherited dataList, and this fragment as its last argument.
            adapter = new OrderTitcketAdapter(getContext(), dataList, R.layout.item_order_recy, R.layout.re_footer_view, 0, this);

            setTipInfo(getString(R.string.no_order), getString(R.string.click_me_str), false, true);

            ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));

            ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
            ultraPullRefreshView.getRecyclerView().setAdapter(adapter);

            // Tapping a row dispatches the order with true, unlike the order_txt button, which
            // passes false.
            adapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
                @Override
                public void onItemClick(View view, Object item, int position) {
                    dispatchOrder((OrderDetailsModel) item, true);
                }
            });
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
    public void onRefreshView()
    {
        // type 0 tells showOrders to clear the list and reset paging before adding the result.
        type = 0;
        presenter.loadOrderList("https://app-server.example/api/services/Assistant/ticketOrder/OrderNewList");
    }

    @Override
    public void onLoadView(int curPage)
    {
        type = 1;
        // A load-more shows the footer; the page number sent comes from pageIndex.
        adapter.setLoadFooter(0);

        adapter.addSingleFooterView(footerView);
        presenter.loadOrderListPage("https://app-server.example/api/services/Assistant/ticketOrder/OrderNewList",
                curPage, pageIndex);
    }

    @Override
    public void onTipContent(TipBean mTipBean)
    {
        adapter.setTipContent(mTipBean);
    }


    public void attachPresenter(OrderContract.OrderContractPresenter presenter)
    {
        this.presenter = Preconditions.requireNonNull(presenter);
    }


    @Override
    public void loadSuccess(String responseInfo)
    {
            OrderTitcketBean orderTitcketBean = new GsonHelper().fromJson(responseInfo, OrderTitcketBean.class);

            if(orderTitcketBean.isSuccess())
            {
                List<OrderTitcketBean.ResultEntity.OrderListEntity> orderList = orderTitcketBean.getResult().getOrderList();

                // Result 0 with a non-empty list shows the orders; result 0 with a null or empty
                // list matches no branch and only reaches onEnd.
                if(orderTitcketBean.getResult().getResult() == 0 && orderList != null && orderList.size() > 0)
                {
                    showOrders(orderList);
                }
                else if(orderTitcketBean.getResult().getResult() == -2)
                {
                    // -2 sets the empty tip as the adapter's empty view and leaves the footer and
                    // data flags as they were.
                    setTipInfo(getString(R.string.no_order), getString(R.string.click_me_str), false, true);
                    adapter.setEmptyView(addTipView());
                    adapter.notifyDatas();
                }
                else if(orderTitcketBean.getResult().getResult() == -3)
                {
                    setTipInfo(getString(R.string.no_order), getString(R.string.click_me_str), false, true);
                    // -3 also hides the footer, marks the adapter as having no data, and calls
                    // loadOver(true) on the refresh view.
                    adapter.setLoadFooter(View.GONE);
                    adapter.setHasData(false);
                    ultraPullRefreshView.loadOver(true);

                    adapter.setEmptyView(addTipView());

                    adapter.notifyDatas();
                }
            }
            else
            {
                // When isSuccess is false, the generic error goes through the inherited error
                // delegate.
                mDataErrDelegate.onError(getString(R.string.error_str));
            }

        // Every success path reaches onEnd.
        onEnd();
    }

    @Override
    public void loadFail(Call call, Exception e)
    {
        // A failed request also calls onEnd, then shows the tip as the empty view with true as the
        // third setTipInfo argument, then reports the error.
        onEnd();

        setTipInfo(getString(R.string.no_order), getString(R.string.click_me_str), true, true);
        adapter.setLoadFooter(View.GONE);
        adapter.setHasData(true);
        adapter.setEmptyView(addTipView());
        adapter.notifyDatas();

        mDataErrDelegate.onError(getString(R.string.error_str));
    }

    @Override
    public boolean isActive()
    {
        // OrderPresenter forwards results only while this returns true, so responses that arrive
        // after the fragment leaves its host are dropped.
        return isAdded();
    }


    private void showOrders(List<OrderTitcketBean.ResultEntity.OrderListEntity> orders)
    {
        adapter.setLoadFooter(View.GONE);

        adapter.setHasData(true);

        // This local list holds only the new batch and shadows the field; both the field and the
        // adapter get it appended at the end.
        List<OrderDetailsModel> dataList = new ArrayList<>();

        if(type == 0)
        {
            // Refresh path: paging restarts at 2, old rows are cleared from the field and the
            // adapter, loadOver(false) is called and the list scrolls back to the top.
            pageIndex = 2;

            this.dataList.clear();

            adapter.clear();
            adapter.notifyDatas();

            ultraPullRefreshView.loadOver(false);

            ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
        }
        else
        {
            // Load-more path: the next request asks for the page after this one.
            pageIndex ++;
        }

        for(OrderTitcketBean.ResultEntity.OrderListEntity order : orders)
        {
            OrderDetailsModel orderDetailsModel = new OrderDetailsModel();

            orderDetailsModel.setUrl("http://app-server.example/"+order.getPicUrl());
            orderDetailsModel.setMoney(order.getAmount());
            orderDetailsModel.setDate(order.getPlanInParkDate());
            orderDetailsModel.setNum(order.getTicketQty());
            orderDetailsModel.setType(order.getStatus());
            orderDetailsModel.setOrderId(order.getId());
            orderDetailsModel.setDescri(order.getOrderName());
            orderDetailsModel.setGroupName(order.getGroupName());
            orderDetailsModel.setOdQc(order.getQrCode());

            // map some order statuses to display types
            if(order.getStatus() == 4)
            {
                // Statuses 5 and 6 become display types 9 and 10; 4 stays 4, and any other status
                // keeps the raw value set above.
                orderDetailsModel.setType(4);
            }
            else if(order.getStatus() == 5)
            {
                orderDetailsModel.setType(9);
            }
            else if(order.getStatus() == 6)
            {
                orderDetailsModel.setType(10);
            }

            orderDetailsModel.setTitcket(order.getAssignedParkParkName());

            // Each model built here gets orderType 0.
            orderDetailsModel.setOrderType(0);
            dataList.add(orderDetailsModel);
        }

        this.dataList.addAll(dataList);
        adapter.addAllToLast(dataList);

        onEnd();
    }

    @Override
    public void onClick(View v)
    {
        int viewId = v.getId();
        switch (viewId)
        {
            case R.id.net_btn:
            {
                // The retry button reloads page 1 as a refresh.
                type = 0;
                presenter.loadOrderList("https://app-server.example/api/services/Assistant/ticketOrder/OrderNewList");
            }
                break;
            case R.id.cancle_order:
            {
                OrderDetailsModel orderDetailsModel = (OrderDetailsModel) v.getTag();
            }
                break;
            case R.id.order_txt:
            {
                // The tag must hold the row's OrderDetailsModel, which is dispatched with false as
                // the second argument.
                OrderDetailsModel orderDetailsModel = (OrderDetailsModel) v.getTag();
                dispatchOrder(orderDetailsModel, false);
            }
            break;
            case R.id.order_btn:
            {
                // Builds a model with type -1, the online-ticket title string and a fixed url
                // string, then dispatches it.
                OrderDetailsModel orderDetailsModel = new OrderDetailsModel();
                orderDetailsModel.setType(-1);
                orderDetailsModel.setTitcket(getString(R.string.ticket_online_str));
                orderDetailsModel.setUrl("com.cyrotec.ftthemepark.ticketOnline");

                dispatchOrder(orderDetailsModel, false);
            }
            break;
            case R.id.login_btn:
            {
                OrderDetailsModel orderDetailsModel = new OrderDetailsModel();
                // The login button dispatches a model of type -2 with no other fields set.
                orderDetailsModel.setType(-2);

                dispatchOrder(orderDetailsModel, false);
            }
            break;
        }
    }

    /**
     * Hands the model and flag to the host's OnOrderListener; the listener is null after onDetach,
     * so calls must come while the fragment is attached.
     */
    void dispatchOrder(OrderDetailsModel orderDetailsModel, boolean openDirect)
    {
        listener.onOrder(orderDetailsModel, openDirect);
    }

}
