/*
 * Dagger subcomponent that uses FeedBackModule to fill FeedBackActivity's injected fields; its
 * scoped bindings live once per subcomponent instance.
 */
package com.cyrotec.ftthemepark.feedback.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.feedback.FeedBackActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = FeedBackModule.class)
public interface FeedBackSubcomponent {

	void inject(FeedBackActivity activity);
}
