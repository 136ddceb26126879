/*
 * Empty type with no fields or methods; it carries no data.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.mvp;

public class MyTicketListRefreshBean {
}
