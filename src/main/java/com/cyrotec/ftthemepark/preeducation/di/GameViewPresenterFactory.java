/*
 * Supplies the share-content view that PreEduModule stores for the game view, reading it from the
 * module on every get call; the module reference stays fixed for the factory's lifetime.
 */
package com.cyrotec.ftthemepark.preeducation.di;

import com.cyrotec.ftthemepark.preeducation.game.gameview.sharecontent.ShareContentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameViewPresenterFactory implements Factory<ShareContentContract.ShareContentView> {
  private final PreEduModule module;

  public GameViewPresenterFactory(PreEduModule module) {
    this.module = module;
  }

  public static Factory<com.cyrotec.ftthemepark.preeducation.game.gameview.sharecontent.ShareContentContract.ShareContentView> create(PreEduModule module) {
    return new GameViewPresenterFactory(module);
  }

  @Override
  public com.cyrotec.ftthemepark.preeducation.game.gameview.sharecontent.ShareContentContract.ShareContentView get() {
    // A null result means the module was not built with a ShareContentView, and the check throws
    // before anything is injected.
    return Preconditions.checkNotNull(
        module.provideGameViewPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
