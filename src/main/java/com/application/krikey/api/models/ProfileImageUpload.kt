/*
 * The backend's answer to a profile image upload: where the new picture is served.
 */
package com.application.krikey.api.models

data class ProfileImageUpload(
    val profileUrl: String
)
