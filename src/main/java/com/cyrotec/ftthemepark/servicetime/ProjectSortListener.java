/*
 * Applies a chosen sort order from the sort popup to ProjectFragment and reloads only the item
 * list. dismiss passes 1 to the fragment's sortListener and, if the flag is set, clears
 * smartArrowRotated and rotates iv_smart.
 */
package com.cyrotec.ftthemepark.servicetime;

import com.cyrotec.ftthemepark.servicetime.popup.ProjectFilterPopup;
import com.cyrotec.ftthemepark.utils.AnimatorUtils;

/**
 * Applies the sort popup's selection to {@link ProjectFragment} and reloads its items.
 */
class ProjectSortListener implements ProjectFilterPopup.FilterPopupListener {
    final ProjectFragment fragment;

    ProjectSortListener(ProjectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void dismiss() {
        fragment.sortListener.onSortSelected(1);

        if(fragment.smartArrowRotated){
            fragment.smartArrowRotated = !fragment.smartArrowRotated ;
            AnimatorUtils.rotateAnimator(fragment.iv_smart,300,0,180f ,360f).start();
        }
    }

    @Override
    public void onItemSelected(int position) {
        fragment.sortIndex = position;

        fragment.refreshSortLabel(position);

        // The order type is 1-based text: position 0 sends "1" and position 2 sends "3". The
        // current filters are kept, and only the item list reloads, not the park times.
        fragment.orderType = (position + 1) + "";
        fragment.presenter.loadItemServiceTime(fragment.parkId ,fragment.selectedDate,
                fragment.filterRange ,
                fragment.filterCategory,fragment.filterTag,fragment.orderType);

        fragment.trackSortClick(position);
    }
}
