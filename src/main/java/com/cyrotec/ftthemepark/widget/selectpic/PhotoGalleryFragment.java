package com.cyrotec.ftthemepark.widget.selectpic;

import android.app.Activity;
import android.app.Fragment;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.cyrotec.ftthemepark.widget.selectpic.album.AlbumPopup;
import com.cyrotec.ftthemepark.widget.selectpic.bean.AlbumItem;
import com.cyrotec.ftthemepark.widget.selectpic.model.ImageItem;
import com.cyrotec.ftthemepark.widget.selectpic.model.SelectConfig;
import com.cyrotec.ftthemepark.widget.selectpic.utils.GridSpacingItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 本地图片网格。从媒体库读出全部图片（新的在前），按相册分组，第一个相册是“全部图片”。
 * <ul>
 * <li>裁剪模式（needCrop）：点一张即通过 sendPhotos 发出这一张；</li>
 * <li>最多选 1 张：点一张即通过 onPhotoChosen 发出；</li>
 * <li>多选：点图片切换选中（不超过 maxSelectNum），数量经 updateSelectedCount 报给宿主，
 * 宿主调用 sendSelectedPhotos 时发出全部已选图片。</li>
 * </ul>
 * 宿主 Activity 须实现 {@link GalleryViewCallback}。
 */
public class PhotoGalleryFragment extends Fragment {

    private static final String TAG = "PhotoGalleryFragment";
    private static final String ALL_PHOTOS = "全部图片";

    private GalleryViewCallback callback;
    private SelectConfig config;
    private final List<AlbumItem> albums = new ArrayList<>();
    private final List<ImageItem> selected = new ArrayList<>();
    private final PhotoAdapter adapter = new PhotoAdapter();
    private View rootView;
    private Thread loader;

    public static PhotoGalleryFragment newInstance() {
        return new PhotoGalleryFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (!(activity instanceof GalleryViewCallback)) {
            throw new IllegalStateException(activity + " must implement GalleryViewCallback");
        }
        callback = (GalleryViewCallback) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        config = callback.getSelectConfig();
        if (config == null) {
            config = new SelectConfig.SelectConfigBuilder().build();
        }
        List<ImageItem> preselected = callback.getSelectedPhotos();
        if (preselected != null) {
            selected.addAll(preselected);
        }
        Context context = inflater.getContext();
        int span = Math.max(1, config.spanCount);
        int spacing = (int) (2 * context.getResources().getDisplayMetrics().density);
        RecyclerView grid = new RecyclerView(context);
        grid.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        grid.setLayoutManager(new GridLayoutManager(context, span));
        grid.addItemDecoration(new GridSpacingItemDecoration(span, spacing, false));
        grid.setAdapter(adapter);
        rootView = grid;
        callback.updateSelectedCount(selected.size());
        loadPhotos(context.getApplicationContext());
        return grid;
    }

    @Override
    public void onDestroyView() {
        if (loader != null) {
            loader.interrupt();
        }
        super.onDestroyView();
    }

    /** 弹出相册列表，选中后切换到该相册 */
    public void showAlbums() {
        if (rootView == null || albums.isEmpty()) {
            return;
        }
        new AlbumPopup(rootView.getContext(), new ArrayList<>(albums), (position, view) -> showAlbum(position))
                .show(rootView);
    }

    /** 把已选图片交给宿主 */
    public void sendSelectedPhotos() {
        callback.sendPhotos(new ArrayList<>(selected));
    }

    private void showAlbum(int position) {
        if (position < 0 || position >= albums.size()) {
            return;
        }
        AlbumItem album = albums.get(position);
        callback.setTitleText(album.getName());
        adapter.setPhotos(album.getPhotos());
    }

    private void loadPhotos(final Context context) {
        final Handler main = new Handler(Looper.getMainLooper());
        loader = new Thread(() -> {
            final List<AlbumItem> result = queryAlbums(context.getContentResolver());
            main.post(() -> {
                if (!isAdded()) {
                    return;
                }
                albums.clear();
                albums.addAll(result);
                showAlbum(0);
            });
        }, TAG);
        loader.start();
    }

    private static List<AlbumItem> queryAlbums(ContentResolver resolver) {
        AlbumItem all = new AlbumItem(ALL_PHOTOS);
        Map<Integer, AlbumItem> byBucket = new LinkedHashMap<>();
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        try (Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Images.Media.SIZE + " > 0", null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null || !new File(path).exists()) {
                    continue;
                }
                int bucketId = cursor.getInt(1);
                ImageItem item = new ImageItem(path, bucketId);
                all.getPhotos().add(item);
                AlbumItem album = byBucket.get(bucketId);
                if (album == null) {
                    String name = cursor.getString(2);
                    album = new AlbumItem(name == null ? "" : name);
                    byBucket.put(bucketId, album);
                }
                album.getPhotos().add(item);
            }
        } catch (RuntimeException e) {
            // 没有存储权限等情况下媒体库不可读，显示为空
            Log.e(TAG, "cannot read media store", e);
        }
        List<AlbumItem> albums = new ArrayList<>();
        albums.add(all);
        albums.addAll(byBucket.values());
        return albums;
    }

    private void onPhotoClick(ImageItem item, int position) {
        if (config.needCrop) {
            List<ImageItem> one = new ArrayList<>();
            one.add(item);
            callback.sendPhotos(one);
            return;
        }
        if (config.maxSelectNum <= 1) {
            callback.onPhotoChosen(item);
            return;
        }
        if (selected.contains(item)) {
            selected.remove(item);
        } else if (selected.size() >= config.maxSelectNum) {
            Toast.makeText(rootView.getContext(), "最多只能选择" + config.maxSelectNum + "张图片", Toast.LENGTH_SHORT).show();
            return;
        } else {
            selected.add(item);
        }
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        callback.updateSelectedCount(selected.size());
    }

    private class PhotoAdapter extends RecyclerView.Adapter<PhotoHolder> {

        private final List<ImageItem> photos = new ArrayList<>();

        void setPhotos(List<ImageItem> list) {
            photos.clear();
            photos.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PhotoHolder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(PhotoHolder holder, int position) {
            final ImageItem item = photos.get(position);
            Glide.with(holder.image.getContext()).load(new File(item.getPath())).centerCrop().into(holder.image);
            boolean multi = !config.needCrop && config.maxSelectNum > 1;
            int index = selected.indexOf(item);
            holder.mark.setVisibility(multi ? View.VISIBLE : View.GONE);
            holder.mark.setText(index >= 0 ? String.valueOf(index + 1) : "");
            holder.mark.setBackgroundColor(index >= 0 ? 0xFF42ADFF : 0x66000000);
            holder.itemView.setOnClickListener(v -> onPhotoClick(item, holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return photos.size();
        }
    }

    /** 正方形缩略图，多选时右上角显示选中序号 */
    private static class PhotoHolder extends RecyclerView.ViewHolder {

        final ImageView image;
        final TextView mark;

        PhotoHolder(Context context) {
            super(new SquareFrame(context));
            FrameLayout frame = (FrameLayout) itemView;
            image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            frame.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            int size = (int) (22 * context.getResources().getDisplayMetrics().density);
            mark = new TextView(context);
            mark.setTextColor(Color.WHITE);
            mark.setGravity(Gravity.CENTER);
            mark.setTextSize(12);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END);
            int margin = size / 4;
            params.setMargins(margin, margin, margin, margin);
            frame.addView(mark, params);
        }
    }

    private static class SquareFrame extends FrameLayout {

        SquareFrame(Context context) {
            super(context);
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    /**
     * 宿主 Activity 实现的回调
     */
    public interface GalleryViewCallback {

        /** 打开时已选的图片（可为 null） */
        List<ImageItem> getSelectedPhotos();

        /** 选图设置 */
        SelectConfig getSelectConfig();

        /** 当前相册名 */
        void setTitleText(String title);

        /** 单选时点中的图片 */
        void onPhotoChosen(ImageItem photoItem);

        /** 多选时已选张数变化 */
        void updateSelectedCount(int count);

        /** 发出选好的图片 */
        void sendPhotos(List<ImageItem> photos);
    }
}
