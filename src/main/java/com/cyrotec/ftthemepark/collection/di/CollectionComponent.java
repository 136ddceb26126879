/*
 * Injects a CollectionActivity's fields from CollectionModule's bindings, with scoped values held
 * once per subcomponent instance.
 */
package com.cyrotec.ftthemepark.collection.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.collection.CollectionActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = {CollectionModule.class })
public interface CollectionComponent {

    void inject(CollectionActivity aboutActivity);
}
