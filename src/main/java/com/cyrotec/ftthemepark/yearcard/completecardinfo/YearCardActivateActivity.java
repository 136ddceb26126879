/*
 * Runs year-card activation for one or more holders by swapping pages inside one container as the
 * user taps confirm or back. The first page is always an info page. With several holders, one more
 * info page is added per extra holder, followed by a final summary list page. Each confirm
 * validates the visible info page and stores its bean in cardInfoList at currentIndex, so entry i
 * holds the data from page i. The confirm label decides between moving on and opening the
 * activation dialog, whose confirm calls the presenter. Success starts a countdown that ends by
 * posting an event, opening the activated-card list and finishing. Edits made elsewhere arrive
 * over EventBus as EditCardEventBean and overwrite the matching entry.
 */
package com.cyrotec.ftthemepark.yearcard.completecardinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.articledetail.NoticeWebActivity;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.base.fragment.BaseFragment;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.dialog.YearCardActivateDialogFragment;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.FileUtils;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.CardActivateListActivity;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.entity.ActivateSuccessEventBean;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.entity.EditCardEventBean;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.di.YearCardActivateModule;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp.CardActivateInfoBean;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp.ActivateCardContract;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp.ActivatePresenterImpl;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.view.ActivateCardTopView;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 年卡信息完善页面
 *
 */
public class YearCardActivateActivity extends BaseToolBarActivity implements ActivateCardContract.ActivateView, DataErrDelegate {

    public static final String EXTRA_PERSON_COUNT = "person_count";
    public static final String EXTRA_CARD_ID = "card_id";
    public static final String EXTRA_CARD_TYPE = "card_type";
    public static final String EXTRA_PARK_ID = "park_id";
    public static final String EXTRA_PARK_NAME = "park_name";
    public static final String EXTRA_IS_MUST_USE_ORDER = "is_must_use_order";
    public static final String EXTRA_CARD_ACTIVATE_INFO = "card_activate_info";

    @BindView(R.id.ll_multiUser)
    ActivateCardTopView llMultiUser;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_conform)
    TextView tvConform;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.ll_rule)
    LinearLayout llRule;

    /**
     * Position of the visible page in fragments. It runs from 0 to personCount when there are
     * several holders, and stays 0 for a single holder.
     */
    private int currentIndex;
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    /**
     * One bean per confirmed info page, in page order; the summary page and the activation dialog
     * both read this list.
     */
    private ArrayList<CardActivateInfoBean> cardInfoList = new ArrayList<>();
    private BaseFragment currentFragment;
    private int personCount;
    private String cardId;
    private int cardType;
    private String parkId;
    private String parkName;

    @Inject
    ActivatePresenterImpl presenter;
    /**
     * Stays null until the first tap on the activate button, so the callbacks below check it
     * before use.
     */
    private YearCardActivateDialogFragment dialogFragment;
    private Handler handler;

    /**
     * Overwrites the entry for the current page when it already exists and appends otherwise.
     * Going back and confirming a page again therefore replaces its bean instead of adding a
     * duplicate: with two entries saved and currentIndex 1, a new confirm replaces entry 1.
     */
    private void setOrAddCardInfo(CardActivateInfoBean infoBean) {
        if (currentIndex < cardInfoList.size()) {
            cardInfoList.remove(currentIndex);
            cardInfoList.add(currentIndex, infoBean);
        } else {
            cardInfoList.add(infoBean);
        }
    }

    /**
     * Appends the pages that follow the first one, which initFragment has already added. For
     * personCount 3, loop steps 1 and 2 add info pages and step 3 adds the list page, giving four
     * pages at indices 0 to 3. A single holder keeps only the first page.
     */
    private void buildFragments() {
        if (personCount <= 1) {
            return;
        }
        for (int i = 1; i <= personCount; i++) {
            if (i == personCount) {
                // The list page receives cardInfoList now and is refreshed again by switchFragment
                // each time it is shown.
                fragments.add(YearCardActivateListFragment.newInstance(parkId, cardInfoList));
            } else {
                fragments.add(YearCardActivateInfoFragment.newInstanceByParkId(parkId));
            }
        }
    }

    private void updateBottomBar() {
        // Every index below personCount is an info page that still leads onward; only the last
        // index, the list page, shows the activate label, the rule link and the shadow background.
        if (currentIndex < personCount) {
            llBottom.setBackground(null);
            llRule.setVisibility(View.GONE);
            tvConform.setText(R.string.next_str);
        } else {
            llBottom.setBackground(getResources().getDrawable(R.drawable.bottom_view_shadow));
            llRule.setVisibility(View.VISIBLE);
            tvConform.setText(R.string.year_card_active);
        }
    }

    private void initTitle() {

        cardType = getIntent().getIntExtra(EXTRA_CARD_TYPE, 0);
        // A card type of 2 selects the attach-card title; any other value, including the default 0
        // when the extra is missing, gets the year-card title.
        if(cardType != 2){
             setTitleCenter(R.string.activation_year_card);
        }else{
            setTitleCenter(R.string.activation_attach_card);
        }
    }

    /**
     * Does nothing when the target page is already visible. Otherwise it slides the target in from
     * the right when moving forward and from the left when moving back.
     */
    private void switchFragment(int index, boolean isForward) {

        BaseFragment targetFragment = fragments.get(index);
        if (currentFragment != targetFragment) {

            FragmentTransaction transaction = mFragmentManager.beginTransaction();

            if (isForward) {
                transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
            } else {
                transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right);
            }

            // 先判断是否被add过

            if (!targetFragment.isAdded()) { // 先判断是否被add过

                transaction.hide(currentFragment)
                        .add(R.id.fl_container, targetFragment)
                        .commitAllowingStateLoss(); // 隐藏当前的fragment，add下一个到Activity中
            } else {

                transaction.hide(currentFragment)
                        .show(targetFragment).commitAllowingStateLoss(); // 隐藏当前的fragment，显示下一个

            }

            currentFragment = targetFragment;

            // The list may have changed since the list page was built, so it is pushed again
            // before the page becomes visible.
            if (targetFragment instanceof YearCardActivateListFragment) {
                ((YearCardActivateListFragment) targetFragment).setCardList(cardInfoList);
            }

            updateBottomBar();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_year_card_activate;
    }

    @Override
    public void setPresenter(@NonNull ActivateCardContract.ActivatePresenter presenter) {

    }

    public static void start(Context context, int personCount, String cardId, int cardType, String parkId) {

        // isMustUseOrder is false, so no prefilled bean is attached and the first page receives
        // null from getParcelableExtra.
        startWithDetails(context, personCount, cardId, cardType, parkId, false, "", "", "", "", 0, "");
    }

    public static void startWithDetails(Context context, int personCount,
                                        String cardId, int cardType, String parkId,
                                        boolean isMustUseOrder, String customName,
                                        String phoneAreaCode, String phoneNumber,
                                        String pid, int idCardType, String parkName) {

        Intent intent = new Intent(context, YearCardActivateActivity.class);
        intent.putExtra(EXTRA_PERSON_COUNT, personCount);
        intent.putExtra(EXTRA_CARD_ID, cardId);
        intent.putExtra(EXTRA_CARD_TYPE, cardType);
        intent.putExtra(EXTRA_PARK_ID, parkId);
        intent.putExtra(EXTRA_PARK_NAME, parkName);
        intent.putExtra(EXTRA_IS_MUST_USE_ORDER, isMustUseOrder);

        CardActivateInfoBean cardActivateInfoBean = new CardActivateInfoBean();
        // The prefilled holder details travel only in the must-use-order case; otherwise
        // EXTRA_CARD_ACTIVATE_INFO is left out of the intent.
        if (isMustUseOrder) {
            cardActivateInfoBean.setCustomName(customName);
            cardActivateInfoBean.setPhoneAreaCode(phoneAreaCode);
            cardActivateInfoBean.setPhoneNumber(phoneNumber);
            cardActivateInfoBean.setPid(pid);
            cardActivateInfoBean.setIdCardType(idCardType);
            intent.putExtra(EXTRA_CARD_ACTIVATE_INFO, cardActivateInfoBean);
        }

        context.startActivity(intent);
    }

    @Override
    public void showError(ErrorBean errorBean) {

        // Returns the dialog to its failed state before the shared error handling shows the
        // message.
        if(dialogFragment != null) {
            dialogFragment.showConfirmState();
        }

        onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void showLoading() {
        show(getString(R.string.app_wait_moment));
    }

    @Override
    public void showRuleTip(RuleTipBean ruleTipBean) {
        NoticeWebActivity.start(this, getString(R.string.accept_card_infos), ruleTipBean.getUrl());
    }

    @Override
    public void onActivateSuccess() {

        if(dialogFragment != null) {
            dialogFragment.showActivateSuccessState();
            // The dialog shows the success state, and the countdown starts at 3; showCountdown
            // passes each value to the dialog.
            presenter.startCountdown(3);
        }

        // Tracked even when no dialog exists.
        AnalyticsUtils.trackEvent(this, "yearCardActivateSuccess");
    }

    @Override
    public void initFragment(Bundle arguments) {

        // The toolbar arrow goes through onBackPressed, so it steps back a page or asks before
        // leaving, just like the system back key.
        toolbar.setNavigationOnClickListener(v -> YearCardActivateActivity.this.onBackPressed());

        cardId = getIntent().getStringExtra(EXTRA_CARD_ID);
        parkId = getIntent().getStringExtra(EXTRA_PARK_ID);
        parkName = getIntent().getStringExtra(EXTRA_PARK_NAME);
        initTitle();

        personCount = getIntent().getIntExtra(EXTRA_PERSON_COUNT, 0);
        llMultiUser.addPersonViews(personCount);
        // The label starts as next only when more pages will follow; performConfirm later relies
        // on this text to choose its branch.
        tvConform.setText(personCount > 1 ? R.string.next_str : R.string.year_card_active);

        llRule.setVisibility(personCount > 1 ? View.GONE : View.VISIBLE);
        boolean isMustUseOrder = getIntent().getBooleanExtra(EXTRA_IS_MUST_USE_ORDER, false);
        CardActivateInfoBean cardActivateInfoBean =
                getIntent().getParcelableExtra(EXTRA_CARD_ACTIVATE_INFO);

        // The first page is created directly and added to the container. buildFragments then
        // appends the others after it, so this page stays at index 0.
        currentFragment = YearCardActivateInfoFragment.newInstanceMustUseOrder(parkId, isMustUseOrder, cardActivateInfoBean);
        fragments.add(currentFragment);

        ActivityUtils.addFragmentToActivity(mFragmentManager, currentFragment, R.id.fl_container, YearCardActivateInfoFragment.TAG);

        // Injection supplies presenter; nothing before this line may use it.
        getApiServiceComponent().cardActivateInfoComponent(new YearCardActivateModule(this)).inject(this);

        buildFragments();
    }

    @Override
    public void onCountdownFinished() {

        // The numeric argument is passed through to subscribers as given.
        EventBus.getDefault().post(new ActivateSuccessEventBean(16));

        //换成激活后的界面
        CardActivateListActivity.launch(this);

        finish();
    }

    @Override
    public void showCountdown(long countdown) {

        dialogFragment.showActivateSuccessWithCardId(countdown);
    }

    @OnClick(R.id.tv_rule)
    public void lookRuleTip() {
        // The key names the agreement to fetch; showRuleTip opens the returned URL in a web page.
        presenter.loadRuleTip("YearCardActiveAgreement");
        AnalyticsUtils.trackEvent(this, "noticeYearCard");
    }

    @Override
    public void onBackPressed() {
        // Past the first page, back returns one page and clears the holder marker for the index
        // being returned to. Beans already saved in cardInfoList are kept.
        if (currentIndex > 0) {

            currentIndex--;
            llMultiUser.deactivatePerson(currentIndex);
            switchFragment(currentIndex, false);
        } else {

            boolean exit = true;
            // Only an info page with entered data triggers the confirmation dialog; an empty page
            // leaves at once.
            if (currentFragment instanceof YearCardActivateInfoFragment) {
                exit = ((YearCardActivateInfoFragment) currentFragment).getCardActivateInfo().isDataEmpty();
            }

            if (exit) {
                finish();
            } else {
                new HintDialogFragment.Builder(YearCardActivateActivity.this)
                        .setTitle(R.string.active_exit_dialog_title)
                        .setMessage(R.string.active_exit_dialog_content)
                        .setCancelButton(R.string.app_base_cancel, null)
                        .setConfirmButton(R.string.app_base_confirm, (dialog, which) -> YearCardActivateActivity.this.finish())
                        .build()
                        .show(mFragmentManager);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onEditCardEvent receive edits; it is undone in onDestroy.
        EventBus.getDefault().register(this);

        handler = new Handler();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);

        // Drops any pending handler work so nothing runs after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        presenter.unBindPresent();
        presenter = null;

        // Deletes the cache_yearcard entry in the app cache directory when one exists.
        File file = new File(getCacheDir() + File.separator + "cache_yearcard");
        if(file.exists()){
            FileUtils.deleteFile(file);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditCardEvent(EditCardEventBean cardEventBean) {
        if (cardEventBean != null) {
            // An index of -1 is what the edit screen sends when it was opened without an index, so
            // such events are ignored. Indices outside either list are ignored as well.
            if (cardEventBean.index != -1) {
                if (cardEventBean.index < cardInfoList.size() && cardEventBean.index < fragments.size()) {
                    cardInfoList.remove(cardEventBean.index);
                    cardInfoList.add(cardEventBean.index, cardEventBean.cardActivateInfo);

                    // Because page i and entry i match, the edited bean is also pushed into the
                    // info page at that index. This means revisiting that page shows the new data.
                    BaseFragment baseFragment = fragments.get(cardEventBean.index);
                    if (baseFragment instanceof YearCardActivateInfoFragment) {
                        ((YearCardActivateInfoFragment) baseFragment).setCardActivateInfo(cardEventBean.cardActivateInfo);
                    }

                    // The last page is the list page only when there are several holders; for a
                    // single holder the check fails and nothing is refreshed.
                    BaseFragment lastBaseFragment = fragments.get(fragments.size() - 1);
                    if (lastBaseFragment instanceof YearCardActivateListFragment) {
                        ((YearCardActivateListFragment) lastBaseFragment).setCardList(cardInfoList);
                    }
                }
            }
        }
    }

    @Override
    public void onError(int errCode, String strErr) {
        switch (errCode) {
            case -2:
                finish();
                // Code -2 closes the screen and still shows the message.
                showSnackBarTip(strErr);
                break;
            case 153:
                // For code 153 the message text sets the confirm button's enabled state: "true" in
                // any letter case enables it, and any other text disables it.
                tvConform.setEnabled(Boolean.valueOf(strErr));
                break;
            default:
                showSnackBarTip(strErr);
                break;
        }
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @OnClick(R.id.tv_conform)
    public void performConfirm() {
        // The branch is chosen from the label text, which updateBottomBar and initFragment keep in
        // step with the page position.
        String completed = tvConform.getText().toString();

        // The list page has no fields, so on that page the tap skips validation and goes straight
        // to the activate branch.
        if (currentFragment instanceof YearCardActivateInfoFragment) {
            boolean canGoNext = ((YearCardActivateInfoFragment) currentFragment).isInfoValid();
            if (!canGoNext) {
                return;
            }

            CardActivateInfoBean cardActivateInfoBean = ((YearCardActivateInfoFragment) currentFragment).getCardActivateInfo();
            setOrAddCardInfo(cardActivateInfoBean);
        }

        if (completed.equals(getString(R.string.next_str))) { // 下一步

            // The marker for the next holder is set before the switch, matching the deactivate
            // step in onBackPressed.
            currentIndex++;
            llMultiUser.activatePerson(currentIndex);
            switchFragment(currentIndex, true);
        } else if (completed.equals(getString(R.string.year_card_active))) { //确定激活
            // The dialog is rebuilt on every activate tap from the current list and park name. The
            // card type is sent to the presenter as text.
            dialogFragment = new YearCardActivateDialogFragment.Builder()
            .setCardList(cardInfoList)
            .setParkName(parkName)
            .setRemain(getString(R.string.active_dialog_remark))
            .setConfirmListener((dialog,which) -> {
                //点击确定按钮激活年卡
                presenter.activateCard(cardInfoList, cardId, cardType+"", parkId);
                dialogFragment.showActivatingState();
            }).build();

            dialogFragment.showIfNotAdded(mFragmentManager);
        }
    }
}
