/*
 * Fills each row of a booking list with the booking's date heading, park, status, project name,
 * distance, booking time, party size and picture, and shows either a navigation link or a location
 * icon. Distance is measured from the user's last position, read from the app cache once when the
 * adapter is built and used for every row. Taps on the link and the icon go to an
 * OnBookingActionListener set from outside, which decides what to open.
 */
package com.cyrotec.ftthemepark.booking.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.booking.bookinglist.mvp.BookingItemBean;
import com.cyrotec.ftthemepark.map.pjmap.extra.ProjectBean;
import com.cyrotec.ftthemepark.start.welcome.mvp.TrajectoryBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.DateUtils;
import com.cyrotec.ftthemepark.utils.LocationUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class BookingListAdapter extends BaseTipAdapter<BookingItemBean> {

    /**
     * Receives the two row actions; each call carries values from that row's own booking, captured
     * when the row was bound.
     */
    public interface OnBookingActionListener {
        void onMapNavigationRequested(BookingItemBean data);

        void onProjectIntroRequested(String projectName, String mapUrl, ProjectBean mapItem, TrajectoryBean trajectory);
    }

    /**
     * Last known position; both stay 0 when the cache has no entry and are not refreshed after
     * construction.
     */
    private double lastLat = 0;
    private double lastLng = 0;
    private OnBookingActionListener listener;

    public BookingListAdapter(Context context, List<BookingItemBean> datas, int layoutId) {
        super(context, datas, layoutId);

        // The cached value, or "0" when absent, is turned into text and parsed, so the cache must
        // hold numeric text here or parseDouble throws.
        lastLat = Double.parseDouble(ThemeParkApplication.getInstance().getCacheData("last_lat", "0") + "");
        lastLng = Double.parseDouble(ThemeParkApplication.getInstance().getCacheData("last_lng", "0") + "");
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, BookingItemBean data, int position) {
        AppCompatImageView ivProject = (AppCompatImageView) holder.getView(R.id.iv_project); //项目图
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title); //日期（之前）
        TextView tvPark = (TextView) holder.getView(R.id.tv_park); //园区名称
        TextView tvStatus = (TextView) holder.getView(R.id.tv_status); //预约状态
        TextView tvProject = (TextView) holder.getView(R.id.tv_project); //项目名称
        TextView tvDistance = (TextView) holder.getView(R.id.tv_distance); //与之的距离
        ImageView ivLocation = (ImageView) holder.getView(R.id.iv_location); //地图定位
        TextView tvMap = (TextView) holder.getView(R.id.tv_map); //地图导航
        TextView tvDate = (TextView) holder.getView(R.id.tv_date); //预约时间
        TextView tvPersonNum = (TextView) holder.getView(R.id.tv_personNum); //预约人数

        TextView tvVoucher = (TextView) holder.getView(R.id.tv_voucher); //凭证

        // Only the first row gets the 14 dp top margin; other rows set 0 explicitly because a
        // recycled view may still carry the first row's margin.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        lp.topMargin = position == 0 ? DensityUtils.dip2px(context, 14) : 0;

        // The heading is hidden rather than left with an earlier row's text when isShowDate is
        // false.
        if (data.isShowDate()) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(DateUtils.formatSmartDate(data.getBookingDateStr()));
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        // The distance is truncated to int and selects one of three texts: below 1000 it is shown
        // as is (850 stays 850), below 10000 it is divided by 1000 (2345 is passed as 2.345), and
        // from 10000 up a fixed text with no number is shown.
        int distance = (int)LocationUtils.getDistance(lastLat, lastLng, data.getLatitude(), data.getLongitude());
        if (distance < 1000) {
            tvDistance.setText(
                    context.getString(R.string.booking_distance_mile, distance));
        } else if (distance < 10000) {
            tvDistance.setText(
                    context.getString(R.string.booking_distance_kmile,
                            Double.valueOf(distance / 1000.0)));
        } else {
            tvDistance.setText(context.getString(R.string.booking_distance_km));
        }

        tvPark.setText(data.getParkName());
        tvStatus.setText(data.getItemBookingStatusStr());
        tvProject.setText(data.getParkItemName());

        String dateStr = context.getString(R.string.booking_person_date) + "    "
                + data.getBookingTimeStrV5214();

        String personNum = context.getString(R.string.booking_person_num)+ "    "
                +context.getString(R.string.booking_person_unit, data.getPersons());
        // Booking type 2 adds the free label after the person count.
        if(data.getBookingType() == 2){
            personNum += "  "+context.getString(R.string.app_base_free);
        }
        tvDate.setText(dateStr);
        tvPersonNum.setText(personNum);

        ImageLoader.loadWithPlaceholder(context,DensityUtils.formatImageUrl(data.getSmallPic()),R.drawable.bg_e3e3e3_oval,ivProject);
        //凭证
        tvVoucher.setVisibility(data.getItemBookingStatus() == 1 ? View.VISIBLE : View.GONE);
        //地图导航
        tvMap.setVisibility(data.isRealTimeNavigation() ? View.VISIBLE : View.GONE);
        //定位
        ivLocation.setVisibility(data.isRealTimeNavigation() ? View.GONE : View.VISIBLE);

        // Listeners are set on every bind because rows are recycled, and each lambda captures this
        // row's data. Tapping the location icon builds a ProjectBean marker from the booking's
        // coordinates, date text and picture, and does nothing while no listener is set.
        ivLocation.setOnClickListener(v -> {
            if (listener != null) {
                ProjectBean mapItem = new ProjectBean();
                mapItem.setType("com.cyrotec.ftthemepark.proIntro");
                mapItem.setLatitude(data.getLatitude());
                mapItem.setLongitude(data.getLongitude());
                mapItem.setSnippet(data.getBookingDateStr());
                mapItem.setSmallPic(data.getSmallPic());

                listener.onProjectIntroRequested(data.getParkItemName(), data.getParkMap(), mapItem, data.getTrajectory());
            }
        });

        tvMap.setOnClickListener(v -> listener.onMapNavigationRequested(data));

    }

    public void setOnBookingActionListener(OnBookingActionListener listener) {
        this.listener = listener;
    }
}
