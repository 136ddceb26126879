/*
 * Builds OcrPresenterImpl for dependency injection. Each get() pulls a view and an API from their
 * providers, constructs the presenter, then passes it to the members injector so that setupView
 * runs. The providers are asked again on every call, so each get() yields a new presenter.
 */
package com.cyrotec.ftthemepark.profession.ocrcretificate.mvp;

import com.cyrotec.ftthemepark.profession.api.CertificateApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OcrPresenterImplFactory implements Factory<OcrPresenterImpl> {
    private final MembersInjector<OcrPresenterImpl> membersInjector;
    private final Provider<OcrContract.OcrView> viewProvider;
    private final Provider<CertificateApi> apiProvider;

    public OcrPresenterImplFactory(MembersInjector<OcrPresenterImpl> membersInjector,
                                   Provider<OcrContract.OcrView> viewProvider,
                                   Provider<CertificateApi> apiProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.apiProvider = apiProvider;
    }

    public static Factory<OcrPresenterImpl> create(
            MembersInjector<OcrPresenterImpl> membersInjector,
            Provider<OcrContract.OcrView> viewProvider,
            Provider<CertificateApi> apiProvider) {
        return new OcrPresenterImplFactory(membersInjector, viewProvider, apiProvider);
    }

    @Override
    public OcrPresenterImpl get() {
        // Member injection has to follow construction because setupView reads the view field that
        // the constructor assigns.
        return MembersInjectors.injectMembers(
                membersInjector,
                new OcrPresenterImpl(viewProvider.get(),apiProvider.get()));
    }
}
