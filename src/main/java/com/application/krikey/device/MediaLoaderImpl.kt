/*
 * The app's MediaLoader, made from a Context by ServiceModule.
 */
package com.application.krikey.device

import android.content.Context

class MediaLoaderImpl(context: Context) : MediaLoader
