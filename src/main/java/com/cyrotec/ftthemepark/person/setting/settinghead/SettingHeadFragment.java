/*
 * Lets the signed-in user choose a head icon from the server list or from a cropped local photo,
 * then saves it. onCreate reads the cached login values. onLogicPresenter registers for EventBus,
 * shows the current image and asks the presenter for the icon list, which comes back to showHeads.
 * Camera and picker images pass through a square crop and become local entries in the adapter.
 * saveHead either uploads a local file and then saves the returned URL, or saves a server URL
 * directly. onHeadSaved then tells the host activity. Temporary files are deleted in onDetachView.
 */
package com.cyrotec.ftthemepark.person.setting.settinghead;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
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
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.init.PermissionDialogs;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.dialog.BottomListDialogFragment;
import com.cyrotec.ftthemepark.person.setting.settinghead.adapter.ChoiceHeadAdapter;
import com.cyrotec.ftthemepark.person.setting.settinghead.mvp.HeadsBean;
import com.cyrotec.ftthemepark.person.setting.settinghead.mvp.SettingHeadContract;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.FileUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils;
import com.cyrotec.ftthemepark.widget.ImageCropLib;
import com.cyrotec.ftthemepark.widget.selectpic.CropActivity;
import com.cyrotec.ftthemepark.widget.selectpic.SelectPhotoActivity;
import com.cyrotec.ftthemepark.widget.selectpic.model.ImageItem;
import com.cyrotec.ftthemepark.widget.selectpic.model.SelectConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingHeadFragment extends BaseHttpFragment implements SettingHeadContract.View,ChoiceHeadAdapter.OnHeadClickListener {

    public static final String TAG = SettingHeadFragment.class.getSimpleName();

    /**
     * This code is how onActivityResult tells the camera result apart from the crop results.
     */
    private static final int REQUEST_TAKE_PHOTO = 4132;


    @BindView(R.id.iv_head)
    ImageView ivHeadIcon;

    @BindView(R.id.rcv_head)
    RecyclerView rcvHeadIcon;

    /**
     * Set by openCamera before the capture starts and read again when the camera returns.
     */
    private File cameraFile;

    private String loginId;
    private String loginToken;
    private String loginPhone;
    /**
     * Compared with icon URLs to find the current icon and to skip a save when nothing changed.
     */
    private String loginImage;


    private SettingHeadContract.Presenter presenter;
    private SettingHeadListener listener;

    private Context context;

    private ChoiceHeadAdapter adapter;
    /**
     * Stays null until an icon matches loginImage or is tapped; saveHead does nothing while it is
     * null.
     */
    private HeadsBean.IconListEntity selectedIcon;
    /**
     * Camera captures and crop outputs are collected here so onDetachView can delete them.
     */
    private List<File> tempFiles = new ArrayList<>();

    public static SettingHeadFragment newInstance() {
        SettingHeadFragment fragment = new SettingHeadFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement SettingHeadListener fails at attach time and not later,
        // when a save completes.
        if (!(context instanceof SettingHeadListener)) {
            throw new RuntimeException(TAG + "must implement SettingHeadListener");
        }
        listener = (SettingHeadListener) context;


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getContext();

        loginId = (String) mApplication.getCacheData("login_id", "");

        loginToken = (String) mApplication.getCacheData("login_token", "");
        // String concatenation accepts any cached type, whereas the casts on the other lines throw
        // ClassCastException if the stored value is not a String.
        loginPhone = mApplication.getCacheData("login_phone", "0") + "";
        loginImage = (String) mApplication.getCacheData("login_img", "");
    }

    @Override
    public void onDetachView() {
        // This undoes the registration from onLogicPresenter and releases the presenter. After
        // that it deletes every tracked temp file; a failed delete leaves the file in place.
        EventBus.getDefault().unregister(this);
        presenter.unBindPresent();
        presenter = null;
        for (File file : tempFiles) {
            boolean delete = file.delete();
            String s = "删除结果：" + delete;
        }
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void onLogicPresenter() {
        // SelectConfig events are delivered only between this registration and the unregister in
        // onDetachView.
        EventBus.getDefault().register(this);
        ImageUtils.ImageLoader.load(context, DensityUtils.getImageUrl(loginImage), ivHeadIcon);

        presenter.loadHeads();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_head_choice;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void photosMessageEvent(SelectConfig config) {
        // Only events with this mode are handled, and only the first selected item is sent to the
        // crop step.
        if (config.mode == 0x0010) {
            ImageItem item = config.items.get(0);
            startCrop(Uri.fromFile(new File(item.getPath())));
        }
    }

    public void startCrop(Uri uri) {
        // The crop output goes to a cache file named by the current millisecond time, at a 1:1
        // ratio and at most 512x512. Its result returns to this fragment's onActivityResult.
        ImageCropLib.CropHelper.of(uri, Uri.fromFile(new File(context.getCacheDir(), System.currentTimeMillis() + ".jpg")))
                .withAspectRatio(1.0F, 1.0F).withMaxResultSize(512, 512).withTargetActivity(CropActivity.class).start(context, this);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for every request code; a failed crop shows its error.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_TAKE_PHOTO) {
                startCrop(Uri.fromFile(cameraFile));
            } else if(requestCode == ImageCropLib.CropHelper.REQUEST_CROP){
                // crop finished
                handleCropResult(data);
            }
        } else if(requestCode == ImageCropLib.CropHelper.REQUEST_CROP && resultCode == ImageCropLib.CropHelper.RESULT_ERROR){
            // crop failed
            handleCropError(data);
        }
    }


    private void openCamera() {
        Intent cameraIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app can handle image capture, the method returns without creating a file.
        if (cameraIntent.resolveActivity(context.getPackageManager()) != null) {
            cameraFile = new File(context.getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
            // The file is tracked before the capture, so it is deleted on detach even if the
            // capture is cancelled.
            tempFiles.add(cameraFile);
            Uri fileUri;
            // From API 24 the camera app receives a content URI from FileProvider under this
            // authority; older versions get a plain file URI.
            if (Build.VERSION.SDK_INT >= 24) {
                fileUri = FileProvider.getUriForFile(context,
                        "com.cyrotec.ftthemepark.provider", cameraFile);

            } else {
                fileUri = Uri.fromFile(cameraFile);
            }

            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    fileUri);
            // prefer the front camera when the device has two
            if (Camera.getNumberOfCameras() == 2) {
                cameraIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            }
            startActivityForResult(cameraIntent, REQUEST_TAKE_PHOTO);

        }
    }


    private void openPhotoPicker() {
        // This uses startActivity and not startActivityForResult, so no result code comes back to
        // onActivityResult from here.
        Intent intent = new Intent(context, SelectPhotoActivity.class);
        Bundle bundle = new Bundle();

        bundle.putInt("max_select_num", 1);
        bundle.putBoolean("need_crop", true);

        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void showTakePhotoDialog() {
        BottomListDialogFragment.Builder bottomListBuilder = new BottomListDialogFragment.Builder();
        // The dialog lists the take_photo string array, draws item 0 in blue, and is shown through
        // the child fragment manager.
        bottomListBuilder.setItems(getResources().getStringArray(R.array.take_photo))
                .setItemColor(0, ContextCompat.getColor(context, R.color.blue_color))
                .setItemClickListener((parent, view, position, id) -> {
                    if (position == 0) {
                        PermissionDialogs.requestCameraAndStorage(this, this::openCamera);
                    } else {
                        PermissionDialogs.requestStorageFromFragment(this,
                                getString(R.string.allow_storage_permissions_can_select_image), this::openPhotoPicker);
                    }
                })
                .build()
                .showIfNotAdded(mChildFragmentManager);
    }

    @Override
    public void onPortraitUploaded(String url) {
        // This is the second step for a local file: the uploaded URL is saved with the login id,
        // the network IP and the token.
        presenter.saveHeadImage(loginId, url, mApplication.getNetWorkIp(), loginToken);
    }

    @Override
    public void showHeads(HeadsBean headsBean) {
        // The layout manager and adapter are rebuilt on every call, which drops any earlier
        // adapter state.
        rcvHeadIcon.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The list is reordered first, so selectedIcon is already set when it is passed to the
        // adapter as the highlighted entry.
        adapter = new ChoiceHeadAdapter(context,prioritizeCurrentHead(headsBean.getIconList()),
                R.layout.item_setting_head,headsBean.isHasDefault(),selectedIcon,this);
        rcvHeadIcon.setAdapter(adapter);
    }

    // moves the user's current head icon to the front of the list
    private List<HeadsBean.IconListEntity> prioritizeCurrentHead(List<HeadsBean.IconListEntity> entityList) {

        // The loop removes the entry and breaks at once, so the list is not changed while
        // iteration continues. Only the first match is moved. Example: for [A, B, C] with C
        // matching loginImage, the result is [C, A, B].
        for (HeadsBean.IconListEntity entity : entityList) {
            if(entity.getPicUrl().equals(loginImage)){
                selectedIcon = entity;
                entityList.remove(entity);
                break;
            }
        }
        // If nothing matches, selectedIcon keeps any earlier value, and that value is still
        // inserted at the front.
        if(selectedIcon != null){
            entityList.add(0,selectedIcon);
        }

        return entityList;
    }

    private void showSelectedIcon(HeadsBean.IconListEntity iconEntity){
        selectedIcon = iconEntity;
        // Server icons load through DensityUtils.getImageUrl, while local crop results load
        // through Glide from a file URI.
        if(!iconEntity.isFile()){
            ImageUtils.ImageLoader.load(context, DensityUtils.getImageUrl(selectedIcon.getPicUrl()), ivHeadIcon);
        }else{
            Glide.with(context).load(Uri.fromFile(new File(selectedIcon.getPicUrl())))
                    .into(ivHeadIcon);
        }

        // The adapter is null until showHeads has run, so only the preview image updates before
        // then.
        if(adapter != null){
            adapter.setSelectedEntity(selectedIcon);
        }

    }

    @Override
    public void setPresenter(@NonNull SettingHeadContract.Presenter presenter) {
        // A null presenter fails here instead of at the first call that uses it.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onHeadClick(HeadsBean.IconListEntity iconEntity, int position) {
        // Tapping the add tile opens the photo dialog. Tapping any other tile only previews and
        // marks it; nothing is saved until saveHead.
        if(iconEntity.isAddIcon()){
            showTakePhotoDialog();
        }else{
            showSelectedIcon(iconEntity);
        }
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void showLoading() {
        show(getString(R.string.app_wait_moment));
    }

    public void saveHead() {
        // Nothing is sent when loginId is empty, when no icon is selected, or when the selected
        // URL equals loginImage. In that last case the screen stays open, because onHeadSaved is
        // never reached.
        if (!TextUtils.isEmpty(loginId)) {
            if (selectedIcon != null&& !selectedIcon.getPicUrl().equals(loginImage)) {
                // Local files must be uploaded first; onPortraitUploaded then saves the URL the
                // server returns.
                if (selectedIcon.isFile()) {

                    presenter.uploadHeadPortrait(loginPhone,selectedIcon.getPicUrl());


                } else {
                    presenter.saveHeadImage(loginId, selectedIcon.getPicUrl(), mApplication.getNetWorkIp(), loginToken);
                }
            }
        }
    }

    @Override
    public void onHeadSaved(String url) {
        // The host activity posts the URL and finishes.
        listener.onIconSaved(url);

    }

    public interface SettingHeadListener {
        void onIconSaved(String url);
    }

    private void handleCropError(Intent result) {
        // The crop library's error message is shown when it gives one; otherwise a fixed message
        // is shown.
        final Throwable cropError = ImageCropLib.CropHelper.getError(result);
        if (cropError != null) {
            showSnackbarTip(cropError.getMessage());
        } else {
            showSnackbarTip("无法剪切选择图片");
        }
    }


    private void handleCropResult(@NonNull Intent result) {
        final Uri resultUri = ImageCropLib.CropHelper.getOutput(result);
        if (resultUri != null) {

            // The crop output URI is turned into a path and tracked for deletion. The new entry is
            // marked as a file, so saveHead uploads it rather than saving its path as a URL.
            File file = new File(FileUtils.getPathFromUri(resultUri.toString(), context));
            tempFiles.add(file);
            HeadsBean.IconListEntity iconEntity = new HeadsBean.IconListEntity();
            iconEntity.setPicUrl(file.getAbsolutePath());
            iconEntity.setFile(true);
            // The new entry joins the adapter list and becomes the current selection and preview.
            adapter.addHead(iconEntity);
            showSelectedIcon(iconEntity);
        } else {
            showSnackbarTip("无法剪切选择图片");
        }
    }
}
