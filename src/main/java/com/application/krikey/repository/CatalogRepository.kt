/*
 * The catalog repository that the settings screens, the video feed pager and the main view model
 * hold (RepositoryModule builds it as CatalogRepositoryImpl). They only hold it; its members come
 * with the screens that read it.
 */
package com.application.krikey.repository

interface CatalogRepository
