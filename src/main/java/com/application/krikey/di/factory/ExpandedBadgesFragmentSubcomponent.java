/*
 * Parameterises AndroidInjector and its nested Factory, through AndroidInjector.Factory, with ExpandedBadgesFragment, and
 * declares nothing else.
 */
package com.application.krikey.di.factory;

import dagger.android.AndroidInjector;
import com.application.krikey.ui.profile.games.yaatra.badges.ExpandedBadgesFragment;

public interface ExpandedBadgesFragmentSubcomponent
        extends AndroidInjector<ExpandedBadgesFragment> {

    interface Factory extends AndroidInjector.Factory<ExpandedBadgesFragment> { }
}
