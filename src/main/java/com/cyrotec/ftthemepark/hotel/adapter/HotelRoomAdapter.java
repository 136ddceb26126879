/*
 * Binds hotel room rows: name, short description, formatted price, a label line, a rounded image
 * and a book button. `setRoomsWithAverage` replaces the data and the average-price flag together.
 * A book tap sends the row's room info id and price code to the registered `RoomBookListener`.
 */
package com.cyrotec.ftthemepark.hotel.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.hotel.mvp.HotelRoomListItemBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.PriceSpanUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class HotelRoomAdapter extends BaseTipAdapter<HotelRoomListItemBean> {
  private RoomBookListener bookListener;

  /**
   * Applies to every row at once, and is changed only through `setRoomsWithAverage`.
   */
  private boolean          showAverage;

  public HotelRoomAdapter(Context context, List<HotelRoomListItemBean> datas, int itemLayoutId) {
    super(context, datas, itemLayoutId);
  }

  public interface RoomBookListener {
    void onBookClick(int roomInfoId, String roomPriceCode);
  }

  public void setBookListener(RoomBookListener bookListener) {
    this.bookListener = bookListener;
  }

  @Override
  protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, HotelRoomListItemBean roomAdapterBean,
      int position) {
    ImageView iv_room = (ImageView) holder.getView(R.id.iv_room);
    TextView tv_room = (TextView) holder.getView(R.id.tv_room);
    TextView tv_tag = (TextView) holder.getView(R.id.tv_tag);
    TextView tv_desc = (TextView) holder.getView(R.id.tv_desc);
    TextView tvAverage = (TextView) holder.getView(R.id.tv_average);
    TextView tv_price = (TextView) holder.getView(R.id.tv_price);
    Button btn_room = (Button) holder.getView(R.id.btn_room);
    holder.getView(R.id.view_divide);
    tv_room.setText(roomAdapterBean.getName());
    tv_desc.setText(roomAdapterBean.getShortDesc());
    tv_price.setText(PriceSpanUtils.formatPrice(context,roomAdapterBean.getVipPrice()));
    ArrayList<String> tags = roomAdapterBean.getLabels();
    // The label line is hidden when there are no labels, because a recycled row could otherwise
    // still show text from an earlier room.
    if (tags == null || roomAdapterBean.getLabels().isEmpty()) {
      tv_tag.setVisibility(View.GONE);
    } else {
      tv_tag.setVisibility(View.VISIBLE);
      SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
      for (int i = 0, size = roomAdapterBean.getLabels().size(); i < size; i++) {
        String text = roomAdapterBean.getLabels().get(i);
        // Every label except the last gets " | " appended, and the span covers exactly those last
        // three characters. For example, ["A","B","C"] shows as "A | B | C", with both separators
        // in the `cccccc` color resource and the labels in the view's own color.
        if (i != size - 1) {
          SpannableString spannableString = new SpannableString(text + " | ");
          ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
              ContextCompat.getColor(context, R.color.cccccc));
          spannableString.setSpan(foregroundColorSpan, spannableString.length() - 3,
              spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
          spannableStringBuilder.append(spannableString);
        } else {
          spannableStringBuilder.append(text);
        }
      }
      tv_tag.setText(spannableStringBuilder);
    }
    tvAverage.setVisibility(showAverage? View.VISIBLE:View.GONE);
    ImageLoader.loadRoundImage(context, DensityUtils.toImageUrl(roomAdapterBean.getDefaultImage()), 5,
            ImageCorners.Corner.ALL, iv_room);
    // The listener is set again on every bind, so a recycled holder reports the room it shows now.
    // `bookListener` is read at tap time, so a listener set after binding still receives the tap.
    btn_room.setOnClickListener(v -> {
      if (bookListener != null)
        bookListener.onBookClick(roomAdapterBean.getRoomInfoId(),roomAdapterBean.getRoomPriceCode());
    });
  }

  /**
   * A null list is replaced with an empty one, so the adapter never holds null. The flag is stored
   * before `notifyDatas()`, so the rebind sees the new value.
   */
  public void setRoomsWithAverage (List<HotelRoomListItemBean> hotelRoomList, boolean showAverage) {
    if (hotelRoomList == null) {
      hotelRoomList = new ArrayList<>();
    }
    this.showAverage = showAverage;
    setDataList(hotelRoomList);
    notifyDatas();
  }
}
