/*
 * The video editor the editor tool views B to E hold (their members injectors fill it). They only
 * hold it; its members come with the editor's screens.
 */
package com.application.krikey.ui.edit.core

interface VideoEditor
