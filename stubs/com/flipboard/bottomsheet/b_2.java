/*
 * Replacement for Flipboard BottomSheet (com.flipboard.bottomsheet), which no registry serves:
 * the listener told when a BottomSheetLayout's sheet is dismissed (b_2 is the name the app's
 * callers use).
 */
package com.flipboard.bottomsheet;

public interface b_2 {
    void onDismissed(BottomSheetLayout bottomSheetLayout);
}
