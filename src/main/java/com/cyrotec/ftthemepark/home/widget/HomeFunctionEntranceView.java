/*
 * Home-screen strip of function entrances, laid out as a horizontally scrolling grid with a small
 * bar below that shows scroll position. Once inflated from layout, it sets each cell to a quarter
 * of the visible width and fills two rows with local entries. showEntrances can later swap in a
 * new list and row count. The bar appears only when entries overflow the four visible columns, and
 * scrolling drives its progress from 0 to 1. Clicks go to an EntranceClickListener.
 */
package com.cyrotec.ftthemepark.home.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.home.mvp.HomeFunctionBean;
import com.cyrotec.ftthemepark.home.mvp.HomeFunctionBean.HomeFunctionEntity;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;

import java.util.List;

public class HomeFunctionEntranceView extends LinearLayout {

    public static final int COLUMN_COUNT = 4;

    private RecyclerView recyclerView;
    private HomeIndicatorView indicatorView;

    private Context context;

    private HomeEntranceAdapter adapter;

    /**
     * Scroll distance at which the bar reaches its end; set only when entries overflow.
     */
    private int maxScrollOffset;
    private EntranceClickListener listener;
    private int itemWidth;

    public HomeFunctionEntranceView(@NonNull Context context) {
        this(context, null);
    }

    public HomeFunctionEntranceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_home_function_entrance, this, true);
        setOrientation(VERTICAL);
    }

    private void initSizes() {
        // Screen width minus the grid's side padding: a 1080 px screen with 24 px each side gives
        // 1032, so cells are 258 px.
        int totalWidth = DensityUtils.getScreenSize(context)[0] - recyclerView.getPaddingStart() - recyclerView.getPaddingEnd();
        itemWidth = totalWidth / COLUMN_COUNT;

        // An 18 dp thumb in a 36 dp track, so the thumb moves one thumb width from start to end.
        int indicatorWidth = DensityUtils.dp2px(context, 18);
        indicatorView.setIndicatorWidth(indicatorWidth);
        indicatorView.setWidth(DensityUtils.dp2px(context, 36));
    }

    private void loadLocalData() {
        showEntrances(2, HomeFunctionBean.getLocalData());
    }

    public void showEntrances(int row, List<HomeFunctionBean.HomeFunctionEntity> list) {
        // With horizontal orientation the span count is the number of rows; items fill each column
        // before moving right.
        recyclerView.setLayoutManager(new GridLayoutManager(context, row,
                GridLayoutManager.HORIZONTAL, false));
        // The adapter and scroll listener are made once; later calls reuse them, so the cell width
        // from the first call is kept.
        if (adapter == null) {
            adapter = new HomeEntranceAdapter(context, list, itemWidth);
            adapter.setEntranceListener(listener);
            recyclerView.setAdapter(adapter);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    int offset = HomeFunctionEntranceView.this.recyclerView.computeHorizontalScrollOffset();
                    // Offset as a share of the maximum; the indicator clamps anything outside 0 to
                    // 1.
                    float progress = offset * 1.f / maxScrollOffset;
                    indicatorView.setProgress(progress);
                }
            });
        } else {
            adapter.setDataList(list);
            adapter.notifyDatas();
        }
        // Everything fits when the count is at most rows times four, e.g. 8 entries in 2 rows, so
        // the bar is hidden.
        if (adapter.getDataSize() <= row * COLUMN_COUNT) {
            indicatorView.setVisibility(GONE);
        } else {
            recyclerView.scrollToPosition(0);
            indicatorView.setVisibility(VISIBLE);

            indicatorView.setProgress(0);
            // Extra columns beyond four, times the cell width: 10 entries in 2 rows make 5
            // columns, one extra, so with 258 px cells the grid scrolls 258 px and an offset of
            // 129 gives 0.5.
            maxScrollOffset = (int) (itemWidth *
                    (Math.ceil(adapter.getDataSize() * 1.f / row) - COLUMN_COUNT));
        }

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        recyclerView = (RecyclerView) findViewById(R.id.rcv_card);
        indicatorView = (HomeIndicatorView) findViewById(R.id.indicator_card);

        recyclerView.setItemAnimator(null);

        // Sizes must be set before loadLocalData, because the adapter takes the cell width when it
        // is built.
        initSizes();
        loadLocalData();
    }

    public void setHomeCardListener(EntranceClickListener listener) {
        this.listener = listener;
        // The adapter may already exist from onFinishInflate, so it gets the listener too, besides
        // the stored copy for an adapter built later.
        if (adapter != null) {
            adapter.setEntranceListener(listener);
        }
    }

    public static class HomeEntranceAdapter extends BaseTipAdapter<HomeFunctionEntity> {

        private EntranceClickListener listener;
        private int itemWidth;

        public HomeEntranceAdapter(Context context, List<HomeFunctionEntity> dataList, int itemWidth) {
            super(context, dataList, R.layout.item_home_entrance);
            this.itemWidth = itemWidth;
        }

        @Override
        protected void onCreateViewHolder(SpaViewHolder holder) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            // Every cell gets the computed width, so four columns fill the visible grid.
            params.width = itemWidth;
            holder.itemView.setLayoutParams(params);
        }

        @Override
        protected void bindDataToItemView(SpaViewHolder holder, HomeFunctionEntity entity, int position) {
            // Holders are reused, so an empty slot is hidden and its old click handler removed;
            // otherwise a recycled cell could show and act on stale data.
            if (entity == null || entity.isEmpty()) {
                holder.itemView.setVisibility(GONE);
                holder.itemView.setOnClickListener(null);
                return;
            }
            holder.itemView.setVisibility(VISIBLE);

            ImageView iconView = (ImageView) holder.getView(R.id.iv_icon);
            TextView nameView = (TextView) holder.getView(R.id.tv_name);
            TextView tagView = (TextView) holder.getView(R.id.tv_tag);

            String name = entity.getIconName();
            nameView.setText(name);
            if (TextUtils.isEmpty(entity.getTag())) {
                tagView.setVisibility(GONE);
            } else {
                tagView.setVisibility(VISIBLE);
                tagView.setText(entity.getTag());
            }
            // Local entries use a bundled drawable; others load from their picture URL over a
            // placeholder colour.
            if (entity.isLocal()) {
                iconView.setImageResource(entity.getIconRes());
            } else {
                ImageLoader.load(context, entity.getPicUrl(), R.color.f5f5f5, iconView);
            }
            // The listener is read at click time, so one set after binding still gets the click.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onEntranceClick(entity);
                }
            });
        }

        public void setEntranceListener(EntranceClickListener listener) {
            this.listener = listener;
        }
    }

    public interface EntranceClickListener {
        void onEntranceClick(HomeFunctionEntity entity);
    }
}
