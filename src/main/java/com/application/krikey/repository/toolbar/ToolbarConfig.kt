/*
 * What the app toolbar shows for the current screen: its title and the icons of its right (settings,
 * more), left (back, subscription) and share buttons; null leaves that part empty. Screens build it
 * with Builder, whose setters come under the several names the screens use.
 */
package com.application.krikey.repository.toolbar

data class ToolbarConfig(
    val title: String? = null,
    val rightIcon: Int? = null,
    val leftIcon: Int? = null,
    val shareIcon: Int? = null
) {

    class Builder {
        @set:JvmName("assignTitle")
        var title: String? = null
        @set:JvmName("assignRightIcon")
        var rightIcon: Int? = null
        @set:JvmName("assignLeftIcon")
        var leftIcon: Int? = null
        @set:JvmName("assignShareIcon")
        var shareIcon: Int? = null

        fun title(title: String?) = apply { this.title = title }
        fun setTitle(title: String?) = title(title)

        fun rightIcon(icon: Int) = apply { rightIcon = icon }
        fun setRightIcon(icon: Int) = rightIcon(icon)
        fun setIcon(icon: Int) = rightIcon(icon)
        fun actionIcon(icon: Int) = rightIcon(icon)

        fun leftIcon(icon: Int) = apply { leftIcon = icon }
        fun setLeftIcon(icon: Int) = leftIcon(icon)
        fun navigationIcon(icon: Int) = leftIcon(icon)

        fun shareIcon(icon: Int) = apply { shareIcon = icon }

        fun build() = ToolbarConfig(title, rightIcon, leftIcon, shareIcon)
    }
}
