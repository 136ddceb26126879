/*
 * Shows one photo's code as a QR image and as text, marks whether the photo was already printed,
 * and lists print locations that each open a map. newInstance stores the photo id in the
 * arguments. When the base class calls onLogicPresenter, that id goes to the presenter, which
 * answers through showPhotoDetail and the loading callbacks. The presenter arrives through
 * setPresenter and is released in onDetachView, so those two calls bracket every request.
 */
package com.cyrotec.ftthemepark.album.downmyphotoalbum;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.zxing.WriterException;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.adapter.PrintAddressAdapter;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.PhotoDetailContract;
import com.cyrotec.ftthemepark.album.printalbum.mvp.PhotoDetailBean;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.dialog.BarCodeDialogFragment;
import com.cyrotec.ftthemepark.dialog.QrCodeDialogFragment;
import com.cyrotec.ftthemepark.lib.barcode.encode.BarcodeBitmaps;
import com.cyrotec.ftthemepark.map.pjmap.ProjectMapActivity;
import com.cyrotec.ftthemepark.map.pjmap.extra.ProjectBean;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class DownMyPhotoCodeFragment extends BaseHttpFragment implements PhotoDetailContract.PhotoDetailView {

    public static final String TAG = DownMyPhotoCodeFragment.class.getSimpleName();

    @BindView(R.id.code_img)
    ImageView code_img;
    @BindView(R.id.code_text)
    TextView code_text;
    @BindView(R.id.invalid_tag)
    RelativeLayout ivHadPrinted;
    @BindView(R.id.tv_invalid_tag)
    TextView tv_invalid_tag;
    @BindView(R.id.tips_layout)
    LinearLayout tipLayout;
    @BindView(R.id.address_rec)
    RecyclerView address_rec;

    /**
     * Set only through setPresenter and cleared in onDetachView; onLogicPresenter assumes it has
     * already been set.
     */
    PhotoDetailContract.PhotoDetailPresenter presenter;

    /**
     * Encodes the content as a 400-pixel QR bitmap. On either encoding exception it prints the
     * stack trace and returns null, and passing null to setImageBitmap leaves the image view
     * empty.
     */
    public static Bitmap createQrBitmap(String content) {
        try {
            return BarcodeBitmaps.createQrBitmap(content, 400);
        } catch (WriterException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void hideEmptyState() {

    }

    /**
     * The photo id travels in the arguments Bundle under "photoId", the same key onLogicPresenter
     * reads, so the value survives the fragment being recreated.
     */
    public static DownMyPhotoCodeFragment newInstance(String photoId){
        DownMyPhotoCodeFragment fragment = new DownMyPhotoCodeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("photoId", photoId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showPhotoDetail(PhotoDetailBean photoDetailBean) {

        String photoCode = photoDetailBean.getPhotoCode();
        Bitmap bitmap = createQrBitmap(photoCode);
        code_img.setImageBitmap(bitmap);
        // Tapping the code image opens a dialog built from the same code string, for a larger
        // view.
        code_img.setOnClickListener(v -> {
            BarCodeDialogFragment fragment= QrCodeDialogFragment.newInstance(photoCode);
            fragment.show(mChildFragmentManager,BarCodeDialogFragment.TAG);
        });
        // String.valueOf turns a null code into the text "null" instead of throwing.
        code_text.setText(String.valueOf(photoDetailBean.getPhotoCode()));


        // getPrintPrompt must return non-null here; only the address list inside it is checked for
        // null or empty.
        List<PhotoDetailBean.PrintAddressListEntity> printAddressList = photoDetailBean.getPrintPrompt()
                .getPrintAddressList();
        if (printAddressList != null && printAddressList.size() > 0){
            tipLayout.setVisibility(View.VISIBLE);
            PrintAddressAdapter adapter = new PrintAddressAdapter(getActivity(), R.layout.item_photo_code_address, printAddressList);
            LinearLayoutManager layoutmanager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            address_rec.setLayoutManager(layoutmanager);
            // The list is sized by its content and does not scroll on its own, so the surrounding
            // layout scrolls it together with the rest of the page.
            address_rec.setHasFixedSize(true);
            address_rec.setNestedScrollingEnabled(false);
            address_rec.setAdapter(adapter);

            // A tapped address opens the park map at that location, with the address name as the
            // marker snippet and the park id taken from the same detail bean.
            adapter.setOnItemClickListener((itemView, itemData, itemPosition) -> {
                PhotoDetailBean.PrintAddressListEntity bean = (PhotoDetailBean.PrintAddressListEntity) itemData;
                ProjectBean projectBean = new ProjectBean();
                projectBean.setType("com.cyrotec.ftthemepark.printPhoto");
                projectBean.setLatitude(bean.getLatitude());
                projectBean.setLongitude(bean.getLongitude());
                projectBean.setSnippet(bean.getName());
                ProjectMapActivity.startParkMap(getContext(), String.valueOf(photoDetailBean.getParkId()), bean.getName(), projectBean);
            });
        } else {
            tipLayout.setVisibility(View.GONE);
        }

        // The printed badge is visible only when isIsPrinted is true, while its label is set every
        // time.
        ivHadPrinted.setVisibility(photoDetailBean.isIsPrinted() ? View.VISIBLE : View.GONE);
        tv_invalid_tag.setText("已冲印");

    }


    @Override
    public void showLoading(String message) {
        show(message);
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_down_myphoto_code;
    }

    @Override
    public void setPresenter(@NonNull PhotoDetailContract.PhotoDetailPresenter presenter) {
        // checkNotNull rejects a null presenter here, so a failed injection shows up at binding
        // rather than at the first request.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onDetachView() {
        // The null check and reset make a repeated detach call do nothing.
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public void onLogicPresenter() {
        // Expects the arguments set by newInstance; the id read here is what the presenter
        // queries.
        String photoId = getArguments().getString("photoId");
        presenter.requestPhotoDetail(photoId);
    }

}
