/*
 * Types b_2 and its nested Factory, a b_2.a, by RecoverPasswordFragment, and adds no members.
 */
package com.application.krikey.di.factory;

import com.application.krikey.ui.settings.RecoverPasswordFragment;

public interface RecoverPasswordFragmentSubcomponent
        extends i.b.b_2<RecoverPasswordFragment> {

    interface Factory extends i.b.b_2.a<RecoverPasswordFragment> { }
}
