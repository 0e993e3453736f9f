/*
 * Localization (RepositoryModule builds it as LocalizationRepositoryImpl). Nothing reads it yet;
 * its members come with its callers.
 */
package com.application.krikey.repository.media

interface ILocalizationRepository
