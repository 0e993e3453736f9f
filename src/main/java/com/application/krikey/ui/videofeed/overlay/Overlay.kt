/*
 * Holds the injector of its OverlaySubscriber (OverlayMembersInjector writes it). No first-commit
 * code shows an Overlay in use, so it holds no more than that.
 */
package com.application.krikey.ui.videofeed.overlay

import dagger.MembersInjector

class Overlay {

    lateinit var subscriber: MembersInjector<OverlaySubscriber>
}
