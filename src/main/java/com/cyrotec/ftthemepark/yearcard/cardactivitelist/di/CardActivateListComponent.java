/*
 * Dagger subcomponent, scoped to one fragment, that takes its bindings from CardActivateListModule
 * and injects them into the card-list fragment and the activity through its two inject methods.
 */
package com.cyrotec.ftthemepark.yearcard.cardactivitelist.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.CardActivateListActivity;
import com.cyrotec.ftthemepark.yearcard.cardactivitelist.CardHomeFragment;

import dagger.Subcomponent;

/**
 * 激活年卡列表Component 类
 */
@FragmentScoped
@Subcomponent(modules = CardActivateListModule.class)
public interface CardActivateListComponent {

    void inject(CardHomeFragment cardHomeFragment);

    void inject(CardActivateListActivity cardActivateListActivity);
}
