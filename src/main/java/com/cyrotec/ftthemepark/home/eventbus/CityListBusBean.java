/*
 * An empty class whose instance carries no data beyond its type.
 */
package com.cyrotec.ftthemepark.home.eventbus;

public class CityListBusBean {
}
