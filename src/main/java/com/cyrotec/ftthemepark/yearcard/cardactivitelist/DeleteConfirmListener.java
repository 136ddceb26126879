/*
 * Carries the fragment and the long-pressed card into the confirm button's callback, so the
 * callback can reach the fragment's package-visible presenter field when the user confirms.
 */
package com.cyrotec.ftthemepark.yearcard.cardactivitelist;

import android.app.Dialog;
import android.view.View;

import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.mvp.YearCardItemBean;

/**
 * Deletes the given year card once the delete dialog is confirmed.
 */

class DeleteConfirmListener implements HintDialogFragment.ConfirmListener {
    final YearCardItemBean bean;

    final CardActivateListFragment outer;

    DeleteConfirmListener(CardActivateListFragment outer, YearCardItemBean bean) {
        this.outer = outer;
        this.bean = bean;
    }

    @Override
    public void onButtonClick(Dialog dialog, View button) {
        // presenter is read at click time, so it is null if the fragment has already run
        // onDetachView; the deletion result arrives in the fragment's onCardDeleted.
        outer.presenter.deleteCard(bean);
    }
}
