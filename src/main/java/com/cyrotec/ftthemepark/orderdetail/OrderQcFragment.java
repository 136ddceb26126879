/*
 * Shows one order's details, a Code 128 barcode and a QR code built from the order's code string,
 * with a scaled logo drawn over the QR centre. newInstance stores the order as a Parcelable
 * argument, and onLogicPresenter reads it back, fills the text and image views and builds both
 * codes. The host context must implement OnContentListener, which onAttach checks. The close
 * button calls the host's onClose, and the other button finishes the activity.
 */
package com.cyrotec.ftthemepark.orderdetail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.zxing.WriterException;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseFragment;
import com.cyrotec.ftthemepark.bean.parcel.OrderDetailsModel;
import com.cyrotec.ftthemepark.lib.barcode.encode.BarcodeBitmaps;

import java.io.UnsupportedEncodingException;

public class OrderQcFragment extends BaseFragment {

    public static final String TAG = OrderQcFragment.class.getSimpleName();

    /**
     * Bundle key that newInstance writes the order under and onLogicPresenter reads it from.
     */
    public static final String ORDER_DETAILS_MODEL_KEY = "order_details_model";

    @BindView(R.id.food_pic_id)
    ImageView food_pic_id;
    @BindView(R.id.food_type_txt)
    TextView food_type_txt;
    @BindView(R.id.food_count_txt)
    TextView food_count_txt;
    @BindView(R.id.food_eat_txt)
    TextView food_eat_txt;
    @BindView(R.id.food_address_txt)
    TextView food_address_txt;
    @BindView(R.id.qc_img)
    ImageView qc_img;
    @BindView(R.id.qc_bar_img)
    ImageView qc_bar_img;
    @BindView(R.id.qc_ma_txt)
    TextView qc_ma_txt;


    @BindView(R.id.qc_look_od)
    AppCompatButton qc_look_od;

    /**
     * Host set in onAttach; the qc_dc_od click calls onClose on it.
     */
    private OnContentListener listener;

    private OrderDetailsModel orderDetails;

    /**
     * Android re-creates fragments through a public no-argument constructor, so state travels in
     * the arguments Bundle, not constructor parameters.
     */
    public OrderQcFragment() {
    }

    /**
     * Putting the order in the arguments keeps it across fragment re-creation, when a constructor
     * field would be lost.
     */
    public static OrderQcFragment newInstance(OrderDetailsModel orderDetails) {
        OrderQcFragment fragment = new OrderQcFragment();
        Bundle args = new Bundle();
        args.putParcelable(ORDER_DETAILS_MODEL_KEY, orderDetails);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Checking here makes a host without the interface fail at attach time rather than at the
        // first close click.
        if (context instanceof OnContentListener) {
            listener = (OnContentListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnContentListener");
        }
    }

    @Override
    public void onLogicPresenter() {

        // Without arguments no view is filled and no code is generated.
        if (getArguments() != null) {
            orderDetails = getArguments().getParcelable(ORDER_DETAILS_MODEL_KEY);

            Glide.with(getContext())
                    .load(orderDetails.getUrl())
                    .placeholder(R.mipmap.no_data_big)
                    .error(R.mipmap.no_data_big)
                    .into(food_pic_id);
            food_type_txt.setText(orderDetails.getTitcket());
            // The format string takes two values, the ticket count first and the money second.
            food_count_txt.setText(getString(R.string.order_count_str, orderDetails.getNum(), orderDetails
                    .getMoney()));
            food_eat_txt.setText(getString(R.string.order_eat_str, orderDetails.getDate()));
            food_address_txt.setText(getString(R.string.order_resta_str, orderDetails.getDescri()));

            qc_ma_txt.setText(getString(R.string.order_qc_str, orderDetails.getOdQc()));

            // The cast requires the button's background to be a GradientDrawable; any other
            // drawable throws ClassCastException here. Fill and 1-pixel stroke get the same
            // colour.
            GradientDrawable cc = (GradientDrawable) qc_look_od.getBackground();
            cc.setColor(getResources().getColor(R.color.od_cray0));
            cc.setStroke(1, getResources().getColor(R.color.od_cray0));

            // The returned bitmap is ignored because createBarcodeBitmap already sets it on
            // qc_bar_img.
            createBarcodeBitmap(orderDetails.getOdQc());
            // 将 logo 覆盖到二维码正中央
            Bitmap createQrBit = createQrBitmap(orderDetails.getOdQc());
            // The logo is scaled to 140 by 140 pixels. Against a 600-pixel QR that covers roughly
            // a quarter of each side.
            Bitmap scaleLogoBit = loadScaledLogo(140);
            // Either bitmap is null after a caught failure, and then the QR stays without a logo.
            // The overlay draws into the same bitmap object already set on qc_img.
            if (createQrBit != null && scaleLogoBit != null) {
                overlayCentered(createQrBit, scaleLogoBit);
            }
        }


    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_qc_od;
    }

    /**
     * Both ids reach this method through the listeners that OrderQcFragment_ViewBinding installs.
     */
    @OnClick({R.id.qc_look_od, R.id.qc_dc_od})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.qc_look_od:
                getActivity().finish();
                break;
            case R.id.qc_dc_od:
                listener.onClose();
                break;
        }

    }

    public interface OnContentListener {
        void onClose();
    }

    /**
     * 单独生成QR code
     */
    private Bitmap createQrBitmap(String content) {
        // Stays null if encoding throws, and callers must check for that.
        Bitmap bitmap = null;
        try {
            //根据输入的文本生成对应的QRBitmap
            bitmap = BarcodeBitmaps.createQrBitmap(content, 600);
            //将其设置给ImageView
            qc_img.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 单独生成 条形码
     */
    private Bitmap createBarcodeBitmap(String content) {
        Bitmap bitmap = null;
        try {
            // Any exception is caught, so a failed encode returns null and leaves qc_bar_img
            // unchanged.
            bitmap = BarcodeBitmaps.createCode128Bitmap(content, 600, 200);
            qc_bar_img.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 缩放 logo位图
     *
     * @param size logo 目标宽高
     */
    private Bitmap loadScaledLogo(int size) {
        Bitmap bitmap = null;
        try {
            // If decoding returns null, getWidth throws a NullPointerException, which the catch
            // turns into a null result.
            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.qc_main);
            Matrix matrix = new Matrix();
            // Each axis is scaled on its own, so the result is always size by size whatever the
            // logo's aspect ratio. A 280 by 200 logo gives sx 0.5 and sy 0.7.
            float sx = size / (float) bitmap.getWidth();
            float sy = size / (float) bitmap.getHeight();
            matrix.setScale(sx, sy);
            // The final true turns on filtering, which smooths the resampled pixels.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth
                    (), bitmap.getHeight(), matrix, true);
        } catch (Exception e) {
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }


    /**
     * QR 覆盖 logo位图
     *
     * @param from bg Center
     * @param to   logo
     */
    private void overlayCentered(Bitmap from, Bitmap to) {
        int overlayWidth = to.getWidth();
        int overlayHeight = to.getHeight();

        // Integer division centres the logo, rounding down. A 600-wide QR and a 140-wide logo give
        // left = (600 - 140) / 2 = 230, so dest spans 230 to 370.
        int left = (from.getWidth() - overlayWidth) / 2;
        int top = (from.getHeight() - overlayHeight) / 2;
        Rect dest = new Rect(left, top, left + overlayWidth, top + overlayHeight);
        // A Canvas can wrap only a mutable bitmap; an immutable `from` makes this constructor
        // throw.
        Canvas c = new Canvas(from);
        // The source rect is the whole logo and dest has the same size, so the logo is copied
        // without scaling. A null paint means default drawing.
        c.drawBitmap(to, new Rect(0, 0, overlayWidth, overlayHeight), dest, null);
    }



}
