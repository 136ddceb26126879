/*
 * Applies a confirmed filter popup choice to the shared state of ProjectFragment, then reloads
 * that fragment's data. onConfirm stores the interval and both tag maps on the fragment, turns
 * each map into a comma-joined id string, counts the active filters, and restyles the filter label
 * and badge. It then asks the presenter to reload both the item service times and the park service
 * times. The two maps look up ids in different groups: the first map reads fragment.filterTags
 * index 0 and the second reads index 1. dismiss passes 1 to the fragment's sortListener and turns
 * the select arrow back.
 */
package com.cyrotec.ftthemepark.servicetime;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.servicetime.popup.ProjectFilterPopup;
import com.cyrotec.ftthemepark.utils.AnimatorUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Applies the filter popup's selections to {@link ProjectFragment} and reloads its data.
 */
class ProjectFilterListener implements ProjectFilterPopup.FilterConfirmListener {
    /**
     * The fragment whose fields this listener reads and writes, and whose presenter it calls.
     */
    final ProjectFragment fragment;

    ProjectFilterListener(ProjectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(float intervalTime, HashMap<Integer, String> selectedTagsFirst, HashMap<Integer, String> selectedTagsSecond) {
        // 设置间隔时间
        fragment.filterRange = intervalTime ;
        // 设置标签
        fragment.selectedTagsFirst = selectedTagsFirst;
        fragment.selectedTagsSecond = selectedTagsSecond;

        int count = 0;
        // A nonzero interval counts as one active filter. Each selected tag adds one more.
        if(fragment.filterRange != 0)count ++;

        /**
         * 拼接选中标签的 id，并统计选中个数
         */
        if(selectedTagsFirst.isEmpty()){
            fragment.filterTag = "";
        }else{
            fragment.filterTag = "";
            // Each key is a position in filterTags.get(0).getTagList(), so a key outside that list
            // throws. Only entries with a non-empty value count. For example, {0:"A", 2:"", 3:"B"}
            // adds 2 to count and joins the ids at positions 0 and 3, in the map's iteration
            // order.
            Iterator<Map.Entry<Integer, String>> iterator = selectedTagsFirst.entrySet().iterator();
            while(iterator.hasNext()){
                Map.Entry<Integer, String> entry = iterator.next();
                int key = entry.getKey();
                if(!TextUtils.isEmpty(entry.getValue())){
                    count ++;
                    // The first id goes in without a separator, so the result looks like "id1,id2"
                    // and has no leading comma.
                    if(TextUtils.isEmpty(fragment.filterTag)){
                        fragment.filterTag = fragment.filterTags.get(0).getTagList().get(key).getId() + "";
                    }else{
                        fragment.filterTag += "," +  fragment.filterTags.get(0).getTagList().get(key).getId();
                    }
                }
            }
        }

        if(selectedTagsSecond.isEmpty()){
            fragment.filterCategory = "";
        }else{
            fragment.filterCategory = "";
            // Same rules as the first map, except the ids come from filterTags.get(1) and go into
            // filterCategory.
            Iterator<Map.Entry<Integer, String>> iterator = selectedTagsSecond.entrySet().iterator();
            while(iterator.hasNext()){
                Map.Entry<Integer, String> entry = iterator.next();
                int key = entry.getKey();
                if(!TextUtils.isEmpty(entry.getValue())){
                    count ++;
                    if(TextUtils.isEmpty(fragment.filterCategory)){
                        fragment.filterCategory = fragment.filterTags.get(1).getTagList().get(key).getId() + "";
                    }else{
                        fragment.filterCategory += "," +  fragment.filterTags.get(1).getTagList().get(key).getId();
                    }
                }
            }
        }

        // The colour depends on whether the maps have entries, not on count. A map whose values
        // are all empty still picks the highlight colour.
        if(selectedTagsFirst.isEmpty() && selectedTagsSecond.isEmpty()
                && fragment.filterRange == 0){
            fragment.tv_select.setTextColor(ContextCompat.getColor(fragment.activity,R.color.c_333333));
        }else{
            fragment.tv_select.setTextColor(ContextCompat.getColor(fragment.activity,R.color._3398ff));
        }

        // With a 30 interval and two tags, count is 3 and the badge shows "3". With no filters the
        // badge is hidden.
        if(count != 0){
            fragment.tv_select_count.setVisibility(View.VISIBLE);
            fragment.tv_select_count.setText(count + "");
        }else{
            fragment.tv_select_count.setVisibility(View.GONE);
        }

        // The item reload also passes the selected date and the current orderType. The park reload
        // passes neither.
        fragment.presenter.loadItemServiceTime(fragment.parkId , fragment.selectedDate ,
                fragment.filterRange ,
                fragment.filterCategory,fragment.filterTag,fragment.orderType);

        fragment.presenter.loadParkServiceTime(fragment.parkId ,
                fragment.filterRange ,
                fragment.filterCategory,fragment.filterTag);

    }

    @Override
    public void dismiss() {
        fragment.sortListener.onSortSelected(1);

        // The rotation runs only when the flag says the arrow is rotated. The flag is cleared
        // first, so a second dismiss does not animate again.
        if(fragment.selectArrowRotated){
            fragment.selectArrowRotated = !fragment.selectArrowRotated ;
            AnimatorUtils.rotateAnimator(fragment.iv_select,300,0,180f ,360f).start();
        }
    }
}
