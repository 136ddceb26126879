/*
 * Fragment-scoped Dagger subcomponent that fills MyOrderListFragment's injected fields from the
 * bindings in MyOrderListModule.
 */
package com.cyrotec.ftthemepark.order.list.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.order.MyOrderListFragment;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = MyOrderListModule.class)
public interface MyOrderListSubcomponent {

    void inject(MyOrderListFragment myOrderListFragment);
}
