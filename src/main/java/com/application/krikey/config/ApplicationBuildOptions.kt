/*
 * Holds one companion function that takes no arguments and has an empty body.
 */
package com.application.krikey.config

class ApplicationBuildOptions {
    companion object {
        fun doNothing() {
        }
    }
}
