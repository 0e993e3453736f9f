package com.application.krikey.config

/**
 * The app-wide settings store handed to the asset download repository. Its holders only pass it on.
 */
class SettingsStore
