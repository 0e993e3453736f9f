/*
 * Types AndroidInjector and its nested Factory, an AndroidInjector.Factory, by ChapterListFragment, and adds no members.
 */
package com.application.krikey.di.factory;

import dagger.android.AndroidInjector;
import com.application.krikey.ui.profile.games.yaatra.levels.ChapterListFragment;

public interface ChapterListFragmentSubcomponent
        extends AndroidInjector<ChapterListFragment> {

    interface Factory extends AndroidInjector.Factory<ChapterListFragment> { }
}
