/*
 * The puzzle levels; value is the number of pieces along each side (9, 16 or 25 pieces in all).
 */
package com.application.krikey.repository.puzzle

enum class Difficulty(val value: Int) {
    EASY(3),
    MEDIUM(4),
    HARD(5)
}
