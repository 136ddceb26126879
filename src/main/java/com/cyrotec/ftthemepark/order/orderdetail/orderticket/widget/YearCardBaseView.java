/*
 * Builds one year card order detail screen: the constructor inflates a fixed layout into this
 * vertical LinearLayout, and bindViews looks up every child view once. setParams stores a
 * TicketDetailBean and fills the sections in a fixed order: ticket list, order info, then either
 * the local customer block or the list of year card infos, then amounts, then action buttons, and
 * finally hides the price views when amounts must not be shown. Every bind method reads the shared
 * ticketDetail field, so setParams must run before them. Subclasses call super.setParams and then
 * add status-specific parts such as the pay countdown, pay footer, refund block or finished-state
 * buttons. A running countdown belongs to this view and is stopped by release.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderticket.widget;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.TicketDetailBean;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.adapter.DiscountAdapter;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.adapter.SendYearCardInfosAdapter;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.adapter.TicketsRcvAdapter;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.PriceSpanUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class YearCardBaseView extends LinearLayout {

    LinearLayout countdownLayout;
    TextView hoursText;
    TextView minutesText;
    TextView secondsText;
    TextView parkNameText;
    TextView ticketStateText;
    TextView ticketDateText;
    RecyclerView ticketList;
    TextView totalAmountText;
    TextView dateNameText;
    ViewGroup validTimeLayout;
    TextView nameText;
    TextView phoneText;
    TextView idTypeText;
    TextView idNumberText;
    ViewGroup travellerInfoLayout;
    ImageView showNumberIcon;
    TextView orderNumberText;
    TextView orderDateText;
    TextView payWayText;
    TextView ticketSourceText;
    TextView copyButton;
    TextView ticketAmountText;
    RecyclerView discountList;
    TextView amountText;
    ConstraintLayout payLayout;
    TextView payAmountText;
    TextView payButton;
    protected TextView changeDateText;
    protected TextView refundText;
    ViewGroup activeButtons;
    LinearLayout detailButtons;
    TextView gotoYearCardText;
    ConstraintLayout refundLayout;
    TextView refundDateText;
    TextView refundChargeText;
    TextView refundMoneyText;
    ViewGroup footer;
    View shadowView;
    View dividerView;
    TextView shopPriceTitle;
    LinearLayout shopPriceLayout;
    ViewGroup yearCardInfoLayout;
    TextView validTimeText;
    RecyclerView yearCardInfoList;
    LinearLayout payWayLayout;

    /**
     * Bean from the last setParams call; most bind methods return without change while it is null.
     */
    TicketDetailBean ticketDetail;
    /**
     * The running pay countdown, kept so cancelCountdown and release can stop both the ticks and
     * the reload at the end.
     */
    private Subscription countdownSubscription;
    /**
     * Count of taps on the show-number icon. An even count means the next tap shows the full name
     * and ID number, and an odd count means it masks them again.
     */
    private int idVisibleToggle = 0;
    /**
     * Outside receiver for clicks in the year card info list. It is read at click time through
     * yearCardInfoListener.
     */
    YearCardEventListener yearCardEventListener;

    public YearCardBaseView(Context context){
        this(context,null);
    }

    public YearCardBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates straight into this view, so bindViews can find the children with findViewById
        // right after.
        inflate(context,getLayoutId(),this);
        setOrientation(VERTICAL);
        bindViews();
    }

    private int getLayoutId(){
        return R.layout.view_yearcarddetial_base;
    }

    @SuppressLint("SetTextI18n")
    private void startCountdown(int countdown, final OrderReloadListener reloadListener){

        // Emits ticks 0, 1, 2 and so on, one second apart, starting at once. take(countdown+1)
        // stops after countdown+1 ticks, so the screen shows every value from countdown down to 0
        // and then completes.
        countdownSubscription = Observable.interval(0,1, TimeUnit.SECONDS)
                .take(countdown+1)
                .map(new Func1<Long, Long>() {
                    @Override
                    public Long call(Long aLong) {
                        // Turns the tick index into the seconds left. With countdown 5, ticks 0..5
                        // become 5, 4, 3, 2, 1, 0.
                        return (countdown-aLong);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                        // Runs only after the 0 tick, so the order is reloaded once the pay time
                        // has run out. After unsubscribe, RxJava sends no completion, so a
                        // cancelled countdown never reloads.
                        if (reloadListener != null){
                            reloadListener.reloadOrder(ticketDetail.getOrderId());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Long aLong) {

                        // Splits the seconds left into h:m:s. For example, 3725 gives 3725/3600 =
                        // 1 hour, 3725%3600 = 125 and 125/60 = 2 minutes, and 3725%60 = 5 seconds.
                        long hours = aLong/3600;
                        long minutes = aLong%3600/60;
                        long seconds = aLong%60;

                        // Pads each part to two digits, so 1, 2, 5 show as 01, 02, 05. Hours of
                        // 100 or more show in full.
                        hoursText.setText(hours<10?"0"+hours:""+hours);
                        minutesText.setText(minutes<10?"0"+minutes:""+minutes);
                        secondsText.setText(seconds<10?"0"+seconds:""+seconds);
                    }
                });
    }

    /**
     * Does nothing when no countdown was ever started.
     */
    public void cancelCountdown(){
        if ( countdownSubscription != null ){
            countdownSubscription.unsubscribe();
        }
    }

    protected void bindViews() {
        countdownLayout = (LinearLayout) findViewById(R.id.ll_hot_time);
        hoursText = (TextView) findViewById(R.id.tv_hours);
        minutesText = (TextView) findViewById(R.id.tv_minute);
        secondsText = (TextView) findViewById(R.id.tv_second);
        parkNameText = (TextView) findViewById(R.id.tv_park_name);
        ticketStateText = (TextView) findViewById(R.id.tv_ticket_state);
        ticketDateText = (TextView) findViewById(R.id.tv_ticket_date);
        ticketList = (RecyclerView) findViewById(R.id.rc_ticket_list);
        totalAmountText = (TextView) findViewById(R.id.tv_total_amount);
        dateNameText = (TextView) findViewById(R.id.tv_date_name);
        // Set in code, so this label replaces whatever text the layout gives it.
        dateNameText.setText("激活日期:");
        ticketList.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        //游客信息
        nameText = (TextView) findViewById(R.id.tv_name);
        phoneText = (TextView) findViewById(R.id.tv_phone);
        idTypeText = (TextView) findViewById(R.id.tv_id_type);
        idNumberText = (TextView) findViewById(R.id.tv_id_number);
        travelTitleText = (TextView) findViewById(R.id.tv_travel_title);

        validTimeLayout = (ViewGroup) findViewById(R.id.ll_valid_time);
        validTimeText = (TextView) findViewById(R.id.tv_valid_time);
        showNumberIcon = (ImageView) findViewById(R.id.iv_show_number);
        travellerInfoLayout = (ViewGroup) findViewById(R.id.vg_traveller_info);

        yearCardInfoLayout = (ViewGroup) findViewById(R.id.vg_yearcard_infolist);
        yearCardInfoList = (RecyclerView) findViewById(R.id.rcv_infolist);

        //订单信息
        orderNumberText = (TextView) findViewById(R.id.tv_order_number);
        orderDateText = (TextView) findViewById(R.id.tv_order_date);
        payWayText = (TextView) findViewById(R.id.tv_pay_way);
        ticketSourceText = (TextView) findViewById(R.id.tv_ticket_source);
        payWayLayout = (LinearLayout) findViewById(R.id.ll_payway_layout);

        copyButton = (TextView) findViewById(R.id.bt_copy);

        ticketAmountText = (TextView) findViewById(R.id.tv_ticket_amount);
        discountList = (RecyclerView) findViewById(R.id.rcv_discountlist);
        discountList.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        amountText = (TextView) findViewById(R.id.tv_amount);
        payLayout = (ConstraintLayout) findViewById(R.id.cst_pay);
        payAmountText = (TextView) findViewById(R.id.tv_pay_amount);
        payButton = (TextView) findViewById(R.id.tv_pay);

        changeDateText = (TextView) findViewById(R.id.tv_change_date);
        refundText = (TextView) findViewById(R.id.tv_refund);
        activeButtons = (ViewGroup) findViewById(R.id.ll_active_yeardcard_bt);

        detailButtons = (LinearLayout) findViewById(R.id.ll_detail_bt);
        gotoYearCardText = (TextView) findViewById(R.id.tv_goto_yearcard);

        refundLayout = (ConstraintLayout) findViewById(R.id.cl_refund);
        refundDateText = (TextView) findViewById(R.id.tv_refund_date);
        refundChargeText = (TextView) findViewById(R.id.tv_refund_charge);
        refundMoneyText = (TextView) findViewById(R.id.tv_refund_money);

        footer = (ViewGroup) findViewById(R.id.fl_foot);
        shadowView = findViewById(R.id.v_shadow);

        dividerView = findViewById(R.id.view3);
        shopPriceTitle = (TextView) findViewById(R.id.textView11);
        shopPriceLayout = (LinearLayout) findViewById(R.id.ll_shop_price);
    }

    public void release(){
        cancelCountdown();
    }

    /**
     * Shows the footer with refund and change-date buttons, each hidden when its show type is 3.
     * It hides the whole footer only when both show types are 3.
     */
    public void updateActionButtons(TicketDetailBean ticketDetail) {
        if (ticketDetail.getRefundBtnShowType()==3
                && ticketDetail.getChangeBtnShowType()==3){
            footer.setVisibility(GONE);
            shadowView.setVisibility(GONE);
            activeButtons.setVisibility(GONE);
            return;
        }
        footer.setVisibility(VISIBLE);
        shadowView.setVisibility(VISIBLE);
        activeButtons.setVisibility(VISIBLE);
        // Type 1 gets the round button background and type 2 the grey one, and type 3 hides the
        // button. Any other value leaves the background as it is, but the button is still made
        // visible and clickable.
        if (ticketDetail.getRefundBtnShowType()==1){
            refundText.setBackgroundResource(R.drawable.bg_circle_button);
        } else if (ticketDetail.getRefundBtnShowType()==2){
            refundText.setBackgroundResource(R.drawable.bg_f1f1f1_20dp);
        }
        refundText.setVisibility(ticketDetail.getRefundBtnShowType()==3 ? GONE : VISIBLE);
        // The wrapper reads refundListener at click time, so setRefundListener can be called
        // before or after setParams.
        refundText.setOnClickListener(v -> {
            if (refundListener != null){
                refundListener.onClick(v);
            }
        });

        if (ticketDetail.getChangeBtnShowType()==1){
            changeDateText.setBackgroundResource(R.drawable.bg_circle_button);
        } else if (ticketDetail.getChangeBtnShowType() == 2){
            changeDateText.setBackgroundResource(R.drawable.bg_f1f1f1_20dp);
        }
        changeDateText.setVisibility(ticketDetail.getChangeBtnShowType()==3 ? GONE : VISIBLE);
        // Same late lookup for changeDateListener as for the refund button.
        changeDateText.setOnClickListener(v -> {
            if (changeDateListener != null){
                changeDateListener.onClick(v);
            }
        });

    }

    /**
     * Runs last in setParams, so when isShowAmount is false it overrides the visibility that the
     * earlier binds in that call set on these price and pay views.
     */
    protected void hideAmountViews(){
        if (!ticketDetail.isShowAmount()){
            dividerView.setVisibility(GONE);
            shopPriceTitle.setVisibility(GONE);
            totalAmountText.setVisibility(GONE);
            payLayout.setVisibility(GONE);
            payWayLayout.setVisibility(GONE);
            shopPriceLayout.setVisibility(GONE);
        }
    }

    /**
     * A countdown starts only when the remaining pay seconds are above zero. Zero or a negative
     * value hides the countdown row and never triggers a reload.
     */
    protected void updateCountdown(final OrderReloadListener reloadListener) {
        if ( ticketDetail == null ){
            return;
        }
        int countdown = ticketDetail.getRemainingPaySecond();
        if (countdown > 0){
            //显示倒计时
            countdownLayout.setVisibility(VISIBLE);
            startCountdown(countdown, reloadListener);
        } else {
            countdownLayout.setVisibility(GONE);
        }
    }

    /**
     * The click listener is always attached. The footer, shadow and detail buttons show only when
     * the status is 3 and are hidden for any other status.
     */
    public void showFinishedActions(OnClickListener gotoYearCardListener){

        if ( ticketDetail == null ){
            return;
        }

        gotoYearCardText.setOnClickListener(gotoYearCardListener);

        if (ticketDetail.getStatus() == TicketDetailBean.TICKET_STATE_FINISHED) {
            shadowView.setVisibility(VISIBLE);
            footer.setVisibility(VISIBLE);
            detailButtons.setVisibility(VISIBLE);
        } else {
            shadowView.setVisibility(GONE);
            footer.setVisibility(GONE);
            detailButtons.setVisibility(GONE);
        }
    }

    /**
     * Fills the order number, order time, pay mode and channel. An empty value leaves that text
     * view unchanged, except that an empty pay mode hides the whole pay way row.
     */
    protected void bindOrderInfo(){

        if ( ticketDetail == null ){
            return;
        }

        // Copies the order number as it is shown on screen at tap time, then shows a toast saying
        // the copy worked.
        copyButton.setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager)getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText(null,orderNumberText.getText()));
            Toast.makeText(getContext(),R.string.app_base_copy_success,Toast.LENGTH_SHORT).show();
        });

        String orderNumber = ticketDetail.getOrderId();
        String orderDate = ticketDetail.getInputTime();
        String payWay = ticketDetail.getPayMode();
        String ticketSource = ticketDetail.getOrderChannelName();

        if (!TextUtils.isEmpty(orderNumber)){
            orderNumberText.setText(orderNumber);
        }
        if (!TextUtils.isEmpty(orderDate)){
            orderDateText.setText(orderDate);
        }
        if (!TextUtils.isEmpty(payWay)){
            payWayText.setText(payWay);
            payWayLayout.setVisibility(VISIBLE);
        } else {
            payWayLayout.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(ticketSource)){
            ticketSourceText.setText(ticketSource);
        }
    }

    /**
     * Makes the footer and pay bar visible and attaches the pay click. A null listener leaves any
     * earlier click listener on the pay button in place.
     */
    protected void bindPayAmount(OnClickListener payClickListener){

        if ( ticketDetail == null ){
            return;
        }

        footer.setVisibility(VISIBLE);
        shadowView.setVisibility(VISIBLE);
        payLayout.setVisibility(VISIBLE);
        if (payClickListener != null) {
            payButton.setOnClickListener(payClickListener);
        }
        // Formats the amount to two decimals with the yuan sign, for example 12.5 becomes ¥12.50,
        // before PriceSpanUtils styles it.
        payAmountText.setText(PriceSpanUtils.formatPriceSymbol(getContext(),String.format("¥%.2f",ticketDetail.getPayAmount())));
    }

    /**
     * Sets the ticket total, the discount rows and the final pay amount. A null total or pay
     * amount shows a dash placeholder after the yuan sign instead of a number.
     */
    protected void bindAmounts(){
        if ( ticketDetail == null ){
            return;
        }

        if (ticketDetail.getTotalAmount() == null) {
            ticketAmountText.setText(String.format("¥%1$s", "- -"));
        } else {
            // For example, a total of 99 shows as ¥99.00.
            ticketAmountText.setText(String.format("¥%.2f", ticketDetail.getTotalAmount().doubleValue()));
        }

        //优惠设置
        DiscountAdapter discountAdapter = new DiscountAdapter(getContext(),ticketDetail.getDiscountList(),R.layout.item_discount);
        // A new adapter is built on every call, so calling setParams again fully replaces the
        // discount rows.
        discountList.setAdapter(discountAdapter);

        String payAmount;
        if (ticketDetail.getPayAmount() == null) {
            payAmount = String.format("¥ %1$s", "- -");
        } else {
            payAmount = String.format("¥%.2f", ticketDetail.getPayAmount());
        }
        amountText.setText(PriceSpanUtils.formatPriceSymbol(getContext(),payAmount));
    }

    /**
     * Turns each ticket entity into a TicketTypeItem made of type name, price and number of
     * persons. It also sets the park name, the total and the status text.
     */
    protected void bindTickets(){

        if ( ticketDetail == null ){
            return;
        }

        parkNameText.setText(ticketDetail.getOrderName());

        List<TicketDetailBean.TicketListEntity> ticketListEntities = ticketDetail.getTicketList();

        List<TicketDetailBaseView.TicketItem> ticketTypeItems = new ArrayList<>();
        for (TicketDetailBean.TicketListEntity ticketListEntity : ticketListEntities) {
            int persons = ticketListEntity.getPersons();
            double price = ticketListEntity.getPrice();
            String ticketTypeName = ticketListEntity.getTicketTypeName();
            TicketDetailBaseView.TicketItem ticketTypeItem = new TicketDetailBaseView.TicketItem(ticketTypeName,price,persons);
            ticketTypeItems.add(ticketTypeItem);
        }

        // isShowAmount is passed to the adapter so each ticket row follows the same show-or-hide
        // rule as the totals.
        TicketsRcvAdapter ticketsRcvAdapter = new TicketsRcvAdapter(ticketTypeItems,ticketDetail.isShowAmount());
        ticketList.setAdapter(ticketsRcvAdapter);

        // 总价有可能为空
        if (ticketDetail.getTotalAmount() == null) {
            totalAmountText.setText(String.format("¥ %1$s", "- -"));
        } else {
            // Unlike bindAmounts, the total here goes through DensityUtils.formatPrice instead of
            // a fixed two-decimal format.
            totalAmountText.setText("¥" + DensityUtils.formatPrice(ticketDetail.getTotalAmount().doubleValue()));
        }
        ticketStateText.setText(ticketDetail.getStatusStr());
    }

    /**
     * Makes the refund block visible even when the bean has no refund info, in which case the date
     * and amount views keep their layout text.
     */
    public void bindRefundInfo(){

        if ( ticketDetail == null ){
            return;
        }

        refundLayout.setVisibility(VISIBLE);

        TicketDetailBean.RefundInfoEntity refundInfoEntity = ticketDetail.getRefundInfo();
        if ( refundInfoEntity == null ){
            return;
        }

        String refundTime = refundInfoEntity.getRefundTime();
        // The refund fee fills the charge row, and the refund amount fills the money row. Both are
        // put into the order_goods_price string.
        String refundAmount = getContext().getString(R.string.order_goods_price, DensityUtils.formatPrice(refundInfoEntity.getRefundFee()));
        String refundTotalAmount = getContext().getString(R.string.order_goods_price,DensityUtils.formatPrice(refundInfoEntity.getRefundAmount()));

        if (!TextUtils.isEmpty(refundTime)){
            refundDateText.setText(refundTime);
        }
        if (!TextUtils.isEmpty(refundAmount)){
            refundChargeText.setText(refundAmount);
            refundChargeText.setVisibility(VISIBLE);
        } else {
            refundChargeText.setText("0");
        }

        if (!TextUtils.isEmpty(refundTotalAmount)){
            refundMoneyText.setText(refundTotalAmount);
            refundMoneyText.setVisibility(VISIBLE);
        } else {
            refundMoneyText.setText("0");
        }
    }

    /**
     * Fills the traveller block for a card activated locally. The name and ID number start masked,
     * and the year card valid-date row is shown only when that text is non-empty.
     */
    protected void bindCustomerInfo(){

        TicketDetailBean.CustomerInfoEntity customerInfoEntity = ticketDetail.getCustomerInfo();

        if ( customerInfoEntity == null ){
            return;
        }

        String phoneAreaCode = customerInfoEntity.getPhoneAreaCode();
        String phoneNumber = customerInfoEntity.getPhoneNumber();
        // When the area code contains +86, only the number is shown. Any other area code is put in
        // front of the number with a space between them.
        String fullPhone =  phoneAreaCode.contains("+86") ? phoneNumber:(phoneAreaCode+" "+phoneNumber);

        nameText.setText(DensityUtils.maskName(customerInfoEntity.getCustomerFullName()));
        phoneText.setText(fullPhone);
        idTypeText.setText(customerInfoEntity.getIdCardTypeName());
        idNumberText.setText(DensityUtils.maskIdNumber(customerInfoEntity.getIdCardNumber()));

        // Each tap switches between masked and full text for the name and ID number and swaps the
        // icon. The counter keeps going up, and only its parity decides which state comes next.
        showNumberIcon.setOnClickListener(v -> {
            if (idVisibleToggle % 2 == 1){
                idVisibleToggle++;
                showNumberIcon.setImageResource(R.mipmap.check_customer_id_close);
                idNumberText.setText(DensityUtils.maskIdNumber(customerInfoEntity.getIdCardNumber()));
                nameText.setText(DensityUtils.maskName(customerInfoEntity.getCustomerFullName()));
            } else {
                idVisibleToggle++;
                showNumberIcon.setImageResource(R.mipmap.check_customer_id);
                idNumberText.setText(customerInfoEntity.getIdCardNumber());
                nameText.setText(customerInfoEntity.getCustomerFullName());
            }
        });

        travellerInfoLayout.setVisibility(VISIBLE);

        if (!TextUtils.isEmpty(ticketDetail.getYearCardValidDateStr())){
            validTimeLayout.setVisibility(VISIBLE);
            validTimeText.setText(ticketDetail.getYearCardValidDateStr());
        }
    }

    public void setChangeDateListener(OnClickListener changeDateListener) {
        this.changeDateListener = changeDateListener;
    }
    protected OnClickListener changeDateListener;
    protected OnClickListener refundListener;
    TextView travelTitleText;

    public void setRefundListener(OnClickListener refundListener) {
        this.refundListener = refundListener;
    }

    /**
     * Order matters: hideAmountViews must run after bindTickets, bindAmounts and
     * updateActionButtons so its hiding is not undone within this call.
     */
    public void setParams(TicketDetailBean ticketDetail) {

        this.ticketDetail = ticketDetail;

        bindTickets();

        bindOrderInfo();

        // A card activated locally shows one customer block. Otherwise the list of year card infos
        // is shown instead.
        if (ticketDetail.isIsLocalActivateYearCard()) {
            bindCustomerInfo();
        } else {
            bindYearCardInfos();
        }

        bindAmounts();

        updateActionButtons(ticketDetail);

        hideAmountViews();
    }

    public void setYearCardEventListener(YearCardEventListener yearCardEventListener) {
        this.yearCardEventListener = yearCardEventListener;
    }

    public interface YearCardEventListener{
        void onActivate(TicketDetailBean.YearCardInfoListEntity item);
        void onCardClick(TicketDetailBean.YearCardInfoListEntity item);
    }

    /**
     * Passed to the list adapter in place of the outside listener. Each click looks up
     * yearCardEventListener at that moment, so the receiver can be set or changed after the
     * adapter is built.
     */
    private YearCardEventListener yearCardInfoListener = new YearCardEventListener() {
        @Override
        public void onActivate(TicketDetailBean.YearCardInfoListEntity item) {
            YearCardEventListener yearCardListener = YearCardBaseView.this.yearCardEventListener;
            if (yearCardListener != null){
                yearCardListener.onActivate(item);
            }
        }

        @Override
        public void onCardClick(TicketDetailBean.YearCardInfoListEntity item) {
            YearCardEventListener yearCardListener = YearCardBaseView.this.yearCardEventListener;
            if (yearCardListener != null){
                yearCardListener.onCardClick(item);
            }
        }
    };

    /**
     * Builds a new vertical list for the year card infos on every call.
     */
    protected void bindYearCardInfos(){

        yearCardInfoLayout.setVisibility(VISIBLE);

        yearCardInfoList.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        yearCardInfoList.setHasFixedSize(true);
        // The list sits inside the page's own scrolling, so nested scrolling is turned off and the
        // outer container handles the scroll.
        yearCardInfoList.setNestedScrollingEnabled(false);
        SendYearCardInfosAdapter adapter = new SendYearCardInfosAdapter(ticketDetail.getYearCardInfoList());
        adapter.setYearCardEventListener(yearCardInfoListener);
        yearCardInfoList.setAdapter(adapter);
    }
}
