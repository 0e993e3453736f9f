/*
 * Shows a dialog with deactivate and cancel buttons for one username. newInstance sets the
 * listener as a plain field; the username is kept in the arguments so it survives recreation.
 * Cancel calls listener.onCancel (none after recreation) and dismisses the dialog. Deactivate
 * opens a ConfirmationDialogFragment and then dismisses this dialog, so listener.onDeactivate runs
 * only if that confirmation dialog calls back.
 */
package com.application.krikey.ui.settings;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.application.krikey.databinding.DeactivateUsernameDialogBinding;

public class DeactivateUsernameDialogFragment extends DialogFragment {


	TextView deactivateButton;
	TextView cancelButton;
	private static final String ARG_USERNAME = "username";

	String username;
	private Listener listener;

	/**
	 * This is the only place the listener is set; a fragment created another way, or recreated,
	 * has no listener, and its buttons only dismiss.
	 */
	public static DeactivateUsernameDialogFragment newInstance(String username, Listener listener) {
		DeactivateUsernameDialogFragment fragment = new DeactivateUsernameDialogFragment();
		fragment.username = username;
		fragment.listener = listener;
		Bundle args = new Bundle();
		args.putString(ARG_USERNAME, username);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			username = getArguments().getString(ARG_USERNAME);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		DeactivateUsernameDialogBinding binding = DeactivateUsernameDialogBinding.inflate(inflater, container, false);
		deactivateButton = binding.deactivateButton;
		cancelButton = binding.cancelButton;
		cancelButton.setOnClickListener(v->onCancelClicked());
		deactivateButton.setOnClickListener(v->onDeactivateClicked());
		return binding.getRoot();
	}

	@Override
	public void onResume() {
		super.onResume();
		Window window = requireDialog().getWindow();
		// Clearing the window background leaves only the layout's own drawing visible; it is
		// redone on each resume.
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	public void onCancelClicked() {
		if (listener != null) {
			listener.onCancel();
		}
		dismiss();
	}

	public void onDeactivateClicked() {
		// The callback keeps a reference to this fragment's listener, so onDeactivate can still
		// run after this dialog is dismissed.
		ConfirmationDialogFragment.newInstance(username, listener == null ? null : () -> listener.onDeactivate()).show(getActivity().getSupportFragmentManager(), "username_deactivation_dialog");
		dismiss();
	}

	/**
	 * The listener receives exactly one of these two calls from each button press; onDeactivate is
	 * called only through the confirmation dialog.
	 */
	interface Listener {
		void onCancel();

		void onDeactivate();
	}
}
