/*
 * Asks once more before an account is deactivated: it names the username and offers confirm and
 * cancel. Confirm calls the listener and dismisses the dialog; cancel only dismisses it. Like
 * DeactivateUsernameDialogFragment, newInstance sets the listener as a plain field; the username is
 * kept in the arguments so it survives recreation.
 */
package com.application.krikey.ui.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.application.krikey.R;
import com.application.krikey.analytics.SessionHandler;
import com.application.krikey.ui.dialogs.base.BaseDialogFragment;

import dagger.android.support.AndroidSupportInjection;

public class ConfirmationDialogFragment extends BaseDialogFragment {

	SessionHandler sessionHandler;

	private static final String ARG_USERNAME = "username";

	String username;
	private Listener listener;

	public static ConfirmationDialogFragment newInstance(String username, Listener listener) {
		ConfirmationDialogFragment fragment = new ConfirmationDialogFragment();
		fragment.username = username;
		fragment.listener = listener;
		Bundle args = new Bundle();
		args.putString(ARG_USERNAME, username);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
		if (getArguments() != null) {
			username = getArguments().getString(ARG_USERNAME);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.deactivate_dialog_layout, container, false);
		((TextView) view.findViewById(R.id.confirmation_message)).setText(getString(R.string.deactivate_confirmation, username));
		view.findViewById(R.id.confirm_button).setOnClickListener(v -> onConfirmClicked());
		view.findViewById(R.id.cancel_button).setOnClickListener(v -> dismiss());
		return view;
	}

	public void onConfirmClicked() {
		if (listener != null) {
			listener.onConfirm();
		}
		dismiss();
	}

	interface Listener {
		void onConfirm();
	}
}
