/*
 * Shows one cartoon as a page-turning book and tracks how far the reader got. onLogicPresenter
 * takes the page urls and id from the arguments, binds the pages to the PageView, prepares the
 * turn sound, wires the listeners and asks the presenter for share content, which comes back
 * through showShareContent. The seek bar uses ten units per page, and its position is mirrored
 * into the page label and into the application cache under the cartoon id. After a short delay the
 * cached page is restored, and reaching the last page records the cartoon as read through
 * CartoonReadRecord.
 */
package com.cyrotec.ftthemepark.preeducation.cartoonbook.preview;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.preeducation.cartoonbook.cartoonlist.mvp.CartoonReadRecord;
import com.cyrotec.ftthemepark.preeducation.cartoonbook.preview.mvp.PicturePreviewContract;
import com.cyrotec.ftthemepark.preeducation.cartoonbook.preview.widget.page.PageItem;
import com.cyrotec.ftthemepark.preeducation.cartoonbook.preview.widget.page.PageListenerHost;
import com.cyrotec.ftthemepark.preeducation.cartoonbook.preview.widget.page.PageView;
import com.cyrotec.ftthemepark.preeducation.home.mvp.PreEduShareContentBean;
import com.cyrotec.ftthemepark.utils.share.content.WebContent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PicturePreviewFragment extends BaseHttpFragment implements PicturePreviewContract.CartoonPreviewView {
    public static String TAG = PicturePreviewFragment.class.getSimpleName();
    /**
     * These argument keys double as the activity's intent extra keys.
     */
    public static String EXTRA_CARTOON_ID = "cartoonId";
    public static String EXTRA_STRING_LIST = "stringList";

    private int cartoonId;
    /**
     * Page image urls in reading order; their count sets the seek bar range and the label's
     * denominator.
     */
    private ArrayList<String> pages;
    @BindView(R.id.read_pv_page)
    PageView mPvPage;
    @BindView(R.id.seek_bar)
    SeekBar seek_bar;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.ll_seek_bar)
    LinearLayout ll_seek_bar;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.iv_turn_page)
    ImageView iv_turn_page;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_all)
    RelativeLayout rl_all;


    private Animation slideTopIn;
    private Animation slideTopOut;
    private Animation slideBottomIn;
    private Animation slideBottomOut;
    /**
     * Returned by bindPages; used to move between pages and to receive page change callbacks.
     */
    private PageListenerHost pageController;

    /**
     * Replaced by a new player on every page turn.
     */
    private MediaPlayer turnPageSound;

    /**
     * Kept so onDetachView can cancel the restore delay if the view goes away first.
     */
    private Subscription timerSubscription;

    private ShareListener shareListener;



    public static PicturePreviewFragment newInstance(ArrayList<String> stringList, int cartoonId) {

        Bundle arguments = new Bundle();
        PicturePreviewFragment picturePreviewFragment = new PicturePreviewFragment();
        arguments.putStringArrayList(EXTRA_STRING_LIST, stringList);
        arguments.putInt(EXTRA_CARTOON_ID, cartoonId);
        picturePreviewFragment.setArguments(arguments);
        return picturePreviewFragment;
    }

    private PicturePreviewContract.Presenter presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement ShareListener; any other host fails here with a
        // RuntimeException.
        if (context instanceof ShareListener){
            shareListener = (ShareListener) context;
        }else {
            throw new RuntimeException(context.toString() + " must implement ShareListener");
        }

    }

    @Override
    public void onLogicPresenter() {
        pages = getArguments().getStringArrayList(EXTRA_STRING_LIST);
        cartoonId = getArguments().getInt(EXTRA_CARTOON_ID);


        // On API levels from HONEYCOMB up to but not including JELLY_BEAN_MR2, the page view is
        // switched to software layer rendering.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
            mPvPage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // Ten units per page: 5 pages give a maximum of 50, and page index i sits at progress
        // i*10+10.
        seek_bar.setMax(pages.size() * 10);

        // Must come before setupListeners, which registers callbacks on the controller returned
        // here.
        pageController = mPvPage.bindPages(pages);

        // MediaPlayer.create 已经包括了 mediaPlayer.prepare()
        turnPageSound = MediaPlayer.create(getActivity(), R.raw.turn_page);

        // The label starts on page 1; onPageChanged, the seek bar and the restore step update it
        // later.
        tv_number.setText("1/"+pages.size());

        setupListeners();

        presenter.loadCartoon(cartoonId);
    }

    private void bindShareButton(final PreEduShareContentBean shareContentBean){
        // With null content nothing is bound, and the button keeps the visibility set by the
        // layout.
        if (shareContentBean != null) {
            ivShare.setVisibility(View.VISIBLE);

            final WebContent webContent = new WebContent();
            webContent.description = shareContentBean.getDescription();
            webContent.thumbUrl = shareContentBean.getIconUrl();
            webContent.title = shareContentBean.getTitle();
            webContent.webUrl = shareContentBean.getUrl();

            ivShare.setOnClickListener(v -> shareListener.showShareDialog(webContent));
        }
    }

    private void setupListeners(){
        pageController.setPageChangeListener(new PageListenerHost.PageChangeListener() {
            @Override
            public void onPageChanged(int pageIndex) {

                // For example, index 2 of 5 pages gives progress 30 and the label 3/5.
                seek_bar.setProgress((pageIndex)*10 + 10);
                tv_number.setText((pageIndex+1)+ "/" +  pages.size());

                // Only arrival at the last index marks the cartoon read; the new record loads the
                // stored ids before adding this one.
                if (pageIndex == pages.size() - 1){
                    CartoonReadRecord readRecord = new CartoonReadRecord();
                    readRecord.markRead(cartoonId);
                }
            }

            @Override
            public void onPageItemsUpdated(List<PageItem> pageItems) {

            }

            @Override
            public void onPageScrollStart(int scrollTo) {

            }

            @Override
            public void onPageScrollEnd(int scrollTo) {

            }

            @Override
            public void onPagesLoaded(List<PageItem> allItems) {

            }
        });


        mPvPage.setTouchListener(new PageView.PageTouchListener() {
            @Override
            public void onTouchDown() {

            }

            @Override
            public void onTouchUp() {

            }

            @Override
            public void onPageTurned() {
                // Each turn releases the previous player and creates a fresh one, so the sound
                // starts from the beginning even if the last one is still playing.
                turnPageSound.reset();
                turnPageSound.stop();
                turnPageSound.release();
                turnPageSound = MediaPlayer.create(getActivity(), R.raw.turn_page);
                turnPageSound.start();

            }

            @Override
            public void onCenterTapped() {
                // A centre tap only hides the seek bar; it is shown again through the turn-page
                // button.
                if (ll_seek_bar.getVisibility() == View.VISIBLE){
                    ll_seek_bar.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean isTouchEnabled() {
                return true;
            }

            @Override
            public void cancel() {

            }
        });


        seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int newProgress;
                // Progress below one page's worth is clamped to 10 so the label never shows page
                // 0. Progress 7 shows 1/5, and 37 shows 3/5.
                if (progress <= 10 ){
                    newProgress = 10;
                }else {
                    newProgress = progress;
                }
                tv_number.setText(newProgress/10+ "/" +  pages.size());
                // 记录当前页
                mApplication.saveCacheData(cartoonId+"", newProgress/10-1);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // Uses the same clamping as onProgressChanged, but the page changes only when the
                // drag ends. Letting go at 37 gives 37/10 = 3, so index 2 is shown.
                int actualProgress = seekBar.getProgress() <= 10 ? 10 : seekBar.getProgress();
                int pageIndex = actualProgress / 10;
                pageController.setCurrentPage(pageIndex - 1);
            }
        });


        // Waits 300 ms with the wait dialog showing, then reveals the content and restores the
        // saved page on the main thread.
        timerSubscription = Observable.timer(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> show(getString(R.string.wait_str)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Long>() {

                    @Override
                    public void onData(Long id) {

                        dismiss();
                        rl_all.setVisibility(View.VISIBLE);

                        // Falls back to 0 when nothing is cached for this cartoon.
                        int cacheProgress = (int) mApplication.getCacheData(cartoonId+"", 0);

                        // 恢复上次的阅读位置
                        if (cacheProgress < pages.size() && cacheProgress != 0){
                            seek_bar.setProgress((cacheProgress)*10 + 10);
                            tv_number.setText((cacheProgress+1)+ "/" +  pages.size());

                            showToastCenter(getString(R.string.already_location_last_position));

                            pageController.jumpToPage(cacheProgress);
                        }
                    }

                    @Override
                    public void onError(ErrorBean error) {

                    }
                });

        iv_close.setOnClickListener(v -> {
            getActivity().finish();

        });

        iv_turn_page.setOnClickListener(v -> {
            toggleSeekBar();
        });
    }

    /**
     * 控制底部拖动条的显示隐藏
     */
    private void toggleSeekBar(){
        if (ll_seek_bar.getVisibility() == View.VISIBLE){
            ll_seek_bar.setVisibility(View.GONE);
        }else {
            ll_seek_bar.setVisibility(View.VISIBLE);
        }
    }

    //加载动画
    private void initAnimations() {
        // Loads only once; later calls return at once because slideTopIn is already set.
        if (slideTopIn != null) return;

        // 动画
        slideTopIn = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_top_in);
        slideTopOut = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_top_out);
        slideBottomIn = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_bottom_in);
        slideBottomOut = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_bottom_out);

        // 缩短退出动画时长
        slideTopOut.setDuration(200);
        slideBottomOut.setDuration(200);
    }

    @Override
    public void setPresenter(@NonNull PicturePreviewContract.Presenter presenter) {
        // Preconditions rejects a null presenter here, so later calls can use the field without a
        // check.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_picture_preview;
    }

    @Override
    public void onDetachView() {
        // The timer may never have been started, hence the null check; the presenter releases its
        // subscriptions before its reference is dropped.
        if (timerSubscription != null){
            timerSubscription.unsubscribe();
        }
        if (turnPageSound != null){
            turnPageSound.release();
            turnPageSound = null;
        }
        presenter.unBindPresent();
        presenter = null;
    }

    @Override
    public void onLoadFail(ErrorBean error) {

    }

    @Override
    public void showShareContent(PreEduShareContentBean shareContentBean) {
        bindShareButton(shareContentBean);
    }


    /**
     * Implemented by the host activity, which opens the share dialog with the given content.
     */
    interface ShareListener{
        void showShareDialog(WebContent content);
    }
}
