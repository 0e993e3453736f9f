/*
 * Types AndroidInjector and its nested Factory, an AndroidInjector.Factory, by RecoverPasswordFragment, and adds no members.
 */
package com.application.krikey.di.factory;

import dagger.android.AndroidInjector;
import com.application.krikey.ui.settings.RecoverPasswordFragment;

public interface RecoverPasswordFragmentSubcomponent
        extends AndroidInjector<RecoverPasswordFragment> {

    interface Factory extends AndroidInjector.Factory<RecoverPasswordFragment> { }
}
