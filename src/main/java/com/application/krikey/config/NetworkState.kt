package com.application.krikey.config

/**
 * The app-wide network state handed to the Unity bridge and NetworkStateHelper. Its holders only
 * pass it on.
 */
class NetworkState
