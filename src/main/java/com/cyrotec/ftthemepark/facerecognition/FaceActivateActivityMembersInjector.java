/*
 * Dagger members injector that sets FaceActivateActivity's presenter field from a Provider of
 * UploadFacePresenterImpl. It can be used as an instance through injectMembers or through the
 * static injectPresenter helper.
 */
package com.cyrotec.ftthemepark.facerecognition;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.cyrotec.ftthemepark.facerecognition.mvp.UploadFacePresenterImpl;

public final class FaceActivateActivityMembersInjector
    implements MembersInjector<FaceActivateActivity> {
  private final Provider<UploadFacePresenterImpl> presenterProvider;

  public FaceActivateActivityMembersInjector(
      Provider<UploadFacePresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FaceActivateActivity> create(
      Provider<UploadFacePresenterImpl> presenterProvider) {
    return new FaceActivateActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FaceActivateActivity instance) {
    // A null activity is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets the same field as injectMembers but without the null check, so a null instance fails on
   * the field write.
   */
  public static void injectPresenter(
      FaceActivateActivity instance, Provider<UploadFacePresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
