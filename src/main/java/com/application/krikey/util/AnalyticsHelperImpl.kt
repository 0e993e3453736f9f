/*
 * The app's AnalyticsHelper, made by ServiceModule with no collaborators.
 */
package com.application.krikey.util

class AnalyticsHelperImpl : AnalyticsHelper
