/*
 * Backs the personality quiz landing screen, whose binding reads nothing from it yet.
 */
package com.application.krikey.ui.quiz.personality

import android.app.Application
import com.application.krikey.core.AndroidViewModelBase

class PersonalityQuizLandingViewModel(application: Application) : AndroidViewModelBase(application)
