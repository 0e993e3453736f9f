/*
 * The listener a video suggestion in the inbox carries; nothing calls it yet, so it has no calls.
 */
package com.application.krikey.ui.notifications.text

interface VideoSuggestionListener
