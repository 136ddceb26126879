/*
 * Fragment-scoped subcomponent that uses DeleteYearCardListModule to inject the deleted-records
 * activity.
 */
package com.cyrotec.ftthemepark.yearcard.deleteyearcarlist.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.yearcard.deleteyearcarlist.DeleteYearcardListActivity;

import dagger.Subcomponent;

@Subcomponent(modules = DeleteYearCardListModule.class)
@FragmentScoped
public interface DeleteYearCardListComponent
{
    void inject(DeleteYearcardListActivity register);
}
