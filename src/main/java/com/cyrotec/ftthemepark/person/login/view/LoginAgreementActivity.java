/*
 * Shows the agreement prompt as a dialog-styled activity. launch stores the confirm Runnable in a
 * static field and passes the two agreement URLs as intent extras. onCreate reads the URLs back,
 * gives them to AgreementLinks.setAgreement to turn the agreement names into links, and sizes the
 * panel to 80% of the screen width. Confirm closes the activity, then runs and clears the stored
 * callback once; cancel only closes it. Because the callback is static, every instance shares it
 * and the most recent launch decides what confirm runs.
 */
package com.cyrotec.ftthemepark.person.login.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.utils.DensityUtils;

/**
 * 协议弹窗
 */
public class LoginAgreementActivity extends AppCompatActivity {

    /**
     * Extra keys: launch writes under them and onCreate reads under them, so both sides must use
     * these same constants.
     */
    private static final String USER_SERVICE_URL_KEY = "url_user_service";   // 用户协议
    private static final String USER_PROTECTION_URL_KEY = "url_user_protection";   // 隐私协议
    /**
     * Kept static because a Runnable cannot be put in an Intent; a second launch before a confirm
     * replaces the first callback.
     */
    private static Runnable confirmCallback;

    /**
     * Both confirm and cancel close through here, so the fade animation is the same whichever
     * button is pressed.
     */
    private void dismiss() {
        finish();
        overridePendingTransition(R.anim.alpha_300show, R.anim.alpha_300show);
    }

    /**
     * 调整弹窗大小
     */
    private void adjustDialogWidth() {
        LinearLayout llDialog = findViewById(R.id.ll_dialog);
        ViewGroup.LayoutParams params = llDialog.getLayoutParams();
        // Takes 80% of element 0 of the screen size array, truncated to int; for example 1080
        // gives 864 px.
        params.width = (int) (DensityUtils.getScreenSize(this)[0] * 0.8);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        llDialog.setLayoutParams(params);
    }

    /**
     * 弹出协议确认的弹窗
     *
     * @param context
     * @param serviceUrl     用户协议地址
     * @param protectionUrl  隐私协议地址
     * @param confirmRunnable 确认后要执行的
     */
    public static void launch(Context context, String serviceUrl, String protectionUrl, Runnable confirmRunnable) {
        // Assigned before startActivity so it is already in place when onCreate wires up the
        // confirm button.
        confirmCallback = confirmRunnable;
        Intent intent = new Intent(context, LoginAgreementActivity.class);
        intent.putExtra(USER_SERVICE_URL_KEY, serviceUrl);
        intent.putExtra(USER_PROTECTION_URL_KEY, protectionUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_login_agreement);
        TextView agreementView = findViewById(R.id.tv_agreement);
        TextView confirmView = findViewById(R.id.tv_confirm);
        TextView cancelView = findViewById(R.id.tv_cancel);
        // dismiss comes first, so the callback runs while the activity is finishing; nulling it
        // afterwards means a second tap cannot run it again.
        confirmView.setOnClickListener(v -> {
            dismiss();
            if (confirmCallback != null) {
                confirmCallback.run();
                confirmCallback = null;
            }
        });
        cancelView.setOnClickListener(v -> dismiss());
        adjustDialogWidth();
        // An absent extra reads as null, and AgreementSpan turns a null URL into an empty string
        // before opening it.
        AgreementLinks.setAgreement(agreementView,
                getIntent().getStringExtra(USER_SERVICE_URL_KEY),
                getIntent().getStringExtra(USER_PROTECTION_URL_KEY));
    }
}
