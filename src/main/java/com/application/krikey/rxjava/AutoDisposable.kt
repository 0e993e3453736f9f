/*
 * Holds Rx subscriptions for one lifecycle and disposes of them all when that lifecycle is
 * destroyed.
 */
package com.application.krikey.rxjava

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class AutoDisposable : LifecycleEventObserver {
    private val compositeDisposable = CompositeDisposable()

    fun bind(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    fun add(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            compositeDisposable.clear()
        }
    }
}
