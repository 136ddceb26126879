/*
 * Dagger subcomponent that injects RefundApplyActivity using RefundModule; bindings marked
 * FragmentScoped are created once per subcomponent instance.
 */
package com.cyrotec.ftthemepark.refund.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.refund.RefundApplyActivity;

import dagger.Subcomponent;

@Subcomponent(modules = RefundModule.class)
@FragmentScoped
public interface RefundSubcomponent {

    void inject(RefundApplyActivity refundApplyActivity);

}
