/*
 * Comments (RepositoryModule builds it as CommentRepositoryImpl). Nothing reads it yet; its
 * members come with its callers.
 */
package com.application.krikey.repository

interface CommentRepository
