/*
 * The settings API the settings screens and the video feed pager are given (two injectors import
 * it as service.SettingsApi); no member of it is called yet.
 */
package com.application.krikey.settings

interface SettingsApi
