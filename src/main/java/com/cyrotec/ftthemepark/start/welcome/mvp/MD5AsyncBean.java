/*
 * Carries the single int value that the MD5 endpoint returns.
 */
package com.cyrotec.ftthemepark.start.welcome.mvp;

public class MD5AsyncBean {

    int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
