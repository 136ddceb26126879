/*
 * Turns a JPEG file into a data URI string off the main thread. convertToBase64 decodes the file
 * into a bitmap on an io thread, compresses it again as JPEG at quality 100, Base64-encodes the
 * bytes, adds the data URI header, and hands the string to View.showImageBase64 on the main
 * thread. setupPresenter runs after construction and gives the view this presenter. Each
 * conversion's subscription goes to addSubscription, and unBindPresent calls onUnSubscribe.
 */
package com.cyrotec.ftthemepark.yearupgrade.mvp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.util.Base64;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.cyrotec.ftthemepark.yearupgrade.api.YearUpgradeModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImageBase64Presenter extends HttpDelegate implements ImageBase64Contract.Presenter {

    private final ImageBase64Contract.View view;

    private final YearUpgradeModel model;

    @Inject
    public ImageBase64Presenter(@NonNull ImageBase64Contract.View view,
                                YearUpgradeModel model) {
        this.view = Preconditions.checkNotNull(view);
        this.model = model;
    }

    /**
     * Member injection calls this after the constructor, so the view receives the presenter only
     * once the presenter is fully built.
     */
    @Inject
    void setupPresenter(){
        this.view.setPresenter(this);
    }



    @Override
    public void convertToBase64(File jpgFile) {
        addSubscription(Observable.just(jpgFile)
                .subscribeOn(Schedulers.io())
                .map(file -> {
                    // The logged thread name shows that map runs on the io scheduler picked by
                    // subscribeOn.
                    LogUtils.log("fileToBase64: " + Thread.currentThread().getName());
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    // If compressing or encoding throws (e.g. a file that cannot be decoded), the
                    // error goes to onError and no image is sent.
                    String encode = null;
                    try {
                        // Quality 100 keeps the compressed JPEG as close to the decoded pixels as
                        // the format allows, at the cost of a larger output.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        // Base64.DEFAULT breaks the output into lines of 76 characters, so the
                        // string carries newline characters.
                        encode = Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw new RuntimeException(e);
                    } finally {
                        try {
                            // Closing in finally runs on both the success path and the failure
                            // path; closing a ByteArrayOutputStream does not discard the bytes
                            // already taken by toByteArray.
                            out.flush();
                            out.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // The MIME subtype is always jpeg, because the bytes are always written as
                    // JPEG.
                    StringBuilder builder = new StringBuilder().append("data:image/jpeg;base64,")
                            .append(encode);
                    return builder.toString();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onData(String s) {
                        view.showImageBase64(s);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        // do nothing
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
