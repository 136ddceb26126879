/*
 * Performs method injection for UploadFacePresenterImpl, which here means calling registerWithView
 * so that the view receives its presenter.
 */
package com.cyrotec.ftthemepark.facerecognition.mvp;

import dagger.MembersInjector;

public final class UploadFacePresenterImpl_MembersInjector implements MembersInjector<UploadFacePresenterImpl> {
  public UploadFacePresenterImpl_MembersInjector() {  }

  @Override
  public void injectMembers(UploadFacePresenterImpl instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.registerWithView();  
  }

  public static MembersInjector<UploadFacePresenterImpl> create() {  
    return new UploadFacePresenterImpl_MembersInjector();
  }
  
  /**
   * Makes the same call as injectMembers but skips the null check, so a null instance fails when
   * the method is invoked.
   */
  public static void injectRegisterWithView(UploadFacePresenterImpl instance) {  
    instance.registerWithView();  
  }
}
