/*
 * Drives the photo viewer. showPhotos puts one shared photo list into a swipeable pager and a
 * horizontal thumbnail strip. selectPhoto keeps currentPosition, currentPhoto, the buy label and
 * the strip in step with the pager. Swipes arrive through onPageSelected; thumbnail taps arrive
 * through onItemClick, which only moves the pager, so selection always flows through the page
 * listener. The more menu leads to details, to sharing through the host's ShareListener, or to
 * deletion via the presenter, and onSubmitSuccess then removes the photo and selects a neighbour.
 */
package com.cyrotec.ftthemepark.album.viewalbum;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.adapter.ViewAlbumAdapter;
import com.cyrotec.ftthemepark.album.bean.PhotoMapBean;
import com.cyrotec.ftthemepark.album.combo.AlbumComboActivity;
import com.cyrotec.ftthemepark.album.myphotoalbum.eventbus.AlbumNotBuyRefreshEventBean;
import com.cyrotec.ftthemepark.album.viewalbum.adapter.PhotoNotBuyPagerAdapter;
import com.cyrotec.ftthemepark.album.viewalbum.mvp.PhotoNotBuyContract;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.share.content.ImageContent;
import com.cyrotec.ftthemepark.utils.share.content.ShareContent;
import com.cyrotec.ftthemepark.utils.share.content.VideoContent;
import com.cyrotec.ftthemepark.widget.SlideViewPager;
import com.cyrotec.ftthemepark.widget.popup.CommonPopupWindow;
import com.lfp.lfp_base_recycleview_library.BaseEvent;
import com.tencent.liteav.demo.play.ftplayer.FtVodPlayerManger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ViewAlbumFragment extends BaseHttpFragment
        implements PhotoNotBuyContract.PhotoNotBuyView, BaseEvent.OnItemClickListener, ViewPager.OnPageChangeListener {

    /**
     * Used as the tag when the activity adds this fragment to its container.
     */
    public static final String TAG = ViewAlbumFragment.class.getSimpleName();

    /**
     * Cached in onCreate and used for inflating views, for Glide and for building popups.
     */
    private Context context;

    @BindView(R.id.vp_album)
    SlideViewPager vpAlbum;
    @BindView(R.id.rcv_bottomAlbum)
    RecyclerView rcvBottomAlbum;
    @BindView(R.id.ll_bottomPay)
    LinearLayout llBottomPay;
    @BindView(R.id.tv_buy_remain)
    TextView tv_buy_remain;

    private PhotoNotBuyContract.PhotoNotBuyPresenter presenter;
    private PhotoNotBuyPagerAdapter pagerAdapter;
    private ViewAlbumAdapter bottomAdapter;

    private CommonPopupWindow morePopup;

    /**
     * Decoded once in onCreate, drawn over shared type 1 images and recycled in onDetachView.
     */
    private Bitmap watermarkBitmap;

    /**
     * The same list instance is held by both adapters, so any removal here must be followed by
     * notifying both of them.
     */
    private ArrayList<PhotoMapBean.PhotoEntity> photoList;
    private PhotoMapBean.PhotoEntity currentPhoto;
    /**
     * Starts as the argument position and then follows the pager's selected page. onSubmitSuccess
     * treats it as the index to delete.
     */
    private int currentPosition;
    private int sourceType;
    private int secondarySource;

    interface ShareListener {
        void showShare(ShareContent content);
    }

    /**
     * Set from the host in onAttach and used to hand share content back to it.
     */
    private ShareListener shareListener;

    /**
     * The arguments use the activity's extra keys, so onCreate reads them back under the same
     * names.
     */
    public static ViewAlbumFragment newInstance(int position, int sourceType, int secondSource){
        ViewAlbumFragment fragment = new ViewAlbumFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ViewAlbumActivity.EXTRA_SELECT_POSITION, position);
        bundle.putInt(ViewAlbumActivity.EXTRA_SOURCE, sourceType);
        bundle.putInt(ViewAlbumActivity.EXTRA_SOUCE, secondSource);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * position must be a valid index into photoList. Type 1 photos get the buy_down_picture label
     * and type 2 the buy_without_the_watermark label; any other type keeps the previous text.
     */
    private void selectPhoto(int position) {
        currentPosition = position;
        currentPhoto = photoList.get(position);

        if (currentPhoto.getType() == 1) {
            tv_buy_remain.setText(getString(R.string.buy_down_picture));
        } else if (currentPhoto.getType() == 2) {
            tv_buy_remain.setText(getString(R.string.buy_without_the_watermark));
        }

        // Skipped when the strip already marks this position, which avoids a redundant smooth
        // scroll.
        if (bottomAdapter.getSelectedPosition() != currentPosition) {
            bottomAdapter.setSelectedItem(currentPhoto);
            rcvBottomAlbum.smoothScrollToPosition(currentPosition);
        }
    }

    @Override
    public void setPresenter(@NonNull PhotoNotBuyContract.PhotoNotBuyPresenter presenter) {
        // Rejects a null presenter up front, so later calls need no null check.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void showLoading() {
        show(getString(R.string.app_wait_moment));
    }

    @OnClick(R.id.tv_pay)
    public void onClick() {
        // Uses the photo chosen by selectPhoto, so showPhotos must already have run.
        AlbumComboActivity.start(context, currentPhoto.getParkId(), currentPhoto.getId(), currentPhoto.getParkName(), 3);

        AnalyticsUtils.trackEvent(getContext(), "photoPreviewBuyPhoto");
    }

    /**
     * The popup is built on the first call and reused afterwards, so photoOrderStatus only decides
     * Delete's visibility that first time.
     */
    public void showMoreMenu(View anchor, int photoOrderStatus) {
        if (morePopup == null) {
            View contentView = LayoutInflater.from(context).inflate(R.layout.album_view_more, null);
            LinearLayout llShare = contentView.findViewById(R.id.ll_share);
            LinearLayout llDetail = contentView.findViewById(R.id.ll_detail);
            LinearLayout llDelete = contentView.findViewById(R.id.ll_delete);
            View viewDivicDelete = contentView.findViewById(R.id.view_divide_delete);

            // SOURCE_PURCHASED hides Delete and its divider. Any other status, including the
            // default 0, shows them.
            if (photoOrderStatus == ViewAlbumActivity.SOURCE_PURCHASED) {
                llDelete.setVisibility(View.GONE);
                viewDivicDelete.setVisibility(View.GONE);
            } else {
                llDelete.setVisibility(View.VISIBLE);
                viewDivicDelete.setVisibility(View.VISIBLE);
            }

            morePopup = new CommonPopupWindow.Builder(context)
                    .setContentView(contentView)
                    .setSize(DensityUtils.dp2px(context, 160), ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.AnimAlpha)
                    .build();

            llDetail.setOnClickListener(v -> {
                showDetailPopup();
                morePopup.dismiss();

                AnalyticsUtils.trackEvent(getContext(), "photoNotBuyPhotoDetail");
            });

            llShare.setOnClickListener(v -> {
                shareCurrentPhoto();
                morePopup.dismiss();

                AnalyticsUtils.trackEvent(getContext(), "photoNotBuyPhotoShare");
            });

            llDelete.setOnClickListener(v -> {
                showDeleteConfirm();
                morePopup.dismiss();

                AnalyticsUtils.trackEvent(getContext(), "photoNotBuyPhotoDelete");
            });
        }

        // Drops below the anchor, pulled up by 8dp.
        morePopup.showAsDropDown(anchor, 0, -DensityUtils.dp2px(context, 8));
    }

    private void showDeleteConfirm() {
        if (currentPhoto == null) {
            return;
        }
        // Deletion only starts from the confirm button, which submits the id of the photo current
        // at that moment. The result comes back in onSubmitSuccess.
        HintDialogFragment dialogFragment =
                new HintDialogFragment.Builder(context)
                        .setMessage(R.string.album_order_delete_photo)
                        .setCancelButton(R.string.app_base_cancel, null)
                        .setConfirmButton(R.string.app_base_delete, (dialog, v) -> presenter.submitPhotoId(currentPhoto.getId()))
                        .build();
        dialogFragment.show(mChildFragmentManager);
    }

    private void showDetailPopup() {
        if (currentPhoto == null) {
            return;
        }
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_album_detail, null);
        TextView tvPark = contentView.findViewById(R.id.tv_park_name);
        TextView tvProject = contentView.findViewById(R.id.tv_project_name);
        TextView tvDate = contentView.findViewById(R.id.tv_date);
        ImageView ivCancel = contentView.findViewById(R.id.iv_cancel);

        tvPark.setText(currentPhoto.getParkName());
        tvProject.setText(currentPhoto.getItemName());
        tvDate.setText(currentPhoto.getShootingTime());

        // Popup width is the pager width minus 40dp. For example, a 1080px pager at 3x density
        // gives 1080 - 120 = 960px.
        final CommonPopupWindow popup = new CommonPopupWindow.Builder(context)
                .setContentView(contentView)
                .setSize(vpAlbum.getWidth() - DensityUtils.dp2px(context, 40f), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimAlpha)
                .build();

        ivCancel.setOnClickListener(v -> {
            if (popup != null) {
                popup.dismiss();
            }
        });

        // Centred on the pager and raised by a fifteenth of its width. A 1080px pager gives (1080
        // * 2 / 3) / 10 = 72, so y is -72.
        popup.showAtLocation(vpAlbum, Gravity.CENTER,0, -(vpAlbum.getWidth() * 2 / 3) / 10);
    }

    private void shareCurrentPhoto() {
        if (currentPhoto == null) {
            return;
        }

        // Type 1 shares a bitmap. Glide loads the thumbnail asynchronously, and the share dialog
        // only opens once the thumbnail arrives.
        if (currentPhoto.getType() == 1) {
            Glide.with(context)
                    .load(currentPhoto.getPhotoThumbnailUrl())
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            Bitmap shareBitmap = resource.copy(Bitmap.Config.ARGB_8888, true);
                            Canvas canvas = new Canvas(shareBitmap);
                            Rect rect = new Rect(0, 0, shareBitmap.getWidth(), shareBitmap.getHeight());
                            // Stretches the watermark over the whole thumbnail rect, drawing into
                            // a copy of the loaded bitmap.
                            canvas.drawBitmap(watermarkBitmap, null, rect, null);

                            ImageContent content = new ImageContent();
                            content.bitmap = shareBitmap;

                            shareListener.showShare(content);
                        }
                    });

        } else if (currentPhoto.getType() == 2) {
            // Type 2 shares the short video URL directly without loading anything. Any other type
            // shares nothing.
            VideoContent content = new VideoContent();
            content.videoUrl = currentPhoto.getShortVideoUrl();

            shareListener.showShare(content);
        }
    }

    @Override
    public void onSubmitSuccess() {
        // Example: deleting index 3 of 5 leaves 4 photos and selects index 2. Deleting index 0
        // keeps index 0, which now holds the former second photo.
        int positionBeatDeleted = currentPosition;
        if (positionBeatDeleted < 0) {
            return;
        }
        photoList.remove(positionBeatDeleted);

        // Posted before the empty check, so listeners refresh even when the viewer is about to
        // close.
        EventBus.getDefault().post(new AlbumNotBuyRefreshEventBean());

        if (photoList.isEmpty()) {
            // Deleting the last photo closes the viewer instead of leaving an empty pager.
            getActivity().finish();
            return;
        }
        bottomAdapter.notifyDataSetChanged();
        pagerAdapter.notifyDataSetChanged();

        int selectPosition;
        if (positionBeatDeleted == 0) {
            selectPosition = 0;
        } else {
            selectPosition = positionBeatDeleted - 1;
        }
        // ViewPager does not report onPageSelected when the index stays the same (for example, 0
        // after deleting 0), so selectPhoto is called directly.
        vpAlbum.setCurrentItem(selectPosition);
        selectPhoto(selectPosition);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_view_album;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must implement ShareListener; otherwise attaching throws a RuntimeException.
        if (context instanceof ShareListener) {
            shareListener = (ShareListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement DataErrDelegate or ShareListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getContext();

        watermarkBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo_watermark);

        // Without arguments, the position, source and secondary source keep their default of 0.
        if (getArguments() != null) {
            currentPosition = getArguments().getInt(ViewAlbumActivity.EXTRA_SELECT_POSITION);
            sourceType = getArguments().getInt(ViewAlbumActivity.EXTRA_SOURCE);
            secondarySource = getArguments().getInt(ViewAlbumActivity.EXTRA_SOUCE);
        }
    }

    @Override
    public void onDetachView() {
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }

        // The field is cleared after recycling, so a repeated detach skips this step.
        if (watermarkBitmap != null && !watermarkBitmap.isRecycled()) {
            watermarkBitmap.recycle();
            watermarkBitmap = null;
        }

        FtVodPlayerManger.stopCurrentVideo();
    }

    @Override
    public void onItemClick(View view, Object model, int position) {
        // Only moves the pager; the resulting onPageSelected call updates the selection.
        if (vpAlbum.getCurrentItem() != position) {
            vpAlbum.setCurrentItem(position);
        }
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Passes the error code and message on to mDataErrDelegate.
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void onLogicPresenter() {
        // SOURCE_ORDER hides the pay bar; every other source shows it.
        llBottomPay.setVisibility(sourceType == ViewAlbumActivity.SOURCE_ORDER ? View.GONE : View.VISIBLE);
        presenter.loadCachedPhotos();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        selectPhoto(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void showPhotos(List<PhotoMapBean.PhotoEntity> photoMapEntityList) {
        // The list must be an ArrayList, because it is cast here and later removed from in place.
        photoList = (ArrayList<PhotoMapBean.PhotoEntity>) photoMapEntityList;

        pagerAdapter = new PhotoNotBuyPagerAdapter(context, vpAlbum, photoList);
        vpAlbum.setAdapter(pagerAdapter);
        vpAlbum.addOnPageChangeListener(this);

        bottomAdapter = new ViewAlbumAdapter(photoList);
        bottomAdapter.setOnItemClickListener(this);
        rcvBottomAlbum.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rcvBottomAlbum.setAdapter(bottomAdapter);

        // setCurrentItem does not report the page the pager is already on, such as 0 on a fresh
        // pager, so selectPhoto sets up the initial state directly.
        vpAlbum.setCurrentItem(currentPosition);
        selectPhoto(currentPosition);
    }

}
