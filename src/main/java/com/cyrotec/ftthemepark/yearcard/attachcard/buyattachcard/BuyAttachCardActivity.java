/*
 * Opens the attached-card purchase page by reusing the renewal-card screen. It passes the card
 * code, customer id and page URL as extras, and substitutes a fragment whose page bridge can start
 * a year-card order or show an unpaid order.
 */
package com.cyrotec.ftthemepark.yearcard.attachcard.buyattachcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.yearcard.renewalcard.RenewalCardActivity;
import com.cyrotec.ftthemepark.yearcard.renewalcard.RenewalCardH5Fragment;

public class BuyAttachCardActivity extends RenewalCardActivity{

    /**
     * The extra keys match those that BuyAttachCardH5Fragment.newInstance writes into the fragment
     * arguments.
     */
    public static void start(Context context , String cardCode , long pwsCustomerId , String url){
        Intent intent = new Intent(context, BuyAttachCardActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("card_code", cardCode);
        bundle.putLong("pwsCustomerId", pwsCustomerId);
        bundle.putString("url", url);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * Hook override that returns the attach-card fragment instead of the renewal one, built from
     * the same three values.
     */
    @Override
    protected RenewalCardH5Fragment createH5Fragment(String cardCode, long pwsCustomerId, String url) {
        return BuyAttachCardH5Fragment.newInstance(cardCode , pwsCustomerId , url);
    }
}
