/*
 * Declares no members, so an instance conveys only its class.
 */
package com.cyrotec.ftthemepark.home.eventbus;

public class TicketDetailRefreshBean {
}
