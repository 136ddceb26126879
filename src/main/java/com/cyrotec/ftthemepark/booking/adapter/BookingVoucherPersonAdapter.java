/*
 * Binds one row for each booked person of a single voucher. Project name, date, time, notice and
 * picture come from the voucher passed to the constructor, so they are the same on every row. Only
 * the person's booking status varies. It sets the opacity, the status overlay, the update-time
 * line and whether the confirm button is enabled. Taps on the confirm button report the person's
 * reservation id to the ConfirmListener set through setListener.
 */
package com.cyrotec.ftthemepark.booking.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.booking.bookvoucher.mvp.BookingVoucherBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class BookingVoucherPersonAdapter extends BaseTipAdapter<BookingVoucherBean.BookingPersonEntity> {

    /**
     * Set once in the constructor; every row reads its shared text and picture from this voucher.
     */
    private BookingVoucherBean voucher;
    private ConfirmListener listener;

    public BookingVoucherPersonAdapter(Context context, List<BookingVoucherBean.BookingPersonEntity> datas, BookingVoucherBean voucher, int
            layoutResId) {
        super(context, datas, layoutResId);
        this.voucher = voucher;
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, final BookingVoucherBean.BookingPersonEntity entity, int
            position) {
        // 头像
        ImageView iv_user = (ImageView) holder.getView(R.id.iv_user);
        // 项目名称
        TextView tv_project = (TextView) holder.getView(R.id.tv_project);
        // 预约日期
        TextView tv_date = (TextView) holder.getView(R.id.tv_date);
        // 预约时间
        TextView tv_time = (TextView) holder.getView(R.id.tv_time);
        // 1 未使用, 3 已使用 4 已过期 6已取消预约 7 已过期
        // 规则
        TextView tv_noticeTitle = (TextView) holder.getView(R.id.tv_noticeTitle);
        // 使用条件
        TextView tv_notice = (TextView) holder.getView(R.id.tv_notice);
        // 更新时间
        TextView tv_updateTime = (TextView) holder.getView(R.id.tv_updateTime);
        // 当前状态
        RelativeLayout iv_status = (RelativeLayout) holder.getView(R.id.iv_status);
        TextView tv_status = (TextView) holder.getView(R.id.tv_status);
        // pass button
        Button btn_confirm = (Button) holder.getView(R.id.btn_confirm);

        tv_project.setText(voucher.getParkItemName());
        tv_date.setText(voucher.getBookingDateStr());
        tv_time.setText(voucher.getBookingTimeStrV5214());
        tv_notice.setText(voucher.getReminderV5214());
        // Lets the notice text scroll inside its own TextView when it is longer than the view.
        tv_notice.setMovementMethod(ScrollingMovementMethod.getInstance());

        ImageUtils.ImageLoader.load(context,DensityUtils.toAbsoluteUrl(voucher.getParkItemPicUrl()),R.mipmap.default_head,iv_user);
        // Alpha is set on every bind, so a reused row that was dimmed for another status returns
        // to full opacity.
        iv_user.setAlpha(alphaForStatus(entity.getBookingStatus()));
        tv_project.setAlpha(alphaForStatus(entity.getBookingStatus()));
        tv_date.setAlpha(alphaForStatus(entity.getBookingStatus()));
        tv_time.setAlpha(alphaForStatus(entity.getBookingStatus()));
        tv_noticeTitle.setAlpha(alphaForStatus(entity.getBookingStatus()));
        tv_notice.setAlpha(alphaForStatus(entity.getBookingStatus()));

        // INVISIBLE, unlike GONE, keeps the space these views take up in the layout.
        if(entity.getBookingStatus() == 1){
            // 未使用
            iv_status.setVisibility(View.INVISIBLE);
            tv_updateTime.setVisibility(View.INVISIBLE);
            btn_confirm.setEnabled(true);
        }else {
            // 非未使用
            iv_status.setVisibility(View.VISIBLE);
            tv_updateTime.setVisibility(View.VISIBLE);
            btn_confirm.setEnabled(false);

            // A null or empty status string becomes "".
            String status = TextUtils.isEmpty(entity.getBookingStatusStr()) ? "" : entity.getBookingStatusStr();
            String updateTime = "";

            // The status picks the time template. Status 3 uses the used-time string, 4 and 7 use
            // the expiry string, and 6 uses the refund string. Any other status that is not 1, or
            // an empty update time, leaves the line blank. For example, status 6 with an update
            // time set fills booking_refund_time with that time.
            switch (entity.getBookingStatus()){
                case 3: // 已使用
                    updateTime = TextUtils.isEmpty(entity.getUpdateTime()) ? "" :
                            context.getString(R.string.booking_used_time, entity.getUpdateTime());
                    break;
                case 4: // 已过期
                case 7: // 已过期
                    updateTime = TextUtils.isEmpty(entity.getUpdateTime()) ? "" :
                            context.getString(R.string.booking_expire_time, entity.getUpdateTime());
                    break;
                case 6: // 已取消预约
                    updateTime = TextUtils.isEmpty(entity.getUpdateTime()) ? "" :
                            context.getString(R.string.booking_refund_time, entity.getUpdateTime());
                    break;
            }

            tv_updateTime.setText(updateTime);
            tv_status.setText(status);
        }

        // The listener is attached for every status, but a disabled button delivers no clicks, so
        // only status-1 rows report. The listener field is read at tap time.
        btn_confirm.setOnClickListener(v-> {
            if(listener != null){
                    listener.onConfirmClick(entity.getReservationId());
            }
        });
    }

    /**
     * Status 1 gives full opacity (1.0); every other status gives 0.6.
     */
    private float alphaForStatus(int status){
        return status == 1 ? 1.0f : 0.6f;
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener{
        void onConfirmClick(int reservationId);
    }
}
