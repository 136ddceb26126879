/*
 * Shows filter groups, each a titled TagFlowLayout of choices, and tracks which choice is picked
 * in each group. bindDataToItemView reads the group from one of two bean types, chosen by
 * pageType. It collapses groups with more than six choices behind a toggle, restores a saved pick
 * and records the layout in tagLayouts. Selections are read back by walking those recorded layouts
 * and are stored as "groupId&value" strings in selectedTags. setSelectedTags seeds that list and
 * rebinds, and collectSelectedTags refreshes it from the layouts before returning it.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.home.adapter.FilterTagAdapter;
import com.cyrotec.ftthemepark.home.extra.ChildrenBean;
import com.cyrotec.ftthemepark.home.extra.DinnerTagBean;
import com.cyrotec.ftthemepark.home.extra.ItemTagBean;
import com.cyrotec.ftthemepark.widget.flowlayout.TagFlowLayout;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeFilterAdapter extends BaseRecyclerViewAdapter<Object> {

    /**
     * tagFlowLayout 集合用来获取其选中的Item
     */
    private List<TagFlowLayout> tagLayouts = new ArrayList<>();
    /**
     * tagFlowLayout 选中状态值集合
     */
    private List<String> selectedTags = new ArrayList<>();

    /**
     * 所有选项的长度
     */
    private int itemCount;
    /**
     * 用来标记是否展开
     */
    private List<Boolean> expandedFlags = new ArrayList<Boolean>();
    /**
     * 跳转到筛选页面的类型
     */
    private String pageType;

    /**
     * Holds only the adapter of the most recently bound group; each bind replaces it.
     */
    private FilterTagAdapter childAdapter;

    public HomeFilterAdapter(Context context, List mDatas, int itemId, String pageType) {
        super(context, mDatas, itemId);
        this.pageType = pageType;
        // The group count is fixed here and one collapsed flag is added per group, so
        // expandedFlags lines up with the adapter positions for this data.
        itemCount = mDatas.size();
        for (int i = 0; i < mDatas.size(); i++) {
            expandedFlags.add(false);
        }
    }


    /**
     * 每次选中状态后都将当前选中状态更新
     */
    private void syncSelectedTags() {
        // Replaces the picks of the groups held by the recorded layouts with their live
        // selection; picks of groups no recorded layout holds are kept.
        List<String> tags = getSelectedTags();
        for (TagFlowLayout tagFlowlayout : tagLayouts) {
            String prefix = tagFlowlayout.getTag() + "&";
            for (int i = selectedTags.size() - 1; i >= 0; i--) {
                if (selectedTags.get(i).startsWith(prefix)) {
                    selectedTags.remove(i);
                }
            }
        }
        for (String tag : tags) {
            if (!selectedTags.contains(tag)) {
                selectedTags.add(tag);
            }
        }
    }

    public void clearSelection() {
        for (TagFlowLayout tagFlowlayout : tagLayouts) {
                tagFlowlayout.clearSelected();
        }
        selectedTags.clear();
    }

    /**
     * 获取当前选中Tag
     * @return 返回选中的TagID集合
     */
    public List<String> getSelectedTags() {
        List<String> selectedTags = new ArrayList<>();
        for (TagFlowLayout tagFlowlayout : tagLayouts) {
            // Only the first entry of each layout's selection is used, giving at most one string
            // per group. For a layout tagged 12 whose first selected child has id 3, the string is
            // "12&3"; the contains check drops duplicates.
            if (tagFlowlayout.getSelected().size() > 0) {
                int id = (Integer) tagFlowlayout.getTag();
                int childId = ((ChildrenBean) tagFlowlayout.getSelected().get(0)).getId();
                if (!selectedTags.contains(id + "&" + childId)) {
                    selectedTags.add(id + "&" + childId);
                }
            }
        }
        return selectedTags;
    }


    @Override
    protected void bindDataToItemView(SpaViewHolder viewHolder, Object dataObjBean, final int position) {
        TagFlowLayout tfLayout;//成员集合
        RelativeLayout moreLayout;
        ImageView moreImg;

        tfLayout = viewHolder.getView(R.id.home_filter_tf);
        moreLayout = viewHolder.getView(R.id.more_layout);
        moreImg = viewHolder.getView(R.id.more_iv);
        tfLayout.setItemPadding(4, 4, 4, 4);

        /*项目筛选页*/
        if ("com.cyrotec.ftthemepark.proIntro".equals(pageType)) {
            ItemTagBean itemTagBean = (ItemTagBean) dataObjBean;
            viewHolder.setText(R.id.home_filter_tv, itemTagBean.getName());

            if (itemTagBean.getId() == -999) {
                tfLayout.setTagCount(2);
            } else {
                tfLayout.setTagCount(3);
            }

            List<ChildrenBean> children;
            /**
             *  筛选项个数大于6 进行折叠
             *  大于6 才需要更多
             */
            if (itemTagBean.getChildren().size() > 6) {
                if (expandedFlags.get(position)) {
                    children = itemTagBean.getChildren();
                    moreImg.setImageResource(R.mipmap.expand);
                } else {
                    children = itemTagBean.getUnSpreadChildren();
                    moreImg.setImageResource(R.mipmap.collapse);
                }
                moreLayout.setVisibility(View.VISIBLE);
            } else {
                children = itemTagBean.getChildren();
                moreLayout.setVisibility(View.GONE);
            }
            /**
             * 绑定数据并设置给TagFlowLayout
             */
            childAdapter = new FilterTagAdapter(children, context);
            tfLayout.setAdapter(childAdapter);
            // The group id stored as the view tag is what getSelectedTags later reads back as the
            // first half of each string.
            tfLayout.setTag(itemTagBean.getId());
            // The search runs over the shown child list. It stops at the first child whose
            // "groupId&childId" is in selectedTags, so at most one pick is restored per group.
            for (int i = 0; i < children.size(); i++) {
                if (selectedTags.contains(tfLayout.getTag() + "&" + children.get(i).getId())) {
                    childAdapter.selectItem(i, children.get(i));
                    childAdapter.setSelectedPosition(i);
                    break;
                }
            }
        } else if ("com.cyrotec.ftthemepark.deliFood".equals(pageType)) {
            DinnerTagBean dinnerTagBean = (DinnerTagBean) dataObjBean;
            viewHolder.setText(R.id.home_filter_tv, dinnerTagBean.getName());
            if (dinnerTagBean.getId() == -999) {
                tfLayout.setTagCount(2);
            } else {
                tfLayout.setTagCount(3);
            }
            List<ChildrenBean> children;
            /**
             *  筛选项个数大于6 进行折叠
             *  大于6 才需要更多
             */
            if (dinnerTagBean.getChildren().size() > 6) {
                if (expandedFlags.get(position)) {
                    children = dinnerTagBean.getChildren();
                    moreImg.setImageResource(R.mipmap.expand);
                } else {
                    children = dinnerTagBean.getUnSpreadChildren();
                    moreImg.setImageResource(R.mipmap.collapse);
                }
                moreLayout.setVisibility(View.VISIBLE);
            } else {
                children = dinnerTagBean.getChildren();
                moreLayout.setVisibility(View.GONE);
            }
            /**
             * 绑定数据并设置给TagFlowLayout
             */
            childAdapter = new FilterTagAdapter(children, context);
            tfLayout.setAdapter(childAdapter);
            tfLayout.setTag(dinnerTagBean.getId());
            for (int i = 0; i < children.size(); i++) {
                if (selectedTags.contains(tfLayout.getTag() + "&" + children.get(i).getId())) {
                    childAdapter.selectItem(i, children.get(i));
                    childAdapter.setSelectedPosition(i);
                    break;
                }
            }
        }

        /**
         * 记录TagFlowLayout
         */
        if (tagLayouts.size() < itemCount) {
            tagLayouts.add(tfLayout);
        } else {
            tagLayouts.set(position, tfLayout);
        }

        /**
         * 设置TagFlowLayout子项点击事件，更新当前选中状态
         */
        tfLayout.setOnTagClickListener((view, index, flowLayout) -> {
            // Each tag tap refreshes selectedTags from every recorded layout, so the stored picks
            // follow the user's taps.
            syncSelectedTags();
            return false;
        });

        /**
         * 是否展开筛选的子项，并刷新相应的内容
         */
        moreLayout.setOnClickListener(v -> {
            // Flips the expanded flag and rebinds only this row, which swaps between the full and
            // the collapsed child lists.
            expandedFlags.set(position, !expandedFlags.get(position));
            notifyItemChanged(position);
        });
    }


    /**
     * 初始化筛选显示选中tag
     * @param tags
     */
    public void setSelectedTags(List<String> tags) {
        selectedTags.clear();
        selectedTags.addAll(tags);
        // Rebinding every row makes the restore loop mark the seeded picks in each group.
        notifyDatas();
    }

    public List<String> collectSelectedTags() {
        // Returns the field itself, not a copy, so a later clear or sync changes the list the
        // caller holds.
        syncSelectedTags();
        return selectedTags;
    }
}
