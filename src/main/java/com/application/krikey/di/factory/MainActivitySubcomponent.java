/*
 * Declares a MainActivity-typed AndroidInjector whose nested Factory extends AndroidInjector.Factory.
 */
package com.application.krikey.di.factory;

import dagger.android.AndroidInjector;
import com.application.krikey.activities.MainActivity;

public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

    interface Factory extends AndroidInjector.Factory<MainActivity> {}

}
