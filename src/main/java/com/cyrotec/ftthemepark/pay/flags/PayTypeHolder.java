/*
 * Mutable holder for one int type value, with six named constants beside it; the public field is
 * unchecked, so any int can be stored.
 */
package com.cyrotec.ftthemepark.pay.flags;

public class PayTypeHolder {
    public static final int FLAG_16 = 16;
    public static final int FLAG_32 = 32;
    public static final int FLAG_48 = 48;
    public static final int FLAG_64 = 64;
    public static final int FLAG_80 = 80;
    public static final int FLAG_96 = 96;

    public int value;

    public PayTypeHolder(int value) {
        this.value = value;
    }
}
