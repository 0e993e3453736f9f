package com.application.krikey.api.models

/**
 * Returns null for a null list or when nothing matches. When several agreements share the type,
 * the first in list order wins.
 */
fun getAgreement(agreements: List<Agreement>?, type: String?): Agreement? {
    if (agreements == null) {
        return null
    }
    val matched = mutableListOf<Agreement>()
    for (agreement in agreements) {
        if (agreement.type == type) {
            matched.add(agreement)
        }
    }
    return matched.firstOrNull()
}

fun getRequiredAgreements(agreements: List<Agreement>): Agreement.RequiredAgreement {
    val requiredAgreements = agreements.filter { agreement ->
        // It's required if it's NOT the latest version.
        return@filter agreement.isLatest == false
    }
    // Only an isLatest equal to false counts. One outdated "tos" gives TOS, any other single type
    // gives PP, two or more give ALL, and zero gives NONE.
    return when (requiredAgreements.size) {
        0 -> Agreement.RequiredAgreement.NONE
        1 ->
            if (requiredAgreements.first().type == "tos")
        Agreement.RequiredAgreement.TOS else Agreement.RequiredAgreement.PP
        else -> Agreement.RequiredAgreement.ALL
    }
}
