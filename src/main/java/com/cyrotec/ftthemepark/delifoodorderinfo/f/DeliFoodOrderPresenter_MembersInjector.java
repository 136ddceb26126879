/*
 * Performs the presenter's post-construction injection, which consists only of calling bindView.
 */
package com.cyrotec.ftthemepark.delifoodorderinfo.f;

import dagger.MembersInjector;

public final class DeliFoodOrderPresenter_MembersInjector implements MembersInjector<DeliFoodOrderPresenter> {

    public static MembersInjector<DeliFoodOrderPresenter> create(){
        return new DeliFoodOrderPresenter_MembersInjector();
    }
    @Override
    public void injectMembers(DeliFoodOrderPresenter instance) {
        // A null instance is rejected with a NullPointerException before bindView is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.bindView();
    }

    /**
     * Static form of the same step; it calls bindView without the null check.
     */
    public static void injectPresenter(DeliFoodOrderPresenter presenter){
        presenter.bindView();
    }
}
