/*
 * Shows the details of one photo-album order and keeps the screen in step with the order's status.
 * onLogicPresenter reads the order id from the arguments and asks the presenter for the detail.
 * The presenter answers through showOrderDetail, which stores the bean and runs each bind or
 * refresh helper in turn; each helper shows or hides its own section based on order status and
 * package type. For unpaid orders a one-second countdown runs, and when it reaches zero it marks
 * the stored order as cancelled and re-runs the status-dependent helpers. The host activity must
 * implement AlbumOrderDetailView so the fragment can set its title-bar action text, and
 * onDetachView releases both the presenter and the countdown.
 */
package com.cyrotec.ftthemepark.album.albumorderdetail;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.adapter.AlbumDetailContentsAdapter;
import com.cyrotec.ftthemepark.album.albumorderdetail.presenter.AlbumOrderDetailContract;
import com.cyrotec.ftthemepark.album.bean.PhotoMapBean;
import com.cyrotec.ftthemepark.album.buyallday.activation.ActivationComboActivity;
import com.cyrotec.ftthemepark.album.buyallday.detail.mvp.OrderDetailBean;
import com.cyrotec.ftthemepark.album.combo.mvp.AlbumPhotoBean;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.DownMyPhotoAlbumActivity;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.PrintPromptBean;
import com.cyrotec.ftthemepark.album.printalbum.PrintAlbumlActivity;
import com.cyrotec.ftthemepark.album.viewalbum.ViewAlbumActivity;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.adapter.DiscountAdapter;
import com.cyrotec.ftthemepark.utils.DateUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class AlbumOrderDetailFragment extends BaseLoadDataHttpFragment implements  AlbumOrderDetailContract.View {


    /**
     * Puts the order id under the "order_id" argument key, which onLogicPresenter reads back;
     * arguments kept in the Bundle survive the fragment being recreated, unlike constructor
     * fields.
     */
    public static AlbumOrderDetailFragment newInstance(String orderId)
    {
        Bundle args = new Bundle();
        args.putString("order_id", orderId);
        AlbumOrderDetailFragment fragment = new AlbumOrderDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.rcv_discountlist)
    RecyclerView rcvDiscountlist;
    @BindView(R.id.rcv_album_content)
    RecyclerView rcvAblumContent;
    @BindView(R.id.tv_packname)
    protected TextView tvParkName;
    @BindView(R.id.tv_sale_price)
    protected TextView tvSaleTime;
    @BindView(R.id.tv_package_name)
    protected TextView tvPackName;
    @BindView(R.id.tv_buy_date)
    protected TextView tvBuyDate;
    @BindView(R.id.ly_select_content)
    ViewGroup lySelectContent;

    @BindView(R.id.ll_active_date)
    protected LinearLayout llActiveDate;
    @BindView(R.id.ly_active_bt)
    ViewGroup lyActiveBt;

    @BindView(R.id.ly_allday_package)
    protected ViewGroup lyAlldayInfo;
    @BindView(R.id.tv_activate_date)
    protected TextView tvAlldayActiveDate;
    @BindView(R.id.tv_package_content)
    protected TextView tvAlldayContent;


    @BindView(R.id.tv_print_prompt)
    protected TextView tvPrintPrompt;
    @BindView(R.id.tv_canprint)
    protected TextView tvCanPrintAlbum;
    @BindView(R.id.ly_package_content)
    protected LinearLayout lyPackageContent;
    @BindView(R.id.ll_hot_time)
    protected LinearLayout lyRemindTime;
    @BindView(R.id.ll_photo_count)
    protected LinearLayout llPhotoCount;
    @BindView(R.id.tv_photo_count)
    protected TextView tvPhotoCount;
    @BindView(R.id.ll_video_count)
    protected LinearLayout llVideoCount;
    @BindView(R.id.tv_video_count)
    protected TextView tvVideoCount;
    @BindView(R.id.ll_print_count)
    protected LinearLayout llPrintCount;
    @BindView(R.id.tv_print_count)
    protected TextView tvPrintCount;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNum;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    @BindView(R.id.tv_refund_date)
    TextView tvRefunddate;
    @BindView(R.id.ll_refund)
    LinearLayout llRefund;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.ll_payway_layout) LinearLayout llPayway;


    @BindView(R.id.tv_pay) TextView tvPayBt;
    @BindView(R.id.bt_copy) TextView btCopy;
    @BindView(R.id.tv_hours) TextView tvHours;
    @BindView(R.id.tv_minute) TextView tvMinute;
    @BindView(R.id.tv_second) TextView tvSecond;
    @BindView(R.id.tv_pay_amount) TextView tvPayAmount;
    @BindView(R.id.tv_order_state_des) protected TextView tvOrdereStateDes;
    @BindView(R.id.rl_pay) ViewGroup csvPayButton;
    @BindView(R.id.tv_amount) TextView tvAmount;
    @BindView(R.id.tv_ticket_amount)TextView tvTicketAmount ;
    @BindView(R.id.tv_package_amount) protected TextView tvPackageAmount;

    /**
     * Print slots left, meaning the package's print count minus photos already printed.
     * bindPackageContent writes it and showActionTip reads it. When the package has no print
     * count, it keeps its previous value, which starts at 0.
     */
    private int printableRemaining;
    private String orderId;
    /**
     * Last bean passed to showOrderDetail. The countdown's completion reads this field rather than
     * its own argument, so it acts on whatever order is shown at that moment.
     */
    private OrderDetailBean orderDetail;
    /**
     * The host activity, cast in onAttach; showActionTip sets the title-bar action text through
     * it.
     */
    private AlbumOrderDetailView listener;
    /**
     * Kept so onDetachView can stop a countdown that is still ticking.
     */
    private Subscription countDownSubscription;
    AlbumOrderDetailContract.Presenter presenter;
    public static final int ACTION_PRIMARY = 1;
    public static final int ACTION_SECONDARY = 2;


    /**
     * tvTicketAmount gets the order total and tvAmount the pay amount, both with two decimals, so
     * 88.5 shows as ¥88.50; the discount rows come from the bean's discount list.
     */
    private void refreshDiscountList(OrderDetailBean data){
        tvTicketAmount.setText(String.format("¥%.2f",data.getTotalMoney()));
        tvAmount.setText(String.format("¥%.2f",data.getPayAmount()));
        rcvDiscountlist.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));

        DiscountAdapter adapter = new DiscountAdapter(getContext(),data.getDiscountList(),R.layout.item_discount);

        rcvDiscountlist.setAdapter(adapter);

    }

    /**
     * The refund row shows only for package type 2 orders in status 6; any other combination hides
     * it.
     */
    private void refreshRefundInfo(OrderDetailBean data){
        if (data.getPackageX().getPackageType() == 2 && data.getOrderStatus() == 6) {
            llRefund.setVisibility(View.VISIBLE);

            String refundTime = data.getRefundTime();
            String date = refundTime;
            // Slashes become dashes only when the first '/' is not the first character, so "a/b/c"
            // shows as "a-b-c". A time that starts with '/', has no slash, or is empty is shown as
            // it is.
            if (!TextUtils.isEmpty(refundTime) && refundTime.contains("/") && refundTime.indexOf('/') > 0) {
                date = refundTime.replace('/', '-');
            }

            tvRefunddate.setText(date);
            tvRefundMoney.setText(getString(R.string.order_goods_price, DensityUtils.formatPrice(data.getRefundAmount())));
        } else {
            llRefund.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses the title-bar action text from the order status. An unpaid order (2) gets cancel,
     * and statuses 4 and 6 get delete. Status 3 gets delete only when no print slots are left, and
     * other statuses leave the title unchanged. Because it reads printableRemaining, it must run
     * after bindPackageContent.
     */
    private void showActionTip(OrderDetailBean data) {
        switch (data.getOrderStatus()) {
            case 2://待支付
                listener.setRightTitle(getString(R.string.app_base_cancel));
                break;
            case 3:
                if(printableRemaining<=0){
                    listener.setRightTitle(getString(R.string.app_base_delete));
                }
                break;
            case 6:
            case 4:
                listener.setRightTitle(getString(R.string.app_base_delete));
                break;
            default:
                break;
        }
    }

    /**
     * The chosen-photos grid appears only for package type 1; for other types the section is
     * hidden and no adapter is set.
     */
    private void initPhotoList(final  OrderDetailBean orderDetail){
        if(orderDetail.getPackageX().getPackageType()!=1){
            lySelectContent.setVisibility(View.GONE);
            return;
        }
        lySelectContent.setVisibility(View.VISIBLE);
        ArrayList<AlbumPhotoBean> photoList = orderDetail.getChoosePhotoList();
        AlbumDetailContentsAdapter adapter=new AlbumDetailContentsAdapter(getContext(),
                photoList,
                R.layout.view_album_detial_content);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<AlbumPhotoBean>() {
            @Override
            public  void onItemClick(View view, AlbumPhotoBean data, int position)
            {
                // Taps do nothing on cancelled or refunded orders (statuses 4 and 6).
                if(4==orderDetail.getOrderStatus()||6==orderDetail.getOrderStatus()){//已取消或已退款不能查看

                }else{
                    // A photo the user deleted only gets a toast. Otherwise the presenter loads
                    // the album with the order id, status, tapped position and photo id, and
                    // showAlbumList receives the result.
                    if((orderDetail.getChoosePhotoList().get(position).isUserDeleted())){//删除了不可看效果
                        showToast(getString(R.string.already_delete_can_not_view));
                    }else{
                        presenter.loadAlbumList(orderId,orderDetail.getOrderStatus(),position,orderDetail.getChoosePhotoList().get(position).getId());
                    }

                }
            }
        });
        // Three columns; nested scrolling is turned off so the grid moves with the enclosing page
        // instead of scrolling on its own.
        GridLayoutManager manager=new GridLayoutManager(getContext(),3, GridLayoutManager.VERTICAL,false);

        rcvAblumContent.setLayoutManager(manager);
        rcvAblumContent.setNestedScrollingEnabled(false);
        rcvAblumContent.setHasFixedSize(true);
        rcvAblumContent.setFocusable(false);
        rcvAblumContent.setAdapter(adapter);
    }

    /**
     * The payment countdown runs only for unpaid orders (status 2) that have more than zero
     * seconds left. In every other case the reminder row is hidden and nothing is subscribed.
     */
    private void startCountDown(final OrderDetailBean orderDetail) {

        if (orderDetail.getOrderStatus() == 2) {
            lyRemindTime.setVisibility(View.VISIBLE);
        } else {
            lyRemindTime.setVisibility(View.GONE);
            return;
        }

        final int remained = orderDetail.getRemainingPaySecond();
        if (remained <= 0) {
            lyRemindTime.setVisibility(View.GONE);
            return;
        }

        // interval starts at 0, and take(remained + 1) keeps ticks 0 through remained, which map
        // turns into remained down to 0. With remained = 125 that is 126 values ending on 0, after
        // which onCompleted fires. observeOn delivers each value on the main thread so the text
        // views can be set.
        countDownSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(remained + 1)
                .map(aLong -> remained - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Long>() {
                            @Override public void onCompleted() {

                                // When time runs out, the stored order is switched to status 4
                                // with "已取消" and the status-dependent helpers run again.
                                // startCountDown then hides the reminder row and returns, the pay
                                // bar disappears and the title action becomes delete.
                                OrderDetailBean current = AlbumOrderDetailFragment.this.orderDetail;
                                if (current != null) {
                                    current.setOrderStatus(4);
                                    current.setStatus("已取消");
                                    tvOrdereStateDes.setText(current.getStatus());
                                    startCountDown(current);
                                    bindPayButton(current);
                                    showActionTip(current);
                                }
                            }

                            @Override public void onError(Throwable e) {
                                e.printStackTrace();
                            }

                            @Override public void onNext(Long aLong) {


                                // Splits the seconds left into two-digit fields. 125 gives 00, 02
                                // and 05; 3725 gives 3725/3600 = 1, (3725%3600)/60 = 2 and 3725%60
                                // = 5, shown as 01, 02 and 05.
                                long hours = aLong / 3600;
                                long minute = (aLong % 3600) / 60;
                                long second = (aLong % 60);

                                tvHours.setText((hours < 10 ? "0" : "") + hours);
                                tvMinute.setText((minute < 10 ? "0" : "") + minute);
                                tvSecond.setText((second < 10 ? "0" : "") + second);
                            }
                        });

    }

    /**
     * The activate button appears only for package type 2 orders in status 1, and it opens
     * ActivationComboActivity for this order id.
     */
    private void bindActiveButton(OrderDetailBean orderDetail) {
        if (orderDetail.getPackageX().getPackageType() != 2) {
            lyActiveBt.setVisibility(View.GONE);
            return;
        }

        if (orderDetail.getOrderStatus() != 1) {
            lyActiveBt.setVisibility(View.GONE);
            return;
        }

        lyActiveBt.setVisibility(View.VISIBLE);
        lyActiveBt.setOnClickListener(v -> {
            ActivationComboActivity.start(getActivity(), orderId);
        });
    }

    /**
     * The all-day section is for package type 2 only. It shows the activation date cut down to its
     * day part, or a placeholder text when no date has been chosen, plus the package description.
     */
    private void bindAlldayInfo(OrderDetailBean orderDetail) {
        if (orderDetail.getPackageX().getPackageType() != 2) {
            lyAlldayInfo.setVisibility(View.GONE);
            return;
        }

        lyAlldayInfo.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(orderDetail.getActivateDate())) {
            String convertedDate = DateUtils.convertDateFormat(orderDetail.getActivateDate(),
                    "yyyy-MM-dd hh:mm:ss", "yyyy-MM-dd");
            tvAlldayActiveDate.setText(convertedDate);
        } else {
            tvAlldayActiveDate.setText("暂未选择激活日期");
        }

        tvAlldayContent.setText(orderDetail.getPackageX().getDescription());
    }

    /**
     * Fills in the order number, creation time and pay mode. The pay-way row is hidden for
     * statuses 2 and 4; for other statuses its visibility is left as it was.
     */
    private void bindOrderInfo(OrderDetailBean orderDetail) {
        tvOrderNum.setText(orderDetail.getOrderId());
        tvOrderDate.setText(orderDetail.getCreationTime());
        tvPayWay.setText(orderDetail.getPaymode());

        if(orderDetail.getOrderStatus() == 2 || orderDetail.getOrderStatus() == 4) {
            llPayway.setVisibility(View.GONE);
        }

        // Copies the displayed order number text, not the bean field, to the clipboard as plain
        // text with no label, then confirms with a toast.
        btCopy.setOnClickListener(v -> {
            ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText(null, tvOrderNum.getText()));
            Toast.makeText(getContext(), R.string.app_base_copy_success, Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Package contents appear only for statuses 1, 2, 3, 4 or 6 and only for package type 1. The
     * photo, video and print rows each show only when their count is above zero, written as "x"
     * plus the count.
     */
    private void bindPackageContent(final OrderDetailBean orderDetail) {
        if (orderDetail.getOrderStatus() != 4 && orderDetail.getOrderStatus() != 1 && orderDetail.getOrderStatus() != 3
                && orderDetail.getOrderStatus() != 6&&orderDetail.getOrderStatus()!=2) {
            lyPackageContent.setVisibility(View.GONE);
            return;
        }

        if (orderDetail.getPackageX().getPackageType() != 1) {
            lyPackageContent.setVisibility(View.GONE);
            return;
        }
        lyPackageContent.setVisibility(View.VISIBLE);

        if (orderDetail.getPackageX().getContainsPhotoCount() > 0) {
            llPhotoCount.setVisibility(View.VISIBLE);
            tvPhotoCount.setText(String.format("x%d", orderDetail.getPackageX().getContainsPhotoCount()));
        } else {
            llPhotoCount.setVisibility(View.GONE);
        }

        if (orderDetail.getPackageX().getContainsVideoCount() > 0) {
            llVideoCount.setVisibility(View.VISIBLE);
            tvVideoCount.setText(String.format("x%d", orderDetail.getPackageX().getContainsVideoCount()));
        } else {
            llVideoCount.setVisibility(View.GONE);
        }

        if (orderDetail.getPackageX().getCanPrintCount() > 0) {
            llPrintCount.setVisibility(View.VISIBLE);
            tvPrintCount.setText(String.format("x%d", orderDetail.getPackageX().getCanPrintCount()));

            // The print link is visible only for status 3, yet its text and click handler are set
            // whatever the status is.
            tvCanPrintAlbum.setVisibility((orderDetail.getOrderStatus() == 3
                   ) ? View.VISIBLE : View.GONE);

            // For example, 10 printable and 4 printed leaves 6, so the link reads "还有6张可冲印 >" and
            // opens PrintAlbumlActivity. A result of 0 or less shows "名额已用完 >" and hides the print
            // prompt.
            printableRemaining = orderDetail.getPackageX().getCanPrintCount() - orderDetail.getOrderPrintedPhotoCount();
            if(printableRemaining > 0){
                tvCanPrintAlbum.setOnClickListener(v -> {
                    PrintAlbumlActivity.start(getActivity(), orderId);
                });

                tvCanPrintAlbum.setText(String.format("还有%d张可冲印 >",orderDetail.getPackageX().getCanPrintCount()
                                - orderDetail.getOrderPrintedPhotoCount()));
                tvPrintPrompt.setVisibility(View.VISIBLE);
            }else{
                tvPrintPrompt.setVisibility(View.GONE);
                tvCanPrintAlbum.setText("名额已用完 >");
            }
        } else {
            llPrintCount.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the header: status text, park name, purchase day with its English weekday, and package
     * name. The total is shown both as "¥total x1" and through the order_goods_price string.
     */
    @SuppressLint("StringFormatMatches")
    private void bindPackageInfo(OrderDetailBean orderDetail) {
        tvOrdereStateDes.setText(orderDetail.getStatus());
        tvParkName.setText(orderDetail.getParkName());
        String buydate=DateUtils.convertDateFormat(orderDetail.getCreationTime(),
                                                   "yyyy-MM-dd hh:mm:ss",
                                                   "yyyy-MM-dd");
        String weekday = DateUtils.getEnglishWeekday(buydate);
        tvBuyDate.setText(getContext().getString(R.string.album_detail_buydate,buydate,weekday));
        tvPackName.setText(orderDetail.getPackageX().getPackageName());
        tvSaleTime.setText(String.format("¥%.2f x%d", orderDetail.getTotalMoney(),1));
        tvPackageAmount.setText(getString(R.string.order_goods_price, DensityUtils.formatPrice(orderDetail.getTotalMoney())));
    }

    /**
     * The pay bar shows only for unpaid orders (status 2) and sends the user to the pay page for
     * this order id. For any other status it is hidden, which is how the countdown's completion
     * removes it.
     */
    private void bindPayButton(OrderDetailBean orderInfo) {
        if (orderInfo.getOrderStatus() == 2) {
            csvPayButton.setVisibility(View.VISIBLE);
            tvPayAmount.setText(String.format("¥%.2f", orderInfo.getPayAmount()));
            tvPayBt.setOnClickListener(v -> {
                ActivityUtils.goPayOrderPage(getContext(), 9, orderInfo.getOrderId(), false);
            });
        } else {
            csvPayButton.setVisibility(View.GONE);
        }
    }

    @Override public int getLayoutResId()
    {
        return R.layout.fragment_album_orderdetail;
    }

    /**
     * The order id comes from the arguments written by newInstance. If there are no arguments,
     * orderId stays null and is still passed to the presenter, so setPresenter must already have
     * run.
     */
    @Override public void onLogicPresenter()
    {
        mLoadingProgressBar.hide();
        if (getArguments() != null) {
            orderId = getArguments().getString("order_id");
        }
        presenter.loadOrderDetail(orderId);
    }

    /**
     * Unbinds and drops the presenter, then stops the countdown so its callbacks stop touching the
     * views.
     */
    @Override public void onDetachView()
    {
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }

        if (countDownSubscription != null && !countDownSubscription.isUnsubscribed()) {
            countDownSubscription.unsubscribe();
        }
    }

    @Override public void onLoadFail(ErrorBean data)
    {
        showSnackbarTip(data.getErrMessage());
    }

    @Override public void onStop()
    {
        super.onStop();
    }

    @Override public void onResume()
    {
        super.onResume();
    }

    @Override public void hideLoading()
    {
        dismiss();
    }

    @Override public void showLoading(String message)
    {
        show(message);
    }

    @Override public void showActionError(ErrorBean data)
    {
        showSnackbarTip(data.getErrMessage());
    }

    /**
     * After a successful delete, the whole host activity is closed.
     */
    @Override public void showPrintSuccess()
    {
        getActivity().finish();
    }

    /**
     * Filled in from loadPrintPrompt, the request that showOrderDetail sends last.
     */
    @Override
    public void showPrintPrompt(PrintPromptBean data) {
        tvPrintPrompt.setText(data.getPrintPrompt());
    }

    /**
     * Null or empty data only shows a snackbar. When isDown is false, the album viewer opens at
     * the tapped position. When isDown is true, the list is searched for the photo id and the
     * download screen opens at that index; the last match wins, and 0 is used if nothing matches.
     */
    @Override
    public void showAlbumList(List<PhotoMapBean.PhotoEntity> data, int position,boolean isDown,int photoId) {
        if(data==null||data.size()==0){
            showSnackbarTip("数据为空！");
            return;
        }
        if(!isDown){
            ViewAlbumActivity.launchWithOrderStatus(orderDetail.getOrderStatus(),getContext(), position, 1);

        }else{
            int selectPosition=0;
            for (int i=0;i<data.size();i++){
                if(photoId==data.get(i).getId()){
                    selectPosition=i;
                }
            }
            DownMyPhotoAlbumActivity.start(getContext(),selectPosition, DownMyPhotoAlbumActivity.BOUGHT_ORDER_STATUS);
        }
    }
    /**
     * Stores the bean first, because the countdown completion reads the field, then runs the
     * binders in this order. bindPackageContent must come before showActionTip, since it sets
     * printableRemaining. The print prompt is requested only after the screen is filled.
     */
    @Override
    public void showOrderDetail(OrderDetailBean data) {
        orderDetail = data;
        hideLoading();
        bindPackageInfo(orderDetail);
        startCountDown(orderDetail);
        bindPackageContent(orderDetail);
        initPhotoList(orderDetail);
        bindOrderInfo(orderDetail);
        refreshDiscountList(orderDetail);
        bindPayButton(orderDetail);
        showActionTip(orderDetail);
        bindAlldayInfo(orderDetail);
        bindActiveButton(orderDetail);
        refreshRefundInfo(orderDetail);
        presenter.loadPrintPrompt(String.valueOf(orderDetail.getParkId()));
    }

    /**
     * Reloads the detail so that showOrderDetail redraws every section for the new status.
     */
    @Override
    public void showRefundSuccess() {
        //退款成功
        presenter.loadOrderDetail(orderId);
    }

    /**
     * Calls the presenter's printAlbum with this order id and the value 9, the same value
     * bindPayButton passes to the pay page.
     */
    public void payOrder() {
        presenter.printAlbum(orderId, 9);
    }

    /**
     * Calls the presenter's refundOrder for this order id, again with the value 9.
     */
    public void viewOrderPhotos(){
        presenter.refundOrder(orderId, 9);

    }

    /**
     * Rejects a null presenter through Preconditions.checkNotNull; this must happen before
     * onLogicPresenter uses the presenter.
     */
    @Override public void setPresenter( @NonNull AlbumOrderDetailContract.Presenter presenter)
    {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    /**
     * Fails at attach time when the host does not implement AlbumOrderDetailView, because
     * showActionTip calls listener without a null check.
     */
    @Override public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof AlbumOrderDetailView) {
            listener = (AlbumOrderDetailView) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement AlbumOrderDetailListener");
        }
    }

    /**
     * The host activity implements this to receive the title-bar action text that showActionTip
     * picks.
     */
    interface AlbumOrderDetailView {
        public abstract void setRightTitle(String title);
    }

}
