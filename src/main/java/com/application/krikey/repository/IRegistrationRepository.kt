/*
 * Account registration, as the game screen and the game view model hold it. Both only hold it; its
 * members come with the sign-up screens.
 */
package com.application.krikey.repository

interface IRegistrationRepository
