/*
 * Dagger Factory returning the AlbumComboContractView held by an AlbumModule.
 */
package com.cyrotec.ftthemepark.di;

import com.cyrotec.ftthemepark.album.combo.mvp.AlbumComboContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComboPresenterFactory
    implements Factory<AlbumComboContract.AlbumComboContractView>{

private final AlbumModule module;

public ComboPresenterFactory(AlbumModule module) {
        this.module = module;
        }

@Override
public AlbumComboContract.AlbumComboContractView get() {
        // Throws NullPointerException with this message unless the module came from the
        // AlbumComboContractView constructor, the only one that sets this field.
        return Preconditions.checkNotNull(
        module.provideComboPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
        }

/**
 * Equivalent to calling the constructor.
 */
public static Factory<AlbumComboContract.AlbumComboContractView> create(
        AlbumModule module){
        return new ComboPresenterFactory(module);
        }

        }
