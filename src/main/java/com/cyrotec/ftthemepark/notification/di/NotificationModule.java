/*
 * Dagger module that makes FeedBackApi available by creating Retrofit's implementation of the
 * interface.
 */
package com.cyrotec.ftthemepark.notification.di;

import com.cyrotec.ftthemepark.notification.feedback.FeedBackApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class NotificationModule {

    @Provides
    FeedBackApi provideFeedBackApi(Retrofit retrofit){
        return retrofit.create(FeedBackApi.class);
    }

}
