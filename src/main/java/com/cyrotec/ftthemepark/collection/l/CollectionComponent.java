/*
 * Dagger subcomponent that uses CollectionModule to fill the @Inject members of a
 * CollectionActivity, with one instance per scope.
 */
package com.cyrotec.ftthemepark.collection.l;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.collection.CollectionActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(
        modules = CollectionModule.class
)
public interface CollectionComponent{
    void inject(CollectionActivity activity);
}
