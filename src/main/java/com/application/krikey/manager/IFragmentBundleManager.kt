/*
 * The dialogs manager under the name the screens that set the sign-up options use.
 */
package com.application.krikey.manager

typealias IFragmentBundleManager = IAppDialogsManager
