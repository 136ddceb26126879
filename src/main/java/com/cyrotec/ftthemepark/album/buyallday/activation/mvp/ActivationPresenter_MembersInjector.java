/*
 * Completes injection of an ActivationPresenter by calling its bindView, after rejecting a null
 * instance with a NullPointerException.
 */
package com.cyrotec.ftthemepark.album.buyallday.activation.mvp;

import dagger.MembersInjector;

public final class ActivationPresenter_MembersInjector implements MembersInjector<ActivationPresenter> {
    /**
     * Holds no state, so every instance behaves the same.
     */
    public static MembersInjector<ActivationPresenter> create(){
        return new ActivationPresenter_MembersInjector();
    }

    @Override
    public void injectMembers(ActivationPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // 将view初始化好
            instance.bindView();
        }
    }
}
