/*
 * Declares an ErrorSubscriptionFragment-typed AndroidInjector with a nested Factory extending AndroidInjector.Factory, and adds
 * no members.
 */
package com.application.krikey.di.factory;

import dagger.android.AndroidInjector;
import com.application.krikey.ui.shop.ErrorSubscriptionFragment;

public interface ErrorSubscriptionFragmentSubcomponent
        extends AndroidInjector<ErrorSubscriptionFragment> {

    interface Factory extends AndroidInjector.Factory<ErrorSubscriptionFragment> { }
}
