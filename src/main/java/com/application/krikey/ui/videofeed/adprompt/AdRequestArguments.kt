/*
 * Ad prompt context: the prompt category and an optional game id.
 */
package com.application.krikey.ui.videofeed.adprompt

data class AdRequestArguments(val type: String?, val gameId: String?)
