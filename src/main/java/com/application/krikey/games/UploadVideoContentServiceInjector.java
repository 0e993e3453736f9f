/*
 * Writes the given IVideoUploadRepository into an UploadVideoContentService's repository field:
 * injectMembers with the one its provider gives, and the static method, which needs no injector
 * instance, with the one passed.
 */
package com.application.krikey.games;

import com.application.krikey.repository.IVideoUploadRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadVideoContentServiceInjector
    implements MembersInjector<UploadVideoContentService> {
  private final Provider<IVideoUploadRepository> repositoryProvider;

  public UploadVideoContentServiceInjector(Provider<IVideoUploadRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(UploadVideoContentService instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(UploadVideoContentService instance,
      IVideoUploadRepository repository) {
    instance.repository = repository;
  }
}
