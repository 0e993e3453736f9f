/*
 * Overrides both a methods of l.b.v.b_2 with empty bodies, dropping any Throwable passed in.
 */
package com.application.krikey.analytics.subscribers;

public class ErrorIgnoringSubscriber<T> extends l.b.v.b_2<T> {

    @Override
    public void a(Throwable e) {
        //Ignore errors
    }

    @Override
    public void a() {
        //NoOp
    }
}
