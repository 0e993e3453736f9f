/*
 * The fragment ProfileDataSubcomponent injects. Only that names it: nothing opens or injects it
 * and nothing calls a member of it, so it holds none.
 */
package com.application.krikey.screens.analytics

import androidx.fragment.app.Fragment

class AnalyticsHostFragment : Fragment()
