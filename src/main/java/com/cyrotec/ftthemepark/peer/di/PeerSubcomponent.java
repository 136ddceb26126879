/*
 * Injects the list, add and edit peer activities using a PeerModule. Its FragmentScoped bindings
 * give one instance per subcomponent.
 */
package com.cyrotec.ftthemepark.peer.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.peer.MyPeerActivity;
import com.cyrotec.ftthemepark.peer.PeerAddActivity;
import com.cyrotec.ftthemepark.peer.PeerEditActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = PeerModule.class)
public interface PeerSubcomponent {
    void inject(MyPeerActivity myPeerActivity);

    void inject(PeerAddActivity peerAddActivity);

    void inject(PeerEditActivity peerEditActivity);
}
