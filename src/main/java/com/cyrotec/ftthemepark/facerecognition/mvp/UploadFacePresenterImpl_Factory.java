/*
 * Builds an UploadFacePresenterImpl for Dagger. Each get call pulls a view and a service from
 * their providers and constructs the presenter. It then runs the members injector so that
 * registerWithView binds the presenter to the view.
 */
package com.cyrotec.ftthemepark.facerecognition.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.cyrotec.ftthemepark.facerecognition.api.FaceCheckService;

import javax.inject.Provider;

public final class UploadFacePresenterImpl_Factory implements Factory<UploadFacePresenterImpl> {
private final MembersInjector<UploadFacePresenterImpl> membersInjector;
  private final Provider<UploadFaceContract.UploadFaceView> viewProvider;
  private final Provider<FaceCheckService> serviceProvider;

  public UploadFacePresenterImpl_Factory(MembersInjector<UploadFacePresenterImpl> membersInjector,
      Provider<UploadFaceContract.UploadFaceView> viewProvider,
      Provider<FaceCheckService> serviceProvider) {  
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UploadFacePresenterImpl get() {  
    // Construction must come before member injection, because registerWithView hands this instance
    // to the view and needs its fields already set.
    return MembersInjectors.injectMembers(membersInjector, new UploadFacePresenterImpl(viewProvider.get(), serviceProvider.get()));
  }

  /**
   * Only stores the three collaborators; nothing is resolved until get is called.
   */
  public static Factory<UploadFacePresenterImpl> create(MembersInjector<UploadFacePresenterImpl> membersInjector, Provider<UploadFaceContract.UploadFaceView> viewProvider, Provider<FaceCheckService> serviceProvider) {  
    return new UploadFacePresenterImpl_Factory(membersInjector, viewProvider, serviceProvider);
  }
}
