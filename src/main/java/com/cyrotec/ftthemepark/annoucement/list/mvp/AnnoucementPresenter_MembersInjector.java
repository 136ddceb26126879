/*
 * Runs the presenter's injected bindView method after construction, which hands the presenter to
 * its view.
 */
package com.cyrotec.ftthemepark.annoucement.list.mvp;

import dagger.MembersInjector;

public final class AnnoucementPresenter_MembersInjector implements MembersInjector<AnnoucementPresenter> {
    public static MembersInjector<AnnoucementPresenter> create() {
        return new AnnoucementPresenter_MembersInjector();
    }

    @Override
    public void injectMembers(AnnoucementPresenter instance) {
        // A null presenter is rejected before bindView is called.
        if(instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.bindView();
    }

    /**
     * Does the same as injectMembers but skips the null check.
     */
    public static void injectBindView(AnnoucementPresenter instance)
    {
        instance.bindView();
    }
}
