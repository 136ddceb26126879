/*
 * Displays a voucher that is not manually confirmed, with one pager page of QR code per person in
 * the voucher's person list, plus arrows and a page counter to move between them. bindData fills
 * the fixed texts, installs the pager adapter and listener, and selects page 0. After that, every
 * page change, whether swiped or from an arrow click, reaches showPage through onPageSelected.
 * showPage updates the counter, the arrow state and the per-person update-time line.
 */
package com.cyrotec.ftthemepark.booking.bookvoucher;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.booking.adapter.BookingVoucherCodePageAdapter;
import com.cyrotec.ftthemepark.booking.bookvoucher.mvp.BookingVoucherBean;
import com.cyrotec.ftthemepark.booking.bookvoucher.mvp.BookingVoucherContract;

/**
 * @desc 预约凭证页面
 */

public class BookingVoucherFragment extends BookingVoucherBaseFragment
        implements ViewPager.OnPageChangeListener, BookingVoucherContract.View {

    /**
     * The activity also uses this as the fragment tag for either voucher fragment.
     */
    public static final String TAG = BookingVoucherFragment.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_date)
    TextView tv_date;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_label)
    TextView tv_label;

    @BindView(R.id.tv_reminder)
    TextView tv_reminder;

    @BindView(R.id.tv_createTime)
    TextView tv_createTime;

    @BindView(R.id.tv_updateTime)
    TextView tv_updateTime;

    @BindView(R.id.tv_page)
    TextView tv_page;

    @BindView(R.id.iv_leftArrow)
    ImageView iv_leftArrow;

    @BindView(R.id.iv_rightArrow)
    ImageView iv_rightArrow;

    @BindView(R.id.vp_qrCode)
    ViewPager vp_qrCode;


    /**
     * The voucher travels as a Parcelable argument, which the base onCreate reads back under
     * EXTRA_BOOKING_ITEM.
     */
    public static BookingVoucherFragment newInstance(BookingVoucherBean voucher){
        BookingVoucherFragment fragment = new BookingVoucherFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_BOOKING_ITEM, voucher);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_booking_voucher;
    }


    @Override
    protected void bindData() {
        tv_title.setText(voucher.getParkItemName());
        tv_date.setText(voucher.getBookingDateStr());
        tv_time.setText(voucher.getBookingTimeStrV5214());
        tv_label.setText(voucher.getBookLabelV5214());
        tv_reminder.setText(voucher.getReminderV5214());
        // Scrolling movement lets a long reminder scroll within the text view's own bounds.
        tv_reminder.setMovementMethod(ScrollingMovementMethod.getInstance());
        tv_createTime.setText(getString(R.string.booking_create_time, voucher.getCreateTime()));
        BookingVoucherCodePageAdapter pageAdapter = new BookingVoucherCodePageAdapter(context, personList);
        vp_qrCode.setAdapter(pageAdapter);
        vp_qrCode.addOnPageChangeListener(this);
        // The limit equals the number of people, so every QR page stays built. For example, with 3
        // people the limit is 3, and no page is recreated while swiping.
        vp_qrCode.setOffscreenPageLimit(personList.size());
        // Called directly because setting the adapter does not fire onPageSelected for the first
        // page.
        showPage(0);
    }

    @OnClick({R.id.iv_leftArrow, R.id.iv_rightArrow})
    public void selectImg(View view){
        // Arrow clicks only move the pager; the labels update when the resulting onPageSelected
        // calls showPage.
        int currentPosition = vp_qrCode.getCurrentItem();
        switch (view.getId()){
            case R.id.iv_leftArrow:
                // Moves are bounded at both ends. With 3 people the left arrow does nothing at
                // position 0, and the right arrow does nothing at position 2.
                if(currentPosition > 0)
                    vp_qrCode.setCurrentItem(vp_qrCode.getCurrentItem() - 1, true);
                break;
            case R.id.iv_rightArrow:
                if(currentPosition < personList.size() - 1)
                    vp_qrCode.setCurrentItem(vp_qrCode.getCurrentItem() + 1, true);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        showPage(position);
    }

    private void showPage(int position){
        // personList.get throws for an index outside the list, so the list must hold at least one
        // person.
        BookingVoucherBean.BookingPersonEntity person = personList.get(position);
        // The counter is 1-based. For position 0 of 3 people, it passes 1 and 3 to the
        // booking_voucher_num resource, which is rendered as HTML.
        tv_page.setText(Html.fromHtml(getString(R.string.booking_voucher_num, (position + 1), personList.size())));
        // A single person hides both arrows. Otherwise the arrow pointing past an end is dimmed to
        // 0.4 alpha: position 0 dims the left arrow, and the last position dims the right arrow.
        if(personList.size() == 1){
            iv_leftArrow.setVisibility(View.GONE);
            iv_rightArrow.setVisibility(View.GONE);
        }else if(position == 0){
            iv_leftArrow.setAlpha(0.4f);
            iv_rightArrow.setAlpha(1.0f);
        }else if(position == personList.size() - 1){
            iv_leftArrow.setAlpha(1.0f);
            iv_rightArrow.setAlpha(0.4f);
        }else{
            iv_leftArrow.setAlpha(1.0f);
            iv_rightArrow.setAlpha(1.0f);
        }

        showUpdateTime(person);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void showUpdateTime(BookingVoucherBean.BookingPersonEntity person){
        // Hidden by default. It is shown only when the status matches a case below and the person
        // has a non-empty update time. INVISIBLE keeps its space in the layout.
        tv_updateTime.setVisibility(View.INVISIBLE);
        switch (person.getBookingStatus()){
            // Statuses 4 and 7 share the expire-time text.
            case 4:
            case 7:
                if(!TextUtils.isEmpty(person.getUpdateTime())){
                    tv_updateTime.setVisibility(View.VISIBLE);
                    tv_updateTime.setText(getString(R.string.booking_expire_time, person.getUpdateTime()));
                }
                break;
            // Status 3 uses the used-time text; any status without a case leaves the line hidden.
            case 3:
                if(!TextUtils.isEmpty(person.getUpdateTime())){
                    tv_updateTime.setVisibility(View.VISIBLE);
                    tv_updateTime.setText(getString(R.string.booking_used_time, person.getUpdateTime()));
                }
                break;
            // Status 6 uses the refund-time text.
            case 6:
                if(!TextUtils.isEmpty(person.getUpdateTime())){
                    tv_updateTime.setVisibility(View.VISIBLE);
                    tv_updateTime.setText(getString(R.string.booking_refund_time, person.getUpdateTime()));
                }
                break;
        }
    }
}
