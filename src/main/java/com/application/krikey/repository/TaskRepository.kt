/*
 * The main screen's task repository, one for the app. The main view model only holds it; its
 * members come with the screens that read tasks.
 */
package com.application.krikey.repository

class TaskRepository
