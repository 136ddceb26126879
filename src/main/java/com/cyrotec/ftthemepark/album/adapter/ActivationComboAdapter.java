/*
 * Binds one-day package entries into list rows: each row gets a photo sized to half the usable
 * width, the package image with rounded top corners, the park name, and an activate view that
 * hands the row's entry to an ActivationListener. The row height is computed once in the
 * constructor and reused for every bind.
 */
package com.cyrotec.ftthemepark.album.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.myphotoalbum.mvp.OneDayPackageCountBean;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class ActivationComboAdapter extends BaseTipAdapter<OneDayPackageCountBean.OneDayPackageLitEntity> {

    private float itemHeight;
    ActivationListener listener;

    public void setListener(ActivationListener listener) {
        this.listener = listener;
    }

    public ActivationComboAdapter(Context context, List<OneDayPackageCountBean.OneDayPackageLitEntity> datas, int mLayoutId) {
        super(context, datas, mLayoutId);
        // Keeps a 340:170 width-to-height ratio over the width left after 16 dp on each side; if
        // getWidth() is 1080 and 32 dp converts to 96 px, the height is 984 * 170 / 340 = 492.
        itemHeight = (ThemeParkApplication.getInstance().
                getWidth() - DensityUtils.dp2px(ThemeParkApplication.getInstance(), 16*2)) 
                * 170.0F / 340.0F;
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, final OneDayPackageCountBean.OneDayPackageLitEntity data, int position) {
        final ImageView iv_Photo = holder.getView(R.id.iv_album_photo);
        ViewGroup.LayoutParams layoutParams = iv_Photo.getLayoutParams();
        layoutParams.height = (int) itemHeight;
        iv_Photo.setLayoutParams(layoutParams);

        ImageLoader.loadRoundedCornerImage(context, data.getPackageUrl(), 4, ImageCorners.Corner.TOP, iv_Photo);
        TextView tv_packname= holder.getView(R.id.tv_packname);
        tv_packname.setText(data.getParkName());
        TextView tv_activation= holder.getView(R.id.tv_activation);
        // The click handler is attached only when a listener is already set at bind time, so
        // setListener must be called before rows are bound; the lambda captures this row's entry.
        if (listener!=null){
            tv_activation.setOnClickListener(v -> listener.onActivate(data));
        }
    }
    public interface ActivationListener{
        void onActivate(OneDayPackageCountBean.OneDayPackageLitEntity data);
    }
}
