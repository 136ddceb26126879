/*
 * Dagger subcomponent whose inject call fills a ShopDetailsActivity's injected members from the
 * bindings that ShopDetailModule supplies.
 */
package com.cyrotec.ftthemepark.shopdetail.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.shopdetail.ShopDetailsActivity;

import dagger.Subcomponent;

/**
 *
 * 商店详情Component
 */
@FragmentScoped
@Subcomponent(modules = ShopDetailModule.class)
public interface ShopDetailSubcomponent {
    void inject(ShopDetailsActivity shopDetailsActivity);
}
