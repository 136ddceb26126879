/*
 * Shows a camera preview and hands a decoded code's text to the hosting activity. The host must
 * implement OnContentListener, which is checked on attach. The capture manager is built from the
 * bound preview, container, crop and scan-line views, then resumed and paused along with the
 * fragment. Decode outcomes arrive through DecodeListener: text is forwarded only while the
 * manager reports nothing handled yet, and errors appear as a long toast.
 */
package com.cyrotec.ftthemepark.qc;

import android.content.Context;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.zxing.Result;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseFragment;
import com.cyrotec.ftthemepark.qc.zxing.DecodeListener;
import com.cyrotec.ftthemepark.qc.zxing.CaptureManager;
import com.cyrotec.ftthemepark.ui.ScanImageView;

/**
 * @Description:扫描二维码的Fragment
 */
public class ScanQcFragment extends BaseFragment  implements DecodeListener {

    public static final String TAG = ScanQcFragment.class.getSimpleName();

    @BindView(R.id.capture_scan_line)
    protected ImageView scanLine;

    @BindView(R.id.scan_image)
    ScanImageView scan_image;

    @BindView(R.id.capture_preview)
    SurfaceView capture_preview;

    @BindView(R.id.capture_container)
    ViewGroup capture_container;

    @BindView(R.id.capture_crop_view)
    ViewGroup capture_crop_view;

    CaptureManager captureManager;

    OnContentListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing fast here means every later onResult call has a host to reach.
        if (context instanceof  OnContentListener){
            listener = (OnContentListener) context;
        }
        else {
            throw new RuntimeException(context.toString() + " must implement OnContentListener");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Camera work follows the fragment's visibility: it starts here and stops in onPause.
        captureManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        captureManager.onPause();
    }

    @Override
    public void onLogicPresenter() {
        captureManager = new CaptureManager(getActivity(), capture_preview,
                capture_container, capture_crop_view, scanLine,768,this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_scan_qc;
    }

    public static ScanQcFragment newInstance() {
        Bundle args = new Bundle();
        ScanQcFragment fragment = new ScanQcFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void handleResult(Result result, Bundle bundle) {
        // Forwards the text only while the manager's isHandled flag is false.
        if (!captureManager.isHandled()){
            listener.onResult(result.getText());
        }
    }

    @Override
    public void handleError(Exception e) {
        Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
        if (e.getMessage() != null && e.getMessage().startsWith("相机")){
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach so the fragment keeps no reference to the activity it has left.
        listener = null;
    }

    public interface OnContentListener{
        void onResult(String result);
    }
}
