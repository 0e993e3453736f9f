/*
 * Taps on a user row of search: the row itself, or its close button (a recent search's).
 */
package com.application.krikey.ui.discovery.search

import com.application.krikey.api.models.BasicUser

interface OnItemClickedListener {
    fun onCloseTapped(basicUser: BasicUser)
    fun onItemClicked(basicUser: BasicUser)
}
