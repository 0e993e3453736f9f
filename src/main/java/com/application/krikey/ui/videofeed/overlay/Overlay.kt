/*
 * Holds the injector of its OverlaySubscriber (OverlayMembersInjector writes it). No code uses an
 * Overlay, so it holds no more than that.
 */
package com.application.krikey.ui.videofeed.overlay

import dagger.MembersInjector

class Overlay {

    lateinit var subscriber: MembersInjector<OverlaySubscriber>
}
