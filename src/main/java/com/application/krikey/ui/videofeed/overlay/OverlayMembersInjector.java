/*
 * Stores an OverlaySubscriber injector in an Overlay's subscriber field, replacing any previous
 * value.
 */
package com.application.krikey.ui.videofeed.overlay;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OverlayMembersInjector implements MembersInjector<Overlay> {
  private final Provider<MembersInjector<OverlaySubscriber>> subscriberProvider;

  public OverlayMembersInjector(Provider<MembersInjector<OverlaySubscriber>> subscriberProvider) {
    this.subscriberProvider = subscriberProvider;
  }

  @Override
  public void injectMembers(Overlay instance) {
    injectSubscriber(instance, subscriberProvider.get());
  }

  public static void injectSubscriber(Overlay instance,
      MembersInjector<OverlaySubscriber> subscriber) {
    instance.subscriber = subscriber;
  }
}
