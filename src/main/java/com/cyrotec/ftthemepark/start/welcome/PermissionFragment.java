/*
 * Shows the permission prompt layout and forwards its agree and skip taps to listeners set by the
 * host; it loads nothing of its own.
 */
package com.cyrotec.ftthemepark.start.welcome;

import android.view.View;

import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseNoHttpFragment;

public class PermissionFragment extends BaseNoHttpFragment {

    public static final String TAG = PermissionFragment.class.getSimpleName();

    /**
     * Takes no arguments; all behaviour comes from the listeners set after creation.
     */
    public static PermissionFragment newInstance() {
        return new PermissionFragment();
    }

    public interface AgreeListener {
        void onAgree();
    }

    public interface SkipListener {
        void onSkip();
    }

    /**
     * Both listeners are optional; a tap whose listener is unset is ignored.
     */
    private AgreeListener agreeListener;
    private SkipListener skipListener;

    public void setAgreeListener(AgreeListener agreeListener) {
        this.agreeListener = agreeListener;
    }

    public void setSkipListener(SkipListener skipListener) {
        this.skipListener = skipListener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_init_permission;
    }

    @Override
    public void onLogicPresenter() {

    }
    /**
     * Reached through PermissionFragment_ViewBinding for both text views; the view id chooses
     * which listener runs.
     */
    @OnClick({R.id.tv_skip, R.id.tv_agree})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_agree:
                if (agreeListener != null) {
                    agreeListener.onAgree();
                }
                break;
            case R.id.tv_skip:
                if (skipListener != null) {
                    skipListener.onSkip();
                }
                break;
        }
    }
}
