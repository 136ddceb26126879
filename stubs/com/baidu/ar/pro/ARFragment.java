/*
 * Stand-in for the Baidu DuMix AR SDK's ARFragment: there is no camera or AR renderer here, so
 * the fragment shows an empty view and recognizes nothing; its scan listener is never called.
 */
package com.baidu.ar.pro;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ARFragment extends Fragment {
    private String caseKey;

    /** Nothing is ever recognized, so the listener is not kept. */
    public void setScanEvent(IArScanEvent scanEvent) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** Loads the AR case of a recognized key. */
    public void switchCase(String key, int type) {
        caseKey = key;
    }

    public boolean isHadReconige() {
        return caseKey != null;
    }

    public void reScan() {
        caseKey = null;
    }

    public interface IArScanEvent {
        void openUrl(String url);

        void scanedKey(String key, int type);

        void showEventCover();

        void showingAr();
    }
}
