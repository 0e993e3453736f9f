/*
 * Holds one companion function, init, that the Application calls on start. The production build
 * has no build options to set up, so its body is empty.
 */
package com.application.krikey.config

class ApplicationBuildOptions {
    companion object {
        fun init() {
        }
    }
}
