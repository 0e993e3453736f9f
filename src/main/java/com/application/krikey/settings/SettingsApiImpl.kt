/*
 * The app's SettingsApi, made by ServiceModule with no collaborators.
 */
package com.application.krikey.settings

class SettingsApiImpl : SettingsApi
