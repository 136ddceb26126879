/*
 * Full-screen pager for a user's purchased photos and videos, with a thumbnail strip,
 * original-image download, saving to the phone gallery, sharing, deletion and a print shortcut.
 * The presenter supplies the item list. showLocalPhotos turns it into DownInfoBean download
 * records kept in the same order as the raw entities, and showPhotoAt keeps currentIndex,
 * currentItemBean and the buttons in step with the selected page. Photo originals are cached in
 * the app's private cacheImg folder. When a frame URL exists, the frame is fetched with Glide,
 * drawn stretched over the photo by composeAndSave, and the result is written beside the original.
 * The saveRequested flag decides whether that finished file is then copied into the gallery by
 * saveToAlbum or only shown, and the host activity must implement ContentListener to receive share
 * content and tap notices.
 */
package com.cyrotec.ftthemepark.album.downmyphotoalbum;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.elvetec.imageviewer.glide.engine.FileDownloadTarget;
import com.elvetec.imageviewer.view.HackyViewPager;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.bean.PhotoMapBean;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.adapter.PreviewAdapter;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.DownMyPhotoContract;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.TouchEventBean;
import com.cyrotec.ftthemepark.album.myphotoalbum.eventbus.AlbumBuyRefreshEventBean;
import com.cyrotec.ftthemepark.album.printalbum.mvp.PhotoDetailBean;
import com.cyrotec.ftthemepark.album.wigdet.AlbumRecycleView;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.fragment.BaseNoHttpFragment;
import com.cyrotec.ftthemepark.base.mvp.DownInfoBean;
import com.cyrotec.ftthemepark.base.retrofitRxDown.download.DownState;
import com.cyrotec.ftthemepark.base.retrofitRxDown.download.HttpDownManager;
import com.cyrotec.ftthemepark.base.retrofitRxDown.listener.HttpDownOnNextListener;
import com.cyrotec.ftthemepark.base.retrofitRxDown.utils.DbDownUtil;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.init.PermissionDialogs;
import com.cyrotec.ftthemepark.utils.AlbumSaveUtil;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.FileUtils;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.cyrotec.ftthemepark.utils.share.content.ImageContent;
import com.cyrotec.ftthemepark.utils.share.content.ShareContent;
import com.cyrotec.ftthemepark.utils.share.content.VideoContent;
import com.cyrotec.ftthemepark.widget.popup.CommonPopupWindow;
import com.tencent.liteav.demo.play.ftplayer.FtVodPlayerManger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DownMyPhotoAlbumFragment extends BaseNoHttpFragment implements View.OnClickListener,
        DownMyPhotoContract.DownMyPhotoView{

    public static final String TAG = DownMyPhotoAlbumFragment.class.getSimpleName();

    /**
     * Bundle key written by newInstance and read back in onLogicPresenter to pick the first page;
     * a missing value falls back to 0.
     */
    public static final String KEY_CURRENT_ITEM = "currentItem";

    /**
     * Absolute path of the private cacheImg folder, always ending in a separator because several
     * places build paths by plain concatenation, such as cacheDir + toFileName(photoUrl); it is
     * null until onLogicPresenter runs.
     */
    String cacheDir;

    @BindView(R.id.viewPager)
    HackyViewPager viewPager;
    @BindView(R.id.rcv_albums)
    AlbumRecycleView rcvAlbums;
    @BindView(R.id.print_now)
    Button print_now;
    @BindView(R.id.btn_show_origin)
    Button btn_show_origin;
    @BindView(R.id.print_layout)
    RelativeLayout print_layout;
    @BindView(R.id.tips_text)
    TextView tips_text;

    /**
     * Position of the page being shown; showPhotoAt keeps it equal to the pager item, and
     * showPrintSuccess uses it as the index into photoEntities.
     */
    protected int currentIndex = 0;
    private DownMyPhotoContract.DownMyPhotoPresenter presenter;

    /**
     * Every button, listener and popup acts on this object, so it must be reassigned whenever the
     * page changes.
     */
    DownInfoBean currentItemBean;//当前页的Bean
    private PreviewAdapter adapter;
    private CommonPopupWindow popupWindow;
    private TextView progressText;
    /**
     * photoList and photoEntities hold the same items in the same order, one DownInfoBean per
     * entity; showPrintSuccess removes one from each to keep them aligned.
     */
    private List<DownInfoBean> photoList = new ArrayList<>();// 图片列表
    private List<PhotoMapBean.PhotoEntity> photoEntities;// 图片列表

    /**
     * Handles to the compose job and the gallery-copy job, kept so the popup close button and
     * onDetach can unsubscribe them.
     */
    private Subscription originSubscription;
    private Subscription saveSubscription;
    private View popupView;
    /**
     * Last httpUrl reported by originDownListener.updateProgress; onComplete compares it with each
     * item's file name to decide which entries are finished.
     */
    private String downloadingFileName;

    /**
     * Videos download straight into this public folder, so unlike photos a finished video needs no
     * separate gallery copy.
     */
    private String videoDir = Environment.getExternalStorageDirectory() + "/fangte/video";//视频存放目录

    /**
     * Keeps the start position in the arguments Bundle rather than a field, so it survives the
     * system recreating the fragment.
     */
    public static DownMyPhotoAlbumFragment newInstance(int currentItem) {
        Bundle args = new Bundle();
        args.putInt(KEY_CURRENT_ITEM, currentItem);
        DownMyPhotoAlbumFragment fragment = new DownMyPhotoAlbumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.down_myphoto_album_fragment_layout;
    }

    // 保存标记量
    private boolean saveRequested = false;
    /**
     * Progress listener for an original photo downloaded for saving. It writes into progressText,
     * which only exists after showDownloadPopup has inflated the popup, so the popup must be shown
     * before a download starts with this listener.
     */
    HttpDownOnNextListener<DownInfoBean> originDownListener = new HttpDownOnNextListener<DownInfoBean>() {

        @Override
        public void onNext(DownInfoBean o) {

        }

        // Resets the popup text at the start of each download, since the same popup view is reused
        // between downloads.
        @Override
        public void onStart() {
            progressText.setText(0 + "%");
        }

        @Override
        public void onComplete() {
            //下载完成，更新当前文件列表的下载状态
            for (int i = 0; i < photoList.size(); i++) {
                // Marks every entry whose cached file name matches the finished download, so
                // duplicates of the same photo URL are all flagged FINISH and later served from
                // cache.
                if (DensityUtils.toFileName(photoList.get(i).getPhotoUrl()).equals(downloadingFileName)) {
                    photoList.get(i).setState(DownState.FINISH);
                }
            }

            adapter.notifyDataSetChanged();
            // The button stays visible when the expected cache file is missing, so the user can
            // try again.
            if (new File(cacheDir, DensityUtils.toFileName(currentItemBean.getPhotoUrl())).exists()) {
                btn_show_origin.setVisibility(View.GONE);
            } else {
                btn_show_origin.setVisibility(View.VISIBLE);
            }
            // Goes straight on to framing and the gallery copy; the popup keeps showing 99% until
            // that finishes.
            prepareAndSave();
        }

        @Override
        public void onStop() {
            super.onStop();
        }

        @Override
        public void onPuase() {
            super.onPuase();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            //失败后，将已下载的大小清空
            currentItemBean.setReadLength(0);
            currentItemBean.setCountLength(0);
            showToastCenter("下载失败，请重新下载");
        }

        @Override
        public void updateProgress(long readLength, long countLength, String httpUrl) {
            downloadingFileName = httpUrl;

            // Integer division gives 0 until readLength reaches countLength, so this branch shows
            // 99% only once every byte has arrived, holding 100% back until saving completes.
            // Otherwise float math gives the share, e.g. 512 of 2048 bytes is 0.25 * 100, shown as
            // 25%.
            if (readLength / countLength * 100 == 100) {
                progressText.setText("99%");
            } else {
                progressText.setText((int) (readLength * 1.0f / countLength * 100) + "%");
            }
        }
    };

    /**
     * Listener for video downloads from startOriginDownload; because the file is written directly
     * into videoDir, reaching onComplete already counts as a successful save.
     */
    HttpDownOnNextListener<DownInfoBean> saveListener = new HttpDownOnNextListener<DownInfoBean>() {

        @Override
        public void onNext(DownInfoBean o) {

        }

        @Override
        public void onStart() {
            progressText.setText(0 + "%");
        }

        @Override
        public void onComplete() {
            // popupWindow is null if no download popup was ever built, hence the check.
            if (popupWindow != null)
                popupWindow.dismiss();
            showToastCenter(getString(R.string.save_success));
        }

        @Override
        public void onStop() {
            super.onStop();
        }

        @Override
        public void onPuase() {
            super.onPuase();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void updateProgress(long readLength, long countLength, String httpUrl) {
            // Same 99% hold-back as in originDownListener: only a complete byte count shows 99%,
            // anything less shows the rounded-down percentage.
            if (readLength / countLength * 100 == 100) {
                progressText.setText("99%");
            } else {
                progressText.setText((int) (readLength * 1.0f / countLength * 100) + "%");
            }
        }
    };


    @Override
    public void onLogicPresenter() {
        // Paired with the unregister in onDetach; onEvent receives TouchEventBean only while
        // registered.
        EventBus.getDefault().register(this);
        // Files under getFilesDir are private to the app and need no storage permission, so
        // originals and framed results can be cached there before being copied to the gallery.
        cacheDir = getActivity().getFilesDir().getAbsolutePath() + File.separator + "cacheImg" + File.separator;
        Bundle args = getArguments();
        currentIndex = args.getInt(KEY_CURRENT_ITEM, 0);
        // mkdirs also creates missing parent folders; an existing folder is left as it is.
        File dir = new File(videoDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Must run after cacheDir is set, because showLocalPhotos builds each photo's save path
        // from it.
        presenter.loadLocalPhotos();
    }

    /**
     * 获取本地图片
     */
    @Override
    public void showLocalPhotos(List<PhotoMapBean.PhotoEntity> list) {
        // A null or empty list closes the screen, since there is no page to show and the code
        // below reads photoList from index 0.
        if (list == null || list.size() == 0) {
            getActivity().finish();
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            DownInfoBean photoBean = null;
            // Type 1 is a photo cached under cacheDir by the file name derived from its photo URL;
            // type 2 is a video saved in videoDir, with ".mp4" appended to the download URL before
            // the name is derived.
            if (list.get(i).getType() == 1) {
                photoBean = new DownInfoBean(list.get(i).getPhotoUrl());
                String filePath = new File(cacheDir, DensityUtils.toFileName(list.get(i).getPhotoUrl())).getAbsolutePath();
                photoBean.setSavePath(filePath);
            } else if (list.get(i).getType() == 2) {
                photoBean = new DownInfoBean(list.get(i).getDownLoadUrl());
                String filePath = new File(videoDir, DensityUtils.toFileName(list.get(i).getDownLoadUrl() + ".mp4")).getAbsolutePath();
                photoBean.setSavePath(filePath);
            }
            // The order detail id doubles as the download record key, so the database lookup below
            // finds the same record each time the screen opens.
            photoBean.setId(list.get(i).getOrderDetailId());//下载id，是唯一的
            photoBean.setUpdateProgress(true);
            photoBean.setPhotoCode(list.get(i).getPhotoCode());
            photoBean.setParkName(list.get(i).getParkName());
            photoBean.setItemName(list.get(i).getItemName());
            photoBean.setCreationTime(list.get(i).getCreationTime());
            photoBean.setShootingTime(list.get(i).getShootingTime());
            photoBean.setDeleteId(list.get(i).getId());
            photoBean.setOrderDetailId(list.get(i).getOrderDetailId());
            photoBean.setFileSize(list.get(i).getFileSize());
            photoBean.setPrintable(list.get(i).isPrintable());
            photoBean.setFrameThumbnailUrl(list.get(i).getFrameThumbnailUrl());
            photoBean.setPhotoFrameUrl(list.get(i).getPhotoFrameUrl());
            photoBean.setPhotoThumbnailUrl(list.get(i).getPhotoThumbnailUrl());
            photoBean.setPhotoUrl(list.get(i).getPhotoUrl());
            photoBean.setType(list.get(i).getType());
            photoBean.setVideoUrl(list.get(i).getVideoUrl());
            photoBean.setVideoCoverPicUrl(list.get(i).getVideoCoverPicUrl());
            photoBean.setVideoCoverUrl(list.get(i).getVideoCoverUrl());
            photoBean.setShortVideoUrl(list.get(i).getShortVideoUrl());
            photoBean.setOriginalShortVideoUrl(list.get(i).getOriginalShortVideoUrl());
            photoBean.setVideoShareUrl(list.get(i).getVideoShareUrl());
            photoBean.setVideoShareDes(list.get(i).getVideoShareDes());
            photoBean.setVideoShareIcon(list.get(i).getVideoShareIcon());
            photoBean.setVideoShareTitle(list.get(i).getVideoShareTitle());
            photoBean.setOrderDetailId(list.get(i).getOrderDetailId());

            // An existing record supplies the saved state and byte counts, so a photo finished
            // earlier keeps FINISH; a new id gets a fresh record. Entries with an empty id are
            // never stored.
            if (!TextUtils.isEmpty(photoBean.getId())) {
                DownInfoBean newDownInfoBean = DbDownUtil.getInstance().queryDownBy(photoBean.getId());
                if (newDownInfoBean != null) {
                    photoBean.setState(newDownInfoBean.getState());
                    photoBean.setReadLength(newDownInfoBean.getReadLength());
                    photoBean.setCountLength(newDownInfoBean.getCountLength());
                    DbDownUtil.getInstance().update(photoBean);
                } else {
                    DbDownUtil.getInstance().save(photoBean);
                }
            }
            photoList.add(photoBean);
        }
        //保存所有图片实体
        photoEntities = list;

        // photoEntities is the presenter's list object itself rather than a copy, so removals in
        // showPrintSuccess also change that list.
        setupAlbumList(list);
        // Temporary value so the adapter setup has a bean; showPhotoAt below replaces it with the
        // requested page.
        currentItemBean = photoList.get(0);
        btn_show_origin.setVisibility(View.GONE);
        adapter = new PreviewAdapter(getActivity(), photoList, btn_show_origin);
        adapter.setCurrentPhotoUrl(DensityUtils.toFileName(currentItemBean.getPhotoUrl()));
        // Keeps up to five pages on each side of the current one alive, so swiping back to a
        // nearby photo does not rebuild it.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentIndex);
        // The page listener is added only afterwards, so setCurrentItem above triggers no
        // onPageSelected; this direct call sets up the first page's buttons.
        showPhotoAt(currentIndex);
        registerPageListener();
        btn_show_origin.setOnClickListener(this);
        print_now.setOnClickListener(this);
    }

    /**
     * Runs on every page change; the parameter shadows the field and is copied into it. For a
     * photo it sets the size text, the print bar and whether the view-original button is needed; a
     * video hides both.
     */
    private void showPhotoAt(int currentIndex) {
        rcvAlbums.setSelectPosition(currentIndex);
        this.currentIndex = currentIndex;
        //保存当前bean
        currentItemBean = photoList.get(currentIndex);
        if (currentItemBean.getType() == 1) {//照片类型按钮
            btn_show_origin.setText("查看原图(" + currentItemBean.getFileSize() + ")");
            if (currentItemBean.isPrintable()) {
                print_layout.setVisibility(View.VISIBLE);
            } else {
                print_layout.setVisibility(View.GONE);
            }
            adapter.setCurrentPhotoUrl(DensityUtils.toFileName(currentItemBean.getPhotoUrl()));

            File filePath = new File(cacheDir, DensityUtils.toFileName(currentItemBean.getPhotoUrl()));
            File fileComPath = null;
            // With a frame, the final image is the composed file named from photoUrl + frameUrl;
            // without one it is the plain original. A framed photo whose original is cached but
            // not yet composed therefore still shows the button.
            if (!TextUtils.isEmpty(currentItemBean.getPhotoFrameUrl())) {
                fileComPath = new File(cacheDir, DensityUtils.toFileName(currentItemBean.getPhotoUrl() + currentItemBean.getPhotoFrameUrl()));
            }

            //有相框的情况
            if (!TextUtils.isEmpty(currentItemBean.getPhotoFrameUrl())) {
                if (fileComPath != null && fileComPath.exists()) {
                    btn_show_origin.setVisibility(View.GONE);
                } else {
                    btn_show_origin.setVisibility(View.VISIBLE);
                }
            } else {//无相框的情况
                if (filePath.exists()) {
                    // The file alone is not enough to hide the button; the stored state must also
                    // be FINISH.
                    if (currentItemBean.getState() == DownState.FINISH) {
                        btn_show_origin.setVisibility(View.GONE);
                    } else {
                        btn_show_origin.setVisibility(View.VISIBLE);
                    }
                } else {
                    btn_show_origin.setVisibility(View.VISIBLE);
                }
            }
        } else {//视频类型隐藏
            btn_show_origin.setVisibility(View.GONE);
            print_layout.setVisibility(View.GONE);
        }
    }

    /**
     * 设置相册列表
     * @param entities 相册照片信息
     */
    private void setupAlbumList(List<PhotoMapBean.PhotoEntity> entities) {
        rcvAlbums.bindPhotos(entities);
        // Only moves the pager; onPageSelected then calls showPhotoAt, so selection and button
        // state are updated in one place.
        rcvAlbums.setOnItemClickListener((view, entity, position) -> {
            currentIndex = position;
            viewPager.setCurrentItem(position);
        });
        rcvAlbums.setFreshListener(new AlbumRecycleView.FreshListener() {
            @Override
            public void onLoadMore(Object albumItemBean) {
                // onLoadMore only writes a log line after a one-second delay; no items are added
                // to the strip.
                String tag = TAG;
                String message = "loadMoreEnd() called with: albumItemBean = [" + albumItemBean + "]";
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.log("加载更多");
                    }
                }, 1000);
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // View original downloads and frames the photo without saving it; print_now asks the
        // presenter for print availability, which is answered in showPhotoDetail.
        switch (v.getId()) {
            case R.id.btn_show_origin://查看原图
                requestOriginDownload();
                break;

            case R.id.print_now://立即下单
                presenter.loadPhotoDetail(currentItemBean.getOrderDetailId());
                break;
        }
    }

    /**
     * 保存到相册
     */
    private void prepareAndSave() {
        // Shows 99% while the last steps run. It is reached from startOriginDownload and from
        // originDownListener.onComplete, both after showDownloadPopup has set progressText.
        progressText.setText("99%");
        if (!TextUtils.isEmpty(currentItemBean.getPhotoFrameUrl())) {
            // downloadOnly delivers the frame as a local file from Glide's cache, which
            // composeAndSave can then decode by path.
            Glide.with(getActivity()).load(currentItemBean.getPhotoFrameUrl()).downloadOnly(new FileDownloadTarget() {

                @Override
                public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                    String destFileName = DensityUtils.toFileName(currentItemBean.getPhotoUrl() + currentItemBean.getPhotoFrameUrl());
                    // photoPath is the cached original; destFileName names the composed output,
                    // the same name showPhotoAt checks to hide the button.
                    String photoPath = cacheDir + DensityUtils.toFileName(currentItemBean.getPhotoUrl());
                    composeAndSave(destFileName, photoPath, resource.getAbsolutePath());
                }
            });
        } else {
            // Unframed photos are copied straight from the cached original.
            saveToAlbum(cacheDir + DensityUtils.toFileName(currentItemBean.getPhotoUrl()), "");
        }
    }

    /**
     * 向相册保存文件
     * @param filePath 文件路径
     */
    private void saveToAlbum(String filePath, String destFileName) {

        // Copying and media scanning run on an io thread, and the result is handled on the main
        // thread. "1" marks a missing copy and is reported as failure; any other value from
        // MediaScanCallback counts as success and closes the popup.
        saveSubscription = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // copyToAlbum returns the path of the gallery copy, and that file's existence is
                // the test of success.
                File sourceFile = new File(AlbumSaveUtil.copyToAlbum(filePath));
                if (sourceFile.exists()) {
                    AlbumSaveUtil.scanFile(ThemeParkApplication.getInstance(),
                            sourceFile.getAbsolutePath(),
                            new MediaScanCallback(DownMyPhotoAlbumFragment.this, subscriber));
                }else {
                    subscriber.onNext("1");
                }
            }

        }).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String o) {
                        if (o.equals("1")) {
                            showToastCenter("保存失败");
                        } else {
                            if (popupWindow != null)
                                popupWindow.dismiss();
                            showToastCenter("保存成功，请到手机相册查看");
                        }
                    }
                });
    }

    /**
     * 显示暂无可打印地点弹框
     */
    private void showEmptyPlacesDialog() {
        // Shown when showPhotoDetail learns the photo has no print location.
        HintDialogFragment mPickPrintPlaceDialogFrag = new HintDialogFragment.Builder(getActivity())
                .setMessage(R.string.combo_places_null)
                .setConfirmButton(R.string.app_base_confirm, null).build();
        mPickPrintPlaceDialogFrag.show(mChildFragmentManager);
    }

    /**
     * 注册ViewPager页面监听器
     */
    private void registerPageListener() {
        // onPageSelected is the single route by which page changes reach showPhotoAt; the other
        // overrides only call super.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                showPhotoAt(position);
            }
        });
    }
    /**
     * 查看原图
     */
    private void requestOriginDownload() {
        // The download starts only after storage permission has been granted through the dialog
        // helper.
        PermissionDialogs.requestStorageFromFragment(
                this,
                getString(R.string.allow_storage_permissions_can_save_image),
                () -> {
                    if (currentItemBean != null && !TextUtils.isEmpty(currentItemBean.getPhotoUrl())) {
                        // false marks this as view-only, so composeAndSave will unlock the screen
                        // instead of copying to the gallery; only startOriginDownload sets it to
                        // true.
                        saveRequested = false;
                        File filePath = new File(cacheDir, DensityUtils.toFileName(currentItemBean.getPhotoUrl()));
                        // A finished cached original only needs its frame, which is handed to
                        // PhotoFrameReadyCallback; an unframed cached photo starts nothing here.
                        if (filePath.exists() && currentItemBean.getState() == DownState.FINISH) {
                            btn_show_origin.setText("99%");
                            if (!TextUtils.isEmpty(currentItemBean.getPhotoFrameUrl())) {
                                Glide.with(ThemeParkApplication.getInstance()).load(currentItemBean.getPhotoFrameUrl())
                                        .downloadOnly(new PhotoFrameReadyCallback(this));
                            }
                        } else {
                            // Uses the adapter's listener so progress shows on the page itself;
                            // the lambda is the completion step passed to startDownload.
                            currentItemBean.setListener(adapter.downListener);
                            adapter.startDownload(currentItemBean, () -> {
                                if (!TextUtils.isEmpty(currentItemBean.getPhotoFrameUrl())) {
                                    Glide.with(ThemeParkApplication.getInstance()).load(currentItemBean.getPhotoFrameUrl())
                                            .downloadOnly(new PhotoShareReadyCallback(this));
                                } else {
                                    btn_show_origin.setText("100%");
                                    btn_show_origin.setVisibility(View.GONE);
                                    viewPager.setScrollable(true);
                                    btn_show_origin.setEnabled(true);
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }
                        // These run right after the asynchronous work is started, locking paging
                        // and the button until a completion path (the lambda above or
                        // composeAndSave) turns them back on.
                        viewPager.setScrollable(false);
                        btn_show_origin.setEnabled(false);
                    }
                });
    }

    /**
     * 下载原图并保存到相册
     */
    public void startOriginDownload() {
        // The popup is shown first because it creates progressText, which both download listeners
        // write to.
        showDownloadPopup(btn_show_origin);
        saveRequested = true;
        // Paging and the button are unlocked here because the full-screen popup now shows progress
        // instead.
        viewPager.setScrollable(true);
        btn_show_origin.setEnabled(true);
        if (currentItemBean.getType() == 1) {
            // Stops every running download, including a view-only one on this page, before the
            // save download starts.
            HttpDownManager.getInstance().stopAllDown();
            if (currentItemBean != null) {
                File filePath = new File(cacheDir, DensityUtils.toFileName(currentItemBean.getPhotoUrl()));
                // If the original is already cached and finished, it goes straight to framing and
                // saving; otherwise it downloads with originDownListener, whose onComplete calls
                // prepareAndSave.
                if (filePath.exists() && currentItemBean.getState() == DownState.FINISH) {
                    prepareAndSave();
                } else {
                    btn_show_origin.setText("查看原图(" + currentItemBean.getFileSize() + ")");
                    currentItemBean.setListener(originDownListener);
                    HttpDownManager.getInstance().startDown(currentItemBean);
                }
            }
        } else {
            // Videos always download again with saveListener, and the download itself writes into
            // videoDir.
            currentItemBean.setListener(saveListener);
            HttpDownManager.getInstance().startDown(currentItemBean);
        }
    }

    /**
     * 显示下载弹框
     */
    private void showDownloadPopup(View rootView) {
        // A popup already on screen is kept, so repeated taps do not stack popups. The view is
        // inflated once and reused, while the window is rebuilt each time.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        if (popupView == null) {
            popupView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_down, null);
            LinearLayout ll_down = (LinearLayout) popupView.findViewById(R.id.ll_down);
            ImageView iv_close = (ImageView) popupView.findViewById(R.id.iv_close);
            progressText = (TextView) popupView.findViewById(R.id.cp_progress);
            // Cancelling a video asks for confirmation first; cancelling a photo stops at once and
            // also cancels the compose job.
            iv_close.setOnClickListener(v -> {
                //停止Rxjava下载，会取消当前所有下载任务
                if (currentItemBean.getType() == 2) {
                    confirmCancelDownload();//视频下载取消
                    return;
                }
                HttpDownManager.getInstance().stopAllDown();
                if (originSubscription != null && !originSubscription.isUnsubscribed())
                    originSubscription.unsubscribe();
                popupWindow.dismiss();
            });
            // A no-op click handler makes ll_down consume taps, so they do not reach the
            // full-screen background.
            ll_down.setOnClickListener(v -> { });
        }
        popupWindow = new CommonPopupWindow.Builder(getActivity())
                .setContentView(popupView)
                .setSize(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(R.style.AnimAlpha)//动画
                .setOutsideTouchable(false)//是否点击Background 触发消失
                .build();
        popupWindow.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0);
    }

    // 分享事件回调接口
    interface ContentListener{
        /**
         * Called from onEvent with a fixed code on every tap.
         */
        void onError(int requestCode, String error);
        /**
         * Receives ImageContent or VideoContent built by shareCurrent.
         */
        void onShareRequested(ShareContent content);
    }
    private ContentListener contentListener;// 分享事件回调接口监听器

    /**
     * The cast happens at attach time, so a host without ContentListener fails at once with a
     * RuntimeException rather than later when sharing.
     */
    @Override
    public void onAttach(Context activity) {// 传入分享事件回调接口监听器
        super.onAttach(activity);
        if (activity instanceof ContentListener) {
            contentListener = (ContentListener) activity;
        } else {
            throw new RuntimeException(activity.toString() + " must implement ContentListener");
        }
    }

    /**
     * 打开打印页面
     */
    public void openPrintPage(){
        // Opens the print screen for the current item's order detail id; reached from
        // showPhotoDetail when printing is possible.
        DownMyPhotoCodeActivity.start(getActivity(), currentItemBean.getOrderDetailId());
    }

    @Override
    public void setPresenter(@NonNull DownMyPhotoContract.DownMyPhotoPresenter presenter) {
        // checkNotNull rejects a null presenter before any view callback can use it.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    /**
     * 合成图片并保存
     */
    final void composeAndSave(String destFileName, String photoPath, String resourceFile) {
        // Runs on an io thread. For example, a 4000x3000 photo decodes at inSampleSize 2 as
        // 2000x1500; the frame, decoded with the same options, is halved too and then stretched to
        // 2000x1500. The result is an RGB_565 bitmap written to cacheDir under destFileName.
        originSubscription = Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                String info;
                BitmapFactory.Options options = new BitmapFactory.Options();
                // With inJustDecodeBounds true, decodeFile only fills in the size fields and
                // returns no pixels; it must be set back to false before the real decode.
                options.inJustDecodeBounds = true;
                options.inPreferredConfig = Bitmap.Config.RGB_565;

                //获取图片宽高
                BitmapFactory.decodeFile(photoPath, options);
                //设置缩放比例
                options.inSampleSize = 2;
                // From here decodeFile returns real bitmaps, each side reduced by the sample size
                // of 2.
                options.inJustDecodeBounds = false;

                Bitmap photoBitmap = BitmapFactory.decodeFile(photoPath, options);
                // The frame's own size does not matter, because drawBitmap scales it into the
                // photo's bounds.
                Bitmap frameBitmap = BitmapFactory.decodeFile(resourceFile, options);

                int photoWidth = photoBitmap.getWidth();
                int photoHeight = photoBitmap.getHeight();
                info = photoWidth + "&&" + photoHeight;
                Bitmap album = Bitmap.createBitmap(photoWidth, photoHeight, Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(album);
                canvas.drawBitmap(photoBitmap, 0, 0, null);
                //将相框拉伸后绘制在照片上
                canvas.drawBitmap(frameBitmap, null, new RectF(0, 0, photoBitmap.getWidth(), photoBitmap.getHeight()), null);
                canvas.save();
                canvas.restore();
                // The sources are recycled once drawn; only album is kept, saved and emitted.
                frameBitmap.recycle();
                photoBitmap.recycle();
                //保存到设备中
                FileUtils.saveBitmap(album, destFileName, cacheDir);
                subscriber.onNext(album);
            }
        }).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<Bitmap>() {
                    @Override
                    public void onCompleted() {
                        // Same branch as onNext below: save mode copies to the gallery, view mode
                        // unlocks the screen.
                        if (saveRequested) {
                            saveToAlbum(cacheDir + destFileName, destFileName);
                        } else {
                            btn_show_origin.setText("100%");
                            btn_show_origin.setVisibility(View.GONE);
                            viewPager.setScrollable(true);
                            btn_show_origin.setEnabled(true);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (saveRequested) {
                            if (popupWindow != null)
                                popupWindow.dismiss();
                            showToastCenter("保存失败");
                        } else {
                            btn_show_origin.setText("查看原图(" + currentItemBean.getFileSize() + ")");
                            viewPager.setScrollable(true);
                            btn_show_origin.setEnabled(true);
                        }
                    }

                    @Override
                    public void onNext(Bitmap o) {
                        // Save mode copies the composed file to the gallery. View mode shows 100%,
                        // hides the button and unlocks the paging that requestOriginDownload
                        // locked.
                        if (saveRequested) {
                            saveToAlbum(cacheDir + destFileName, destFileName);
                        } else {
                            btn_show_origin.setText("100%");
                            btn_show_origin.setVisibility(View.GONE);
                            viewPager.setScrollable(true);
                            btn_show_origin.setEnabled(true);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * 分享
     */
    public void shareCurrent() {
        // Nothing to share before the list has loaded.
        if (currentItemBean == null)
            return;
        if (currentItemBean.getType() == 1) {//照片
            // Shares the thumbnail rather than the original, so no download is needed; if there is
            // a frame, it is drawn stretched over the thumbnail before being handed on.
            Glide.with(getActivity()).load(currentItemBean.getPhotoThumbnailUrl()).asBitmap().into(new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(final Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                    if (!TextUtils.isEmpty(currentItemBean.getPhotoFrameUrl())) {
                        Glide.with(getActivity()).load(currentItemBean.getPhotoFrameUrl()).asBitmap().into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resultBitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                                //将相框拉伸后绘制在照片上
                                Bitmap shareBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                                Canvas canvas = new Canvas(shareBitmap);
                                canvas.drawBitmap(resultBitmap, null, new Rect(0, 0, shareBitmap.getWidth(), shareBitmap.getHeight()), null);

                                ImageContent imageContent = new ImageContent();
                                imageContent.bitmap = shareBitmap;

                                contentListener.onShareRequested(imageContent);
                            }
                        });

                    } else {
                        ImageContent imageContent = new ImageContent();
                        imageContent.bitmap = bitmap;

                        contentListener.onShareRequested(imageContent);
                    }
                }
            });
        } else if (currentItemBean.getType() == 2) {//视频
                // Videos are shared by URL and share text, not as a file.
                VideoContent videoContent = new VideoContent();
                videoContent.videoUrl = currentItemBean.getShortVideoUrl();
                videoContent.description = currentItemBean.getVideoShareDes();
                videoContent.title = currentItemBean.getVideoShareTitle();
                videoContent.thumbUrl = currentItemBean.getVideoShareIcon();
                contentListener.onShareRequested(videoContent);
        }
    }

    public boolean isVideo(){
        // Any type other than 1 counts as video.
        if(currentItemBean.getType() == 1){
            return false;
        }
        return true;
    }
    /**
     * 确定取消下载
     */
    private void confirmCancelDownload() {
        // On confirm, stops all downloads and closes the progress popup.
        HintDialogFragment mPickPrintPlaceDialogFrag = new HintDialogFragment.Builder(getActivity())
                .setTitle(getString(R.string.cancel_download))
                .setMessage(R.string.confirm_cancel_download)
                .setConfirmButton(R.string.app_base_confirm, (dialog, which) -> {
                    HttpDownManager.getInstance().stopAllDown();
                    popupWindow.dismiss();
                }).build();
        mPickPrintPlaceDialogFrag.show(mChildFragmentManager);
    }

    @Override
    public void showLoading(String message) {
        // Loading indicator for presenter requests, through the base fragment.
        show(message);
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void onLoadFail(ErrorBean bean) {
        showToastCenter(bean.getErrMessage());
    }

    /**
     * 确认删除照片
     */
    public void confirmDeletePhoto() {
        // Guard for a list that has not loaded yet.
        if (currentItemBean== null)
            return;
        HintDialogFragment mPickPrintPlaceDialogFrag = new HintDialogFragment.Builder(getActivity())
                .setMessage(R.string.album_order_delete_photo)
                .setCancelButton(R.string.app_base_cancel, null)
                .setConfirmButton(R.string.app_base_delete, (dialog, which) -> {
                    // The item's download is stopped before the delete request, so it stops
                    // writing for a photo being removed.
                    HttpDownManager.getInstance().stopDown(currentItemBean);
                    presenter.sendOrderDetail(currentItemBean.getOrderDetailId());
                }).build();
        mPickPrintPlaceDialogFrag.show(mChildFragmentManager);
    }

    @Override
    public void onDetach() {
        // Teardown: detach the presenter, close the popup, cancel the compose and gallery jobs,
        // stop every download, end EventBus delivery and stop video playback.
        super.onDetach();
        if (null != presenter){
            presenter.unBindPresent();
            presenter = null;
        }
        if(popupWindow != null){
            popupWindow.dismiss();
        }
        if (originSubscription != null && !originSubscription.isUnsubscribed())
            originSubscription.unsubscribe();
        if (saveSubscription != null && !saveSubscription.isUnsubscribed())
            saveSubscription.unsubscribe();
        HttpDownManager.getInstance().stopAllDown();
        EventBus.getDefault().unregister(this);
        FtVodPlayerManger.stopCurrentVideo();
    }
    /**
     * 移除当前照片并刷新列表
     */
    @Override
    public void showPrintSuccess() {
        // photoList drops the item by object and photoEntities by index. Both refer to the same
        // item because showPhotoAt sets currentIndex and currentItemBean together.
        photoList.remove(currentItemBean);
        photoEntities.remove(currentIndex);
        EventBus.getDefault().post(new AlbumBuyRefreshEventBean());
        if(photoEntities.isEmpty()){
            getActivity().finish();
            return;
        }
        // Deleting index 3 shows index 2; deleting index 0 shows the item that moved into slot 0.
        if(currentIndex == 0){
            showPhotoAt(currentIndex);
        }else{
            currentIndex --;
            showPhotoAt(currentIndex);
        }
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(currentIndex, false);
        rcvAlbums.getmAlbumAdapter().notifyDataSetChanged();
    }
    /**
     * 获取地点信息
     */
    @Override
    public void showPhotoDetail(PhotoDetailBean bean) {
        // Print availability decides between the print screen and the no-location dialog.
        if (bean.isIsPrintable()) {//可打印
            openPrintPage();
        } else {//暂无打印处
            showEmptyPlacesDialog();
        }
    }

    /**
     * 点击图片时切换打印栏的显示
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
       // Taps toggle the print bar only for printable photos, and every other item hides it;
       // afterwards the host is notified through onError.
       if(event instanceof TouchEventBean){
           if(currentItemBean.getType() == 1){
               if(currentItemBean.isPrintable()){
                   if(print_layout.getVisibility() == View.VISIBLE){
                       print_layout.setVisibility(View.GONE);
                   }else{
                       print_layout.setVisibility(View.VISIBLE);
                   }
               }else{
                   print_layout.setVisibility(View.GONE);
               }
           }else{
               print_layout.setVisibility(View.GONE);
           }
           contentListener.onError(5266,"");
       }
    }

    /*---------------当前文件大小---------------*/
    public String getFileSize2(){
      // Returns the size text also shown on the view-original button.
      return   currentItemBean.getFileSize();
    }

    /**
     * 显示相册详情弹框
     */
    public void showAlbumDetailPopup() {
        if(currentItemBean == null)
            return;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_album_detail, null);
        TextView tv_park_name = (TextView) view.findViewById(R.id.tv_park_name);
        TextView tv_project_name = (TextView) view.findViewById(R.id.tv_project_name);
        TextView tv_date = (TextView) view.findViewById(R.id.tv_date);
        ImageView iv_cancel = (ImageView) view.findViewById(R.id.iv_cancel);
        tv_park_name.setText(currentItemBean.getParkName());
        tv_project_name.setText(currentItemBean.getItemName());
        tv_date.setText(currentItemBean.getShootingTime());
        // This local popupWindow shadows the field, so the info popup never replaces the tracked
        // download popup. Its width is the pager width less 40 dp, leaving 20 dp on each side.
        CommonPopupWindow popupWindow = new CommonPopupWindow.Builder(getActivity())
                .setContentView(view)
                .setSize(viewPager.getWidth() - DensityUtils.dp2px(getActivity(),40), LinearLayout.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimAlpha)
                .build();
        iv_cancel.setOnClickListener(v -> {
                    if(popupWindow != null)
                        popupWindow.dismiss();
                });
        // Moves the popup up from centre by a fifteenth of the pager width: for 1080 px, 1080 * 2
        // / 3 = 720, and 720 / 10 = 72 px upward.
        popupWindow.showAtLocation(viewPager, Gravity.CENTER, 0, -(viewPager.getWidth() * 2 / 3) / 10);
    }
}
