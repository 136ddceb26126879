/*
 * Shows the logged-in user's schedule reminders as a paged, pull-to-refresh list and handles taps
 * and long presses on rows. onLogicPresenter reads the login id from the application cache, and a
 * zero id skips the presenter and shows the empty tip instead. Loads go through
 * presenter.loadReminders, which answers with showReminders or onLoadFail. All three share
 * pageIndex, which is reset to 1 on refresh and advanced only when a full page arrives. A long
 * press asks for confirmation and calls deleteReminder, whose result comes back in
 * onReminderDeleted.
 */
package com.cyrotec.ftthemepark.scheduleprompt;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseRefreshFragment;
import com.cyrotec.ftthemepark.booking.bookvoucher.BookingVoucherActivity;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.MyOrderTicketDetailActivity;
import com.cyrotec.ftthemepark.person.login.LoginActivity;
import com.cyrotec.ftthemepark.pjdetails.ProjectInfoActivity;
import com.cyrotec.ftthemepark.scheduleprompt.adapter.ScheduleInfoAdapter;
import com.cyrotec.ftthemepark.scheduleprompt.mvp.ScheduleReminderContract;
import com.cyrotec.ftthemepark.scheduleprompt.mvp.SchedulePromptInfoBean;
import com.cyrotec.ftthemepark.themeshowdetail.ThemeShowDetailActivity;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.widget.FTCentenSheet;
import com.lfp.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.lfp.lfp_base_recycleview_library.itemdecora.GridSpacingItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 行程提醒
 *
 */

public class SchedulePromptFragment extends BaseRefreshFragment implements ScheduleReminderContract.View {

    public static final String TAG = "SchedulePromptFragment";
    /**
     * Set through setPresenter before any load and nulled in onDetachView.
     */
    ScheduleReminderContract.Presenter presenter;
    ScheduleInfoAdapter adapter;

    public static SchedulePromptFragment newInstance()
    {
        return new SchedulePromptFragment();
    }

    /**
     * Zero means no cached login; onLogicPresenter, onRefreshView and onLoadView check it before
     * calling the presenter.
     */
    private int loginId;
    private int pageSize = 10;
    /**
     * The next page to request, counted from 1. With pageSize 10, a reply of 10 items moves it
     * from 1 to 2, while a reply of 7 leaves it at 1 and ends load-more.
     */
    private int pageIndex = 1;

    private View footerView;

    private boolean dataChanged = false;


    @Override
    public boolean enableRefresh() {
        return true;
    }

    @Override
    public boolean enableLoadMore() {
        return true;
    }

    @Override
    public void onLoadView(int activityPage) {
        // Load-more reuses the current pageIndex, which the last full page has already advanced.
        if(loginId == 0){
            showEmpty();
            setTipInfo("暂无任何提醒记录哦~", "", TipBean.DataStatus.NO_DATA);
            return;
        }
        presenter.loadReminders(loginId,pageIndex,pageSize);
    }

    @Override
    public void onRefreshView() {
        // Reset before the request so that showReminders sees page 1 and clears the old rows.
        pageIndex = 1;
        if(loginId == 0){
            showEmpty();
            setTipInfo("暂无任何提醒记录哦~", "", TipBean.DataStatus.NO_DATA);
            return;
        }
        presenter.loadReminders(loginId,pageIndex,pageSize);
    }

    @Override
    public void onLoadFail(ErrorBean bean) {
        // With no login the error code is not examined and mDataErrDelegate is never told.
        if(loginId == 0){
            setTipInfo("暂无任何提醒记录哦~", "", TipBean.DataStatus.NO_DATA);
            return;
        }
        switch (bean.getErrCode()){
            case -2:
                // Opens the login screen and also shows the not-logged-in tip behind it.
                LoginActivity.launch(getActivity());
                setTipInfo(getString(R.string.no_login), getString(R.string.login_title), TipBean.DataStatus.NO_LOGIN);
                break;
            case -3:
                // Stops further load-more. The empty tip appears only when nothing is listed, and
                // past the first page a bottom footer is added, inflated once and reused
                // afterwards.
                this.ultraPullRefreshView.loadOver(true);
                if (dataList == null || dataList.size() == 0) {
                    setTipInfo("暂无任何提醒记录哦~", "", TipBean.DataStatus.NO_DATA);
                }
                if (pageIndex > 1) {
                    if (footerView == null) {
                        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_list_bottom, ultraPullRefreshView.getRecyclerView(), false);
                    }
                    adapter.addSingleFooterView(footerView);
                }
                break;
            case -1999999:
                // Shows the tip that offers a click to refresh.
                setTipInfo(getString(R.string.tip1_str), getString(R.string.click_refresh_str), TipBean.DataStatus.NO_NET);

                break;

            default:
                // Any other code marks the adapter as having no data, ends load-more and uses the
                // server's message as the tip.
                adapter.setHasData(false);
                this.ultraPullRefreshView.loadOver(true);
                setTipInfo(bean.getErrMessage(), "", TipBean.DataStatus.NO_DATA);
                break;
        }


        // Every branch above reaches this line, so the delegate hears of each error once a login
        // exists.
        mDataErrDelegate.onError(bean.getErrCode(),bean.getErrMessage());
    }

    @Override
    public void onLogicPresenter() {
        // The default "0" stands for no login; Integer.valueOf throws NumberFormatException if the
        // cache holds anything that is not a number.
        loginId = Integer.valueOf(mApplication.getCacheData("login_id", "0") + "");
        // The adapter created in initRecyclerView is attached here, before the first load.
        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
        if(loginId == 0){
            showEmpty();
            setTipInfo("暂无任何提醒记录哦~", "", TipBean.DataStatus.NO_DATA);
        }else{
            presenter.loadReminders(loginId,pageIndex,pageSize);
        }
    }

    @Override
    public void onTipContent(TipBean info) {
        // Every tip replaces the adapter's empty view and rebinds, which also resets the adapter's
        // earlier-items marker.
        adapter.setEmptyView(addTipView());
        adapter.setTipContent(info);
        setEmptyIv(R.mipmap.ft_img_empty_order);
        adapter.notifyDatas();
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // The adapter is built over dataList, which showReminders clears on page 1.
        adapter = new ScheduleInfoAdapter(getActivity(),dataList, R.layout.item_schedule_info);

        // 设置长按监听
        adapter.setOnLongItemClickListener((itemView, item, position) -> {
            SchedulePromptInfoBean bean = (SchedulePromptInfoBean) item;

            // 显示弹窗
            FTCentenSheet mBottomSheet = new FTCentenSheet(getContext());
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_delete_confirm, null, false);
            // A tap anywhere on the dialog content confirms. The row disappears only later, when
            // onReminderDeleted is called.
            inflate.setOnClickListener(v -> {
                // 删除这条提醒记录，显示删除之后的情况
                presenter.deleteReminder(bean);
                mBottomSheet.dismiss();
            });
            mBottomSheet.setContentView(inflate);
            mBottomSheet.setCanceledOnTouchOutside(true);
            mBottomSheet.show();
        });

        adapter.setOnItemClickListener((itemView, item, position) -> {
            SchedulePromptInfoBean bean = (SchedulePromptInfoBean) item;
            //统计 行程提醒点击的内容
            AnalyticsUtils.trackEventWithExtra(getContext(), "schedulePromptContent", bean.getName());
            // The reminder type picks the target screen. 80001 and 80002 pass the related id, park
            // id and item name; 80003 and 80004 pass only the related id. Other types do nothing
            // beyond the analytics event.
            switch (bean.getType()) {
                case 80001:
                    ProjectInfoActivity.start(getActivity(), bean.getRelativeId(), bean.getParkId(),bean.getItemName());
                    break;
                case 80002:
                    ThemeShowDetailActivity.start(getActivity(), bean.getRelativeId(), bean.getParkId(), bean.getItemName());
                    break;
                case 80003:
                    BookingVoucherActivity.start(getContext(), bean.getRelativeId());
                    break;
                case 80004:
                    MyOrderTicketDetailActivity.start(getActivity(), bean.getRelativeId());
                    break;
                default:
                    break;
            }
        });

        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        // A single-column spacing decoration of 1 gives a thin gap between rows.
        ultraPullRefreshView.getRecyclerView().addItemDecoration(new GridSpacingItemDecoration(1, 1, 1, false));
    }

    @Override
    public void setPresenter(@NonNull ScheduleReminderContract.Presenter presenter) {
        // checkNotNull rejects a null presenter when the module wires the view.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onDetachView() {
        EventBus.getDefault().unregister(this);
        presenter.unBindPresent();
        presenter = null;
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void showReminders(List<SchedulePromptInfoBean> beanList) {
        // Hides the progress indicator and ends the refresh before the list changes.
        showEmpty();
        // Page 1 replaces the list and reopens load-more with loadOver(false).
        if (pageIndex == 1) {
            dataList.clear();
            adapter.clear();
            adapter.notifyDatas();
            ultraPullRefreshView.loadOver(false);
        }
        // An empty reply, or one longer than pageSize, adds nothing and leaves pageIndex and the
        // load-more state unchanged.
        if (beanList != null && beanList.size() != 0 && beanList.size() <= pageSize) {
            adapter.addAllToLast(beanList);
            if (beanList.size() == pageSize) {
                pageIndex++;
            } else {
                ultraPullRefreshView.loadOver(true);
            }
        }
    }

    @Override
    public void onReminderDeleted(SchedulePromptInfoBean schedulePromptInfoBean) {
        List<SchedulePromptInfoBean> behaviorBeen = adapter.getDatas();
        // Removal relies on SchedulePromptInfoBean.equals. If nothing matches, the list stays as
        // it was, but dataChanged is still set.
        behaviorBeen.remove(schedulePromptInfoBean);
        adapter.notifyDatas();
        dataChanged = true;
        if (behaviorBeen == null || behaviorBeen.size() == 0) {
            // Removing the last row brings back the empty tip.
            setTipInfo("暂无任何提醒记录哦~", "", TipBean.DataStatus.NO_DATA);
        }
    }

    @Override
    public void showEmpty() {
        load_progress.hide();
        onEnd();
    }

}
