/*
 * Fills the editVideoRepository, repository and editor fields of an EditorDView using three
 * Providers stored at construction. create is equivalent to calling the constructor with the same
 * Providers. injectMembers calls get() on every Provider each time it runs, so the values depend
 * entirely on what the Providers return. Each result is written through a public static setter,
 * and those setters can also be used to set one field by itself.
 */
package com.application.krikey.ui.edit.tools.editord;

import com.application.krikey.repository.edit.EditRepository;
import com.application.krikey.repository.edit.EditVideoRepository;
import com.application.krikey.ui.edit.core.VideoEditor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditorDMembersInjector implements MembersInjector<EditorDView> {
    private final Provider<EditVideoRepository> editVideoRepositoryProvider;
    private final Provider<EditRepository> repositoryProvider;
    private final Provider<VideoEditor> editorProvider;

    public EditorDMembersInjector(Provider<EditVideoRepository> editVideoRepositoryProvider, Provider<EditRepository> repositoryProvider, Provider<VideoEditor> editorProvider) {
        this.editVideoRepositoryProvider = editVideoRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
        this.editorProvider = editorProvider;
    }

    public static MembersInjector<EditorDView> create(Provider<EditVideoRepository> editVideoRepositoryProvider, Provider<EditRepository> repositoryProvider, Provider<VideoEditor> editorProvider) {
        return new EditorDMembersInjector(editVideoRepositoryProvider, repositoryProvider, editorProvider);
    }

    @Override
    public void injectMembers(EditorDView instance) {
        // Fields are fetched in the same order as the constructor parameters: EditVideoRepository,
        // EditRepository, VideoEditor. Each get() result is assigned exactly as returned, null
        // included.
        injectEditVideoRepository(instance, editVideoRepositoryProvider.get());
        injectRepository(instance, repositoryProvider.get());
        injectEditor(instance, editorProvider.get());
    }

    /**
     * Because the setter is public and static, one field can be set directly without building an
     * injector or calling any Provider.
     */
    public static void injectEditVideoRepository(EditorDView instance, EditVideoRepository editVideoRepository) {
        instance.editVideoRepository = editVideoRepository;
    }

    public static void injectRepository(EditorDView instance, EditRepository repository) {
        instance.repository = repository;
    }

    public static void injectEditor(EditorDView instance, VideoEditor editor) {
        instance.editor = editor;
    }
}
