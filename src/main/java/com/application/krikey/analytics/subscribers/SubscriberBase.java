/*
 * Adds nothing to l.b.v.a; subclasses inherit its members unchanged.
 */
package com.application.krikey.analytics.subscribers;

public class SubscriberBase extends l.b.v.a {
}
