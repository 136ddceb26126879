/*
 * Declares no methods; PayModule obtains an implementation from Retrofit.create.
 */
package com.cyrotec.ftthemepark.wallet.pay.api;

public interface PayService {
}
