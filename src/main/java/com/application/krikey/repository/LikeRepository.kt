/*
 * The likes repository the main view model holds (RepositoryModule builds it as
 * LikeRepositoryImpl). It is only held; its members come with the screens that read it.
 */
package com.application.krikey.repository

interface LikeRepository
