/*
 * Supplies the view, the content ID and a Retrofit-built ToiletApi to the subcomponent. The view
 * and the ID come in through the constructor, so the module has to be built with them before the
 * graph can create a presenter.
 */
package com.cyrotec.ftthemepark.toiletdetail.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.toiletdetail.api.ToiletApi;
import com.cyrotec.ftthemepark.toiletdetail.mvp.ToiletDetailsContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ToiletDetailsModule {
    private final ToiletDetailsContract.View view;
    private final int contentId;

    public ToiletDetailsModule(ToiletDetailsContract.View view, int contentId) {
        this.view = view;
        this.contentId = contentId;
    }

    /**
     * FragmentScoped bindings give one instance per subcomponent.
     */
    @FragmentScoped
    @Provides
    ToiletDetailsContract.View provideView() {
        return view;
    }

    @FragmentScoped
    @Provides
    int provideContentId() {
        return contentId;
    }

    @FragmentScoped
    @Provides
    ToiletApi provideToiletApi(Retrofit retrofit) {

        // Retrofit builds an implementation of the interface from its request annotations.
        return retrofit.create(ToiletApi.class);
    }
}
