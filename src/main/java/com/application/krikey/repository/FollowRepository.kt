/*
 * Follows kept on the device (RepositoryModule builds it as FollowRepositoryImpl). Nothing reads
 * it yet; its members come with its callers.
 */
package com.application.krikey.repository

interface FollowRepository
