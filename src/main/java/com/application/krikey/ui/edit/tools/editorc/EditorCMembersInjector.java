/*
 * Fills the repository, editVideoRepository and editor fields of an EditorCView from Providers
 * captured at construction. create forwards to the constructor with the same arguments. Each
 * injectMembers call gets one value from each Provider and hands it to a public static setter. A
 * caller can also use a setter directly to change one field. Unlike the other editor injectors,
 * this class orders its Providers with EditRepository first.
 */
package com.application.krikey.ui.edit.tools.editorc;

import com.application.krikey.repository.edit.EditRepository;
import com.application.krikey.repository.edit.EditVideoRepository;
import com.application.krikey.ui.edit.core.VideoEditor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditorCMembersInjector implements MembersInjector<EditorCView> {
    private final Provider<EditRepository> repositoryProvider;
    private final Provider<EditVideoRepository> editVideoRepositoryProvider;
    private final Provider<VideoEditor> editorProvider;

    public EditorCMembersInjector(Provider<EditRepository> repositoryProvider, Provider<EditVideoRepository> editVideoRepositoryProvider, Provider<VideoEditor> editorProvider) {
        this.repositoryProvider = repositoryProvider;
        this.editVideoRepositoryProvider = editVideoRepositoryProvider;
        this.editorProvider = editorProvider;
    }

    /**
     * The EditRepository Provider comes before the EditVideoRepository one here. The two Provider
     * types differ in their type argument, so passing them in the wrong order fails to compile
     * rather than crossing the fields.
     */
    public static MembersInjector<EditorCView> create(Provider<EditRepository> repositoryProvider, Provider<EditVideoRepository> editVideoRepositoryProvider, Provider<VideoEditor> editorProvider) {
        return new EditorCMembersInjector(repositoryProvider, editVideoRepositoryProvider, editorProvider);
    }

    @Override
    public void injectMembers(EditorCView instance) {
        // Assignment order is EditRepository, then EditVideoRepository, then VideoEditor. If a
        // get() throws partway through, the view is left with only the earlier fields set.
        injectRepository(instance, repositoryProvider.get());
        injectEditVideoRepository(instance, editVideoRepositoryProvider.get());
        injectEditor(instance, editorProvider.get());
    }

    public static void injectRepository(EditorCView instance, EditRepository repository) {
        instance.repository = repository;
    }

    public static void injectEditVideoRepository(EditorCView instance, EditVideoRepository editVideoRepository) {
        instance.editVideoRepository = editVideoRepository;
    }

    public static void injectEditor(EditorCView instance, VideoEditor editor) {
        instance.editor = editor;
    }
}
