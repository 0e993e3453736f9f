package com.application.krikey.config

/**
 * The app-wide configuration store (one instance, from ObjectModule). Its holders only pass it on.
 */
class ConfigStore
