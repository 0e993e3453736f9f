/*
 * Declares an ErrorSubscriptionFragment-typed b_2 with a nested Factory extending b_2.a, and adds
 * no members.
 */
package com.application.krikey.di.factory;

import com.application.krikey.ui.shop.ErrorSubscriptionFragment;

public interface ErrorSubscriptionFragmentSubcomponent
        extends i.b.b_2<ErrorSubscriptionFragment> {

    interface Factory extends i.b.b_2.a<ErrorSubscriptionFragment> { }
}
