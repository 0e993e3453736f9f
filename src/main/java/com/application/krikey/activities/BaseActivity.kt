/*
 * Base activity that keeps one activitySubscriptions object for its whole lifetime. It calls that
 * object's a() after every stop and its c() once on destroy.
 */
package com.application.krikey.activities

import androidx.appcompat.app.AppCompatActivity
import l.b.r.a

abstract class BaseActivity : AppCompatActivity() {
    private val activitySubscriptions = a()

    fun getActivitySubscriptions(): a = activitySubscriptions

    override fun onDestroy() {
        super.onDestroy()
        activitySubscriptions.c()
    }

    override fun onStop() {
        super.onStop()
        activitySubscriptions.a()
    }

    companion object
}
