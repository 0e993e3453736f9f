/*
 * The one CatalogRepository of the app, as RepositoryModule builds it (no dependencies).
 */
package com.application.krikey.repository

class CatalogRepositoryImpl : CatalogRepository
