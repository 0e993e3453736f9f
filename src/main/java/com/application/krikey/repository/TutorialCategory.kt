/*
 * The discovery categories the tutorial has the user pick.
 */
package com.application.krikey.repository

enum class TutorialCategory {
    ACCOUNT,
    CHARACTERS
}
