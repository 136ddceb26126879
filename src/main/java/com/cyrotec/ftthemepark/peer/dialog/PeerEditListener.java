/*
 * Carries edit-dialog results back into the owning PeerListDialogFragment's adapter: a deletion
 * removes the row and shows the empty tip once none remain, and a save updates the matching row in
 * place.
 */
package com.cyrotec.ftthemepark.peer.dialog;

import com.cyrotec.ftthemepark.peer.mvp.PeerInfoBean;

class PeerEditListener implements PeerEditDialogFragment.OnPeerEditListener {

    final PeerListDialogFragment fragment;

    PeerEditListener(PeerListDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPeerDeleted(int peerId) {
        fragment.adapter.removePeer(peerId);
        if (!fragment.adapter.isDataSizes()) {
            fragment.showEmpty();
        }
    }

    @Override
    public void onPeerSaved(PeerInfoBean.PeerInfoEntity peer) {
        fragment.adapter.updatePeer(peer);
    }
}
