/*
 * Wraps one mutable int value, with the constants 1 and 0 declared beside it.
 */
package com.cyrotec.ftthemepark.pay.flags;

public class PayFlag {

    public static final int flagOne     = 1;
    public static final int flagZero    = 0;

    public int value;

    public PayFlag(int value) {
        this.value = value;
    }
}
