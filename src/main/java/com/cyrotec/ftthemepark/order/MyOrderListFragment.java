/*
 * Shows a paged list of the user's orders and routes taps on an order's action button to payment,
 * code display, card activation or cancellation. The list is set up lazily: onLogicPresenter sets
 * needInit, and only when the fragment is both flagged and visible does initListIfNeeded build the
 * adapter, inject the presenter and start an auto refresh. The presenter answers through
 * showOrders or showOrdersError. The inherited type field chooses between replacing the rows (0)
 * and appending them (1), and pageIndex holds the next page to request. EventBus events for login
 * and order deletion refresh or trim the list, and reloadOrders fetches every loaded row again in
 * a single request.
 */
package com.cyrotec.ftthemepark.order;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.buyallday.activation.ActivationComboActivity;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.fragment.BaseRefreshFragment;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.dialog.ViewpagerTicketDialogFragment;
import com.cyrotec.ftthemepark.dialog.YearCardActivateDialogFragment;
import com.cyrotec.ftthemepark.order.adapter.OrderListAdapter;
import com.cyrotec.ftthemepark.order.list.di.MyOrderListModule;
import com.cyrotec.ftthemepark.order.eventbus.OrderDeleteBusBean;
import com.cyrotec.ftthemepark.order.mvp.MyOrderListBean;
import com.cyrotec.ftthemepark.order.mvp.OrderListContract;
import com.cyrotec.ftthemepark.order.mvp.OrderListPresenterImpl;
import com.cyrotec.ftthemepark.order.mvp.RelativeTicketPeopleBean;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.TicketDetailBean;
import com.cyrotec.ftthemepark.person.login.mvp.LoginBean;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.CryptoUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.bigkoo.svprogresshud.SVProgressHUD;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.CardActivateListActivity;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp.CardActivateInfoBean;
import com.lfp.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.lfp.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyOrderListFragment extends BaseRefreshFragment<MyOrderListBean> implements OrderListContract.View, View.OnClickListener {

    public static final String TAG = MyOrderListFragment.class.getSimpleName();


    /**
     * Set by the injection inside initListIfNeeded and cleared in onDetachView; reloadOrders
     * checks needInit before it uses this.
     */
    @Inject
    OrderListPresenterImpl presenter;

    /**
     * Host activity, cast in onAttach; it receives every navigation request, such as detail, pay,
     * login and the code screens.
     */
    private OrderListener listener;
    private OrderListAdapter adapter;

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    public static final String KEY_ORDER_TYPE = "order_type";
    public static final String KEY_ORDER_STATUS = "order_status";
    public static final String KEY_ORDER_ID = "order_id";

    private int orderType;
    private int orderStatus;
    /**
     * Order the caller expects to find; when it is non-empty and orderStatus is 0, a load without
     * it shows a snackbar tip through checkOrderInList.
     */
    String orderId;

    private int pageSize = 10;
    /**
     * Next page to request, starting at 1; showOrders derives it from the loaded row count and
     * refreshes reset it to 1.
     */
    private int pageIndex = 1;
    private String loginId;
    /**
     * "End of list" footer, added once a later page comes back short and removed on every refresh
     * or reload.
     */
    private View footerView;

    /**
     * Set in onLogicPresenter and cleared by the first initListIfNeeded that runs while the
     * fragment is visible, so setup happens exactly once.
     */
    private boolean needInit;

    /**
     * Kept current by both setUserVisibleHint and onResume, because either one can be the first
     * moment the page is visible.
     */
    private boolean userVisible;

    private Context context;

    private YearCardActivateDialogFragment activateDialog;

    /**
     * Normally true. A delete event sets it to false so the next reloadOrders call does nothing
     * but restore it, leaving the locally trimmed list in place.
     */
    private boolean skipNextLoad = true;

    /**
     * Used when a load fails while rows are already shown: the old rows stay and a one-button
     * notice explains them.
     */
    private void showCacheDialog() {
        new HintDialogFragment.Builder(getActivity())
                .setMessage(R.string.cache_dialog_message)
                .setConfirmButton(R.string.app_base_know, null)
                .build().show(mChildFragmentManager);
    }

    /**
     * Linear scan by id. A null or empty list counts as "not found", so the processing tip is
     * shown.
     */
    private void checkOrderInList(List<MyOrderListBean> orderList, String orderId) {
        boolean contains = false;
        if (orderList != null && orderList.size() > 0) {
            for (MyOrderListBean orderListBean : orderList) {
                if (orderId.equals(orderListBean.getId())) {
                    contains = true;
                    break;
                }
            }
        }
        if (!contains) {
            showSnackbarTip("订单正在处理中，请稍候再试");
        }
    }

    private void initListIfNeeded() {
        if (needInit && userVisible) {
            needInit = false;
            // The adapter starts with the fragment's dataList; showOrders later hands it the
            // current list through setDataList.
            adapter = new OrderListAdapter(context, this.dataList, R.layout.item_myorderlist_layout);
            adapter.setClickListener(this);
            // Item taps open the detail screen through the host and log an analytics event tagged
            // with the order type.
            adapter.setOnItemClickListener((view, item, pos) -> {
                MyOrderListBean orderBean = (MyOrderListBean) item;
                listener.goOrderDetail(orderBean);
                AnalyticsUtils.trackEventWithExtra(getContext(), "orderDetail", String.valueOf(orderBean.getOrderType()));
            });
            ultraPullRefreshView.setRecyclerPaddingTop(DensityUtils.dip2px(getContext(), 4.0F));
            ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1.0f)));
            ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(context));
            ultraPullRefreshView.getRecyclerView().setAdapter(adapter);

            footerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_list_bottom, ultraPullRefreshView.getRecyclerView(), false);

            // Injection has to come before enableAutoRefresh, because the refresh goes through
            // onRefreshView, which calls the presenter.
            getApiServiceComponent()
                    .myOrderListComponent(new MyOrderListModule(this))
                    .inject(this);

            ultraPullRefreshView.enableAutoRefresh(true);
        }
    }

    /**
     * Packs the filter and the optional expected order id into arguments, so they survive
     * re-creation and are read in onCreate.
     */
    public static MyOrderListFragment newInstance(int orderType, int orderStatus, String orderId) {
        MyOrderListFragment fragment = new MyOrderListFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_ORDER_TYPE, orderType);
        args.putInt(KEY_ORDER_STATUS, orderStatus);
        args.putString(KEY_ORDER_ID, orderId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a one-entry card list from the relative ticket holder's name, phone, id and id type.
     * The dialog cannot be dismissed by the user, and its remark falls back to a string resource
     * when the bean has no tip. Confirming cancels the ticket order through the presenter and
     * shows a spinner; the result comes back in showCancelSuccess or showCancelFailure.
     */
    private void showActivateDialog(RelativeTicketPeopleBean peopleBean, String ticketOrderId) {
        ArrayList<CardActivateInfoBean> cardActivateInfoBeanList = new ArrayList<>();
        CardActivateInfoBean cardActivateInfoBean = new CardActivateInfoBean();

        cardActivateInfoBean.setCustomName(peopleBean.getCustomerName());
        cardActivateInfoBean.setPhoneAreaCode(peopleBean.getPhoneAreaCode());
        cardActivateInfoBean.setPhoneNumber(peopleBean.getPhone());
        cardActivateInfoBean.setPid(peopleBean.getPid());
        cardActivateInfoBean.setIdCardType(peopleBean.getIdCardType());

        cardActivateInfoBeanList.add(cardActivateInfoBean);

        activateDialog = new YearCardActivateDialogFragment.Builder()
                .setCardList(cardActivateInfoBeanList)
                .setParkName(peopleBean.getParkName())
                .setRemain(TextUtils.isEmpty(peopleBean.getTip()) ? getString(R.string.active_relative_dialog_remark) : peopleBean.getTip())
                .setConfirmListener((dialog, view) -> {
                    //取消订单
                    presenter.cancelPiaowuOrder(ticketOrderId);
                    activateDialog.showActivatingState();
                })
                .build();
        activateDialog.setCancelable(false);
        activateDialog.showIfNotAdded(mChildFragmentManager);
    }

    /**
     * 查看票码
     *
     * @param ticketQRCodesList
     */
    @Override
    public void showTicketQRCodes(List<TicketDetailBean.TicketQRCodeListEntity> ticketQRCodesList, int position) {
        //更新数据以获取最新的状态和码
        for (int i = 0; i < ticketQRCodesList.size(); i++) {
            // Copies the fresh status, status text, ticket code and QR string onto the cached code
            // with the same barcode, so the row at position stays current after the dialog.
            for (int j = 0; j < dataList.get(position).getTicketQRCodeList().size(); j++) {
                if (dataList.get(position).getTicketQRCodeList().get(j).getBarcode().equals(ticketQRCodesList.get(i).getBarcode())) {
                    dataList.get(position).getTicketQRCodeList().get(j).setStatus(ticketQRCodesList.get(i).getStatus());
                    dataList.get(position).getTicketQRCodeList().get(j).setStatusStr(ticketQRCodesList.get(i).getStatusStr());
                    dataList.get(position).getTicketQRCodeList().get(j).setTicketCode(ticketQRCodesList.get(i).getTicketCode());
                    dataList.get(position).getTicketQRCodeList().get(j).setQrCodeStr(ticketQRCodesList.get(i).getQrCodeStr());
                }
            }
        }

        // Always opens on the first code of that order's whole cached list, not only on the codes
        // just fetched.
        ViewpagerTicketDialogFragment.newInstance(dataList.get(position).getTicketQRCodeList(), 0).show(mChildFragmentManager);
    }

    @Override
    public void showRelativeTicketPeople(RelativeTicketPeopleBean relativeTicketPeopleBean, String ticketOrderId) {
        showActivateDialog(relativeTicketPeopleBean, ticketOrderId);
    }

    @Override
    public void showCancelFailure(ErrorBean errorBean) {
        // activateDialog is only set once showActivateDialog has run, so the check keeps a failure
        // arriving before that from touching a missing dialog.
        if (activateDialog != null) {
            activateDialog.showConfirmState();
        }
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void hideLoading() {
        // Closes the progress HUD and ends the pull-refresh state; both are inherited helpers.
        dismiss();
        onEnd();
    }

    @Override
    public void showRelativePeopleLoading() {
        show(getString(R.string.app_wait_moment));
    }

    @Override
    public void showCancelSuccess() {
        if (activateDialog != null) {
            // The dialog shows its success state for three seconds. The timer then delivers on the
            // main thread, where the list is reloaded and the dialog is closed.
            activateDialog.showActivateSuccessState();

            // 提示订单取消成功，三秒后刷新列表
            Observable.timer(3, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultSubscriber<Long>() {
                        @Override
                        public void onData(Long aLong) {
                            reloadOrders();
                            activateDialog.dismiss();
                        }

                        @Override
                        public void onError(ErrorBean errorBean) {

                        }
                    });

        }
    }

    @Override
    public void showRelativePeopleError(ErrorBean errorBean) {
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    /**
     * Does nothing until the list is set up or while the fragment is not added, because adapter
     * and presenter only exist after initListIfNeeded.
     */
    public void reloadOrders() {
        if (!isAdded() || needInit) {
            return;
        }

        if (skipNextLoad) {
            // Fetches everything loaded so far as page 1 with a larger page size. Example:
            // pageIndex 4 gives lastIndex 3 and orderSize 30; pageIndex 1 gives max(0, 1) = 1 and
            // orderSize 10.
            int lastIndex = pageIndex - 1;
            lastIndex = Math.max(lastIndex, 1);
            int orderSize = lastIndex * pageSize;
            type = 0;
            pageIndex = 1;
            // type 0 makes showOrders replace the rows instead of appending them.
            presenter.loadOrders(true, loginId, orderType, orderStatus, pageIndex, orderSize);
            adapter.removeSingleFootView(footerView);
        } else {
            skipNextLoad = true;
        }
    }

    @Override
    public void showOrders(boolean end, List<MyOrderListBean> orderList) {
        // An empty first page clears the adapter, stops further loading and shows the no-data tip;
        // an empty later page goes on below.
        if (pageIndex == 1 && (orderList == null || orderList.size() == 0)) {
            adapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);
            setTipInfo("暂无订单记录~", "", TipBean.DataStatus.NO_DATA);
            adapter.clear();
            adapter.notifyDataSetChanged();
            return;
        } else {
            adapter.setHasData(true);
        }
        if (type == 0) {
            dataList = orderList;
            ultraPullRefreshView.loadOver(false);
        } else {
            dataList.addAll(orderList);
        }
        // A later page shorter than pageSize is the last one. Example: page 3 returns 4 rows,
        // fewer than 10, so the footer is added.
        if (pageIndex > 1 && orderList.size() < pageSize) {
            adapter.addSingleFooterView(footerView);
        }
        adapter.setDataList(dataList);
        adapter.notifyDatas();
        if (!end) {
            if (!TextUtils.isEmpty(orderId) && pageIndex == 1 && orderStatus == 0) {
                checkOrderInList(orderList, orderId);
            }
            // The next page comes from the total row count. Example: 23 rows gives ceil(2.3) = 3
            // and pageIndex 4; after a 30-row reload, ceil(3.0) = 3 also gives pageIndex 4.
            pageIndex = (int) (1 + Math.ceil(1f * dataList.size() / pageSize));
        }
    }

    @Override
    public void setPresenter(@NonNull OrderListContract.Presenter presenter) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OrderListener; any other context fails fast at attach time.
        if (context instanceof OrderListener) {
            listener = (OrderListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OrderListener");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The retry button on the no-network tip shows the HUD and starts a fresh page-1 load.
            case R.id.net_btn:
                showRelativePeopleLoading();
                onRefreshView();
                break;
            case R.id.login_btn:
                listener.goLogin();
                break;
            case R.id.btn_pay:
                // The pay button's tag is expected to hold the row's MyOrderListBean.
                MyOrderListBean orderBean = (MyOrderListBean) v.getTag();
                try {
                    String cacheLoginToken = ThemeParkApplication.getInstance().getCacheData("login_token", "") + "";
                    // The decryption key is characters 56 to 72 of the cached login token. A
                    // shorter token makes substring throw; the catch below then swallows it, and
                    // the tap does nothing.
                    String key = cacheLoginToken.substring(56, 72);

                    // Decrypted before branching, but only the service-code and payment-code
                    // branches use the result.
                    String encodeQRCode = CryptoUtils.decrypt(orderBean.getQrCode(), key);
                    // Dispatch is by status first, then by order type; any combination not listed
                    // falls through to nothing, except type 1, which at the end shows ticket
                    // codes.
                    if (orderBean.getStatus() == 1) {
                        if (orderBean.getOrderType() == 7) {
                            listener.openOrderById(orderBean.getId());
                        } else if (orderBean.getOrderType() == 1 && orderBean.isYearCardOrder()) {//激活年卡
                            CardActivateListActivity.launch(getActivity());
                        } else if (orderBean.getOrderType() == 9) {
                            ActivationComboActivity.start(getContext(), orderBean.getId());
                        } else if (orderBean.getOrderType() == 10) {
                            listener.showServiceCode(false, "请出示服务码", encodeQRCode);
                        } else if (orderBean.getOrderType() == 1) {//查看票码
                            // The row index is sent with the request so showTicketQRCodes can
                            // update that row's cached codes.
                            presenter.loadTicketQRCodes(orderBean.getId(), dataList.indexOf(orderBean));
                        }
                    } else if (orderBean.getStatus() == 10) {
                        listener.showPaymentCode(orderBean.getOrderName(), encodeQRCode);
                    } else if (orderBean.getStatus() == 2) {//待付款
                        if (orderBean.getOrderType() == 1) {//门票
                            if (orderBean.getTicketOrderExtra() != null && orderBean.getTicketOrderExtra().isSpecialTicket()) {
                                // Special tickets fetch the relative ticket holders first. That
                                // path ends in showRelativeTicketPeople and the activation dialog,
                                // not in payment.
                                presenter.loadRelativeTicketPeople(orderBean.getPiaowuOrderId());
                            } else {
                                listener.goPay(orderBean.getOrderType(), orderBean.getId());
                                AnalyticsUtils.trackEventWithExtra(getContext(), "orderListPay", String.valueOf(orderBean.getOrderType()));
                            }
                        } else {
                            listener.goPay(orderBean.getOrderType(), orderBean.getId());
                            AnalyticsUtils.trackEventWithExtra(getContext(), "orderListPay", String.valueOf(orderBean.getOrderType()));
                        }
                    } else if (orderBean.getStatus() == 3) {
                        if (orderBean.getOrderType() == 1 && orderBean.isYearCardOrder()) {
                            if (orderBean.isShowYearCardBtn()) {
                                CardActivateListActivity.launch(getActivity());
                            } else {
                                showSnackbarTip(R.string.cannot_active_card_tips1);
                            }
                        } else if (orderBean.getOrderType() == 1) {//查看票码
                            presenter.loadTicketQRCodes(orderBean.getId(), dataList.indexOf(orderBean));
                        }
                    } else if (orderBean.getStatus() == 7) {
                        if (orderBean.getOrderType() == 10) {
                            listener.showServiceCode(false, "请出示服务码", encodeQRCode);
                        }
                    } else if (orderBean.getStatus() == 0 && orderBean.getOrderType() == 3) {
                        listener.goPay(orderBean.getOrderType(), orderBean.getId());
                    } else if (orderBean.getOrderType() == 1) {
                        presenter.loadTicketQRCodes(orderBean.getId(), dataList.indexOf(orderBean));
                    }
                } catch (Exception e) {
                    // Any failure here, such as decryption or a missing tag, is only printed.
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        // "0" is the login id used when none is cached; onRefreshView reads it again before each
        // refresh.
        loginId = (String) mApplication.getCacheData("login_id", "0");
        if (getArguments() != null) {
            orderType = getArguments().getInt(KEY_ORDER_TYPE, 0);
            orderStatus = getArguments().getInt(KEY_ORDER_STATUS, 0);
            orderId = getArguments().getString(KEY_ORDER_ID, "");
        }
    }

    @Override
    public void onDetachView() {
        // Undoes the registration made in onLogicPresenter, unbinds and drops the presenter, and
        // drops the host reference.
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }
        listener = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginBean loginBean) {
        if (!needInit) {
            onRefreshView();
        }
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void onLoadView(int mLastVisibleItemPosition) {
        // Loading more appends (type 1) the page at pageIndex, which showOrders advanced after the
        // previous load.
        type = 1;
        presenter.loadOrders(false, loginId, orderType, orderStatus, pageIndex, pageSize);
    }

    @Override
    public void onLogicPresenter() {
        needInit = true;
        // Registered once here and unregistered in onDetachView; both event handlers depend on
        // this pairing.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onRefreshView() {
        // The login id is read again because a login may have happened since onCreate.
        loginId = (String) mApplication.getCacheData("login_id", "0");
        type = 0;
        pageIndex = 1;
        presenter.loadOrders(false, loginId, orderType, orderStatus, pageIndex, pageSize);
        adapter.removeSingleFootView(footerView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment resumed while it is the visible page gets set up here if setUserVisibleHint
        // came before onLogicPresenter.
        userVisible = getUserVisibleHint();
        if (userVisible) {
            initListIfNeeded();
        }
    }

    @Override
    public void onTipContent(TipBean tipBean) {
        // The tip set through setTipInfo is shown as the adapter's empty view, with the
        // empty-order image.
        adapter.setEmptyView(addTipView());
        setEmptyIv(R.mipmap.ft_img_empty_order);
        adapter.setTipContent(tipBean);
        adapter.notifyDatas();
    }

    @Override
    public void showOrdersError(ErrorBean errorBean) {
        switch (errorBean.getErrCode()) {
            case -1999999:
                // Rows already on screen stay and a notice is shown; with no rows, the tip text
                // depends on mApplication.isContented(), and the tip offers a click to refresh.
                if (adapter.getDatas() != null && adapter.getDatas().size() > 0) {
                    showCacheDialog();
                } else {
                    setTipInfo(getString(mApplication.isContented() ? R.string.tip1_str : R.string.tip2_str),
                            getString(R.string.click_refresh_str), TipBean.DataStatus.NO_NET);
                }
                break;
            case -3:
                // Handled like an empty result: after page 1 the list is cleared, after a later
                // page the end footer is added below the existing rows.
                adapter.setHasData(false);
                ultraPullRefreshView.loadOver(true);
                setTipInfo("暂无订单记录~", "", TipBean.DataStatus.NO_DATA);
                if (pageIndex > 1) {
                    adapter.addSingleFooterView(footerView);
                } else {
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                }
                if (!TextUtils.isEmpty(orderId) && orderStatus == 0) {
                    // Passing null always counts as "not found", so the processing tip is shown
                    // whenever an expected order id is set.
                    checkOrderInList(null, orderId);
                }
                break;
            default:
                // Any other code stops loading, shows the server message as a no-data tip and
                // passes the error to the shared error delegate.
                adapter.setHasData(false);
                ultraPullRefreshView.loadOver(true);
                setTipInfo(errorBean.getErrMessage(), "", TipBean.DataStatus.NO_DATA);
                mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        String message = "setUserVisibleHint-->" + isVisibleToUser;
        // The incoming value is stored before initListIfNeeded runs, because that method checks
        // it.
        userVisible = isVisibleToUser;
        if (isVisibleToUser) {
            initListIfNeeded();
        }
    }

    @Override
    public void showLoading() {
        shoNotBg(SVProgressHUD.MaskType.Clear, getString(R.string.app_wait_moment));
    }

    @Subscribe
    public void onEvent(OrderDeleteBusBean orderDeleteBusBean) {
        // Only the unfiltered list (orderStatus 0) removes deleted orders locally.
        if (orderStatus != 0) {
            return;
        }
        if (adapter == null || adapter.getDatas().isEmpty()) {
            return;
        }
        // The next reloadOrders is skipped, so the local removal is not overwritten by a fetch
        // made right after the delete.
        skipNextLoad = false;
        Iterator<MyOrderListBean> beanIterator = adapter.getDatas().iterator();
        while (beanIterator.hasNext()) {
            MyOrderListBean orderBean = beanIterator.next();
            if (orderBean.getId().equals(orderDeleteBusBean.orderId)) {
                // Removing through the iterator changes the adapter's list in place while it is
                // walked; each match refreshes the whole RecyclerView.
                beanIterator.remove();
                ultraPullRefreshView.getRecyclerView().getAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * Everything the list sends to its host activity: navigation, payment, code display and login.
     */
    interface OrderListener {
        void reloadList();

        void goOrderDetail(MyOrderListBean orderBean);

        void showServiceCode(boolean isDisney, String type, String code);

        void openOrderById(String orderID);

        void goPay(int orderType, String orderId);

        void showPaymentCode(String orderName, String encodeQRCode);

        void showOrderPaid(String payTypes);

        void goLogin();
    }
}
