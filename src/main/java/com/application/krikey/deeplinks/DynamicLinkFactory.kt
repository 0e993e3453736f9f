/*
 * Makes the app's shareable links; the game screen holds one. The game screen only holds it; its
 * members come with the screens that make links.
 */
package com.application.krikey.deeplinks

class DynamicLinkFactory
