/*
 * Injects the list, add and edit peer activities using a PeerModule. Its FragmentScoped bindings
 * give one instance per subcomponent.
 */
package com.cyrotec.ftthemepark.peer.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.peer.MyPeerActivity;
import com.cyrotec.ftthemepark.peer.PeerAddActivity;
import com.cyrotec.ftthemepark.peer.PeerEditActivity;
import com.cyrotec.ftthemepark.peer.dialog.PeerAddDialogFragment;
import com.cyrotec.ftthemepark.peer.dialog.PeerEditDialogFragment;
import com.cyrotec.ftthemepark.peer.dialog.PeerListDialogFragment;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = PeerModule.class)
public interface PeerSubcomponent {
    void inject(MyPeerActivity myPeerActivity);

    void inject(PeerAddActivity peerAddActivity);

    void inject(PeerEditActivity peerEditActivity);

    void inject(PeerListDialogFragment peerListDialogFragment);

    void inject(PeerAddDialogFragment peerAddDialogFragment);

    void inject(PeerEditDialogFragment peerEditDialogFragment);
}
