/*
 * Fills an EditorEView's editVideoRepository, repository and editor fields from Providers captured
 * by the constructor. create only wraps the constructor, with an identical parameter order. Every
 * injectMembers call draws a value from each Provider and routes it through the matching public
 * static setter. Those setters can also be used directly to change a single field later.
 */
package com.application.krikey.ui.edit.tools.editore;

import com.application.krikey.repository.edit.EditRepository;
import com.application.krikey.repository.edit.EditVideoRepository;
import com.application.krikey.ui.edit.core.VideoEditor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditorEMembersInjector implements MembersInjector<EditorEView> {
    private final Provider<EditVideoRepository> editVideoRepositoryProvider;
    private final Provider<EditRepository> repositoryProvider;
    private final Provider<VideoEditor> editorProvider;

    public EditorEMembersInjector(Provider<EditVideoRepository> editVideoRepositoryProvider, Provider<EditRepository> repositoryProvider, Provider<VideoEditor> editorProvider) {
        this.editVideoRepositoryProvider = editVideoRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
        this.editorProvider = editorProvider;
    }

    public static MembersInjector<EditorEView> create(Provider<EditVideoRepository> editVideoRepositoryProvider, Provider<EditRepository> repositoryProvider, Provider<VideoEditor> editorProvider) {
        return new EditorEMembersInjector(editVideoRepositoryProvider, repositoryProvider, editorProvider);
    }

    @Override
    public void injectMembers(EditorEView instance) {
        // Values are requested and assigned in the order EditVideoRepository, EditRepository,
        // VideoEditor. An exception from one get() leaves the later fields unset.
        injectEditVideoRepository(instance, editVideoRepositoryProvider.get());
        injectRepository(instance, repositoryProvider.get());
        injectEditor(instance, editorProvider.get());
    }

    public static void injectEditVideoRepository(EditorEView instance, EditVideoRepository editVideoRepository) {
        instance.editVideoRepository = editVideoRepository;
    }

    public static void injectRepository(EditorEView instance, EditRepository repository) {
        instance.repository = repository;
    }

    /**
     * The last assignment wins, so calling this after injectMembers replaces the VideoEditor that
     * injectMembers set.
     */
    public static void injectEditor(EditorEView instance, VideoEditor editor) {
        instance.editor = editor;
    }
}
