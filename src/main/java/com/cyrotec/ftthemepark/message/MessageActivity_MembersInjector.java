package com.cyrotec.ftthemepark.message;

import com.cyrotec.ftthemepark.message.mvp.PersonMessagePresenterImpl;
import com.cyrotec.ftthemepark.message.mvp.PublicMessagePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageActivity_MembersInjector implements
        MembersInjector<MessageActivity> {
    private final Provider<PersonMessagePresenterImpl> messagePresenterProvider;

    private final Provider<PublicMessagePresenterImpl> helperProvider;

    public MessageActivity_MembersInjector(
            Provider<PersonMessagePresenterImpl> messagePresenterProvider,
            Provider<PublicMessagePresenterImpl> helperProvider) {
        this.messagePresenterProvider = messagePresenterProvider;
        this.helperProvider = helperProvider;
    }

    public static MembersInjector<MessageActivity> create(
            Provider<PersonMessagePresenterImpl> messagePresenterProvider,
            Provider<PublicMessagePresenterImpl> helperProvider) {
        return new MessageActivity_MembersInjector(messagePresenterProvider,
                helperProvider);
    }

    @Override
    public void injectMembers(MessageActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.messagePresenter = messagePresenterProvider.get();
        instance.statisticsPresenter = helperProvider.get();
    }

    public static void injectMessagePresenter(
            MessageActivity instance,
            Provider<PersonMessagePresenterImpl> messagePresenterProvider) {
        instance.messagePresenter = messagePresenterProvider.get();
    }

    public static void injectHelper(
            MessageActivity instance,
            Provider<PublicMessagePresenterImpl> helperProvider) {
        instance.statisticsPresenter = helperProvider.get();
    }
}
