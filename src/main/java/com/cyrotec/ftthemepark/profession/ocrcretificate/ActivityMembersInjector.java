/*
 * Dagger members injector that writes an OcrPresenterImpl from its provider into
 * OcrCretificateActivity's package-visible presenter field. injectMembers rejects a null activity
 * with a NullPointerException; the static injectPresenter does the same assignment without that
 * check. Each call asks the provider again for an instance.
 */
package com.cyrotec.ftthemepark.profession.ocrcretificate;

import com.cyrotec.ftthemepark.profession.ocrcretificate.mvp.OcrPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityMembersInjector implements MembersInjector<OcrCretificateActivity> {
    private final Provider<OcrPresenterImpl> presenterProvider;

    public ActivityMembersInjector(Provider<OcrPresenterImpl> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OcrCretificateActivity> create(Provider<OcrPresenterImpl> presenterProvider) {
        return new ActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OcrCretificateActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.get();

        }
    }

    public static void injectPresenter(
            OcrCretificateActivity instance, Provider<OcrPresenterImpl> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
