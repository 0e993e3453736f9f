/*
 * The app's IQuizTimeSpentManager, made by ManagerModule from the Application.
 */
package com.application.krikey.ui.quiz.manager

import android.app.Application

class QuizTimeSpentManager(application: Application) : IQuizTimeSpentManager
