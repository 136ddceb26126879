/*
 * Dagger factory that returns the view held by MapModule. It is the same object on every get call,
 * because the module keeps it in a final field; a null view fails the not-null check with an
 * exception.
 */
package com.cyrotec.ftthemepark.map.intelligencemap.di;

import com.cyrotec.ftthemepark.map.intelligencemap.mvp.MapContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapViewFactory implements Factory<MapContract.View> {
    private final MapModule module;

    public MapViewFactory(MapModule module) {
        this.module = module;
    }

    @Override
    public MapContract.View get() {
        return Preconditions.checkNotNull(
                module.provideMapView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MapContract.View> create(MapModule module) {
        return new MapViewFactory(module);
    }
}
