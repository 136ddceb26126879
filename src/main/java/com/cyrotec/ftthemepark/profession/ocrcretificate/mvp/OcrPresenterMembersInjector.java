/*
 * Performs method injection for OcrPresenterImpl, which consists only of calling setupView so the
 * view gets its presenter. A null instance is rejected with a NullPointerException instead.
 */
package com.cyrotec.ftthemepark.profession.ocrcretificate.mvp;

import dagger.MembersInjector;

public final class OcrPresenterMembersInjector implements MembersInjector<OcrPresenterImpl> {
    public OcrPresenterMembersInjector() {
    }

    public static MembersInjector<OcrPresenterImpl> create() {
        return new OcrPresenterMembersInjector();
    }

    @Override
    public void injectMembers(OcrPresenterImpl instance) {
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            injectPresenter(instance);
        }
    }

    public static void injectPresenter(OcrPresenterImpl instance) {
        instance.setupView();
    }
}
