/*
 * Validates a username in two stages: first local rules checked in a fixed order, then an
 * availability lookup through the API client run as a coroutine job. validateUsername is the entry
 * point. It publishes states through usernameInputValidity and starts
 * launchNewCheckAvailabilityJob, which keeps at most one job in usernameAvailableJob. Failed
 * lookups are retried after growing delays from getDelay for as long as shouldRetry allows, and
 * both share usernameRetryCount. A result is applied only if the username LiveData still holds the
 * name that was checked.
 */
package com.application.krikey.ui.createaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.util.DefaultValues
import com.application.krikey.logging.KrikeyLog
import com.application.krikey.util.IAccountInformationValidator
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UsernameValidator(
    val networkConnected: LiveData<Boolean>,
    val krikeyAPIClient: KrikeyAPIClient,
    val accountInformationValidator: IAccountInformationValidator
) {

    private var usernameAvailableJob: Job? = null
    /**
     * Counts retries for the current name, is read by shouldRetry and getDelay, and is reset on
     * success or when a different name is validated.
     */
    private val usernameRetryCount: AtomicInteger = AtomicInteger()
    val username by lazy { MutableLiveData<String>() }
    val usernameInputValidity by lazy {
        MutableLiveData(UsernameState.EMPTY)
    }

    private fun launchNewCheckAvailabilityJob(newUsername: String, scope: CoroutineScope) {
        // Cancelling first means a late answer for an older name cannot overwrite the state for
        // the newest one.
        usernameAvailableJob?.cancel()
        usernameAvailableJob = scope.launch {
            runCatching { krikeyAPIClient.userService().checkUsernameAvailable(newUsername) }
                .onSuccess { usernameAvailable ->
                    // Reset the current retry count upon successfully completing the API request
                    usernameRetryCount.set(0)

                    // A result for a name that no longer matches the username LiveData is ignored,
                    // so the newer check decides the final state.
                    if (username.value == newUsername) {
                        usernameInputValidity.value = if (usernameAvailable.available) {
                            // Username is valid and not taken
                            UsernameState.VALID
                        } else {
                            // Username is taken
                            UsernameState.UNAVAILABLE
                        }
                    }
                }
                .onFailure { throwable ->
                    val message = "Error occurred validating username: ${throwable.message}"
                    KrikeyLog.d("UsernameForm", message)

                    if (username.value != newUsername) {
                        return@launch // Stop running/retrying if username has been replaced
                    }

                    // Retry on failure using an exponential backoff mechanism
                    if (shouldRetry(throwable, usernameRetryCount)) {
                        val log = "Attempting retry with username $newUsername"
                        KrikeyLog.d("UsernameForm", log)

                        val delay = getDelay(usernameRetryCount)

                        val logWait = "Starting delay - ${delay}ms - for $newUsername"
                        KrikeyLog.d("UsernameForm", logWait)

                        delay(delay)
                        val logRetry =
                            "Finished delay for username $newUsername, attempting to validate again..."
                        KrikeyLog.d("UsernameForm", logRetry)
                        // The retry runs as a new job stored in usernameAvailableJob, so a later
                        // validateUsername call can still cancel it.
                        launchNewCheckAvailabilityJob(newUsername, scope)
                    } else {
                        KrikeyLog.e(
                            "UsernameForm",
                            "Exhausted retries. Will not reattempt: $newUsername"
                        )
                        KrikeyLog.logException(
                            "UsernameForm",
                            Throwable("Exhausted retries. Will not reattempt.")
                        )
                        // With retries exhausted, the state falls back to EMPTY rather than
                        // staying LOADING.
                        usernameInputValidity.value = UsernameState.EMPTY
                    }
                }
        }
    }

    fun shouldRetry(e: Throwable, integer: AtomicInteger): Boolean {
        val log = "shouldRetry ${e.javaClass.name} | ${networkConnected.value}"
        KrikeyLog.d("UsernameForm", log)
        // A null network value counts as disconnected. The counter is checked before it is
        // incremented, so this passes up to a count of 15.
        return e !is retrofit2.HttpException && networkConnected.value == true && integer.get() <= 15
    }

    /**
     * Raises 1.5 to the counter's value, truncates the result, scales it by 300 and then advances
     * the counter: a count of 2 gives 2.25, which truncates to 2, so the delay is 600 ms.
     */
    fun getDelay(integer: AtomicInteger): Long =
        (1.5.pow(integer.getAndIncrement())).toLong() * 20.toLong() * 15.toLong()

    fun validateUsername(
        username: String,
        scope: CoroutineScope
    ) {
        // The retry count restarts only for a name different from the one held in the username
        // LiveData, which then holds the name being validated.
        if (this.username.value != username) {
            usernameRetryCount.set(0)
            this.username.value = username
        }
        // Checks run in order and the first failure wins, so "Ab" reports uppercase even if it is
        // also too short.
        when {
            username.isBlank() -> usernameInputValidity.value = UsernameState.EMPTY
            DefaultValues.containsUppercase(username) ->
                usernameInputValidity.value = UsernameState.INVALID_CONTAINS_UPPERCASE_CHARS
            !accountInformationValidator.isValidUsernameFormat(username) ->
                usernameInputValidity.value = UsernameState.INVALID_FAILS_REQUIREMENTS
            !accountInformationValidator.isValidUsernameLength(username) ->
                usernameInputValidity.value = UsernameState.INVALID_FAILS_LENGTH
            !accountInformationValidator.isAllowedUsername(username) ->
                usernameInputValidity.value = UsernameState.INVALID_FAILS_REQUIREMENTS
            else -> {
                // LiveData values must be set on the main thread, so the scope passed in has to
                // dispatch there.
                usernameInputValidity.value =
                    UsernameState.LOADING

                launchNewCheckAvailabilityJob(username, scope)
            }
        }
    }
}
