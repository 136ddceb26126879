/*
 * Carries no data; the event's type alone is the signal.
 */
package com.cyrotec.ftthemepark.scanner.eventbus;

public class ScanCloseBusBean {
}
