/*
 * Fills the editVideoRepository and repository fields of an EditorAView from two Providers kept
 * since construction. create is a static shortcut for the constructor and takes the same argument
 * order. On every call, injectMembers asks each Provider for a fresh value and passes it to the
 * matching static setter. Either setter can also be called alone to replace just that field.
 */
package com.application.krikey.ui.edit.tools.editora;

import com.application.krikey.repository.edit.EditRepository;
import com.application.krikey.repository.edit.EditVideoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditorAMembersInjector implements MembersInjector<EditorAView> {
    private final Provider<EditVideoRepository> editVideoRepositoryProvider;
    private final Provider<EditRepository> repositoryProvider;

    public EditorAMembersInjector(Provider<EditVideoRepository> editVideoRepositoryProvider, Provider<EditRepository> repositoryProvider) {
        this.editVideoRepositoryProvider = editVideoRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<EditorAView> create(Provider<EditVideoRepository> editVideoRepositoryProvider, Provider<EditRepository> repositoryProvider) {
        return new EditorAMembersInjector(editVideoRepositoryProvider, repositoryProvider);
    }

    @Override
    public void injectMembers(EditorAView instance) {
        // The EditVideoRepository is fetched and assigned before the EditRepository, so if the
        // first get() throws, the repository field keeps its old value.
        injectEditVideoRepository(instance, editVideoRepositoryProvider.get());
        injectRepository(instance, repositoryProvider.get());
    }

    public static void injectEditVideoRepository(EditorAView instance, EditVideoRepository editVideoRepository) {
        instance.editVideoRepository = editVideoRepository;
    }

    public static void injectRepository(EditorAView instance, EditRepository repository) {
        instance.repository = repository;
    }
}
