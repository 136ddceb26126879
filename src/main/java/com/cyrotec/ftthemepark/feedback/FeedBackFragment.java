/*
 * Runs the feedback form: the user picks a park and a feedback type, writes at least 5 characters,
 * may add up to 4 photos from the camera or a picker, and submits. Setup runs from
 * onLogicPresenter, which fills defaults from the application cache, builds the park and photo
 * lists and asks the presenter for feedback types, which come back through showFeedBackTypes. The
 * confirm click checks the input, then compresses the photos, and onImagesCompressed sends
 * everything to the presenter. Photos chosen in the picker come back as EventBus events tagged
 * with SUBMIT_FROM, and success resets the form and tells the host activity.
 */
package com.cyrotec.ftthemepark.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputEditText;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTouch;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.dialog.BottomListDialogFragment;
import com.cyrotec.ftthemepark.feedback.adapter.FeedBackSelectParkAdapter;
import com.cyrotec.ftthemepark.feedback.adapter.FeedBackSelectTypeAdapter;
import com.cyrotec.ftthemepark.feedback.mvp.FeedBackBean;
import com.cyrotec.ftthemepark.feedback.mvp.FeedBackContract;
import com.cyrotec.ftthemepark.feedback.mvp.FeedBackTypeBean;
import com.cyrotec.ftthemepark.init.PermissionDialogs;
import com.cyrotec.ftthemepark.park.mvp.CityParkBean;
import com.cyrotec.ftthemepark.phonearea.PhoneAreaCodeActivity;
import com.cyrotec.ftthemepark.selectcity.SelectCityActivity;
import com.cyrotec.ftthemepark.utils.FileUtils;
import com.cyrotec.ftthemepark.utils.ImgCompressor;
import com.cyrotec.ftthemepark.widget.selectpic.SelectPhotoActivity;
import com.cyrotec.ftthemepark.widget.selectpic.adapter.ChooseAdapter;
import com.cyrotec.ftthemepark.widget.selectpic.model.ImageItem;
import com.cyrotec.ftthemepark.widget.selectpic.model.SelectConfig;
import com.cyrotec.ftthemepark.widget.selectpic.utils.GridSpacingItemDecoration;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;

/**
 * @Desc 建议的Fragment
 */
public class FeedBackFragment extends BaseHttpFragment implements
        FeedBackContract.FeedBackContractView, ChooseAdapter.PhotoClickListener,
        View.OnClickListener, ImgCompressor.CompressCallback {

    public final static String TAG = FeedBackFragment.class.getSimpleName();

    /**
     * Request codes for startActivityForResult, matched again in onActivityResult. A request code
     * not listed there is ignored.
     */
    private static final int REQUEST_PHONE_AREA = 50;
    private static final int REQUEST_CITY = 25;
    
    // 拍照
    private static final int REQUEST_CAPTURE = 56;

    /**
     * Tag sent to the photo picker and checked on every incoming EventBus photo event, so events
     * meant for other screens are dropped.
     */
    private static final String SUBMIT_FROM = "submitFeedBack";

    @BindView(R.id.edit_content)
    TextInputEditText edit_content;

    @BindView(R.id.edit_phone)
    EditText edit_phone;

    @BindView(R.id.count_text)
    TextView count_text;

    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.img_rec)
    RecyclerView img_rec;
    @BindView(R.id.photo_count_text)
    TextView photo_count_text;
    @BindView(R.id.select_city_text)
    TextView select_city_text;
    @BindView(R.id.park_rec)
    RecyclerView park_rec;

    @BindView(R.id.feedback_type_rec)
    RecyclerView feedback_type_rec;

    @BindView(R.id.ll_feedbackCity)
    LinearLayout ll_feedbackCity;

    @BindView(R.id.ll_feedbackType)
    LinearLayout ll_feedbackType;

    @BindView(R.id.ll_feedbackQuestion)
    LinearLayout ll_feedbackQuestion;

    @BindView(R.id.ll_feedbackPhoto)
    LinearLayout ll_feedbackPhoto;

    @BindView(R.id.ll_feedbackConfirm)
    LinearLayout ll_feedbackConfirm;

    private ChooseAdapter photoAdapter;

    /**
     * Target file of the latest camera launch, kept so onActivityResult can add it once the camera
     * returns, because the camera writes to this file rather than returning the image in the
     * result intent.
     */
    private File photoFile;

    private FeedBackSelectParkAdapter parkAdapter;

    private FeedBackSelectTypeAdapter typeAdapter;

    private OnFeedBackSubmitListener listener;

    private FeedBackContract.FeedBackContractPresenter presenter;

    private Context context;

    private String cityName;

    /**
     * Type chosen in the type list; 0 means none chosen, which blocks submission in onClick.
     */
    private int feedBackType = 0;

    public static FeedBackFragment newInstance() {

        Bundle args = new Bundle();

        FeedBackFragment fragment = new FeedBackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Gives true when the text is taller than the editor's inner area. Example: layout height 600,
     * view height 400 and paddings 20 + 20 give an inner height of 360 and a range of 240, so
     * scrollY 0 passes the scrollY < 239 test. When the text is shorter, the range is negative,
     * and scrollY 0 fails both tests.
     */
    private boolean isEditTextScrollable(EditText editText) {
        int scrollY = editText.getScrollY();

        // if the text is scrollable, scrollRange should be positive
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());

        return scrollRange != 0 && (scrollY > 0 || scrollY < scrollRange - 1);
    }

    /**
     * The adapter's click callback only stores the chosen type. typeAdapter stays null until the
     * presenter has delivered the types.
     */
    private void setupFeedBackTypes(List<FeedBackTypeBean> feedbackTypeBeen){
        typeAdapter = new FeedBackSelectTypeAdapter(getActivity(), feedbackTypeBeen, R.layout.item_feedback_select_park, (item) -> {
            feedBackType = item.getFeedBackType();
        });
        feedback_type_rec.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        feedback_type_rec.setAdapter(typeAdapter);

    }

    /**
     * Builds a new adapter each time, so changing city drops any park chosen before.
     */
    private void setupParks(List<CityParkBean.ParkListEntity> parkListEntities){

        parkAdapter = new FeedBackSelectParkAdapter(getActivity(), parkListEntities, R.layout.item_feedback_select_park);
        park_rec.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        park_rec.setAdapter(parkAdapter);
    }

    private void launchCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = FileUtils.createFile("fangte/feedback", System.currentTimeMillis() + ".jpg");
            this.photoFile = photoFile;
            Uri photoURI;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                photoURI = FileProvider.getUriForFile(context,
                        "com.cyrotec.ftthemepark.provider", photoFile);
            } else {
                photoURI = Uri.fromFile(photoFile);
            }
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(takePictureIntent, REQUEST_CAPTURE);
        }
    }

    private void initData() {

        // The grid has 5 columns with 10-pixel spacing, edges included. The adapter's extra cell
        // serves as the add tile checked in onPhotoItemClick.
        photoAdapter = new ChooseAdapter(getActivity());
        photoAdapter.setPhotoClickListener(this);
        img_rec.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        img_rec.setAdapter(photoAdapter);
        img_rec.addItemDecoration(new GridSpacingItemDecoration(5, 10, true));

        // Parks come from the cached list for the current city, not from the network.
        List<CityParkBean.ParkListEntity> parkListEntities = mApplication.getCacheTListData("curr_city_park_list", CityParkBean.ParkListEntity.class);
        setupParks(parkListEntities);

        // 加载反馈类型
        presenter.loadFeedBackTypes();
    }

    private void pickPhotos() {

        Intent intent = new Intent(getActivity(), SelectPhotoActivity.class);
        Bundle bundle = new Bundle();
        // The picker is limited to 4 photos and told which screen started it, so its results carry
        // the same tag back.
        bundle.putInt("max_select_num", 4);
        bundle.putString("from", SUBMIT_FROM);
        intent.putExtras(bundle);
        startActivity(intent);
        // Posted sticky after starting the activity, so the picker gets the current selection even
        // though it registers later. Mode 32 goes out here, while photosMessageEvent accepts only
        // mode 16 back.
        EventBus.getDefault().postSticky(
                new SelectConfig(photoAdapter.getImages(), 32, SUBMIT_FROM));
    }

    private void bindListeners() {
        select_city_text.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        tv_area.setOnClickListener(this);

        // Updates the character counter on every edit, on the main thread. The colour changes only
        // at exactly 500 characters.
        RxTextView.textChanges(edit_content)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe((charSequence) -> {
                    String s = charSequence.toString();
                    count_text.setText(String.valueOf(s.length()));
                    if(s.length() == 500){
                        count_text.setTextColor(ContextCompat.getColor(getActivity(), R.color.bg_ticket_red));
                    }
                    else {
                        count_text.setTextColor(ContextCompat.getColor(getActivity(), R.color.main_grey));
                    }

                });
    }

    private void compressAndSubmitPhotos(List<ImageItem> selectedImages){
        List<String> imageUriList = new ArrayList<>();
        for (ImageItem i : selectedImages){
            String uri = Uri.fromFile(new File(i.getPath())).toString();
            imageUriList.add(uri);
        }
        ImgCompressor.with(getActivity())
                .setCallback(this)
                .compress(imageUriList);
    }

    /**
     * Compressor callback that does the actual submission. Results are read in order, and any
     * with status 1 is skipped, so only that image is left out. An empty
     * result list submits no files.
     */
    @Override
    public void onImagesCompressed(List<ImgCompressor.CompressResult> results) {
        List<File> fileList = new ArrayList<>();
        for (int i = 0; i < results.size(); i++){
            ImgCompressor.CompressResult result = results.get(i);
            if(result.getStatus() == 1){
                continue;
            }
            else {
                fileList.add(new File(result.getOutputPath()));
            }
        }
        // Content is sent untrimmed here, although onClick checked the trimmed text.
        String content = edit_content.getText().toString();
        String phone = edit_phone.getText().toString().trim();
        String areaNumber = tv_area.getText().toString().trim();
        // The park id and type are sent as strings, for example park 12 and type 3 become "12" and
        // "3".
        presenter.submitFeedBack(content, parkAdapter.getSelectedParkId() + "", areaNumber, phone, String.valueOf(feedBackType),
                fileList);
    }

    @Override
    public void onPhotoItemClick(int position) {
        // With no images, or a tap on the cell just past the last image (the add tile), the
        // camera/gallery menu opens. A tap on any other cell removes that image.
        if (photoAdapter.getImages().size() == 0 || position == photoAdapter.getImages()
                .size()) { // 添加照片
            new BottomListDialogFragment.Builder().setItems(getResources().getStringArray(R.array.take_photo))
                    .setItemColor(0, ContextCompat.getColor(context, R.color.blue_color))
                    .setItemClickListener((parent, itemView, itemPosition, id) -> {
                        if (itemPosition == 0) {

                            // Menu row 0 opens the camera once camera and storage permissions are
                            // granted. Other rows open the picker after the storage permission.
                            PermissionDialogs.requestCameraAndStorage(this, this::launchCamera);
                        } else { // 照片选择器
                            // 判断是否已经打开权限
                            PermissionDialogs.requestStorageFromFragment(this,
                                    getString(R.string.allow_storage_permissions_can_select_image),
                                    this::pickPhotos);

                        }
                    })
                    .build()
                    .showIfNotAdded(mChildFragmentManager);
        } else {
            photoAdapter.getImages().remove(position);
            photoAdapter.notifyDataSetChanged();

            // The shown count is the adapter's item count minus the add tile. Example: 3 images
            // give 4 items and show "3".
            photo_count_text.setText((photoAdapter.getItemCount() - 1) + "");
        }
    }

    @Override
    public void hideLoading() {
        // Re-enables the confirm button that onClick disabled, so a failed submission can be
        // retried.
        tv_confirm.setEnabled(true);
        tv_confirm.setText(R.string.app_base_submit);
        dismiss();
    }

    @Override
    public void showLoading() {
        tv_confirm.setEnabled(false);
        tv_confirm.setText(R.string.feed_loading);
        show(getString(R.string.feed_loading));
    }

    @Override
    public void showTypeLoadError(ErrorBean errorBean){

    }

    @Override
    public void setPresenter(@NonNull FeedBackContract.FeedBackContractPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showFeedBackTypes(List<FeedBackTypeBean> typeBeen) {
        setupFeedBackTypes(typeBeen);
    }

    /**
     * 反馈提交成功
     */
    @Override
    public void showSubmitSuccess(FeedBackBean feedBackBean) {
        // The host receives the new id first, then every field onClick checks goes back to its
        // "unselected" value. The phone number and area code are kept.
        listener.onFeedbackCommitted(feedBackBean.getFeedBackId());
        parkAdapter.setSelectedParkId(0);
        typeAdapter.setSelectedType(0);
        photoAdapter.clearImages();
        photo_count_text.setText("0");
        edit_content.setText("");
        feedBackType = 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed result changes nothing, whatever the request code.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == REQUEST_PHONE_AREA) {
            String phone_area_code = data.getStringExtra("phone_area_code");
            if (!TextUtils.isEmpty(phone_area_code)) {
                tv_area.setText(phone_area_code);
            }

        } else if (requestCode == REQUEST_CAPTURE) {  // 相机
            final ImageItem photo = new ImageItem();
            // Uses the file stored by launchCamera, so the camera must have returned to this same
            // fragment instance.
            photo.setPath(photoFile.getAbsolutePath());
            photoAdapter.addImage(photo);
            // 通知系统相册更新
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // Asks the media scanner to index the new photo so it appears in the system gallery.
            intent.setData(Uri.parse("file://" + photoFile.getAbsolutePath()));
            context.sendBroadcast(intent);
        } else if (requestCode == REQUEST_CITY) {
            // A city result replaces the displayed city and rebuilds the park list. A missing
            // extra is ignored.
            CityParkBean cityEntity = data.getParcelableExtra("cityentity");
            if (cityEntity == null) return;
            select_city_text.setText(cityEntity.getCityName());
            setupParks(cityEntity.getParkList());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnFeedBackSubmitListener, or attaching fails with a
        // RuntimeException.
        if (!(context instanceof OnFeedBackSubmitListener)) {
            throw new RuntimeException(
                    TAG + "must implement ContentListener");
        } else {
            listener = (OnFeedBackSubmitListener) context;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_area: // 电话区号
                PhoneAreaCodeActivity.startFromFragment(this, REQUEST_PHONE_AREA);
                break;

            case R.id.select_city_text: // 选择城市
                SelectCityActivity.startFromFragment(this, REQUEST_CITY,
                        (String) mApplication.getCacheData("LAST_NEWCITYGDCODE", "0"));
                break;

            case R.id.tv_confirm: // 意见建议
                // Hides the keyboard before checking, so any toast is not covered by it.
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                // Checks run in a fixed order and stop at the first failure: park, type, content,
                // length, phone. A park id or type of 0 means nothing was chosen.
                if(parkAdapter.getSelectedParkId() == 0){
                    showToastCenter("请选择您反馈的乐园");
                    return;
                }

                if(feedBackType == 0){
                    showToastCenter("请选择反馈类型");
                    return;
                }

                String content = edit_content.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToastCenter("请填写您的问题或建议");
                    return;
                }

                // Counts characters of the trimmed text, so "  abcd  " has 4 and is rejected.
                if (content.length() < 5) {
                    showToastCenter("反馈内容至少5个字");
                    return;
                }
                String area = tv_area.getText().toString().trim(); // 电话区号
                String phone = edit_phone.getText().toString().trim();
                // The phone length is checked only for the "+86" area code, where exactly 11
                // characters are needed. Example: "1380000" has 7 and is rejected. Any other area
                // code accepts any phone, even an empty one.
                if (area.equals("+86")) {
                    if (phone.length() != 11) {
                        showToastCenter("请输入有效的联系方式");
                        return;
                    }
                }

                // The request is sent from the compression callback, not here. The button stays
                // disabled until hideLoading runs.
                compressAndSubmitPhotos(photoAdapter.getImages());
                tv_confirm.setEnabled(false);
                tv_confirm.setText(R.string.feed_loading);
                break;
        }
    }

    @Override
    public void onDetachView() {
        // Undoes what onLogicPresenter set up. EventBus unregistration matches the register call
        // there.
        presenter.unBindPresent();
        presenter = null;
        EventBus.getDefault().unregister(this);
    }

    @OnTouch(R.id.edit_content)
    public boolean onEditTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.edit_content) {
            if (isEditTextScrollable(edit_content)) {
                // While the text can scroll, the parent is kept from taking over the drag, so the
                // editor scrolls its own text. On ACTION_UP the parent gets the gesture back.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        // Returns false so the editor still handles the touch, for cursor placement and its own
        // scrolling.
        return false;
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_feedback;
    }

    @Override
    public void onLogicPresenter() {
        // Registers before any photo events can arrive. Must pair with the unregister in
        // onDetachView.
        EventBus.getDefault().register(this);
        // The context is captured here and later used by launchCamera, onPhotoItemClick and
        // onActivityResult.
        context = getContext();
        Object lastCityName = mApplication.getCacheData("last_cityname", "无");
        cityName = "" + lastCityName;
        // Fills the phone from the cached login phone, falling back to "0".
        edit_phone.setText((String) mApplication.getCacheData("login_phone", "0"));
        String cacheData = (String) mApplication.getCacheData(
                "phoneAreaCode", "+86");
        // The area code defaults to "+86", which turns on the 11-digit phone check in onClick.
        tv_area.setText(cacheData);
        select_city_text.setText(cityName);
        // initData calls the presenter, so setPresenter must have run before this method.
        initData();
        bindListeners();
    }

    /**
     * 接收新添加的照片
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void photoMessageEvent(ImageItem imageItem) {
        // Single photos from the picker are added only when tagged for this screen. The photo
        // count label is not refreshed here.
        if (SUBMIT_FROM.equals(imageItem.getFrom())) {
            photoAdapter.addImage(imageItem);
        }
    }

    /**
     * 接收选中的照片集合
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void photosMessageEvent(SelectConfig selectConfig) {
        // Replaces the whole photo list with the picker's selection and updates the count.
        if (selectConfig.mode == 16
                && SUBMIT_FROM.equals(selectConfig.title)) {
            photoAdapter.setImages(selectConfig.items);
            photo_count_text.setText((photoAdapter.getItemCount() - 1) + "");
        }
    }

    /**
     * Implemented by the host activity (checked in onAttach) and told the id of each successful
     * submission.
     */
    public interface OnFeedBackSubmitListener{
        void onFeedbackCommitted(int feedbackId);
    }
}
