/*
 * Hands a subscription to the AutoDisposable that disposes of it with its lifecycle.
 */
package com.application.krikey.util

import com.application.krikey.rxjava.AutoDisposable
import io.reactivex.disposables.Disposable

object DisposableHelper {

    @JvmStatic
    fun add(disposable: Disposable, autoDisposable: AutoDisposable) {
        autoDisposable.add(disposable)
    }
}
