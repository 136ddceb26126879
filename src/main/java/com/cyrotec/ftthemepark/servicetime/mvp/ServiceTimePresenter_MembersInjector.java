/*
 * Runs ServiceTimePresenter's @Inject method injectPresenter on an already built instance, which
 * registers the presenter with its view. A null instance raises NullPointerException.
 */
package com.cyrotec.ftthemepark.servicetime.mvp;

import dagger.MembersInjector;

public final class ServiceTimePresenter_MembersInjector implements MembersInjector<ServiceTimePresenter> {
    public static MembersInjector<ServiceTimePresenter> create() {
        return new ServiceTimePresenter_MembersInjector();
    }

    @Override
    public void injectMembers(ServiceTimePresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.injectPresenter();
        }
    }

    /**
     * Makes the same call without the null check.
     */
    public static void injectPresenter(ServiceTimePresenter instance){
        instance.injectPresenter();
    }
}
