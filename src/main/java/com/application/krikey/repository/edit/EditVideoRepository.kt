/*
 * The editor's video repository (the DI modules build it as EditVideoRepositoryImpl). The video
 * upload repository only holds it; its members come with the editor.
 */
package com.application.krikey.repository.edit

interface EditVideoRepository
