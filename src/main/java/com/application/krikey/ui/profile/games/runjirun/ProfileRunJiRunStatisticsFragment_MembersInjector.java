/*
 * Static setters that write dependencies straight into fields of a
 * ProfileRunJiRunStatisticsFragment. Each setter writes one field, overwrites any earlier value
 * and does no null check.
 */
package com.application.krikey.ui.profile.games.runjirun;

import com.application.krikey.repository.ISharedVideoRepository;

import dagger.MembersInjector;

public final class ProfileRunJiRunStatisticsFragment_MembersInjector {

    public static void injectViewModelFactory(ProfileRunJiRunStatisticsFragment instance,
                                              MembersInjector<ProfileRunJiRunStatisticsViewModel> oneOfYaatraOrRunViewModel) {

        // Stores a MembersInjector rather than a view model. That injector fills a
        // ProfileRunJiRunStatisticsViewModel's fields when its injectMembers is called.
        instance.viewModelInjector = oneOfYaatraOrRunViewModel;
    }

    public static void injectRepository(ProfileRunJiRunStatisticsFragment instance,
                                        ISharedVideoRepository toolbarRepository) {
        instance.appStateRepository = toolbarRepository;
    }
}
