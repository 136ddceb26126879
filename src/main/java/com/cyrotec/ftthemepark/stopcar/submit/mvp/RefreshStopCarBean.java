/*
 * Declares an empty type with no fields or methods, so any use of it relies only on its class
 * identity.
 */
package com.cyrotec.ftthemepark.stopcar.submit.mvp;

public class RefreshStopCarBean {
}
