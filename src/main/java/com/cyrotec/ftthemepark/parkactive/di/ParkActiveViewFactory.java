/*
 * Dagger factory that returns the view held by ParkActiveModule on every get().
 * Preconditions.checkNotNull rejects a null, so a module built with a null view fails at injection
 * time rather than later.
 */
package com.cyrotec.ftthemepark.parkactive.di;

import com.cyrotec.ftthemepark.parkactive.mvp.ParkActiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParkActiveViewFactory implements Factory<ParkActiveContract.View> {
	private final ParkActiveModule module;

	public ParkActiveViewFactory(ParkActiveModule module) {
		this.module = module;
	}

	public static Factory<ParkActiveContract.View> create(
			ParkActiveModule module) {
		return new ParkActiveViewFactory(module);
	}

	@Override
	public ParkActiveContract.View get() {
		return Preconditions.checkNotNull(
				module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
