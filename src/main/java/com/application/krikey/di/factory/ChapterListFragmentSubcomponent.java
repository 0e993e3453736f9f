/*
 * Types b_2 and its nested Factory, a b_2.a, by ChapterListFragment, and adds no members.
 */
package com.application.krikey.di.factory;

import com.application.krikey.ui.profile.games.yaatra.levels.ChapterListFragment;

public interface ChapterListFragmentSubcomponent
        extends i.b.b_2<ChapterListFragment> {

    interface Factory extends i.b.b_2.a<ChapterListFragment> { }
}
