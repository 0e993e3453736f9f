package com.application.krikey.extensions

/**
 * A display text as an analytics value, in the camel case the other values use:
 * "Wise Old Owl" gives "wiseOldOwl".
 */
fun String.formatForAnalytics(): String =
    split(Regex("[^A-Za-z0-9]+"))
        .filter { it.isNotEmpty() }
        .mapIndexed { index, word ->
            if (index == 0) word.lowercase() else word.lowercase().replaceFirstChar { it.uppercase() }
        }
        .joinToString("")
