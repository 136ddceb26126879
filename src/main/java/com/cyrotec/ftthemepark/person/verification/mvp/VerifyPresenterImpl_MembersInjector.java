/*
 * Runs the presenter's @Inject method, bindView, on an already constructed instance.
 */
package com.cyrotec.ftthemepark.person.verification.mvp;

import dagger.MembersInjector;

public final class VerifyPresenterImpl_MembersInjector implements MembersInjector<VerifyPresenterImpl> {
    
    public VerifyPresenterImpl_MembersInjector() {
    }



    @Override
    public void injectMembers(VerifyPresenterImpl instance) {
        // Rejects null before bindView would dereference it.
        if (instance == null) { throw new NullPointerException("Cannot inject members into a null reference"); }
        instance.bindView();

    }
    
    /**
     * Same step as injectMembers, but without the null check.
     */
    public static void injectPresenter(VerifyPresenterImpl instance) {
        instance.bindView();

    }
    
    public static MembersInjector<VerifyPresenterImpl> create() { 
        return new VerifyPresenterImpl_MembersInjector(); 
    }
}
