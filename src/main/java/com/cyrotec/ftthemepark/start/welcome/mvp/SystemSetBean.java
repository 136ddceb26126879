/*
 * Wraps one package-private message string with a getter and setter.
 */
package com.cyrotec.ftthemepark.start.welcome.mvp;

public class SystemSetBean {
    String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
