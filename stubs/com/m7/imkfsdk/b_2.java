// Stand-in for the 7moor customer-service IM SDK's facade (the app calls it by its obfuscated name b_2): there is no IM server, so no chat opens.
package com.m7.imkfsdk;

import android.content.Context;

public class b_2 {
    /** Sets the SDK up with the app key. */
    public static void a(Context context, String appKey) {
    }

    /** Opens the chat of a visitor (phone, user id, avatar, peer). */
    public static void b(Context context, String phone, String userId, String avatar, String peerId) {
    }

    /** Opens the chat of a visitor (phone, user id, avatar, peer). */
    public static void e(Context context, String phone, String userId, String avatar, String peerId) {
    }
}
