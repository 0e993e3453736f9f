/*
 * The provider of the video editor's filters ServiceModule hands out; nothing calls a member of it
 * yet.
 */
package com.application.krikey.ui.edit.filter

interface EditFilterProvider
