/*
 * Fills four fields of a YaatraViewModel from four Providers held since construction.
 * injectMembers asks each Provider for a value with get() and hands it to a static setter. The
 * order is fixed: statistics repository, profile repository, session repository, then nav controller.
 * Each setter writes one field and overwrites any earlier value, and the setters can also be
 * called directly with ready values, bypassing the Providers.
 */
package com.application.krikey.ui.profile.games.yaatra;

import com.application.krikey.KrikeyNavController;
import com.application.krikey.repository.IProfileRepository;
import com.application.krikey.repository.ISessionRepository;
import com.application.krikey.repository.IStatisticsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileYaatraStatisticsFragment_Factory implements MembersInjector<YaatraViewModel> {


    /**
     * Supplies the IStatisticsRepository that injectUserRepository stores in the
     * statisticsRepository field.
     */
    private final Provider<IStatisticsRepository> userRepositoryProvider;

    /**
     * Supplies the IProfileRepository that is written to profileRepository.
     */
    private final Provider<IProfileRepository> statisticsRepositoryProvider;
    /**
     * Supplies the ISessionRepository that ends up in the sessionRepository field.
     */
    private final Provider<ISessionRepository> gameRepositoryProvider;
    /**
     * Supplies the KrikeyNavController that is stored as krikeyNavController.
     */
    private final Provider<KrikeyNavController> appConfigProvider;

    public ProfileYaatraStatisticsFragment_Factory(
            Provider<IStatisticsRepository> userRepositoryProvider,
            Provider<IProfileRepository> statisticsRepositoryProvider,
            Provider<ISessionRepository> gameRepositoryProvider,
            Provider<KrikeyNavController> appConfigProvider) {

        this.userRepositoryProvider = userRepositoryProvider;
        this.statisticsRepositoryProvider = statisticsRepositoryProvider;
        this.gameRepositoryProvider = gameRepositoryProvider;
        this.appConfigProvider = appConfigProvider;
    }

    public static MembersInjector<YaatraViewModel> create(
            Provider<IStatisticsRepository> userRepositoryProvider,
            Provider<IProfileRepository> statisticsRepositoryProvider,
            Provider<ISessionRepository> gameRepositoryProvider,
            Provider<KrikeyNavController> appConfigProvider) {
        return new ProfileYaatraStatisticsFragment_Factory(userRepositoryProvider, statisticsRepositoryProvider, gameRepositoryProvider, appConfigProvider);
    }

    @Override
    public void injectMembers(YaatraViewModel instance) {
        // get() is called again on every injectMembers call. If a Provider throws, fields set by
        // earlier lines keep their new values and later fields stay as they were.
        injectUserRepository(instance, userRepositoryProvider.get());
        injectStatisticsRepository(instance, statisticsRepositoryProvider.get());
        injectGameRepository(instance, gameRepositoryProvider.get());
        injectAppConfig(instance, appConfigProvider.get());
    }

    public static void injectUserRepository(YaatraViewModel instance,
                                            IStatisticsRepository userRepository) {
        instance.statisticsRepository = userRepository;
    }

    public static void injectStatisticsRepository(YaatraViewModel instance,
                                                  IProfileRepository statisticsRepository) {
        instance.profileRepository = statisticsRepository;
    }

    public static void injectGameRepository(YaatraViewModel instance,
                                            ISessionRepository gameRepository) {
        instance.sessionRepository = gameRepository;
    }

    public static void injectAppConfig(YaatraViewModel instance,
                                       KrikeyNavController appConfig) {
        instance.krikeyNavController = appConfig;
    }
}
