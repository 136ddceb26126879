/*
 * Subcomponent scoped per fragment that builds its objects from ArticleModule and injects them
 * into ArticleActiivty.
 */
package com.cyrotec.ftthemepark.artic.di;

import com.cyrotec.ftthemepark.artic.ArticleActiivty;
import com.cyrotec.ftthemepark.base.scope.FragmentScoped;

import dagger.Subcomponent;

@Subcomponent(modules = {ArticleModule.class})
@FragmentScoped
public interface ArticleComponent {

    void inject(ArticleActiivty activity);
}
