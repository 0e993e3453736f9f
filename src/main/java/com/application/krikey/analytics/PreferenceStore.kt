/*
 * The preference store the video list items are given; no member of it is called yet.
 */
package com.application.krikey.analytics

interface PreferenceStore
