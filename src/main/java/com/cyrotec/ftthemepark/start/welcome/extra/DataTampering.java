/*
 * Plain holder: public int code, controller and message strings, no accessors.
 */
package com.cyrotec.ftthemepark.start.welcome.extra;

public class DataTampering {

    public int code;
    public String controller;
    public String message;
}
