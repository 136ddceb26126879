/*
 * A Dagger subcomponent with FragmentScoped scope that builds its graph from ArticleDetailModule
 * and injects ArticleNewDetailActivity.
 */
package com.cyrotec.ftthemepark.articledetail.di;

import com.cyrotec.ftthemepark.articledetail.ArticleNewDetailActivity;
import com.cyrotec.ftthemepark.base.scope.FragmentScoped;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = ArticleDetailModule.class)
public interface ArticleDetailComponent {

    void inject(ArticleNewDetailActivity articleDetailActivity);
}
