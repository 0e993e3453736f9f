/*
 * Builds the item list for one discovery carousel, choosing games, signed-in videos or preview
 * videos from the carousel's endpoint and the session state. postInit must run only after
 * injection, since the repositories are lateinit. It picks one loader. That loader runs in
 * viewModelScope and asks the discovery repository for data. It then maps the result to
 * CarouselItem rows, wraps each row in an injected CarouselItemViewModel and adds it to listItems.
 * isLoading starts true, and each loader sets it false when its request ends, whether or not it
 * succeeded.
 */
package com.application.krikey.ui.discovery

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.application.krikey.BR
import com.application.krikey.R
import com.application.krikey.api.models.Game
import com.application.krikey.api.models.VideoEntity
import com.application.krikey.api.models.VideoPreview
import com.application.krikey.core.AndroidViewModelBase
import com.application.krikey.logging.KrikeyLog
import com.application.krikey.repository.IDiscoveryRepository
import com.application.krikey.repository.ISessionRepository
import com.application.krikey.repository.result.ApiResult
import com.application.krikey.util.emptyString
import dagger.MembersInjector
import javax.inject.Inject
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class CarouselViewModel(app: Application, val carouselCategory:Carousel) :
    AndroidViewModelBase(app) {

    companion object {
        val TAG = CarouselViewModel::class.java.simpleName
        const val CATEGORY_GAMES = "games"
        const val CATEGORY_HASHTAG = "hashtags"
    }
    @Inject
    lateinit var discoverRepository: IDiscoveryRepository
    @Inject
    lateinit var sessionRepository: ISessionRepository
    @Inject
    lateinit var membersInjector: MembersInjector<CarouselItemViewModel>

    /**
     * Observable so the binding adapter sees each add; only the signed-in video loader clears it
     * before filling, the other loaders just append.
     */
    val listItems: ObservableList<CarouselItemViewModel> =
        ObservableArrayList<CarouselItemViewModel>()
    /**
     * Starts true so the carousel shows as loading until the chosen loader's request returns.
     */
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Every item, whatever its view type, is bound to the item_carousel layout under the same
     * variable id.
     */
    val onItemBind =
        OnItemBind<CarouselItemViewModel> { itemBinding: ItemBinding<Any>, _, _ ->
            itemBinding.set(BR.viewModel, R.layout.item_carousel)
        }



    /**
     * Maps each game to a row of view type 3, titled with its name, that carries its Unity command
     * and game id. One specific id gets the create label and all others get play. A missing xhdpi
     * image falls back to an empty string.
     */
    private fun adaptGames(games: List<Game>): List<CarouselItem> {
        val data = games.map {
            val buttonText = if (it.id == "9d899663-154e-404d-847e-7c028a97cb24")
                R.string.create
            else R.string.play
            // the fifth argument is the item's view type
            CarouselItem(
                it.playGamesUrls.xhdpi ?: emptyString(), true,
                getString(buttonText), it.name ?: emptyString(),
                DiscoverTileTypes.TYPE_GAME_TILE,
                it.unityCommand, it.id, null, null
            )
        }
        return data
    }

    /**
     * Puts the optional promo tile first as a TYPE_PROMO_TILE row, then one TYPE_UNAUTH_VIDEO_TILE
     * row per preview video, all tagged with this carousel's id. No tile and no videos gives an empty
     * list.
     */
    private fun adaptPreviewVideos(videos: List<VideoPreview>, tile: PromoTile?) : List<CarouselItem> {
        val data = ArrayList<CarouselItem>()
        tile?.let {
            data.add(
                CarouselItem(
                it.urls.xhdpi ?: emptyString(), true,
                it.button ?: emptyString(), it.title,
                DiscoverTileTypes.TYPE_PROMO_TILE, it.unityCommand,
                null, carouselCategory.carouselId , null
            ))
        }
        videos.forEach {
            data.add(CarouselItem(
                it.thumbnailUrl, false,
                    emptyString(), emptyString(),
                DiscoverTileTypes.TYPE_UNAUTH_VIDEO_TILE, null,
                null, carouselCategory.carouselId, null
            ))
        }
        return data
    }

    /**
     * Same shape as adaptPreviewVideos, but for signed-in videos. A video with a hashtag becomes
     * TYPE_VIDEO_HASHTAG and carries that hashtag; otherwise it becomes TYPE_VIDEO_REGULAR.
     */
    private fun adaptVideos(videos: List<VideoEntity>, tile: PromoTile?) : List<CarouselItem> {
        val data = ArrayList<CarouselItem>()
        tile?.let {
            data.add(
                CarouselItem(
                    it.urls.xhdpi ?: emptyString(), true,
                    it.button ?: emptyString(), it.title,
                    DiscoverTileTypes.TYPE_PROMO_TILE, it.unityCommand,
                    null, carouselCategory.carouselId , null
                ))
        }
        videos.forEach {
            val objType = if (it.hashtag == null) DiscoverTileTypes.TYPE_VIDEO_REGULAR else DiscoverTileTypes.TYPE_VIDEO_HASHTAG
            data.add(CarouselItem(
                it.thumbnailUrl, false,
                emptyString(), emptyString(),
                objType, null,
                null, carouselCategory.carouselId ,
                it.hashtag
            ))
        }
        return data
    }


    /**
     * Each item has its own injected fields, so it is handed to membersInjector before use;
     * position defaults to 0.
     */
    private fun initItemViewModel(it: CarouselItem, position: Int = 0): CarouselItemViewModel {
        val res = CarouselItemViewModel(getApplication(), position, it, carouselCategory)
        membersInjector.injectMembers(res)
        return res
    }

    private fun loadLocalGames() {
        viewModelScope.launch {
            val getGames = discoverRepository.getGames()
            if (getGames is ApiResult.Success) {
                val data = adaptGames(getGames.data)
                data.forEach {
                    listItems.add(initItemViewModel(it))
                }
            }
            // Runs on failure too, so a failed request ends loading with no items added.
            isLoading.value = false
        }
    }

    private fun loadUnAuthVideos() {
        viewModelScope.launch {
            val getVideos = discoverRepository.getUnAuthVideos()
            if(getVideos is ApiResult.Success) {
                val data = adaptPreviewVideos(getVideos.data, carouselCategory.promoTile)
                data.forEach {
                    listItems.add(initItemViewModel(it))
                }
            }
            isLoading.value = false
        }
    }

    private fun loadVideoCarouselItems() {
        viewModelScope.launch{
            val getVideo = discoverRepository.getCarouselVideos(carouselCategory.carouselId)
            if (getVideo is ApiResult.Success) {
                val data = adaptVideos(getVideo.data, carouselCategory.promoTile)
                // Offsets positions so the first video is always 0 when a tile leads. With a tile,
                // indexes 0, 1, 2 become -1, 0, 1; without one they stay 0, 1, 2.
                val dataSize = if(carouselCategory.promoTile == null) 0 else 1
                listItems.clear()
                data.forEachIndexed { index, carouselItem ->
                    listItems.add(initItemViewModel(carouselItem,index - dataSize))
                }
            } else {
                // Only failures are logged; the list keeps whatever it held before.
                KrikeyLog.d(TAG, "result ${getVideo}")
            }
            isLoading.value = false
        }
    }

    fun postInit() {
        // Substring match, so any endpoint containing "games" loads games regardless of sign-in
        // state.
        if (carouselCategory.endPoint.contains(CATEGORY_GAMES))
            loadLocalGames()
        else {
           if(sessionRepository.isLoggedIn()) {
               loadVideoCarouselItems()
           }else {
               loadUnAuthVideos()
           }
        }

    }


}
