/*
 * Fragment-scoped Dagger subcomponent built from PeerModule, which injects dependencies into
 * MyPeerActivity, PeerEditActivity and PeerAddActivity.
 */
package com.cyrotec.ftthemepark.peer.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.peer.MyPeerActivity;
import com.cyrotec.ftthemepark.peer.PeerAddActivity;
import com.cyrotec.ftthemepark.peer.PeerEditActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = {
        PeerModule.class
})
public interface PeerComponent {

    // Each overload fills that activity's @Inject members from this component's bindings.
    void inject(MyPeerActivity activity);
    void inject(PeerEditActivity activity);
    void inject(PeerAddActivity activity);
}
