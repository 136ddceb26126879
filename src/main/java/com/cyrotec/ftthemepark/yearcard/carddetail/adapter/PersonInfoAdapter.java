/*
 * Binds each person on a year card to one page in a horizontal strip. Each page shows a name and
 * ID number that can be masked or revealed, card-state overlays, phone and validity lines, either
 * a Code 128 barcode of the card number or share buttons, an expandable details section, and an
 * image banner. Per-person values come from the PersonInfosEntity list handed to BaseTipAdapter,
 * while card-wide values come from the single cardDetail shared by every row: state, dates, card
 * number, banner list and supplement category. The CardEventListener is read when a click happens,
 * but the ShareListener is read at bind time, so it reaches only rows bound after it is set. Most
 * checks set visibility in both branches because rows are recycled.
 */
package com.cyrotec.ftthemepark.yearcard.carddetail.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.google.zxing.WriterException;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.lib.barcode.encode.BarcodeBitmaps;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.cyrotec.ftthemepark.widget.CircleCoverView;
import com.cyrotec.ftthemepark.widget.convenientbanner.ConvenientAbstractBanner;
import com.cyrotec.ftthemepark.widget.convenientbanner.PointConvenientBanner;
import com.cyrotec.ftthemepark.yearcard.carddetail.mvp.CardDetailBean;
import com.cyrotec.ftthemepark.yearcard.carddetail.mvp.CardDetailDelayBean;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PersonInfoAdapter extends BaseTipAdapter<CardDetailBean.PersonInfosEntity> {

    /**
     * Card-wide data shared by all rows; replaced by setCardDetail.
     */
    private CardDetailBean cardDetail;
    private CardEventListener listener;
    /**
     * Default dark grey that the normal-state branch restores on the text views.
     */
    private int textColor = Color.argb(255, 51, 51, 51);
    /**
     * Height of the minor details section, measured on the first toggle click and reused for every
     * row's expand and collapse animation; 0 means not measured yet.
     */
    private int expandedHeight;
    /**
     * Page width and outer margin are computed once in the constructor from the initial number of
     * persons.
     */
    private int itemWidth;
    private int itemMargin;

    private ShareListener shareListener;

    /**
     * Replaces only the card-wide data and rebinds all rows; the person list and the widths
     * computed in the constructor stay unchanged.
     */
    public void setCardDetail(CardDetailBean cardDetail) {
        this.cardDetail = cardDetail;
        notifyDataSetChanged();
    }

    /**
     * With more than one person, each page is the screen width minus 64dp with a 32dp outer
     * margin; with one person, it is the screen minus 32dp with 16dp margins. Example: a 1080px
     * screen at density 3 gives 888px pages with 96px margins for several persons, or one 984px
     * page with 48px margins.
     */
    public PersonInfoAdapter(Context context, CardDetailBean cardDetail, int topMarginPx) {
        super(context, cardDetail.getPersonInfos(), topMarginPx);
        int[] screen = DensityUtils.getScreenSize(context);
        int screenWidth = screen[0]; // 屏幕宽度
        if(datas.size() > 1){
            itemWidth = screenWidth - DensityUtils.dip2px(context, 32f * 2);
            itemMargin = DensityUtils.dip2px(context, (32f * 2) / 2);
        }else{
            itemWidth = screenWidth - DensityUtils.dip2px(context, 32f);
            itemMargin = DensityUtils.dip2px(context, 32f / 2);
        }
        LogUtils.printLog("年卡信息宽度：" + itemWidth);
        this.cardDetail = cardDetail;
    }


    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, CardDetailBean.PersonInfosEntity item, int position) {
        ViewGroup rlItemContain = (ViewGroup) holder.getView(R.id.item_card_detail_contain);
        TextView personName = (TextView) holder.getView(R.id.customerName_text);
        View codeImgCover = holder.getView(R.id.code_img_cover);
        TextView tvYearcardState = (TextView) holder.getView(R.id.tv_yearcard_state);
        RelativeLayout rlYearcardState = (RelativeLayout) holder.getView(R.id.rl_yearcard_state);
        TextView typeText = (TextView) holder.getView(R.id.yearcard_type_text);
        TextView tvCardType = (TextView) holder.getView(R.id.card_type);
        TextView tvCardId = (TextView) holder.getView(R.id.card_id);
        TextView tvPhone = (TextView) holder.getView(R.id.phone);
        TextView tvCardDate = (TextView) holder.getView(R.id.date_text);
        TextView tvCardClass = (TextView) holder.getView(R.id.park_text);
        TextView tvTimesValid = (TextView) holder.getView(R.id.tv_valid_time);
        LinearLayout llShowCard = (LinearLayout) holder.getView(R.id.show_card_Lin);
        ImageView img = (ImageView) holder.getView(R.id.qr_code_img);
        TextView tvCardNumber = (TextView) holder.getView(R.id.qr_code_text);
        TextView tvCardNumberPrompt = (TextView) holder.getView(R.id.tv_ercode_prompt);
        ImageView imgHead = (ImageView) holder.getView(R.id.head_img);
        LinearLayout llShare = (LinearLayout) holder.getView(R.id.ll_share);
        TextView tvPrompt = (TextView) holder.getView(R.id.tv_prompt);
        LinearLayout llShareWeChat = (LinearLayout) holder.getView(R.id.ll_share_wechat);
        LinearLayout llShareQQ = (LinearLayout) holder.getView(R.id.ll_share_qq);
        TextView tvAttachcardIdentify = (TextView) holder.getView(R.id.tv_attachcard_identify);
        ImageView ivShowNumber = (ImageView) holder.getView(R.id.iv_show_number);
        ImageView ivLoadHead = (ImageView) holder.getView(R.id.iv_load_head);
        CircleCoverView headCover = (CircleCoverView) holder.getView(R.id.head_cover);
        PointConvenientBanner convenientBanner = (PointConvenientBanner) holder.getView(R.id.banner_card);

        // Reveals or masks the ID number and name together and swaps the eye icon. Text containing
        // '*' is treated as masked, so a click shows the full values; otherwise it masks them
        // again.
        ivShowNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String countryCode = item.getCustomerPhoneAreaCode();
                if (countryCode != null && !countryCode.equals("+86")) {
                    countryCode += " ";
                }
                if (!tvCardId.getText().toString().contains("*")) {
                    ivShowNumber.setImageResource(R.mipmap.check_customer_id_close);
                    tvCardId.setText(context.getString(R.string.person_id_str, DensityUtils.maskIdCardNumber(item.getIdCardNumber())));
                    personName.setText(DensityUtils.maskName(item.getCustomerFullName()));
                } else {
                    ivShowNumber.setImageResource(R.mipmap.check_customer_id);
                    tvCardId.setText(context.getString(R.string.person_id_str, item.getIdCardNumber()));
                    personName.setText(item.getCustomerFullName());
                }
            }
        });


        TextView tvSearchMore = (TextView) holder.getView(R.id.tv_search_more);
        ImageView ivSearchMore = (ImageView) holder.getView(R.id.iv_search_more);
        LinearLayout llMinor = (LinearLayout) holder.getView(R.id.ll_minor);
        LinearLayout llExpand = (LinearLayout) holder.getView(R.id.ll_expand);



        // 显示时间余额
        if (cardDetail.isTimesCard()) {
            // Only times cards show the remaining-over-total uses line; other cards hide it.
            tvTimesValid.setVisibility(View.VISIBLE);
            tvTimesValid.setText(buildValidTimeSpan());
        } else {
            tvTimesValid.setVisibility(View.GONE);
        }

        String cardNo = cardDetail.getCardNo();

        // Loaded for every row. The click handler is attached only when a head URL exists and is
        // cleared otherwise, so a recycled view does not keep the previous person's handler.
        ImageLoader.loadHeadImage(context, item.getCustomerHeadImgUrl(), imgHead);

        if (!TextUtils.isEmpty(item.getCustomerHeadImgUrl())) {
            imgHead.setOnClickListener(v -> {
                // On a card in state 50 (labelled frozen below) whose person may unfreeze, a click
                // starts a re-upload through the listener. Its callback shows the head cover and
                // loads the new URL into this same view. Otherwise the click opens the current
                // head image.
                if (cardDetail.geteCardState() == 50 && item.isCanUnFreeze()) {
                    // 点击上传头像
                    listener.onUnfreezeRequested(item, newHeadUrl -> {
                        headCover.setVisibility(View.VISIBLE);
                        ImageLoader.loadHeadImage(context, newHeadUrl, imgHead);
                    });
                } else if (listener != null) {
                    listener.onHeadImageClick(item.getCustomerHeadImgUrl());
                }
            });
        } else {
            imgHead.setOnClickListener(null);
        }

        // 姓名
        if (!TextUtils.isEmpty(item.getCustomerFullName())) {
            // The name is masked by default and the eye toggle reveals it; persons without a name
            // get the not-activated label.
            personName.setText(DensityUtils.maskName(item.getCustomerFullName()));
        } else {
            personName.setText("未激活");
        }
        tvCardClass.setText(context.getString(R.string.person_park_str, cardDetail.getTicketClassName()));
        typeText.setText(context.getString(R.string.person_yearcard_type_str, cardDetail.getTicketTypeName()));

        // 已过期状态
        if (cardDetail.geteCardState() == 40) {
            // States 40, 15 and 50 each cover the barcode area and show a status label. Only the
            // remaining states hide these overlays and restore the default text colour.
            codeImgCover.setVisibility(View.VISIBLE);
            rlYearcardState.setVisibility(View.VISIBLE);
            tvYearcardState.setVisibility(View.VISIBLE);
            tvYearcardState.setText("已过期");

        } else if (cardDetail.geteCardState() == 15) {
            // 已挂失
            codeImgCover.setVisibility(View.VISIBLE);
            rlYearcardState.setVisibility(View.VISIBLE);
            tvYearcardState.setVisibility(View.VISIBLE);
            tvYearcardState.setText("已挂失");
        } else if (cardDetail.geteCardState() == 50) {
            // For the frozen state, the re-upload icon and prompt appear only when the person may
            // unfreeze, and the head cover is shown while the head photo is under audit.
            codeImgCover.setVisibility(View.VISIBLE);
            tvYearcardState.setVisibility(View.VISIBLE);
            tvYearcardState.setText("已冻结");
            if (item.isCanUnFreeze()) {
                tvCardNumberPrompt.setText("请点击年卡头像重新上传");
                ivLoadHead.setVisibility(View.VISIBLE);
            } else {
                ivLoadHead.setVisibility(View.GONE);
            }
            if (item.isHeadPhotoAuditing()) {
                headCover.setVisibility(View.VISIBLE);
            } else {
                headCover.setVisibility(View.GONE);
            }
        } else {
            ivLoadHead.setVisibility(View.GONE);
            codeImgCover.setVisibility(View.GONE);
            rlYearcardState.setVisibility(View.GONE);
            tvYearcardState.setVisibility(View.GONE);
            personName.setTextColor(textColor);
            tvCardClass.setTextColor(textColor);
            tvCardType.setTextColor(textColor);
            tvCardId.setTextColor(textColor);
            tvPhone.setTextColor(textColor);
            tvCardDate.setTextColor(textColor);
        }


        // The cast requires the container to be the row's root view inside the RecyclerView.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rlItemContain.getLayoutParams();

        layoutParams.width = itemWidth;

        // Only the first page gets a left margin and only the last a right margin, so pages sit
        // flush against each other while the strip is inset at both ends. A single person gets
        // both margins.
        layoutParams.leftMargin = (position == 0) ? itemMargin : 0;
        layoutParams.rightMargin = (position == getItemCount() - 1) ? itemMargin : 0;

        rlItemContain.setLayoutParams(layoutParams);

        if (!TextUtils.isEmpty(item.getCustomerPhoneNo())) {
            tvPhone.setVisibility(View.VISIBLE);
            String countryCode = item.getCustomerPhoneAreaCode();
            // The +86 code is dropped, and any other code gets a trailing space, so "+1" with
            // "5550100" shows as "+1 5550100".
            if (!countryCode.equals("+86")) {
                countryCode += " ";
            } else {
                countryCode = "";
            }
            tvPhone.setText(context.getString(R.string.person_phone_str, countryCode + item.getCustomerPhoneNo()));
        } else {
            tvPhone.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getCustomerIdCardTypeStr())) {
            tvCardType.setVisibility(View.VISIBLE);
            tvCardType.setText(context.getString(R.string.card_type_str, item.getCustomerIdCardTypeStr()));
        } else {
            tvCardType.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getIdCardNumber())) {
            tvCardId.setVisibility(View.VISIBLE);
            tvCardId.setText(context.getString(R.string.person_id_str, DensityUtils.maskIdCardNumber(item.getIdCardNumber())));
        } else {
            tvCardId.setVisibility(View.GONE);
        }


        // Hidden first, so the date line appears only when the person has an ID number and both
        // card dates are non-null. Each date keeps at most its first 10 characters, so a longer
        // timestamp string is cut to its leading 10.
        tvCardDate.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getIdCardNumber())) {
            String beginDateStr = cardDetail.getBeginDate();
            String endDateStr = cardDetail.getEndDate();
            if (beginDateStr != null && endDateStr != null) {
                tvCardDate.setVisibility(View.VISIBLE);
                String beginDate = beginDateStr.length() > 10 ? beginDateStr.substring(0, 10) : beginDateStr;
                String endDate = endDateStr.length() > 10 ? endDateStr.substring(0, 10) : endDateStr;
                tvCardDate.setText(context.getString(R.string.card_date_str, beginDate, endDate));
            }
        } else {
            tvCardDate.setVisibility(View.GONE);
        }


        // Persons whose card number may be shown get the barcode block and the reveal icon, with
        // the share row hidden. All others get the share row instead, except on cards in state 40.
        if (item.isShowCardNo()) {
            llShare.setVisibility(View.GONE);
            llShowCard.setVisibility(View.VISIBLE);
            ivShowNumber.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(cardNo)) {
                llShowCard.setVisibility(View.VISIBLE);

                // A frozen card whose person may unfreeze shows the freeze reason in place of the
                // number, although the barcode below is still generated from the card number.
                if (cardDetail.geteCardState() == 50 && item.isCanUnFreeze()) {
                    tvCardNumber.setText(String.format("冻结原因: %s", item.getFreezeRemark()));
                } else {
                    // Inserts a hyphen after each group of four digits unless that group ends the
                    // string: "1234567890123456" becomes "1234-5678-9012-3456", and "12345"
                    // becomes "1234-5".
                    String formattedCardNo = cardNo.replaceAll("\\d{4}(?!$)", "$0-");
                    tvCardNumber.setText(formattedCardNo);
                }

                // The barcode is drawn at 281 by 67 dp; if encoding fails, the bitmap is null and
                // the image is left empty.
                Bitmap bitmap = createQrBitmap(cardNo, DensityUtils.dip2px(context, 281f), DensityUtils.dip2px(context, 67f));
                img.setImageBitmap(bitmap);
            } else {
                llShowCard.setVisibility(View.GONE);
            }
        } else {
            ivShowNumber.setVisibility(View.GONE);

            if (cardDetail.geteCardState() == 40) {
                llShare.setVisibility(View.GONE);
            } else {
                llShare.setVisibility(View.VISIBLE);
            }

            llShowCard.setVisibility(View.GONE);
        }

        // Share handlers are set only if a ShareListener was registered before this bind; each
        // passes the person's pwsCustomerId as a string.
        if (shareListener != null) {
            // 微信分享
            llShareWeChat.setOnClickListener(v ->
                    shareListener.onWechatShare(String.valueOf(item.getPwsCustomerId())));
            // QQ分享
            llShareQQ.setOnClickListener(v ->
                    shareListener.onQqShare(String.valueOf(item.getPwsCustomerId())));
        }

        // The login prompt always uses the masked form of the name.
        tvPrompt.setText(String.format("请%s用以上手机号码登录悦游乐园APP凭条形码入园，非本人无法使用", DensityUtils.maskName(item.getCustomerFullName())));

        // 附属
        if (cardDetail.getSupplementCategory() == 0) {
            // Supplement category 0 hides the badge, 1 shows the main-card badge, 2 shows the
            // supplementary-card badge, and any other value hides it.
            tvAttachcardIdentify.setVisibility(View.GONE);
        } else {
            tvAttachcardIdentify.setVisibility(View.VISIBLE);

            if (cardDetail.getSupplementCategory() == 1) {
                tvAttachcardIdentify.setBackground(context.getResources().getDrawable(R.drawable.bg_attachinfo_host));
                tvAttachcardIdentify.setText("主卡");

            } else if (cardDetail.getSupplementCategory() == 2) {
                tvAttachcardIdentify.setBackground(context.getResources().getDrawable(R.drawable.bg_attachinfo_attach));
                tvAttachcardIdentify.setText("附属卡");

            } else {
                tvAttachcardIdentify.setVisibility(View.GONE);
            }
        }

        // The toggle and banner are rebound on every bind, replacing what a previous item set on
        // these views.
        bindExpandToggle(llExpand, tvSearchMore, ivSearchMore, llMinor);

        setupBanner(convenientBanner);

    }

    private SpannableString buildValidTimeSpan() {
        // The remaining and total uses are formatted into the string. The span from index 7 up to
        // the character before '/' is coloured #F2990E.
        String tipText = context.getString(R.string.person_valid_time, cardDetail.getResidueTimes(), cardDetail.getTotalTimes());
        SpannableString spannableString = new SpannableString(tipText);
        int slashIndex = tipText.indexOf('/');
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F2990E")), 7, slashIndex - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * One listener serves the row, its label and its arrow. Each click reads the section's current
     * visibility to decide the direction, then rotates the arrow 180 degrees over 300 ms
     * (fillAfter keeps the final angle). It also animates the section height between 0 and
     * expandedHeight. The height is measured once with unspecified specs on the first click in any
     * row, then shared by all rows.
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    private void bindExpandToggle(LinearLayout llExpand, TextView tvMore, ImageView ivMore, LinearLayout llMinor) {
        View.OnClickListener listener = (v) -> {
            if (expandedHeight == 0) {
                llMinor.measure(0, 0);
                expandedHeight = llMinor.getMeasuredHeight();
            }

            boolean expanded = llMinor.getVisibility() == View.VISIBLE;
            int duration = 300;

            RotateAnimation rotateAnimation;
            ValueAnimator expandAnimator;
            if (expanded) {
                // 收起
                rotateAnimation = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                expandAnimator = ValueAnimator.ofInt(expandedHeight, 0).setDuration(duration);
                expandAnimator.addListener(new CollapseAnimatorListener(this, llMinor, tvMore));
            } else {
                // 展开
                rotateAnimation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                // Made visible before the animation starts at height 0, so the growth can be seen;
                // when collapsing, visibility is left to CollapseAnimatorListener.
                llMinor.setVisibility(View.VISIBLE);
                expandAnimator = ValueAnimator.ofInt(0, expandedHeight).setDuration(duration);
                expandAnimator.addListener(new ExpandAnimatorListener(this, tvMore));
            }

            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setDuration(duration);
            rotateAnimation.setFillAfter(true);
            ivMore.startAnimation(rotateAnimation);

            // Each frame writes the animated value into the section's layout height, for example
            // 150 halfway through a 0-to-300 expand.
            expandAnimator.addUpdateListener(animation -> {
                int value = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams params = llMinor.getLayoutParams();
                params.height = value;
                llMinor.setLayoutParams(params);
            });

            expandAnimator.start();
        };

        llExpand.setOnClickListener(listener);
        tvMore.setOnClickListener(listener);
        ivMore.setOnClickListener(listener);
    }

    /**
     * A null or empty banner list resets the banner and returns. Otherwise the banner is the page
     * width minus 48dp wide with a 310:82 ratio, so 862px wide gives 228px tall, and each page is
     * a CardBannerAdapter.
     */
    private void setupBanner(PointConvenientBanner<CardDetailDelayBean.BannerBean> convenientBanner) {
        List<CardDetailDelayBean.BannerBean> localImages = cardDetail.getBannerList();

        if (localImages == null || localImages.isEmpty()) {
            convenientBanner.reset();
            return;
        } else {
            convenientBanner.show();
        }

        ViewGroup.LayoutParams layoutParams = convenientBanner.getLayoutParams();
        layoutParams.width = itemWidth - DensityUtils.dip2px(context, 24f * 2f);
        layoutParams.height = (int) (layoutParams.width * 82 / 310f);
        convenientBanner.setLayoutParams(layoutParams);

        convenientBanner.setIndicatorAlignment(ConvenientAbstractBanner.Alignment.CENTER_HORIZONTAL)

                .setIndicatorColors(new int[]{
                        context.getResources().getColor(R.color.text_white_60),
                        context.getResources().getColor(R.color.white)})

                .setPages(new CBViewHolderCreator() {
                    @Override
                    public CardBannerAdapter createHolder(View itemView) {
                        return new CardBannerAdapter(context, itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.img_banner;
                    }
                }, localImages)
                .setOnItemClickListener(position -> {
                    // The position indexes localImages, the same list passed to setPages.
                    CardDetailDelayBean.BannerBean bannerBean = localImages.get(position);
                    //切换界面
                    if (listener != null) {
                        listener.onBannerClick(bannerBean);
                    }
                });

        // After a 100 ms timer, on the main thread, looping is enabled only for more than one
        // image and auto-turning is set to 6 seconds.
        Observable
                .timer(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((delay) -> {
                    if (convenientBanner != null) {
                        convenientBanner.setCanLoop(localImages.size() > 1);
                        convenientBanner.setAutoTurningTime(6000L);
                    }
                });

    }

    /**
     * Builds a Code 128 barcode bitmap through BarcodeBitmaps; any exception is printed and null
     * is returned.
     */
    private Bitmap createQrBitmap(String str, int width, int height) {
        Bitmap bitmap = null;
        try {
            bitmap = BarcodeBitmaps.createCode128Bitmap(str, width, height);
        } catch (WriterException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    public void setCardListener(CardEventListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for head-image, banner and unfreeze clicks. The unfreeze path passes a UrlCallback
     * that the adapter uses to show the newly uploaded head image.
     */
    public interface CardEventListener {
        void onHeadImageClick(String url);

        void onBannerClick(CardDetailDelayBean.BannerBean bannerBean);

        void onUnfreezeRequested(CardDetailBean.PersonInfosEntity item, UrlCallback callback);
    }

    /**
     * Both methods receive the person's pwsCustomerId converted to a string.
     */
    public interface ShareListener {
        //微信分享
        void onWechatShare(String id);

        //qq分享
        void onQqShare(String id);
    }

    /**
     * The host calls this with the new head image URL, which the adapter then loads into the row.
     */
    public interface UrlCallback {
        void onUrlReceived(String newHeadUrl);
    }

}
