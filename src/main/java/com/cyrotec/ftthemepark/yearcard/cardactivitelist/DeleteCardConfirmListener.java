/*
 * Confirm-click callback for a HintDialogFragment that holds one YearCardItemBean and, on confirm,
 * hands that bean to the presenter reached through the enclosing fragment's ItemLongClickListener.
 */
package com.cyrotec.ftthemepark.yearcard.cardactivitelist;

import android.app.Dialog;
import android.view.View;

import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.mvp.YearCardItemBean;

class DeleteCardConfirmListener implements HintDialogFragment.OnConfirmClickListener {

    final CardActivateListFragment.ItemLongClickListener outerFragment;
    final YearCardItemBean bean;

    DeleteCardConfirmListener(CardActivateListFragment.ItemLongClickListener fragment, YearCardItemBean bean) {
        this.outerFragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onClick(Dialog dialog, View which) {
        // Both dialog and which are ignored, and the presenter is read at click time rather than
        // at construction.
        outerFragment.fragment.presenter.activateCard(bean);
    }
}
