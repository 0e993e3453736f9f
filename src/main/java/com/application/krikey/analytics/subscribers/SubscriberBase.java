/*
 * Adds nothing to DefaultObserver; subclasses inherit its members unchanged and supply onNext,
 * onError and onComplete.
 */
package com.application.krikey.analytics.subscribers;

import io.reactivex.observers.DefaultObserver;

public abstract class SubscriberBase<T> extends DefaultObserver<T> {
}
