/*
 * A feed pager item that asks to show an ad prompt; it carries the prompt's context (type and
 * game) that the prompt dialog is shown with.
 */
package com.application.krikey.ui.videofeed.pageritems.ads

import com.application.krikey.ui.videofeed.adprompt.AdRequestArguments

class AdPromptItem(val arguments: AdRequestArguments)
