/*
 * Horizontal RecyclerView for album items that accepts only AlbumAdapter subclasses. Each
 * setAdapter call installs a scroll listener. Once the user has scrolled sideways, that listener
 * asks FreshListener for more items when the right edge is reached, and loadingMore blocks repeat
 * requests until appendItems clears it. bindPhotos creates the ViewAlbumAdapter that the selection
 * and click helpers use. Two adapter fields exist: adapter holds whatever setAdapter received, and
 * photoAdapter holds only what bindPhotos created.
 */
package com.cyrotec.ftthemepark.album.wigdet;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.cyrotec.ftthemepark.album.adapter.ViewAlbumAdapter;
import com.cyrotec.ftthemepark.album.bean.PhotoMapBean;
import com.lfp.lfp_base_recycleview_library.BaseEvent;

import java.util.List;

/**
 * @desc 相册RecycleView
 */
public class AlbumRecycleView<T> extends RecyclerView {

    private static final String TAG = "AlbumRecycleView";

    /**
     * Set when the left edge is reached and cleared by prependItems.
     */
    boolean reachedStart = false;
    /**
     * Blocks repeated onLoadMore calls while one is pending; only appendItems clears it.
     */
    boolean loadingMore = false;
    /**
     * Becomes true on the first horizontal movement, including the programmatic nudge posted by
     * setAdapter, and is never reset, so edge checks start only after some sideways scroll.
     */
    boolean userScrolled = false;
    AlbumAdapter adapter;
    FreshListener freshListener;

    private AlbumAdapter photoAdapter;

    public AlbumRecycleView(@NonNull Context context) {
        this(context, null);
    }

    public AlbumRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // A defStyleAttr of -1 is passed through to the superclass constructor.
        this(context, attrs, -1);
    }

    public AlbumRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // A horizontal layout is in place from construction; setupScrollListener later replaces
        // this manager with an equivalent one.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(HORIZONTAL);
        setLayoutManager(layoutManager);

    }

    /**
     * Runs on every setAdapter call; setOnScrollListener keeps a single listener, so the new
     * listener replaces the previous one instead of adding to it.
     */
    private void setupScrollListener() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), HORIZONTAL, false);
        setLayoutManager(layoutManager);

        setFocusableInTouchMode(false);
        setFocusable(false);

        setHasFixedSize(true);

        OnScrollListener listener = new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dx != 0)
                    userScrolled = true;

                // 若用户未触发滑动事件, 不需要加载更多
                if (!userScrolled)
                    return;

                // 检测到滑到到底
                if (!recyclerView.canScrollHorizontally(1)) {
                    if (freshListener != null && !loadingMore) {
                        loadingMore = true;
                        freshListener.onLoadMore(adapter.getLastItem());
                    }
                }

                // 检测到滑动到顶
                if (!recyclerView.canScrollHorizontally(-1)) {
                    if (freshListener != null && !reachedStart) {
                        reachedStart = true;
                    }
                }
            }
        };
        setOnScrollListener(listener);
    }

    /**
     * After adding, loadingMore is cleared so the next edge hit can load again, and a 100 px
     * scroll to the right brings the new items into view.
     */
    public void appendItems(List<T> items) {
        adapter.addItems(items);

        loadingMore = false;
        smoothScrollBy(100, 0);
    }

    /**
     * Clearing reachedStart lets the left edge be detected again after items are put in front.
     */
    public void prependItems(List<T> items) {
        setFocusableInTouchMode(false);
        adapter.addItemsFirst(items);

        reachedStart = false;
    }

    /**
     * Goes through setAdapter, so the type check, the scroll listener and the initial nudge apply
     * here too.
     */
    public void bindPhotos(List<PhotoMapBean.PhotoEntity> photos){
        photoAdapter = new ViewAlbumAdapter(photos);
        setAdapter(photoAdapter);
    }


    /**
     * Returns null until bindPhotos has run.
     */
    public AlbumAdapter getmAlbumAdapter() {
        return photoAdapter;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // Anything that is not an AlbumAdapter, null included, is refused with a
        // ClassCastException.
        if (!(adapter instanceof AlbumAdapter))
            throw new ClassCastException("Adapter 类型错误");
        this.adapter = (AlbumAdapter) adapter;
        super.setAdapter(adapter);

        setupScrollListener();
        // Posting waits until after layout; the 10 px scroll fires onScrolled, so the edge checks
        // run without any touch from the user.
        post(new Runnable() {
            @Override
            public void run() {
                // 通过滑动10个像素来触发一次滑动事件
                scrollBy(10, 0);
            }
        });
    }

    // -------------------------------------------------------------------------------
    public void setFreshListener(FreshListener freshListener) {
        this.freshListener = freshListener;
    }
    // -------------------------------------------------------------------------------
    public void setOnItemClickListener(BaseEvent.OnItemClickListener l){
        // Does nothing if bindPhotos has not run yet.
        if(photoAdapter!=null) photoAdapter.setOnItemClickListener(l);
    }

    /**
     * Requires bindPhotos to have run, because it uses photoAdapter directly.
     */
    public void setSelectItem(T item){
        photoAdapter.setSelectedItem(item);
        smoothScrollToPosition(photoAdapter.getSelectedPosition());
    }

    /**
     * Negative or out-of-range positions are ignored; for example, position 5 with 3 items does
     * nothing.
     */
    public void setSelectPosition(int position){

        if(position<0) return;
        List<T> items = adapter.getDatas();
        if(position<items.size()){
            setSelectItem(items.get(position));
        }
    }

    // -------------------------------------------------------------------------------
    public abstract static class AlbumAdapter<T, VH extends RecyclerView.ViewHolder>
            extends RecyclerView.Adapter<VH> {
        protected List<T> items;

        public AlbumAdapter(List<T> items) {
            this.items = items;
        }

        public abstract void setOnItemClickListener(BaseEvent.OnItemClickListener itemClickListener);

        public abstract void setSelectedItem(T item);

        public abstract int getSelectedPosition();

        protected void addItems(List<T> items) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }

        protected void addItemsFirst(List<T> items) {
            this.items.addAll(0, items);
            notifyDataSetChanged();
        }

        /**
         * An empty list throws IndexOutOfBoundsException, and getLastItem does the same.
         */
        T getFirstItem() {
            return items.get(0);
        }

        T getLastItem() {
            return items.get(items.size() - 1);
        }

        public List<T> getDatas() {
            return items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    // -------------------------------------------------------------------------------
    /**
     * 滑到末尾时加载更多的回调
     */
    public interface FreshListener<T> {
        /**
         * Receives the current last item so the caller can fetch the items that follow it.
         */
        void onLoadMore(T last);
    }
}
