/*
 * Collects disposables in one shared container: addDisposable passes each to b(), clearDisposables
 * calls a(), and onCleared does nothing.
 */
package com.application.krikey.core;

public class DisposableViewModel {

    public l.b.r.a disposables = new l.b.r.a();

    public void addDisposable(l.b.r.b_2 disposable) {
        disposables.b(disposable);
    }

    public void onCleared() {
        // do nothing
    }

    public void clearDisposables() {
        disposables.a();
    }
}
