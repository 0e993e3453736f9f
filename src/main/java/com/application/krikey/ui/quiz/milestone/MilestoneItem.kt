/*
 * One milestone of the quiz streak (3, 5, 7, 25, ...) and whether the streak has reached it.
 */
package com.application.krikey.ui.quiz.milestone

data class MilestoneItem(
    val milestone: Int,
    val reached: Boolean
)
