/*
 * Click listener that does nothing when clicked; it keeps a reference to the fragment it was
 * created for.
 */
package com.cyrotec.ftthemepark.yearcard.carddetail;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {

    final CardDetailTwoFragment fragment;

    NoOpClickListener(CardDetailTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // 空实现，点击不做任何事
    }
}
