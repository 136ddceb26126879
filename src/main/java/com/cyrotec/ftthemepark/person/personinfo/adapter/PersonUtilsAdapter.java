/*
 * Shows a list of tool buttons, each a UtilsBean with an icon and a title, and lets callers change
 * that list at runtime. addItem inserts at a position unless an entry with the same title and icon
 * is already there. removeItem drops the first entry with a given title. addOrReplace moves a
 * matching entry to the end. Every change ends with notifyDataSetChanged, so the whole list
 * redraws.
 */
package com.cyrotec.ftthemepark.person.personinfo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.person.personinfo.mvp.UtilsBean;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Person 工具区适配器
 */

public class PersonUtilsAdapter extends BaseRecyclerViewAdapter<UtilsBean> {
    List<String> menuTitles = Arrays.asList("常用出行人", "提醒与收藏", "邀请好友", "免费WiFi", "在线客服", "意见反馈", "意见反馈");

    public PersonUtilsAdapter(Context context, List<UtilsBean> datas, int layoutId) {
        super(context, datas,layoutId);
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, UtilsBean item, int position) {
        ImageView ivIcon = holder.getView(R.id.iv_icon);
        TextView tvTitle = holder.getView(R.id.tv_title);
        UtilsBean utilsBean = datas.get(position);
        ivIcon.setImageResource(utilsBean.getIconId());
        tvTitle.setText(utilsBean.getTitle());
    }

    /**
     * 按照名字去移除某些工具类按钮
     *
     * @param title
     */
    public void removeItem(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }


        // Only the first entry with this title is removed; the break also stops the loop from
        // going on over a list it has just changed.
        for (UtilsBean data : datas) {
            if (title.equals(data.getTitle())) {
                datas.remove(data);
                break;
            }
        }

        // Runs even when no title matched, so the list redraws anyway.
        notifyDataSetChanged();
    }


    /**
     * 按照位置添加工具按钮
     * @param location
     * @param title
     * @param iconId
     */
    public void addItem(int location,String title, int iconId,View.OnClickListener listener) {
        if(isDuplicate(title,iconId)) {
            return;
        }

        // location must lie between 0 and the current size, as List.add(int, E) requires.
        datas.add(location,new UtilsBean(title, iconId,listener));

        notifyDataSetChanged();
    }

    /**
     * 添加或替换某种工具类按钮
     *
     * @param title
     * @param iconId
     */
    public void addOrReplace(String title, int iconId,View.OnClickListener listener) {
        // Example: with ("A", 1) present, addOrReplace("A", 1, l) removes it and appends a new
        // ("A", 1), while addOrReplace("A", 2, l) keeps the old entry and appends a second "A". An
        // empty title removes nothing, so the item is still appended.
        if(!TextUtils.isEmpty(title)) {
            for (UtilsBean data : datas) {
                if (iconId == data.getIconId() && title.equals(data.getTitle())) {
                    datas.remove(data);
                    break;
                }
            }
        }

        datas.add(new UtilsBean(title, iconId,listener));

        notifyDataSetChanged();
    }

    /**
     * Returns true for a null or empty title, which makes addItem refuse such items; otherwise it
     * is true only when one entry matches both the icon id and the title.
     */
    private boolean isDuplicate(String title, int iconId) {
        if(TextUtils.isEmpty(title)) {
            return true;
        }

        for (UtilsBean data : datas) {
            if(iconId == data.getIconId() && title.equals(data.getTitle())) {
               return true;
            }
        }

        return false;
    }


}
