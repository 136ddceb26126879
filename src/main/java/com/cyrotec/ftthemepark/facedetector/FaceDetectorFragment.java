/*
 * Shows a live camera preview, tracks faces in each frame with the ArcSoft tracking engine, and
 * photographs a face into a JPEG file. The preview view calls setupCamera, then onPreview for each
 * frame; the rectangles it returns reach onAfterRender to be drawn, and updateState sets the hint
 * by face count. The engine starts in onLogicPresenter and is released in onDestroy, and camera
 * stays null until setupCamera runs. A photo is decoded, rotated, mirrored and saved off the main
 * thread, then its path is posted on EventBus and the activity finishes.
 */
package com.cyrotec.ftthemepark.facedetector;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arcsoft.facetracking.AFT_FSDKEngine;
import com.arcsoft.facetracking.AFT_FSDKFace;
import com.guo.android_extend.tools.CameraHelper;
import com.guo.android_extend.widget.CameraFrameData;
import com.guo.android_extend.widget.CameraGLSurfaceView;
import com.guo.android_extend.widget.CameraSurfaceView;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseNoHttpFragment;
import com.cyrotec.ftthemepark.facedetector.util.CameraSetup;
import com.cyrotec.ftthemepark.widget.selectpic.model.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

public class FaceDetectorFragment extends BaseNoHttpFragment implements
        CameraSurfaceView.OnCameraListener, View.OnTouchListener, Camera.AutoFocusCallback{

    private CameraSetup cameraSetup = new CameraSetup();
    private Camera camera;
    private Activity activity;
    private String facePath;
    private int faceQuality;

    public static final String TAG = FaceDetectorFragment.class.getSimpleName();

    public static final String KEY_FACE_PATH = "face_path";
    public static final String KEY_FACE_QUALITY = "face_quality";

    /**
     * Packs the path and JPEG quality into the fragment's arguments, which onCreate reads back.
     */
    public static FaceDetectorFragment newInstance(String facePath,int faceQuality){
        FaceDetectorFragment fragment = new FaceDetectorFragment();
        Bundle arguments = new Bundle();
        arguments.putString(KEY_FACE_PATH,facePath);
        arguments.putInt(KEY_FACE_QUALITY,faceQuality);
        fragment.setArguments(arguments);
        return fragment;
    }

    @BindView(R.id.surfaceView)
    CameraSurfaceView mSurfaceView;
    @BindView(R.id.glsurfaceView)
    CameraGLSurfaceView mGLSurfaceView;
    @BindView(R.id.tv_detector)
    TextView tv_detector;
    @BindView(R.id.iv_detector)
    ImageView iv_detector;
    @BindView(R.id.btn_photo)
    Button btn_photo;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_face_detector;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // Used when no path is supplied, either because there are no arguments or because the key
        // is absent: a face.jpg in the app's private files directory.
        String defaultPath = activity.getFilesDir().getAbsolutePath() + File.separator + "face.jpg";
        if (getArguments()!=null){
            facePath = getArguments().getString(KEY_FACE_PATH,defaultPath);
            faceQuality = getArguments().getInt(KEY_FACE_QUALITY,100);
        }else{
            facePath = defaultPath;
            faceQuality = 100;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 销毁引擎
        String message = "AFT_FSDK_UninitialFaceEngine =" + engine.AFT_FSDK_UninitialFaceEngine().getCode();
        cameraSetup.release();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Shared by onLogicPresenter, onPreview and onDestroy. faces is the per-frame output list that
     * the engine fills and onPreview clears.
     */
    private AFT_FSDKEngine engine = new AFT_FSDKEngine();
    private List<AFT_FSDKFace> faces = new ArrayList<>();

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onLogicPresenter() {
        // Touches on the GL view drive tap-to-focus, and this fragment receives camera setup,
        // frame and render callbacks from the surface view.
        mGLSurfaceView.setOnTouchListener(this);
        mSurfaceView.setOnCameraListener(this);
        // 设置旋转角度 直立状态
        mSurfaceView.setupGLSurafceView(mGLSurfaceView, true, 1, 270);
        mSurfaceView.debug_print_fps(true, false);
        mSurfaceView.getHolder().setKeepScreenOn(true);
        // 初始化引擎
        String message = "AFD_FSDK_InitialFaceEngine = " + engine.AFT_FSDK_InitialFaceEngine(
                "YOUR_ARCSOFT_APP_ID","YOUR_ARCSOFT_FT_KEY",
                5,16,25).getCode();

    }


    @Override
    public void setupChanged(int format, int width, int height) {

    }

    @Override
    public boolean startPreviewImmediately() {
        return true;
    }

    @Override
    public Object onPreview(byte[] bytes, int width, int height, int format, long timestamp) {
        // 使用AFT_FSDKEngine实体引擎来识别人脸（2050: NV21 格式）
        String message = "AFT_FSDK_FaceFeatureDetect =" +
                engine.AFT_FSDK_FaceFeatureDetect(bytes,width,height,2050,faces).getCode();
        // 利用引擎来识别人脸信息
        String info = "Face=" + faces.size();
        // Rectangles are copied so the array handed to onAfterRender stays intact after faces is
        // cleared below; with two faces found, it holds two copies.
        Rect[] rects = new Rect[faces.size()];
        for (int j=0; j< faces.size();j++){
            rects[j] = new Rect(faces.get(j).getRect());
        }

        // The hint is updated from this frame's count before the list is cleared, so the next
        // detection starts from an empty list.
        updateState(faces.size());
        faces.clear();
        return rects;
    }

    @Override
    public void onBeforeRender(CameraFrameData cameraFrameData) {

    }

    @Override
    public void onAfterRender(CameraFrameData cameraFrameData) {
        try {
            // 获取到onPreview()中返回的人脸框并绘制
            mGLSurfaceView.getGLES2Render().draw_rect((Rect[]) cameraFrameData.getParams(),
                                                      Color.WHITE, 2);
        } catch (Exception e) {
            // A frame whose boxes cannot be drawn, for example when params are not a Rect array,
            // only prints the stack trace.
            e.printStackTrace();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try {
            // camera is null until setupCamera has run, so early touches are ignored. Focus
            // results arrive in onAutoFocus.
            if (camera != null) {
                CameraHelper.touchFocus(camera, event, v, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning false leaves the event unconsumed, so the view's other touch handling still
        // runs.
        return false;
    }


    @Override
    public void onAutoFocus(boolean success, Camera camera) {

    }

    @Override
    public Camera setupCamera() {
        cameraSetup = new CameraSetup();
        HashMap<String,Integer> params = new HashMap<>();
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The display sides are swapped, so a portrait screen of 1080 by 1920 pixels requests
        // width 1920 and height 1080.
        params.put("width",metrics.heightPixels);
        params.put("height",metrics.widthPixels);
        String message = "width = " + metrics.widthPixels + ",height = " + metrics.heightPixels;
        camera = cameraSetup.openCamera(false,activity, params);
        return camera;
    }

    @OnClick(R.id.iv_close)
    public void closeActivity(){
        activity.onBackPressed();
    }


    /**
     * Starts at -1, which no face count equals, so the first frame always sets the hint, even with
     * zero faces.
     */
    private int faceCount = -1;
    private void updateState(int person){
        if (faceCount == person){
            return;
        }
        faceCount = person;
        // Exactly one face shows the success text and icon. More than one face, or none, falls
        // back to the default icon with a matching hint.
        if (person == 1){
            tv_detector.setText(R.string.face_detector_success);
            iv_detector.setImageResource(R.mipmap.face_detector_success);
            btn_photo.setEnabled(true);
        }else{
            if (person > 1){
                tv_detector.setText(R.string.face_detector_max_hint);
            }else {
                tv_detector.setText(R.string.face_detector_empty_hint);
            }
            iv_detector.setImageResource(R.mipmap.face_detector_icon);
            btn_photo.setEnabled(false);

        }
    }


    @OnClick(R.id.btn_photo)
    public void toTakePhoto(){
        try {
            if(camera==null){
                return;
            }
            // Disabled at once so repeated taps cannot start a second capture while this one runs.
            // A waiting message stays up until the UI-thread step dismisses it.
            btn_photo.setEnabled(false);
            show(getString(R.string.app_wait_moment));
            // The third argument is the JPEG callback, so bytes hold the compressed picture.
            // Decoding and saving run on a new single-thread executor, which keeps them off the
            // main thread.
            camera.takePicture(null, null, (bytes, camera1) -> {
                ExecutorService service = Executors.newSingleThreadExecutor();
                service.execute(()->{
                    BitmapFactory.Options newOpts = new BitmapFactory.Options();
                    // This first pass only reads the image size into newOpts, so bmp is null here.
                    newOpts.inJustDecodeBounds = true;
                    newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
                    Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, newOpts);
                    int w = newOpts.outWidth;
                    // Wide pictures are decoded at half size: a 4000 by 3000 capture with sample
                    // size 2 becomes 2000 by 1500, while a width of 2000 or less keeps full size.
                    if(w > 2000) {
                        newOpts.inSampleSize = 2;
                    }else{
                        newOpts.inSampleSize = 1;
                    }
                    newOpts.inJustDecodeBounds = false;
                    bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, newOpts);

                    Matrix matrix = new Matrix();
                    // Rotates a quarter turn counterclockwise about the centre, then flips
                    // horizontally. createBitmap applies the matrix, so a 2000 by 1500 bitmap
                    // comes out 1500 by 2000.
                    matrix.postRotate(-90, bmp.getWidth() / 2f, bmp.getHeight() / 2f);
                    matrix.postScale(-1, 1);
                    bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix,
                                              true);
                    File file = new File(facePath);
                    if (!file.exists()){
                        try {
                            file.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(file);
                        // faceQuality from the arguments sets the JPEG quality, from 0 to 100. The
                        // stream is flushed when compression reports success and closed in every case.
                        if (bmp.compress(Bitmap.CompressFormat.JPEG, faceQuality, fos)) {
                            fos.flush();
                            fos.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        activity.runOnUiThread(()->{
                            dismiss();
                            btn_photo.setEnabled(faceCount == 1);
                        });
                        return;
                    } finally {
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Back on the UI thread, the waiting message is closed and the saved path is
                    // posted as an ImageItem with bucket id Integer.MAX_VALUE for EventBus
                    // subscribers. The screen then finishes.
                    activity.runOnUiThread(()->{
                        dismiss();
                        ImageItem item = new ImageItem();
                        item.setBucketId(Integer.MAX_VALUE);
                        item.setPath(facePath);
                        EventBus.getDefault().post(item);
                        activity.finish();
                    });
                });
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismiss();
            btn_photo.setEnabled(faceCount == 1);
        }
    }
}
