/*
 * Shows a confirmation dialog for deleting a video and, on confirm, sends VideoService.deleteVideo
 * for the id in its arguments. onAttach performs injection and binds getAutoDisposable() to the
 * lifecycle before the base attach runs. onCreateView wires the cancel and delete buttons.
 * onResume sets the dialog window to full width with a transparent background. One observer
 * handles the request's outcome: it notifies the optional OnDeleteListener on success, builds a
 * Snackbar on failure, and is passed to addDisposable after subscription.
 */
package com.application.krikey.ui.game;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.application.krikey.R;
import com.application.krikey.analytics2.AnalyticsEventFactory;
import com.application.krikey.analytics2.AnalyticsEvents;
import com.application.krikey.analytics2.AnalyticsTracker;
import com.application.krikey.api.VideoService;
import com.application.krikey.ui.dialogs.base.BaseDialogFragment;
import com.application.krikey.databinding.DialogDeleteVideoBinding;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class GameDialogFragment extends BaseDialogFragment {
    /**
     * Optional callback, set by the caller through setOnDeleteListener. When it is null, a
     * successful delete only dismisses the dialog.
     */
    private OnDeleteListener onDeleteListener;

    public interface OnDeleteListener {
        void onDelete();
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public void dismissDialog() {
        dismiss();
    }

    /**
     * Assigned through GameDialogFragmentFieldInjector.injectVideoService. deleteVideo
     * dereferences it without a null check.
     */
    VideoService videoService;

    public void deleteVideo() {
        Bundle arguments = getArguments();
        // Without arguments there is no video id, so tapping delete does nothing and the dialog
        // stays open.
        if (arguments == null) {
            return;
        }

        String videoId = arguments.getString("BUNDLE_VIDEO_ID");
        // A missing BUNDLE_VIDEO_ID also leaves the dialog open, with no request and no analytics
        // event. BUNDLE_GAME_ID may be null; it only feeds the analytics properties.
        if (videoId != null) {
            String gameId = arguments.getString("BUNDLE_GAME_ID");
            // The event is recorded before the request is sent, so it is logged even when the
            // deletion later fails.
            AnalyticsTracker.trackEvent(requireContext(), AnalyticsEvents.DELETED_VIDEO,
                    AnalyticsEventFactory.INSTANCE.gameVideoEvent(gameId, videoId));
            // The request is built from videoId alone; gameId plays no part in the call.
            Single<Response<ResponseBody>> request = videoService.deleteVideo(videoId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            DisposableSingleObserver<Response<ResponseBody>> observer = new DisposableSingleObserver<Response<ResponseBody>>() {
                        @Override
                        public void onSuccess(Response<ResponseBody> response) {
                            dispose();
                            // A response whose isSuccessful() is false counts as a failed
                            // delete: the listener is skipped and only the Snackbar is built. On
                            // both paths the dialog is then dismissed.
                            if (!response.isSuccessful()) {
                                showSnackbar();
                            } else if (onDeleteListener != null) {
                                onDeleteListener.onDelete();
                            }
                            dismiss();
                        }

                        private void showSnackbar() {
                            // The Snackbar is anchored on the activity's content, which stays when the
                            // dialog is dismissed, and uses the share_sheet_delete_video string resource.
                            Snackbar.make(requireActivity().findViewById(android.R.id.content), R.string.share_sheet_delete_video, BaseTransientBottomBar.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onError(Throwable e) {
                            dispose();
                            showSnackbar();
                        }
                    };
            // The observer is subscribed first and only then registered with addDisposable.
            request.subscribe(observer);
            addDisposable(observer);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so injected fields are in place before the base
        // class attaches.
        AndroidSupportInjection.inject(this);
        getAutoDisposable().bind(getLifecycle());
        super.onAttach(context);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        DialogDeleteVideoBinding itemBinding =
                DialogDeleteVideoBinding.inflate(inflater, container, false);

        itemBinding.cancelButton.setOnClickListener(v -> dismissDialog());

        itemBinding.deleteButton.setOnClickListener(v -> deleteVideo());

        // The binding's getRoot() result is what onCreateView returns, so it becomes the fragment's
        // view.
        return itemBinding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        // getDialog() supplies the Dialog. When it returns null, the window keeps its default size and
        // background.
        final Dialog dialog = getDialog();
        if (dialog != null) {
            final int width = ViewGroup.LayoutParams.MATCH_PARENT;
            final int height = ViewGroup.LayoutParams.WRAP_CONTENT;

            // MATCH_PARENT width spans the screen and WRAP_CONTENT height fits the content. The
            // transparent drawable removes the default window background behind the layout.
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A tap outside cancels the dialog without going through dismissDialog or deleteVideo.
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
