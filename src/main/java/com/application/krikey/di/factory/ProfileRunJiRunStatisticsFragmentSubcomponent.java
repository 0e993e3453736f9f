/*
 * Types b_2 and its nested Factory, a b_2.a, by ProfileRunJiRunStatisticsFragment, adding no
 * members of its own.
 */
package com.application.krikey.di.factory;

import com.application.krikey.ui.profile.games.runjirun.ProfileRunJiRunStatisticsFragment;

public interface ProfileRunJiRunStatisticsFragmentSubcomponent
        extends i.b.b_2<ProfileRunJiRunStatisticsFragment> {

    interface Factory extends i.b.b_2.a<ProfileRunJiRunStatisticsFragment> { }
}
