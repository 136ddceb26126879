// Stand-in for the 7moor customer-service IM SDK's second facade (obfuscated name b_2): there is no IM server, so no chat opens.
package com.quanetix.imkfsdk;

import android.content.Context;

public class b_2 {
    /** Opens the chat of a visitor (phone, user id, avatar, peer). */
    public static void e(Context context, String phone, String userId, String avatar, String peerId) {
    }
}
