/*
 * Fills three fields of an EditorBView from Providers held since construction:
 * editVideoRepository, repository and editor. create is a static factory with the same parameter
 * order as the constructor. Each injectMembers call requests a new value from every Provider and
 * passes it to the matching static setter. The setters are public, so code that already has a
 * value can assign one field without any Provider.
 */
package com.application.krikey.ui.edit.tools.editorb;

import com.application.krikey.repository.edit.EditRepository;
import com.application.krikey.repository.edit.EditVideoRepository;
import com.application.krikey.ui.edit.core.VideoEditor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditorBMembersInjector implements MembersInjector<EditorBView> {
    private final Provider<EditVideoRepository> editVideoRepositoryProvider;
    private final Provider<EditRepository> repositoryProvider;
    private final Provider<VideoEditor> editorProvider;

    public EditorBMembersInjector(Provider<EditVideoRepository> editVideoRepositoryProvider, Provider<EditRepository> repositoryProvider, Provider<VideoEditor> editorProvider) {
        this.editVideoRepositoryProvider = editVideoRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
        this.editorProvider = editorProvider;
    }

    public static MembersInjector<EditorBView> create(Provider<EditVideoRepository> editVideoRepositoryProvider, Provider<EditRepository> repositoryProvider, Provider<VideoEditor> editorProvider) {
        return new EditorBMembersInjector(editVideoRepositoryProvider, repositoryProvider, editorProvider);
    }

    @Override
    public void injectMembers(EditorBView instance) {
        injectEditVideoRepository(instance, editVideoRepositoryProvider.get());
        injectRepository(instance, repositoryProvider.get());
        // The VideoEditor is fetched and set last, after both repositories. If any get() throws,
        // the fields after it stay unassigned while the earlier ones are already set.
        injectEditor(instance, editorProvider.get());
    }

    /**
     * The setters are plain assignments, so a null argument clears the field and nothing here
     * checks for it.
     */
    public static void injectEditVideoRepository(EditorBView instance, EditVideoRepository editVideoRepository) {
        instance.editVideoRepository = editVideoRepository;
    }

    public static void injectRepository(EditorBView instance, EditRepository repository) {
        instance.repository = repository;
    }

    public static void injectEditor(EditorBView instance, VideoEditor editor) {
        instance.editor = editor;
    }
}
