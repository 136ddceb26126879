/*
 * Dagger members injector for MessageDetailPublicActivity. It fills the presenter field from its
 * provider, either through injectMembers, which rejects a null activity, or through the static
 * injectPresenter, which has no null check. Both assign the field directly, so presenter in the
 * activity must stay visible to this package and cannot be private. Each injection calls
 * presenterProvider.get() once. Whether that returns a shared or a fresh presenter depends on the
 * provider that is passed in.
 */
package com.cyrotec.ftthemepark.messagedetailpublic;

import dagger.MembersInjector;

import com.cyrotec.ftthemepark.messagedetailpublic.mvp.MessageDetailPresenter;

import javax.inject.Provider;

public final class MessageDetailPublicActivity_MembersInjector implements MembersInjector<MessageDetailPublicActivity> {
  private final Provider<MessageDetailPresenter> presenterProvider;

  public MessageDetailPublicActivity_MembersInjector(
      Provider<MessageDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MessageDetailPublicActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<MessageDetailPublicActivity> create(
      Provider<MessageDetailPresenter> presenterProvider) {
    return new MessageDetailPublicActivity_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(
      MessageDetailPublicActivity instance, Provider<MessageDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
