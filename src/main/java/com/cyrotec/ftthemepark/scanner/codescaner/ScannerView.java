/*
 * Wraps a camera preview and a scanning overlay in one layout. The constructor builds a CameraView
 * and a ViewfinderView, then adds both to the layout on the main thread once a 150 ms RxJava timer
 * fires. Host code drives it through onStart, resume, pause and destroy, which forward to the
 * children and open or close the beep player if one exists. The package-private handleResult
 * passes the raw result and its parsed form to the registered ScanCallback, then plays the beep. A
 * double tap on the preview flips scanMode between 1 and 2 and pushes it to the camera, and resume
 * later passes the same mode.
 */
package com.cyrotec.ftthemepark.scanner.codescaner;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.zxing.Result;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Hosts a CameraView with a ViewfinderView overlay, forwards lifecycle calls to both, beeps on
 * each result, and toggles scanMode between 1 and 2 on a double tap.
 */
public class ScannerView extends RelativeLayout {

    private static final String TAG = ScannerView.class.getSimpleName();
    private ScanCallback resultListener;
    /**
     * Created lazily on the first result or playBeep call; until then the lifecycle methods skip
     * opening and closing it.
     */
    private BeepManager mBeepManager;

    private int beepResId = R.raw.qrcode_completed;
    private CameraView cameraView;
    private ViewfinderView viewfinderView;
    /**
     * Time in ms of the latest tap on the preview; two taps less than 1000 ms apart count as a
     * double tap.
     */
    private long lastClickTime = 0;//连续点击变换扫码模式
    /**
     * Set once a double tap has flipped the mode, so further quick taps do not flip it again; a
     * tap 1000 ms or more after the previous one clears it.
     */
    private boolean isDoubleClick;
    // 扫码模式，双击时在1和2之间切换
    private int scanMode = 1;


    public ScannerView(Context context) {
        this(context,null);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ScannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context,attrs,defStyleAttr);


    }


    /**
     *  初始化自定义view
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {

        cameraView = new CameraView(context, this);
        viewfinderView = new ViewfinderView(context, attrs);
        // The overlay's layout params need an id to align against, so the camera view gets one
        // here.
        cameraView.setId(android.R.id.list);
        // The params are read from the same attributes this view was inflated with, then the
        // overlay's top and bottom are pinned to the camera view's edges.
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(context,
                attrs);
        layoutParams.addRule(ALIGN_TOP, cameraView.getId());
        layoutParams.addRule(ALIGN_BOTTOM, cameraView.getId());

        // Until this timer fires the layout has no children; addView runs on the main thread, and
        // the empty onError means a failed timer adds nothing.
        Observable.timer(150L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Long>() {
                    @Override
                    public void onData(Long bean) {
                        addView(cameraView);
                        addView(viewfinderView, layoutParams);
                    }

                    @Override
                    public void onError(ErrorBean error) {

                    }
                });


        cameraView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example: with taps at t=0, 400 and 700 ms (the first coming long after any
                // earlier tap), the mode flips once at 400 ms, and the 700 ms tap finds
                // isDoubleClick already set.
                if (System.currentTimeMillis() - lastClickTime < 1000) {
                    if (!isDoubleClick) {
                        // The toggled value is written back to scanMode so resume can pass the
                        // same mode to the camera later.
                        cameraView.setScanMode(scanMode = scanMode == 1 ? 2 : 1);
                    }
                    isDoubleClick = true;
                } else {
                    isDoubleClick = false;
                }
                // Updated on every tap, so the 1000 ms window is measured from the latest tap, not
                // from the first.
                lastClickTime = System.currentTimeMillis();
            }
        });

    }

    /**
     * Tears down the camera, the beep player and the scan-line bitmap, then stops the overlay's
     * scan-line loop.
     */
    public void destroy() {
        cameraView.destroy();
        if(mBeepManager != null){
            mBeepManager.close();
        }

        viewfinderView.recycleBitmap();
        viewfinderView.pauseScan();
    }

    public void onStart(){
        cameraView.start();
        viewfinderView.resumeScan();
        if(mBeepManager != null){
            mBeepManager.open();
        }
    }

    /**
     * Unlike destroy, this leaves the overlay's paused flag untouched; the dropped scan-line
     * bitmap is decoded again on the overlay's next draw.
     */
    public void pause() {

        cameraView.pause();
        if(mBeepManager != null){
            mBeepManager.close();
        }
        viewfinderView.recycleBitmap();
    }

    public void resume() {
        cameraView.resume(scanMode);
        // The frame provider reaches the overlay only here, so the overlay draws nothing until
        // resume has run at least once.
        viewfinderView.setFrameProvider(cameraView.getFrameProvider());
        viewfinderView.resumeScan();
        if(mBeepManager != null){
            mBeepManager.open();
        }
    }

    /**
     * The beep plays even when no listener is set.
     */
    void handleResult(final Result result, final Bitmap bitmap, float scaleFactor) {

        if (resultListener != null) {
            resultListener.onScanResult(result, ScanUtils.parseResult(result), bitmap);
        }


        // Same lazy setup as in playBeep.
        if (mBeepManager == null) {
            mBeepManager = new BeepManager(getContext());
            mBeepManager.setBeepResource(beepResId);
        }

        mBeepManager.play();

    }

    /**
     * 扫码结果监听
     */
    public ScannerView setScanResultListener(ScanCallback listener) {

        resultListener = listener;
        // Returns this so setters can be chained.
        return this;
    }

    /**
     * 切换闪光灯
     */
    public ScannerView setTorch(boolean on) {
        cameraView.setTorch(on);
        return this;
    }


    /**
     * 设置自动聚焦间隔
     */
    public void setAutoFocusInterval(long interval) {
        cameraView.setAutoFocusInterval(interval);
    }


    public void playBeep() {
        if (mBeepManager == null) {
            mBeepManager = new BeepManager(getContext());
            mBeepManager.setBeepResource(beepResId);
        }

        mBeepManager.play();

    }

    public void setText(String text) {

        // Stored only; the overlay shows it on its next redraw, which the scan-line loop triggers
        // while it is not paused.
        viewfinderView.setHintText(text);
    }
}
