/*
 * Counts down the code-request lock for VerifyCodeFragment, writing straight to that fragment's
 * tvObtainCode. It must be cancelled before those views are unbound.
 */
package com.cyrotec.ftthemepark.mine.setting.security.destroyaccount;

import android.graphics.Color;
import android.os.CountDownTimer;

import com.cyrotec.ftthemepark.R;

/**
 * Shows the remaining seconds on the obtain-code button and re-enables it when done.
 */
class VerifyCodeTimer extends CountDownTimer {
    final VerifyCodeFragment fragment;
    VerifyCodeTimer(VerifyCodeFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        fragment.tvObtainCode.setText(R.string.register_tip1_phone);
        fragment.tvObtainCode.setEnabled(true);
        // Sets the active color back, undoing the grey that was applied when the code was
        // requested.
        fragment.tvObtainCode.setTextColor(Color.parseColor("#3A98FF"));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Shows whole seconds, truncated: 59,400 ms left shows as 59.
        fragment.tvObtainCode.setText(fragment.getString(R.string.destroyaccount_count_time, millisUntilFinished / 1000));
    }
}
