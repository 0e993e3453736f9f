/*
 * The manager of the app's dialogs (sign-up prompts and the like). The main view model and the
 * settings view model only hold it; its members come with the managers.
 */
package com.application.krikey.manager

interface IAppDialogsManager
