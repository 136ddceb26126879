/*
 * Holds one mutable int value beside seven constants, each a multiple of 16; for example, 48 = 16
 * | 32 and 112 = 16 | 32 | 64.
 */
package com.cyrotec.ftthemepark.pay.flags;

public class PayBitFlags {

    public static final int flag16  =  16;
    public static final int flag32  =  32;
    public static final int flag48  =  48;
    public static final int flag64  =  64;
    public static final int flag80  =  80;
    public static final int flag96  =  96;
    public static final int flag112 =  112;

    public int value;

    public PayBitFlags(int value) {
        this.value = value;
    }
}
