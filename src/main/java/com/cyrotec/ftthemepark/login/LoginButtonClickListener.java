/*
 * Forwards each debounced click to LoginFragment.onClick, where a switch on the view id decides
 * between login, register, forget and social actions.
 */
package com.cyrotec.ftthemepark.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginButtonClickListener extends DebouncingOnClickListener {
    final LoginFragment_ViewBinding binder;
    final LoginFragment fragment;

    LoginButtonClickListener(LoginFragment_ViewBinding binder, LoginFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onClick(p0);
    }
}
