/*
 * Gives the how-to screen its text: the how_to_texts entry at the screen's ordinal, or the first
 * one for an ordinal it doesn't have.
 */
package com.application.krikey.ui.settings

import android.content.res.Resources
import com.application.krikey.R

class HowToPresenter(private val resources: Resources) {

    fun howTo(ordinal: Int): String {
        val texts = resources.getStringArray(R.array.how_to_texts)
        return texts.getOrElse(ordinal) { texts[0] }
    }
}
