/*
 * Empty marker class: it carries no data, so only its type matters.
 */
package com.cyrotec.ftthemepark.base.api.eventbus;

public class TokenErrEventBusBean {
}
