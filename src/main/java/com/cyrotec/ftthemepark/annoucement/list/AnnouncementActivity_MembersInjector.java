/*
 * Fills AnnouncementActivity's presenter field from a provider, as its Dagger members injector.
 */
package com.cyrotec.ftthemepark.annoucement.list;

import com.cyrotec.ftthemepark.annoucement.list.mvp.AnnoucementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnouncementActivity_MembersInjector implements MembersInjector<AnnouncementActivity> {
    private final Provider<AnnoucementPresenter> presenterProvider;

    public AnnouncementActivity_MembersInjector(Provider<AnnoucementPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AnnouncementActivity> create(Provider<AnnoucementPresenter> presenterProvider) {
        return new AnnouncementActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AnnouncementActivity instance) {
        // A null instance is rejected with a NullPointerException before the provider is called.
        if(instance ==null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks the provider again, so the presenter's construction and its bindView
        // run at this point.
        instance.presenter = presenterProvider.get();
    }

    /**
     * Does the same assignment as injectMembers but skips the null check.
     */
    public static void injectPresenter(AnnouncementActivity instance, Provider<AnnoucementPresenter> presenterProvider)
    {
        instance.presenter = presenterProvider.get();
    }
}
