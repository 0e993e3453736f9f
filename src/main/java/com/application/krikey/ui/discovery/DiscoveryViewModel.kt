/*
 * Backs the discovery screen: loads its banners and carousels from the discovery repository and
 * wraps each in an injected BannerItemViewModel or CarouselViewModel (a carousel then loads its own
 * items), shows the loading overlay while the request runs and the network-timeout state when it
 * fails, with its retry loading again. The create-account button asks for the sign-up dialog; the
 * search bar and icon ask the screen to open search. loadDiscovery must run after injection.
 */
package com.application.krikey.ui.discovery

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.application.krikey.BR
import com.application.krikey.R
import com.application.krikey.analytics2.AnalyticsAttributes
import com.application.krikey.core.AndroidViewModelBase
import com.application.krikey.core.Event
import com.application.krikey.manager.IAppDialogsManager
import com.application.krikey.manager.IFragmentBundleManager
import com.application.krikey.repository.IDiscoveryRepository
import com.application.krikey.repository.data.DialogRequest
import com.application.krikey.repository.result.ApiResult
import com.application.krikey.ui.createaccount.SignupFragment
import dagger.MembersInjector
import javax.inject.Inject
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class DiscoveryViewModel(app: Application) : AndroidViewModelBase(app) {

    @Inject
    lateinit var discoverRepository: IDiscoveryRepository

    @Inject
    lateinit var appDialogManager: IAppDialogsManager

    @Inject
    lateinit var fragmentBundleManager: IFragmentBundleManager

    @Inject
    lateinit var bannerInjector: MembersInjector<BannerItemViewModel>

    @Inject
    lateinit var carouselInjector: MembersInjector<CarouselViewModel>

    val bannerListItems: ObservableList<BannerItemViewModel> = ObservableArrayList<BannerItemViewModel>()

    val carouselListItems: ObservableList<CarouselViewModel> = ObservableArrayList<CarouselViewModel>()

    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    /** Sent when the search bar or its icon is tapped; the screen opens search. */
    val searchRequest = MutableLiveData<Event<Unit>>()

    val onBannerItemBind =
        OnItemBind<BannerItemViewModel> { itemBinding: ItemBinding<Any>, _, _ ->
            itemBinding.set(BR.viewModel, R.layout.item_discover_banner)
        }

    val onCarouselItemBind =
        OnItemBind<CarouselViewModel> { itemBinding: ItemBinding<Any>, _, _ ->
            itemBinding.set(BR.viewModel, R.layout.item_discover_carousel)
        }

    /**
     * Replaces the lists with what the backend lays out. A failed request keeps what the lists
     * held and turns on the network-timeout state.
     */
    fun loadDiscovery() {
        isLoading.value = true
        showNetworkTimeoutError.value = false
        viewModelScope.launch {
            val result = discoverRepository.getDiscovery()
            if (result is ApiResult.Success) {
                bannerListItems.clear()
                result.data.banners.forEach {
                    bannerListItems.add(BannerItemViewModel(getApplication(), it).also { item ->
                        bannerInjector.injectMembers(item)
                    })
                }
                carouselListItems.clear()
                result.data.carousels.forEach {
                    carouselListItems.add(CarouselViewModel(getApplication(), it).also { carousel ->
                        carouselInjector.injectMembers(carousel)
                        carousel.postInit()
                    })
                }
            } else {
                showNetworkTimeoutError.value = true
            }
            isLoading.value = false
        }
    }

    override fun onRetryClick() {
        super.onRetryClick()
        loadDiscovery()
    }

    fun onClickCreateAccount() {
        fragmentBundleManager.showDialog(
            AnalyticsAttributes.DialogBoxValues.LOGIN,
            null,
            "discovery",
            true,
            false
        )
        appDialogManager.show(
            DialogRequest.NavigationRequestBuilder<Any>().forFragment(SignupFragment::class.java)
        )
    }

    fun onSearchClicked() {
        searchRequest.value = Event(Unit)
    }
}
