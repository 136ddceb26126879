/*
 * An empty class; an instance holds no data besides its type.
 */
package com.cyrotec.ftthemepark.home.eventbus;

public class OrderDetailRefreshBean {
}
