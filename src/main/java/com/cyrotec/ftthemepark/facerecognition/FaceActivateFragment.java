/*
 * Runs the face activation flow. On start it registers for EventBus events, looks up its views and
 * shows a prompt dialog. A photo arrives either as a camera result or as a posted ImageItem; it is
 * stored as the single entry of selectedPhotos and decoded at reduced size for preview. On
 * confirm, the photo is compressed and handed to the presenter along with the cached login phone.
 * The presenter's answer fills success, message and verificationUrl, which finishWithResult
 * caches, posts on EventBus as a FaceRecognitionBusBean and follows by closing the activity.
 */
package com.cyrotec.ftthemepark.facerecognition;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.dialog.FaceRecognitionDialog;
import com.cyrotec.ftthemepark.facedetector.eventbus.FaceCancelEventBean;
import com.cyrotec.ftthemepark.facerecognition.entity.FaceRecognitionBusBean;
import com.cyrotec.ftthemepark.facerecognition.mvp.UploadFaceBean;
import com.cyrotec.ftthemepark.facerecognition.mvp.UploadFaceContract;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.BitmapUtils;
import com.cyrotec.ftthemepark.utils.ImgCompressor;
import com.cyrotec.ftthemepark.widget.selectpic.model.ImageItem;
import com.cyrotec.ftthemepark.widget.selectpic.utils.ImageFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @desc 激活人脸
 */
public class FaceActivateFragment extends BaseHttpFragment implements UploadFaceContract.UploadFaceView,
        View.OnClickListener, ImgCompressor.CompressCallback, FaceRecognitionDialog.ConfirmListener{

    public final static String TAG = "FaceActivateFragment";
    /**
     * Request code sent with the camera intent and matched in onActivityResult.
     */
    private static final int REQUEST_TAKE_PHOTO = 0x1024;
    /**
     * Written as the bucket id of ImageItems built from a camera result.
     */
    private static final int MAX_SELECT_LIMIT = Integer.MAX_VALUE;

    private UploadFaceContract.UploadFacePresenter presenter;

    private Activity activity;

    /**
     * Output file handed to the camera app and read back when its result arrives.
     */
    private File takePhotoFile;
    /**
     * Holds exactly one item once a photo arrives; each new photo replaces the whole list, and
     * preview and upload read only index 0.
     */
    private List<ImageItem> selectedPhotos;
    /**
     * Only slot 0 is used; each compression result overwrites it instead of appending.
     */
    private List<File> photoFiles = new ArrayList<>();

    private ImageView ivPhoto;
    private TextView tvReTake;
    private TextView tvQuery;

    private FaceRecognitionDialog recognitionDialog;

    /**
     * Together with message and verificationUrl, set by showResult or showError and read by
     * finishWithResult.
     */
    private boolean success;
    private String message;
    private String verificationUrl;

    @Override
    public int getLayoutResId() {
        return R.layout.layout_activate_face;
    }

    @Override
    public void setPresenter(@NonNull UploadFaceContract.UploadFacePresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();

    }

    /**
     * Undoes the registration made in onLogicPresenter. Nulling presenter makes compressAndUpload
     * skip any upload requested after detach.
     */
    @Override
    public void onDetachView() {
        EventBus.getDefault().unregister(this);

        presenter.unBindPresent();
        presenter = null;
    }

    @Override
    public void onLoadFail(ErrorBean error) {
        mDataErrDelegate.onError(error.getErrCode(),error.getErrMessage());
    }

    @Override
    public void onLogicPresenter() {
        // Registration must precede any posted FaceCancelEventBean or ImageItem, or those events
        // are missed.
        EventBus.getDefault().register(this);

        // Views are looked up on the hosting activity rather than on the fragment's own view.
        ivPhoto = (ImageView) activity.findViewById(R.id.iv);
        tvReTake = (TextView) activity.findViewById(R.id.reTake);
        tvQuery = (TextView) activity.findViewById(R.id.query);

        tvReTake.setOnClickListener(this);
        tvQuery.setOnClickListener(this);

        // 出提示对话框
        recognitionDialog = FaceRecognitionDialog.newInstance(getString(R.string.tip_take_photo_title),
                getString(R.string.tip_take_photo_content),
                getString(R.string.tip_take_photo_sure));

        recognitionDialog.setListener(this);
        // This fragment is the cancel listener, so cancelling the dialog runs cancel() and closes
        // the activity.
        recognitionDialog.show(mChildFragmentManager, "WithdrawCashPromptDialogFragment");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void photoCancelEvent(FaceCancelEventBean event)
    {
        cancel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void photoMessageEvent(ImageItem imageItem)
    {
        // Passes a file URI for the received path to ImageFileUtils.scanFile before previewing.
        ImageFileUtils.scanFile(activity.getApplicationContext(), Uri.fromFile(new File(imageItem.getPath())));

        // 显示图片
        selectedPhotos = new ArrayList<>();
        selectedPhotos.add(imageItem);
        showPreview();
    }

    @Override
    public void showLoading() {
        show("数据处理中...");
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    /**
     * A verified result caches the returned URL and prepares the success text; otherwise the cache
     * key is first set to an empty string. In both cases finishWithResult then writes
     * verificationUrl, which is the returned URL only when verification succeeded and an empty
     * string otherwise, into the same key.
     */
    @Override
    public void showResult(UploadFaceBean result) {
        // 缓存一个
        if (result.isVerification())
        {
            mApplication.saveCacheData("face_verification_url",result.getFileUrl());
            // 人像识别成功
            message = getString(R.string.photo_upload_card_success);
            success = true;

            AnalyticsUtils.trackEvent(activity,"faceSuccess");
        }
        else
        {
            // 缓存一个
            mApplication.saveCacheData("face_verification_url","");
            // 人像识别失败
            message = getString(R.string.photo_upload_card_fail);
            success = false;
        }

        verificationUrl = result.isVerification() ? result.getFileUrl() : "";

        finishWithResult();
    }

    @Override
    public void onConfirm() {

        retakePhoto();

    }

    /**
     * Records a failed state but posts no bus event. The activity's onError shows a second
     * snackbar and finishes only when the code is -2.
     */
    @Override
    public void showError(ErrorBean error) {

        // 显示错误提示
        showSnackbarTip(error.getErrMessage());

        success = false;
        message = error.getErrMessage();
        mDataErrDelegate.onError(error.getErrCode(),error.getErrMessage());
    }

    /**
     * Collects compressed files in order and stops at the first result whose status is 1, keeping
     * the files gathered before it. Only the first collected file is uploaded.
     */
    @Override
    public void onImagesCompressed(List<ImgCompressor.CompressResult> result) {

        List<File> files = new ArrayList<>();
        for (int i = 0 ; i < result.size(); i++)
        {
            ImgCompressor.CompressResult fileResult = result.get(i);

            if (fileResult.getStatus() == 1)
            {
                break;
            }
            files.add(new File(fileResult.getPath()));
        }

        if (files.isEmpty())
        {
            return;
        }

        // Defaults to "0" when no login phone is cached; appending "" turns the returned value
        // into a String.
        String phone = mApplication.getCacheData("login_phone","0") + "";

        if (photoFiles.size() > 0)
        {
            photoFiles.set(0,files.get(0));
        }
        else
        {
            photoFiles.add(files.get(0));
        }
        // Sends the uncompressed original path together with the compressed file.
        presenter.uploadFace(selectedPhotos.get(0).getPath(),phone,photoFiles.get(0));
    }

    /**
     * Returns true only when the device reports exactly two cameras. Camera.getNumberOfCameras
     * exists from API 9, so older versions return false first.
     */
    @SuppressLint("NewApi")
    private boolean hasFrontCamera() {
        if (Build.VERSION.SDK_INT < 9) {
            return false;
        }

        int num = Camera.getNumberOfCameras();
        return num == 2;
    }

    /**
     * 取消按钮
     */
    @Override
    public void cancel() {

        activity.finish();
    }

    public void retakePhoto()
    {
    }

    /**
     * Overwrites the cached URL with verificationUrl, then posts the result before finishing so
     * that subscribers receive success and message.
     */
    private void finishWithResult()
    {
        // 保存照片地址
        mApplication.saveCacheData("face_verification_url",verificationUrl);

        FaceRecognitionBusBean busBean = new FaceRecognitionBusBean();
        busBean.setSuccess(success);
        busBean.setTheContent(message);

        EventBus.getDefault().post(busBean);

        activity.finish();
    }

    /**
     * 拍照
     */
    private void toTakePhoto()
    {
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Proceeds only if some app can handle the capture intent; otherwise the method does
        // nothing.
        if (takePhotoIntent.resolveActivity(activity.getPackageManager()) !=null)
        {
            takePhotoFile = ImageFileUtils.createImageFile(activity);
            Uri photoURI;
            if (Build.VERSION.SDK_INT >= 24) {
                photoURI = FileProvider.getUriForFile(activity, "com.cyrotec.ftthemepark.provider",
                        takePhotoFile);
            } else {
                photoURI = Uri.fromFile(takePhotoFile);
            }
            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

            // 使用前置摄像头
            if (hasFrontCamera()) {
                // Extra value 1 asks for the front-facing camera; it is added only when
                // hasFrontCamera is true.
                takePhotoIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            }
            startActivityForResult(takePhotoIntent, REQUEST_TAKE_PHOTO);
        }
    }

    /**
     * 直接显示预览
     */
    private void showPreview()
    {
        // Decodes the current photo with BitmapUtils.decodeSampledFile, using bounds 640 and 480.
        // On success it shows the bitmap and reveals the retake and confirm buttons. Errors are
        // ignored, which leaves both buttons in their previous state.
        Observable.just(selectedPhotos.get(0).getPath())
                .subscribeOn(Schedulers.io())
                .map(path -> {
                    return BitmapUtils.decodeSampledFile(selectedPhotos.get(0).getPath(), 640, 480);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Bitmap>() {
            @Override
            public void onData(Bitmap bitmap) {
                ivPhoto.setImageBitmap(bitmap);
                tvReTake.setVisibility(View.VISIBLE);
                tvQuery.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(ErrorBean error) {
            }
        });
    }

    /**
     * 压缩照片
     */
    private void compressAndUpload()
    {
        // Needs a selected photo and a presenter; presenter is null after onDetachView.
        if (selectedPhotos.size() > 0 && presenter != null)
        {
            List<String> strPhotos = new ArrayList<>();
            Uri uri = Uri.fromFile(new File(selectedPhotos.get(0).getPath()));

            strPhotos.add(uri.toString());

            // This fragment is the callback, so the compressed files come back through
            // onImagesCompressed.
            ImgCompressor.getInstance(activity).setCompressCallback(this)
                    .compress(strPhotos, 720, 1280, 300);

            // 提交使用照片面
            AnalyticsUtils.trackEvent(activity ,"faceUsePhoto");
        }
    }

    /**
     * RESULT_OK wraps takePhotoFile in a new single ImageItem and previews it. Any other result,
     * such as the user backing out of the camera, closes the screen through cancel().
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TAKE_PHOTO) {
            if (resultCode == Activity.RESULT_OK) {
                ImageItem imageItem = new ImageItem();
                imageItem.setBucketId(MAX_SELECT_LIMIT);
                imageItem.setPath(takePhotoFile.getAbsolutePath());
                ImageFileUtils.scanFile(activity.getApplicationContext(),
                        Uri.fromFile(new File(takePhotoFile.getAbsolutePath())));

                // 显示图片
                selectedPhotos = new ArrayList<>();
                selectedPhotos.add(imageItem);
                showPreview();

            } else {
                cancel();
            }
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId())
        {
            case R.id.reTake:

                retakePhoto();

                break;
            case R.id.query:

                // Tapping the confirm view starts compression, and the upload follows in
                // onImagesCompressed.
                compressAndUpload();

                break;

            default:
                break;
        }
    }

}
