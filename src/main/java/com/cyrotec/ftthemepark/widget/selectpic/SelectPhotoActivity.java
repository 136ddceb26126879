/*
 * Photo picker screen that reads the max count, source tag and crop flag from the intent, adds the
 * gallery fragment and implements its callbacks for config, preselection and count display.
 * Results leave over EventBus: a single pick is posted as the ImageItem itself, a batch as a
 * SelectConfig. The activity is registered on the bus from initFragment until onDestroy, and a
 * CloseSelectPicBusBean posted in that time closes it.
 */
package com.cyrotec.ftthemepark.widget.selectpic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.widget.selectpic.model.ImageItem;
import com.cyrotec.ftthemepark.widget.selectpic.model.SelectConfig;
import com.cyrotec.ftthemepark.yearcard.completecardinfo.mvp.CloseSelectPicBusBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectPhotoActivity extends BaseGalleryActivity implements View.OnClickListener {
    /**
     * start puts only the max count and crop flag, so EXTRA_FROM falls back to an empty tag unless
     * a caller adds it.
     */
    public static final String EXTRA_MAX_SELECT_NUM = "max_select_num";
    public static final String EXTRA_FROM = "from";
    public static final String EXTRA_NEED_CROP = "need_crop";

    private TextView albumText;
    private TextView selectedCountText;
    private LinearLayout sendPhotosLayout;
    // 是否需要对照片进行裁剪
    private boolean needCrop = false;

    private int maxSelectNum;
    private List<ImageItem> selectedPhotos;
    /**
     * Stamped onto every chosen ImageItem and every sent SelectConfig.
     */
    private String fromTag;

    /**
     * 打开选图页。
     *
     * @param maxSelectNum 最多可选张数
     * @param needCrop     选中后是否裁剪（裁剪时点一张即发出，页面等裁剪结束才关闭）
     */
    public static void start(Context context, int maxSelectNum, boolean needCrop) {
        Intent intent = new Intent(context, SelectPhotoActivity.class);
        intent.putExtra(EXTRA_MAX_SELECT_NUM, maxSelectNum);
        intent.putExtra(EXTRA_NEED_CROP, needCrop);
        context.startActivity(intent);
    }

    private void initViews() {
        albumText = findViewById(R.id.album);
        selectedCountText = findViewById(R.id.selected_count);
        sendPhotosLayout = findViewById(R.id.send_photos);

        // With crop on, the send bar is hidden so its click cannot be triggered.
        if (needCrop) {
            sendPhotosLayout.setVisibility(View.GONE);
        } else {
            sendPhotosLayout.setVisibility(View.VISIBLE);
        }

        albumText.setOnClickListener(this);
        selectedCountText.setOnClickListener(this);
        sendPhotosLayout.setOnClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_select_pic;
    }

    @Override
    public List<ImageItem> getSelectedPhotos() {
        return selectedPhotos;
    }

    @Override
    public SelectConfig getSelectConfig() {
        // A new config is built on each call from the current needCrop and maxSelectNum, which
        // initFragment reads before adding the fragment.
        return new SelectConfig.SelectConfigBuilder()
                .compress(false)
                .keepOriginal(true)
                .compressOnly(true)
                .spanCount(4)
                .maxSizeKb(120)
                .toolbarColor(0xFF42ADFF)
                .needCrop(needCrop)
                .cropBackgroundColor(0xFFFFFFFE)
                .cropLineColor(0xFFFFFFFF)
                .maxSelectNum(maxSelectNum)
                .savePath(null)
                .imageLoader(null)
                .build();
    }

    @Override
    public void setTitleText(String title) {
        setTitleCenter(title);
    }

    @Override
    public void onPhotoChosen(ImageItem photoItem) {
        // The activity closes after posting whether or not crop is on.
        photoItem.setFrom(fromTag);

        EventBus.getDefault().post(photoItem);
        finish();
    }


    @Override
    public void updateSelectedCount(int count) {
        // INVISIBLE keeps the badge's space in the layout; a count of 3 shows "3", a count of 0
        // hides it.
        selectedCountText.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
        selectedCountText.setText(String.valueOf(count));
    }

    @Override
    public void sendPhotos(List<ImageItem> photos) {

        // Mode 16 marks photos sent out from here. photosMessageEvent only accepts mode 32, so this
        // activity ignores its own post.
        EventBus.getDefault().post(new SelectConfig(photos, SelectConfig.MODE_SELECTED, fromTag));

        // With crop on, the page stays open after sending and closes later through onPhotoChosen
        // or a CloseSelectPicBusBean.
        if (!needCrop) {
            finish();
        }
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        maxSelectNum = extras.getInt(EXTRA_MAX_SELECT_NUM, 1);
        fromTag = extras.getString(EXTRA_FROM, "");
        needCrop = extras.getBoolean(EXTRA_NEED_CROP, false);

        // Registering before the fragment is added means a SelectConfig posted sticky earlier
        // reaches photosMessageEvent during register when this runs on the main thread, so
        // selectedPhotos can be set before the gallery asks for it.
        EventBus.getDefault().register(this);

        setTitleCenter("全部图片");

        initViews();
        addGalleryFragment(R.id.gallery_root);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.album:
                showAlbumList();
                break;
            case R.id.send_photos:
                sendSelectedPhotos();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Paired with the register in initFragment; without it the bus keeps the finished activity
        // and keeps delivering to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(Object data){
        // Subscribing to Object makes this run for every event on the default bus, this activity's
        // own ImageItem and SelectConfig posts included; only CloseSelectPicBusBean acts.
        if (data instanceof CloseSelectPicBusBean) {
            finish();
        }
    }


    /**
     * Only mode 32 events replace the selection. Until one arrives, getSelectedPhotos returns null.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void photosMessageEvent(SelectConfig selectEvent) {
        if (selectEvent.mode == SelectConfig.MODE_PRESELECTED) {
            selectedPhotos = selectEvent.items;
        }


    }

}
