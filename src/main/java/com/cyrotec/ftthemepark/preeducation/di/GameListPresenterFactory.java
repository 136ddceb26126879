/*
 * Hands Dagger the game list view held by PreEduModule, calling provideGameListPresenter afresh on
 * each get.
 */
package com.cyrotec.ftthemepark.preeducation.di;

import com.cyrotec.ftthemepark.preeducation.game.gamelist.mvp.GameListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameListPresenterFactory implements Factory<GameListContract.GameListView> {
  private final PreEduModule module;

  public GameListPresenterFactory(PreEduModule module) {
    this.module = module;
  }

  public static Factory<GameListContract.GameListView> create(PreEduModule module) {
    return new GameListPresenterFactory(module);
  }

  @Override
  public GameListContract.GameListView get() {
    // Throws NullPointerException when the module was constructed for a different screen and so
    // holds no game list view.
    return Preconditions.checkNotNull(
        module.provideGameListPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
