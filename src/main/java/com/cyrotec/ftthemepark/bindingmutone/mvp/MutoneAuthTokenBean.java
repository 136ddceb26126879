/*
 * Holds a single token string for Mutone authorization, with a plain getter and setter.
 */
package com.cyrotec.ftthemepark.bindingmutone.mvp;

/**
 * @Description Mutone 授权Token
 */

public class MutoneAuthTokenBean {

    private String mutoneToken;

    public String getMutoneToken() {
        return mutoneToken;
    }

    public void setMutoneToken(String mutoneToken) {
        this.mutoneToken = mutoneToken;
    }
}
