/*
 * Types b_2 and its nested Factory, a b_2.a, by BadgeDetails.
 */
package com.application.krikey.di.factory;

import com.application.krikey.screens.details.BadgeDetails;

public interface BadgeDetailsSubcomponent
        extends i.b.b_2<BadgeDetails> {

    interface Factory extends i.b.b_2.a<BadgeDetails> { }
}
