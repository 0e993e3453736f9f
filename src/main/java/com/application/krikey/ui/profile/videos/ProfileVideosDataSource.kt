/*
 * Feeds a paging list with a user's videos, using the item offset as the page key. Every load
 * cancels the coroutine held in the shared job field, launches a new one on the given scope, moves
 * the network call to the IO dispatcher, and maps each response item to a ProfileVideo. The
 * initial load runs only for a logged-in session, asks for offset 0 and ten items, and returns no
 * previous key. Each later load advances the key by the number of items the server returned.
 * Loading state is posted around every request, and failures other than cancellation post an error
 * event.
 */
package com.application.krikey.ui.profile.videos

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.api.models.profile.ProfileVideo
import com.application.krikey.core.Event
import com.application.krikey.logging.KrikeyLog
import com.application.krikey.repository.ISessionRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each load replaces the job property, so a load can cancel only the most recent request. A load
 * still in flight when another starts is cancelled, and its callback is never invoked.
 */
class ProfileVideosDataSource(
    var job: Job?,
    val coroutineScope: CoroutineScope,
    val krikeyAPIClient: KrikeyAPIClient,
    val userId: String?,
    val isOwnProfile: Boolean?,
    val isLoading: MutableLiveData<Boolean>,
    val isError: MutableLiveData<Event<Boolean>>,
    val sessionRepository: ISessionRepository
) : PageKeyedDataSource<Int, ProfileVideo>() {

    companion object {}

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, ProfileVideo>) {
        job?.cancel()
        job = coroutineScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // postValue is used rather than setValue because this runs on an IO thread.
                    isLoading.postValue(true)
                    // The arguments are a fixed sort value, the offset key, the requested page
                    // size, the user id with an empty string when it is null, a null, and two
                    // comma-separated lists passed through unchanged.
                    val response = krikeyAPIClient.apiService.getVideos(
                        "-created_at", params.key, params.requestedLoadSize,
                        userId ?: "",
                        null,
                        "user,likes",
                        "audubon,ellen,avatar,game"
                    )

                    val videos = mutableListOf<ProfileVideo>()
                    response.forEach {
                        videos.add(ProfileVideo(it.videoId, it.thumbnailUrl, it.gameId, it.hlsPlaylistUrl, it.downloadUrl))
                    }

                    KrikeyLog.d("ProfileVideosDataSource", "total result ${response.size}")

                    // The next key is the current offset plus the raw response size, so a page at
                    // key 10 that returns 7 videos gives 17. An empty response hands back the same
                    // key.
                    callback.onResult(videos, params.key + response.size)

                } catch (exception: CancellationException) {
                    //Intentional cancellation
                } catch (exception: Exception) {
                    // Any other exception leaves the callback uncalled, so the list receives no
                    // page from this load and the failure shows only through isError.
                    KrikeyLog.e(
                        "ProfileVideosDataSource", "loadAfter error - Trying to call back result: ${exception.message}"
                    )
                    isError.postValue(Event(true))
                } finally {
                    // finally also runs on cancellation, so this coroutine clears the loading flag
                    // even when a newer load has replaced it.
                    isLoading.postValue(false)
                }
            }
        }

    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, ProfileVideo>) {
        job?.cancel()
        job = coroutineScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    isLoading.postValue(true)

                    val response = krikeyAPIClient.apiService.getVideos(
                        "-created_at", params.key, params.requestedLoadSize,
                        userId ?: "",
                        null,
                        "user,likes",
                        "audubon,ellen,avatar,game"
                    )

                    val videos = mutableListOf<ProfileVideo>()
                    response.forEach {
                        // A video that fails to convert is logged and dropped while the rest are
                        // kept, yet the key below still advances by the full response size.
                        try {
                            videos.add(
                                ProfileVideo(
                                    it.videoId,
                                    it.thumbnailUrl,
                                    it.gameId,
                                    it.hlsPlaylistUrl,
                                    it.downloadUrl
                                )
                            )
                        } catch (exception: Exception) {
                            KrikeyLog.e("ProfileVideosDataSource", "Error parsing video ${exception.message}")
                        }
                    }

                    KrikeyLog.d("ProfileVideosDataSource", "total result ${response.size}")

                    callback.onResult(videos, params.key + response.size)

                } catch (exception: CancellationException) {
                    //Intentional cancellation
                } catch (exception: Exception) {
                    KrikeyLog.e(
                        "ProfileVideosDataSource", "loadBefore error - Trying to call back result: ${exception.message}"
                    )
                    isError.postValue(Event(true))
                } finally {
                    isLoading.postValue(false)
                }
            }
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, ProfileVideo>
    ) {
        job?.cancel()
        job = coroutineScope.launch {
            // Without a logged-in session, the loading flag is cleared and the callback is never
            // called, so no initial page is delivered.
            if (!sessionRepository.isLoggedIn()) {
                isLoading.postValue(false)
                return@launch
            }
            withContext(Dispatchers.IO) {
                try {
                    isLoading.postValue(true)
                    // The initial request does not read params and always asks for offset 0 and
                    // ten items.
                    val response = krikeyAPIClient.apiService.getVideos(
                        "-created_at", 0, 10,
                        userId ?: "",
                        null,
                        "user,likes",
                        "audubon,ellen,avatar,game"
                    )
                    // With isOwnProfile true and ten videos returned, the list holds eleven items
                    // while the next key is 10.
                    val videos = mutableListOf<ProfileVideo>()
                    //On the own profile an empty placeholder item comes first
                    if (isOwnProfile == true) {
                        videos.add(ProfileVideo())
                    }
                    response.forEach {
                        KrikeyLog.d("ProfileVideosDataSource", "video url = ${it.downloadUrl}")
                        videos.add(
                            ProfileVideo(
                                it.videoId,
                                it.thumbnailUrl,
                                it.gameId,
                                it.hlsPlaylistUrl,
                                it.downloadUrl)
                        )
                    }

                    KrikeyLog.d("ProfileVideosDataSource", "total result ${response.size}")

                    // The next key is the number of videos fetched so far, not counting the placeholder
                    callback.onResult(videos, null, response.size)

                } catch (exception: CancellationException) {
                    //Intentional cancellation
                } catch (exception: Exception) {
                    KrikeyLog.e(
                        "ProfileVideosDataSource", "loadInitial error - Trying to call back result: ${exception.message}"
                    )
                    isError.postValue(Event(true))
                } finally {
                    isLoading.postValue(false)
                }
            }
        }
    }

}
