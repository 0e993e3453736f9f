/*
 * The editor's repository, as the editor tool views hold it (their members injectors fill it).
 * They only hold it; its members come with the editor's screens.
 */
package com.application.krikey.repository.edit

interface EditRepository
