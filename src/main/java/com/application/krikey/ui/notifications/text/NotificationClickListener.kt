/*
 * What a notification list page's binding takes as its click listener; the page binds it to
 * nothing yet, so it has no calls.
 */
package com.application.krikey.ui.notifications.text

interface NotificationClickListener
