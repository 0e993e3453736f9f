/*
 * Writes the given IVideoUploadRepository into an UploadVideoContentService's repository field;
 * because the method is static, it needs no injector instance.
 */
package com.application.krikey.games;

import com.application.krikey.repository.IVideoUploadRepository;

import dagger.MembersInjector;

public final class UploadVideoContentServiceInjector
    implements MembersInjector<UploadVideoContentService> {
  public static void injectRepository(UploadVideoContentService instance,
      IVideoUploadRepository repository) {
    instance.repository = repository;
  }
}
