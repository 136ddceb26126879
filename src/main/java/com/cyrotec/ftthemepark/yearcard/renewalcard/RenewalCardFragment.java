/*
 * Shows the year-card renewal screen and lets the user pick a renewal option and place an order.
 * onLogicPresenter reads the card code and customer id, then asks the presenter for the detail.
 * showRenewDetail inflates and fills the content, then requests the option list. showRenewList
 * fills the RecyclerView and sets the price on the next button; that button builds an order, and a
 * built order opens the payment page. Load failures show an empty-state image or the network retry
 * view, and every error also goes to mDataErrDelegate.
 */
package com.cyrotec.ftthemepark.yearcard.renewalcard;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.cyrotec.ftthemepark.yearcard.renewalcard.adapter.RenewalCardAdapter;
import com.cyrotec.ftthemepark.yearcard.renewalcard.mvp.RenewalBuildOrderResultBean;
import com.cyrotec.ftthemepark.yearcard.renewalcard.mvp.RenewalCardContract;
import com.cyrotec.ftthemepark.yearcard.renewalcard.mvp.RenewalCardListBean;
import com.cyrotec.ftthemepark.yearcard.renewalcard.mvp.RenewalCardResultBean;

import java.util.List;

/**
 * @desc 年卡续卡
 */

public class RenewalCardFragment extends BaseLoadDataHttpFragment implements RenewalCardContract.ViewContract,View.OnClickListener {

    public static final String TAG = RenewalCardFragment.class.getSimpleName();

    private RenewalCardContract.PresenterContract presenter;



    private View contentView;
    private Toolbar whiteToolbar,blackToolbar;
    private RelativeLayout topBgLayout;
    private LinearLayout whiteAppBar,blackAppBar;
    private View statusColorView;
    private Button renewalNextButton;
    private WebView descWebView;//描述
    private RecyclerView cardRecycler;//Recycler 列表
    private TextView overTimeText,parkNameText,userNameText,cardTagText;
    private ImageView userIcon;
    private NestedScrollView nestedScrollView;

    private long customerId;
    /**
     * Tracks which status bar mode was last applied, so the scroll listener switches it only when
     * the black app bar crosses zero opacity.
     */
    private boolean statusBarDark = false;//状态栏
    private String cardCode = "";
    /**
     * Key of the chosen renewal option; it stays empty until a list entry with a key is applied,
     * and an empty key blocks ordering.
     */
    private String priceItemKey="";
    /**
     * Enables the next button only for an entry that has a price item key. When price minus
     * activity price is positive, the label shows that saving: price 100 with activity price 80
     * shows the reduced-money text with 20. When the difference is zero or negative, as with 80
     * against 100, the label falls back to the plain renewal text.
     */
    private void updatePrice(RenewalCardListBean cardListBean) {
        priceItemKey = cardListBean.getPriceItemKey();
        if (TextUtils.isEmpty(priceItemKey)) {
            renewalNextButton.setEnabled(false);
        } else {
            renewalNextButton.setEnabled(true);
        }
        double price = cardListBean.getPrice() - cardListBean.getActivityPrice();
        if (price > 0) {
            renewalNextButton.setText(getString(R.string.renewal_card_reduce_Money, price));
        } else {
            renewalNextButton.setText(getString(R.string.renewal_card_btn));
        }
    }

    /**
     * These argument keys match the ones read in onLogicPresenter.
     */
    public static RenewalCardFragment newInstance(String cardCode, long pwsCustomerId) {

        RenewalCardFragment fragment = new RenewalCardFragment();
        Bundle bundle = new Bundle();
        bundle.putString("card_code", cardCode);
        bundle.putLong("pwsCustomerId", pwsCustomerId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showBuildOrderResult(RenewalBuildOrderResultBean renewalBuildOrderResultBean) {
        // Opens the payment page with the order category and id of the new order.
        ActivityUtils.goPayOrderPage(getActivity(),renewalBuildOrderResultBean.getOrderCategory(),renewalBuildOrderResultBean.getOrderId(),true);
    }

    @Override
    public void showOrderBuilding() {
        show("正在生成订单...");
    }

    @Override
    public void hideOrderBuilding() {
        dismiss();
    }

    @Override
    public void showBuildOrderError(ErrorBean errorBean) {
        mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
    }

    @Override
    public void showRenewList(List<RenewalCardListBean> renewalCardListBeen) {
        // 选择年卡续费 Item
        if (renewalCardListBeen == null || renewalCardListBeen.size() == 0) {
            return;
        }
        RenewalCardAdapter renewalCardAdapter = new RenewalCardAdapter(getActivity(), renewalCardListBeen,0,R.layout.item_renewal_card_layout);
        cardRecycler.setAdapter(renewalCardAdapter);

        // The first entry's price is applied at once, so a key is ready before any tap.
        updatePrice(renewalCardListBeen.get(0));

        // A tap moves the adapter's selection and applies that entry's price and key.
        renewalCardAdapter.setOnItemClickListener((view, o, position) -> {
            renewalCardAdapter.setSelectedPosition(position);
            updatePrice((RenewalCardListBean)o);
        });
    }

    @Override
    public void hideListLoading() {
        dismiss();
    }

    @Override
    public void showListLoading() {
        show("数据加载中...");
    }

    @Override
    public void showDetailLoading() {
        mLoadingProgressBar.show();
    }

    @Override
    public void showListError(ErrorBean errorBean) {
        mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
    }

    @Override
    public void hideDetailLoading() {
        mLoadingProgressBar.hide();
    }

    @Override
    public void setPresenter(@NonNull RenewalCardContract.PresenterContract presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.net_btn:
                // The retry button reloads the detail, which in turn reloads the list.
                presenter.loadRenewDetail(cardCode,customerId);
                break;
            case R.id.renewal_next:
                // Ordering needs a price item key; without one, only a tip is shown.
                if (TextUtils.isEmpty(priceItemKey)) {
                    showSnackbarTip("请选择年卡类型");
                } else {
                    presenter.buildRenewOrder(cardCode,priceItemKey);
                }
                break;
        }
    }

    @Override
    public void onDetachView() {
        presenter.unBindPresent();
        presenter = null;
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Marking the load as failed makes the default branch call isNetShow(true) and show the
        // network view.
        isLoadSuccessData=false;

        // Codes -3 and -1 both show the empty year-card image with the server message; any other
        // code shows the network retry view.
        switch (errorBean.getErrCode()) {
            case -3:
                onNoData(errorBean.getErrMessage(), R.mipmap.ft_img_empty_year_card);
                break;
            case -1:
                onNoData(errorBean.getErrMessage(), R.mipmap.ft_img_empty_year_card);
                break;
            default:
                isNetShow(!isLoadSuccessData);
                break;
        }
        // Every failure code is also passed on to the shared error delegate.
        mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
    }

    @Override
    public void onLogicPresenter() {
        // Without arguments, the empty code and zero id defaults remain and are still sent to
        // loadRenewDetail.
        if(getArguments() != null){
            this.cardCode = getArguments().getString("card_code","");
            this.customerId = getArguments().getLong("pwsCustomerId",0);
        }
        net_btn.setOnClickListener(this);
        presenter.loadRenewDetail(cardCode, customerId);
    }

    @Override
    public void showRenewDetail(RenewalCardResultBean renewalCardResultBean) {
        isLoadSuccessData = true;
        mLoadingProgressBar.hide();
        // The ViewStub inflates only once; a repeated detail load reuses the existing content view
        // and looks up its views again.
        if (contentView == null) {
            ViewStub viewStub = (ViewStub) rootView.findViewById(R.id.renewal_card_id);
            contentView = viewStub.inflate();
        }
        whiteToolbar = (Toolbar) contentView.findViewById(R.id.white_Toolbar);
        blackToolbar = (Toolbar) contentView.findViewById(R.id.black_Toolbar);
        // 白色返回按钮
        whiteToolbar.setNavigationOnClickListener(view -> getActivity().finish());
        // 黑色返回按钮
        blackToolbar.setNavigationOnClickListener(view -> getActivity().finish());
        topBgLayout = (RelativeLayout) contentView.findViewById(R.id.top_bg_layout);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) topBgLayout.getLayoutParams();
        // Keeps the header at 206/375 of the screen width: a 1080 px wide screen gives
        // 1080*206/375 = 593 px after truncation.
        params.height = (int) (mApplication.getWidth() * 206f/375f);
        topBgLayout.setLayoutParams(params);
        whiteAppBar = (LinearLayout) contentView.findViewById(R.id.white_app_bar);
        blackAppBar = (LinearLayout) contentView.findViewById(R.id.black_app_bar);
        statusColorView = contentView.findViewById(R.id.status_color_view);
        //下一步
        renewalNextButton = (Button) contentView.findViewById(R.id.renewal_next);
        //描述
        descWebView = (WebView) contentView.findViewById(R.id.renewal_card_desc);
        //列表
        cardRecycler = (RecyclerView) contentView.findViewById(R.id.card_recycle);
        // 过期时间文案
        overTimeText = (TextView) contentView.findViewById(R.id.overTime_text);
        parkNameText = (TextView) contentView.findViewById(R.id.park_name);
        userNameText = (TextView) contentView.findViewById(R.id.user_name);
        cardTagText = (TextView) contentView.findViewById(R.id.card_Tag);
        userIcon = (ImageView) contentView.findViewById(R.id.user_icon);
        nestedScrollView = (NestedScrollView) contentView.findViewById(R.id.nested_scroll_view);


        // The fragment's onClick routes this button to order building.
        renewalNextButton.setOnClickListener(this);

        // Before API 23, the status color view gets the disabled colour as its background.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            statusColorView.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.color_disable));
        }

        userNameText.setText(renewalCardResultBean.getCustomerName());
        cardTagText.setText(renewalCardResultBean.getECardTypeName());
        // Card type values 0, 5, 10 and 15 each pick their own tag background; any other value
        // falls back to the same background as 5.
        switch (renewalCardResultBean.geteCardType()) {
            case 0:
                cardTagText.setBackgroundResource(R.drawable.season_card_tag_bg);
                break;
            case 5:
                cardTagText.setBackgroundResource(R.drawable.one_card_tag_bg);
                break;
            case 10:
                cardTagText.setBackgroundResource(R.drawable.two_card_tag_bg);
                break;
            case 15:
                cardTagText.setBackgroundResource(R.drawable.three_card_tag_bg);
                break;
            default:
                cardTagText.setBackgroundResource(R.drawable.one_card_tag_bg);
                break;
        }
        parkNameText.setText(renewalCardResultBean.getTicketClassName());

        String overTime = renewalCardResultBean.getExpireLabel();
        // The text between the last pair of braces is coloured. For "ab{cd}e" the inner text is
        // "cd" and the start is 2, the index of the last '{'. The braces are stripped to give
        // "abcde", and the span covers indexes 2 to 4, which is "cd".
        if (overTime.contains("{") && overTime.contains("}")) {
            String overTimeLas = overTime.substring(overTime.lastIndexOf("{") + 1, overTime.lastIndexOf("}"));
            int startInt = overTime.substring(0, overTime.lastIndexOf("{")).replace("{", "").replace("}", "").length();
            int endInt = overTimeLas.length();

            overTime = overTime.replace("{", "").replace("}", "");
            SpannableString spannableString = new SpannableString(overTime);
            ForegroundColorSpan one = new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.f7772f));
            spannableString.setSpan(one, startInt, (startInt + endInt), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


            overTimeText.setText(spannableString);

        } else {
            // Without braces, the expiry date is formatted into the fixed overtime string.
            String overTimeStr = getString(R.string.renewal_card_overtime_str, renewalCardResultBean.getExpireDate());
            overTimeText.setText(overTimeStr);
        }

        // The renewal rules arrive as HTML and are loaded with no base URL.
        descWebView.loadDataWithBaseURL(
                null,
                renewalCardResultBean.getYearCardRenewRegulation(),
                "text/html","utf-8",null);


        ImageLoader.loadImage(getActivity(),renewalCardResultBean.getCustomerHeadImgUrl(),userIcon);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        cardRecycler.setLayoutManager(manager);
        cardRecycler.setHasFixedSize(true);
        // Nested scrolling is off, so the list scrolls with the NestedScrollView rather than on
        // its own.
        cardRecycler.setNestedScrollingEnabled(false);
        // 判断距离顶部的滚动临界值
        final int thresholdOfScrollDistance = DensityUtils.dp2px(getActivity(), 65);

        // 滑动监听事件处理
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Up to 65 dp of scroll, the two app bars cross-fade by scroll position, so at half
            // the threshold both sit at 0.5 alpha. Past the threshold, the black bar is set fully
            // opaque only if it is not already at 1.
            if(scrollY <= thresholdOfScrollDistance) {
                float alphaPercent = (float)scrollY / (float)thresholdOfScrollDistance;
                blackAppBar.setAlpha(alphaPercent);
                whiteAppBar.setAlpha(1 - alphaPercent);
            }else{
                if(blackAppBar.getAlpha() != 1f) {
                    blackAppBar.setAlpha(1);
                    whiteAppBar.setAlpha(0);
                }
            }

            // Light status bar mode is used only while the black bar is fully transparent, and any
            // visible black bar switches to dark mode. statusBarDark makes each switch happen
            // once.
            if(blackAppBar.getAlpha() == 0f){
                if (statusBarDark) {
                    StatusBarUtils.setStatusBarLightMode(getActivity());
                    statusBarDark = false;
                }
            }else{
                if (!statusBarDark) {
                    StatusBarUtils.setStatusBarDarkMode(getActivity());
                    statusBarDark = true;
                }
            }
        });

        // The option list is requested only after the detail views exist, so cardRecycler is
        // already set when the list arrives.
        presenter.loadRenewList(cardCode);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_renewalcard;
    }
}
