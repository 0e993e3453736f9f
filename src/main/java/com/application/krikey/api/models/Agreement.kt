/*
 * One legal agreement ("tos" or "pp") as the backend describes it, and which agreements a user
 * must accept again.
 */
package com.application.krikey.api.models

data class Agreement(
    val type: String?,
    val isLatest: Boolean?
) {

    enum class RequiredAgreement {
        TOS,
        PP,
        ALL,
        NONE;

        fun requiresTos(): Boolean = this == TOS || this == ALL

        fun requiresPp(): Boolean = this == PP || this == ALL
    }
}
