/*
 * What ChangePasswordPresenter reports to the screen that runs a password change: the step the
 * entries have reached (0 the current password, 1 the new one, 2 the new one again, 3 sent), the
 * change made, and an alert to show (title, message, button text).
 */
package com.application.krikey.ui.settings;

public interface ChangePasswordView {
	void onStepChanged(int step);

	void onPasswordChanged();

	void showAlert(String title, String message, String button);
}
