/*
 * The video cache the feed's list items are given (VideoListItemMembersInjector); nothing provides
 * one and no member of it is called yet.
 */
package com.application.krikey.repository

interface IVideoCacheRepository
