/*
 * The manager of the time spent on quizzes ManagerModule hands out; nothing calls a member of it
 * yet.
 */
package com.application.krikey.ui.quiz.manager

interface IQuizTimeSpentManager
