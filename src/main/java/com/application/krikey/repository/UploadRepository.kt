/*
 * Uploads, as the game screen and the main view model hold it (RepositoryModule builds it as
 * UploadRepositoryImpl). They only hold it; its members come with the screens that read it.
 */
package com.application.krikey.repository

interface UploadRepository
