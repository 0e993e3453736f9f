/*
 * Static setters for an ActionVideoSheetFragment. injectAudioManager puts an IAppDialogsManager
 * into appDialogManager, and injectProfileRepository puts an IVideoRepository into
 * videoRepository. No state is kept.
 */
package com.application.krikey.ui.profile.videos;

import com.application.krikey.manager.IAppDialogsManager;
import com.application.krikey.repository.IVideoRepository;

public final class ProfileDetailsFragmentMembersInjector implements i.a<ActionVideoSheetFragment> {
  public static void injectAudioManager(ActionVideoSheetFragment instance,
      IAppDialogsManager appDialogManager) {
    instance.appDialogManager = appDialogManager;
  }

  public static void injectProfileRepository(ActionVideoSheetFragment instance,
      IVideoRepository videoRepository) {
    instance.videoRepository = videoRepository;
  }
}
