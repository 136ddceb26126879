/*
 * Runs two background jobs for the article detail view and delivers each result on the main
 * thread. encodeFile decodes an image file, re-encodes it as JPEG and passes a base64 data URI to
 * showImage. recognizeCode saves a bitmap through BitmapUtils and passes the returned string to
 * showCode, or calls showError on failure. Both jobs are registered with addSubscription so
 * unBindPresent can cancel them. Dagger calls bindView after construction, which links the
 * presenter to its view.
 */
package com.cyrotec.ftthemepark.articledetail.mvp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.util.Base64;

import com.cyrotec.ftthemepark.articledetail.api.ArticleDetailApi;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.utils.BitmapUtils;
import com.cyrotec.ftthemepark.utils.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ArticleDetailPresenter extends HttpDelegate implements ArticleDetailContract.Presenter {

    private final ArticleDetailApi api;

    private final ArticleDetailContract.View view;

    @Inject
    public ArticleDetailPresenter(@NonNull ArticleDetailContract.View view, ArticleDetailApi api) {
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
    }

    @Override
    public void encodeFile(File file) {
        // subscribeOn(Schedulers.io()) runs the decode and encode inside map on an I/O thread.
        // observeOn(mainThread) returns the result to the main thread before the view is called,
        // because views must be touched only there.
        addSubscription(Observable.just(file)
                .subscribeOn(Schedulers.io())
                .map(new Func1<File, String>() {
                    @Override
                    public String call(File file) {
                        LogUtils.log("fileToBase64: " + Thread.currentThread().getName());
                        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());

                        String encodeImage = null;
                        ByteArrayOutputStream os = new ByteArrayOutputStream();
                        try {
                            // Quality 100 is the highest JPEG setting, and the bytes are written
                            // as JPEG whatever format the source file had.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                            encodeImage = Base64.encodeToString(os.toByteArray(), Base64.DEFAULT);
                        } catch (Exception io) {
                            io.printStackTrace();
                            throw new RuntimeException(io);
                        } finally {
                            try {
                                os.flush();
                                os.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // The subtype is always jpeg, because the bytes are always written as
                        // JPEG, so "data:image/jpeg;base64," is followed by the encoded bytes.
                        return "data:image/jpeg;base64," + encodeImage;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<String>() {
                               @Override
                               public void onData(String data) {
                                   view.showImage(data);
                               }

                               // A failure calls showError, as in recognizeCode.
                               @Override
                               public void onError(ErrorBean loadMoreError) {
                                   view.showError();
                               }
                           }
                )

        );
    }

    /**
     * Dagger runs this method through the members injector after the constructor, which makes this
     * presenter the view's presenter. A presenter built directly with new skips this step and
     * stays unlinked.
     */
    @Inject
    void bindView() {
        this.view.setPresenter(this);
    }


    @Override
    public void recognizeCode(Bitmap file) {
        // Uses the same threading as encodeFile: the save runs on an I/O thread, and the view is
        // updated on the main thread.
        addSubscription(Observable.just(file)
                .subscribeOn(Schedulers.io())
                .map(new Func1<Bitmap, String>() {
                    @Override
                    public String call(Bitmap bitmap) {
                        // The string returned by BitmapUtils.saveToPictures for this bitmap and
                        // the name "code" goes unchanged to showCode.
                        return BitmapUtils.saveToPictures(bitmap,"code");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<String>() {
                               @Override
                               public void onData(String data) {
                                   view.showCode(data);
                               }

                               @Override
                               public void onError(ErrorBean loadMoreError) {
                                   view.showError();
                               }
                           }
                )
        );
    }

    /**
     * Calls onUnSubscribe, the counterpart of the addSubscription calls above; call it when the
     * view is being torn down.
     */
    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

}
