/*
 * Shows a hotel room's details as a full-width sheet anchored to the bottom of the screen. The
 * Builder puts the room bean and two flags into the fragment arguments and hands the click
 * listener over directly; onCreateDialog reads them back to fill the text sections, an image pager
 * with a dot indicator, a tag grid and an optional price bar. onResume then sizes and anchors the
 * window. Dots are built once by createDots and restyled by updateDots each time image paging
 * settles, and a downward drag that starts at the top of the scroll view closes the dialog.
 */
package com.cyrotec.ftthemepark.hotel.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.hotel.adapter.HotelRoomImgAdapter;
import com.cyrotec.ftthemepark.hotel.adapter.HotelRoomTagAdapter;
import com.cyrotec.ftthemepark.hotel.mvp.HotelRoomDetailBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;

public class HotelRoomDetailDialog extends DialogFragment {
    /**
     * Used as the fragment tag in showIfNotAdded.
     */
    public static final String TAG = HotelRoomDetailDialog.class.getSimpleName();
    /**
     * These three keys are written by Builder.build and read by onCreateDialog, so both sides must
     * use the same constants.
     */
    public static final String KEY_ROOM_DETAIL = "room_detail";
    public static final String KEY_SHOW_PRICE = "show_price";
    public static final String KEY_MORE_NIGHT = "more_night";

    private Context context;

    /**
     * Set only through Builder.build and kept in a field rather than in the arguments; it is
     * attached to the booking button only when the price bar is shown.
     */
    private View.OnClickListener clickListener;

    /**
     * Swipe-to-dismiss state, recorded on ACTION_DOWN and read on the following ACTION_UP.
     */
    private float touchStartY = -1;
    private boolean atScrollTop;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached here because onCreateDialog, onResume and the dot helpers all use it.
        context = getContext();
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Without arguments the base dialog is returned, so none of this layout is inflated or
        // wired.
        if (getArguments() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        // If the builder never set a room, this is null and only the close icon and the swipe
        // gesture get wired below.
        HotelRoomDetailBean roomDetail = getArguments().getParcelable(KEY_ROOM_DETAIL);
        boolean showPrice = getArguments().getBoolean(KEY_SHOW_PRICE, false);
        boolean moreNight = getArguments().getBoolean(KEY_MORE_NIGHT, false);

        LayoutInflater inflater = LayoutInflater.from(context);
        // The null parent is fine because the view becomes the dialog content through
        // setContentView further down.
        View root = inflater.inflate(R.layout.dialog_hotel_room_detail, null);

        NestedScrollView nsvRoom = root.findViewById(R.id.nsv_room);
        TextView roomTv = root.findViewById(R.id.tv_room);
        ImageView ivClose = root.findViewById(R.id.iv_close);
        RecyclerView rcvRoomImg = root.findViewById(R.id.rcv_roomImg);
        LinearLayout llDots = root.findViewById(R.id.ll_dots);
        TextView bedStyleTv = root.findViewById(R.id.tv_bedStyle);
        RecyclerView roomTagRcv = root.findViewById(R.id.rcv_roomTag);

        LinearLayout llBottom = root.findViewById(R.id.ll_bottom);
        TextView averageTv = root.findViewById(R.id.tv_average);
        TextView priceTv = root.findViewById(R.id.tv_price);
        Button hotelBtn = root.findViewById(R.id.btn_hotel);

        LinearLayout llBathRoomSet = root.findViewById(R.id.ll_bathroomDevice);
        LinearLayout llMediaDevice = root.findViewById(R.id.ll_mediaDevice);
        LinearLayout llOtherDevice = root.findViewById(R.id.ll_otherDevice);
        TextView bathroomDeviceTv = root.findViewById(R.id.tv_bathroomDevice);
        TextView mediaDeviceTv = root.findViewById(R.id.tv_mediaDevice);
        TextView otherDeviceTv = root.findViewById(R.id.tv_otherDevice);

        LinearLayout llCheckRefundTip = root.findViewById(R.id.ll_refundTip);
        LinearLayout llOtherFee = root.findViewById(R.id.ll_otherFee);
        LinearLayout llOtherTip = root.findViewById(R.id.ll_otherTip);
        TextView refundTipTv = root.findViewById(R.id.tv_refundTip);
        TextView otherFeeTv = root.findViewById(R.id.tv_otherFee);
        TextView otherTipTv = root.findViewById(R.id.tv_otherTip);

        if (roomDetail != null) {
            roomTv.setText(roomDetail.getName());
            bedStyleTv.setText("（" + roomDetail.getBedSize() + " " + roomDetail.getBedType() + "）");

            // 展示房间详情
            bindOptionalText(llBathRoomSet, bathroomDeviceTv, roomDetail.getBathRoomSet());
            bindOptionalText(llMediaDevice, mediaDeviceTv, roomDetail.getMediaDevice());
            bindOptionalText(llOtherDevice, otherDeviceTv, roomDetail.getOtherDevice());
            bindOptionalText(llCheckRefundTip, refundTipTv, roomDetail.getCheckOutPolicy());
            bindOptionalText(llOtherFee, otherFeeTv, roomDetail.getOtherFee());
            bindOptionalText(llOtherTip, otherTipTv, roomDetail.getRemark());

            // 创建房间图片列表
            int count = roomDetail.getImages().size();
            createDots(llDots, count);
            rcvRoomImg.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            rcvRoomImg.setAdapter(new HotelRoomImgAdapter(context, roomDetail.getImages(), R.layout.item_list_img));
            rcvRoomImg.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    // Acting only once scrolling is idle updates the dots once per page instead of
                    // on every drag frame.
                    if (RecyclerView.SCROLL_STATE_IDLE != newState) {
                        return;
                    }
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstCompletelyVisiblePosition =
                            layoutManager.findFirstCompletelyVisibleItemPosition();
                    // -1 means no image is fully visible, and in that case the dots keep their
                    // previous state.
                    if (firstCompletelyVisiblePosition != -1) {
                        updateDots(llDots, firstCompletelyVisiblePosition);
                    }
                }
            });
            // Snapping to one image per page is what makes the first completely visible item equal
            // to the current page.
            new PagerSnapHelper().attachToRecyclerView(rcvRoomImg);

            // 创建标签列表
            roomTagRcv.setLayoutManager(new GridLayoutManager(context, 3));
            roomTagRcv.setAdapter(new HotelRoomTagAdapter(context, roomDetail.getLabels(), R.layout.item_hotel_room_tag));
            // The grid scrolls together with the outer NestedScrollView instead of scrolling on
            // its own.
            roomTagRcv.setNestedScrollingEnabled(false);

            if (!showPrice) {
                llBottom.setVisibility(View.GONE);
            } else {
                llBottom.setVisibility(View.VISIBLE);
                // The average-price label is shown only when the moreNight flag was set.
                averageTv.setVisibility(moreNight ? View.VISIBLE : View.GONE);
                priceTv.setText(DensityUtils.formatPrice(roomDetail.getVipPrice()));
                hotelBtn.setOnClickListener(clickListener);
            }
        }

        ivClose.setOnClickListener(v -> {
            dismiss();
        });

        // Returning false lets the scroll view still receive and handle every event, so this
        // listener only observes the gesture.
        nsvRoom.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    atScrollTop = nsvRoom.getScrollY() == 0;
                    touchStartY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    // The drag counts only if the press began with the content scrolled to the
                    // top. For example, if dp2px(80) gives 240, releasing 250 pixels below the
                    // press point dismisses, while 200 pixels does not.
                    if (atScrollTop && event.getY() - touchStartY > DensityUtils.dp2px(context, 80)) {
                        dismiss();
                    }
                    break;
                default:
                    break;
            }
            return false;
        });

        // The dialog can be closed with back, with a tap outside, with the close icon, or with the
        // swipe.
        Dialog dialog = new Dialog(context, R.style.PersonDialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window spans the full width and the screen height minus 64 dp, and is anchored at
        // the bottom so a strip stays visible above it. For example, on a 1920-pixel screen where
        // dp2px(64) gives 192, the height becomes 1728.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = dm.heightPixels - DensityUtils.dp2px(context, 64);
        params.gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.Animation_Bottom_Rising);
    }

    /**
     * Hides the whole row, including its label, when the content is null or empty, because
     * TextUtils.isEmpty covers both cases.
     */
    private void bindOptionalText(LinearLayout llContainer, TextView tvContent, String content) {
        if (!TextUtils.isEmpty(content)) {
            llContainer.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        } else {
            llContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The selected dot is three times as wide and blue, and every other dot is the base size and
     * gray. The margins set in createDots are kept because the existing params are modified in
     * place. For example, if dp2px(5) gives 15, the active dot is 45 pixels wide.
     */
    private void updateDots(LinearLayout llDots, int position) {
        int defaultSize = DensityUtils.dp2px(context, 5);
        for (int i = 0; i < llDots.getChildCount(); i++) {
            View dot = llDots.getChildAt(i);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dot.getLayoutParams();
            params.width = i == position ? (defaultSize * 3) : defaultSize;
            dot.setLayoutParams(params);
            dot.setBackground(i == position ? getResources().getDrawable(R.drawable.bg_blue_solid_list_text)
                    : getResources().getDrawable(R.drawable.bg_gray_solid));
        }
    }

    private void createDots(LinearLayout llDots, int count) {
        // With zero or one image the row is hidden and no children are added, so updateDots then
        // loops over nothing.
        if (count <= 1) {
            llDots.setVisibility(View.GONE);
        } else {
            llDots.setVisibility(View.VISIBLE);
            int defaultSize = DensityUtils.dp2px(context, 5);
            for (int i = 0; i < count; i++) {
                View view = new View(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(defaultSize, defaultSize);
                // The first dot starts out active, which matches the pager opening at position 0.
                if (i == 0) {
                    params.width = defaultSize * 3;
                    view.setBackground(getResources().getDrawable(R.drawable.bg_blue_solid_list_text));
                } else {
                    params.width = defaultSize;
                    // Every dot after the first is spaced from its neighbour by a gap equal to the
                    // dot size.
                    params.leftMargin = defaultSize;
                    view.setBackground(getResources().getDrawable(R.drawable.bg_gray_solid));
                }
                view.setLayoutParams(params);
                llDots.addView(view);
            }
        }
    }

    /**
     * Called only from Builder.build, before the dialog is shown.
     */
    private void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void showIfNotAdded(FragmentManager manager) {
        // The isAdded check stops the same instance from being added a second time while it is
        // already attached.
        if (!isAdded()) {
            super.show(manager, TAG);
        }
    }

    /**
     * Collects the room, the flags and the listener, then creates a configured dialog.
     */
    public static class Builder {
        private HotelRoomDetailBean roomDetail;
        private View.OnClickListener clickListener;

        private boolean showPrice;
        private boolean moreNight;

        public Builder setRoomDetail(HotelRoomDetailBean roomDetail) {
            this.roomDetail = roomDetail;
            return this;
        }

        public Builder setShowPrice(boolean showPrice) {
            this.showPrice = showPrice;
            return this;
        }

        public Builder setOnClickListener(View.OnClickListener listener) {
            this.clickListener = listener;
            return this;
        }

        public Builder setMoreNight(boolean moreNight) {
            this.moreNight = moreNight;
            return this;
        }

        /**
         * Any flag that was not set goes into the arguments as false.
         */
        public HotelRoomDetailDialog build() {
            HotelRoomDetailDialog dialog = new HotelRoomDetailDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable(KEY_ROOM_DETAIL, roomDetail);
            bundle.putBoolean(KEY_SHOW_PRICE, showPrice);
            bundle.putBoolean(KEY_MORE_NIGHT, moreNight);
            dialog.setArguments(bundle);
            dialog.setClickListener(clickListener);

            return dialog;
        }

        /**
         * The dialog is returned so the caller can keep it, for example to dismiss it later.
         */
        public HotelRoomDetailDialog buildAndShow(FragmentManager manager) {
            HotelRoomDetailDialog dialog = build();
            dialog.showIfNotAdded(manager);

            return dialog;
        }
    }
}
