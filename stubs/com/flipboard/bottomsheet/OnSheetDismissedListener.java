/*
 * Replacement for Flipboard BottomSheet (com.flipboard.bottomsheet), which no registry serves:
 * the listener told when a BottomSheetLayout's sheet is dismissed.
 */
package com.flipboard.bottomsheet;

public interface OnSheetDismissedListener {
    void onDismissed(BottomSheetLayout bottomSheetLayout);
}
