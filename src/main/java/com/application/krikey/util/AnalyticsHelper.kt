/*
 * The analytics helper ServiceModule hands out; nothing calls a member of it yet.
 */
package com.application.krikey.util

interface AnalyticsHelper
