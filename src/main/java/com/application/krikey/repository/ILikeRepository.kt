/*
 * Likes kept on the device (RepositoryModule builds a new LikeRepositoryLocalImpl for each
 * injection). Nothing reads it yet; its members come with its callers.
 */
package com.application.krikey.repository

interface ILikeRepository
