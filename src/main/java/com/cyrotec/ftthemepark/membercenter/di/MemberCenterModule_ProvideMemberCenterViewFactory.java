/*
 * Hands the module's stored view to the graph through the Factory interface, calling
 * provideMemberCenterView on every get().
 */
package com.cyrotec.ftthemepark.membercenter.di;

import com.cyrotec.ftthemepark.membercenter.mvp.MemberCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberCenterModule_ProvideMemberCenterViewFactory implements Factory<MemberCenterContract.MemberCenterView> {
    private final MemberCenterModule module;

    public MemberCenterModule_ProvideMemberCenterViewFactory(MemberCenterModule module) {
        this.module = module;
    }

    @Override
    public MemberCenterContract.MemberCenterView get() {
        // Guards against a module built with a null view: the check throws here rather than
        // passing null on to whatever depends on the view.
        return Preconditions.checkNotNull(module.provideMemberCenterView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MemberCenterContract.MemberCenterView> create(MemberCenterModule module) {
        return new MemberCenterModule_ProvideMemberCenterViewFactory(module);
    }
}
