/*
 * Dagger module that supplies the view given at construction and a Retrofit-created
 * FaceCheckService, both FragmentScoped. Because the view is fixed per module, each screen needs a
 * new module.
 */
package com.cyrotec.ftthemepark.facerecognition.di;

import com.cyrotec.ftthemepark.base.scope.FragmentScoped;
import com.cyrotec.ftthemepark.facerecognition.api.FaceCheckService;
import com.cyrotec.ftthemepark.facerecognition.mvp.UploadFaceContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class FaceActivateModule {

    private final UploadFaceContract.UploadFaceView view;

    public FaceActivateModule(UploadFaceContract.UploadFaceView view)
    {
        this.view = view;
    }

    @FragmentScoped
    @Provides
    UploadFaceContract.UploadFaceView provideView()
    {
        return view;
    }

    @FragmentScoped
    @Provides
    FaceCheckService provideFaceService(Retrofit retrofit)
    {
        // Retrofit builds an implementation of the annotated interface at runtime.
        return retrofit.create(FaceCheckService.class);
    }
}
