/*
 * Stand-in for the Krikey backend's data (the real backend can't be had; this folder,
 * stubs/com/application/krikey/server/, holds the whole stand-in): accounts with sign-in
 * tokens, profiles, follows, videos with likes (and their uploads, files and plain thumbnails), tags, hashtags and
 * carousels (and the discovery screen's banners and carousels), reports, notifications, per-game statistics and progress, games, the products on sale
 * and the store purchases whose receipts it checks, and each user's avatar and sticker pack, all in
 * memory. BackendStandIn serves it over HTTP; its admin calls (here as plain methods) seed it the
 * way a real backend's admin tools would. Every method runs under the state's lock.
 */
package com.application.krikey.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import javax.imageio.ImageIO

class BackendState {

    class User(
        val id: String,
        val username: String,
        var passwordHash: String,
        val email: String?,
        val isTopUser: Boolean,
        val games: MutableList<String>,
        var profileUrl: String? = null,
        var bio: String? = null,
        var coins: Int = 0,
        var avatarData: JsonElement? = null,
        var avatarStickers: JsonObject? = null,
        var stickerZip: ByteArray? = null,
        var profileImage: ByteArray? = null,
        /** The version of each agreement ("tos", "pp") the user accepted. */
        val agreements: MutableMap<String, Int> = mutableMapOf()
    )

    class Video(
        val id: String,
        val userId: String,
        val gameId: String?,
        val createdAt: Long,
        val hashtagId: String?,
        val profileType: String,
        val isAr: Boolean,
        val kollabLeftVideoId: String?,
        val likes: MutableList<String> = mutableListOf()
    )

    class Follow(val followerId: String, val followedId: String, val createdAt: Long)

    class Notification(
        val id: String,
        val userId: String,
        val type: String,
        val title: String?,
        val message: String?,
        val fromUserId: String,
        val gameId: String?,
        val subscriptionType: String?,
        val createdAt: Long,
        var viewedAt: Long? = null
    )

    class Report(val id: String, val objectId: String, val itemType: String, val reporterId: String?)

    /** A video announced for upload, published when its file arrives. */
    class VideoUpload(
        val id: String,
        val userId: String,
        val gameId: String?,
        val hashtagId: String?,
        val isAr: Boolean,
        val kollabLeftVideoId: String?
    )

    class Game(val id: String, val name: String, val unityCommand: String?, val imageUrl: String?)

    /** A discovery-screen banner: its carousel, where a tap on it leads, its button and picture. */
    class Banner(val carouselId: String, val endPoint: String, val button: String?, val imageUrl: String?)

    /** A carousel as the discovery screen lists it: its title and where its items come from. */
    class DiscoveryCarousel(val id: String, val title: String, val endPoint: String)

    /**
     * A purchase as the store's records have it (what a real backend reads from the store's
     * developer API): bought for one app and product, with the store's token and order id; userId
     * is the user whose receipt claimed it.
     */
    class StorePurchase(
        val packageName: String,
        val productId: String,
        val purchaseToken: String,
        val orderId: String,
        var userId: String? = null
    )

    /** An error answer: the HTTP status and its message. */
    class Failure(val status: Int, message: String) : RuntimeException(message)

    private val users = LinkedHashMap<String, User>()
    private val tokens = HashMap<String, String>()
    private val follows = ArrayList<Follow>()
    private val videos = LinkedHashMap<String, Video>()
    private val hashtags = HashMap<String, String>()
    private val tags = HashMap<String, List<String>>()
    private val carousels = HashMap<String, List<String>>()
    private val banners = ArrayList<Banner>()
    private val discoveryCarousels = LinkedHashMap<String, DiscoveryCarousel>()
    private val reports = ArrayList<Report>()
    private val notifications = ArrayList<Notification>()
    private val statistics = HashMap<String, JsonObject>()
    private val profileGames = HashMap<String, JsonObject>()
    private val games = LinkedHashMap<String, Game>()
    private val videoUploads = HashMap<String, VideoUpload>()
    private val videoFiles = HashMap<String, ByteArray>()
    private val storePurchases = HashMap<String, StorePurchase>()
    private val magicPouches = LinkedHashSet<String>()
    private val subscriptions = LinkedHashMap<String, Pair<String?, String?>>()
    private val coinBundles = LinkedHashMap<String, String?>()
    private var clock = System.currentTimeMillis()

    /** Where clients reach this backend (BackendStandIn sets it on start): the base of its URLs. */
    var baseUrl = ""

    /** A strictly increasing time, so records made in one millisecond still have an order. */
    private fun now(): Long {
        clock = maxOf(clock + 1, System.currentTimeMillis())
        return clock
    }

    // region Admin calls

    @Synchronized
    fun createUser(
        username: String,
        password: String,
        email: String? = null,
        games: List<String> = emptyList(),
        isTopUser: Boolean = false
    ): String {
        if (users.values.any { it.username.equals(username, ignoreCase = true) }) {
            throw Failure(409, "username taken: $username")
        }
        val user = User(UUID.randomUUID().toString(), username, hash(password), email, isTopUser, games.toMutableList())
        user.agreements.putAll(latestAgreements)
        users[user.id] = user
        return user.id
    }

    @Synchronized
    fun follow(followerId: String, followedId: String) {
        user(followerId)
        user(followedId)
        if (follows.none { it.followerId == followerId && it.followedId == followedId }) {
            follows.add(Follow(followerId, followedId, now()))
        }
    }

    @Synchronized
    fun unfollow(followerId: String, followedId: String) {
        user(followerId)
        user(followedId)
        follows.removeAll { it.followerId == followerId && it.followedId == followedId }
    }

    @Synchronized
    fun createVideo(
        userId: String,
        gameId: String? = null,
        hashtagId: String? = null,
        profileType: String = "game",
        isAr: Boolean = false,
        kollabLeftVideoId: String? = null
    ): String {
        user(userId)
        val video = Video(UUID.randomUUID().toString(), userId, gameId, now(), hashtagId, profileType, isAr, kollabLeftVideoId)
        videos[video.id] = video
        return video.id
    }

    @Synchronized
    fun like(videoId: String, userId: String) {
        user(userId)
        val video = videos[videoId] ?: throw Failure(404, "unknown video: $videoId")
        if (userId !in video.likes) video.likes.add(userId)
    }

    @Synchronized
    fun unlike(videoId: String, userId: String) {
        val video = videos[videoId] ?: throw Failure(404, "unknown video: $videoId")
        video.likes.remove(userId)
    }

    /** One video as the app reads it, with its owner and likes. */
    @Synchronized
    fun video(videoId: String): JsonObject =
        videoJson(videos[videoId] ?: throw Failure(404, "unknown video: $videoId"), "user,likes")

    @Synchronized
    fun createHashtag(id: String, text: String) {
        hashtags[id] = text
    }

    @Synchronized
    fun createTag(id: String, videoIds: List<String>) {
        tags[id] = videoIds.toList()
    }

    /**
     * A carousel with a title is listed on the discovery screen, its items coming from endPoint
     * ("games" for the games, else its own videos).
     */
    @Synchronized
    fun createCarousel(id: String, videoIds: List<String>, title: String? = null, endPoint: String = "carousels/$id/videos") {
        carousels[id] = videoIds.toList()
        if (title != null) discoveryCarousels[id] = DiscoveryCarousel(id, title, endPoint)
    }

    @Synchronized
    fun createBanner(carouselId: String, endPoint: String, button: String? = null, imageUrl: String? = null) {
        banners.add(Banner(carouselId, endPoint, button, imageUrl))
    }

    @Synchronized
    fun createGame(id: String, name: String, unityCommand: String? = null, imageUrl: String? = null) {
        games[id] = Game(id, name, unityCommand, imageUrl)
    }

    @Synchronized
    fun notify(
        userId: String,
        type: String,
        fromUserId: String,
        title: String? = null,
        message: String? = null,
        gameId: String? = null,
        subscriptionType: String? = null
    ): String {
        user(userId)
        user(fromUserId)
        val notification = Notification(
            UUID.randomUUID().toString(), userId, type, title, message, fromUserId, gameId, subscriptionType, now()
        )
        notifications.add(notification)
        return notification.id
    }

    /** Keeps a user's progress in one of their games, e.g. {"wins":3,"losses":1,"challenges":[...]}. */
    @Synchronized
    fun putProfileGame(userId: String, gameId: String, progress: JsonObject) {
        if (gameId !in user(userId).games) throw Failure(404, "user $userId has no game $gameId")
        profileGames[userId + "_" + gameId] = progress.deepCopy()
    }

    /** Keeps a user's statistics in a game, e.g. {"rjrStatistics":{"longestRun":120,...}}. */
    @Synchronized
    fun putStatistics(gameId: String, userId: String, stats: JsonObject) {
        user(userId)
        statistics[gameId + "_" + userId] = stats.deepCopy()
    }

    @Synchronized
    fun reports(): List<Report> = reports.toList()

    /** The store's record of a purchase, so that its receipt can be checked. */
    @Synchronized
    fun recordStorePurchase(packageName: String, productId: String, purchaseToken: String, orderId: String) {
        storePurchases[purchaseToken] = StorePurchase(packageName, productId, purchaseToken, orderId)
    }

    /** The order ids of the store purchases whose receipts the user claimed. */
    @Synchronized
    fun validatedOrders(userId: String): List<String> =
        storePurchases.values.filter { it.userId == userId }.map { it.orderId }

    @Synchronized
    fun createMagicPouch(skuId: String) {
        magicPouches.add(skuId)
    }

    /** A subscription on offer, by its store SKU, with its name and purchase title. */
    @Synchronized
    fun createSubscription(skuId: String, name: String?, purchaseTitle: String?) {
        subscriptions[skuId] = Pair(name, purchaseTitle)
    }

    /** The user's coin balance, as the shop's purchases and the games' rewards leave it. */
    @Synchronized
    fun setCoins(userId: String, coins: Int) {
        user(userId).coins = coins
    }

    /** A coin bundle on offer in the shop, by its store SKU, with its image. */
    @Synchronized
    fun createCoinBundle(skuId: String, imageUrl: String? = null) {
        coinBundles[skuId] = imageUrl
    }

    @Synchronized
    fun videoExists(videoId: String): Boolean = videoId in videos

    // endregion

    // region Accounts

    /** The latest version of each agreement; a new account accepts these. */
    private val latestAgreements = mutableMapOf("tos" to 1, "pp" to 1)

    /** Publishes a new version of an agreement ("tos" or "pp"): every user's acceptance is outdated. */
    @Synchronized
    fun publishAgreement(type: String) {
        latestAgreements[type] = (latestAgreements[type] ?: 0) + 1
    }

    /** The user's agreements: each type with whether the accepted version is the latest. */
    @Synchronized
    fun agreements(userId: String): JsonArray {
        val accepted = user(userId).agreements
        return latestAgreements.entries.fold(JsonArray()) { array, (type, version) ->
            array.apply {
                add(JsonObject().apply {
                    addProperty("type", type)
                    addProperty("isLatest", accepted[type] == version)
                })
            }
        }
    }

    /** The user accepts the latest version of every agreement; answers the agreements after. */
    @Synchronized
    fun acceptAgreements(userId: String): JsonArray {
        user(userId).agreements.putAll(latestAgreements)
        return agreements(userId)
    }

    /** A new account (the app's sign-up): blank names or passwords are 400, taken names 409. */
    @Synchronized
    fun signUp(username: String?, password: String?): JsonObject {
        if (username.isNullOrBlank() || password.isNullOrEmpty()) throw Failure(400, "username and password required")
        return getUser(createUser(username, password))
    }

    @Synchronized
    fun signIn(username: String?, password: String?): JsonObject {
        val user = users.values.firstOrNull { it.username.equals(username, ignoreCase = true) }
        if (user == null || password == null || user.passwordHash != hash(password)) {
            throw Failure(401, "wrong user name or password")
        }
        if (user.id in deactivated) throw Failure(403, "account deactivated")
        val token = UUID.randomUUID().toString()
        tokens[token] = user.id
        return JsonObject().apply {
            addProperty("token", token)
            add("user", userEntity(user))
        }
    }

    /** The id of the token's user; a missing or unknown token is 401. */
    @Synchronized
    fun authenticate(token: String?): String =
        token?.let { tokens[it] } ?: throw Failure(401, "sign-in required")

    @Synchronized
    fun isUsernameAvailable(username: String): JsonObject = JsonObject().apply {
        addProperty("username", username)
        addProperty("available", username.isNotBlank() && users.values.none { it.username.equals(username, ignoreCase = true) })
    }

    @Synchronized
    fun changePassword(userId: String, body: JsonObject) {
        val user = user(userId)
        if (body.string("username")?.equals(user.username, ignoreCase = true) != true) {
            throw Failure(403, "not this account")
        }
        if (user.passwordHash != hash(body.string("oldPassword") ?: "")) {
            throw Failure(403, "wrong password")
        }
        val newPassword = body.string("newPassword")
        if (newPassword.isNullOrEmpty()) throw Failure(400, "new password missing")
        user.passwordHash = hash(newPassword)
    }

    // endregion

    // region Settings: deactivation, blocked users, password recovery

    private val deactivated = HashSet<String>()
    private val blocks = LinkedHashMap<Pair<String, String>, Long>()

    /** Deactivates the account: its sessions end and it can't sign in again. */
    @Synchronized
    fun deactivate(userId: String) {
        user(userId)
        deactivated.add(userId)
        tokens.values.removeAll { it == userId }
    }

    @Synchronized
    fun isDeactivated(userId: String): Boolean = userId in deactivated

    /** The user blocks another (a profile's options do it; tests seed it here). */
    @Synchronized
    fun block(userId: String, blockedId: String) {
        user(blockedId)
        blocks.putIfAbsent(userId to blockedId, now())
    }

    @Synchronized
    fun unblock(userId: String, blockedId: String) {
        blocks.remove(userId to blockedId)
    }

    private val passwordRecoveries = ArrayList<String>()

    /** Sends (records) a password-recovery message to the account with this email; none is 404. */
    @Synchronized
    fun recoverPassword(email: String?) {
        val user = users.values.firstOrNull { email != null && it.email.equals(email, ignoreCase = true) }
            ?: throw Failure(404, "no account with that email")
        passwordRecoveries.add(user.id)
    }

    /** The ids of the users sent a password-recovery message, in order. */
    @Synchronized
    fun passwordRecoveries(): List<String> = passwordRecoveries.toList()

    /** The users this user blocked, oldest block first, each with the time of its block. */
    @Synchronized
    fun blockedUsers(userId: String): JsonArray =
        blocks.filterKeys { it.first == userId }.map { (key, at) ->
            basicUser(user(key.second)).apply { addProperty("blockedAt", at) }
        }.toJsonArray()

    // endregion

    // region Users and follows

    @Synchronized
    fun searchUsers(query: String): JsonArray =
        users.values.filter { query.isNotBlank() && it.username.contains(query, ignoreCase = true) }
            .map { basicUser(it) }.toJsonArray()

    @Synchronized
    fun getUser(userId: String): JsonObject = userEntity(user(userId))

    /** Users userId doesn't follow yet, top users first, then by name. */
    @Synchronized
    fun recommendedUsers(userId: String): JsonArray =
        users.values.filter { other -> other.id != userId && follows.none { it.followerId == userId && it.followedId == other.id } }
            .sortedWith(compareBy<User>({ !it.isTopUser }, { it.username.lowercase() }))
            .map { basicUser(it) }.toJsonArray()

    @Synchronized
    fun getProfileGame(userId: String, gameId: String): JsonObject {
        if (gameId !in user(userId).games) throw Failure(404, "user $userId has no game $gameId")
        return (profileGames[userId + "_" + gameId]?.deepCopy() ?: JsonObject()).apply { addProperty("gameId", gameId) }
    }

    /** Whom userId follows (following) or who follows userId, newest first. */
    @Synchronized
    fun follows(userId: String, following: Boolean, count: Int, after: Int, usernameQuery: String?): JsonArray {
        user(userId)
        return follows.filter { if (following) it.followerId == userId else it.followedId == userId }
            .sortedByDescending { it.createdAt }
            .filter { follow ->
                val listed = users[if (following) follow.followedId else follow.followerId]!!
                usernameQuery.isNullOrBlank() || listed.username.contains(usernameQuery, ignoreCase = true)
            }
            .drop(after).take(count)
            .map {
                JsonObject().apply {
                    add("followingUser", basicUser(users[it.followerId]!!))
                    add("followedUser", basicUser(users[it.followedId]!!))
                }
            }.toJsonArray()
    }

    // endregion

    // region Videos

    class Page(
        val sort: String?,
        val offset: Int,
        val limit: Int,
        val cursor: String?,
        val include: String?,
        val profileTypes: String?
    )

    @Synchronized
    fun userVideos(userId: String, page: Page): JsonArray {
        user(userId)
        return page(videos.values.filter { it.userId == userId }, page)
    }

    @Synchronized
    fun gameVideos(gameId: String, page: Page): JsonArray =
        page(videos.values.filter { it.gameId == gameId }, page)

    @Synchronized
    fun videosByIds(ids: List<String>, page: Page): JsonArray =
        page(ids.mapNotNull { videos[it] }, page)

    @Synchronized
    fun recentFeed(page: Page): JsonArray = page(videos.values.toList(), page).wrapVideos()

    @Synchronized
    fun popularFeed(page: Page): JsonArray =
        page(videos.values.toList(), Page(page.sort ?: "-likes", page.offset, page.limit, page.cursor, page.include ?: FEED_INCLUDE, page.profileTypes)).wrapVideos()

    /** The followed users' videos, each with its owner and likes unless the call names what to expand. */
    @Synchronized
    fun friendsFeed(userId: String, page: Page): JsonArray {
        val followed = follows.filter { it.followerId == userId }.map { it.followedId }.toSet()
        return page(videos.values.filter { it.userId in followed }, Page(page.sort, page.offset, page.limit, page.cursor, page.include ?: FEED_INCLUDE, page.profileTypes)).wrapVideos()
    }

    /**
     * A tag's videos in its order; one deleted since is listed with a null video. A carousel's id
     * is also a tag, of the carousel's videos (its tiles open that tag's feed).
     */
    @Synchronized
    fun tagVideos(tagId: String): JsonArray {
        val ids = tags[tagId] ?: carousels[tagId] ?: throw Failure(404, "unknown tag: $tagId")
        return ids.map { id -> JsonObject().apply { add("video", videos[id]?.let { videoJson(it, "user,likes") } ?: JsonNull.INSTANCE) } }
            .toJsonArray()
    }

    @Synchronized
    fun hashtagVideos(hashtagId: String): JsonArray {
        if (hashtagId !in hashtags) throw Failure(404, "unknown hashtag: $hashtagId")
        return videos.values.filter { it.hashtagId == hashtagId }.sortedByDescending { it.createdAt }
            .map { videoJson(it, "user,likes") }.toJsonArray().wrapVideos()
    }

    /** What a visitor may see: the newest videos' previews. */
    @Synchronized
    fun publicVideos(): JsonArray =
        videos.values.sortedByDescending { it.createdAt }.take(PUBLIC_COUNT).map {
            JsonObject().apply {
                add("video", JsonObject().apply {
                    addProperty("videoId", it.id)
                    addProperty("thumbnailUrl", thumbnailUrl(it))
                })
            }
        }.toJsonArray()

    /** The discovery screen: its banners and titled carousels, in the order they were made. */
    @Synchronized
    fun discovery(): JsonObject = JsonObject().apply {
        add("banners", banners.map { banner ->
            JsonObject().apply {
                addProperty("carouselId", banner.carouselId)
                addProperty("endPoint", banner.endPoint)
                addProperty("button", banner.button)
                addProperty("carouselImg", banner.imageUrl)
            }
        }.toJsonArray())
        add("carousels", discoveryCarousels.values.map { carousel ->
            JsonObject().apply {
                addProperty("carouselId", carousel.id)
                addProperty("endPoint", carousel.endPoint)
                addProperty("title", carousel.title)
            }
        }.toJsonArray())
    }

    @Synchronized
    fun carouselVideos(carouselId: String): JsonArray {
        val ids = carousels[carouselId] ?: throw Failure(404, "unknown carousel: $carouselId")
        return ids.mapNotNull { videos[it] }.map { videoJson(it, "user,likes") }.toJsonArray()
    }

    @Synchronized
    fun report(reporterId: String?, body: JsonObject): JsonObject {
        val objectId = body.string("objectId") ?: throw Failure(400, "objectId missing")
        val itemType = body.string("itemType") ?: throw Failure(400, "itemType missing")
        if (itemType == "video" && objectId !in videos) throw Failure(404, "unknown video: $objectId")
        val report = Report(UUID.randomUUID().toString(), objectId, itemType, reporterId)
        reports.add(report)
        return JsonObject().apply {
            addProperty("reportId", report.id)
            addProperty("objectId", objectId)
            addProperty("itemType", itemType)
        }
    }

    /**
     * Announces a video of the user (its game, hashtags, AR, kollab) and answers its id and the URL
     * its file goes to. A video with no game is an avatar video.
     */
    @Synchronized
    fun startVideoUpload(userId: String, body: JsonObject, baseUrl: String): JsonObject {
        user(userId)
        val hashtagId = body.getAsJsonArray("hashtagIds")?.firstOrNull()?.asString
        val upload = VideoUpload(
            UUID.randomUUID().toString(), userId, body.string("gameId"), hashtagId,
            body.get("isAr")?.takeUnless { it.isJsonNull }?.asBoolean ?: false, body.string("kollabLeftVideoId")
        )
        videoUploads[upload.id] = upload
        return JsonObject().apply {
            addProperty("videoId", upload.id)
            addProperty("videoUploadUrl", baseUrl + "videos/" + upload.id + "/file")
        }
    }

    /** Keeps the file of an announced video, publishes the video and answers it. */
    @Synchronized
    fun putVideoFile(userId: String, videoId: String, file: ByteArray): JsonObject {
        val upload = videoUploads[videoId] ?: throw Failure(404, "no upload for video $videoId")
        if (upload.userId != userId) throw Failure(403, "not your video")
        if (file.isEmpty()) throw Failure(400, "empty video file")
        videoFiles[videoId] = file
        videoUploads.remove(videoId)
        val video = Video(
            videoId, userId, upload.gameId, now(), upload.hashtagId,
            if (upload.gameId == null) "avatar" else "game", upload.isAr, upload.kollabLeftVideoId
        )
        videos[video.id] = video
        return videoJson(video, "user,likes")
    }

    @Synchronized
    fun videoFile(videoId: String): ByteArray = videoFiles[videoId] ?: throw Failure(404, "no file for video $videoId")

    /** Only the video's owner may delete it. */
    @Synchronized
    fun deleteVideo(userId: String, videoId: String) {
        val video = videos[videoId] ?: throw Failure(404, "unknown video: $videoId")
        if (video.userId != userId) throw Failure(403, "not your video")
        videos.remove(videoId)
    }

    // endregion

    // region Statistics, games, notifications

    @Synchronized
    fun statistics(gameId: String, userId: String): JsonObject {
        user(userId)
        if (gameId !in games) throw Failure(404, "unknown game: $gameId")
        val stats = statistics[gameId + "_" + userId]?.deepCopy() ?: JsonObject()
        stats.addProperty("gameId", gameId)
        stats.addProperty("userId", userId)
        return stats
    }

    @Synchronized
    fun games(): JsonArray = games.values.map { game ->
        JsonObject().apply {
            addProperty("id", game.id)
            addProperty("name", game.name)
            addProperty("unityCommand", game.unityCommand)
            add("playGamesUrls", JsonObject().apply { addProperty("xhdpi", game.imageUrl) })
        }
    }.toJsonArray()

    @Synchronized
    fun notifications(userId: String, offset: Int, limit: Int): JsonArray =
        notifications.filter { it.userId == userId }.sortedByDescending { it.createdAt }
            .drop(offset).take(limit)
            .map { n ->
                JsonObject().apply {
                    addProperty("id", n.id)
                    addProperty("type", n.type)
                    addProperty("title", n.title)
                    addProperty("message", n.message)
                    add("user", basicUser(user(n.fromUserId)))
                    n.gameId?.let { id ->
                        add("game", JsonObject().apply {
                            addProperty("id", id)
                            addProperty("name", games[id]?.name)
                            addProperty("url", games[id]?.imageUrl)
                        })
                    }
                    n.subscriptionType?.let { add("subscription", JsonObject().apply { addProperty("type", it) }) }
                    addProperty("createdAt", n.createdAt)
                    addProperty("viewedAt", n.viewedAt)
                }
            }.toJsonArray()

    // endregion

    // region Products and purchases

    @Synchronized
    fun magicPouches(): JsonArray =
        magicPouches.map { JsonObject().apply { addProperty("skuId", it) } }.toJsonArray()

    @Synchronized
    fun coinBundles(): JsonArray =
        coinBundles.map { (sku, imageUrl) ->
            JsonObject().apply {
                addProperty("skuId", sku)
                addProperty("imageUrl", imageUrl)
            }
        }.toJsonArray()

    /**
     * The subscriptions on offer; the user (if any) holds one whose store purchase their receipt
     * claimed.
     */
    @Synchronized
    fun subscriptions(userId: String?): JsonArray =
        subscriptions.map { (sku, texts) ->
            JsonObject().apply {
                addProperty("skuId", sku)
                addProperty("isSubscribed", userId != null && storePurchases.values.any { it.userId == userId && it.productId == sku })
                addProperty("name", texts.first)
                addProperty("purchaseTitle", texts.second)
            }
        }.toJsonArray()

    /**
     * Checks a receipt against the store's records: valid only for a purchase the store recorded
     * for that app and product, and not claimed by another user; the user claims it and gets the
     * purchase, finalized. Any other receipt is refused.
     */
    @Synchronized
    fun validateReceipt(userId: String, receipt: JsonObject): JsonObject {
        user(userId)
        val bought = receipt.string("purchaseToken")?.let { storePurchases[it] }
        if (bought == null || bought.packageName != receipt.string("packageName") ||
            bought.productId != receipt.string("productId")) {
            throw Failure(403, "receipt not valid")
        }
        if (bought.userId != null && bought.userId != userId) throw Failure(409, "receipt already used")
        bought.userId = userId
        return JsonObject().apply {
            addProperty("transactionId", bought.orderId)
            addProperty("productId", bought.productId)
            addProperty("isFinalized", true)
        }
    }

    // endregion

    // region Avatar and sticker pack

    @Synchronized
    fun setProfileImage(userId: String, image: ByteArray, crop: String?, baseUrl: String): JsonObject {
        val user = user(userId)
        user.profileImage = image
        user.profileUrl = baseUrl + "images/" + user.id + ".png?v=" + now() + (crop?.let { "&crop=$it" } ?: "")
        return userEntity(user)
    }

    @Synchronized
    fun profileImage(userId: String): ByteArray = user(userId).profileImage ?: throw Failure(404, "no image")

    /** Keeps the avatar data and answers it as kept. */
    @Synchronized
    fun setAvatarData(userId: String, data: JsonElement): JsonElement {
        user(userId).avatarData = data
        return data.deepCopy()
    }

    /** The avatar data the user last sent, as sent; null before any. */
    @Synchronized
    fun avatarData(userId: String): JsonElement? = user(userId).avatarData?.deepCopy()

    /** Keeps the avatar's sticker data (a sticker_packs document) and answers its first pack. */
    @Synchronized
    fun setAvatarStickers(userId: String, data: JsonObject): JsonObject {
        val user = user(userId)
        val pack = data.getAsJsonArray("sticker_packs")?.firstOrNull()?.asJsonObject
            ?: throw Failure(400, "sticker_packs missing")
        user.avatarStickers = pack
        return avatarStickersEntity(user, pack)
    }

    /** Keeps the zip of the user's sticker pack and answers where it is served. */
    @Synchronized
    fun setStickerZip(userId: String, zip: ByteArray, identifier: String?, baseUrl: String): JsonObject {
        val user = user(userId)
        val pack = user.avatarStickers
        if (pack != null && identifier != null && pack.string("identifier") != identifier) {
            throw Failure(409, "no sticker pack $identifier")
        }
        user.stickerZip = zip
        return JsonObject().apply { addProperty("zip_file_url", baseUrl + "stickers/" + user.id + ".zip") }
    }

    @Synchronized
    fun stickerZip(userId: String): ByteArray = user(userId).stickerZip ?: throw Failure(404, "no sticker zip")

    @Synchronized
    fun stickerPack(userId: String, baseUrl: String): JsonObject {
        val user = user(userId)
        val pack = user.avatarStickers?.deepCopy() ?: throw Failure(404, "no sticker pack")
        if (user.stickerZip != null) pack.addProperty("zip_file_url", baseUrl + "stickers/" + user.id + ".zip")
        return JsonObject().apply {
            add("sticker_packs", JsonArray().apply { add(pack) })
            addProperty("ios_app_store_link", null as String?)
            addProperty("android_play_store_link", null as String?)
        }
    }

    // endregion

    private fun user(userId: String): User = users[userId] ?: throw Failure(404, "unknown user: $userId")

    private fun page(list: List<Video>, page: Page): JsonArray {
        val profileTypes = page.profileTypes?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }
        var sorted = list.filter { profileTypes.isNullOrEmpty() || it.profileType in profileTypes }
        val descending = page.sort?.startsWith("-") ?: true
        val comparator: Comparator<Video> = when (page.sort?.removePrefix("-")) {
            "likes" -> compareBy<Video>({ it.likes.size }, { it.createdAt })
            else -> compareBy { it.createdAt }
        }
        sorted = if (descending) sorted.sortedWith(comparator.reversed()) else sorted.sortedWith(comparator)
        // The cursor wins over the offset; a cursor video that is gone falls back to the offset.
        val after = page.cursor?.let { cursorVideoId(it) }?.let { id -> sorted.indexOfFirst { it.id == id } } ?: -1
        val start = if (after >= 0) after + 1 else page.offset
        return sorted.drop(maxOf(start, 0)).take(page.limit).map { videoJson(it, page.include) }.toJsonArray()
    }

    /** The app's cursor: URL-safe Base64 of {"videoId":..,"createdAt":..}. */
    private fun cursorVideoId(cursor: String): String? = try {
        JsonParser.parseString(String(Base64.getUrlDecoder().decode(cursor), Charsets.UTF_8))
            .asJsonObject.string("videoId")
    } catch (e: RuntimeException) {
        throw Failure(400, "bad cursor")
    }

    private fun videoJson(video: Video, include: String?): JsonObject {
        val expand = include?.split(",")?.map { it.trim() } ?: emptyList()
        return JsonObject().apply {
            addProperty("videoId", video.id)
            addProperty("userId", video.userId)
            addProperty("gameId", video.gameId)
            addProperty("thumbnailUrl", thumbnailUrl(video))
            addProperty("hlsPlaylistUrl", "videos/${video.id}/playlist.m3u8")
            addProperty("downloadUrl", baseUrl + "videos/${video.id}.mp4")
            addProperty("createdAt", video.createdAt)
            if ("user" in expand) add("user", basicUser(user(video.userId)))
            if ("likes" in expand) add("likes", video.likes.map { liker ->
                JsonObject().apply {
                    addProperty("userId", liker)
                    add("user", basicUser(user(liker)))
                }
            }.toJsonArray())
            addProperty("isKollab", video.kollabLeftVideoId != null)
            video.kollabLeftVideoId?.let { left ->
                add("kollabInfo", JsonObject().apply {
                    addProperty("leftVideoId", left)
                    addProperty("leftUserId", videos[left]?.userId)
                })
            }
            video.hashtagId?.let { id ->
                add("hashtag", JsonObject().apply {
                    addProperty("id", id)
                    addProperty("text", hashtags[id])
                })
            }
            addProperty("isAr", video.isAr)
        }
    }

    private fun thumbnailUrl(video: Video) = baseUrl + "videos/${video.id}.jpg"

    /** A video's thumbnail: a plain picture of one colour (no frame is taken from the video). */
    @Synchronized
    fun thumbnail(videoId: String): ByteArray {
        if (videoId !in videos) throw Failure(404, "no video $videoId")
        val picture = BufferedImage(90, 160, BufferedImage.TYPE_INT_RGB)
        picture.createGraphics().apply { color = Color(0x546E7A); fillRect(0, 0, 90, 160); dispose() }
        return ByteArrayOutputStream().also { ImageIO.write(picture, "jpg", it) }.toByteArray()
    }

    private fun JsonArray.wrapVideos(): JsonArray =
        map { video -> JsonObject().apply { add("video", video) } }.toJsonArray()

    private fun basicUser(user: User) = JsonObject().apply {
        addProperty("id", user.id)
        addProperty("username", user.username)
        addProperty("profileUrl", user.profileUrl)
        addProperty("isTopUser", user.isTopUser)
    }

    private fun userEntity(user: User) = basicUser(user).apply {
        addProperty("followersCount", follows.count { it.followedId == user.id })
        addProperty("followingCount", follows.count { it.followerId == user.id })
        addProperty("videosCount", videos.values.count { it.userId == user.id })
        addProperty("active", user.id !in deactivated)
        addProperty("email", user.email)
        addProperty("bio", user.bio)
        addProperty("coins", user.coins)
        add("games", user.games.map { JsonObject().apply { addProperty("gameId", it); addProperty("displayName", games[it]?.name) } }.toJsonArray())
    }

    private fun avatarStickersEntity(user: User, pack: JsonObject) = JsonObject().apply {
        addProperty("userId", user.id)
        addProperty("id", pack.string("identifier"))
        addProperty("createdAt", pack.string("created_at"))
        addProperty("trayImageFile", pack.string("tray_image_file"))
        add("stickers", (pack.getAsJsonArray("stickers") ?: JsonArray()).map { sticker ->
            JsonObject().apply { addProperty("imageFile", sticker.asJsonObject.string("image_file")) }
        }.toJsonArray())
        addProperty("version", pack.string("image_data_version"))
    }

    private fun hash(password: String): String =
        MessageDigest.getInstance("SHA-256").digest(password.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    companion object {
        private const val PUBLIC_COUNT = 20

        /** What the popular and friends feeds (called without "include") expand: owner and likes. */
        private const val FEED_INCLUDE = "user,likes"

        internal fun JsonObject.string(name: String): String? =
            get(name)?.takeUnless { it.isJsonNull }?.asString

        internal fun List<JsonElement>.toJsonArray(): JsonArray = JsonArray().also { array -> forEach { array.add(it) } }
    }
}
