/*
 * Stores an OverlaySubscriber injector in an Overlay's subscriber field, replacing any previous
 * value.
 */
package com.application.krikey.ui.videofeed.overlay;

import dagger.MembersInjector;

public final class OverlayMembersInjector implements MembersInjector<Overlay> {
  public static void injectSubscriber(Overlay instance,
      MembersInjector<OverlaySubscriber> subscriber) {
    instance.subscriber = subscriber;
  }
}
