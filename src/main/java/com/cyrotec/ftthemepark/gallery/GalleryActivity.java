/*
 * Shows a list of image URLs as a horizontally paged gallery, opened at a chosen index with an
 * optional title. Callers use start or startWithoutTitle, which pack the title, URL list and index
 * into the Intent. onCreate reads them back and hands the list to GalleryAdapter. It then keeps a
 * "position/total" counter in step with the page that settles after each scroll. Tapping a photo
 * or the toolbar's navigation icon closes the screen.
 */
package com.cyrotec.ftthemepark.gallery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;

import java.util.ArrayList;

/**
 * @des 相册预览
 */
public class GalleryActivity extends AppCompatActivity {

    /**
     * Keys shared by start and onCreate; both sides must use the same strings, or onCreate reads
     * null and 0.
     */
    private static final String TITLE_EXTRA = "title";
    private static final String URL_LIST_EXTRA = "url_list";
    private static final String SELECT_INDEX_EXTRA = "select_index";

    public static void start(Activity activity, String title, ArrayList<String> urls, int index) {
        Intent intent = new Intent(activity, GalleryActivity.class);
        intent.putExtra(TITLE_EXTRA, title);
        intent.putExtra(URL_LIST_EXTRA, urls);
        intent.putExtra(SELECT_INDEX_EXTRA, index);
        activity.startActivity(intent);
    }

    /**
     * The empty title is what makes onCreate hide the position counter.
     */
    public static void startWithoutTitle(Activity activity, ArrayList<String> urls, int index) {
        start(activity, "", urls, index);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);

        Intent intent = getIntent();
        String title = intent.getStringExtra(TITLE_EXTRA);
        ArrayList<String> urls = intent.getStringArrayListExtra(URL_LIST_EXTRA);
        // Defaults to 0, so the first image is shown when no index was packed.
        int index = intent.getIntExtra(SELECT_INDEX_EXTRA, 0);

        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView tvTitle = findViewById(R.id.tv_title);
        RecyclerView rcvGallery = findViewById(R.id.rcv_gallery);
        final TextView tvPosition = findViewById(R.id.tv_position);

        tvTitle.setText(title);
        toolbar.setNavigationOnClickListener(v -> finish());

        // The counter shows only for a non-empty title, so startWithoutTitle gives a gallery with
        // no visible counter, though its text is still updated.
        tvPosition.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);

        GalleryAdapter galleryAdapter = new GalleryAdapter(urls, v -> finish());
        rcvGallery.setAdapter(galleryAdapter);
        rcvGallery.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rcvGallery.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        break;

                    case RecyclerView.SCROLL_STATE_IDLE:
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        // Returns -1 while no item is fully on screen, and the check skips the
                        // update then; e.g. when the third of 8 images settles fully in view, pos
                        // is 2 and the text reads 3/8张.
                        int pos = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                        if (pos != -1) {
                            tvPosition.setText((pos + 1) + "/" + urls.size() + "张");
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // Makes each fling stop on a single item, so the list pages image by image.
        new PagerSnapHelper().attachToRecyclerView(rcvGallery);

        // The scroll listener only reacts to scroll-state changes, so the counter for the starting
        // index is set here; index 2 of 5 URLs shows 3/5张.
        tvPosition.setText((index + 1) + "/" + urls.size() + "张");
        rcvGallery.scrollToPosition(index);
    }
}
