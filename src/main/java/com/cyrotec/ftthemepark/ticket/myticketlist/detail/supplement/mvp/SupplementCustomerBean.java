/*
 * Empty type; the supplement presenter casts successful submit results to it.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.detail.supplement.mvp;

public class SupplementCustomerBean {

}
