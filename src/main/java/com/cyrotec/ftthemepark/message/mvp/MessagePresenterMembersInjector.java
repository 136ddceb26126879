/*
 * Performs MessagePresenter's member injection, which consists only of calling attachPresenter; a
 * null instance throws NullPointerException, and the static attachPresenter makes the same call
 * without an injector.
 */
package com.cyrotec.ftthemepark.message.mvp;

import dagger.MembersInjector;

/**
 * MessagePresenterMembersInjector
 */

public final class MessagePresenterMembersInjector implements MembersInjector<MessagePresenter>{
  public MessagePresenterMembersInjector() {
  }

  @Override
  public void injectMembers(MessagePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.attachPresenter();
    }
  }

  public static MembersInjector<MessagePresenter> create() {
    return new MessagePresenterMembersInjector();
  }

  public static void attachPresenter(MessagePresenter instance) {
    instance.attachPresenter();
  }
}
