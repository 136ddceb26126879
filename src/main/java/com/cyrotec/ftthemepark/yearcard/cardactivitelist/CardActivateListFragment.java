/*
 * Shows the user's year cards in a pull-to-refresh list and passes each user action either to the
 * presenter (refresh, paging, share info, delete) or to the host activity through
 * OnCardActionListener. Setup runs in two steps: initRecyclerView builds the adapter, and
 * onLogicPresenter then registers with EventBus, wires the adapter callbacks and loads the
 * activation agreement before auto-refresh starts. Presenter callbacks such as showCardList,
 * onLoadFail and onCardDeleted update the shared dataList and the adapter. The refreshing flag
 * decides whether showLoading puts up its blocking dialog, and onDetachView unregisters from
 * EventBus and drops the presenter.
 */
package com.cyrotec.ftthemepark.yearcard.cardactivitelist;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.articledetail.NoticeWebActivity;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseRefreshFragment;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.home.eventbus.RefreshMemberEventBusBean;
import com.cyrotec.ftthemepark.home.eventbus.UpDateCardListbean;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.person.login.LoginActivity;
import com.cyrotec.ftthemepark.person.login.mvp.LoginBean;
import com.cyrotec.ftthemepark.ticket.TicketActivity;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.widget.FTCentenSheet;
import com.cyrotec.ftthemepark.yearcard.adapter.CardActivateListAdapter;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.eventbus.TurnToActivateEvent;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.mvp.CardActivateListContract;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.mvp.YearCardItemBean;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.mvp.YearCardShareBean;
import com.cyrotec.ftthemepark.yearcard.carddetail.CardDetailTwoActivity;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.entity.ActivateSuccessEventBean;
import com.cyrotec.ftthemepark.yearcard.renewalcard.RenewalCardActivity;
import com.lfp.lfp_base_recycleview_library.BaseEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CardActivateListFragment extends BaseRefreshFragment<YearCardItemBean>
        implements CardActivateListContract.View,View.OnClickListener{

    public static final String TAG = CardActivateListFragment.class.getSimpleName();
    CardActivateListContract.Presenter presenter;

    private CardActivateListAdapter adapter;

    /**
     * True only while a refresh started by the pull gesture in onRefreshView is running; every
     * other load path resets it to false, so showLoading shows its dialog for those.
     */
    private boolean refreshing = false;
    /**
     * Filled by showActiveAgreement; the toolbar notice button is revealed only once this is
     * non-empty and the list holds at least one card.
     */
    private String noticeUrl;
    /**
     * Set in onAttach, which throws if the host does not implement the interface, so activate and
     * share callbacks can use it without a null check.
     */
    private OnCardActionListener listener;
    /**
     * Runs the delayed onEnd call at the end of onLoadFail.
     */
    Handler handler = new Handler();
    boolean loadingMore = false;

    public CardActivateListFragment() {
    }

    public static CardActivateListFragment newInstance() {
        return new CardActivateListFragment();
    }

    @Override
    public void setPresenter(@NonNull CardActivateListContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }


    private View cachedView;
    private View tipView;


    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        //设置RecyclerView
        setupRecyclerView();
        // tv_right is looked up in the hosting activity's layout, not in this fragment's view. Its
        // label is set here, but updateNoticeVisibility is the only place that makes it visible.
        tv_right = (TextView) getActivity().findViewById(R.id.tv_right);
        tv_right.setText("激活须知");
        tv_right.setOnClickListener(v -> {
            // noticeUrl is still null if the agreement request has not yet answered.
            NoticeWebActivity.start(getActivity(), "激活须知", noticeUrl);
            AnalyticsUtils.trackEvent(getContext(), "noticeYearCardList");
        });
    }

    @Override
    public void onLoadView(int page) {
        //请求更多页数据接口
        type = 1;
        refreshing = false;
        presenter.loadPage();
    }


    @Override
    public boolean enableLoadMore() {
        return true;
    }

    @Override
    public void onLogicPresenter() {
        // Paired with the unregister in onDetachView; events arriving in between are handled by
        // onEvent.
        EventBus.getDefault().register(this);
        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);

        adapter.setActionListener(new CardActivateListAdapter.ActionListener() {
            @Override
            public void onUnfreeze(YearCardItemBean yearCard) {
                CardDetailTwoActivity.start(getActivity(), yearCard.getBarcode());
            }

            @Override
            public void onActivate(View view, YearCardItemBean yearCard) {
                // Remembered for every action so a later TurnToActivateEvent can pass the same
                // card to the host.
                pendingBean = yearCard;
                switch (view.getId()) {
                    case R.id.activate: {
                        //激活
                        if(yearCard.getECardState() == 5){
                            listener.onActivateCard(yearCard);
                        }
                    }
                    break;
                    case R.id.bottom_view: {
                        // The bottom area opens the detail page only when the card already has
                        // customer names.
                        if (!TextUtils.isEmpty(yearCard.getCustomerNames())) {
                            CardDetailTwoActivity.start(getActivity(), yearCard.getBarcode());
                        }
                    }
                    break;
                    default: break;
                }
            }

            @Override
            public void onCustomerNamesClick(YearCardItemBean yearCard) {
                CardDetailTwoActivity.start(getActivity(), yearCard.getBarcode());
            }

            @Override
            public void onShareStart() {
                showSnackbarTip(R.string.friendTakeButNotActivate_str);
            }

            @Override
            public void onSuspendedClick() {
                HintDialogFragment.Builder builder = new HintDialogFragment.Builder(getActivity())
                        .setMessage("您的这张年卡已过激活有效期")
                        .setGravity(Gravity.CENTER)
                        .setConfirmButton(R.string.app_base_know, null);
                HintDialogFragment hintDialogFragment = builder.build();
                hintDialogFragment.show(mChildFragmentManager);
            }

            @Override
            public void onActivating() {
                HintDialogFragment.Builder builder = new HintDialogFragment.Builder(getActivity())
                        .setMessage("年卡正在激活，请耐心等待")
                        .setGravity(Gravity.CENTER)
                        .setConfirmButton(R.string.app_base_know, null);
                HintDialogFragment hintDialogFragment = builder.build();
                hintDialogFragment.show(mChildFragmentManager);
            }
        });
        // The presenter fetches the share data, and the result arrives in showShareInfo or
        // onShareFail.
        adapter.setShareListener(cardNumber -> {
            //分享
            presenter.loadShareInfo(cardNumber);
        });
        adapter.setRenewListener(cardNumber -> {
            //续卡
            String year_card_renew_link = (String) mApplication.getCacheData("yearcard_renew_link", "");
            RenewalCardActivity.start(getActivity(), cardNumber, 0L, year_card_renew_link);
            AnalyticsUtils.trackEvent(getContext(), "renewalCardList");
        });
        // The empty, retry and login buttons in the tip view report to this fragment's onClick.
        adapter.setClickListener(this);

        // refreshing is false so the agreement request and the automatic first refresh both show
        // the loading dialog.
        refreshing = false;
        presenter.loadActiveAgreement();
        ultraPullRefreshView.enableAutoRefresh(true);
    }

    private YearCardItemBean pendingBean;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object data){
        //刷新页面
        if (data instanceof LoginBean) {
            type = 0;
            refreshing = false;
            presenter.refresh();
        } else if (data instanceof ActivateSuccessEventBean) {
            type = 0;
            refreshing = false;
            presenter.refresh();
        }else if(data instanceof UpDateCardListbean){
            type = 0;
            refreshing = false;
            presenter.refresh();
        }else if(data instanceof RefreshMemberEventBusBean){
            type = 0;
            refreshing = false;
            presenter.refresh();
        } else if (data instanceof TurnToActivateEvent) {
            // pendingBean is null if no card action has happened since this fragment was created.
            listener.onActivateCard(pendingBean);
        }
    }


    /**
     * Called from both showActiveAgreement and showCardList because either response may arrive
     * first; the button appears only after both the URL and at least one card exist, and nothing
     * here hides it again.
     */
    private void updateNoticeVisibility() {
        if (!TextUtils.isEmpty(noticeUrl) && adapter.getDatas().size() != 0) {
            tv_right.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showCardList(List<YearCardItemBean> list, boolean r) {
        loadingMore = false;
        if (list == null || list.size() == 0) {
            onEnd();
            dataList.clear();
            adapter.clear();
            adapter.clearFootView();
            adapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);
            showEmptyTip();
        } else {
            onEnd();
            adapter.setHasData(true);
            ultraPullRefreshView.loadOver(!r);
            dataList = list;
            adapter.setDataList(dataList);
            updateNoticeVisibility();
            adapter.notifyDatas();
        }
    }

    /**
     * Same tip text that onLoadFail uses for error code -3 with an empty list.
     */
    private void showEmptyTip() {
        setTipInfo("年卡在手，无限畅游",
                "去买年卡",TipBean.DataStatus.NO_DATA);
    }

    @Override
    public void onRefreshView() {
        //刷新接口数据
        type = 0;
        // true makes showLoading skip its dialog during a pull refresh.
        refreshing = true;
        presenter.refresh();

    }

    @Override
    public void onTipContent(TipBean tipBean) {

        // Builds the tip view through the base class and installs it as the adapter's empty view,
        // with the year-card empty image.
        tipView = addTipView();
        adapter.setEmptyView(tipView);
        setEmptyIv(R.mipmap.ft_img_empty_year_card);
        adapter.setTipContent(tipBean);
        adapter.notifyDatas();
    }

    @Override
    public void onDetachView() {
        // The presenter is nulled after unbinding, which is why onClick checks it for null before
        // retrying.
        adapter.cancelAnimations();
        presenter.unBindPresent();
        presenter = null;
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        switch (errorBean.getErrCode())
        {
            case -1999999:
                if(dataList.isEmpty()){
                    dataList.clear();
                    adapter.clear();
                    adapter.clearFootView();
                    adapter.setHasData(false);
                    ultraPullRefreshView.loadOver(true);
                    setTipInfo(getString(R.string.tip1_str), getString(R.string.click_refresh_str), TipBean.DataStatus.NO_NET);
                }else {
                    showSnackbarTip(errorBean.getErrMessage());
                }
                break;
            case -3:
                if(dataList.isEmpty()){
                    dataList.clear();
                    adapter.clear();
                    adapter.clearFootView();
                    adapter.setHasData(false);
                    ultraPullRefreshView.loadOver(true);
                    setTipInfo("年卡在手，无限畅游", "去买年卡", TipBean.DataStatus.NO_DATA);
                }else {
                    showSnackbarTip(errorBean.getErrMessage());
                }
                break;
            case -2:
                LoginActivity.launch(getActivity());
                dataList.clear();
                adapter.clear();
                adapter.clearFootView();
                adapter.setHasData(false);
                ultraPullRefreshView.loadOver(true);
                setTipInfo(getString(R.string.no_login), getString(R.string.login_title), TipBean.DataStatus.NO_LOGIN);
                break;
            default:
                dataList.clear();
                adapter.clear();
                adapter.clearFootView();
                adapter.setHasData(false);
                ultraPullRefreshView.loadOver(true);
                setTipInfo(errorBean.getErrMessage(), getString(R.string.click_refresh_str1), TipBean.DataStatus.NO_NET);
                break;
        }

        //手动结束加载
        handler.postDelayed(() -> onEnd(), 100L);
    }

    @Override
    public void showLoading() {
        // A pull refresh already shows its own header, so the dialog appears only for the other
        // load paths.
        if (!refreshing) {
            show("获取年卡中...");
        }
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    private TextView tv_right;

    @Override
    public void showActiveAgreement(RuleTipBean rule) {
        // rule must be non-null here; its URL drives both the notice page and the button's
        // visibility.
        noticeUrl = rule.getUrl();
        updateNoticeVisibility();
    }

    @Override
    public void showProgress() {
        show("请稍后...");
    }

    @Override
    public void hideProgress() {
        dismiss();
    }

    /**
     * Public refresh entry for the host; unlike the other refresh paths it leaves type unchanged.
     */
    public void reloadCards() {
        //刷新接口
        refreshing = false;
        presenter.refresh();
    }

    @Override
    public void showShareInfo(YearCardShareBean info) {
        // A null result is ignored; otherwise the five share fields are passed to the host.
        if (info == null) return;
        listener.onShare(info.getActivityTitle(),

                info.getActivityDescription(),
                info.getIconUrl(),
                info.getActivityShareUrl(),
                info.getShortMsg());
    }

    @Override
    public void onDeleteFail(ErrorBean errorBean) {
        // Error display goes through the base class's mDataErrDelegate.
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void onCardDeleted(YearCardItemBean bean) {
        // Removes the card from the adapter's own list by equals. If that empties the list the
        // empty tip is shown, and the view is redrawn in either case.
        List<YearCardItemBean> data = adapter.getDatas();
        data.remove(bean);
        if(data.size()==0){
            showEmptyTip();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onShareFail(ErrorBean errorBean) {
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // The adapter starts on the current dataList; showCardList later swaps in the presenter's
        // list through setDataList.
        adapter = new CardActivateListAdapter(getActivity(), dataList, R.layout.item_activate_card);
        ultraPullRefreshView.getRecyclerView().setLayoutManager(layoutManager);
        adapter.setOnLongItemClickListener(new BaseEvent.OnLongItemClickListener() {
            @Override
            public void onLongItemClick(View view, Object data, int pos) {
                final YearCardItemBean bean = (YearCardItemBean) data;
                // Long presses on cards that cannot be deleted are ignored.
                if(!bean.isCanDelete()){
                    return;
                }
                FTCentenSheet sheet = new FTCentenSheet(getContext());
                View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_delete_confirm, null, false);
                TextView tv = (TextView) contentView.findViewById(R.id.tv);
                tv.setText("删除该年卡");
                // Tapping the sheet content closes the sheet and opens the confirm dialog.
                // Confirming calls presenter.deleteCard through DeleteConfirmListener, and the
                // result comes back in onCardDeleted.
                contentView.setOnClickListener(v -> {
                    HintDialogFragment.Builder builder = new HintDialogFragment.Builder(getContext())
                            .setTitle(R.string.delete_dialog_title)
                            .setMessage(R.string.delete_dialog_content)
                            .setCancelButton(R.string.app_base_cancel, null)
                            .setConfirmButton(R.string.delete_dialog_confirm,
                                    new DeleteConfirmListener(CardActivateListFragment.this, bean));
                    HintDialogFragment dialogFragment = builder.build();
                    dialogFragment.show(mChildFragmentManager);
                    sheet.dismiss();
                });
                sheet.setContentView(contentView);
                sheet.setCanceledOnTouchOutside(true);
                sheet.show();
            }
        });
        ultraPullRefreshView.getRecyclerView().setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnCardActionListener; any other context fails attach
        // with a RuntimeException.
        if (context instanceof OnCardActionListener) {
            listener = (OnCardActionListener) context;
        } else {
            throw new RuntimeException(context.toString() +
                    " must implement ItemClickListener");
        }
    }


    public interface OnCardActionListener {

        void onActivateCard(YearCardItemBean bean);

        void onShare(String title, String description, String imageurl, String url, String shortMsg);

        void onCardDetail(YearCardItemBean o);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.empty_btn:
                //去购买
                String year_card_url = (String) mApplication.getCacheData("year_card_url", "");
                // An empty cached year_card_url means the configuration is missing, so the user
                // gets a snackbar instead of the purchase page.
                if (TextUtils.isEmpty(year_card_url)) {
                    showSnackbarTip("年卡配置信息获取失败，请重新打开app~");
                } else {
                    TicketActivity.startForYearcard(getActivity(), true);
                }
                break;
            case R.id.net_btn:
                //重试
                if(null!=presenter){
                    refreshing = false;
                    presenter.refresh();
                }
                break;
            case R.id.login_btn:
                LoginActivity.launch(getActivity());
                break;
            default:
                break;
        }
    }
}
