/*
 * The in-app tutorial's progress, as the game screen holds it. The game screen only holds it; its
 * members come with the tutorial screens.
 */
package com.application.krikey.repository

interface ITutorialRepository
