/*
 * Shows the details of one ticket, dining or goods order. onLogicPresenter reads the
 * OrderDetailsModel argument, and loadDetails asks the presenter for the endpoint chosen by
 * orderType; results come back through loadSuccess or loadFail. loadSuccess parses the JSON into
 * the bean for that orderType, inflates the matching ViewStub, and a bind method fills its views,
 * colouring the status from the model's type and showing pay or QR controls. Clicks are forwarded
 * to the host through OnContentListener, which onAttach requires the host to implement.
 */
package com.cyrotec.ftthemepark.orderdetail;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.OvershootInterpolator;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.adapter.TicketDetailsAdapter;
import com.cyrotec.ftthemepark.base.fragment.BaseAllDataHttpFragment;
import com.cyrotec.ftthemepark.bean.gson.GoodBean;
import com.cyrotec.ftthemepark.bean.gson.MealBean;
import com.cyrotec.ftthemepark.bean.gson.TicketBean;
import com.cyrotec.ftthemepark.bean.parcel.OrderDetailsModel;
import com.cyrotec.ftthemepark.ui.AlignTextView;
import com.cyrotec.ftthemepark.utils.GsonHelper;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.lfp.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.lfp.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.List;

import okhttp3.Call;

public class OrderDetailsFragment extends BaseAllDataHttpFragment implements View.OnClickListener, OrderDetailContract.OrderQcView {
    public static final String TAG = OrderDetailsFragment.class.getSimpleName();
    /**
     * The Bundle key that newInstance writes and onLogicPresenter reads back. Both must use this
     * constant.
     */
    private static final String ARG_ORDER_DETAILS = "order_details";

    private ImageView picView;
    private TextView typeText;
    private TextView countText;
    private TextView eatText;
    private TextView addressText;
    private TextView statusText;
    private AppCompatButton payButton;

    private OnContentListener listener;
    private View detailView;

    private ViewGroup qcLayout;
    private TextView qcCodeText;
    private AppCompatButton payQcButton;
    private TextView restaurantText;
    private TextView odAddressText;
    private ImageButton addressButton;
    private TextView subtypeText;
    private TextView codeText;
    private TextView dateText;
    private AlignTextView contentText;

    /**
     * Set by bindMealViews and passed to openProjectMap when the address button is tapped. The
     * empty and zero defaults hold only until a meal response is bound.
     */
    private String diningName = "";
    private double latitude = 0;
    private double longitude = 0;
    /**
     * The endpoint chosen by loadDetails. It stays empty for an orderType other than 0, 1 or 2.
     */
    private String orderUrl = "";
    private String sellTime = "";
    private TextView deliveryAddressText;

    private TextView parkText;
    private TextView ticketStatusText;
    private TextView moneyText;

    private ViewGroup cardLine;
    private TextView planeText;
    private TextView phoneText;
    private TextView qcText;
    private TextView cardText;

    private RecyclerView ticketRecycler;

    /**
     * Read in onLogicPresenter. loadSuccess and all three bind methods dereference it without a
     * null check, so it must be present by then.
     */
    private OrderDetailsModel orderDetails;
    private OrderDetailContract.OrderQcPresenter presenter;

    @Override
    public void setPresenter(OrderDetailContract.OrderQcPresenter presenter) {
        attachPresenter(presenter);
    }

    /**
     * Stores the order in the arguments Bundle instead of a constructor, so the framework restores
     * it when it re-creates the fragment.
     */
    public static OrderDetailsFragment newInstance(OrderDetailsModel details) {
        OrderDetailsFragment fragment = new OrderDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_ORDER_DETAILS, details);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Callbacks the host activity must provide. onClick forwards the pay, QR and address buttons
     * through them.
     */
    public interface OnContentListener {
        void onActionClick(int id);

        void openProjectMap(String title,String time,double latitude,double longitude);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnContentListener) {
            listener = (OnContentListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnContentListener");
        }

    }

    @Override
    public void onLogicPresenter() {
        if (getArguments() != null) {
            orderDetails = getArguments().getParcelable(ARG_ORDER_DETAILS);

            loadDetails();

            // Wires the base class's net_btn to an OrderDetailsClickListener that receives this
            // fragment.
            net_btn.setOnClickListener(new OrderDetailsClickListener(this));

        }
    }

    /**
     * 加载数据
     */
    final void loadDetails() {
        if (orderDetails.getOrderType() == 0) {
            orderUrl = "http://api.example/api/services/Assistant/ticketOrderDetail/QueryOrderDetailV2"; //票务二维码
            // Ticket requests also send the order's QR value and substitute "0" when it is null or
            // empty. Because "".equals(null) is false, the != null test is what sends a null value
            // to the else branch.
            if (!"".equals(orderDetails.getOdQc()) && orderDetails.getOdQc() != null) {
                presenter.submitOrderQr(orderUrl, orderDetails.getOrderId(), orderDetails.getOdQc());
            } else {
                presenter.submitOrderQr(orderUrl, orderDetails.getOrderId(), "0");
            }

        } else if (orderDetails.getOrderType() == 1) {
            orderUrl = "http://api.example/api/services/Assistant/diningOrder/QueryOrderDetail"; //餐饮详情
            // Dining and goods requests send only the order id.
            presenter.loadOrderQr(orderUrl, orderDetails.getOrderId());
        } else if (orderDetails.getOrderType() == 2) {
            orderUrl = "http://api.example/api/services/Assistant/goodsOrder/QueryGoodsOrderDetail";  //商品详情
            presenter.loadOrderQr(orderUrl, orderDetails.getOrderId());
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_food_od;
    }

    public void attachPresenter(OrderDetailContract.OrderQcPresenter presenter) {
        // Keeps the presenter after passing it through Preconditions.requireNonNull. loadDetails
        // issues every request through this field.
        this.presenter = Preconditions.requireNonNull(presenter);
    }

    @Override
    public void loadSuccess(String data) {
        switch (orderDetails.getOrderType()) {
            case 0:
                TicketBean ticketBean = new GsonHelper().fromJson(data, TicketBean.class);
                if (ticketBean != null && ticketBean.getResult().getResult() == 0) {
                    if (ticketBean.getResult().getOrderDetail() != null) {
                        showTicketDetail(ticketBean.getResult().getOrderDetail());
                    } else {
                        mDataErrDelegate.onError(ticketBean.getResult().getMessage());
                    }
                } else {
                    mDataErrDelegate.onError(ticketBean != null ? ticketBean.getResult().getMessage() : getString(R.string.error_str));
                }

                break;
            case 1:
                MealBean mealBean = new GsonHelper().fromJson(data, MealBean.class);
                if (mealBean != null && mealBean.getResult().getResult() == 0) {
                    if (mealBean.getResult().getMealInfo() != null) {
                        // The presence check is on the meal info, but the store info entity is
                        // what gets bound: address, intro, name, opening times and coordinates.
                        showMealDetail(mealBean.getResult().getStoreInfo());
                    } else {
                        mDataErrDelegate.onError(mealBean.getResult().getMessage());
                    }

                } else {
                    mDataErrDelegate.onError(mealBean != null ? mealBean.getResult().getMessage() : getString(R.string.error_str));
                }
                break;

            case 2:
                GoodBean goodBean = new GsonHelper().fromJson(data, GoodBean.class);
                if (goodBean != null && goodBean.getResult().getResult() == 0) {
                    if (goodBean.getResult().getOrderInfo() != null) {
                        showGoodDetail(goodBean.getResult().getOrderInfo());
                    } else {
                        mDataErrDelegate.onError(goodBean.getResult().getMessage());
                    }
                } else {
                    mDataErrDelegate.onError(goodBean != null ? goodBean.getResult().getMessage() : getString(R.string.error_str));
                }
                break;
        }

        // Runs after every branch, including an unknown orderType, so the spinner never stays up
        // after a response.
        mLoadingProgressBar.hide();

    }

    /**
     * 显示商品信息
     */
    private void showGoodDetail(GoodBean.ResultEntity.OrderInfoEntity data) {
        // The stub is inflated into detailView first, because bindGoodViews looks up every view
        // inside detailView.
        ViewStub stub = (ViewStub) rootView.findViewById(R.id.commodity_id);
        detailView = stub.inflate();
        bindGoodViews(data);
    }

    /**
     * 显示票务信息
     */
    private void showTicketDetail(TicketBean.ResultEntity.OrderDetailEntity data) {
        // Same order as the goods case: inflate the ticket stub into detailView, then bind from
        // it.
        ViewStub stub = (ViewStub) rootView.findViewById(R.id.ticket_id);
        detailView = stub.inflate();
        bindTicketViews(data);
    }

    @Override
    public void loadFail(Call call, Exception e) {
        // Calls isNetShow(true) and reports only the generic error_str. The Call and the Exception
        // are not used.
        isNetShow(true);
        mDataErrDelegate.onError(getString(R.string.error_str));
    }

    @Override
    public boolean isActive() {
        return isAdded(); // 每个 fragment 是否 active
    }

    /**
     * 显示餐饮信息
     */
    private void showMealDetail(MealBean.ResultEntity.StoreInfoEntity data) {
        // Inflates and binds only once. Once detailView is set, another successful meal response
        // leaves the existing views unchanged.
        if (detailView == null) {
            ViewStub stub = (ViewStub) rootView.findViewById(R.id.food_id);
            detailView = stub.inflate();

            bindMealViews(data);
        }
    }

    /**
     * Fills the ticket layout from two sources. The park name, status and order code come from
     * orderDetails; amount, planned date, phone, QR code, ID and ticket list come from the
     * response.
     */
    private void bindTicketViews(TicketBean.ResultEntity.OrderDetailEntity data) {
        parkText = (TextView) detailView.findViewById(R.id.ticket_park_txt);
        ticketStatusText = (TextView) detailView.findViewById(R.id.ticket_status_txt);
        moneyText = (TextView) detailView.findViewById(R.id.ticket_money_txt);
        planeText = (TextView) detailView.findViewById(R.id.ticket_plane_txt);
        phoneText = (TextView) detailView.findViewById(R.id.ticket_phone_txt);
        qcText = (TextView) detailView.findViewById(R.id.ticket_qc_txt);
        cardLine = (ViewGroup) detailView.findViewById(R.id.card_line);
        cardText = (TextView) detailView.findViewById(R.id.card_txt);
        payButton = (AppCompatButton) detailView.findViewById(R.id.food_pay_btn);
        codeText = (TextView) detailView.findViewById(R.id.code_txt);
        dateText = (TextView) detailView.findViewById(R.id.date_txt);
        ticketRecycler = (RecyclerView) detailView.findViewById(R.id.titcket_recy);
        // The list does not handle nested scrolling itself, so it moves with its parent instead.
        ticketRecycler.setNestedScrollingEnabled(false);

        parkText.setText(orderDetails.getTitcket());

        String statusStr = "";
        int colorId = R.color.low_green;
        // Status text and colour come from the model's type. Types 1 and 5 are low_green; 2 is
        // low_orange and shows the pay button; 3, 4, 9 and 10 are low_gray1. Any other type gives
        // an empty status and leaves the pay button at its layout visibility.
        switch (orderDetails.getType()) {
            case 1:
            case 5:
                statusStr = getString(R.string.order_status_str, getString(R.string.order_pay_str));
                colorId = R.color.low_green;
                break;
            case 2:
                statusStr = getString(R.string.order_status_str, getString(R.string.order_no_pay_str));
                payButton.setVisibility(View.VISIBLE);
                colorId = R.color.low_orange;
                break;
            case 3:
                statusStr = getString(R.string.order_status_str, getString(R.string.order_use_str));
                colorId = R.color.low_gray1;
                break;
            case 4:
                statusStr = getString(R.string.order_status_str, getString(R.string.order_used_str));
                colorId = R.color.low_gray1;
                break;
            case 9:
                statusStr = getString(R.string.order_status_str, getString(R.string.order_refunding_str));
                colorId = R.color.low_gray1;
                break;
            case 10:
                statusStr = getString(R.string.order_status_str, getString(R.string.order_refunded_str));
                colorId = R.color.low_gray1;
                break;
        }

        SpannableString spannableString = new SpannableString(statusStr);


        // Colours from index 6 to the end and leaves the first six characters in the default
        // colour; for a 10-character status that is characters 6 to 9. Math.min keeps the start
        // within the string, so a short or empty status gets an empty span rather than setSpan
        // throwing.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), colorId)),
                Math.min(6, statusStr.length()),
                statusStr.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);


        ticketStatusText.setText(spannableString);

        moneyText.setText(getString(R.string.titcket_money_str, data.getAmount()));


        planeText.setText(getString(R.string.titcket_plant_str, data.getPlanInParkDate()));
        phoneText.setText(getString(R.string.titcket_phone_str, data.getPhone()));

        // The QR line appears only for a non-empty code; otherwise it is removed from the layout.
        if (data.getQrCode() != null && !"".equals(data.getQrCode()))
        {
            qcText.setVisibility(View.VISIBLE);
            qcText.setText(getString(R.string.titcket_qc_str, data.getQrCode()));
        }
        else
        {
            qcText.setVisibility(View.GONE);
        }

        // Only the first ID entry is shown, and only if its pid is not null. The cast requires
        // card_line's background to be a GradientDrawable, and setStroke draws a 1-pixel low_gray1
        // border.
        if (data.getPidList() != null && data.getPidList().size()>0 && data.getPidList().get(0).getPid() != null)
        {
            ((GradientDrawable)cardLine.getBackground()).setStroke(1, ContextCompat.getColor(getContext(), R.color.low_gray1));
            cardLine.setVisibility(View.VISIBLE);
            cardText.setText(data.getPidList().get(0).getPid());
        }
        else
        {
            cardLine.setVisibility(View.GONE);
        }

        codeText.setText(getString(R.string.order_code_str, orderDetails.getOrderId()));
        dateText.setText(getString(R.string.order_date_str, data.getInputTime()));

        // The adapter takes the response's ticket list as given. The animator and the wrap-content
        // layout manager are set before the adapter is attached.
        List<TicketBean.ResultEntity.OrderDetailEntity.TickteListEntity> tickteList = data.getTickteList();
        TicketDetailsAdapter adapter = new TicketDetailsAdapter(getContext(), tickteList, R.layout.item_ticket_details);
        ticketRecycler.setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        ticketRecycler.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        ticketRecycler.setAdapter(adapter);

        // A pay tap goes through onClick to the host's onActionClick, which opens the payment
        // screen.
        payButton.setOnClickListener(this);


    }

    /**
     * 绑定控件
     */
    private void bindMealViews(MealBean.ResultEntity.StoreInfoEntity data) {
        picView = (ImageView) detailView.findViewById(R.id.food_pic_id);
        typeText = (TextView) detailView.findViewById(R.id.food_type_txt);
        countText = (TextView) detailView.findViewById(R.id.food_count_txt);
        eatText = (TextView) detailView.findViewById(R.id.food_eat_txt);
        addressText = (TextView) detailView.findViewById(R.id.food_address_txt);
        statusText = (TextView) detailView.findViewById(R.id.food_status_txt);
        payButton = (AppCompatButton) detailView.findViewById(R.id.food_pay_btn);
        restaurantText = (TextView) detailView.findViewById(R.id.food_restaurant_txt);
        odAddressText = (TextView) detailView.findViewById(R.id.od_address_txt);
        addressButton = (ImageButton) detailView.findViewById(R.id.food_address_btn);
        subtypeText = (TextView) detailView.findViewById(R.id.food_type_txt1);
        contentText = (AlignTextView) detailView.findViewById(R.id.food_content_txt);
        codeText = (TextView) detailView.findViewById(R.id.code_txt);
        dateText = (TextView) detailView.findViewById(R.id.date_txt);

        Glide.with(getContext()).load(orderDetails.getUrl()).placeholder(R.mipmap.no_data_big).error(R.mipmap.no_data_big).into(picView);
        typeText.setText(orderDetails.getTitcket());
        countText.setText(getString(R.string.order_count_str, orderDetails.getNum(), orderDetails.getMoney()));

        // Always true here, because showMealDetail is called only from the orderType 1 case of
        // loadSuccess. This block must run before the status switch below, which calls
        // qcLayout.setVisibility.
        if (orderDetails.getOrderType() == 1) {
            qcLayout = (ViewGroup) detailView.findViewById(R.id.qc_linear_id);
            qcCodeText = (TextView) detailView.findViewById(R.id.food_ma_txt);
            payQcButton = (AppCompatButton) detailView.findViewById(R.id.food_pay_ma_btn);
            eatText.setText(getString(R.string.order_eat_str, orderDetails.getDate()));
            addressText.setText(getString(R.string.order_resta_str, orderDetails.getDescri()));
            qcCodeText.setText(getString(R.string.order_qc_str, orderDetails.getOdQc()));
            odAddressText.setText(getString(R.string.order_address_str, data.getAddress()));
            // Both buttons report through onActionClick: the QR button opens the order QR screen
            // and the pay button opens payment.
            payQcButton.setOnClickListener(this);
            payButton.setOnClickListener(this);

        }
        String statusStr = "";
        int colorId = R.color.low_green;

        // Type 1 is paid: pay is hidden and the QR section shown. Type 2 is unpaid: pay is shown
        // and QR hidden. Types 3 and 4 are low_gray1 with both hidden. Type 5 is paying, in
        // low_green, with both hidden. Other values leave an empty status and the layout's default
        // visibility.
        switch (orderDetails.getType()) {
            case 1:
                statusStr = getString(R.string.order_status_str, getString(R.string.order_pay_str));
                payButton.setVisibility(View.GONE);
                qcLayout.setVisibility(View.VISIBLE);
                colorId = R.color.low_green;
                break;
            case 2:
                statusStr = getString(R.string.order_status_str, getString(R.string.order_no_pay_str));
                colorId = R.color.low_orange;
                payButton.setVisibility(View.VISIBLE);
                qcLayout.setVisibility(View.GONE);
                break;
            case 3:
                statusStr = getString(R.string.order_status_str, getString(R.string.order_use_str));
                colorId = R.color.low_gray1;
                payButton.setVisibility(View.GONE);
                qcLayout.setVisibility(View.GONE);
                break;
            case 4:
                statusStr = getString(R.string.order_status_str, getString(R.string.order_used_str));
                colorId = R.color.low_gray1;
                payButton.setVisibility(View.GONE);
                qcLayout.setVisibility(View.GONE);
                break;
            case 5:
                statusStr = getString(R.string.order_status_str, getString(R.string.order_paying_str));
                payButton.setVisibility(View.GONE);
                qcLayout.setVisibility(View.GONE);
                colorId = R.color.low_green;
                break;
        }

        SpannableString spannableString = new SpannableString(statusStr);


        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), colorId)),
                Math.min(6, statusStr.length()),
                statusStr.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);


        statusText.setText(spannableString);

        odAddressText.setText(getString(R.string.order_address_str, data.getAddress()));
        subtypeText.setText(orderDetails.getTitcket());
        contentText.setText(data.getDiningIntro());

        restaurantText.setText(orderDetails.getDescri());
        codeText.setText(getString(R.string.order_code_str, orderDetails.getOrderId()));
        dateText.setText(getString(R.string.order_date_str, orderDetails.getOrderTime()));

        diningName = data.getDiningName();
        // Opening and closing times are formatted into one string, which later becomes the
        // openTime extra for the map screen.
        sellTime = getString(R.string.sell_time,data.getOpenTime(),data.getCloseTime());
        latitude = data.getLatitude();
        longitude = data.getLongitude();

        // The address button sends diningName, sellTime and the coordinates to the host's
        // openProjectMap.
        addressButton.setOnClickListener(this);
    }

    /**
     * Binds the goods layout. The delivery place comes from the response, and the product
     * description is loaded as a web page from its sale-info URL.
     */
    private void bindGoodViews(GoodBean.ResultEntity.OrderInfoEntity data) {
        picView = (ImageView) detailView.findViewById(R.id.good_pic_id);
        typeText = (TextView) detailView.findViewById(R.id.good_type_txt);
        countText = (TextView) detailView.findViewById(R.id.good_count_txt);
        eatText = (TextView) detailView.findViewById(R.id.good_eat_txt);
        statusText = (TextView) detailView.findViewById(R.id.good_status_txt);
        payButton = (AppCompatButton) detailView.findViewById(R.id.food_pay_btn);
        subtypeText = (TextView) detailView.findViewById(R.id.good_type_txt1);
        codeText = (TextView) detailView.findViewById(R.id.code_txt);
        dateText = (TextView) detailView.findViewById(R.id.date_txt);
        WebView wv = (WebView) detailView.findViewById(R.id.good_content_txt);

        Glide.with(getContext()).load(orderDetails.getUrl()).placeholder(R.mipmap.no_data_big).error(R.mipmap.no_data_big).into(picView);
        typeText.setText(orderDetails.getDescri());
        countText.setText(getString(R.string.order_count_str, orderDetails.getNum(), orderDetails.getMoney()));
        deliveryAddressText = (TextView) detailView.findViewById(R.id.good_addre_txt);
        deliveryAddressText.setText(getString(R.string.order_address1_str, data.getAssignedDispatchSpaceSpaceName()));
        eatText.setText(getString(R.string.order_song_str, orderDetails.getDate()));
        String statusStr = "";
        int colorId = R.color.low_green;
        // Cases 1 to 4 match the ticket statuses; 6, 7 and 8 are receipt states. Case 6 keeps the
        // initial low_green colour. Among the listed cases, the pay button is visible only for
        // type 2.
        switch (orderDetails.getType()) {
            case 1:
            case 5:
                statusStr = getString(R.string.order_status_str, getString(R.string.order_pay_str));
                payButton.setVisibility(View.GONE);
                colorId = R.color.low_green;
                break;
            case 2:
                statusStr = getString(R.string.order_status_str, getString(R.string.order_no_pay_str));
                colorId = R.color.low_orange;
                payButton.setVisibility(View.VISIBLE);
                break;
            case 3:
                statusStr = getString(R.string.order_status_str, getString(R.string.order_use_str));
                colorId = R.color.low_gray1;
                payButton.setVisibility(View.GONE);
                break;
            case 4:
                statusStr = getString(R.string.order_status_str, getString(R.string.order_used_str));
                colorId = R.color.low_gray1;
                payButton.setVisibility(View.GONE);
                break;
            case 6:
                statusStr = getString(R.string.order_status_str, getString(R.string.order_receipt_str1));
                payButton.setVisibility(View.GONE);
                break;
            case 7:
                statusStr = getString(R.string.order_status_str, getString(R.string.order_receipt_str2));
                payButton.setVisibility(View.GONE);
                colorId = R.color.low_green;
                break;
            case 8:
                statusStr = getString(R.string.order_status_str, getString(R.string.order_receipt_over));
                colorId = R.color.low_gray1;
                payButton.setVisibility(View.GONE);
                break;

        }

        SpannableString spannableString = new SpannableString(statusStr);


        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), colorId)),
                Math.min(6, statusStr.length()),
                statusStr.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);


        statusText.setText(spannableString);
        subtypeText.setText(orderDetails.getTitcket());
        codeText.setText(getString(R.string.order_code_str, orderDetails.getOrderId()));
        dateText.setText(getString(R.string.order_date_str, orderDetails.getOrderTime()));

        // With a plain WebViewClient set, links open inside this WebView instead of being handed
        // to an external browser.
        wv.getSettings().setJavaScriptEnabled(true);//支持javascript
        wv.setWebViewClient(new WebViewClient());//处理在当前webview打开url
        wv.loadUrl(data.getSaleInfoUrl());

        payButton.setOnClickListener(this);

        latitude = data.getLatitude();
        longitude = data.getLongitude();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.food_pay_btn:
                listener.onActionClick(R.id.food_pay_btn);
                break;
            case R.id.food_pay_ma_btn:
                listener.onActionClick(R.id.food_pay_ma_btn);
                break;
            case R.id.food_address_btn:
                listener.openProjectMap(diningName,sellTime,latitude,longitude);
                break;
        }
    }
}
