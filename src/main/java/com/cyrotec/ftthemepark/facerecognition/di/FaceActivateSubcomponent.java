/*
 * Dagger subcomponent built from FaceActivateModule under FragmentScoped, so its scoped bindings
 * are shared within one subcomponent instance. It can inject the face activation activity or
 * fragment.
 */
package com.cyrotec.ftthemepark.facerecognition.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.facerecognition.FaceActivateActivity;
import com.cyrotec.ftthemepark.facerecognition.FaceActivateFragment;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = {FaceActivateModule.class})
public interface FaceActivateSubcomponent {

    void inject(FaceActivateActivity faceActivateActivity);

    void inject(FaceActivateFragment faceActivateFragment);
}
