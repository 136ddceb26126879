/*
 * Dagger subcomponent, marked FragmentScoped, that uses ArticleModule to inject an
 * ArticleActiivty.
 */
package com.cyrotec.ftthemepark.artic.di;

import com.cyrotec.ftthemepark.artic.ArticleActiivty;
import com.cyrotec.ftthemepark.base.scope.FragmentScoped;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = {ArticleModule.class})
public interface ArticleSubcomponent {

    void inject(ArticleActiivty articleActiivty);
}
