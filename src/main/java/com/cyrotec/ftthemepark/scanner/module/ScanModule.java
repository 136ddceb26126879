/*
 * Supplies ScanApi and the scan view to the Dagger graph. The view comes from the constructor, so
 * each screen builds its own module. ScanApi is created from the graph's Retrofit; both bindings
 * are FragmentScoped.
 */
package com.cyrotec.ftthemepark.scanner.module;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.scanner.api.ScanApi;
import com.cyrotec.ftthemepark.scanner.mvp.ScanContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ScanModule {

    private ScanContract.View view;

    public ScanModule(ScanContract.View view) {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    public ScanApi provideScanApi(Retrofit retrofit){
        return retrofit.create(ScanApi.class);
    }

    @FragmentScoped
    @Provides
    public ScanContract.View provideScanView(){
        return view;
    }
}
