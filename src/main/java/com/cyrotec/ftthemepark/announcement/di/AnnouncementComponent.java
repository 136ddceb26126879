/*
 * Dagger subcomponent in the FragmentScoped scope that fills the injected fields of the
 * announcement list and detail activities from AnnouncementModule.
 */
package com.cyrotec.ftthemepark.announcement.di;

import com.cyrotec.ftthemepark.annoucement.detail.AnnoucementDetailActivity;
import com.cyrotec.ftthemepark.annoucement.list.AnnouncementActivity;
import com.cyrotec.ftthemepark.base.scope.FragmentScoped;

import dagger.Subcomponent;

/**
 * @desc 公告模块注入
 */
@FragmentScoped
@Subcomponent(modules = {AnnouncementModule.class})
public interface AnnouncementComponent {
    void inject(AnnoucementDetailActivity activity);

    void inject(AnnouncementActivity activity);
}
