/*
 * Presenter for the pay screen. It requires a non-null view, keeps the PayApi, registers itself on
 * the view once injected, and drops HttpDelegate subscriptions when unbound.
 */
package com.cyrotec.ftthemepark.wallet.pay.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.wallet.pay.api.PayApi;

import javax.inject.Inject;

public class PayPresenter extends HttpDelegate implements PayContract.Presenter{

    private final PayContract.View view;

    private final PayApi api;


    @Inject
    public PayPresenter(@NonNull PayContract.View view, PayApi api){
        this.view = Preconditions.checkNotNull(view);

        this.api = api;
    }


    /**
     * Runs by member injection after the constructor, so the view receives the presenter only once
     * both fields are set.
     */
    @Inject
    void attachView(){
        view.setPresenter(this);
    }


    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

}
