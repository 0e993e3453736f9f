/*
 * The backend's main Retrofit service, with the calls the app makes: users and their follow
 * lists, videos by user, game, ids and feed (sorted, paged by offset and by the encoded last video
 * seen, "unindexed"), video uploads, reports and deletion, statistics, games, the discovery screen and carousels,
 * notifications, the store's products and purchase receipts, the avatar uploads, the sticker
 * pack and the files it links to. "include" asks the backend to expand each video's user and
 * likes; "profileTypes" names the kinds of video wanted.
 */
package com.application.krikey.api

import com.application.krikey.api.models.BasicUser
import com.application.krikey.api.models.CoinBundleEntity
import com.application.krikey.api.models.FeedVideo
import com.application.krikey.api.models.FollowUserViewModel
import com.application.krikey.api.models.ClientVersion
import com.application.krikey.api.models.Game
import com.application.krikey.api.models.NotificationEntity
import com.application.krikey.api.models.ProfileGame
import com.application.krikey.api.models.MagicPouchEntity
import com.application.krikey.api.models.ProfileImageUpload
import com.application.krikey.api.models.Receipt
import com.application.krikey.api.models.PublicVideo
import com.application.krikey.api.models.ReportItem
import com.application.krikey.api.models.ReportItemResponse
import com.application.krikey.api.models.SubscriptionEntity
import com.application.krikey.api.models.TagVideo
import com.application.krikey.api.models.UserEntity
import com.application.krikey.api.models.VideoEntity
import com.application.krikey.api.models.VideoUpload
import com.application.krikey.api.models.VideoUploadRequest
import com.application.krikey.api.models.profile.Statistics
import com.application.krikey.ui.discovery.Discovery
import com.application.krikey.api.models.stickerpack.AvatarStickersEntity
import com.application.krikey.api.models.stickerpack.StickerPack
import com.application.krikey.persistence.entity.PurchaseEntity
import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiService {

    @GET("users")
    suspend fun searchUsers(@Query("query") query: String): List<BasicUser>

    @GET("users/{userId}")
    suspend fun getUser(@Path("userId") userId: String): UserEntity

    @GET("users/{userId}/games/{gameId}")
    suspend fun getProfileGame(
        @Path("userId") userId: String,
        @Path("gameId") gameId: String
    ): ProfileGame

    @GET("users/{userId}/following")
    suspend fun getFollowing(
        @Path("userId") userId: String,
        @Query("type") type: String,
        @Query("count") count: Int,
        @Query("after") after: Int,
        @Query("username") usernameQuery: String?
    ): List<FollowUserViewModel>

    @GET("users/{userId}/followers")
    suspend fun getFollowers(
        @Path("userId") userId: String,
        @Query("type") type: String,
        @Query("count") count: Int,
        @Query("after") after: Int,
        @Query("username") usernameQuery: String?
    ): List<FollowUserViewModel>

    /** Users the signed-in user may want to follow. */
    @GET("recommendations/users")
    suspend fun getRecommendedUsers(): List<BasicUser>

    @POST("users/{userId}/follow")
    suspend fun followUser(@Path("userId") userId: String): Response<ResponseBody>

    @DELETE("users/{userId}/follow")
    suspend fun unfollowUser(@Path("userId") userId: String): Response<ResponseBody>

    /** The users the signed-in user blocked (settings' blocked users). */
    @GET("me/blocked")
    suspend fun getBlockedUsers(): List<com.application.krikey.ui.settings.BlockedUser>

    @DELETE("users/{userId}/block")
    suspend fun unblockUser(@Path("userId") userId: String): Response<ResponseBody>

    /** A user's videos; objectId is the user's id. */
    @GET("videos/user")
    suspend fun getVideos(
        @Query("sort") sort: String,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int,
        @Query("objectId") objectId: String,
        @Query("unindexed") unindexed: String?,
        @Query("include") user: String?,
        @Query("profileTypes") profileTypes: String?
    ): List<VideoEntity>

    /** The videos with the given ids. */
    @GET("videos/ids")
    suspend fun getVideos(
        @Query("sort") sort: String,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int,
        @Query("objectId") objectId: List<String>,
        @Query("unindexed") unindexed: String?,
        @Query("include") user: String?,
        @Query("profileTypes") profileTypes: String?
    ): List<VideoEntity>

    @GET("videos/ids")
    suspend fun getVideosByIds(
        @Query("sort") sort: String,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int,
        @Query("objectId") objectId: List<String>,
        @Query("unindexed") unindexed: String?,
        @Query("include") user: String?,
        @Query("profileTypes") profileTypes: String?
    ): List<VideoEntity>

    @GET("videos/user")
    suspend fun getVideosByUser(
        @Query("sort") sort: String,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int,
        @Query("objectId") objectId: String,
        @Query("unindexed") unindexed: String?,
        @Query("include") user: String?,
        @Query("profileTypes") profileTypes: String?
    ): List<VideoEntity>

    /** A game's videos; objectId is the game's id. */
    @GET("videos/game")
    suspend fun getGameVideos(
        @Query("sort") sort: String,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int,
        @Query("objectId") objectId: String,
        @Query("unindexed") unindexed: String?,
        @Query("include") user: String?,
        @Query("profileTypes") profileTypes: String?
    ): List<VideoEntity>

    @GET("feeds/recent")
    suspend fun getRecentVideos(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("unindexed") unindexed: String?,
        @Query("include") user: String?,
        @Query("profileTypes") profileTypes: String?
    ): List<FeedVideo>

    @GET("feeds/popular")
    suspend fun getPopularNowVideos(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("unindexed") unindexed: String?,
        @Query("profileTypes") profileTypes: String?
    ): List<FeedVideo>

    /** Videos of the users the signed-in user follows. */
    @GET("feeds/friends")
    suspend fun getFriendsVideos(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("unindexed") unindexed: String?,
        @Query("profileTypes") profileTypes: String?
    ): List<FeedVideo>

    @GET("tags/{tagId}/videos")
    suspend fun getTagVideos(@Path("tagId") tagId: String): List<TagVideo>

    @GET("hashtags/{hashtagId}/videos")
    suspend fun getHashtagVideos(@Path("hashtagId") hashtagId: String): List<FeedVideo>

    /** Videos anyone may see, without a session. */
    @GET("videos/public")
    suspend fun getUnauthVideos(): List<PublicVideo>

    @GET("carousels/{carouselId}/videos")
    suspend fun getCarouselVideos(@Path("carouselId") carouselId: String): List<VideoEntity>

    @POST("reports")
    suspend fun reportVideo(@Body reportItem: ReportItem): ReportItemResponse

    @DELETE("videos/{videoId}")
    suspend fun deleteVideo(@Path("videoId") videoId: String): Response<ResponseBody>

    /** The signed-in user likes a video; the answer is the video with its owner and likes. */
    @POST("videos/{videoId}/like")
    suspend fun likeVideo(@Path("videoId") videoId: String): VideoEntity

    /** The signed-in user takes back their like; the answer is the video with its owner and likes. */
    @DELETE("videos/{videoId}/like")
    suspend fun unlikeVideo(@Path("videoId") videoId: String): VideoEntity

    /** Tells the backend of a video to come; the answer names its id and where its file goes. */
    @POST("videos")
    suspend fun startVideoUpload(@Body video: VideoUploadRequest): VideoUpload

    /** Sends a video's file to the URL startVideoUpload gave; the answer is the video, published. */
    @PUT
    suspend fun uploadVideoFile(@Url url: String, @Body video: RequestBody): VideoEntity

    @GET("games/{gameId}/statistics/{userId}")
    suspend fun fetchStatistics(
        @Path("gameId") gameId: String,
        @Path("userId") userId: String
    ): Statistics

    @GET("games")
    suspend fun getGames(): List<Game>

    /** The discovery screen's banners and carousels. */
    @GET("discovery")
    suspend fun getDiscovery(): Discovery

    /** The games this client version can open. */
    @GET("client/version")
    fun getClientVersion(): Observable<ClientVersion>

    /** The signed-in user's notifications, newest first. */
    @GET("notifications")
    suspend fun getNotifications(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): List<NotificationEntity>

    /** Sets the signed-in user's profile picture from the image, cut to crop ("x,y,width,height"). */
    @POST("me/profile-image")
    suspend fun uploadProfileImage(
        @Body image: RequestBody,
        @Query("crop") crop: String
    ): ProfileImageUpload

    /** Like every call here, an error answer throws (retrofit2.HttpException). */
    @PUT("me/avatar")
    suspend fun updateAvatarData(@Body avatarData: RequestBody)

    @PUT("me/avatar-stickers")
    suspend fun updateAvatarStickers(@Body avatarStickers: RequestBody): AvatarStickersEntity

    @PUT("me/sticker-zip")
    suspend fun uploadStickerZip(
        @Body stickerZip: RequestBody,
        @Query("identifier") packIdentifier: String
    )

    /** The magic pouches (impulse purchases) the games offer, by their store SKUs. */
    @GET("products/magic-pouches")
    suspend fun getMagicPouches(): List<MagicPouchEntity>

    /** The coin bundles the shop offers, by their store SKUs. */
    @GET("products/coin-bundles")
    suspend fun getCoinBundles(): List<CoinBundleEntity>

    /** The subscriptions on offer, each saying whether the signed-in user holds it. */
    @GET("products/subscriptions")
    suspend fun getSubscriptions(): List<SubscriptionEntity>

    /**
     * Has the backend check a store purchase's receipt for the signed-in user; a receipt it can't
     * check, or one already used, is refused (an error answer).
     */
    @POST("purchases/receipts")
    suspend fun validateReceipt(@Body receipt: Receipt): PurchaseEntity

    /** The signed-in user's sticker pack. */
    @GET("me/sticker-pack")
    suspend fun getStickerPack(): StickerPack

    /** A file the backend serves at url (e.g. a sticker pack's zipFileUrl), read as it arrives. */
    @Streaming
    @GET
    fun downloadFile(@Url url: String): Observable<ResponseBody>
}
