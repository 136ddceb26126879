/*
 * Mutable holder for one int status value, with named constants 0 and 1 beside it.
 */
package com.cyrotec.ftthemepark.pay.flags;

public class PayStatusHolder {
    public static final int FLAG_OFF = 0;
    public static final int FLAG_ON = 1;


    public int value;

    public PayStatusHolder(int value) {
        this.value = value;
    }
}
