/*
 * Fills an ActionVideoSheetFragment: injectAudioManager puts an IAppDialogsManager into
 * appDialogManager, and injectProfileRepository puts an IVideoRepository into videoRepository;
 * injectMembers does both with what its providers give.
 */
package com.application.krikey.ui.profile.videos;

import com.application.krikey.manager.IAppDialogsManager;
import com.application.krikey.repository.IVideoRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileDetailsFragmentMembersInjector implements MembersInjector<ActionVideoSheetFragment> {
  private final Provider<IAppDialogsManager> appDialogManagerProvider;
  private final Provider<IVideoRepository> videoRepositoryProvider;

  public ProfileDetailsFragmentMembersInjector(Provider<IAppDialogsManager> appDialogManagerProvider,
      Provider<IVideoRepository> videoRepositoryProvider) {
    this.appDialogManagerProvider = appDialogManagerProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
  }

  @Override
  public void injectMembers(ActionVideoSheetFragment instance) {
    injectAudioManager(instance, appDialogManagerProvider.get());
    injectProfileRepository(instance, videoRepositoryProvider.get());
  }

  public static void injectAudioManager(ActionVideoSheetFragment instance,
      IAppDialogsManager appDialogManager) {
    instance.appDialogManager = appDialogManager;
  }

  public static void injectProfileRepository(ActionVideoSheetFragment instance,
      IVideoRepository videoRepository) {
    instance.videoRepository = videoRepository;
  }
}
