/*
 * Connects the feedback detail view to FeedBackApi. Each public method builds an Observable, wraps
 * it with progress callbacks and registers the subscription through the inherited addSubscription,
 * so unBindPresent can release them together. Loading the thread toggles showLoading and
 * hideLoading and ends in showDetail or onLoadFail. Both submit paths toggle the submit progress
 * and end in onSubmitSuccess or onSubmitFail. Dagger builds the presenter with the view and the
 * API, then calls bindView to give the view this presenter.
 */
package com.cyrotec.ftthemepark.feedbackdetail.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.feedbackdetail.api.FeedBackApi;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;

public class FeedBackDetailPresenter extends HttpDelegate implements FeedBackDetailContract.Presenter {

    private final FeedBackDetailContract.FeedBackDetailContractView view;
    private final FeedBackApi api;

    @Inject
    public FeedBackDetailPresenter(@NonNull FeedBackDetailContract.FeedBackDetailContractView view, FeedBackApi api) {
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
    }

    /**
     * 图片处理
     */
    private List<MultipartBody.Part> buildImageParts(List<File> fileList) {
        // Each file becomes one part named multipartFiles, carrying its own file name, and every
        // part is typed image/png. An empty list yields no parts. Example: files a.jpg and b.png
        // give two multipartFiles parts named a.jpg and b.png.
        List<MultipartBody.Part> parts = new ArrayList<>(fileList.size());
        for (File file : fileList) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("multipartFiles", file.getName(), requestBody);
            parts.add(part);
        }
        return parts;
    }

    /**
     * 文本字符串
     */
    public static RequestBody textBody(String text) {
        // Wraps raw text as a request body so it can be a value in the multipart part map.
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), text);
    }

    @Override
    public void loadDetail(String feedBackId, boolean needScrollToBottom) {
        // doOnSubscribe comes before subscribeOn(mainThread), so showLoading runs on the main
        // thread when the subscription starts. doOnTerminate calls hideLoading whether the request
        // succeeds or fails.
        addSubscription(
                api.queryReplies(feedBackId)
                        .compose(SchedulersCompat.applyIoSchedulers())
                        .doOnSubscribe(() -> view.showLoading())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(() -> view.hideLoading())
                        .subscribe(new ResultSubscriber<FeedBackDetailListBean>() {
                            @Override
                            public void onData(FeedBackDetailListBean data) {
                                view.showDetail(data, needScrollToBottom);
                            }

                            @Override
                            public void onError(ErrorBean errorBean) {
                                view.onLoadFail(errorBean);
                            }
                        })
        );
    }

    @Override
    public void submitReplyWithImages(String feedBackId, List<File> fileList) {
        // Only feedBackId goes into the part map, under the same name as FeedBackApi.FEED_BACK_ID;
        // no reply text is sent with the images.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("feedBackId", textBody(feedBackId));
        // fileList must not be null, because it is iterated without a check.
        List<MultipartBody.Part> buildParts = buildImageParts(fileList);
        addSubscription(
                api.insertReplyWithImages(params, buildParts)
                        .compose(SchedulersCompat.applyIoSchedulers())
                        .doOnSubscribe(() -> view.showSubmitLoading())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(() -> view.hideSubmitLoading())
                        .subscribe(new ResultSubscriber<String>() {
                            @Override
                            public void onData(String data) {
                                view.onSubmitSuccess();
                            }

                            @Override
                            public void onError(ErrorBean errorBean) {
                                view.onSubmitFail(errorBean);
                            }
                        })
        );
    }


    @Override
    public void submitReply(String feedBackId, String replyContent) {
        // Follows the same progress and callback pattern as submitReplyWithImages, but the id and
        // the text are sent as form-encoded fields.
        addSubscription(
                api.insertReply(feedBackId, replyContent)
                        .compose(SchedulersCompat.applyIoSchedulers())
                        .doOnSubscribe(() -> view.showSubmitLoading())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(() -> view.hideSubmitLoading())
                        .subscribe(new ResultSubscriber<String>() {
                            @Override
                            public void onData(String data) {
                                view.onSubmitSuccess();
                            }

                            @Override
                            public void onError(ErrorBean errorBean) {
                                view.onSubmitFail(errorBean);
                            }
                        })
        );
    }

    /**
     * Run by the members injector right after construction, so the view receives this presenter
     * only once Dagger has finished building it.
     */
    @Inject
    void bindView() {
        view.setPresenter(this);
    }

    @Override
    public void unBindPresent() {
        // Hands teardown to the inherited onUnSubscribe, the counterpart of the addSubscription
        // calls above.
        onUnSubscribe();
    }
}
