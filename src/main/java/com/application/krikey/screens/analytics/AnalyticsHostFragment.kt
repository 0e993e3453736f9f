/*
 * The fragment ProfileDataSubcomponent injects. The first commit names it only there: nothing
 * opens or injects it and nothing calls a member of it, so it holds none.
 */
package com.application.krikey.screens.analytics

import androidx.fragment.app.Fragment

class AnalyticsHostFragment : Fragment()
