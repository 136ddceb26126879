/*
 * A plain data carrier with an order-refresh flag, default false, and phone and url strings, both
 * null until set.
 */
package com.cyrotec.ftthemepark.person.login.extra;

public class PersonEvent {
    public boolean isRefreshOrder = false;

    public String phone, url;
}
