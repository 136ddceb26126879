/*
 * A LinearLayout that inflates a row of third-party login buttons and shows each button only when
 * the matching app package is installed on the device. The constructor looks up the child views
 * and checks each package through `DensityUtils.isAppInstalled`. It hides the buttons whose app is
 * missing and hides the whole view when all three are missing. A button click is forwarded to the
 * OtherLoginListener given through `setOtherLoginListener`, and a click before one is set does
 * nothing. Tapping either the switch row or its arrow runs `doSwitch`, which expands or collapses
 * the button container.
 */
package com.cyrotec.ftthemepark.person.login.extra;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.utils.DensityUtils;

/**
 * Description: 第三方登录
 */


public class OtherLoginView extends LinearLayout {
    private static final String TAG = "OtherLoginView";

    /**
     * Null until `setOtherLoginListener` is called; each click handler checks it before calling.
     */
    OtherLoginListener mOtherLoginListener;

    ViewGroup lySwitch;
    LinearLayout llOtherLogin;
    ImageView ivSwitch;
    ImageView ivMiaoTongLogin;
    ImageView ivWechatLogin;
    ImageView ivQQLogin;

    /**
     * Height of the button container, measured on the first toggle; 0 means it has not been
     * measured yet.
     */
    int llLoginHeight;

    private static final String WECHAT_PACKAGE_NAME = "com.tencent.mm";
    private static final String QQ_PACKAGE_NAME = "com.tencent.mobileqq";

    /**
     * One callback per button, called on the UI thread from the click listeners set in the
     * constructor.
     */
    public interface OtherLoginListener{
        void muToneLogin();
        void wechatLogin();
        void qqLogin();
    }

    public OtherLoginView(Context context) {
        // Passes null attributes so that code-created and XML-inflated instances share one setup
        // path.
        this(context, null);
    }

    public OtherLoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates straight into this layout, so the `findViewById` lookups below search the new
        // children; the casts assume those ids exist in `view_otherlogin` with these view types.
        LinearLayout.inflate(context, R.layout.view_otherlogin, this);

        lySwitch = (ViewGroup) findViewById(R.id.ll_switch);
        llOtherLogin = (LinearLayout) findViewById(R.id.ll_login);
        ivSwitch = (ImageView) findViewById(R.id.iv_switch);
        ivMiaoTongLogin = (ImageView) findViewById(R.id.iv_loginmiaotong);
        ivWechatLogin = (ImageView) findViewById(R.id.iv_loginwechat);
        ivQQLogin = (ImageView) findViewById(R.id.iv_loginqq);


        // Each button's visibility follows only whether its package is installed, checked once at
        // construction; installing or removing an app later does not update the view.
        boolean hasMuTone = DensityUtils.isAppInstalled(context, "com.cyrotec.mutone");
        ivMiaoTongLogin.setVisibility(hasMuTone ? VISIBLE : GONE);
        ivMiaoTongLogin.setOnClickListener(view -> {
            if (mOtherLoginListener != null) {
                mOtherLoginListener.muToneLogin();
            }
        });

        boolean hasWechat = DensityUtils.isAppInstalled(context, WECHAT_PACKAGE_NAME);
        ivWechatLogin.setVisibility(hasWechat ? VISIBLE : GONE);
        ivWechatLogin.setOnClickListener(view -> {
            if (mOtherLoginListener != null) {
                mOtherLoginListener.wechatLogin();
            }
        });

        boolean hasQq = DensityUtils.isAppInstalled(context, QQ_PACKAGE_NAME);
        ivQQLogin.setVisibility(hasQq ? VISIBLE : GONE);
        ivQQLogin.setOnClickListener(view -> {
            if (mOtherLoginListener != null) {
                mOtherLoginListener.qqLogin();
            }
        });

        // Hide the whole view when no third-party login app is installed
        if (!hasMuTone && !hasWechat && !hasQq) {
            setVisibility(GONE);
        }


        // The row and the arrow icon both toggle, so a tap on either has the same effect.
        lySwitch.setOnClickListener(view -> doSwitch());
        ivSwitch.setOnClickListener(view -> doSwitch());
    }

    /**
     * Toggles the button container. A visible container goes GONE and the arrow turns to 180
     * degrees; any other state becomes VISIBLE and the arrow returns to 0 degrees.
     */
    private void doSwitch() {

        if (llLoginHeight == 0) {
            // Two zero specs are MeasureSpec UNSPECIFIED with size 0, so the container reports its
            // natural height even while GONE.
            llOtherLogin.measure(0,0);
            llLoginHeight = llOtherLogin.getMeasuredHeight();
        }

        // INVISIBLE also counts as hidden here, so the next tap from that state shows the
        // container.
        boolean isShow = llOtherLogin.getVisibility() == VISIBLE;

        if (isShow) {
            ivSwitch.setRotation(180);
            llOtherLogin.setVisibility(GONE);
        } else {
            ivSwitch.setRotation(0);
            llOtherLogin.setVisibility(VISIBLE);
        }
    }

    /**
     * Replaces any earlier listener; passing null makes button clicks do nothing.
     */
    public void setOtherLoginListener(OtherLoginListener listener) {
        mOtherLoginListener = listener;
    }
}
