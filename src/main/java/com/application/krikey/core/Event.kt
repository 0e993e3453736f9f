package com.application.krikey.core

/**
 * A value sent once through LiveData: [getContentIfNotHandled] hands it out the first time only,
 * [content] and [peekContent] read it without using it up.
 */
open class Event<out T>(val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
