/*
 * App-wide navigation as repositories reach it; so far only the activity on screen, which the
 * store's purchase flow opens over. KrikeyNavController (not yet in the build) declares the
 * screens' navigation under this contract's other name; the two join when navigation comes into
 * the build.
 */
package com.application.krikey

import android.app.Activity

interface IKrikeyNavController {

    val activity: Activity?
}
