/*
 * Declares no members, so an instance carries only its type.
 */
package com.cyrotec.ftthemepark.home.eventbus;

public class OrderParkBusBean {
}
