/*
 * The state of a video upload, as the main activity, the main view model and the video feed hold
 * it (RepositoryModule builds it as VideoUploadStateRepositoryImpl). They only hold it; its members
 * come with the screens that read it.
 */
package com.application.krikey.repository

interface IVideoUploadStateRepository
