/*
 * Shows the detail of one card, chosen by a barcode passed in the fragment arguments. On setup it
 * registers on the event bus and asks the presenter for two results: the main detail and a "delay"
 * payload. These can arrive in either order, so showCardDetailDelay keeps its payload in
 * pendingDelayBean and showCardDetail replays it once the views exist. Tapping a person's avatar
 * opens a camera or gallery choice; both paths end in startCrop, and the cropped file is uploaded
 * for the person that was tapped. customerId follows the person page currently settled in view and
 * is used by the renewal and banner links.
 */
package com.cyrotec.ftthemepark.yearcard.carddetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.articledetail.ArticleNewDetailActivity;
import com.cyrotec.ftthemepark.articledetail.extra.Params;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.ftthemepark.dialog.AmplificationImageDialogFragment;
import com.cyrotec.ftthemepark.dialog.BottomListDialogFragment;
import com.cyrotec.ftthemepark.home.eventbus.UpDateCardListbean;
import com.cyrotec.ftthemepark.init.PermissionDialogs;
import com.cyrotec.ftthemepark.person.login.mvp.LoginBean;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.FileUtils;
import com.cyrotec.ftthemepark.widget.ImageCropLib.CropHelper;
import com.cyrotec.ftthemepark.widget.selectpic.CropActivity;
import com.cyrotec.ftthemepark.widget.selectpic.SelectPhotoActivity;
import com.cyrotec.ftthemepark.widget.selectpic.model.ImageItem;
import com.cyrotec.ftthemepark.widget.selectpic.model.SelectConfig;
import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.AttachInfoActivity;
import com.cyrotec.ftthemepark.yearcard.carddetail.adapter.PersonInfoAdapter;
import com.cyrotec.ftthemepark.yearcard.carddetail.mvp.CardDetailBean;
import com.cyrotec.ftthemepark.yearcard.carddetail.mvp.CardDetailContract;
import com.cyrotec.ftthemepark.yearcard.carddetail.mvp.CardDetailDelayBean;
import com.cyrotec.ftthemepark.yearcard.carddetail.view.CardLinearSnapHelper;
import com.cyrotec.ftthemepark.yearcard.renewalcard.RenewalCardActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The hosting activity must implement ShareCallback, because onAttach casts the context to it.
 */
public class CardDetailTwoFragment extends BaseLoadDataHttpFragment implements CardDetailContract.View, View.OnClickListener {

    /**
     * Set through setPresenter and cleared in onDetachView, so all queries must be made between
     * those two calls.
     */
    private CardDetailContract.Presenter mPresenter;

    public static final String TAG = CardDetailTwoFragment.class.getSimpleName();
    public static final String BARCODE_ARG = "Barcode";

    /**
     * Replaced in onCreate with the value newInstance stored in the arguments.
     */
    private String barcode = "";
    /**
     * Null until the first showCardDetail inflates the stub; after that it is reused, because a
     * ViewStub can only be inflated once.
     */
    private View cardView;

    private NestedScrollView scrollView;
    private RelativeLayout useRuleView;
    private TextView cardRuleTitle;
    private ImageView useRuleExpandIcon;
    private LinearLayout useRuleContainer;
    private LinearLayout useRuleLayout;
    private WebView useRuleWeb;

    private ShareCallback shareCallback;
    /**
     * Starts false and is flipped by each header tap; card state 40 flips it during showCardDetail
     * so the rules start expanded.
     */
    private boolean useRuleExpanded;

    private RecyclerView personRecyclerView;
    private LinearLayout dotLayout;
    private PersonInfoAdapter personInfoAdapter;
    private RelativeLayout renewalButton;
    private TextView renewalButtonText;
    private TextView renewalActivityPriceText;
    private TextView renewalPriceText;
    private LinearLayout renewalLayout;
    private WebView renewalRuleWeb;
    private CardDetailBean cardDetail;
    private boolean useRuleClickable = true;
    /**
     * Only identifies the camera result in onActivityResult; it stays within the 16-bit range that
     * fragment request codes must fit.
     */
    private static final int REQUEST_CODE_CAMERA = 0x1024;
    /**
     * The person whose avatar was tapped; handleCropResult uses it for the upload and then clears
     * it, and a crop result that arrives while it is null is dropped.
     */
    private CardDetailBean.PersonInfosEntity selectedPersonInfo;
    /**
     * Adapter callback that gets the new photo URL after a successful upload; it is not cleared,
     * so later successes reach the same callback.
     */
    private PersonInfoAdapter.UrlCallback pendingAvatarCallback;
    /**
     * Latest delay payload, kept so that showCardDetail can apply it if it arrived before the
     * views were built.
     */
    private CardDetailDelayBean pendingDelayBean;
    /**
     * Target file handed to the camera app; onActivityResult reads it back to start cropping.
     */
    private File cameraPhotoFile;
    /**
     * 0 until showCardDetail takes the first person's id; then updated whenever the person list
     * settles on a new page.
     */
    private long customerId;

    /**
     * The framework recreates fragments through this no-argument constructor; use newInstance so
     * the barcode argument is present.
     */
    public CardDetailTwoFragment() {
        pendingAvatarCallback = null;
        pendingDelayBean = null;
    }

    /**
     * Adds one dot per page, highlights the first, and on each idle scroll highlights the dot at
     * the first fully visible position. For example, totalSize 3 gives three 20x3dp dots, where
     * the second and third have a 6dp left margin.
     */
    private void setupIndicator(final LinearLayout indicatorContainer, RecyclerView recyclerView, int totalSize){
        indicatorContainer.removeAllViews();
        recyclerView.clearOnScrollListeners();
        // With zero or one page there is nothing to page between, so the indicator is hidden.
        if (totalSize <= 1) {
            indicatorContainer.setVisibility(View.GONE);
            return;
        }

        indicatorContainer.setVisibility(View.VISIBLE);
        final int dotHeight = DensityUtils.dpToPx(getActivity(),3);
        final int dotWidth = DensityUtils.dpToPx(getActivity(),20);

        for (int index = 0; index < totalSize;index++) {
            View dotView = new View(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotWidth,dotHeight);

            if (index == 0) {
                dotView.setBackgroundResource(R.color.c_89c4ff);
            } else {
                dotView.setBackgroundResource(R.color.c_e6e6e6);
                // The gap between dots is twice the dot height.
                params.leftMargin = 2 * dotHeight;
            }
            dotView.setLayoutParams(params);

            indicatorContainer.addView(dotView);
        }

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();

                    // The position is -1 when no item is fully visible; the highlight then stays
                    // as it was.
                    if (position != -1) {
                        for (int index = 0; index < indicatorContainer.getChildCount();index++) {
                            indicatorContainer.getChildAt(index).
                                    setBackgroundResource(index == position ? R.color.c_89c4ff : R.color.c_e6e6e6);
                        }
                    }
                }
            }
        });
    }

    /**
     * Puts a link button in the host activity's toolbar view R.id.tv_right, so the host layout
     * must contain it; false leaves that view unchanged.
     */
    private void showAttachButton(boolean isShow) {
        if(isShow){
            TextView right = (TextView) getActivity().findViewById(R.id.tv_right);
            right.setText("关联年卡信息");
            right.setVisibility(View.VISIBLE);
            right.setTextColor(Color.parseColor("#3398FF"));
            right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = ((LinearLayoutManager)personRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    CardDetailBean.PersonInfosEntity personInfosEntity = personInfoAdapter.getDatas().get(position);
                    String barcode = CardDetailTwoFragment.this.barcode;
                    // The category is read when the button is clicked, so it reflects the latest
                    // delay payload merged into cardDetail.
                    int category = cardDetail.getSupplementCategory();
                    AttachInfoActivity.start(getActivity(),barcode, category);
                }
            });
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_card_detail_two;
    }

    /**
     * Puts the barcode in the arguments so it survives recreation; onCreate reads it back.
     */
    public static CardDetailTwoFragment newInstance(String barcode) {
        CardDetailTwoFragment cardDetailTwoFragment = new CardDetailTwoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BARCODE_ARG,barcode);
        cardDetailTwoFragment.setArguments(bundle);
        return cardDetailTwoFragment;
    }

    /**
     * Receives every posted event on the main thread; only a LoginBean triggers a reload of both
     * the detail and the delay payload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object object) {
        if (object instanceof LoginBean) {
            mPresenter.queryCardDetail(barcode);
            mPresenter.queryCardDetailDelay(barcode);
        }
    }

    @Override
    public void showCardDetail(final CardDetailBean cardDetailBean) {
        // hideLoading reads this flag to decide whether the network-error view should stay hidden.
        isLoadSuccessData = true;

        this.mLoadingProgressBar.hide();
        cardDetail = cardDetailBean;

        if (cardView == null) {
            ViewStub viewStub = (ViewStub) rootView.findViewById(R.id.card_id);
            cardView = viewStub.inflate();
        }

        // Views are looked up again on every call, so the fields always point into the single
        // inflated cardView.
        scrollView = (NestedScrollView) cardView.findViewById(R.id.scrollView);
        useRuleView = (RelativeLayout) cardView.findViewById(R.id.use_rude_Re);
        cardRuleTitle = (TextView) cardView.findViewById(R.id.card_rule_title);
        useRuleExpandIcon = (ImageView) cardView.findViewById(R.id.use_rude_expand);
        useRuleContainer = (LinearLayout) cardView.findViewById(R.id.use_rude_Lin);
        useRuleLayout = (LinearLayout) cardView.findViewById(R.id.ll_use_rule);
        useRuleWeb = (WebView) cardView.findViewById(R.id.use_rude_web);

        renewalRuleWeb = (WebView) cardView.findViewById(R.id.renewal_rule_web);

        personRecyclerView = (RecyclerView) cardView.findViewById(R.id.recycler_view);
        dotLayout = (LinearLayout) cardView.findViewById(R.id.ll_dot);
        renewalButtonText = (TextView) cardView.findViewById(R.id.tv_bt_renewal);
        renewalButton = (RelativeLayout) cardView.findViewById(R.id.renewal_btn);
        renewalActivityPriceText = cardView.findViewById(R.id.renewal_activityprice_text);
        renewalPriceText = cardView.findViewById(R.id.renewal_price_text);
        // setFlags replaces all paint flags, so anti-aliasing is added back next to the
        // strike-through.
        renewalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        renewalLayout = (LinearLayout) cardView.findViewById(R.id.ll_renewal);

        renewalButton.setOnClickListener(this);

        // An empty person list gets one blank entry so the adapter still shows a page; this
        // changes the bean itself, and the indicator then sees size 1 and hides.
        if (cardDetailBean.getPersonInfos().size() <= 0) {
            CardDetailBean.PersonInfosEntity personInfosEntity = new CardDetailBean.PersonInfosEntity();
            cardDetailBean.getPersonInfos().add(personInfosEntity);
        }

        personInfoAdapter = new PersonInfoAdapter(getActivity(),cardDetailBean,R.layout.item_card_detail);

        personInfoAdapter.setCardListener(new PersonInfoAdapter.CardEventListener() {
            @Override
            public void onBannerClick(CardDetailDelayBean.BannerBean bannerBean) {
                // Jump types 1 and 3 open the article screen with the current customer and
                // barcode, type 2 goes through ActivityUtils, and any other type is only tracked.
                if(bannerBean.getJumpType() == 1 || bannerBean.getJumpType() == 3){
                    ArticleNewDetailActivity.startWithBundle(getContext(),bannerBean.getJumpUrl(),"",
                            Params.generateCardInfo(customerId,barcode));
                }else if(bannerBean.getJumpType() == 2){
                    ActivityUtils.turnToActivity(getContext(),bannerBean.getJumpUrl(), null);
                }
                AnalyticsUtils.trackEventWithExtra(getContext(), "attachCardDetail", bannerBean.getBannerTitle());
            }

            @Override
            public void onUnfreezeRequested(CardDetailBean.PersonInfosEntity personInfosEntity, PersonInfoAdapter.UrlCallback callback) {
                // The dialog returns at once, so the selection is stored here and used later when
                // the crop result arrives.
                showPhotoPickerDialog();
                selectedPersonInfo = personInfosEntity;
                pendingAvatarCallback = callback;
            }

            @Override
            public void onHeadImageClick(String url) {
                AmplificationImageDialogFragment.newInstance(url).show(mChildFragmentManager,AmplificationImageDialogFragment.TAG);
            }
        });

        // A horizontal list plus the snap helper makes each person a page.
        this.personRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        this.personRecyclerView.setAdapter(personInfoAdapter);

        this.setupIndicator(dotLayout, personRecyclerView,cardDetailBean.getPersonInfos().size());

        CardLinearSnapHelper snapHelper = new CardLinearSnapHelper();
        this.personRecyclerView.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(this.personRecyclerView);

        // The placeholder added above means the list is never empty at this point, so customerId
        // always starts from the first person.
        if (cardDetailBean.getPersonInfos() != null && cardDetailBean.getPersonInfos().size() > 0) {
            this.customerId = cardDetailBean.getPersonInfos().get(0).getPwsCustomerId();
        }

        // This is a second idle listener, separate from the indicator's, that keeps customerId in
        // step with the settled page.
        this.personRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();

                    if (position != -1) {
                        customerId = cardDetailBean.getPersonInfos().get(position).getPwsCustomerId();
                    }
                }
            }
        });

        personInfoAdapter.setShareListener(new PersonInfoAdapter.ShareListener() {

            @Override
            public void onWechatShare(String str) {
                mPresenter.shareCard(SHARE_MEDIA.WEIXIN, barcode, str);
                AnalyticsUtils.trackEvent(getContext(),"yearCardShareWeChat");
            }

            @Override
            public void onQqShare(String str) {
                mPresenter.shareCard(SHARE_MEDIA.QQ, barcode, str);
                AnalyticsUtils.trackEvent(getContext(),"yearCardShareQQ");
            }
        });

        // The delay payload arrived before this detail; renewalButton is now set, so
        // showCardDetailDelay applies it instead of returning early.
        if (pendingDelayBean != null) {
            this.showCardDetailDelay(pendingDelayBean);
        }

        this.cardRuleTitle.setText(this.getString(R.string.yearcard_used_rule));
        // The HTML rules load with a null base URL.
        useRuleWeb.loadDataWithBaseURL(null,cardDetailBean.getServiceRegulation(),"text/html", "utf-8", null);

        useRuleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!useRuleClickable) return;
                useRuleExpanded = !useRuleExpanded;
                if (useRuleExpanded) {
                    useRuleExpandIcon.setBackgroundResource(R.mipmap.expand);
                    useRuleContainer.setVisibility(View.VISIBLE);
                    // The scroll is posted so it runs after layout has placed the newly visible
                    // container; before that, getTop would not reflect the expansion.
                    useRuleContainer.post(new Runnable() {

                        @Override
                        public void run() {
                            scrollView.smoothScrollTo(0, useRuleLayout.getTop());
                        }
                    });
                } else {
                    useRuleExpandIcon.setBackgroundResource(R.mipmap.collapse);
                    useRuleContainer.setVisibility(View.GONE);
                }
            }
        });

        if (cardDetailBean.geteCardState() == 40) {
            // On a first call the flag is false, so flipping it makes it true and the next header
            // tap collapses the rules.
            useRuleExpanded = !useRuleExpanded;
            useRuleContainer.setVisibility(View.VISIBLE);
            useRuleExpandIcon.setBackgroundResource(R.mipmap.expand);
        } else {
            useRuleContainer.setVisibility(View.GONE);
        }

    }

    @Override
    public void showError(ErrorBean errorBean) {
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void showPhotoUploadSuccess(String photoUrl) {
        showMessage("头像已提交审核", true);
        if (pendingAvatarCallback != null) {
            pendingAvatarCallback.onUrlReceived(photoUrl);
        }
    }

    @Override
    public void showPhotoUploadError(String message) {
        showMessage(message, false);
    }

    @Override
    public void showDeleteSuccess() {
        showSnackbarTip("删除成功");
        // Posts UpDateCardListbean so subscribers holding card lists can refresh, then closes the
        // host activity.
        EventBus.getDefault().post(new UpDateCardListbean());
        getActivity().finish();
    }

    @Override
    public void showShareUrl(SHARE_MEDIA share_media, String str) {
        // shareCallback comes from onAttach.
        shareCallback.shareTo(share_media, str);
    }

    @Override
    public void showLoading() {
        this.mLoadingProgressBar.show();
        isNetShow(false);
    }

    @Override
    public void hideLoading() {
        this.mLoadingProgressBar.hide();
        // The error view appears only if no detail has loaded yet; a failed reload after a success
        // keeps the shown data.
        isNetShow(!isLoadSuccessData);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {

        isLoadSuccessData = false;

        // Error code -3 also shows the empty-card image; every failure is still passed to the
        // error delegate.
        if(errorBean.getErrCode() == -3){
            onNoData(errorBean.getErrMessage(),R.mipmap.ft_img_empty_year_card);
        }
        mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
    }



    @Override
    public void setPresenter(@NonNull CardDetailContract.Presenter presenter) {
        this.mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Retry reruns both queries, the same as the initial load.
            case R.id.net_btn:
                this.mPresenter.queryCardDetail(barcode);
                this.mPresenter.queryCardDetailDelay(barcode);
                break;
            case R.id.renewal_btn:
                //处理续卡
                String url = (String) mApplication.getCacheData("yearcard_renew_link", "");
                RenewalCardActivity.start(getActivity(), barcode, customerId, url);
                AnalyticsUtils.trackEvent(getContext(), "renewalCardDetail");
                break;

        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement ShareCallback.
        shareCallback = (ShareCallback) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is non-null only when the fragment was built through newInstance.
        this.barcode = this.getArguments().getString(BARCODE_ARG);
    }

    @Override
    public void onDetachView() {
        // Releases the presenter and unregisters from the event bus, undoing onLogicPresenter.
        this.mPresenter.unBindPresent();
        this.mPresenter = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLogicPresenter() {
        //订阅事件
        EventBus.getDefault().register(this);

        this.net_btn.setOnClickListener(this);
        this.mPresenter.queryCardDetail(barcode);
        this.mPresenter.queryCardDetailDelay(barcode);

    }

    /**
     * Despite its name this deletes the card; on success showDeleteSuccess closes the screen.
     */
    public void loadCardData() {
        this.mPresenter.deleteCard(barcode);
    }

    /**
     * Implemented by the host activity; this class only calls shareTo, from showShareUrl.
     */
    interface ShareCallback {

        void onDismiss();

        void onDataReady();

        void shareTo(SHARE_MEDIA share_media, String str);

    }

    @Override
    public void showCardDetailDelay(CardDetailDelayBean cardDetailDelayBean) {
        // Stored first, even when null, so showCardDetail can replay the latest payload; without
        // views, nothing else is done.
        pendingDelayBean = cardDetailDelayBean;

        if (renewalButton == null) {
            return;
        }

        if (cardDetailDelayBean != null) {

            // Merges the supplement category and banners into the shown detail and refreshes the
            // adapter; a non-zero category shows the link button.
            cardDetail.setSupplementCategory(cardDetailDelayBean.getSupplementCategory());
            cardDetail.setBannerList(cardDetailDelayBean.getBannerList());
            showAttachButton(cardDetail.getSupplementCategory() != 0);
            personInfoAdapter.setCardDetail(cardDetail);

            if (cardDetailDelayBean.getRenewInfo().isCanRenew()) {
                renewalButton.setVisibility(View.VISIBLE);
                renewalButton.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.select_park_show));

                double activityPrice = cardDetailDelayBean.getRenewInfo().getActivityPrice();
                double price = cardDetailDelayBean.getRenewInfo().getPrice();
                // The struck-through original price appears only when it is non-zero and above the
                // activity price; for example, 300 against 200 shows it, while 0 or 200 against
                // 200 hides it.
                if (price != 0 && price > activityPrice) {
                    renewalPriceText.setVisibility(View.VISIBLE);
                } else {
                    renewalPriceText.setVisibility(View.GONE);
                }
                String strActivePrice = String.valueOf(activityPrice);
                String strOrginalPrice = String.valueOf(price);
                // Both prices are turned into text with String.valueOf and then passed through
                // DensityUtils.formatPrice before display.
                strActivePrice = DensityUtils.formatPrice(strActivePrice);
                strOrginalPrice = DensityUtils.formatPrice(strOrginalPrice);
                if (cardDetailDelayBean.getRenewInfo().isShowPrice()) {
                    renewalActivityPriceText.setText(getString(R.string.renewal_card_activity_price,
                            cardDetailDelayBean.getRenewInfo().getBtName(), strActivePrice));
                    renewalPriceText.setText(getString(R.string.renewal_card_origin_price, strOrginalPrice));
                } else {
                    // When prices are hidden, only the button name is shown.
                    renewalActivityPriceText.setText(cardDetailDelayBean.getRenewInfo().getBtName());
                }
            } else {
                renewalButton.setVisibility(View.GONE);
                renewalButton.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.select_park_hide));
            }

        }
    }

    private void launchCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Nothing happens if no activity can handle the capture intent.
        if (cameraIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            cameraPhotoFile = new File(getActivity().getExternalCacheDir(),
                    System.currentTimeMillis() + ".jpg");
            Uri imageUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? FileProvider.getUriForFile(getContext(), "com.cyrotec.ftthemepark.provider", cameraPhotoFile)
                    : Uri.fromFile(cameraPhotoFile);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // The camera-facing extra is added only when exactly two cameras are reported.
            if (Camera.getNumberOfCameras() == 2) {
                cameraIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            }
            startActivityForResult(cameraIntent, REQUEST_CODE_CAMERA);
        }
    }

    private void pickPhotoFromGallery() {
        // The pick is not returned through onActivityResult; photosMessageEvent starts cropping
        // from a SelectConfig event.
        SelectPhotoActivity.start(getContext(), 1, true);
    }

    private void showPhotoPickerDialog() {
        // The first item requests camera and storage permission and then opens the camera; any
        // other item requests storage permission and then opens the gallery.
        String[] items = getResources().getStringArray(R.array.take_photo);
        BottomListDialogFragment dialogFragment = new BottomListDialogFragment.Builder()
                .setItems(items)
                .setItemColor(0, ContextCompat.getColor(getContext(), R.color.blue_color))
                .setItemClickListener((parent, view, position, id) -> {
                    if (position == 0) {
                        PermissionDialogs.requestCameraAndStorage(this, this::launchCamera);
                    } else {
                        PermissionDialogs.requestStorageFromFragment(this, getString(R.string.allow_storage_permissions_can_select_image), this::pickPhotoFromGallery);
                    }
                })
                .build();
        dialogFragment.showIfNotAdded(mChildFragmentManager);
    }

    private void showMessage(String message, boolean isSuccess) {
        showToastCenter(message);
    }

    /**
     * Shows the crop library's error message, or a fixed message when it gives none.
     */
    private void handleCropError(Intent data) {
        Throwable cropError = CropHelper.getError(data);
        if (cropError != null) {
            showSnackbarTip(cropError.getMessage());
        } else {
            showSnackbarTip("无法剪切选择图片");
        }
    }

    private void handleCropResult(Intent data) {
        Uri resultUri = CropHelper.getOutput(data);
        if (resultUri != null) {
            String photoPath = FileUtils.getPathFromUri(resultUri.toString(), getContext());
            File photoFile = new File(photoPath);
            // Without a selected person the result is dropped, so a stray crop result cannot
            // upload to the wrong entry.
            if (selectedPersonInfo == null) {
                return;
            }
            mPresenter.unFreezeByPhoto(
                    String.valueOf(cardDetail.getParkId()),
                    String.valueOf(selectedPersonInfo.getPwsCustomerId()),
                    barcode,
                    photoFile
            );
            // Cleared after the upload request so a second crop result cannot reuse the same
            // person.
            selectedPersonInfo = null;
        } else {
            showSnackbarTip("无法剪切选择图片");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results and a failed crop are handled; a cancel leaves
        // selectedPersonInfo set.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CAMERA) {
                // The camera wrote into cameraPhotoFile, so its file URI becomes the crop source.
                Uri uri = Uri.fromFile(cameraPhotoFile);
                startCrop(uri);
            } else if (requestCode == CropHelper.REQUEST_CROP) {
                handleCropResult(data);
            }
        } else if (requestCode == CropHelper.REQUEST_CROP && resultCode == CropHelper.RESULT_ERROR) {
            handleCropError(data);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void photosMessageEvent(SelectConfig selectConfig) {
        // Only mode 16 is handled; it takes the first picked item and crops it.
        if (selectConfig.mode == 16) {
            ImageItem imageItem = selectConfig.items.get(0);
            Uri uri = Uri.fromFile(new File(imageItem.getPath()));
            startCrop(uri);
        }
    }

    /**
     * Crops into a new file in the internal cache, named by the current time, with a 1:1 ratio and
     * at most 512x512 pixels. Starting it with this fragment sends the result back to
     * onActivityResult.
     */
    public void startCrop(Uri sourceUri) {
        File destinationFile = new File(getContext().getCacheDir(),
                System.currentTimeMillis() + ".jpg");
        Uri destinationUri = Uri.fromFile(destinationFile);
        CropHelper.of(sourceUri, destinationUri)
                .withAspectRatio(1, 1)
                .withMaxResultSize(512, 512)
                .withTargetActivity(CropActivity.class)
                .start(getContext(), this);
    }

}
