/*
 * The ILocalizationRepository RepositoryModule builds from the Application and the analytics
 * wrapper.
 */
package com.application.krikey.repository.media

import android.app.Application
import com.application.krikey.media.loader.AnalyticsWrapper2

class LocalizationRepositoryImpl(
    private val application: Application,
    private val analyticsWrapper: AnalyticsWrapper2
) : ILocalizationRepository
