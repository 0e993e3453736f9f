/*
 * Backs the shop screen: whether its products are loading, which shows the loading animation.
 */
package com.application.krikey.ui.shop

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.application.krikey.core.AndroidViewModelBase

class ShopViewModel(application: Application) : AndroidViewModelBase(application) {

    val loading = MutableLiveData(false)
}
