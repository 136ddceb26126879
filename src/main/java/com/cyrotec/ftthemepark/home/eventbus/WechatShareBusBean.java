/*
 * An empty class; an instance carries nothing but its type.
 */
package com.cyrotec.ftthemepark.home.eventbus;

public class WechatShareBusBean {
}
