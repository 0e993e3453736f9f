/*
 * The model factory ServiceModule hands out; nothing calls a member of it yet.
 */
package com.application.krikey.analytics

interface ModelFactory
