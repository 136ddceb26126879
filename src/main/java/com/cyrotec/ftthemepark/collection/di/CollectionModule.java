/*
 * Binds the collection view, the prompt view and a Retrofit-made CollectionApi for the fragment
 * scope. Each @Provides method returns what the constructor stored or what Retrofit creates.
 */
package com.cyrotec.ftthemepark.collection.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.collection.api.CollectionApi;
import com.cyrotec.ftthemepark.collection.mvp.CollectionContract;
import com.cyrotec.ftthemepark.collection.mvp.PromptContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class CollectionModule {

    private final CollectionContract.CollectionViewContract view;
    private final PromptContract.PromptViewContract presenter;

    /**
     * Leaves the prompt view null. Use this only where nothing requests PromptContract.PromptViewContract,
     * because that request then fails with a NullPointerException.
     */
    public CollectionModule(CollectionContract.CollectionViewContract view) {
        this.view = view;
        presenter = null;
    }

    public CollectionModule(CollectionContract.CollectionViewContract view, PromptContract.PromptViewContract presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    @FragmentScoped
    @Provides
    CollectionContract.CollectionViewContract provideView() {
        return view;
    }

    /**
     * Returns the stored prompt view, which is null after the one-argument constructor; the null
     * check happens in the factory that calls this method.
     */
    @FragmentScoped
    @Provides PromptContract.PromptViewContract providePresenter() {
        return presenter;
    }

    @FragmentScoped
    @Provides
    CollectionApi provideCollectionApi(Retrofit retrofit){
        // Retrofit builds the implementation from the interface's annotations, and the scope keeps
        // one per component.
        return retrofit.create(CollectionApi.class);
    }

}
