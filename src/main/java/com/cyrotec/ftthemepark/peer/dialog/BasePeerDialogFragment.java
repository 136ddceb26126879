/*
 * Base for the peer dialogs that slide in from the bottom or the right, take the full width and
 * 90% of the screen height, and sit at the bottom. showDialog records the side and picks a pair of
 * window animations. onStart then applies the size, the gravity and the animation: the first pair
 * member on the first start and the second on later starts. The input method manager is fetched in
 * onCreate and shared with subclasses, and dismiss always hides the soft keyboard before closing.
 */
package com.cyrotec.ftthemepark.peer.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpDialogFragment;

public abstract class BasePeerDialogFragment extends BaseHttpDialogFragment {
    //是否第一次
    private boolean firstShow = true;
    /**
     * Both animation resources stay 0 until showDialog sets them, and onStart reads them on every
     * start.
     */
    private int outAnimationRes;
    private int inAnimationRes;
    /**
     * Read by onStart to drop background dimming. Subclasses may read it to learn which side the
     * dialog came from.
     */
    protected boolean rightSide = false;
    protected InputMethodManager inputMethodManager;

    private void setAnimations(int inAnimationRes, int outAnimationRes) {
        this.inAnimationRes = inAnimationRes;
        this.outAnimationRes = outAnimationRes;
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        // Reads the focus from the dialog, not the host activity. The keyboard is only hidden when
        // an EditText inside the dialog holds focus.
        View focusView = getDialog().getCurrentFocus();
        if (inputMethodManager != null && focusView instanceof EditText) {
            inputMethodManager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until onCreate has run this stays null, and both keyboard methods skip their work.
        inputMethodManager = (InputMethodManager)
                mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * 隐藏对话框，每个对话框都需要关闭时隐藏键盘。
     */
    @Override
    public void dismiss() {
        hideKeyboard();
        super.dismiss();
    }

    @Override
    protected int getDialogStyle() {
        return R.style.EditStyleDialog;
    }

    /**
     * @param fm          fragment manager
     * @param rightSide   是否从右侧弹出
     * @see BasePeerDialogFragment#show(FragmentManager)
     */
    public void showDialog(FragmentManager fm, boolean rightSide) {
        // The side is stored before showing, because onStart reads it each time the dialog window
        // starts.
        this.rightSide = rightSide;
        if (rightSide) {
            setAnimations(R.style.AnimationRight, R.style.AnimationRight_Other);
        } else {
            setAnimations(R.style.Animation_Bottom_Rising, R.style.Animation_Bottom_Rising_Other);
        }
        // A second call on a fragment that is already added only swaps the side and animations and
        // does not show it twice. The tag is the base class name, so every subclass is shown under
        // the same tag.
        if (!isAdded()) {
            super.show(fm, BasePeerDialogFragment.class.getSimpleName());
        }
    }

    /**
     * 显示键盘
     */
    public void showKeyboard() {
        if (inputMethodManager != null) {
            // Asks the window to show the keyboard on its own. The forced toggle below also opens
            // it right away for the focused field.
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            // toggleSoftInput flips the current state, so calling this while the keyboard is
            // already open can close it.
            inputMethodManager.toggleSoftInput(0,
                    InputMethodManager.SHOW_FORCED);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        //高度在dialog.show以后设置。
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height follows the display: for example, a 1920 px tall screen gives (int)(1920 *
        // 0.9) = 1728 px.
        params.height = (int) (dm.heightPixels * 0.9);
        // 设置显示位置
        params.gravity = Gravity.BOTTOM;

        window.setAttributes(params);
        // The first start plays the entry animation. Every later start, such as coming back from
        // another screen, uses the second resource.
        if (firstShow) {
            firstShow = false;
            window.setWindowAnimations(inAnimationRes);
        } else {
            window.setWindowAnimations(outAnimationRes);
        }
        // Dialogs from the right leave the content behind them undimmed. Bottom dialogs keep the
        // style's dim.
        if (rightSide) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    /**
     * Plain show always opens from the bottom with the rising animations.
     */
    public void show(FragmentManager fm) {
        showDialog(fm, false);
    }
}
