/*
 * Sets CollectionActivity's two @Inject presenter fields from the providers it holds. Each call
 * asks its provider again, so whether the same presenter instance is reused depends on how that
 * provider was configured. The static helpers each set a single field from a given provider.
 * create is a factory that takes the same two providers as the constructor.
 */
package com.cyrotec.ftthemepark.collection;

import com.cyrotec.ftthemepark.collection.mvp.CollectionPresenter;
import com.cyrotec.ftthemepark.collection.mvp.PromptPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionActivityMembersInjector implements MembersInjector<CollectionActivity> {
  private final Provider<CollectionPresenter> presenterProvider;

  private final Provider<PromptPresenter> promptPresenterProvider;

  public CollectionActivityMembersInjector(
      Provider<CollectionPresenter> presenterProvider,
      Provider<PromptPresenter> promptPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.promptPresenterProvider = promptPresenterProvider;
  }

  public static MembersInjector<CollectionActivity> create(
      Provider<CollectionPresenter> presenterProvider,
      Provider<PromptPresenter> promptPresenterProvider) {
    return new CollectionActivityMembersInjector(presenterProvider, promptPresenterProvider);
  }

  @Override
  public void injectMembers(CollectionActivity instance) {
    // A null instance fails fast with an explicit message rather than later, at a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.promptPresenter = promptPresenterProvider.get();
  }

  public static void injectPresenter(
      CollectionActivity instance, Provider<CollectionPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectPromptPresenter(
      CollectionActivity instance, Provider<PromptPresenter> promptPresenterProvider) {
    instance.promptPresenter = promptPresenterProvider.get();
  }
}
