/*
 * Binds each not-yet-bought album group to a card with park, date and an expiry notice, and nests
 * a two-column staggered grid of its photos drawn by PhotosNotBuyAdapter. The albumType given at
 * construction is kept for every card and passed on when a photo is tapped. converPosition
 * flattens the tapped group and child positions into one index over the shared datas list. That
 * index, the fixed value 2 and albumType open ViewAlbumActivity, followed by an analytics event.
 */
package com.cyrotec.ftthemepark.album.myphotoalbum.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.bean.PhotoMapBean;
import com.cyrotec.ftthemepark.album.viewalbum.ViewAlbumActivity;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class AlbumNotBuyAdapter extends BaseRecyclerViewAdapter<PhotoMapBean> {
    private int albumType;

    public AlbumNotBuyAdapter(Context context, List<PhotoMapBean> datas, int layoutId, int albumType) {
        super(context, datas, layoutId);
        this.albumType = albumType;
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, PhotoMapBean photoMapBean, final int position) {
        TextView tvPark = holder.getView(R.id.tv_park);
        TextView tvDate = holder.getView(R.id.tv_date);
        TextView tvNotice = holder.getView(R.id.tv_notice);
        tvPark.setText(photoMapBean.getParkName());
        tvDate.setText(photoMapBean.getDate());
        // The expiry day count is inserted as the format argument of the album_expire_day string
        // resource.
        tvNotice.setText(context.getString(R.string.album_expire_day, photoMapBean.getExpiredDays()));

        RecyclerView rcvPhotos = holder.getView(R.id.rcv_photos);
        rcvPhotos.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));
        rcvPhotos.setNestedScrollingEnabled(false);
        rcvPhotos.setHasFixedSize(true);
        rcvPhotos.setFocusable(false);
        // The inner adapter is built again on each bind, so a recycled card always shows only this
        // group's photos.
        PhotosNotBuyAdapter photosAdapter = new PhotosNotBuyAdapter(R.layout.item_notbuy_album,
                photoMapBean.getPhotoList());
        rcvPhotos.setAdapter(photosAdapter);
        photosAdapter.setOnItemClickListener((adapter, view, position1) -> {
            ViewAlbumActivity.launchWithSecondarySource(context, converPosition(position, position1), 2, albumType);
            AnalyticsUtils.trackEvent(context, "photoNotBuyAlbumList");
        });
    }

    // Index of the photo across all groups preceding this one
    private int converPosition(int parentPosition, int childPoisition) {
        // Sums the photo counts of groups 0 through parentPosition - 1. Example: with groups of 2
        // and 4 photos, a tap on child 3 of group 2 gives 2 + 4 + 3 = 9.
        int globalPosition = 0;
        for (int i = 0; i < parentPosition; i++) {
            PhotoMapBean photoMapBean = datas.get(i);
            globalPosition += photoMapBean.getPhotoList().size();
        }
        return globalPosition + childPoisition;
    }
}
