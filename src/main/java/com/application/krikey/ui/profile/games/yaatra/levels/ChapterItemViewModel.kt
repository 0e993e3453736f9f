/*
 * One chapter summary in the expanded chapter list.
 */
package com.application.krikey.ui.profile.games.yaatra.levels

import android.app.Application
import com.application.krikey.api.models.profile.Summary

class ChapterItemViewModel(application: Application, val summary: Summary)
