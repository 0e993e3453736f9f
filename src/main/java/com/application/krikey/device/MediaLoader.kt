/*
 * The media loader ServiceModule hands out (ProvideContextServiceFactory builds it from a
 * Context). Nothing calls a member of it yet.
 */
package com.application.krikey.device

interface MediaLoader
