package com.cyrotec.ftthemepark.booking.eventbus;

/**
 * 预约取票页面的eventbus
 */

public class BookingVoucherEventBean {
}
