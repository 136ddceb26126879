/*
 * Opens the park route screen from the toolbar's map action. Only a click on action_map does
 * anything, and only when the activity's routeParks list holds at least one entry. That list goes
 * to the new activity as a parcelable array under the key "itemList". Every path returns false, so
 * the click is never reported as consumed.
 */
package com.cyrotec.ftthemepark.play;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.activity.IntelligenceParkRouteActivity;

class PlayActivityMenuListener implements Toolbar.OnMenuItemClickListener{

    final PlayActivity activity;

    PlayActivityMenuListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_map:
                if (activity.routeParks.size() > 0) {
                    Intent intent = new Intent(activity, IntelligenceParkRouteActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("itemList", activity.routeParks);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);

                }
                break;
                default:
                    break;
        }
        return false;
    }
}
