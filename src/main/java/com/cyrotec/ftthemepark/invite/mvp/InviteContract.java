/*
 * MVP contract for the invite screen: the presenter loads share info and works with QR-code
 * images, and reports back only through the view's callbacks, including the loading toggles and
 * the decode error or text results.
 */
package com.cyrotec.ftthemepark.invite.mvp;

import android.graphics.Bitmap;

import com.cyrotec.ftthemepark.base.mvp.BasePresenter;
import com.cyrotec.ftthemepark.base.mvp.BaseView;

public interface InviteContract {

    interface InviteView extends BaseView<InvitePresenter>{

        void showInviteShare(InviteShareBean bean);

        void showLoading();

        void hideLoading();

        void showQrCode(QRCodeBean qrCodeBean);

        void showDecodeError();

        void showDecodedText(String str);

    }

    interface InvitePresenter extends BasePresenter{
        void loadInviteShare();

        void decodeQrCode(Bitmap bitmap);

        void generateQrCode(String imgUrl);
    }

}
