/*
 * Dagger factory that returns the view held by FaceActivateModule. Since provideView is not marked
 * @Nullable, a null view fails here with a NullPointerException carrying the message below.
 */
package com.cyrotec.ftthemepark.facerecognition.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrotec.ftthemepark.facerecognition.mvp.UploadFaceContract;

public final class FaceActivateViewFactory implements Factory<UploadFaceContract.UploadFaceView> {
  private final FaceActivateModule module;

  public FaceActivateViewFactory(FaceActivateModule module) {
    this.module = module;
  }

  @Override
  public UploadFaceContract.UploadFaceView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UploadFaceContract.UploadFaceView> create(FaceActivateModule module) {
    return new FaceActivateViewFactory(module);
  }
}
