/*
 * Has no fields or methods, so an instance carries nothing but its type.
 */
package com.cyrotec.ftthemepark.message.eventbus;

public class MessagePushReceiveBusBean {
}
