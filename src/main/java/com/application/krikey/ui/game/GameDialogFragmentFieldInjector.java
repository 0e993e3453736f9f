/*
 * Assigns a VideoService to a GameDialogFragment's videoService field, the field deleteVideo uses
 * for the delete request.
 */
package com.application.krikey.ui.game;

import com.application.krikey.api.VideoService;

import dagger.MembersInjector;

public final class GameDialogFragmentFieldInjector implements MembersInjector<GameDialogFragment> {
    public static void injectVideoService(GameDialogFragment instance, VideoService videoService) {
        instance.videoService = videoService;
    }
}
