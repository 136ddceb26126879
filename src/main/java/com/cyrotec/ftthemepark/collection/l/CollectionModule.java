/*
 * Dagger module for the collection screen. It turns the parent graph's Retrofit into a
 * CollectionApi and exposes the view and reminder callback given at construction. All three
 * bindings are fragment-scoped, so each component instance reuses one of each.
 */
package com.cyrotec.ftthemepark.collection.l;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.collection.k.CollectionApi;
import com.cyrotec.ftthemepark.collection.mvp.CollectionContract;
import com.cyrotec.ftthemepark.collection.mvp.PromptContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class CollectionModule{
    private final CollectionContract.CollectionViewContract view;
    private final PromptContract.PromptViewContract callback;

    /**
     * This constructor leaves the callback null, so provideCallback returns null. Resolving
     * PromptViewContract from a component built this way fails with a null check. Use the
     * two-argument constructor when that binding is needed.
     */
    public CollectionModule(CollectionContract.CollectionViewContract view){
        this.view = view;
        this.callback = null;
    }

    public CollectionModule(CollectionContract.CollectionViewContract view, PromptContract.PromptViewContract callback){
        this.view = view;
        this.callback = callback;
    }

    @FragmentScoped
    @Provides
    CollectionApi provideCollectionApi(Retrofit retrofit){
        // The Retrofit instance comes from the enclosing graph, because this module provides none
        // itself.
        return retrofit.create(CollectionApi.class);
    }


    @FragmentScoped
    @Provides
    CollectionContract.CollectionViewContract provideView(){
        return this.view;
    }

    @FragmentScoped
    @Provides
    PromptContract.PromptViewContract provideCallback(){
        return this.callback;
    }
}
