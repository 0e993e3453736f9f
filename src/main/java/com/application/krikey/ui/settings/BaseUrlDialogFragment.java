/*
 * Asks the user to confirm a change to the stored base URL. The new URL is a fixed prefix plus the
 * BUNDLE_BASE_URL argument. The description shows the current value of base_url beside the new
 * one. Confirming writes the new URL, clears unity_has_client_version and dismisses the dialog.
 * Cancelling only dismisses it.
 */
package com.application.krikey.ui.settings;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.application.krikey.databinding.BaseUrlDialogBinding;
import com.application.krikey.persistence.GlobalPreferences;
import com.application.krikey.ui.dialogs.base.BaseDialogFragment;

import dagger.android.support.AndroidSupportInjection;

public class BaseUrlDialogFragment extends BaseDialogFragment {

	TextView descriptionText;

	GlobalPreferences preferences;

	@Override
	public void onAttach(Context context) {
		// This call runs ahead of super.onAttach and therefore before onViewCreated, which reads
		// preferences.
		AndroidSupportInjection.inject(this);
		super.onAttach(context);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		BaseUrlDialogBinding binding = BaseUrlDialogBinding.inflate(inflater, container, false);
		// The view is kept so onViewCreated, which runs after this method, can set the text.
		descriptionText = binding.descriptionText;
		binding.cancelButton.setOnClickListener(v->onCancelClicked());
		binding.confirmButton.setOnClickListener(v->onConfirmClicked());

		return binding.getRoot();
	}

	@Override
	public void onResume() {
		super.onResume();
		Window window = requireDialog().getWindow();
		// The transparent background is set on every resume, after the dialog's window exists.
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// For the argument "abc", the new URL is the prefix followed by "abc". If the key is
		// absent, getString yields null and the text reads "null".
		String description = "You are about about to change the base URL from: " + preferences.getString("base_url") + " to https://cloud-functions-develop.example/" + getArguments().getString("BUNDLE_BASE_URL") + " are you sure you want to make this change? You must restart the app for this to take affect.";
		descriptionText.setText(description);
	}

	public void onCancelClicked() {
		dismiss();
	}

	public void onConfirmClicked() {
		// The URL is rebuilt from the same prefix and argument as the description, so the text
		// shown and the value stored match.
		preferences.putString("base_url", "https://cloud-functions-develop.example/" + getArguments().getString("BUNDLE_BASE_URL"));
		preferences.putBoolean("unity_has_client_version", false);
		dismiss();
	}
}
