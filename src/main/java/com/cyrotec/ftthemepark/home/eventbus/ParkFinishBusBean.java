/*
 * An empty class whose instance conveys nothing beyond its class.
 */
package com.cyrotec.ftthemepark.home.eventbus;

public class ParkFinishBusBean {
}
