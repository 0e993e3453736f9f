/*
 * Overrides onError and onComplete of DisposableObserver with empty bodies, dropping any Throwable
 * passed in. onNext is left to subclasses.
 */
package com.application.krikey.analytics.subscribers;

import io.reactivex.observers.DisposableObserver;

public abstract class ErrorIgnoringSubscriber<T> extends DisposableObserver<T> {

    @Override
    public void onError(Throwable e) {
        //Ignore errors
    }

    @Override
    public void onComplete() {
        //NoOp
    }
}
