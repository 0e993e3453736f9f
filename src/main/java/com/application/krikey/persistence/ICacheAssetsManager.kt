/*
 * The manager of the game assets the app caches on the device. The repositories that take it
 * (session, profile, discovery) only hold it; its members come with the managers.
 */
package com.application.krikey.persistence

interface ICacheAssetsManager
