/*
 * Tags (RepositoryModule builds it as TagRepositoryImpl). Nothing reads it yet; its members come
 * with its callers.
 */
package com.application.krikey.repository

interface ITagRepository
