package com.cyrotec.ftthemepark.pjdetails;

import com.lfp.view.flowlayout.TagFlowLayout;

import java.util.Set;

/**
 * Keeps the picked booking slot; none picked leaves the slot empty.
 */
class SelectedChangeListener implements TagFlowLayout.OnSelectListener {
    final PjDetailsFragment fragment;

    SelectedChangeListener(PjDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Set<Integer> selectPosSet) {
        fragment.selectedTime = selectPosSet.isEmpty() ? "" : fragment.timeSlots.get(selectPosSet.iterator().next());
    }
}
