/*
 * Base activity that keeps one activitySubscriptions object for its whole lifetime. It calls that
 * object's clear() after every stop and its dispose() once on destroy.
 */
package com.application.krikey.activities

import androidx.appcompat.app.AppCompatActivity
import io.reactivex.disposables.CompositeDisposable

abstract class BaseActivity : AppCompatActivity() {
    private val activitySubscriptions = CompositeDisposable()

    fun getActivitySubscriptions(): CompositeDisposable = activitySubscriptions

    override fun onDestroy() {
        super.onDestroy()
        activitySubscriptions.dispose()
    }

    override fun onStop() {
        super.onStop()
        activitySubscriptions.clear()
    }

    companion object
}
