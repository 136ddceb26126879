/*
 * Hosts a web page in a CustomWebView, exposes a JsBridge to its scripts, and answers the page by
 * loading javascript: URLs that call callback names the page first stored in the bridge. Photos
 * from the camera or the gallery go through processPhoto. From there they either pass through
 * CropHelper and come back via onActivityResult, or go straight to compressImage. onCompressResult
 * then turns the file into an encoded string off the main thread and passes it to the page.
 * EventBus registration runs from onLogicPresenter until onDetach, which also removes the
 * interface, cancels pending encoding and deletes temporary files.
 */
package com.cyrotec.ftthemepark.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.init.PermissionDialogs;
import com.cyrotec.ftthemepark.peer.mvp.PeerInfoBean;
import com.cyrotec.ftthemepark.person.login.mvp.LoginBean;
import com.cyrotec.ftthemepark.staffyearcard.extra.H5TravelerInfoBean;
import com.cyrotec.ftthemepark.utils.BitmapUtils;
import com.cyrotec.ftthemepark.utils.DateUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.FileUtils;
import com.cyrotec.ftthemepark.utils.ImgCompressor;
import com.cyrotec.ftthemepark.utils.JsonUtils;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.cyrotec.ftthemepark.web.jsbridge.JsBridge;
import com.cyrotec.ftthemepark.widget.CustomWebView;
import com.cyrotec.ftthemepark.widget.ImageCropLib.CropHelper;
import com.cyrotec.ftthemepark.widget.selectpic.CropActivity;
import com.cyrotec.ftthemepark.widget.selectpic.model.ImageItem;
import com.cyrotec.ftthemepark.widget.selectpic.model.SelectConfig;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp.CloseSelectPicBusBean;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommonWebFragment extends CommonWebBaseFragment implements ImgCompressor.CompressCallback {

    public final static String TAG2 = CommonWebFragment.class.getSimpleName();

    /**
     * Set in onAttach only when the host activity implements BridgeProvider; createWebView asks it
     * for a bridge before building its own.
     */
    protected CommonWebFragment.BridgeProvider bridgeProvider;

    public interface BridgeProvider {
        JsBridge getBridge();
    }

    public final static String JS_NAME_KEY = "js_name";

    /**
     * Name page scripts use to reach the bridge; set in onCreate, read by createWebView, and
     * needed again in onDetach to remove the same name.
     */
    protected String jsInterfaceName;

    protected Activity activity;

    /**
     * Holds the callback names and photo options the page sets; every javascript: call in this
     * class reads its callback from here without a null check, so createWebView must have run
     * before any result or event arrives.
     */
    protected JsBridge jsBridge;

    /**
     * Kept so onDetach can cancel an encoding still running when the fragment leaves; each new
     * compression result replaces it, so it holds only the latest one.
     */
    protected Subscription compressSubscription;

    /**
     * Camera and crop output files to delete in onDetach; gallery picks handled in onEvent are not
     * added, so those originals are left in place.
     */
    protected List<File> tempFiles = new ArrayList<>();

    /**
     * Packs the page URL under "url" and the interface name under JS_NAME_KEY; onCreate reads the
     * name back and falls back to the default resource when it is missing or empty.
     */
    public static CommonWebFragment newInstance(String url, String jsName) {

        CommonWebFragment fragment = new CommonWebFragment();

        Bundle args = new Bundle();

        args.putString("url", url);
        args.putString(JS_NAME_KEY, jsName);

        fragment.setArguments(args);


        return fragment;
    }


    /**
     * Crop succeeded: resolves the output URI to a file path, records the file for deletion on
     * detach, then compresses it; a missing output URI shows the crop-failure tip instead.
     */
    private void handleCropResult(Intent result) {
        Uri output = CropHelper.getOutput(result);
        if (output != null) {
            File file = new File(FileUtils.uriToPath(output.toString(), context));
            tempFiles.add(file);
            compressImage(file.getAbsolutePath());
        } else {
            showSnackbarTip(R.string.picture_crop_failure);
        }
    }

    /**
     * Compresses a single path with this fragment as the callback, so the answer arrives in
     * onCompressResult, which reads only the first entry.
     */
    private void compressImage(String imgPath) {
        ImgCompressor.with(getActivity())
                .setCallback(this)
                .compress(Collections.singletonList(imgPath),
                        1080,
                        1920,
                        5120);
    }

    /**
     * Shows the crop library's own error message when it supplied one, else the generic
     * crop-failure tip.
     */
    private void handleCropError(Intent result) {
        Throwable cropError = CropHelper.getError(result);
        if (cropError != null) {
            showSnackbarTip(cropError.getMessage());
        } else {
            showSnackbarTip(R.string.picture_crop_failure);
        }
    }


    @Override
    public void onCompressResult(List<ImgCompressor.CompressResult> result) {

        // Null or empty results are ignored silently; only the first entry is used, and an error
        // status stops here with the compress-failure tip.
        if (result != null && !result.isEmpty()) {
            ImgCompressor.CompressResult compressResult = result.get(0);
            if (compressResult.getStatus() == ImgCompressor.CompressResult.RESULT_ERROR) {
                showSnackbarTip(R.string.picture_compress_failure);
                return;
            }

            // File decoding and encoding run on the IO scheduler; the result is observed on the
            // main thread because the web view is driven from there.
            compressSubscription = Observable.just(compressResult.getPath()).subscribeOn(Schedulers.io()).map(imgPath -> {
                Bitmap bitmapStream = BitmapFactory.decodeFile(imgPath);
                return BitmapUtils.bitmapToBase64DataUri(bitmapStream);
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultSubscriber<String>() {
                @Override
                public void onData(String s) {
                    // The encoded string becomes the one double-quoted argument of the page's
                    // photo callback, e.g. with callback onPhoto the page runs
                    // onPhoto("<encoded>").
                    webView.loadUrl("javascript:" + jsBridge.getPhotoCallback() + "(\"" + s + "\")");
                }

                @Override
                public void onError(ErrorBean errorData) {
                    // Any failure while decoding or encoding ends here with the compress-failure
                    // tip, and the page callback is not called.
                    showSnackbarTip(R.string.picture_compress_failure);
                }
            });
        }
    }

    /**
     * Does nothing until the web view has been created, so early calls are dropped, not queued.
     */
    public void loadUrl(String url) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected CustomWebView createWebView() {
        CustomWebView webView = new CustomWebView(context);
        webView.setFocusable(true);
        webView.setFocusableInTouchMode(true);
        // Chrome client and download listener come from the base class; the bridge is then exposed
        // under jsInterfaceName.
        webView.setWebChromeClient(chromeClient);
        webView.setDownloadListener(downloadListener);

        // A bridge from the host activity wins; if the provider is absent or returns null and no
        // bridge exists yet, a new JsBridge bound to this fragment and the page URL is built.
        if (bridgeProvider != null) {
            jsBridge = bridgeProvider.getBridge();
        }

        if (jsBridge == null) {
            jsBridge = new JsBridge(CommonWebFragment.this, url);
        }

        webView.addJavascriptInterface(jsBridge, jsInterfaceName);
        return webView;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A crop error comes with its own result code rather than RESULT_OK, so it is checked
        // first and ends processing here.
        if (requestCode == CropHelper.REQUEST_CROP && resultCode == CropHelper.RESULT_ERROR) {
            handleCropError(data);
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == JsBridge.REQUEST_TAKE_PHOTO) {
                // Camera capture finished; the photo is already in the bridge's picFile.
                onCameraPhotoTaken();
            } else if (requestCode == CropHelper.REQUEST_CROP) {
                handleCropResult(data);
            } else if (requestCode == JsBridge.REQUEST_PEER_INFO) {
                // Traveler chosen in the list opened by goTravelerPage; a missing extra ends
                // processing without calling the page.
                PeerInfoBean.PeerInfoEntity infoEntity = data.getParcelableExtra("peer_info");

                if (infoEntity == null) {
                    return;
                }

                int id = infoEntity.getId();
                // Stored so the next goTravelerPage passes this id when it opens the list again.
                jsBridge.setPeerId(id);

                String infoJson = JsonUtils.toJson2(new H5TravelerInfoBean(infoEntity.getName(), infoEntity.getPhone(),
                        infoEntity.getPhoneAreaCode(), infoEntity.getIdCard(), infoEntity.getIdCardType()));
                // Backslashes are escaped before double quotes so the JSON can sit inside a
                // double-quoted JS string; the reverse order would double the backslashes added
                // for quotes. Example: {"name":"A"} becomes {\"name\":\"A\"}.
                infoJson = infoJson.replace("\\", "\\\\").replace("\"", "\\\"");
                webView.loadUrl("javascript:" + jsBridge.getSelectTravelerCallback() + "(\"" + infoJson + "\")");

            } else if (requestCode == PermissionDialogs.REQUEST_CODE_PICK_CONTACT) {
                // Contact picked after getPhoneNumWithAddressBook; the number read from the
                // contact URI is passed to the stored phone callback as one quoted argument.
                Uri uri = data.getData();
                String phone = DensityUtils.getContactPhone(getActivity(), uri);
                LogUtils.debug("获取手机号：" + phone);
                webView.loadUrl("javascript:" + jsBridge.getPhoneCallBack() + "(\"" + phone + "\")");
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Keeps the host activity as the bridge source only when it implements BridgeProvider.
        if (context instanceof BridgeProvider) {
            bridgeProvider = (BridgeProvider) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.activity = getActivity();

        // Without arguments jsInterfaceName stays null; with them, a missing or empty name falls
        // back to the default resource string.
        if (getArguments() != null) {
            jsInterfaceName = getArguments().getString(JS_NAME_KEY, getString(R.string.fangte_js_bridge_str));
            if (TextUtils.isEmpty(jsInterfaceName)) {
                jsInterfaceName = getString(R.string.fangte_js_bridge_str);
            }
            LogUtils.debug("mJsInterfaceName:" + jsInterfaceName);
        }
    }

    @Override
    public void onDetach() {
        // Pairs with the registration in onLogicPresenter.
        EventBus.getDefault().unregister(this);

        if (webView != null) {
            // Removes the same name that addJavascriptInterface used, so the page can no longer
            // reach the bridge.
            webView.removeJavascriptInterface(jsInterfaceName);
        }

        // Cancels an encoding still in flight so its callback does not touch the web view after
        // detach.
        if (compressSubscription != null && !compressSubscription.isUnsubscribed()) {
            compressSubscription.unsubscribe();
        }

        for (File tempFile : tempFiles) {
            if (tempFile != null) {
                // The delete result is not acted on; a file already gone just returns false.
                boolean delete = tempFile.delete();
                String deleteResult = "删除结果：" + delete;
            }
        }

        super.onDetach();
    }

    /**
     * Subscribed to Object on the main thread, so it receives every event posted on the default
     * bus and filters by type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object obj) {
        if (obj instanceof LoginBean) {
            // Login finished after reLogin: the stored success callback is called with no
            // arguments.
            webView.loadUrl("javascript:" + jsBridge.getLoginSuccessCallback() + "()");
        } else if (obj instanceof ImageItem) {
            //相机取图
            onCameraPhotoTaken();
        } else if (obj instanceof SelectConfig) {
            //图片库取到照片
            SelectConfig selectConfig = (SelectConfig) obj;
            // Only mode 16 is handled, and only its first selected item; other modes are ignored.
            if (selectConfig.mode == 16) {
                ImageItem image = selectConfig.items.get(0);
                File tempFile = new File(image.getPath());
                processPhoto(tempFile);
            }
        }
    }

    @Override
    public void onLogicPresenter() {
        super.onLogicPresenter();
        // Registers this fragment on the bus; onDetach unregisters it, so the two must stay
        // paired.
        EventBus.getDefault().register(this);
    }

    /**
     * Reads the file the bridge created before launching the camera or face screen, marks it for
     * deletion, then processes it.
     */
    public void onCameraPhotoTaken() {
        File tempFile = jsBridge.getPicFile();
        tempFiles.add(tempFile);
        processPhoto(tempFile);
    }

    public void processPhoto(File tempFile) {
        // Returns early when the page set no photo callback, since the result would have nowhere
        // to go.
        if (TextUtils.isEmpty(jsBridge.getPhotoCallback())) {
            return;
        }

        if (tempFile != null && tempFile.exists()) {
            // Side limit for cropping: 1920, or 512 when the page asked for the face camera.
            int size = 1920;
            if (jsBridge.isFace()) {
                //人脸相机
                size = 512;
            }

            // With cropping, CropHelper starts CropActivity and the result returns through
            // onActivityResult. Without cropping, a CloseSelectPicBusBean tells the picker screen
            // to close and the file is compressed directly.
            if (jsBridge.isPhotoCrop()) {
                //剪切
                Uri cacheFolderURI = Uri.fromFile(new File(context.getCacheDir(), "h5crop" + DateUtils.formatCompactNow() + ".jpg"));
                // Aspect ratio is picRatio to 1, e.g. 1.5 gives a 3:2 frame, and both output sides
                // are capped at size.
                CropHelper.of(Uri.fromFile(tempFile), cacheFolderURI)
                        .withAspectRatio(jsBridge.getPicRatio(), 1.0F)
                        .withMaxResultSize(size, size)
                        .withTargetActivity(CropActivity.class)
                        .start(context, this);

            } else {
                //不剪切

                // 关闭选图页面
                EventBus.getDefault().post(new CloseSelectPicBusBean());

                //压缩
                compressImage(tempFile.getAbsolutePath());
            }
        } else {
            // Reached when the file is null or no longer exists.
            showSnackbarTip("图片无法上传，请重新选择");
        }
    }

}
