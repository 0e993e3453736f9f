/*
 * What OverlayDependenciesFactory fills: navigation, the profile repository and analytics. No code
 * uses an OverlaySubscriber, so it holds no more than these.
 */
package com.application.krikey.ui.videofeed.overlay

import com.application.krikey.KrikeyNavController
import com.application.krikey.media.loader.AnalyticsWrapper2
import com.application.krikey.repository.IProfileRepository

class OverlaySubscriber {

    lateinit var app: KrikeyNavController
    lateinit var accountRepository: IProfileRepository
    lateinit var dataSource: AnalyticsWrapper2
}
