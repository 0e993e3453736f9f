/*
 * The cache the feed's video lists are given (VideoListViewModelMembersInjector); nothing provides
 * one and no member of it is called yet.
 */
package com.application.krikey.repository

interface ICacheRepository
