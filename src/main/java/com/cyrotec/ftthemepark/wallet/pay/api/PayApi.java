/*
 * Empty Retrofit service interface; PayModule turns it into a service object with Retrofit.create.
 */
package com.cyrotec.ftthemepark.wallet.pay.api;

public interface PayApi {
}
