/*
 * Parameterises b_2 and its nested Factory, through b_2.a, with ExpandedBadgesFragment, and
 * declares nothing else.
 */
package com.application.krikey.di.factory;

import com.application.krikey.ui.profile.games.yaatra.badges.ExpandedBadgesFragment;

public interface ExpandedBadgesFragmentSubcomponent
        extends i.b.b_2<ExpandedBadgesFragment> {

    interface Factory extends i.b.b_2.a<ExpandedBadgesFragment> { }
}
