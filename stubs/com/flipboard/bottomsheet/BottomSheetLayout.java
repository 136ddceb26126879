/*
 * Replacement for Flipboard BottomSheet (com.flipboard.bottomsheet), which no registry serves: a
 * layout around the screen's content that shows a sheet view along its bottom edge over a dimmed
 * content; a tap on the dimmed part dismisses the sheet.
 */
package com.flipboard.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetLayout extends FrameLayout {

    /**
     * This stub has only two states. The library also has PREPARING and PEEKED, and can open a
     * sheet peeked for dragging up. Here every sheet shows expanded at once, with no animation or
     * dragging.
     */
    public enum State {HIDDEN, EXPANDED}

    public interface OnSheetStateChangeListener {
        void onSheetStateChanged(State state);
    }

    private final View dimView;
    private View sheetView;
    private final List<OnSheetStateChangeListener> stateListeners = new ArrayList<>();
    private final List<OnSheetDismissedListener> dismissedListeners = new ArrayList<>();

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dimView = new View(context);
        dimView.setBackgroundColor(0x66000000);
        dimView.setOnClickListener(v -> dismissSheet());
    }

    public boolean isSheetShowing() {
        return sheetView != null;
    }

    public void showWithSheetView(View sheetView) {
        dismissSheet();
        this.sheetView = sheetView;
        addView(dimView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(sheetView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        for (OnSheetStateChangeListener listener : new ArrayList<>(stateListeners)) {
            listener.onSheetStateChanged(State.EXPANDED);
        }
    }

    public void dismissSheet() {
        if (sheetView == null) {
            return;
        }
        removeView(sheetView);
        removeView(dimView);
        sheetView = null;
        for (OnSheetStateChangeListener listener : new ArrayList<>(stateListeners)) {
            listener.onSheetStateChanged(State.HIDDEN);
        }
        for (OnSheetDismissedListener listener : new ArrayList<>(dismissedListeners)) {
            listener.onDismissed(this);
        }
    }

    public void addOnSheetStateChangeListener(OnSheetStateChangeListener listener) {
        stateListeners.add(listener);
    }

    public void addOnSheetDismissedListener(OnSheetDismissedListener listener) {
        dismissedListeners.add(listener);
    }
}
