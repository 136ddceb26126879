/*
 * Declares the Dagger subcomponent that fills the @Inject members of the eight pre-education
 * activities from PreEduModule's bindings. Its scope annotation matches the one on the module's
 * provide methods, so each scoped binding is created at most once per subcomponent instance.
 */
package com.cyrotec.ftthemepark.preeducation.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.preeducation.cartoonbook.cartoonlist.PreEduCartoonActivity;
import com.cyrotec.ftthemepark.preeducation.cartoonbook.preview.PicturePreviewActivity;
import com.cyrotec.ftthemepark.preeducation.game.gamelist.PreEduGameActivity;
import com.cyrotec.ftthemepark.preeducation.game.gameview.PreEduGameViewActivity;
import com.cyrotec.ftthemepark.preeducation.home.PreEduHomeActivity;
import com.cyrotec.ftthemepark.preeducation.shortvideo.PreEduShortVideoActivity;
import com.cyrotec.ftthemepark.preeducation.video.player.PreEduVideoPlayerActivity;
import com.cyrotec.ftthemepark.preeducation.video.videolist.PreEduVideoActivity;

import dagger.Subcomponent;

/**
 * desc   : 学龄前
 */
@FragmentScoped
@Subcomponent(modules = PreEduModule.class)
public interface PreEduSubcomponent {
    /**
     * Each activity must build the subcomponent with a PreEduModule made from its own view,
     * because the module sets only that one view binding.
     */
    void inject(PreEduVideoPlayerActivity activity);
    void inject(PreEduHomeActivity activity);
    void inject(PreEduCartoonActivity activity);
    void inject(PreEduGameActivity activity);
    void inject(PicturePreviewActivity activity);
    void inject(PreEduVideoActivity activity);
    void inject(PreEduShortVideoActivity activity);

    void inject(PreEduGameViewActivity activity);
}
