/*
 * Carries one scanned code string in a public, mutable field.
 */
package com.cyrotec.ftthemepark.scanner.eventbus;

public class ScanResultBusBean {
    public String code;

    public ScanResultBusBean(String code) {
        this.code = code;
    }
}
