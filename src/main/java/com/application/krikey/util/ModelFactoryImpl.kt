/*
 * The app's ModelFactory, made by ServiceModule from a Context and the navigation controller.
 */
package com.application.krikey.util

import android.content.Context
import com.application.krikey.KrikeyNavController
import com.application.krikey.analytics.ModelFactory

class ModelFactoryImpl(context: Context, navController: KrikeyNavController) : ModelFactory
