/*
 * Fills an order-detail screen from one TicketDetailBean: the ticket lines, the travellers, the
 * order info and the amounts. setParams stores the bean and runs these steps in a fixed order.
 * Subclasses then call the protected steps, such as showQrCodes, startCountdown, showPayInfo and
 * showBottomButtons, and each of these reads the stored bean, so they must run after setParams.
 * The scan, refund, change-date and QR-row listeners are kept in fields and looked up only when a
 * tap happens. An Rx interval drives the payment countdown and, when it reaches zero, asks an
 * OrderReloadListener to reload the order; cancelCountdown or release stops it.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderticket.widget;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.WriterException;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.dialog.GuideStep;
import com.cyrotec.ftthemepark.dialog.GuideViewFragment;
import com.cyrotec.ftthemepark.lib.barcode.encode.BarcodeBitmaps;
import com.cyrotec.ftthemepark.order.orderdetail.adapter.TicketDeatilQrCodeAdapter;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.TicketDetailBean;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.adapter.DiscountAdapter;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.adapter.TicketsRcvAdapter;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.adapter.TravlesAdapter;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.TextStyleUtils;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseQuickAdapter;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class TicketDetailBaseView extends LinearLayout
{
    ViewGroup footLayout;
    View shadowView;
    TicketDetailBean ticketDetail;
    LinearLayout hotTimeLayout;

    TextView hoursText;
    TextView minuteText;
    TextView secondText;
    TextView parkNameText;
    TextView ticketStateText;
    TextView ticketDateText;

    RecyclerView ticketListView;
    TextView totalAmountText;
    TextView dateNameText;

    View travellerInfoView;
    RecyclerView travelersView;

    // 出行人列表展开
    LinearLayout expandLayout;
    TextView searchMoreText;
    /**
     * True while the traveller list is shown at full height. It is flipped by the expand text and
     * is not reset when setParams runs again.
     */
    boolean expanded = false;
    /**
     * Collapsed height of the traveller list in pixels, 1.5 times one measured row. It stays 0
     * until showTravelers sees more than one traveller.
     */
    int travelViewHeight = 0;

    ImageView showNumberImage;
    private int expandClickCount = 0; // 证件显示切换次数

    LinearLayout qrCodeLayout; // 电子票存在时才显示
    RecyclerView qrCodeListView;       // 电子票列表

    // 客户资料
    TextView orderNumberText;
    TextView orderDateText;
    TextView payWayText;
    TextView ticketSourceText;
    LinearLayout payWayLayout;

    TextView copyButton;

    // 金额相关
    TextView ticketAmountText; // 门票总额
    RecyclerView discountListView; // 优惠列表

    TextView amountText; // 实付金额
    LinearLayout shopPriceLayout;
    View priceDivider;
    TextView priceLabelText;

    // 支付相关
    ConstraintLayout payLayout;
    TextView payAmountText;
    TextView payButton;

    // 按钮相关
    LinearLayout buttonLayout;
    TextView scanTicketButton;
    TextView changeDateButton;
    TextView refundButton;

    // 退票相关信息布局
    ConstraintLayout refundLayout;
    TextView refundDateText;
    TextView refundChargeText;
    TextView refundMoneyText;

    // 数据项的监听器
    OnClickListener changeDateListener;
    OnClickListener refundListener;
    OnClickListener scanTicketListener;

    // 定时器
    private Subscription timerSubscription;

    LinearLayout sourceLayout;
    TextView timeText;
    TextView ticketTypeTitleText;

    // 二维码按钮点击回调接口
    public QrCodeItemClickListener qrCodeItemClickListener;

    /**
     * Receives the adapter position of a tapped QR-code row, forwarded from showQrCodes.
     */
    public interface QrCodeItemClickListener
    {
        void onItemClick(int position);
    }

    public TicketDetailBaseView(Context context)
    {
        this(context, null);
    }

    public TicketDetailBaseView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);

        // getLayoutId is overridable and runs inside this constructor, before a subclass's own
        // fields are set, so an override must return a plain constant. The inflated layout must
        // contain every id looked up below; ticketListView and copyButton are used at once, so a
        // missing id fails right here.
        inflate(context, getLayoutId(),this);

        setOrientation(VERTICAL);

        hotTimeLayout = (LinearLayout) findViewById(R.id.ll_hot_time);
        hoursText = (TextView) findViewById(R.id.tv_hours);
        minuteText = (TextView) findViewById(R.id.tv_minute);
        secondText = (TextView) findViewById(R.id.tv_second);
        parkNameText = (TextView) findViewById(R.id.tv_park_name);
        ticketStateText = (TextView) findViewById(R.id.tv_ticket_state);
        ticketDateText = (TextView) findViewById(R.id.tv_ticket_date);
        ticketListView = (RecyclerView) findViewById(R.id.rc_ticket_list);
        totalAmountText = (TextView) findViewById(R.id.tv_total_amount);
        dateNameText = (TextView) findViewById(R.id.tv_date_name);
        ticketListView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));

        // 出行人信息
        travellerInfoView = findViewById(R.id.cl_traveller_info);
        travelersView = (RecyclerView) findViewById(R.id.rcv_travles);
        expandLayout = (LinearLayout) findViewById(R.id.ll_expand);
        searchMoreText = (TextView) findViewById(R.id.tv_search_more);
        showNumberImage = (ImageView) findViewById(R.id.iv_show_number);

        // 二维码只有电子票有
        qrCodeLayout = (LinearLayout) findViewById(R.id.ercode_layout); // 二维码显示布局
        qrCodeListView = (RecyclerView) findViewById(R.id.rv_qr_code); // 二维码列表

        // 客户资料
        orderNumberText = (TextView) findViewById(R.id.tv_order_number);
        orderDateText = (TextView) findViewById(R.id.tv_order_date);
        payWayText = (TextView) findViewById(R.id.tv_pay_way);
        ticketSourceText = (TextView) findViewById(R.id.tv_ticket_source);
        payWayLayout = (LinearLayout) findViewById(R.id.ll_payway_layout);
        copyButton = (TextView) findViewById(R.id.bt_copy);
        // Copies the label's text at click time, so it copies whatever showOrderInfo last set, or
        // the layout default if no order number was given.
        copyButton.setOnClickListener(v -> {
            ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(getContext().CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText(null, orderNumberText.getText()));
            Toast.makeText(getContext(), R.string.app_base_copy_success, Toast.LENGTH_SHORT).show();
        });

        // 金额相关
        ticketAmountText = (TextView) findViewById(R.id.tv_ticket_amount);
        discountListView = (RecyclerView) findViewById(R.id.rcv_discountlist);
        discountListView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));

        amountText = (TextView) findViewById(R.id.tv_amount);

        // 支付相关
        payLayout = (ConstraintLayout) findViewById(R.id.cst_pay);
        payAmountText = (TextView) findViewById(R.id.tv_pay_amount);
        payButton = (TextView) findViewById(R.id.tv_pay);

        // 按钮相关
        buttonLayout = (LinearLayout) findViewById(R.id.ll_button);
        scanTicketButton = (TextView) findViewById(R.id.tv_scan_ticket);
        changeDateButton = (TextView) findViewById(R.id.tv_change_date);
        refundButton = (TextView) findViewById(R.id.tv_refund);

        // 退票相关信息
        refundLayout = (ConstraintLayout) findViewById(R.id.cl_refund);
        refundDateText = (TextView) findViewById(R.id.tv_refund_date);
        refundChargeText = (TextView) findViewById(R.id.tv_refund_charge);
        refundMoneyText = (TextView) findViewById(R.id.tv_refund_money);

        footLayout = (ViewGroup) findViewById(R.id.fl_foot);
        shadowView = findViewById(R.id.v_shadow);
        priceDivider = findViewById(R.id.view3);
        priceLabelText = (TextView) findViewById(R.id.textView11);
        shopPriceLayout = (LinearLayout) findViewById(R.id.ll_shop_price);

        sourceLayout = (LinearLayout) findViewById(R.id.ll_source);
        timeText = (TextView) findViewById(R.id.tv_time);
        ticketTypeTitleText = (TextView) findViewById(R.id.tv_ticket_type_title);
    }

    public void setParams(TicketDetailBean bean)
    {
        // The bean is stored first because every step below reads the field rather than a
        // parameter.
        this.ticketDetail = bean;

        showTickets();
        showTravelers();
        showOrderInfo();
        showAmounts();

        // Runs last so that, when amounts are hidden, it overrides the visibilities that
        // showTickets and showOrderInfo have just set.
        hideAmountViews();
    }

    /**
     * A subclass may return another layout, but that layout must provide the same view ids the
     * constructor looks up.
     */
    protected int getLayoutId()
    {
        return R.layout.view_orderdetial_base;
    }

    private void showTickets()
    {
        if (ticketDetail == null) return;

        parkNameText.setText(ticketDetail.getOrderName());

        List<TicketDetailBean.TicketListEntity> ticketList = ticketDetail.getTicketList();
        List<TicketItem> list = new ArrayList<>();
        // Builds one TicketItem per entry, copying the type name, price and head count; for
        // example, two ticket types give two rows.
        for (TicketDetailBean.TicketListEntity entity : ticketList)
        {
            int count = entity.getPersons();
            Double money = entity.getPrice();
            String ticketName = entity.getTicketTypeName();
            list.add(new TicketItem(ticketName,money,count));
        }

        TicketsRcvAdapter adapter = new TicketsRcvAdapter(list, ticketDetail.isShowAmount());

        ticketListView.setAdapter(adapter);

        // 总金额显示
        if (!ticketDetail.isShowAmount())
        {
            totalAmountText.setVisibility(GONE);
            priceLabelText.setVisibility(GONE);
            priceDivider.setVisibility(GONE);
        }else
        {
            totalAmountText.setVisibility(VISIBLE);
            priceLabelText.setVisibility(VISIBLE);
            priceDivider.setVisibility(VISIBLE);
            totalAmountText.setText("¥" + DensityUtils.formatPrice(ticketDetail.getTotalAmount()));
        }

        // 订单状态
        ticketStateText.setText(ticketDetail.getStatusStr());

    }

    private void showTravelers()
    {
        // 出行人相关
        if (ticketDetail == null)
        {
            travellerInfoView.setVisibility(GONE);
            return;
        }

        List<TicketDetailBean.CustomerInfoEntity> customerInfoList = ticketDetail.getCustomerInfoList();
        // A null or empty traveller list hides the whole traveller section.
        if (customerInfoList == null || customerInfoList.size() == 0)
        {
            travellerInfoView.setVisibility(GONE);
            return;
        }

        travelersView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        TravlesAdapter adapter = new TravlesAdapter(getContext(),customerInfoList,R.layout.item_travel_people_info);
        travelersView.setAdapter(adapter);
        travelersView.setNestedScrollingEnabled(false);

        // Toggles by the parity of the click count. Clicks with an even count before the increment
        // (the 1st, 3rd, …) turn full info off, and odd counts turn it on.
        showNumberImage.setOnClickListener(v -> {
            if (expandClickCount % 2 == 1)
            {
                expandClickCount++;
                showNumberImage.setImageResource(R.mipmap.check_customer_id_close);
                adapter.setShowFullInfo(true);
            }else
            {
                expandClickCount++;
                showNumberImage.setImageResource(R.mipmap.check_customer_id);
                adapter.setShowFullInfo(false);
            }
        });

        if (customerInfoList.size() > 1)
        {
            expandLayout.setVisibility(VISIBLE);
            // Measures one freshly inflated row and scales it by 1.5, truncated to int. For
            // example, a 90 px row gives a collapsed height of 135 px, so only part of the second
            // traveller shows.
            travelViewHeight = (int) (DensityUtils.measureViewHeight(LayoutInflater.from(getContext())
                    .inflate(R.layout.item_travel_people_info,null,false)) * 1.5f);
            setTravalViewHeight(travelViewHeight);
            // Expanding switches to WRAP_CONTENT and adds bottom padding equal to the expand bar's
            // current height. Collapsing restores the stored height and sets the padding back to
            // zero.
            searchMoreText.setOnClickListener(v -> {
                expanded = !expanded;
                if (expanded)
                {
                    searchMoreText.setCompoundDrawablesWithIntrinsicBounds(null,null,
                            getResources().getDrawable(R.mipmap.unexpand_icon),null);
                    setTravalViewHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    searchMoreText.setText("收起");
                    travelersView.setPadding(0,0,0,expandLayout.getHeight());
                }else
                {
                    setTravalViewHeight(travelViewHeight);
                    searchMoreText.setText("展开");
                    searchMoreText.setCompoundDrawablesWithIntrinsicBounds(null,null,
                            getResources().getDrawable(R.mipmap.expand_icon),null);
                    travelersView.setPadding(0,0,0,0);
                }
            });
        }else
        {
            expandLayout.setVisibility(GONE);
        }
    }

    private void setTravalViewHeight(int height)
    {
        // Changes the height on the view's existing LayoutParams and sets them back, so the new
        // height takes effect on the next layout.
        ViewGroup.LayoutParams layoutParams = travelersView.getLayoutParams();
        layoutParams.height = height;

        travelersView.setLayoutParams(layoutParams);
    }

    private void showOrderInfo()
    {
        if (ticketDetail == null) return;

        String orderNumber = ticketDetail.getOrderId();
        String orderDate = ticketDetail.getInputTime();
        String payWay = ticketDetail.getPayMode();
        String ticketSource = ticketDetail.getOrderChannelName();

        // An empty value leaves that label's current text unchanged. Only the pay way also hides
        // its whole row.
        if (!TextUtils.isEmpty(orderNumber))
        {
            orderNumberText.setText(orderNumber);
        }

        if (!TextUtils.isEmpty(orderDate))
        {
            orderDateText.setText(orderDate);
        }

        if (!TextUtils.isEmpty(payWay))
        {
            payWayText.setText(payWay);
        }else
        {
            payWayLayout.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(ticketSource))
        {
            ticketSourceText.setText(ticketSource);
        }

    }

    private void showAmounts()
    {
        if (ticketDetail == null) return;

        // A null total shows "¥ - -". Otherwise it shows two decimals, for example 99.5 →
        // "¥99.50".
        if(ticketDetail.getTotalAmount() == null)
        {
            ticketAmountText.setText(String.format("¥ %1$s","- -"));
        }else
        {
            ticketAmountText.setText(String.format("¥%.2f",ticketDetail.getTotalAmount()));
        }


        // The discount list goes straight to the adapter without a null or empty check here.
        DiscountAdapter adapter = new DiscountAdapter(getContext(),ticketDetail.getDiscountList(),R.layout.item_discount);

        discountListView.setAdapter(adapter);

        String realAmount;

        // Same null-or-two-decimals rule as the total above. The result is then styled by
        // TextStyleUtils before it is shown.
        if(ticketDetail.getPayAmount() == null)
        {
            realAmount = String.format("¥ %1$s","- -");
        }else
        {
            realAmount = String.format("¥%.2f",ticketDetail.getPayAmount());
        }

        amountText.setText(TextStyleUtils.styleAmount(getContext(),realAmount));
    }

    protected void hideAmountViews()
    {
        // 金额相关显示控制
        if (!ticketDetail.isShowAmount())
        {
            priceDivider.setVisibility(GONE);
            priceLabelText.setVisibility(GONE);
            totalAmountText.setVisibility(GONE);
            shopPriceLayout.setVisibility(GONE);
            payLayout.setVisibility(GONE);
            payWayLayout.setVisibility(GONE);
        }
    }

    /**
     * 二维码
     */
    protected void showQrCodes()
    {
        // A non-empty QR list switches to QR mode and hides the planned entry date. Otherwise the
        // date is shown and the QR block is hidden.
        if (ticketDetail.getTicketQRCodeList() != null
                && ticketDetail.getTicketQRCodeList().size() > 0)
        {
            qrCodeLayout.setVisibility(VISIBLE);
            ticketDateText.setVisibility(GONE);
            dateNameText.setVisibility(GONE); // 隐藏入园日期

            // 显示列表
            TicketDeatilQrCodeAdapter qrCodeAdapter = new TicketDeatilQrCodeAdapter(R.layout.item_ticket_qr_code
                    ,ticketDetail.getTicketQRCodeList());
            qrCodeListView.setLayoutManager(new LinearLayoutManager(getContext()));
            qrCodeListView.setAdapter(qrCodeAdapter);
            qrCodeListView.setNestedScrollingEnabled(false);

            // Looks up qrCodeItemClickListener at tap time, so the setter can be called before or
            // after this method.
            qrCodeAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position)  ->{
                if (qrCodeItemClickListener != null)
                {
                    qrCodeItemClickListener.onItemClick(position);
                }
            });
        }else
        {
            dateNameText.setVisibility(VISIBLE);
            ticketDateText.setVisibility(VISIBLE);
            qrCodeLayout.setVisibility(GONE);
            // In non-QR mode the planned entry date replaces the QR block.
            ticketDateText.setText(ticketDetail.getPlanInParkDateStr());
        }
    }

    /**
     * 剩余支付时间倒计时
     */
    protected void startCountdown(OrderReloadListener countdownListener)
    {
        if (ticketDetail == null) return;

        // The timer starts only for a positive remaining time. Zero or a negative value just hides
        // the countdown row.
        int remainingPaySecond = ticketDetail.getRemainingPaySecond();

        if (remainingPaySecond > 0)
        {
            // 倒计时
            hotTimeLayout.setVisibility(VISIBLE);
            startCountdown(remainingPaySecond, countdownListener);
        }else
        {
            // 倒计时不显示
            hotTimeLayout.setVisibility(GONE);
        }

    }

    @SuppressLint("SetTextI18n")
    private void startCountdown(int count, OrderReloadListener countdownListener)
    {
        // interval ticks 0, 1, 2, … once a second, take(count + 1) stops after tick count, and the
        // map turns the ticks into count, count−1, …, 0. For example, count = 3 emits 3, 2, 1, 0
        // and then completes. The ticks arrive off the main thread, so observeOn moves the view
        // updates back onto it.
        timerSubscription = Observable.interval(0,1, TimeUnit.SECONDS)
                .take(count + 1)
                .map(aLong -> count - aLong) // 因为从零开始，所以要转化成倒计数字
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>()
                {
                    @Override
                    public void onCompleted()
                    {
                        // Runs only when the countdown reaches 0. Unsubscribing through
                        // cancelCountdown first means reloadOrder is never called.
                        if (countdownListener != null)
                        {
                            countdownListener.reloadOrder(ticketDetail.getOrderId());
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Long aLong)
                    {
                        // Splits seconds into h/m/s. For example, 3725 gives 1 h, 2 min, 5 s,
                        // shown as "01", "02", "05".
                        long hours = aLong / 3600;
                        long minutes = aLong % 3600 / 60;
                        long seconds = aLong % 60;

                        // Pads to two digits only below 10, so 100 or more hours prints three
                        // digits.
                        hoursText.setText(""+ (hours < 10 ? "0" : "") + hours);
                        minuteText.setText(""+ (minutes < 10 ? "0" : "")+ minutes);
                        secondText.setText(""+ (seconds < 10 ? "0" : "") + seconds);
                    }
                });
    }

    /**
     * 显示退票信息
     */
    public void showRefundInfo()
    {
        if (ticketDetail == null) return;

        // The refund block is made visible before the null check, so a missing refund info shows
        // the block with its layout's default texts.
        refundLayout.setVisibility(View.VISIBLE);

        TicketDetailBean.RefundInfoEntity refundInfo = ticketDetail.getRefundInfo();

        if(refundInfo == null) return;

        String refundDate = refundInfo.getRefundTime();
        // Both amounts go through DensityUtils.formatPrice and the order_goods_price format
        // string.
        String feeStr = getContext().getString(R.string.order_goods_price,
                DensityUtils.formatPrice(refundInfo.getRefundFee()));
        String refundStr = getContext().getString(R.string.order_goods_price,
                DensityUtils.formatPrice(refundInfo.getRefundAmount()));

        // An empty refund time keeps the previous text.
        if (!TextUtils.isEmpty(refundDate)) {
            refundDateText.setText(refundDate);
        }
        // 退票费
        if (!TextUtils.isEmpty(feeStr)) {
            refundChargeText.setText(feeStr);
            refundChargeText.setVisibility(VISIBLE);
        } else
        {
            refundChargeText.setText("0");
        }
        // 退款金额
        if (!TextUtils.isEmpty(refundStr)) {
            refundMoneyText.setText(refundStr);
            refundMoneyText.setVisibility(VISIBLE);
        } else
        {
            refundMoneyText.setText("0");
        }
    }

    /**
     * 显示底部支付按钮信息
     */
    protected void showPayInfo(OnClickListener payListener)
    {
        if (ticketDetail == null) return;

        // 待支付
        footLayout.setVisibility(VISIBLE);
        shadowView.setVisibility(VISIBLE);
        payLayout.setVisibility(VISIBLE);

        if (payListener != null)
        {
            payButton.setOnClickListener(payListener);
        }

        // Uses the same "¥%.2f" pattern and styling as the paid amount in showAmounts.
        payAmountText.setText(TextStyleUtils.styleAmount(getContext(),String.format("¥%.2f",ticketDetail.getPayAmount())));
    }

    /**
     * 显示电子票按钮
     */
    protected void showBottomButtons(FragmentManager fragmentManager)
    {
        // Footer and refund/change buttons are decided first, then the scan button. Both read the
        // stored bean.
        showActionButtons(ticketDetail);
        showButtons(fragmentManager,ticketDetail);
    }

    protected void showButtons(FragmentManager fragmentManager, TicketDetailBean ticketDetailBean)
    {

        // Type 1 shows the scan button normally and type 2 shows it with a grey background but
        // still clickable; both trigger the first-run guide. Type 3 hides it, and any other value
        // leaves it unchanged.
        int buttonShowType = ticketDetailBean.getPrintTicketBtnShowType();
        switch (buttonShowType)
        {
            case 1:
                showGuide(fragmentManager);
                scanTicketButton.setVisibility(VISIBLE);
                scanTicketButton.setOnClickListener(v -> {
                    if (scanTicketListener != null)
                    {
                        scanTicketListener.onClick(v);
                    }
                });
                break;

            case 2:  // 使用电子票按钮置灰
                showGuide(fragmentManager);
                scanTicketButton.setVisibility(VISIBLE);
                scanTicketButton.setBackgroundResource(R.drawable.bg_cccccc_circle_button);
                scanTicketButton.setOnClickListener(v ->{
                    if (scanTicketListener != null)
                    {
                        scanTicketListener.onClick(v);
                    }
                });
                break;

            case 3:
                scanTicketButton.setVisibility(GONE);
                break;
        }

    }

    protected void showGuide(FragmentManager fragmentManager)
    {
        // The guide shows only while the cache entry "isFirstScanTicket" is empty. It is written
        // right after showing, so the guide appears once across both button types and later
        // screens.
        if (TextUtils.isEmpty(ThemeParkApplication.getInstance()
                .getCacheData("isFirstScanTicket","").toString()))
        {
            int padding = DensityUtils.dip2px(getContext(), 8);
            View guide = inflate(getContext(), R.layout.guide_view_bottom, null);
            GuideViewFragment gvf = new GuideViewFragment.GuideBuilder()
                    .addStep(new GuideStep.GuideViewParamsBuilder()
                            .setTargetView(scanTicketButton)
                            .setShape(0)
                            .setDismissOnTouch(false)
                            .setHintMargins(DensityUtils.dip2px(getContext(), 35),0,
                                    DensityUtils.dip2px(getContext(), 40), 0
                            )
                            .setHintView(guide)
                            .setHighlightPadding(padding, padding, padding, padding)
                            .setHintGravity(3)
                            .build())

                    .setCancelable(false)
                    .build();
            gvf.show(fragmentManager, GuideViewFragment.TAG);

            // Tapping the hint view advances the guide, because the guide is built not to dismiss
            // on touch and not to be cancelable.
            guide.setOnClickListener(view -> gvf.next());
            // 记录引导已显示过
            ThemeParkApplication.getInstance().saveCacheData("isFirstScanTicket","isFirstScanTicket");
        }

    }

    /**
     * 显示退票、改签相关按钮
     */
    public void showActionButtons(TicketDetailBean bean)
    {
        // The footer is hidden only when all three button types are 3. If any one button is
        // visible, the footer and the button row are shown.
        if(bean.getChangeBtnShowType() == 3
                && bean.getRefundBtnShowType() == 3
                && bean.getPrintTicketBtnShowType() == 3)
        {
            footLayout.setVisibility(GONE);
            shadowView.setVisibility(GONE);
            buttonLayout.setVisibility(GONE);
        }
        else
        {
            footLayout.setVisibility(VISIBLE);
            shadowView.setVisibility(VISIBLE);
            buttonLayout.setVisibility(VISIBLE);

            // Type 1 uses the normal round background and type 2 the light grey one. Type 3 leaves
            // the background as is and hides the button just below.
            if(bean.getRefundBtnShowType() == 1)
            {
                refundButton.setBackgroundResource(R.drawable.bg_circle_button);
            }
            else if(bean.getRefundBtnShowType() == 2)
            {
                refundButton.setBackgroundResource(R.drawable.bg_f1f1f1_20dp);
            }

            // Refund and change buttons show with the footer unless their own type is 3.
            refundButton.setVisibility(bean.getRefundBtnShowType() == 3 ? GONE : VISIBLE);
            // The listener field is read at click time, so setRefundListener may be called before
            // or after this method.
            refundButton.setOnClickListener(v -> {
                if (refundListener != null)
                {
                    refundListener.onClick(v);
                }
            });

            if(bean.getChangeBtnShowType() == 1)
            {
                changeDateButton.setBackgroundResource(R.drawable.bg_circle_button);
            }
            else if(bean.getChangeBtnShowType() == 2)
            {
                changeDateButton.setBackgroundResource(R.drawable.bg_f1f1f1_20dp);
            }

            changeDateButton.setVisibility(bean.getChangeBtnShowType() == 3 ? GONE : VISIBLE);
            changeDateButton.setOnClickListener(v -> {
                if(changeDateListener != null)
                {
                    changeDateListener.onClick(v);
                }
            });
        }


    }

    /**
     * Like the refund and change-date setters, this only stores the listener, because the click
     * lambdas read the field when tapped.
     */
    public void setmScanTicketListener(OnClickListener scanTicketListener)
    {
        this.scanTicketListener = scanTicketListener;
    }

    public void setRefundListener(OnClickListener refundListener)
    {
        this.refundListener = refundListener;
    }

    public void setChangeDateListener(OnClickListener changeDateListener)
    {
        this.changeDateListener = changeDateListener;
    }

    public void cancelCountdown()
    {
        // Null if no countdown was ever started. Unsubscribing stops further ticks and also stops
        // reloadOrder from being called.
        if(timerSubscription != null)
        {
            timerSubscription.unsubscribe();
        }
    }

    public void release()
    {
        // Call when the view is done, so the running interval stops updating these views.
        cancelCountdown();
    }

    /**
     * Row data for TicketsRcvAdapter, built in showTickets from each ticket entry. price is a
     * boxed Double and may be null.
     */
    public static class TicketItem
    {
        private static final String TAG = "TicketItem";
        String ticketTypeName;

        Double price;

        int persons;

        public TicketItem(String ticketTypeName, Double price, int persons)
        {
            this.ticketTypeName = ticketTypeName;
            this.price = price;
            this.persons = persons;
        }

        public void setTicketTypeName(String ticketTypeName)
        {
            this.ticketTypeName = ticketTypeName;
        }

        public Double getPrice()
        {
            return price;
        }

        public String getTicketTypeName()
        {
            return ticketTypeName;
        }

        public void setPrice(Double price)
        {
            this.price = price;
        }

        public int getPersons()
        {
            return persons;
        }

        public void setPersons(int persons)
        {
            this.persons = persons;
        }
    }

    /**
     * Encodes the string through BarcodeBitmaps at size 200. It returns null when encoding fails,
     * so callers must handle a null bitmap.
     */
    public static Bitmap createQrBitmap(String url)
    {
        try
        {
            return BarcodeBitmaps.createQrBitmap(url,200 );
        } catch (WriterException e)
        {
            e.printStackTrace();
            return null;
        } catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Stores the listener that showQrCodes' row click looks up at tap time.
     */
    public void setQrCodeItemClickListener(QrCodeItemClickListener qrCodeItemClickListener)
    {
        this.qrCodeItemClickListener = qrCodeItemClickListener;
    }
}
