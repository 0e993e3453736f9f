/*
 * Runs a three-entry password change, one entry per call to onPasswordEntered, with each entry
 * moving a step counter forward and reporting the new step to the listener. The first entry is
 * kept as currentPassword and the second as newPassword. The third entry must match the second.
 * If it does, the presenter loads the profile and sends a change request built from the username,
 * the third entry and the first entry; if that fails, the counter goes back to 0 and the
 * listener shows an alert. If it does not match, the counter goes back to 0. setListener
 * must be called before any entry, because setStep calls the listener without a null check.
 */
package com.application.krikey.ui.settings;

import android.content.Context;

import com.application.krikey.R;
import com.application.krikey.api.models.ChangePasswordRequestBody;
import com.application.krikey.api.KrikeyAPIClient;
import com.application.krikey.logging.KrikeyLog;
import com.application.krikey.core.DisposableViewModel;
import com.application.krikey.repository.ISessionRepository;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChangePasswordPresenter extends DisposableViewModel {

	private static final String TAG = "q0";
	ISessionRepository sessionRepository;
	KrikeyAPIClient apiClient;
	Context context;
	private String currentPassword = null;
	private String newPassword = null;
	private ChangePasswordView listener;
	/**
	 * 0 waits for the first entry, 1 for the second, 2 for the repeat; 3 has no case in the
	 * switch, so entries made while a request runs are ignored. A failed request goes back to 0.
	 */
	private AtomicInteger step = new AtomicInteger(0);

	public ChangePasswordPresenter(ISessionRepository sessionRepository, KrikeyAPIClient apiClient, Context context) {
		this.sessionRepository = sessionRepository;
		this.apiClient = apiClient;
		this.context = context;
	}

	public void setListener(ChangePasswordView listener) {
		this.listener = listener;
	}

	private void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
		setStep(2);
	}

	private void setCurrentPassword(String currentPassword) {
		this.currentPassword = currentPassword;
		setStep(1);
	}

	public void onPasswordEntered(String text) {
		switch(step.get()) {
			case 0: {
				setCurrentPassword(text);
				break;
			}
			case 1: {
				setNewPassword(text);
				break;
			}
			case 2: {
				// At step 2, newPassword holds the entry stored at step 1, and the new text is
				// compared with it.
				if(newPassword.equals(text)) {
					// Step 3 is set as the chain is subscribed, before the profile arrives, so
					// entries made while the request runs are ignored.
					addDisposable(Single.fromCallable(() -> sessionRepository.getProfile().getValue()).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> setStep(3)).flatMapCompletable(user -> {
						ChangePasswordRequestBody body = new ChangePasswordRequestBody(user.getUsername(), text, currentPassword);
						return apiClient.getAccountService().changePassword(body);
					// The request runs on the io thread (its token is read from the database), the
					// answer comes back on the main thread.
					}).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> listener.onPasswordChanged(), (Throwable error) -> {
						KrikeyLog.e(TAG, "Error changing password: ", error);
						// Back to the first entry, so the user can try again.
						setStep(0);
						listener.showAlert("", context.getString(R.string.incorrect_password), context.getString(R.string.ok));

					}));
				}
				else {
					// The reset to 0 drops both stored entries from use, so the user starts again
					// from the first entry.
					setStep(0);
					listener.showAlert("", context.getString(R.string.password_mismatch), context.getString(R.string.ok));
				}
				break;
			}

		}
	}

	/**
	 * The listener receives the value read back from the counter just after it is set.
	 */
	private void setStep(int newStep) {
		step.set(newStep);
		listener.onStepChanged(step.get());
	}
}
