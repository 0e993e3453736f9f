/*
 * A filter view model for a collectible filter that also carries an Int background. It passes the
 * filter and listener up to FilterViewModel.
 */
package com.application.krikey.ui.discovery.search

import com.application.krikey.api.models.CollectibleFilter

class CharacterViewModel(
        override val filter: CollectibleFilter,
        val background: Int,
        override val onSelectionChangedListener: FilterSelectedListener
) : FilterViewModel(filter, onSelectionChangedListener)
