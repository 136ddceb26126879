/*
 * Shows a full-screen dialog with one swipeable page per ticket entry, with a row of dots marking
 * the current page. onCreateDialog builds every page and every dot up front into pageViews and
 * indicatorButtons, which share page indexes; the inner adapter only attaches and detaches those
 * prebuilt views. The save button asks for storage permission and then calls saveQrCodes.
 * saveQrCodes draws each ticket's QR card into one reused offscreen layout and captures it on the
 * main thread, then writes the images on an io thread. The save subscription is kept so that
 * onDismiss can cancel it. The ticket list and the starting page must come in the arguments that
 * newInstance builds.
 */
package com.cyrotec.ftthemepark.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.TicketDetailBean;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.widget.TicketDetailBaseView;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.BitmapUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.widget.MyPageTransformer;
import com.cyrotec.ftthemepark.widget.toast.ToastUtils;

import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ViewpagerTicketDialogFragment extends DialogFragment {

    /**
     * Used as the fragment tag when show() adds this dialog.
     */
    public static final String TAG = ViewpagerTicketDialogFragment.class.getSimpleName();
    private Context context;

    /**
     * Filled once in onCreateDialog in list order, so index i is page i. The adapter reads from it
     * and never rebuilds it.
     */
    private ArrayList<View> pageViews = new ArrayList<View>();

    /**
     * Argument keys that newInstance writes and onCreateDialog reads.
     */
    public static String KEY_QR_CODE_LIST = "qr_code_list";
    public static String KEY_QR_CODE_LIST_POSITION = "qr_code_list_position";
    /**
     * Starts very large so that the first Math.min in a layout callback takes the measured value.
     * It is shared by all pages, so each later callback can only shrink it. qrCodeView is the
     * offscreen card used for saving; it is inflated once and reused.
     */
    private int minBottomMargin = 9999999;private View qrCodeView;

    /**
     * One dot per page, at the same index as pageViews, so the page listener can look up the dot
     * by position.
     */
    private ArrayList<RadioButton> indicatorButtons = new ArrayList<>();


    /**
     * Set by saveQrCodes and cancelled in onDismiss.
     */
    private Subscription saveSubscription;
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Unsubscribing stops the toast and media-scan callbacks from reaching a dialog that is
        // already gone.
        if (saveSubscription!=null){
            saveSubscription.unsubscribe();
            saveSubscription = null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached here so that onCreateDialog and the later async callbacks can use it.
        context = getContext();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final List<TicketDetailBean.TicketQRCodeListEntity> list
                = getArguments().getParcelableArrayList(KEY_QR_CODE_LIST);
        int position = getArguments().getInt(KEY_QR_CODE_LIST_POSITION);
        if (list == null){
            return null;
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_viewpager_ticket,null);
        ViewPager viewPager = (ViewPager) contentView.findViewById(R.id.view_pager);

        RadioGroup radioGroup = (RadioGroup)contentView.findViewById(R.id.rg_icon_dot);
        ImageView closeView = (ImageView)contentView.findViewById(R.id.iv_ticket_viewpager_close);

        // Each entry adds exactly one page view and one indicator dot.
        for (int i = 0;i < list.size();i++){
            final TicketDetailBean.TicketQRCodeListEntity entity = list.get(i);

            LayoutInflater inflater=LayoutInflater.from(getActivity());
            View page01View= inflater.inflate(R.layout.viewpager_trans_ticket,null);

            final LinearLayout mLlContent = (LinearLayout) page01View.findViewById(R.id.ll_viewpager);

            TextView mTvParkName = (TextView) page01View.findViewById(R.id.tv_park_name);
            TextView mTvTicketName = (TextView) page01View.findViewById(R.id.tv_ticket_name);
            TextView mTvTime = (TextView) page01View.findViewById(R.id.tv_time);
            ImageView mIvQrCode = (ImageView) page01View.findViewById(R.id.iv_qr_code);
            TextView mTvSaveCode = (TextView) page01View.findViewById(R.id.tv_save_code);
            TextView mTvCodeNumber = (TextView) page01View.findViewById(R.id.tv_code_number);

            TextView mTvRemain = (TextView) page01View.findViewById(R.id.tv_remain);

            RelativeLayout rlOutDate= (RelativeLayout) page01View.findViewById(R.id.rl_out_date);
            TextView mTvOutDate = (TextView) page01View.findViewById(R.id.tv_out_date);
            View coverGreyView = page01View.findViewById(R.id.cover_grey);

            mTvParkName.setText(entity.getParkName());
            // For example, the third of five tickets shows "Name(3/5)".
            mTvTicketName.setText(entity.getTicketName() + "(" + (i + 1) + "/"+list.size()+")");
            mTvTime.setText(String.format(getString(R.string.payorder_date),entity.getValidDate()));

            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) mIvQrCode.getLayoutParams();
            // inParkMode 1 shows a fixed ID-card image at 186×138 dp with no save button. Any
            // other mode draws a 120×120 dp QR code from the barcode. Status 10 hides the overlay.
            // Any other status shows getStatusStr over the image, at 0.8 alpha on the ID image and
            // fully opaque on the QR code.
            if (entity.getInParkMode() == 1) {
                coverGreyView.setVisibility(View.GONE);
                params2.height = DensityUtils.dp2px(context, 138f);
                params2.width = DensityUtils.dp2px(context, 186f);
                mIvQrCode.setLayoutParams(params2);
                mTvSaveCode.setVisibility(View.GONE);
                if (entity.getStatus() == 10) {
                    rlOutDate.setVisibility(View.GONE);
                    mIvQrCode.setImageResource(R.mipmap.only_idcard_img);
                } else {
                    mIvQrCode.setImageResource(R.mipmap.only_idcard_grey_img);
                    rlOutDate.setVisibility(View.VISIBLE);
                    rlOutDate.setAlpha(0.8f);
                    mTvOutDate.setText(entity.getStatusStr());
                }
            } else {
                coverGreyView.setVisibility(View.VISIBLE);
                params2.height = DensityUtils.dp2px(context, 120f);
                params2.width = DensityUtils.dp2px(context, 120f);
                mIvQrCode.setLayoutParams(params2);

                mIvQrCode.setImageBitmap(TicketDetailBaseView.createQrBitmap(entity.getBarcode()));
                if (entity.getStatus() == 10) {
                    rlOutDate.setVisibility(View.GONE);
                } else {
                    rlOutDate.setVisibility(View.VISIBLE);
                    rlOutDate.setAlpha(1f);
                    mTvOutDate.setText(entity.getStatusStr());
                }

                // The save button is offered only when the ticket has a ticket code.
                if (TextUtils.isEmpty(entity.getTicketCode())){

                    mTvSaveCode.setVisibility(View.GONE);
                }else {

                    mTvSaveCode.setVisibility(View.VISIBLE);
                    // Tapping saves every ticket in the list, not only this page. The analytics
                    // event is logged right after the permission request is made, whatever the
                    // user answers.
                    mTvSaveCode.setOnClickListener(v -> {
                        //存全部
                        new RxPermissions(getActivity())
                                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(granted -> {
                                    if (granted) {
                                        saveQrCodes(list);
                                    }
                                });
                        AnalyticsUtils.onEvent(context, "ticketSaveQrCode");

                    });
                }
            }

            // The code-number line is hidden when there is no ticket code.
            if (!TextUtils.isEmpty(entity.getTicketCode())) {
                mTvCodeNumber.setText(String.format(getString(R.string.order_qrcode_str), entity.getTicketCode()));
            }else {
                mTvCodeNumber.setVisibility(View.GONE);
            }
            mTvRemain.setText(entity.getQrCodeStr());

            pageViews.add(page01View);

            // Inflating with radioGroup as the parent, without attaching, gives
            // RadioGroup.LayoutParams, which the cast below needs.
            final RadioButton radioButton = (RadioButton)LayoutInflater.from(getActivity()).inflate(R.layout.radio_button_viewpager,radioGroup,false);
            RadioGroup.LayoutParams layoutParams = (RadioGroup.LayoutParams) radioButton.getLayoutParams();
            layoutParams.width = DensityUtils.dp2px(context,8f);
            layoutParams.height= DensityUtils.dp2px(context,8f);

            // The first dot has no left margin. Each later dot is 10 dp from the one before it.
            if (i != 0){
                layoutParams.setMargins(DensityUtils.dp2px(context,10f),0,0,0);
            }else {
                layoutParams.setMargins(DensityUtils.dp2px(context,0f),0,0,0);
            }
            radioButton.setLayoutParams(layoutParams);

            radioGroup.addView(radioButton);
            indicatorButtons.add(radioButton);

            // post runs after layout, so getHeight is measured. The margin centres the content
            // plus the 80 dp button area in the screen below the status bar. For example, with a
            // 1920 px screen, 1000 px content, a 240 px button and a 72 px status bar:
            // (1920-1000-240-72)/2 = 304. The content then gets a bottom margin of 544 and the
            // close icon gets 304.
            mLlContent.post(() -> {
                int buttonHeight = DensityUtils.dp2px(context, 80f);
                int marginBottom = (ThemeParkApplication.getInstance().getHeight() - mLlContent.getHeight() - buttonHeight - DensityUtils.getStatusBarHeight(context)) / 2;
                minBottomMargin = Math.min(minBottomMargin, marginBottom);
                RelativeLayout.LayoutParams parms = (RelativeLayout.LayoutParams) mLlContent.getLayoutParams();
                parms.bottomMargin = minBottomMargin + buttonHeight;
                mLlContent.setLayoutParams(parms);
                RelativeLayout.LayoutParams paramsIvClose = (RelativeLayout.LayoutParams) closeView.getLayoutParams();
                paramsIvClose.bottomMargin = minBottomMargin;
                closeView.setLayoutParams(paramsIvClose);
            });

        }

        // position must be a valid index in the list. An empty list or an out-of-range position
        // makes this get() throw.
        radioGroup.check(indicatorButtons.get(position).getId());
        // A single ticket needs no page dots.
        if (list.size() == 1){
            radioGroup.setVisibility(View.GONE);
        }else {
            radioGroup.setVisibility(View.VISIBLE);
        }
        // With the limit at the page count, the pager keeps every page attached and does not
        // destroy the prebuilt views while the user swipes.
        viewPager.setOffscreenPageLimit(list.size());
        viewPager.setAdapter(new TicketPagerAdapter());
        viewPager.setCurrentItem(position);

        viewPager.setPageTransformer(true,new MyPageTransformer());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Keeps the checked dot in step with swipes.
                radioGroup.check(indicatorButtons.get(position).getId());

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        closeView.setOnClickListener(v -> {
            dismiss();
        });

        // Outside touches do not close the dialog; it closes through the close icon or the back
        // key.
        Dialog dialog = new Dialog(context, R.style.PersonDialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stretches the dialog window to match the parent in both directions each time the
        // fragment resumes.
        Window win = getDialog().getWindow();

        WindowManager.LayoutParams params = win.getAttributes();
        DisplayMetrics metrics = new DisplayMetrics();
        win.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        win.setAttributes(params);
    }

    /**
     * position is the page shown first, and also the dot checked first.
     */
    public static ViewpagerTicketDialogFragment newInstance(ArrayList<TicketDetailBean.TicketQRCodeListEntity> list, int position) {

        Bundle args = new Bundle();
        args.putParcelableArrayList(KEY_QR_CODE_LIST,list);
        args.putInt(KEY_QR_CODE_LIST_POSITION,position);
        ViewpagerTicketDialogFragment fragment = new ViewpagerTicketDialogFragment();

        fragment.setArguments(args);
        return fragment;
    }

    public void show(FragmentManager fm) {
        // The isAdded check stops a second tap from adding the same instance twice.
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state.
        if (!isAdded()) {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(this, TAG);
            transaction.commitAllowingStateLoss();
        }
    }


    /**
     * 保存二维码
     * @param qrCodes
     */
    private void saveQrCodes(List<TicketDetailBean.TicketQRCodeListEntity> qrCodes){
        // The same card view is rebound for each ticket, so each bitmap must be captured inside
        // the loop before the next ticket overwrites the views.
        if (qrCodeView == null) {
            qrCodeView = LayoutInflater.from(context)
                    .inflate(R.layout.view_ticket_qr_code, null);
        }

        final TextView mTvParkName = (TextView) qrCodeView.findViewById(R.id.tv_park);
        final TextView mTvTicketName = (TextView) qrCodeView.findViewById(R.id.tv_ticket);
        final TextView mTvTime = (TextView) qrCodeView.findViewById(R.id.tv_date);
        final TextView mTvRemain = (TextView) qrCodeView.findViewById(R.id.tv_remain);
        final ImageView mIvQrCode = (ImageView) qrCodeView.findViewById(R.id.iv_qrCode);
        final TextView mTvCodeNumber = (TextView) qrCodeView.findViewById(R.id.tv_codeNumber);

        // Insertion order keeps the files in ticket order. The key doubles as the file name. i+1
        // is added as an int before the string joins, so the first ticket named "Adult" with code
        // "AB" gets the key "1AdultAB".
        final LinkedHashMap<String ,Bitmap> bitmaps = new LinkedHashMap<>();

        for (int i = 0;i < qrCodes.size();i++){
            TicketDetailBean.TicketQRCodeListEntity entity = qrCodes.get(i);
            mTvParkName.setText(entity.getParkName());
            mTvTicketName.setText(entity.getTicketName() + "(" + (i + 1) + "/"+qrCodes.size()+")");
            mTvTime.setText(String.format(getString(R.string.payorder_date),entity.getValidDate()));
            mTvRemain.setText(entity.getQrCodeStr());
            mTvCodeNumber.setText(String.format(getString(R.string.order_qrcode_str), entity.getTicketCode()));

            mIvQrCode.setImageBitmap(TicketDetailBaseView.createQrBitmap(entity.getBarcode()));

            // The detached view has no size until it is measured and laid out. Forcing exact
            // screen dimensions gives every card the same full-screen size before it is drawn.
            qrCodeView.measure(View.MeasureSpec.makeMeasureSpec(ThemeParkApplication.getInstance().getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(ThemeParkApplication.getInstance().getHeight(), View.MeasureSpec.EXACTLY));
            qrCodeView.layout(0, 0,qrCodeView.getMeasuredWidth(), qrCodeView.getMeasuredHeight());

            bitmaps.put(i+1+entity.getTicketName() + entity.getTicketCode(), BitmapUtils.viewToBitmap(qrCodeView));
        }

        saveSubscription =
                Observable.<String>create(subscriber -> {
                    for (String imagePath:bitmaps.keySet()) {
                        String savePath = BitmapUtils.saveToPictures(bitmaps.get(imagePath),imagePath);
                        subscriber.onNext(savePath);
                    }
                    subscriber.onCompleted();
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<String>() {
                            @Override
                            public void onCompleted() {
                                // Bitmaps are recycled only after every file has been written,
                                // because the io loop still reads them until completion.
                                ToastUtils.show(context,getString(R.string.save_success));

                                for (String imapth:bitmaps.keySet()) {
                                    Bitmap mBitmap = bitmaps.get(imapth);
                                    if (mBitmap!=null){
                                        mBitmap.recycle();
                                    }
                                }

                                bitmaps.clear();

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Shows the save-failure toast.
                                ToastUtils.show(context,getString(R.string.save_failure));
                            }

                            @Override
                            public void onNext(String s) {
                                // Asks the media scanner to index each new file so that it appears
                                // in the gallery.
                                context.sendBroadcast(new Intent(
                                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + s)));
                            }
                        });
    }

    /**
     * Serves the prebuilt pageViews. Each view is its own page key, so isViewFromObject is a plain
     * identity check.
     */
    class TicketPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Detaches the view but keeps it in pageViews so that instantiateItem can attach it
            // again.
            container.removeView(pageViews.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }
    }
}
