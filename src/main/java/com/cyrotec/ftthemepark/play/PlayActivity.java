/*
 * Builds the play page around PlayFragment and a round trip to PlayCustomActivity for picking play
 * modes. initFragment seeds picks with four empty IntegerMapHolder maps, and onSelect sends picks
 * to the picker. onActivityResult replaces picks with the picker's returned extras plus the
 * selected ids, then reloads the fragment with the returned custom strings.
 * PlayActivityMenuListener handles the toolbar menu, and project clicks open ProjectInfoActivity.
 */
package com.cyrotec.ftthemepark.play;

import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;
import com.cyrotec.ftthemepark.bean.RouteParkBean;
import com.cyrotec.ftthemepark.pjdetails.ProjectInfoActivity;
import com.cyrotec.ftthemepark.playcustom.PlayCustomActivity;
import com.cyrotec.ftthemepark.playcustom.PlayCustomContentFragment;
import com.cyrotec.ftthemepark.playcustom.PlayCustomContract;
import com.cyrotec.ftthemepark.utils.IntegerMapHolder;

import java.util.ArrayList;

/**
 * The older play page for the park in the parkId extra: its projects by time, overall or distance,
 * narrowed by the play modes the visitor picks; the map action shows the route's projects.
 */
public class PlayActivity extends BaseToolAppCompatActivity implements PlayFragment.OnContentListener,
        PlayContentFragment.OnContentListener {

    private static final int PICK_PLAY_MODES = 1;

    ArrayList<RouteParkBean> routeParks = new ArrayList<>();
    private PlayFragment playFragment;
    private String parkId;
    /**
     * The modes picked so far, handed back to the picker each time.
     */
    private Bundle picks = new Bundle();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        parkId = getIntent().getStringExtra("parkId");
        // These holders must exist before the first onSelect, so the first trip to the picker
        // already carries one under each of the four keys.
        for (String key : new String[]{PlayCustomActivity.ID_MAP_KEY, PlayCustomActivity.ID_ROUTE_MAP_KEY,
                PlayCustomActivity.TYPE_ID_MAP_KEY, PlayCustomActivity.TYPE_ID_ROUTE_MAP_KEY}) {
            picks.putSerializable(key, new IntegerMapHolder());
        }
        setTitleCenter(R.string.play_title);
        toolbar.inflateMenu(R.menu.menu_play);
        toolbar.setOnMenuItemClickListener(new PlayActivityMenuListener(this));
        playFragment = PlayFragment.newInstance(parkId, getIntent().getStringExtra("lat"), getIntent().getStringExtra("lng"));
        ActivityUtils.addFragmentToActivity(mFragmentManager, playFragment, R.id.container, PlayFragment.TAG);
    }

    @Override
    public void onSelect() {
        Intent intent = new Intent(this, PlayCustomActivity.class).putExtras(picks);
        intent.putExtra(PlayCustomContract.PARK_ID_KEY, parkId);
        intent.putExtra(PlayCustomActivity.TITLE_KEY, getString(R.string.play_select_str));
        startActivityForResult(intent, PICK_PLAY_MODES);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to this request code changes anything; a cancelled picker leaves
        // the previous picks and content as they were.
        if (requestCode == PICK_PLAY_MODES && resultCode == RESULT_OK) {
            // picks is replaced by the returned extras as a whole, so whatever the picker sends
            // back is what the next onSelect forwards. The selected ids are added under
            // SELECT_MAP_KEY so they travel back to the picker too.
            picks = data.getExtras();
            picks.putIntegerArrayList(PlayCustomContentFragment.SELECT_MAP_KEY, data.getIntegerArrayListExtra(PlayCustomActivity.SELECT_IDS_KEY));
            playFragment.refreshContent(parkId, "0", data.getStringExtra(PlayCustomActivity.OTHER_CUSTOM_KEY),
                    data.getStringExtra(PlayCustomActivity.ROUTE_CUSTOM_KEY));
        }
    }

    @Override
    public void onOpenProject(String parkId, String itemId, String itemName) {
        ProjectInfoActivity.start(this, itemId, parkId, itemName);
    }
}
