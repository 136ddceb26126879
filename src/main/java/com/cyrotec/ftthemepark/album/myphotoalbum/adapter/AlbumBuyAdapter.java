/*
 * Binds each purchased album group to a card showing park name, date and package name, with a
 * nested two-column staggered grid of that group's photos drawn by PhotosBuyAdapter. A tap in the
 * inner grid is turned into one running index over all groups by converPosition, which reads the
 * shared datas list. That index opens DownMyPhotoAlbumActivity, and an analytics event is logged.
 */
package com.cyrotec.ftthemepark.album.myphotoalbum.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.bean.PhotoMapBean;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.DownMyPhotoAlbumActivity;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class AlbumBuyAdapter extends BaseRecyclerViewAdapter<PhotoMapBean> {

    public AlbumBuyAdapter(Context context, List<PhotoMapBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, PhotoMapBean photoMapBean, final int position) {
        TextView tvPark = holder.getView(R.id.tv_park);
        TextView tvDate = holder.getView(R.id.tv_date);
        TextView tvCombo = holder.getView(R.id.tv_combo);
        tvPark.setText(photoMapBean.getParkName());

        tvDate.setText(photoMapBean.getDate());
        tvCombo.setText(photoMapBean.getPackageName());
        RecyclerView rcvPhotos = holder.getView(R.id.rcv_photos);
        // A fresh layout manager and inner adapter are made on every bind, so a recycled card
        // replaces the previous group's grid.
        rcvPhotos.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));
        // The inner grid does not take part in nested scrolling and does not take focus, which
        // leaves scrolling to the outer list.
        rcvPhotos.setNestedScrollingEnabled(false);
        rcvPhotos.setHasFixedSize(true);
        rcvPhotos.setFocusable(false);
        PhotosBuyAdapter photosAdapter = new PhotosBuyAdapter(R.layout.item_album, photoMapBean
                .getPhotoList());
        rcvPhotos.setAdapter(photosAdapter);
        photosAdapter.setOnItemClickListener((adapter, view, position1) -> {
            DownMyPhotoAlbumActivity.start(context, converPosition(position, position1), 0);
            AnalyticsUtils.trackEvent(context, "photoBoughtPhoto");
        });

    }

    // Index of the photo across all groups preceding this one
    private int converPosition(int parentPosition, int childPoisition) {
        // Example: with groups of 3 and 5 photos, a tap on child 1 of group 2 gives 3 + 5 + 1 = 9.
        // Every earlier group must have a non-null photo list.
        int globalPosition = 0;
        for (int i = 0; i < parentPosition; i++) {
            PhotoMapBean photoMapBean = datas.get(i);
            globalPosition += photoMapBean.getPhotoList().size();
        }
        return globalPosition + childPoisition;
    }
}
