/*
 * The analytics manager the main view model and the how-to screen are given; no member of it is
 * called yet.
 */
package com.application.krikey.manager

interface AnalyticsManager
