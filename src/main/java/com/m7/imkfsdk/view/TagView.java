/*
 * Shows a list of TagItem objects as clickable labels in a RecyclerView arranged by a
 * FlexboxLayoutManager, in single-select or multi-select mode. The two-argument constructor
 * inflates the layout and finds the RecyclerView, and setTags then installs a new adapter for the
 * chosen mode. Each adapter flips the selected flag on the TagItem objects themselves and restyles
 * the tapped row. It then copies its selection into the outer selectedTags list and passes that
 * list to the registered listener. clearSelection walks that shared list to reset the flags and
 * asks whichever adapters exist to redraw.
 */
package com.m7.imkfsdk.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.m7.imkfsdk.ResourceIds;
import com.m7.imkfsdk.chat.model.TagItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class TagView extends LinearLayout {
    /**
     * Mode value for setTags that installs the single-select adapter; 1 installs the multi-select
     * adapter, and any other value installs none.
     */
    public static final int MODE_SINGLE = 0;
    private OnSelectedChangeListener listener;
    private RecyclerView recyclerView;
    private Context context;
    private TagSingleSelectAdapter singleSelectAdapter;
    private TagSelectAdapter selectAdapter;
    /**
     * Selection as last reported to the listener; both adapters clear and refill this same list
     * instance, so a listener keeping the reference sees later changes.
     */
    private List<TagItem> selectedTags = new ArrayList<>();
    /**
     * Index of the selected tag in single-select mode, or -1 when none is selected; written by the
     * single-select click handler.
     */
    public int selectedPosition = -1;

    public TagView(Context context) {
        super(context);
    }

    public void setOnSelectedChangeListener(OnSelectedChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Creates a new layout manager and adapter on every call, so earlier adapter sets are dropped,
     * while the selected flags on the TagItem objects stay and are shown again on bind. Both click
     * handlers call the listener without a null check, so setOnSelectedChangeListener must be
     * called before the user taps.
     */
    public void setTags(List<TagItem> tags, int mode) {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        flexboxLayoutManager.setFlexDirection(1);
        flexboxLayoutManager.setJustifyContent(1);
        recyclerView.setLayoutManager(flexboxLayoutManager);
        switch (mode) {
            case MODE_SINGLE:
                singleSelectAdapter = new TagSingleSelectAdapter(context, tags);
                recyclerView.setAdapter(singleSelectAdapter);
                break;
            case 1:
                selectAdapter = new TagSelectAdapter(context, tags);
                recyclerView.setAdapter(selectAdapter);
                break;
        }
    }

    /**
     * Sets context and recyclerView, which setTags relies on.
     */
    public TagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(ResourceIds.Layout2.kf_tag_view, this);
        recyclerView = (RecyclerView) findViewById(ResourceIds.Id.rv_tagName);
    }

    /**
     * The list passed in is the view's own selectedTags field, not a copy.
     */
    public interface OnSelectedChangeListener {
        void onSelectedChanged(List<TagItem> tagItems);
    }

    /**
     * 清空已选择的
     */
    public void clearSelection() {
        // Only tags in the reported list are reset, so a tag flagged selected in the data that was
        // never reported keeps its flag.
        for (TagItem tagItem : selectedTags) {
            tagItem.selected = false;
        }
        if (singleSelectAdapter != null)
            singleSelectAdapter.notifyDataSetChanged();
        if (selectAdapter != null) {
            // The multi-select set is emptied too, otherwise the next tap would report the cleared
            // tags again.
            selectAdapter.selectedTags.clear();
            selectAdapter.notifyDataSetChanged();
        }
    }

    class TagSelectAdapter extends
            RecyclerView.Adapter<TagSelectAdapter.MineContactViewHolder> {
        private final LayoutInflater inflater;
        private final Context context;
        private List<TagItem> tags;

        public TagSelectAdapter(Context context, List<TagItem> tags) {
            this.context = context;
            this.tags = tags;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            return this.tags == null ? 0 : this.tags.size();
        }

        /**
         * Tags this adapter counts as selected, in insertion order; seeded during binding from
         * items whose flag is already set.
         */
        private Set<TagItem> selectedTags = new LinkedHashSet<>();

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onBindViewHolder(MineContactViewHolder holder, final int position) {
            final TagItem item = tags.get(position);
            // Adding on bind lets tags that arrive already selected join the set once displayed,
            // and repeat adds of the same item on rebind are ignored by the set.
            if (item.selected) {
                selectedTags.add(item);
                holder.tagText.setBackground(ContextCompat.getDrawable(context, ResourceIds.Drawable.kf_bg_my_label_selected));
                holder.tagText.setTextColor(ContextCompat.getColor(context, ResourceIds.Color.kf_tag_select));
            } else {
                holder.tagText.setBackground(ContextCompat.getDrawable(context, ResourceIds.Drawable.kf_bg_my_label_unselected));
                holder.tagText.setTextColor(ContextCompat.getColor(context, ResourceIds.Color.kf_tag_color));
            }
            holder.tagText.setText(item.text);
            holder.tagText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is read before it is flipped below, so an unselected tag is added
                    // and a selected one removed.
                    if (!item.isSelected()) {
                        selectedTags.add(item);
                    } else {
                        // Drops every entry with matching text as well as the item itself; for
                        // example two distinct items both with text "A" both leave the set when
                        // either is deselected.
                        for (Iterator<TagItem> iterator = selectedTags.iterator(); iterator.hasNext(); ) {
                            TagItem tagItem = iterator.next();
                            if (tagItem.text.equals(item.text)) {
                                iterator.remove();
                            }
                        }
                        selectedTags.remove(item);
                    }
                    // The flip comes after the set update, and notifyItemChanged without a payload
                    // causes a full rebind that restyles the row.
                    item.setSelected(!item.isSelected());
                    notifyItemChanged(position);
                    // The outer list and listener are updated only while at least one tag stays
                    // selected; deselecting the last tag sends no callback and leaves the previous
                    // one-item list in place.
                    if (selectedTags.size() > 0) {
                        TagView.this.selectedTags.clear();
                        TagView.this.selectedTags.addAll(selectedTags);
                        TagView.this.listener.onSelectedChanged(TagView.this.selectedTags);
                    }
                }
            });
        }

        @Override
        public MineContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MineContactViewHolder(inflater.inflate(
                    ResourceIds.Layout2.kf_textview_flowlayout, parent, false));
        }

        public class MineContactViewHolder extends RecyclerView.ViewHolder {
            TextView tagText;

            public MineContactViewHolder(View itemView) {
                super(itemView);
                tagText = (TextView) itemView.findViewById(ResourceIds.Id.tv_title);
            }
        }
    }

    /**
     * Single-select adapter: at most one tag is selected, tracked by the outer selectedPosition,
     * and rows are restyled through payload updates rather than full rebinds.
     */
    class TagSingleSelectAdapter extends
            RecyclerView.Adapter<TagSingleSelectAdapter.SingleTagViewHolder> {
        private final LayoutInflater inflater;
        private final Context context;
        private SingleTagViewHolder holder;
        private Set<TagItem> selectedTags = new LinkedHashSet<>();

        private List<TagItem> tags;

        public TagSingleSelectAdapter(Context context, List<TagItem> tags) {
            this.context = context;
            this.tags = tags;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            return this.tags == null ? 0 : this.tags.size();
        }


        /**
         * Left empty because this adapter overrides the payload overload below, which receives
         * every bind.
         */
        @Override
        public void onBindViewHolder(SingleTagViewHolder holder, int position) {

        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onBindViewHolder(final SingleTagViewHolder holder, final int position, List list) {
            this.holder = holder;
            final TagItem item = tags.get(position);
            // An empty payload list means a full bind: style the row, set its text and attach the
            // click handler.
            if (list.isEmpty()) {
                updateItem(holder, position, item);
                holder.tagText.setText(item.text);
                holder.tagText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position comes from the view tag that updateItem writes on every
                        // bind.
                        int pos = (Integer) holder.tagText.getTag();
                        TagItem tagItem = tags.get(pos);
                        // Tapping the selected tag deselects it, resets selectedPosition to -1 and
                        // reports an empty list.
                        if (tagItem.selected) {
                            tagItem.selected = false;
                            notifyItemChanged(pos, tagItem);
                            selectedPosition = -1;
                            selectedTags.clear();
                            TagView.this.selectedTags.clear();
                            listener.onSelectedChanged(TagView.this.selectedTags);
                        } else {
                            // When switching tags, the old row is cleared and the listener is
                            // called with the unchanged outer list, then called again below; going
                            // from index 2 to index 5 reports [tag 2] and then [tag 5].
                            if (selectedPosition != -1) {
                                TagItem prevItem = tags.get(selectedPosition);
                                prevItem.selected = false;
                                notifyItemChanged(selectedPosition, prevItem);
                                listener.onSelectedChanged(TagView.this.selectedTags);
                            }
                            selectedPosition = pos;
                            tagItem.selected = true;
                            selectedTags.clear();
                            selectedTags.add(tagItem);
                            // Passing the TagItem as payload sends the bind down the partial
                            // branch, which only restyles the row.
                            notifyItemChanged(pos, tagItem);
                            TagView.this.selectedTags.clear();
                            TagView.this.selectedTags.addAll(selectedTags);
                            TagView.this.listener.onSelectedChanged(TagView.this.selectedTags);
                        }
                    }
                });
            } else if (list.get(0) instanceof TagItem) {
                TagItem singleTag = (TagItem) list.get(0);
                updateItem(holder, position, singleTag);
            }
        }

        @Override
        public SingleTagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SingleTagViewHolder(inflater.inflate(
                    ResourceIds.Layout2.kf_textview_flowlayout, parent, false));
        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        void updateItem(final SingleTagViewHolder holder, int position, TagItem item) {
            holder.tagText.setTag(position);
            if (item.selected) {
                selectedTags.clear();
                selectedTags.add(item);
                holder.tagText.setBackground(ContextCompat.getDrawable(context, ResourceIds.Drawable.kf_bg_my_label_selected));
                holder.tagText.setTextColor(ContextCompat.getColor(context, ResourceIds.Color.kf_tag_select));
            } else {
                holder.tagText.setBackground(ContextCompat.getDrawable(context, ResourceIds.Drawable.kf_bg_my_label_unselected));
                holder.tagText.setTextColor(ContextCompat.getColor(context, ResourceIds.Color.kf_tag_unselect));
            }
        }

        public class SingleTagViewHolder extends RecyclerView.ViewHolder {
            TextView tagText;

            public SingleTagViewHolder(View itemView) {
                super(itemView);
                tagText = (TextView) itemView.findViewById(ResourceIds.Id.tv_title);
            }
        }
    }
}
