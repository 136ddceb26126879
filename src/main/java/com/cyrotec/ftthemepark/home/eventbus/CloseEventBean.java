/*
 * Has no members, so an instance conveys nothing but its class.
 */
package com.cyrotec.ftthemepark.home.eventbus;

public class CloseEventBean {
}
