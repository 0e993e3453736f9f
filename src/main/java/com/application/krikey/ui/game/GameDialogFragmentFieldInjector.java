/*
 * Assigns a VideoService to a GameDialogFragment's videoService field, the field deleteVideo uses
 * for the delete request: injectMembers with the one its provider gives, and the static method
 * with the one passed.
 */
package com.application.krikey.ui.game;

import com.application.krikey.api.VideoService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameDialogFragmentFieldInjector implements MembersInjector<GameDialogFragment> {
    private final Provider<VideoService> videoServiceProvider;

    public GameDialogFragmentFieldInjector(Provider<VideoService> videoServiceProvider) {
        this.videoServiceProvider = videoServiceProvider;
    }

    @Override
    public void injectMembers(GameDialogFragment instance) {
        injectVideoService(instance, videoServiceProvider.get());
    }

    public static void injectVideoService(GameDialogFragment instance, VideoService videoService) {
        instance.videoService = videoService;
    }
}
