/*
 * Supplies a ChapterLevelViewModel with its profile repository, KrikeyNavController and
 * KrikeyDatabase. The three providers are captured at construction, by the constructor or by
 * create. Every injectMembers call draws one value from each provider and passes it to the
 * matching static setter, which assigns the view model's field directly.
 */
package com.application.krikey.ui.profile.games.yaatra.chapterlevel;

import com.application.krikey.KrikeyNavController;
import com.application.krikey.persistence.KrikeyDatabase;
import com.application.krikey.repository.IProfileRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChapterLevelPresenterInjector implements MembersInjector<ChapterLevelViewModel> {
    private final Provider<IProfileRepository> repositoryProvider;
    /**
     * Provides the KrikeyNavController, which injectUser stores in the view model's
     * krikeyNavController field.
     */
    private final Provider<KrikeyNavController> userProvider;
    private final Provider<KrikeyDatabase> databaseProvider;

    public ChapterLevelPresenterInjector(Provider<IProfileRepository> repositoryProvider,
                                         Provider<KrikeyNavController> userProvider, Provider<KrikeyDatabase> databaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.userProvider = userProvider;
        this.databaseProvider = databaseProvider;
    }

    /**
     * Static factory that does the same as the constructor but returns the result typed as the
     * MembersInjector interface.
     */
    public static MembersInjector<ChapterLevelViewModel> create(Provider<IProfileRepository> repositoryProvider,
                                                                Provider<KrikeyNavController> userProvider, Provider<KrikeyDatabase> databaseProvider
    ) {
        return new ChapterLevelPresenterInjector(repositoryProvider, userProvider, databaseProvider);
    }

    @Override
    public void injectMembers(ChapterLevelViewModel instance) {
        injectRepository(instance, repositoryProvider.get());
        injectUser(instance, userProvider.get());
        injectDatabase(instance, databaseProvider.get());
    }

    public static void injectRepository(ChapterLevelViewModel instance, IProfileRepository repository) {
        instance.profileRepository = repository;
    }

    public static void injectUser(ChapterLevelViewModel instance, KrikeyNavController krikeyNavController) {
        instance.krikeyNavController = krikeyNavController;
    }

    /**
     * Assigns the database handle exactly as given, so a null from the provider is stored as null.
     */
    public static void injectDatabase(ChapterLevelViewModel instance, KrikeyDatabase krikeyDatabase) {
        instance.krikeyDatabase = krikeyDatabase;
    }
}
