/*
 * Dagger module built around one OcrContract.OcrView instance, which it hands out unchanged, and a
 * CertificateApi that Retrofit implements from the interface's annotations; both bindings are
 * FragmentScoped.
 */
package com.cyrotec.ftthemepark.profession.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.profession.api.CertificateApi;
import com.cyrotec.ftthemepark.profession.ocrcretificate.mvp.OcrContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class OcrModule
{

    private OcrContract.OcrView view;

    public OcrModule(OcrContract.OcrView view)
    {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    public OcrContract.OcrView provideView() {
        return view;
    }

    @FragmentScoped
    @Provides
    public CertificateApi provideApi(Retrofit retrofit)
    {
        return retrofit.create(CertificateApi.class);
    }
}
