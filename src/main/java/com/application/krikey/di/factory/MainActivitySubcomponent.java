/*
 * Declares a MainActivity-typed b_2 whose nested Factory extends b_2.a.
 */
package com.application.krikey.di.factory;

import com.application.krikey.activities.MainActivity;

public interface MainActivitySubcomponent extends i.b.b_2<MainActivity> {

    interface Factory extends i.b.b_2.a<MainActivity> {}

}
