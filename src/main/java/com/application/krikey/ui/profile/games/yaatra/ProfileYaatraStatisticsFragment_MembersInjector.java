/*
 * Static setters that write dependencies straight into a ProfileYaatraStatisticsFragment: a
 * MembersInjector for YaatraViewModel goes into viewModelInjector, and an ISharedVideoRepository
 * goes into appStateRepository. Each setter overwrites any earlier value and does no null check.
 */
package com.application.krikey.ui.profile.games.yaatra;

import com.application.krikey.repository.ISharedVideoRepository;

import dagger.MembersInjector;

public final class ProfileYaatraStatisticsFragment_MembersInjector {

    public static void injectViewModelFactory(ProfileYaatraStatisticsFragment instance,
                                              MembersInjector<YaatraViewModel> yaatraViewModel) {

        instance.viewModelInjector = yaatraViewModel;
    }

    public static void injectRepository(ProfileYaatraStatisticsFragment instance,
                                        ISharedVideoRepository appStateRepository) {
        instance.appStateRepository = appStateRepository;
    }
}
