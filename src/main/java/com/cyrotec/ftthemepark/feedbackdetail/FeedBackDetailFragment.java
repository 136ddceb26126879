/*
 * Shows one feedback thread. It loads the detail through the presenter, draws a three-step status
 * bar, lists the replies in a RecyclerView and lets the user send a text or image reply. Images
 * come from the camera or the photo selector and pass through ImgCompressor, and the compressed
 * files go to presenter.submitReplyWithImages. Sent replies and incoming feedback events are
 * posted on EventBus and trigger a reload. The presenter must be set through setPresenter before
 * onLogicPresenter runs, and onDetachView releases the EventBus registration, the presenter and
 * the camera files.
 */
package com.cyrotec.ftthemepark.feedbackdetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.ftthemepark.dialog.BottomListDialogFragment;
import com.cyrotec.ftthemepark.feedback.eventbus.FeedbackReceiveBusBean;
import com.cyrotec.ftthemepark.feedbackdetail.adapter.FeedBackDetailAdapter;
import com.cyrotec.ftthemepark.feedbackdetail.eventbus.FeedbackReplySuccessBusBean;
import com.cyrotec.ftthemepark.feedbackdetail.mvp.FeedBackDetailContract;
import com.cyrotec.ftthemepark.feedbackdetail.mvp.FeedBackDetailListBean;
import com.cyrotec.ftthemepark.gallery.GalleryActivity;
import com.cyrotec.ftthemepark.init.PermissionDialogs;
import com.cyrotec.ftthemepark.utils.ImgCompressor;
import com.cyrotec.ftthemepark.utils.KeyboardHeightProvider;
import com.cyrotec.ftthemepark.widget.selectpic.SelectPhotoActivity;
import com.cyrotec.ftthemepark.widget.selectpic.model.ImageItem;
import com.cyrotec.ftthemepark.widget.selectpic.model.SelectConfig;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.lfp.lfp_base_recycleview_library.refresh.headview.RefreshHeadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedBackDetailFragment extends BaseLoadDataHttpFragment implements
        FeedBackDetailContract.FeedBackDetailContractView, View.OnClickListener, ImgCompressor.CompressCallback {
    /**
     * onActivityResult matches this request code to recognise a result from the camera intent.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 0x1024;

    private static final String STATE_PHOTO_FILE = "state_photo_file";

    public static final String TAG = FeedBackDetailFragment.class.getSimpleName();
    @BindView(R.id.top_layout) RelativeLayout top_layout;
    @BindView(R.id.bottom_layout) RelativeLayout bottom_layout;
    @BindView(R.id.select_img) ImageView select_img;
    @BindView(R.id.send_message_text) EditText send_message_text;
    @BindView(R.id.send_message_btn) Button send_message_btn;
    @BindView(R.id.refresh_feed_back_detail) SmartRefreshLayout refresh_feed_back_detail;
    @BindView(R.id.rcv_feed_back) RecyclerView rcv_feed_back;
    @BindView(R.id.first_view) View first_view;
    @BindView(R.id.second_view) View second_view;
    @BindView(R.id.submit_img) ImageView submit_img;
    @BindView(R.id.processing_img) ImageView processing_img;
    @BindView(R.id.end_img) ImageView end_img;
    @BindView(R.id.submit_text) TextView submit_text;
    @BindView(R.id.processing_text) TextView processing_text;
    @BindView(R.id.end_text) TextView end_text;

    private String feedBackId;
    private Context context;

    private FeedBackDetailContract.Presenter presenter;
    private FeedBackDetailListener listener;
    private FeedBackDetailAdapter adapter;

    /**
     * Holds the last keyboard height reported and is reset to 0 when the keyboard hides, so the
     * list scrolls once for each new height.
     */
    private int replyCount;

    /**
     * Target file of the latest camera capture. onActivityResult reads it, so
     * dispatchTakePictureIntent must have set it first.
     */
    private File photoFile;

    /**
     * Every camera output file created here, deleted in onDetachView. Gallery picks are never
     * added.
     */
    private List<File> photoFiles = new ArrayList<>();
    /**
     * Picture URLs of the current thread in reply order, handed to GalleryActivity together with
     * the tapped URL's index.
     */
    private ArrayList<String> picUrls = new ArrayList<>();

    /**
     * The id is stored under the activity's EXTRA_ID key, which onLogicPresenter reads back.
     */
    public static FeedBackDetailFragment newInstance(String feedBackId){
        Bundle arguments = new Bundle();
        arguments.putString(FeedBackDetailActivity.EXTRA_ID, feedBackId);
        FeedBackDetailFragment fragment = new FeedBackDetailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Does nothing when no app resolves the capture intent. Otherwise it names the output file
     * from System.currentTimeMillis() in the external cache and records it for later deletion.
     */
    private void dispatchTakePictureIntent() {

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 确保有相机activity来处理这个intent
        if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
            photoFile = new File(context.getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
            photoFiles.add(photoFile);

            Uri photoURI = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                    FileProvider.getUriForFile(context,
                            "com.cyrotec.ftthemepark.provider", photoFile)
                    : Uri.fromFile(photoFile);

            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
        }
    }


    /**
     * Ties the send button's enabled state to the input text, and scrolls to the last reply
     * whenever the keyboard height changes.
     */
    private void initEventListeners() {

        RxTextView
                .textChanges(send_message_text)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    String editText = charSequence.toString();
                    // Whitespace-only text counts as empty: "  " disables the button, while " hi "
                    // enables it.
                    if (!TextUtils.isEmpty(editText.trim())) {
                        RxView.enabled(send_message_btn).call(true);
                    } else {
                        RxView.enabled(send_message_btn).call(false);
                    }
                });

        new KeyboardHeightProvider(getActivity())
                .setKeyboardHeightListener(new KeyboardHeightProvider.KeyboardHeightListener() {
                    @Override
                    public void onKeyboardHidden() {
                        replyCount = 0;
                    }

                    @Override
                    public void onKeyboardHeightChanged(int height) {
                        // Only a new height causes a scroll. Repeated reports of the same height
                        // are ignored until onKeyboardHidden resets the value.
                        if(replyCount != height){
                            replyCount = height;

                            if (adapter != null) {
                                rcv_feed_back.scrollToPosition(adapter.getItemCount() - 1);
                            }
                        }

                    }
                });

    }

    /**
     * Rebuilt on every showDetail. Replies with a null or empty picUrl are skipped, so the indexes
     * count only replies that have pictures.
     */
    private void cachePicUrls(FeedBackDetailListBean feedBackDetailListBean) {
        picUrls.clear();
        for (FeedBackDetailListBean.ReplyOutputEntity replyOutputEntity : feedBackDetailListBean.getReplyOutputs()) {
            if (!TextUtils.isEmpty(replyOutputEntity.getPicUrl())) {
                picUrls.add(replyOutputEntity.getPicUrl());
            }
        }

    }

    private void openPhotoSelector() {
        SelectPhotoActivity.start(context, 4, false);
    }

    private void uploadImages(List<File> compressedImages) {
        // Sends all compressed files with the thread id in a single presenter call.
        presenter.submitReplyWithImages(feedBackId, compressedImages);
    }

    private void showPhotoSourceDialog() {
        new BottomListDialogFragment.Builder()
                .setItems(getResources().getStringArray(R.array.take_photo))
                .setItemColor(0, ContextCompat.getColor(context, R.color.blue_color))
                .setItemClickListener((view, viewHolder, position, adapter1) -> {
                    // Position 0 is the camera entry, which is also coloured blue; any other
                    // position opens the photo selector. Each path runs only after its permission
                    // request succeeds.
                    if (position == 0) {
                        PermissionDialogs.requestCameraAndStorage(this, () -> dispatchTakePictureIntent());
                    } else {
                        PermissionDialogs.requestStorageFromFragment(this, getString(R.string.allow_storage_permissions_can_select_image), () -> openPhotoSelector());
                    }
                })
                .build()
                .showIfNotAdded(mChildFragmentManager);
    }

    private void compressSelectedPhotos(List<ImageItem> imageItems) {
        List<String> paths = new ArrayList<>();
        for (ImageItem imageItem : imageItems) {
            Uri uri = Uri.fromFile(new File(imageItem.getPath()));
            paths.add(uri.toString());

        }
        ImgCompressor.getInstance(getActivity()).setCompressCallback(this).startCompress(paths);
    }

    @Override
    public void onCompressFinished(List<ImgCompressor.CompressResult> results) {

        // A null or empty result list uploads nothing.
        if (results != null && results.size() > 0) {
            List<File> photos = new ArrayList<>();

            for (int i = 0; i < results.size(); i++) {
                ImgCompressor.CompressResult result = results.get(i);
                // 1 表示压缩失败
                if(result.getStatus() == 1){
                    continue;
                }
                photos.add(new File(result.getOutPath()));
            }

            uploadImages(photos);
        }
    }

    @Override
    public void hideSubmitLoading() {
        send_message_btn.setText(R.string.sendover_str);
        send_message_btn.setEnabled(!TextUtils.isEmpty(send_message_text.getText().toString().trim()));
        dismiss();
    }

    @Override
    public void onSubmitFail(ErrorBean errorBean) {
        showSnackbarTip(errorBean.getErrMessage());
    }

    @Override
    public void showSubmitLoading() {
        // Disables the button so that a second submit cannot start while sending.
        send_message_btn.setEnabled(false);
        send_message_btn.setText(R.string.sending_str);
        show(getString(R.string.sending_str));
    }

    @Override
    public void hideLoading() {
        mLoadingProgressBar.hide();
        refresh_feed_back_detail.finishRefresh();
    }

    @Override
    public void showLoading() {
        mLoadingProgressBar.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful camera results are handled. The captured file is wrapped as a single
        // ImageItem and compressed the same way as gallery picks.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_IMAGE_CAPTURE) {
                List<ImageItem> imageItemList = new ArrayList<>();
                ImageItem imageItem = new ImageItem();
                imageItem.setPath(photoFile.getAbsolutePath());
                imageItemList.add(imageItem);

                compressSelectedPhotos(imageItemList);

            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_feed_back_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getString(STATE_PHOTO_FILE) != null) {
            photoFile = new File(savedInstanceState.getString(STATE_PHOTO_FILE));
            photoFiles.add(photoFile);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString(STATE_PHOTO_FILE, photoFile.getAbsolutePath());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement FeedBackDetailListener; otherwise attaching fails with
        // a RuntimeException.
        if(!(context instanceof FeedBackDetailListener)){
            throw new RuntimeException(context.toString()
                    + "must implement FeedbackDetailListener");
        }
        this.listener = (FeedBackDetailListener)context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.net_btn:
                String loginId = "" + mApplication.getCacheData("login_id", "0");
                int id = Integer.valueOf(loginId);
                // Retrying after a failed load reloads the thread and scrolls to the last reply.
                presenter.loadDetail(feedBackId, true);
                break;
            case R.id.select_img:
                showPhotoSourceDialog();
                break;
            case R.id.send_message_btn:
                // The text is sent untrimmed. The button is only enabled when the trimmed text is
                // non-empty.
                String message = send_message_text.getText().toString();
                presenter.submitReply(feedBackId, message);
                break;

            default:
                break;
        }
    }

    @Override
    public void onDetachView() {
        // Undoes the registration made in onLogicPresenter.
        EventBus.getDefault().unregister(this);

        // Unbinds the presenter and drops the reference.
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }

        // Removes every camera file this fragment created.
        for (File file : photoFiles) {
            String deleteResult = "删除结果：" + file.delete();
        }
    }

    /**
     * Implemented by the host activity, which receives the problem type name as its title.
     */
    interface FeedBackDetailListener{
        void showTitle(String problemType);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Hides the status bar and marks the data as not loaded. Code -1999999 shows the network
        // retry view and -3 shows the no-data message; other codes change nothing here, and every
        // code is then forwarded to mDataErrDelegate.
        top_layout.setVisibility(View.GONE);
        isLoadSuccessData = false;
        switch (errorBean.getErrCode()){
            case -1999999:
                isNetShow(true);
                break;
            case -3:
                onNoData(errorBean.getErrMessage());
                break;
        }

        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void onLogicPresenter() {
        // Paired with the unregister in onDetachView.
        EventBus.getDefault().register(this);

        context = getContext();

        Bundle arguments = getArguments();
        // Arguments come from newInstance; a missing id falls back to an empty string.
        feedBackId = arguments.getString(FeedBackDetailActivity.EXTRA_ID, "");

        initEventListeners();

        net_btn.setOnClickListener(this);
        select_img.setOnClickListener(this);
        send_message_btn.setOnClickListener(this);

        String loginId = "" + mApplication.getCacheData("login_id", "0");
        int id = Integer.valueOf(loginId);

        refresh_feed_back_detail.setRefreshHeader(new RefreshHeadView(getActivity()));
        refresh_feed_back_detail.setReboundDuration(500);
        refresh_feed_back_detail.setEnableLoadMore(true);
        // This callback reloads with isScrollEnd false, so showDetail does not jump to the last
        // reply.
        refresh_feed_back_detail.setOnRefreshListener(refreshLayout -> {
            presenter.loadDetail(feedBackId, false);
        });

        rcv_feed_back.setLayoutManager(new LinearLayoutManager(context));

        // First load, which scrolls to the newest reply once it is shown.
        presenter.loadDetail(feedBackId, true);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void photosMessageEvent(SelectConfig config){
        // Only configs with mode 16 and a non-empty item list are compressed and uploaded.
        if(config.mode == 16){

            List<ImageItem> imageList = config.items;
            if(imageList != null && !imageList.isEmpty()) {

                compressSelectedPhotos(config.items);
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveFeedbackEvent(FeedbackReceiveBusBean busBean){
        // 收到新消息，重新加载列表
        presenter.loadDetail(feedBackId, true);

        // Also tells other screens that the thread changed, as onSubmitSuccess does.
        EventBus.getDefault().post(new FeedbackReplySuccessBusBean());
    }

    @Override
    public void setPresenter(@NonNull FeedBackDetailContract.Presenter presenter) {
        // onLogicPresenter and the click handlers call presenter directly, so this must run before
        // them; onDetachView clears it.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onSubmitSuccess() {
        // Clearing the input also disables the send button through the text-change listener.
        send_message_text.setText("");

        // 把反馈列表那的消息内容更改
        EventBus.getDefault().post(new FeedbackReplySuccessBusBean());

        // Waits 500 ms and then reloads with a scroll to the end. An error from the timer is
        // ignored.
        Observable
                .timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Long>() {
                    @Override
                    public void onData(Long data) {
                        // 重新加载一次
                        presenter.loadDetail(feedBackId, true);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                });
    }

    @Override
    public void showDetail(FeedBackDetailListBean feedBackDetailListBean, boolean isScrollEnd) {
        // Marks the data as loaded, hides the retry view and the loader, and passes the problem
        // type name to the activity title.
        isLoadSuccessData = true;
        isNetShow(false);
        mLoadingProgressBar.hide();
        top_layout.setVisibility(View.VISIBLE);

        listener.showTitle(feedBackDetailListBean.getProblemTypesName());

        // Statuses 1, 2 and 3 light the first one, two or three steps in blue and write the status
        // name under the last lit step. Status 3 also hides bottom_layout, and any other status
        // leaves the bar as it was.
        switch (feedBackDetailListBean.getFeedBackStatus()){

            case 1:
                bottom_layout.setVisibility(View.VISIBLE);
                //view
                first_view.setBackgroundColor(ContextCompat.getColor(context,R.color.color_line));
                second_view.setBackgroundColor(ContextCompat.getColor(context,R.color.color_line));
                //img
                submit_img.setImageResource(R.mipmap.icon_blue_submit);
                processing_img.setImageResource(R.mipmap.icon_processing_grey);
                end_img.setImageResource(R.mipmap.icon_over_grey);
                //text
                submit_text.setTextColor(ContextCompat.getColor(context,R.color._3a98ff));
                processing_text.setTextColor(ContextCompat.getColor(context,R.color.color999999));
                end_text.setTextColor(ContextCompat.getColor(context,R.color.color999999));
                //status
                submit_text.setText(feedBackDetailListBean.getFeedBackStatusName());
                break;
            case 2:
                bottom_layout.setVisibility(View.VISIBLE);
                //view
                first_view.setBackgroundColor(ContextCompat.getColor(context,R.color.ebf5ff));
                second_view.setBackgroundColor(ContextCompat.getColor(context,R.color.color_line));
                //img
                submit_img.setImageResource(R.mipmap.icon_blue_submit);
                processing_img.setImageResource(R.mipmap.icon_processing_blue);
                end_img.setImageResource(R.mipmap.icon_over_grey);
                //text
                submit_text.setTextColor(ContextCompat.getColor(context,R.color._3a98ff));
                processing_text.setTextColor(ContextCompat.getColor(context,R.color._3a98ff));
                end_text.setTextColor(ContextCompat.getColor(context,R.color.color999999));

                //status
                processing_text.setText(feedBackDetailListBean.getFeedBackStatusName());
                break;
            case 3:
                bottom_layout.setVisibility(View.GONE);

                //view
                first_view.setBackgroundColor(ContextCompat.getColor(context,R.color.ebf5ff));
                second_view.setBackgroundColor(ContextCompat.getColor(context,R.color.ebf5ff));
                //img
                submit_img.setImageResource(R.mipmap.icon_blue_submit);
                processing_img.setImageResource(R.mipmap.icon_processing_blue);
                end_img.setImageResource(R.mipmap.icon_over_blue);
                //text
                submit_text.setTextColor(ContextCompat.getColor(context,R.color._3a98ff));
                processing_text.setTextColor(ContextCompat.getColor(context,R.color._3a98ff));
                end_text.setTextColor(ContextCompat.getColor(context,R.color._3a98ff));
                //status
                end_text.setText(feedBackDetailListBean.getFeedBackStatusName());
                break;
            default:
                break;

        }

        // 缓存图片url
        cachePicUrls(feedBackDetailListBean);

        // A new adapter is built for each load and replaces the previous list.
        adapter = new FeedBackDetailAdapter(getActivity(),
                feedBackDetailListBean.getReplyOutputs(),
                R.layout.item_feedback_detail_layout,
                mApplication);
        // The gallery opens at the first index of the tapped URL, so a URL that appears twice
        // always opens at its first occurrence.
        adapter.setOnPicClickListener(picUrl -> GalleryActivity.startWithoutTitle(getActivity(), picUrls, picUrls.indexOf(picUrl)));
        rcv_feed_back.setAdapter(adapter);

        // Example: with 5 replies and isScrollEnd true, the list scrolls to position 4.
        if (isScrollEnd) {
            rcv_feed_back.scrollToPosition(adapter.getItemCount() - 1);
        }
    }
}
