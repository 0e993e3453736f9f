/*
 * Fills a FollowsViewModel's five dependency fields from javax.inject Providers captured by the
 * constructor or the static create factory. Each injectMembers call asks every provider for a
 * value in declaration order. It hands each value to a public static setter that writes one field,
 * so those setters can also be called individually. Provider field names do not match the target
 * fields; the mapping lives in injectMembers and the setters.
 */
package com.application.krikey.ui.profile.follows;

import com.application.krikey.KrikeyNavController;
import com.application.krikey.api.KrikeyAPIClient;
import com.application.krikey.repository.IFollowsRepository;
import com.application.krikey.repository.IProfileRepository;
import com.application.krikey.repository.ISessionRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileFollowsViewModel_MembersInjector implements MembersInjector<FollowsViewModel> {
  /**
   * Supplies the IFollowsRepository that injectMembers writes to the view model's followsRepository
   * field.
   */
  private final Provider<IFollowsRepository> profileRepository;

  private final Provider<IProfileRepository> userRepository;

  private final Provider<ISessionRepository> followsRepository;

  private final Provider<KrikeyNavController> networkClient;

  /**
   * Supplies a KrikeyAPIClient, stored in the view model's krikeyAPIClient field.
   */
  private final Provider<KrikeyAPIClient> errorReporter;

  public ProfileFollowsViewModel_MembersInjector(Provider<IFollowsRepository> profileRepository,
      Provider<IProfileRepository> userRepository,
      Provider<ISessionRepository> followsRepository,
      Provider<KrikeyNavController> networkClient,
      Provider<KrikeyAPIClient> errorReporter) {
    this.profileRepository = profileRepository;
    this.userRepository = userRepository;
    this.followsRepository = followsRepository;
    this.networkClient = networkClient;
    this.errorReporter = errorReporter;
  }

  public static MembersInjector<FollowsViewModel> create(Provider<IFollowsRepository> profileRepository,
      Provider<IProfileRepository> userRepository,
      Provider<ISessionRepository> followsRepository,
      Provider<KrikeyNavController> networkClient,
      Provider<KrikeyAPIClient> errorReporter) {
    return new ProfileFollowsViewModel_MembersInjector(profileRepository, userRepository, followsRepository, networkClient, errorReporter);
  }

  @Override
  public void injectMembers(FollowsViewModel instance) {
    injectProfileStore(instance, profileRepository.get());
    // The userRepository provider feeds the profileRepository field. The followsRepository
    // provider below feeds the sessionRepository field with an ISessionRepository.
    injectProfileRepository(instance, userRepository.get());
    injectFollowsRepository(instance, followsRepository.get());
    injectNetworkClient(instance, networkClient.get());
    injectErrorReporter(instance, errorReporter.get());
  }

  public static void injectProfileStore(FollowsViewModel instance,
      IFollowsRepository profileStore) {
    instance.followsRepository = profileStore;
  }

  public static void injectProfileRepository(FollowsViewModel instance,
      IProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  public static void injectFollowsRepository(FollowsViewModel instance,
      ISessionRepository followsRepository) {
    instance.sessionRepository = followsRepository;
  }

  public static void injectNetworkClient(FollowsViewModel instance,
      KrikeyNavController networkClient) {
    instance.krikeyNavController = networkClient;
  }

  public static void injectErrorReporter(FollowsViewModel instance,
      KrikeyAPIClient errorReporter) {
    instance.krikeyAPIClient = errorReporter;
  }
}
