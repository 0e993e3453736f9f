/*
 * The search screen's tabs, each with the value analytics reports it by.
 */
package com.application.krikey.ui.discovery.search

enum class FilterTab(val analyticTabValue: String) {
    ACCOUNTS("accounts"),
    TAGS("tags"),
    MUSIC("music"),
    CHARACTERS("characters")
}
