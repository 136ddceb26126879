/*
 * Shows one pager page for each booked person, with that person's QR code and a status overlay.
 * The QR bitmap is encoded off the main thread and set on the image view back on the main thread.
 * When the status is not 1, the code is covered with a colour filter. bindStatus shows the overlay
 * for statuses 3, 4, 6 and 7 and writes the status text. instantiateItem returns the page view
 * itself, which is what isViewFromObject compares and destroyItem removes.
 */
package com.cyrotec.ftthemepark.booking.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.booking.bookvoucher.mvp.BookingVoucherBean;
import com.cyrotec.ftthemepark.lib.barcode.encode.BarcodeBitmaps;

import java.io.UnsupportedEncodingException;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BookingVoucherCodePageAdapter extends PagerAdapter {

    private Context context;
    /**
     * This list may be null, in which case getCount reports zero pages.
     */
    private List<BookingVoucherBean.BookingPersonEntity> persons;
    public BookingVoucherCodePageAdapter(Context context, List<BookingVoucherBean.BookingPersonEntity> persons) {
        this.context = context;
        this.persons = persons;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object
            object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return persons != null ? persons.size() : 0;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // The view is inflated without a parent, so the layout's root layout parameters are not
        // applied. It is added to the container explicitly further down.
        View view = LayoutInflater.from(context).inflate(R.layout.item_booking_voucher_code,
                null);
        final ImageView iv_qrCode = (ImageView) view.findViewById(R.id.iv_qrCode);
        final RelativeLayout iv_status = (RelativeLayout) view.findViewById(R.id.iv_status);
        TextView tv_status = (TextView) view.findViewById(R.id.tv_status);

        // Encoding runs on the io scheduler and the bitmap is delivered on the main thread, where
        // the ImageView can be touched. Errors reach the empty onError and leave the view
        // unchanged.
        Observable.just(persons.get(position).getQrCode())
                .subscribeOn(Schedulers.io())
                .map(this::createQrBitmap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Bitmap>() {
                    @Override
                    public void onData(Bitmap bitmap) {
                        iv_qrCode.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                    }
                });

        if(persons.get(position).getBookingStatus() == 1){
            // For status 1 the filter is cleared. For any other status the transparent30 colour is
            // drawn over the code with SRC_OVER.
            iv_qrCode.clearColorFilter();
        }else{
            iv_qrCode.setColorFilter(ContextCompat.getColor(context, R.color.transparent30),
                    PorterDuff.Mode.SRC_OVER);
        }

        bindStatus(tv_status,iv_status,persons.get(position));

        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Returns null, after printing the stack trace, when the encoder throws WriterException or
     * UnsupportedEncodingException.
     */
    private Bitmap createQrBitmap(String qrCode){
        Bitmap bitmap = null;
        try {
            bitmap = BarcodeBitmaps.createQrBitmap(qrCode, 150);
        } catch (WriterException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private void bindStatus(TextView tv_status, RelativeLayout iv_status,
                            BookingVoucherBean.BookingPersonEntity entity){
        // The overlay starts hidden, so only the four listed statuses show it. Any other status,
        // including 1, leaves it gone.
        iv_status.setVisibility(View.GONE);
        // A null or empty status string becomes "", so the label is blanked rather than left with
        // its previous text.
        String bookingStatus = TextUtils.isEmpty(entity.getBookingStatusStr()) ? "" : entity.getBookingStatusStr();

        switch (entity.getBookingStatus()){
            case 3: // 已使用
                iv_status.setVisibility(View.VISIBLE);
                break;
            case 4: // 已过期
                iv_status.setVisibility(View.VISIBLE);
                break;
            case 6: // 已取消预约
                iv_status.setVisibility(View.VISIBLE);
                break;
            case 7: // 已过期
                iv_status.setVisibility(View.VISIBLE);
                break;
        }

        tv_status.setText(bookingStatus);
    }
}
