/*
 * Binds year-card items into a recycler list. Each bind first resets the reused row views and
 * sizes the cover image to a fixed 23:11 box. It then sets visibility, text and styling from the
 * card's numeric state, and wires click handlers that forward to listeners supplied by the host.
 * The listeners live in fields and are read when a click happens, except for the bottom-area
 * handler, which is attached only if an action listener exists at bind time. truncateText shortens
 * the corner marker text, and cancelAnimations tears down the animator map.
 */
package com.cyrotec.ftthemepark.yearcard.adapter;

import android.animation.AnimatorSet;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.mvp.YearCardItemBean;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardActivateListAdapter extends BaseTipAdapter<YearCardItemBean> {

    /**
     * Row width in pixels, computed once in the constructor as the first value from getScreenSize
     * minus 30dp. It is also the AT_MOST limit used when measuring the title and names.
     */
    private final int itemWidth;
    /**
     * Image height derived from itemWidth at an 11:23 ratio and applied to the background image on
     * every bind.
     */
    private int itemHeight;
    private ActionListener actionListener;
    private RenewListener renewListener;
    private ShareListener shareListener;
    /**
     * Animators keyed by the text view they run on. cancelAnimations cancels them and then sets
     * this field to null, so later calls see null and return without doing anything.
     */
    private HashMap<TextView, AnimatorSet> animatorSets;

    public CardActivateListAdapter(Context mContext, List<YearCardItemBean> dataList, int layoutResId) {
        super(mContext, dataList, layoutResId);

        // Example: if getScreenSize returns 1080 as the width and dip2px for 30 gives 90,
        // itemWidth is 990 and itemHeight becomes 990 * 11 / 23 = 473 after integer division.
        itemWidth = DensityUtils.getScreenSize(mContext)[0] - DensityUtils.dip2px(mContext, 30f);
        itemHeight = itemWidth * 11 / 23;

        animatorSets = new HashMap<>();
    }

    /**
     * Runs for every row shown, often on view holders that held another card. Every view whose
     * visibility or text varies by state is therefore set to a default first and then overridden.
     * Skipping a reset would leave the previous card's buttons in this row.
     */
    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, YearCardItemBean data, int position) {
        ImageView bgView = holder.getView(R.id.bg);
        TextView titleTextView = holder.getView(R.id.title);
        TextView shareTextView = holder.getView(R.id.toShare);
        TextView shareReceiverTextView = holder.getView(R.id.tv_shareReceiver);
        TextView augmentTextView = holder.getView(R.id.activate);
        TextView renewTextView = holder.getView(R.id.renewal);
        RelativeLayout bottomLayout = holder.getView(R.id.bottom_view);
        LinearLayout activateLayout = holder.getView(R.id.activate_layout);
        ViewGroup markLayout = holder.getView(R.id.vg_attach_mark);
        TextView markTextView = holder.getView(R.id.tv_attach_mark);
        TextView personsTextView = holder.getView(R.id.tv_persons);
        TextView persons2TextView = holder.getView(R.id.tv_persons2);
        TextView deadlineTextView = holder.getView(R.id.tv_deadline);
        RelativeLayout layoutState = holder.getView(R.id.rl_yearcard_state);
        TextView tvState = holder.getView(R.id.tv_yearcard_state);
        ImageView ivCover = holder.getView(R.id.iv_cover);

        // Forces the background to itemHeight so each card image keeps the same box whatever
        // bitmap loads. The image is loaded rounded by 5 on the top corners only.
        ViewGroup.LayoutParams params = bgView.getLayoutParams();
        params.height = itemHeight;
        bgView.setLayoutParams(params);
        ImageUtils.ImageLoader.loadRoundedImage(context, DensityUtils.formatImageUrl(data.getMainPic()), 5, ImageCorners.Corner.TOP,bgView);

        titleTextView.setText(data.getTicketClassName());
        // Defaults for recycled rows: the action button starts visible and both share views start
        // hidden. The state switch below changes them.
        augmentTextView.setVisibility(View.VISIBLE);
        shareTextView.setVisibility(View.GONE);
        shareReceiverTextView.setVisibility(View.GONE);

        tvState.setText(data.getECardStateName());
        // States 40, 15 and 50 show the cover and the state label. Case 50 below can hide the
        // cover again when the card cannot be unfrozen, while the label stays visible.
        if (data.getECardState() == 40
                || data.getECardState() == 15
                || data.getECardState() == 50) {
            ivCover.setVisibility(View.VISIBLE);
            layoutState.setVisibility(View.VISIBLE);
            tvState.setVisibility(View.VISIBLE);
        } else {
            ivCover.setVisibility(View.GONE);
            layoutState.setVisibility(View.GONE);
            tvState.setVisibility(View.GONE);
        }

        // A non-empty marker is cut to at most 2 lines of 5 characters. INVISIBLE rather than GONE
        // keeps the marker's space when there is none, so the layout does not shift.
        if (!TextUtils.isEmpty(data.getCornerMarker())) {
            markLayout.setVisibility(View.VISIBLE);
            markTextView.setText(truncateText(data.getCornerMarker(), 5, 2));
        } else {
            markLayout.setVisibility(View.INVISIBLE);
        }

        personsTextView.setText(data.getCustomerNames());

        // Measures the title and names against the row size to decide whether they fit on one
        // line. AT_MOST makes each measured width the wrapped content width.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.AT_MOST);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(itemHeight, View.MeasureSpec.AT_MOST);

        titleTextView.measure(widthSpec, heightSpec);
        int titleW = titleTextView.getMeasuredWidth();
        personsTextView.measure(widthSpec, heightSpec);
        int personsW = personsTextView.getMeasuredWidth();
        // If title plus names is wider than the row minus 40dp, the names move to the second text
        // view and the first is hidden; otherwise the reverse. Either view stays hidden when there
        // are no names. Example: itemWidth 990 with 40dp as 120, a 500 title and 400 names give
        // 900 > 870, so persons2 is used.
        if (titleW + personsW > itemWidth - DensityUtils.dip2px(context, 40f)) {
            personsTextView.setVisibility(View.GONE);
            persons2TextView.setVisibility(TextUtils.isEmpty(data.getCustomerNames()) ? View.GONE : View.VISIBLE);
            persons2TextView.setText(data.getCustomerNames());
        } else {
            persons2TextView.setVisibility(View.GONE);
            personsTextView.setVisibility(TextUtils.isEmpty(data.getCustomerNames()) ? View.GONE : View.VISIBLE);
            personsTextView.setText(data.getCustomerNames());
        }

        deadlineTextView.setTextColor(ContextCompat.getColor(context,R.color.color999999));
        // Default deadline text for every state; case 5 replaces it with an activation-period
        // text.
        deadlineTextView.setText(String.format("使用期限:%s 至 %s", data.getBeginDate(), data.getEndDate()));
        // Renew button label, read here but applied only when the card can be renewed.
        String strCornerMarker = data.getRenewBtName();
        // Hidden by default so a recycled row never keeps a renew button; it is shown again after
        // the switch when isCanRenew is true.
        renewTextView.setVisibility(View.GONE);
        // Per-state styling of the action button and deadline. The cases that hide the first names
        // view (-10 and 5) also give the button the larger top margin set after the switch.
        switch (data.getECardState()) {
            case -10://激活中
                augmentTextView.setEnabled(true);
                augmentTextView.setVisibility(View.VISIBLE);
                augmentTextView.setText(context.getString(R.string.activating));
                augmentTextView.setBackgroundResource(R.drawable.card_activate_bg);
                augmentTextView.setTextColor(ContextCompat.getColor(context,R.color.white));
                personsTextView.setVisibility(View.GONE);
                deadlineTextView.setVisibility(View.GONE);

                break;
            // State 5: the share button follows isCanShare, and a non-empty share receiver
            // replaces the action button with the receiver text.
            case 5:
                if (data.isCanShare()) {
                    shareTextView.setVisibility(View.VISIBLE);
                } else {
                    shareTextView.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(data.getShareReceiver())) {
                    shareReceiverTextView.setVisibility(View.GONE);
                    augmentTextView.setVisibility(View.VISIBLE);
                } else {
                    shareReceiverTextView.setVisibility(View.VISIBLE);
                    shareReceiverTextView.setText(data.getShareReceiver());
                    augmentTextView.setVisibility(View.GONE);
                }

                augmentTextView.setText(context.getString(R.string.go_activate));
                personsTextView.setVisibility(View.GONE);

                // The deadline shows only when both dates are present; equal dates print a single
                // date instead of a range.
                if (TextUtils.isEmpty(data.getBeginDate()) || TextUtils.isEmpty(data.getEndDate())) {
                    deadlineTextView.setVisibility(View.GONE);
                } else {
                    deadlineTextView.setVisibility(View.VISIBLE);
                    if (data.getBeginDate().equals(data.getEndDate())) {
                        deadlineTextView.setText(String.format("激活期限:%s", data.getBeginDate()));
                    } else {
                        deadlineTextView.setText(String.format("激活期限:%s 至 %s", data.getBeginDate(), data.getEndDate()));
                    }
                }
                augmentTextView.setEnabled(true);
                augmentTextView.setBackgroundResource(R.drawable.login_btn_selector);
                augmentTextView.setTextColor(ContextCompat.getColor(context,R.color.white));

                break;
            case 10: // 未激活
                augmentTextView.setEnabled(false);
                deadlineTextView.setVisibility(View.VISIBLE);
                augmentTextView.setVisibility(View.GONE);
                augmentTextView.setBackgroundResource(R.drawable.card_no_activate_bg);
                augmentTextView.setTextColor(ContextCompat.getColor(context,R.color.trick_text));
                break;
            case 15:
            case 20:
                augmentTextView.setEnabled(false);
                deadlineTextView.setVisibility(View.VISIBLE);
                augmentTextView.setVisibility(View.GONE);
                augmentTextView.setBackgroundResource(R.drawable.bg_d3d3d3_15dp);
                augmentTextView.setTextColor(ContextCompat.getColor(context, R.color.white));
                break;
            case 40:
                // State 40: no action button, and the deadline shows only when the card has
                // customer names.
                augmentTextView.setVisibility(View.GONE);
                if (TextUtils.isEmpty(data.getCustomerNames())) {
                    deadlineTextView.setVisibility(View.GONE);
                } else {
                    deadlineTextView.setVisibility(View.VISIBLE);
                }
                break;
            case 50:
                // State 50: only an unfreezable card gets the enabled button, which the click
                // handler routes to onUnfreeze.
                deadlineTextView.setVisibility(View.VISIBLE);
                if (data.isCanUnFreeze()) {
                    augmentTextView.setEnabled(true);
                    augmentTextView.setVisibility(View.VISIBLE);
                    augmentTextView.setText(context.getString(R.string.unfreeze));
                    augmentTextView.setBackgroundResource(R.drawable.card_activate_bg);
                    augmentTextView.setTextColor(ContextCompat.getColor(context, R.color.white));
                    ivCover.setVisibility(View.VISIBLE);
                } else {
                    augmentTextView.setEnabled(false);
                    augmentTextView.setVisibility(View.GONE);
                    ivCover.setVisibility(View.GONE);
                }
                break;
            // Any other state, including codes not listed above, hides the action button and shows
            // the deadline.
            default:
                augmentTextView.setEnabled(false);
                augmentTextView.setVisibility(View.GONE);
                deadlineTextView.setVisibility(View.VISIBLE);
                augmentTextView.setBackgroundResource(R.drawable.bg_d3d3d3_15dp);
                augmentTextView.setTextColor(ContextCompat.getColor(context,R.color.white));
        }

        LinearLayout.LayoutParams augmentParams = (LinearLayout.LayoutParams) augmentTextView.getLayoutParams();
        // When the names sit in the second view, the activate area is centred both ways; otherwise
        // it is centred only horizontally.
        if (persons2TextView.getVisibility() == View.VISIBLE) {
            activateLayout.setGravity(Gravity.CENTER);
        } else {
            activateLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        // Top margin is 10dp when the first names view is hidden and 4dp when it shows. It is
        // checked after the switch so that state-specific hiding counts.
        if (personsTextView.getVisibility() == View.GONE) {
            augmentParams.setMargins(0, DensityUtils.dip2px(context, 10f), 0, 0);
        } else {
            augmentParams.setMargins(0, DensityUtils.dip2px(context, 4f), 0, 0);
        }
        augmentTextView.setLayoutParams(augmentParams);

        if (data.isCanRenew()) {
            renewTextView.setText(strCornerMarker);
            renewTextView.setVisibility(View.VISIBLE);
        } else {
            renewTextView.setVisibility(View.GONE);
        }

        // Reads the state at click time, not at bind time: -10 goes to onActivating, 50 to
        // onUnfreeze and anything else to onActivate with the clicked view. Nothing fires while no
        // action listener is set.
        augmentTextView.setOnClickListener(v -> {
            if (actionListener != null) {
                if (data.getECardState() == -10) {
                    actionListener.onActivating();
                } else if (data.getECardState() == 50) {
                    actionListener.onUnfreeze(data);
                } else {
                    actionListener.onActivate(v, data);
                }
            }
        });
        // Share and renew pass only the barcode, and each does nothing while its listener is null.
        shareTextView.setOnClickListener(v -> {
            if (shareListener != null) {
                shareListener.onShare(data.getBarcode());
            }
        });
        renewTextView.setOnClickListener(v -> {
            if (renewListener != null) {
                renewListener.onRenew(data.getBarcode());
            }
        });
        // Attached only if an action listener exists at bind time, so setActionListener must be
        // called before rows bind for the bottom area to respond.
        if (actionListener != null) {
            bottomLayout.setOnClickListener(v -> {
                // Without customer names, state 5 with a share receiver calls onShareStart and
                // state 40 calls onSuspendedClick. With names, onCustomerNamesClick fires whatever
                // the state.
                if (TextUtils.isEmpty(data.getCustomerNames())) {
                    if (data.getECardState() == 5) {
                        if (!TextUtils.isEmpty(data.getShareReceiver())) {
                            actionListener.onShareStart();
                        }
                    } else if (data.getECardState() == 40) {
                        actionListener.onSuspendedClick();
                    }
                } else {
                    actionListener.onCustomerNamesClick(data);
                }

                // Checked separately from the branch above, so a state -10 card with names
                // triggers both onCustomerNamesClick and onActivating.
                if (data.getECardState() == -10) {
                    actionListener.onActivating();
                }

            });
        }
    }

    /**
     * Cuts text to length characters per line and keeps at most maxLine lines; null or empty input
     * gives an empty string. Example with 5 and 2: ABCDEFG returns ABCDE, and lines ABCDEFG, XY
     * and ZZ return ABCDE and XY joined by one newline.
     */
    static String truncateText(String input, int length, int maxLine) {
        if (input == null || input.isEmpty()) {
            return "";
        }
        if (!input.contains("\n")) {
            if (input.length() <= length) {
                return input;
            }

            return input.substring(0, length);
        }

        StringBuilder strBuilder = new StringBuilder();
        String[] strings = input.split("\n");
        for (int i = 0; i < strings.length && i < maxLine; i++) {
            String sub = strings[i];
            if (sub.length() > length) {
                strings[i] = sub.substring(0, length);
            }
            // Each kept line gets a newline appended, and the last one is deleted after the loop
            // so the result does not end with a newline.
            strings[i] = strings[i] + "\n";
            strBuilder.append(strings[i]);
        }
        strBuilder.deleteCharAt(strBuilder.length() - 1);
        return strBuilder.toString();
    }

    /**
     * Removes listeners before cancelling so no end callbacks run during teardown. Any exception
     * is printed and swallowed.
     */
    public void cancelAnimations() {
        try {
            if (animatorSets != null && animatorSets.size() > 0) {
                for (Map.Entry<TextView, AnimatorSet> entry : animatorSets.entrySet()) {
                    if (entry != null && entry.getValue() != null) {
                        entry.getValue().removeAllListeners();
                        entry.getValue().cancel();
                    }
                }
                animatorSets.clear();
                animatorSets = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setRenewListener(RenewListener renewListener) {
        this.renewListener = renewListener;
    }

    @Override
    protected void onCreateViewHolder(BaseRecyclerViewAdapter.SpaViewHolder holder) {
        super.onCreateViewHolder(holder);
    }

    /**
     * Callbacks raised by the action-button and bottom-area click handlers; the state and field
     * checks in bindDataToItemView choose which one fires.
     */
    public interface ActionListener {

        void onUnfreeze(YearCardItemBean data);

        void onActivate(View v, YearCardItemBean data);

        void onCustomerNamesClick(YearCardItemBean data);

        void onShareStart();

        void onSuspendedClick();

        void onActivating();
    }

    public interface RenewListener {
        void onRenew(String barcode);
    }

    public interface ShareListener {
        void onShare(String barcode);
    }

    public void setShareListener(ShareListener listener) {
        this.shareListener = listener;
    }


}
