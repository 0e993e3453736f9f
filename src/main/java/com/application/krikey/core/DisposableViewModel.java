/*
 * Collects disposables in one shared container: addDisposable passes each to add(),
 * clearDisposables calls clear(), and onCleared does nothing.
 */
package com.application.krikey.core;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class DisposableViewModel {

    public CompositeDisposable disposables = new CompositeDisposable();

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void onCleared() {
        // do nothing
    }

    public void clearDisposables() {
        disposables.clear();
    }
}
