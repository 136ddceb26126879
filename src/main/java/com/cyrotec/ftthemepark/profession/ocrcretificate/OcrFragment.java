/*
 * Camera screen that captures an ID card photo inside a drawn frame and sends it for recognition.
 * On a button press it derives crop ratios once from the ViewFinder frame and the preview size,
 * takes a picture, and on an IO thread decodes, rotates, crops, downscales, JPEG-compresses and
 * Base64-encodes it before calling presenter.recognize. The presenter answers through showResult,
 * which posts the result on EventBus and finishes the activity, or onLoadFail, which restarts the
 * preview for another try. The camera starts after the permission grant and stops in onPause;
 * onDetachView unbinds the presenter and drops the capture subscription.
 */
package com.cyrotec.ftthemepark.profession.ocrcretificate;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.init.PermissionDialogs;
import com.cyrotec.ftthemepark.profession.ocrcretificate.mvp.OcrContract;
import com.cyrotec.ftthemepark.profession.ocrcretificate.mvp.OcrResultBean;
import com.cyrotec.ftthemepark.profession.ocrcretificate.camera.CameraView;
import com.cyrotec.ftthemepark.profession.ocrcretificate.camera.PreviewSize;
import com.cyrotec.ftthemepark.utils.Base64Codec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class OcrFragment extends BaseHttpFragment implements OcrContract.OcrView
{
    public static final String TAG = OcrFragment.class.getCanonicalName();


    OcrContract.OcrPresenter presenter;
    CameraView cameraView;
    private Subscription subscription;
    private ViewFinder viewFinder;
    /**
     * Crop fractions of the decoded bitmap's width, set by calcClipParam; a value of 0 makes the
     * next button press compute them.
     */
    float heightRatio ;
    float topRatio;
    private Button takePicButton;
    private ImageView imageView;
    private HintDialogFragment hintDialog;

    private void showImage(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    private void processImage(byte[] data)
    {
        // Determine the width of the image
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the image bounds without allocating pixels, so the width can pick
        // the sample size.
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int width = options.outWidth;
        // A capture wider than 2000 pixels is decoded at half size, e.g. 4000x3000 becomes
        // 2000x1500.
        if (width > 2000){
            options.inSampleSize = 2;
        }else {
            options.inSampleSize = 1;
        }

        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        Matrix matrix = new Matrix();

        // Quarter turn about the center; createBitmap below crops the source region first and then
        // applies this matrix.
        matrix.setRotate(90,bitmap.getWidth()/2f,bitmap.getHeight()/2f);
        String bitmapSize = "bitmap size:"+(bitmap.getByteCount()/1024/1024)+"M";
        // The crop runs across the unrotated width: with 2000x1500, topRatio 0.2 and heightRatio
        // 0.5 keep x 400 to 1400 at full height, which becomes 1500x1000 after rotation.
        bitmap = Bitmap.createBitmap(bitmap,(int)(bitmap.getWidth()*topRatio),0,(int)(bitmap.getWidth()*heightRatio),bitmap.getHeight(),matrix,true);

        // Height that keeps the aspect ratio at width 1080, e.g. 1500x1000 gives 720; it is used
        // only when the width exceeds 1080.
        int scaledHeight = (int) ((bitmap.getHeight() * 1.0f / bitmap.getWidth()) * 1080);
        bitmap = bitmap.getWidth() > 1080 ?
                Bitmap.createScaledBitmap(bitmap, 1080,scaledHeight, true) : bitmap;

        //压缩
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);
        try {
            baos.flush();
            baos.close();
            String encodeImg = Base64Codec.encode(baos.toByteArray());

            presenter.recognize(encodeImg);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public void calcClipParam()
    {
        try {
            // The frame rect is in ViewFinder coordinates, so the view's y position is added to
            // place it relative to the parent before comparing with the preview.
            float y = viewFinder.getY();
            Rect framingRect = new Rect(viewFinder.getFramingRect());

            String log = "framingRect top: "+framingRect.top+"  height:"+framingRect.height()+"  y:"+y;
            // rawBitmap 旋转了90度
            // 所以左右边相当于上下边
            //由于预览图是全屏显示   所以预览图与原图存在偏差  这里根据比例调节
            //得出边框的实际位置
            framingRect.top += y;
            framingRect.bottom += y;
            PreviewSize size = cameraView.getPreviewSize();
            String previewSizeLog = "calClipParam: preview w:"+size.getWidth()+"  h:"+size.getHeight();
            // Both fractions use the preview height; 0.8 moves the crop start up and 1.2 enlarges
            // it. Example: top 700, height 400, preview height 2000 give topRatio 0.28 and
            // heightRatio 0.24.
            topRatio = framingRect.top*1.0f/size.getHeight() * 0.8f;
            heightRatio = framingRect.height()*1.0f/size.getHeight()*1.2f;
            if (heightRatio > 1)
            {
                heightRatio = 1;
            }

            // Keeps topRatio plus heightRatio at most 1 so the crop in processImage stays inside
            // the bitmap; otherwise the whole width is used.
            if (heightRatio + topRatio>1)
            {
                topRatio = 0;
                heightRatio = 1;
            }

            String clipParam = "calClipParamm TopRatio: "+topRatio+" mHeightRatio:"+heightRatio;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading()
    {
        dismiss();
    }

    @Override
    public void showLoading(String message)
    {
        // The message argument is ignored; the same wait text is always shown.
        show(getString(R.string.app_wait_moment));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_orc;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetachView() {
        // Unbinds the presenter, unsubscribes from a capture still in progress, and closes the
        // hint dialog if one exists.
        presenter.unBindPresent();
        if (subscription!=null)
        {
            subscription.unsubscribe();
        }

        if (hintDialog!=null)
        {
            hintDialog.dismiss();
        }
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        showToastCenter(errorBean.getErrMessage());
        if (cameraView !=null)
        {
            // Restarts the preview so another picture can be taken after a failed recognition.
            cameraView.startPreview();
        }
    }

    @Override
    public void onLogicPresenter() {
        PermissionDialogs.requestCameraFromFragment(this, () -> {
            // The camera starts only once the permission callback runs, and then 50 ms later on
            // this thread's looper.
            new Handler().postDelayed(() -> cameraView.open(), 50);
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        cameraView.release();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        cameraView = (CameraView) view.findViewById(R.id.camera_view);
        viewFinder = (ViewFinder) view.findViewById(R.id.view_finder);
        takePicButton = (Button) view.findViewById(R.id.bt_takepic);
        imageView = (ImageView) view.findViewById(R.id.imageView);

        takePicButton.setOnClickListener(v -> {
            // Ratios are computed on the first press, after layout, because both the frame and the
            // preview size are needed.
            if (topRatio == 0 || heightRatio == 0) {
                calcClipParam();
            }

            //takePic
            cameraView.takePicture((pictureData, camera) ->
                    subscription = rx.Observable.create((Observable.OnSubscribe<String >) subscriber -> {
                try {
                    processImage(pictureData);
                } catch (Throwable t) {
                    subscriber.onError(t);
                }
            })
                    .subscribeOn(Schedulers.io())

                    .subscribe(s -> {  }, e -> cameraView.post(cameraView::startPreview)));
        });
    }

    @Override
    public void showResult(OcrResultBean ocrResultBean) {
        String uploadinfo = "uploadSuccess() called with: ocrResultBean = [" + ocrResultBean + "]";

        // The result goes to any EventBus subscribers registered for OcrResultBean before the host
        // activity is closed.
        EventBus.getDefault().post(ocrResultBean);

        getActivity().finish();
    }

    @Override
    public void setPresenter(@NonNull OcrContract.OcrPresenter presenter)
    {
        // The presenter arrives only through this setter; processImage and onDetachView
        // dereference it.
        this.presenter = Preconditions.checkNotNull(presenter);
    }
}
