/*
 * Fills the statisticsRepository field of a ProfileRunJiRunStatisticsViewModel with a
 * IStatisticsRepository taken from a Provider. The Provider is kept from construction or from create.
 * Every injectMembers call asks it for a value again with get(), so whether the same repository is
 * reused depends on that Provider.
 */
package com.application.krikey.ui.profile.games.runjirun;

import com.application.krikey.repository.IStatisticsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileRunJiRunStatisticsFragment_Factory implements MembersInjector<ProfileRunJiRunStatisticsViewModel> {


    private final Provider<IStatisticsRepository> provider;

    public ProfileRunJiRunStatisticsFragment_Factory(
            Provider<IStatisticsRepository> provider) {

        this.provider = provider;
    }

    public static MembersInjector<ProfileRunJiRunStatisticsViewModel> create(
            Provider<IStatisticsRepository> provider) {
        return new ProfileRunJiRunStatisticsFragment_Factory(provider);
    }

    @Override
    public void injectMembers(ProfileRunJiRunStatisticsViewModel instance) {
        injectDataSource(instance, provider.get());
    }

    public static void injectDataSource(ProfileRunJiRunStatisticsViewModel instance,
                                        IStatisticsRepository dataSource) {
        // Being static, this can be called with a repository already in hand and no Provider. It
        // overwrites any earlier value.
        instance.statisticsRepository = dataSource;
    }

}
