/*
 * Lets the user pick a new park-entry date for an existing order and submit the change.
 * onLogicPresenter parses the JSON argument into a ChangeDetailBean, and bindContent inflates the
 * layout stub and fills it with order name, current date, tickets, a month-paged calendar and an
 * optional reminder. The calendar reports a picked day through onDateSelected, which stores it and
 * enables the button; the button opens a confirmation dialog that calls presenter.submitChange.
 * Results come back through onChangeSuccess, which opens SchedulingResultActivity, or onLoadFail,
 * which forwards the error to mDataErrDelegate.
 */
package com.cyrotec.ftthemepark.ridesrescheduling;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.articledetail.NoticeWebActivity;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.order.orderdetail.adapter.MyOrderTicketDetailsAdapter;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.ridesrescheduling.adapter.CalendarRecyclerViewTwoAdapter;
import com.cyrotec.ftthemepark.ridesrescheduling.mvp.ChangeDetailBean;
import com.cyrotec.ftthemepark.ridesrescheduling.mvp.RideScheduleContract;
import com.cyrotec.ftthemepark.ridesrescheduling.widget.PagingScrollHelper;
import com.cyrotec.ftthemepark.ticket.mvp.ParkCloseTimeBean;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.DateUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.JsonUtils;
import com.lfp.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.lfp.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RidesSchedulFragment extends BaseLoadDataHttpFragment
        implements RideScheduleContract.RideScheduleView,
        CalendarRecyclerViewTwoAdapter.OnDateClickListener {
    private RideScheduleContract.RideSchedulePresenter presenter;
    public static final String ARG_DATA = "data";
    public static final String TAG = RidesSchedulFragment.class.getSimpleName();
    private CalendarRecyclerViewTwoAdapter calendarAdapter;
    /**
     * Null until onDateSelected first runs; parsed by DateUtils when the button is pressed and
     * when the change succeeds.
     */
    private String selectedDate;
    /**
     * Parsed once from the ARG_DATA argument in onLogicPresenter; every later method reads it.
     */
    private ChangeDetailBean mChangeBean;
    private View contentView;

    TextView updateDateText;
    RecyclerView calendarRecycler;
    TextView schedulingButton;

    /**
     * Stores the order details as a raw JSON string; parsing waits until onLogicPresenter.
     */
    public static RidesSchedulFragment newInstance(String bean) {
        RidesSchedulFragment newInstance = new RidesSchedulFragment();
        Bundle args = new Bundle();
        args.putString(ARG_DATA, bean);
        newInstance.setArguments(args);
        return newInstance;
    }

    @Override
    public void setPresenter(@NonNull RideScheduleContract.RideSchedulePresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onDetachView() {
        presenter.unBindPresent();
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // -3 shows the empty state and -1999999 the network notice; any other code only goes to
        // the delegate below.
        switch (errorBean.getErrCode()) {
            case -3:
                onNoData(errorBean.getErrMessage());
                break;
            case -1999999:
                isNetShow(true);
                break;
        }
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_rides_schedul;
    }

    @Override
    public void onLogicPresenter() {
        mLoadingProgressBar.setVisibility(View.GONE);
        // Without arguments there is no order to show, so this fails fast with a
        // NullPointerException.
        if (getArguments() == null) {
            throw new NullPointerException("scheduling is null");
        } else {
            mChangeBean = JsonUtils.fromJson2(getArguments().getString(ARG_DATA), ChangeDetailBean.class);
            bindContent();
        }
    }

    private void bindContent() {
        // A ViewStub inflates only once and leaves the hierarchy, so a second findViewById for it
        // would return null; the cached view avoids that.
        if (contentView == null) {
            contentView = ((ViewStub) rootView.findViewById(R.id.rides_scheduling)).inflate();
        }
        TextView parkNameText = (TextView) contentView.findViewById(R.id.park_name_text);
        TextView countText = (TextView) contentView.findViewById(R.id.yearcard_date_text);
        updateDateText = (TextView) contentView.findViewById(R.id.update_date);
        RecyclerView ticketRecy = (RecyclerView) contentView.findViewById(R.id.yearcard_recy);
        calendarRecycler = (RecyclerView) contentView.findViewById(R.id.rcv_calendar);
        schedulingButton = (TextView) contentView.findViewById(R.id.scheduling_tv);
        TextView remainText = (TextView) contentView.findViewById(R.id.remain_tv);

        if (!TextUtils.isEmpty(mChangeBean.getOrderName())) {
            parkNameText.setText(mChangeBean.getOrderName());
        }
        if (!TextUtils.isEmpty(mChangeBean.getPlanInParkDateStr())) {
            // Shown as the date label, a full-width colon, then the planned date; left untouched
            // when that date is empty.
            countText.setText(mChangeBean.getDateLabel() + "：" + mChangeBean.getPlanInParkDateStr());
        }
        // With a null ticket list the recycler gets no adapter and stays empty.
        if (mChangeBean.getTickteList() != null) {
            //票务列表adapter
            MyOrderTicketDetailsAdapter ticketAdapter = new MyOrderTicketDetailsAdapter(getContext(),
                    mChangeBean.getTickteList(),
                    R.layout.item_myorder_details);
            //增加动画
            ticketRecy.setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
            ticketRecy.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
            ticketRecy.setAdapter(ticketAdapter);
        }
        //日历Adapter
        if (mChangeBean.getCanChangeTimeList() != null && mChangeBean.getCanChangeTimeList().size() > 0) {
            // Built only when at least one changeable date exists; otherwise calendarAdapter stays
            // null.
            setupCalendar(mChangeBean.getAppTicketMaxBuyDay(),
                    mChangeBean.getParkCloseTimeList(),
                    mChangeBean.getCanChangeTimeList());
        }

        if (!TextUtils.isEmpty(mChangeBean.getReminder())) {
            String tipsStr = String.format(getString(R.string.scheduling_notice), mChangeBean.getReminder());
            SpannableString s = new SpannableString(tipsStr);
            // The span runs from index 4 to the end, so the first four characters of the formatted
            // notice keep the default color and the rest turn blue.
            s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color._3a98ff)),
                    4, tipsStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            remainText.setText(s);
            remainText.setOnClickListener(v -> {

                presenter.queryTips(0, "TicketChangeTipsH5");
                AnalyticsUtils.trackEvent(getContext(), "noticeReschdule");
            });
        }
        schedulingButton.setOnClickListener(v -> {
            // Milliseconds divided by 1000 give Unix seconds, passed to formatUnixDateChinese as a
            // string: 86,400,000 ms becomes "86400". selectedDate is set only in onDateSelected,
            // the same place that enables this button.
            long date = DateUtils.parseDate(selectedDate).getTime() / 1000;
            showRescheduleConfirm(DateUtils.formatUnixDateChinese(date + ""));
        });

    }

    private void setupCalendar(int maxBuyDay, List<ParkCloseTimeBean> unList, List<ParkCloseTimeBean> canList) {
        PagingScrollHelper scrollHelper = new PagingScrollHelper();
        DisplayMetrics dm = new DisplayMetrics();
        Activity activity = getActivity();
        // Without an activity there is no window to measure, so the calendar is hidden and nothing
        // else is set up.
        if (activity == null) {
            calendarRecycler.setVisibility(View.GONE);
            return;
        }
        WindowManager windowManager = activity.getWindowManager();
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(dm);
        }
        int width = dm.widthPixels;

        int i;
        Calendar instance = Calendar.getInstance();
        int nowMonth = instance.get(Calendar.MONTH);
        // instance now holds the last bookable day, maxBuyDay days ahead, and is also handed to
        // the adapter.
        instance.add(Calendar.DAY_OF_MONTH, maxBuyDay);
        int monthCount;
        // Counts month steps from now to that day, wrapping across the year end: from month index
        // 10 with the end in index 0, the else branch gives 0 + 12 - 10 = 2.
        if (instance.get(Calendar.MONTH) > nowMonth || (instance.get(Calendar.MONTH) == nowMonth
                && instance.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR))) {
            monthCount = instance.get(Calendar.MONTH) - nowMonth;
        } else {
            monthCount = instance.get(Calendar.MONTH) + 12 - nowMonth;
        }

        List<String> listdata = new ArrayList<>();
        // Counts down from monthCount to 0 inclusive, so monthCount + 1 empty entries are added,
        // the current month included; for monthCount 2 that is three entries.
        for (i = monthCount; i >= 0; i--)
            listdata.add("");
        // Item width is screen width minus 40dp; this fragment is the date listener, and the
        // park-close list is passed before the changeable-date list.
        calendarAdapter
                = new CalendarRecyclerViewTwoAdapter(getActivity(),
                listdata, R.layout.item_calendar,
                (width - DensityUtils.dip2px(getActivity(), 40)),
                instance,
                this, unList, canList);
        calendarRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        calendarRecycler.setAdapter(calendarAdapter);
        scrollHelper.setUpRecyclerView(calendarRecycler, width - DensityUtils.dip2px(getActivity(), 30));

    }

    private void showRescheduleConfirm(String date) {
        // The title embeds the formatted date, and confirming submits that same formatted string,
        // not the raw selectedDate, with the order ID.
        new HintDialogFragment.Builder(getContext())
                .setTitle(getString(R.string.confirm_scheduling, date))
                .setMessage(R.string.scheduling_after_not_refund)
                .setCancelButton(R.string.app_base_cancel, null)
                .setConfirmButton(R.string.app_base_confirm, (dialog, v) -> {
                    presenter.submitChange(mChangeBean.getOrderId(), date);
                    AnalyticsUtils.trackEvent(getContext(), "reschduleConfirm");
                }).build()
                .show(mChildFragmentManager);
        // Logged when the dialog opens, whether or not the user confirms.
        AnalyticsUtils.trackEvent(getContext(), "reschduleBtn");


    }

    @Override
    public void onChangeSuccess() {
        Intent intent = new Intent(getActivity(), SchedulingResultActivity.class);
        Bundle bundle = new Bundle();
        // Keys name, date and list must match what SchedulingResultActivity reads.
        bundle.putString("name", mChangeBean.getOrderName());
        long date = DateUtils.parseDate(selectedDate).getTime() / 1000;
        // Formatted date, two spaces, then the English weekday of selectedDate.
        bundle.putString("date", DateUtils.formatUnixDateChinese(date + "") + "  " + DateUtils.getEnglishWeekday(selectedDate));
        // The cast requires the ticket list to be an ArrayList whose items are Parcelable, or it
        // fails at run time.
        bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) mChangeBean.getTickteList());
        intent.putExtras(bundle);
        getActivity().startActivity(intent);
        ActivityUtils.exitPayActs();
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void showLoading(String tip) {
        show(tip);
    }

    @Override
    public void showTips(RuleTipBean bean) {
        // Opens the notice page with the reminder text and the URL from the returned bean.
        NoticeWebActivity.start(getActivity(), mChangeBean.getReminder(), bean.getUrl());
    }

    @Override
    public void onDateSelected(String date) {
        // Each pick enables the button with the blue gradient; a later pick just overwrites
        // selectedDate and the label.
        schedulingButton.setBackground(getResources().getDrawable(R.drawable.blue_gradual));
        schedulingButton.setEnabled(true);
        selectedDate = date;
        updateDateText.setText(String.format(getString(R.string.select_date_and), date));
    }
}
