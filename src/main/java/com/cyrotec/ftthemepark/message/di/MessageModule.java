/*
 * Dagger module that hands out two view instances given at construction and builds MessageApi from
 * the injected Retrofit. These three bindings are FragmentScoped, so each is made once per
 * component; the cached message list is read again each time it is asked for.
 */
package com.cyrotec.ftthemepark.message.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.message.api.MessageApi;
import com.cyrotec.ftthemepark.message.mvp.PersonMessageContract;
import com.cyrotec.ftthemepark.message.mvp.PublicMessageContract;
import com.cyrotec.ftthemepark.utils.AppConstants;
import com.cyrotec.ftthemepark.utils.SharedPreferencesUtils;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class MessageModule {

    private final PersonMessageContract.PersonMessageView view;
    /**
     * Holds the PublicMessageView that providePresenter returns.
     */
    private final PublicMessageContract.PublicMessageView presenter;

    public MessageModule(PersonMessageContract.PersonMessageView view, PublicMessageContract.PublicMessageView presenter){
        this.view = view;
        this.presenter = presenter;
    }

    @FragmentScoped
    @Provides
    MessageApi provideMessageApi(Retrofit retrofit){
        // Retrofit builds the implementation from MessageApi's annotations.
        return retrofit.create(MessageApi.class);
    }

    @FragmentScoped
    @Provides
    PublicMessageContract.PublicMessageView providePresenter(){
        return  presenter;
    }

    @FragmentScoped
    @Provides
    PersonMessageContract.PersonMessageView provideView(){
        return  view;
    }

    @Provides
    String provideCachedMessage(SharedPreferencesUtils appHelper){
        // The "active_messages" cache as the app keeps it ("" when nothing is cached).
        return "" + appHelper.getData("", AppConstants.ACTIVE_MESSAGES_KEY, "");
    }
}
