/*
 * Computes display values for one chapter summary card: an image size derived from the screen
 * width, a square variant, the summary's xhdpi image URL, and the counts and image URLs of its
 * first two weapons.
 */
package com.application.krikey.ui.profile.games.yaatra.summaries

import android.app.Application

import com.application.krikey.api.models.profile.Summary
import com.application.krikey.util.dpToPx

class ChapterSummaryCard(application: Application, summary: Summary) {
    val summary = summary
    val imageSize: Pair<Int, Int>
    val scaledSize: Pair<Int, Int>
    val firstWeaponCount: String?
    val firstWeaponImageUrl: String?
    val secondWeaponCount: String?
    val secondWeaponImageUrl: String?
    val imageUrl = summary.urls?.xhdpi

    init {
        val dpWidth =
            application.resources.displayMetrics.widthPixels - 100.dpToPx()

        val width = dpWidth / 3
        // Height is 1.65 times the width, truncated, so a width of 100 gives 165; scaledSize
        // reuses the width for both sides.
        val height = (width * 1.65).toInt()

        imageSize = Pair(width, height)
        scaledSize = Pair(imageSize.first, imageSize.first)

        // getOrNull leaves a slot's count and URL null when the summary has fewer weapons; weapons
        // after the second are never shown.
        firstWeaponCount = summary.weapons.getOrNull(0)?.count?.toString()
        firstWeaponImageUrl = summary.weapons.getOrNull(0)?.urls?.xhdpi

        secondWeaponCount = summary.weapons.getOrNull(1)?.count?.toString()
        secondWeaponImageUrl = summary.weapons.getOrNull(1)?.urls?.xhdpi
    }
}
