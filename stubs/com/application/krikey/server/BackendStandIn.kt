/*
 * Stand-in for the Krikey backend (the real one can't be had; this folder,
 * stubs/com/application/krikey/server/, holds the whole stand-in): an HTTP server on 127.0.0.1 over
 * the JDK's com.sun.net.httpserver, answering the REST paths of the app's Retrofit services
 * (api/ApiService, UserService, AccountService, VideoService) from the in-memory BackendState, in
 * JSON (Gson). Calls that act for a user take the "Authorization: Bearer <token>" that sign-in
 * gave. Errors answer their HTTP status with {"error": message}. Admin calls under /admin/ seed
 * the state (as state's methods do for code in the same process). Start it from code with
 * BackendStandIn(port).start() (port 0: a free one) or from the command line through main
 * (default port 8787, the app's default base URL).
 */
package com.application.krikey.server

import com.application.krikey.server.BackendState.Companion.string
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class BackendStandIn(private val requestedPort: Int = 0) {

    val state = BackendState()

    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    val port: Int
        get() = server?.address?.port ?: throw IllegalStateException("not started")

    /** The address to give the app as its base_url, e.g. "http://127.0.0.1:8787/". */
    val baseUrl: String
        get() = "http://127.0.0.1:$port/"

    fun start(): BackendStandIn {
        val httpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0)
        val pool = Executors.newFixedThreadPool(4)
        httpServer.executor = pool
        httpServer.createContext("/") { exchange -> handle(exchange) }
        httpServer.start()
        server = httpServer
        executor = pool
        state.baseUrl = baseUrl
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    private class Call(val exchange: HttpExchange, val path: List<String>, val query: Map<String, List<String>>) {
        val method: String = exchange.requestMethod
        val body: ByteArray by lazy { exchange.requestBody.readBytes() }
        val json: JsonObject by lazy {
            try {
                JsonParser.parseString(String(body, Charsets.UTF_8)).asJsonObject
            } catch (e: RuntimeException) {
                throw BackendState.Failure(400, "JSON object expected")
            }
        }
        val token: String? = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()

        fun q(name: String): String? = query[name]?.firstOrNull()
        fun int(name: String, default: Int): Int = q(name)?.toIntOrNull() ?: default
        fun page() = BackendState.Page(q("sort"), int("offset", 0), int("limit", 20), q("unindexed"), q("include"), q("profileTypes"))
    }

    private fun handle(exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.rawPath.split("/").filter { it.isNotEmpty() }.map { decode(it) }
            val call = Call(exchange, path, parseQuery(exchange.requestURI.rawQuery))
            when (val answer = route(call)) {
                null -> respond(exchange, 204, null, null)
                is ByteArray -> respond(exchange, 200, answer, "application/octet-stream")
                is JsonElement -> respond(exchange, 200, answer.toString().toByteArray(Charsets.UTF_8), "application/json; charset=utf-8")
                else -> throw IllegalStateException("unexpected answer $answer")
            }
        } catch (f: BackendState.Failure) {
            val error = JsonObject().apply { addProperty("error", f.message) }
            respond(exchange, f.status, error.toString().toByteArray(Charsets.UTF_8), "application/json; charset=utf-8")
        } catch (e: Exception) {
            val error = JsonObject().apply { addProperty("error", e.toString()) }
            respond(exchange, 500, error.toString().toByteArray(Charsets.UTF_8), "application/json; charset=utf-8")
        } finally {
            exchange.close()
        }
    }

    /** The answer for one call: JSON, raw bytes, or null for "204 No Content". */
    private fun route(c: Call): Any? {
        val s = state
        val p = c.path
        fun me() = s.authenticate(c.token)
        fun notFound(): Nothing = throw BackendState.Failure(404, "no ${c.method} /${p.joinToString("/")}")
        return when (c.method) {
            "GET" -> when {
                p == listOf("accounts", "available") -> s.isUsernameAvailable(c.q("username") ?: "")
                p == listOf("accounts", "agreements") -> s.agreements(me())
                p == listOf("users") -> s.searchUsers(c.q("query") ?: "")
                p == listOf("recommendations", "users") -> s.recommendedUsers(me())
                p.size == 2 && p[0] == "users" -> s.getUser(p[1])
                p.size == 4 && p[0] == "users" && p[2] == "games" -> s.getProfileGame(p[1], p[3])
                p.size == 3 && p[0] == "users" && (p[2] == "following" || p[2] == "followers") ->
                    s.follows(p[1], p[2] == "following", c.int("count", 20), c.int("after", 0), c.q("username"))
                p == listOf("videos", "user") -> s.userVideos(c.q("objectId") ?: "", c.page())
                p == listOf("videos", "game") -> s.gameVideos(c.q("objectId") ?: "", c.page())
                p == listOf("videos", "ids") -> s.videosByIds(c.query["objectId"] ?: emptyList(), c.page())
                p == listOf("videos", "public") -> s.publicVideos()
                p == listOf("feeds", "recent") -> s.recentFeed(c.page())
                p == listOf("feeds", "popular") -> s.popularFeed(c.page())
                p == listOf("feeds", "friends") -> s.friendsFeed(me(), c.page())
                p.size == 3 && p[0] == "tags" && p[2] == "videos" -> s.tagVideos(p[1])
                p.size == 3 && p[0] == "hashtags" && p[2] == "videos" -> s.hashtagVideos(p[1])
                p.size == 3 && p[0] == "carousels" && p[2] == "videos" -> s.carouselVideos(p[1])
                p == listOf("games") -> s.games()
                p == listOf("discovery") -> s.discovery()
                p == listOf("client", "version") -> JsonObject().apply { add("games", s.games()) }
                p == listOf("products", "magic-pouches") -> s.magicPouches()
                p == listOf("products", "coin-bundles") -> s.coinBundles()
                p == listOf("products", "subscriptions") -> s.subscriptions(c.token?.let { s.authenticate(it) })
                p.size == 4 && p[0] == "games" && p[2] == "statistics" -> s.statistics(p[1], p[3])
                p == listOf("notifications") -> s.notifications(me(), c.int("offset", 0), c.int("limit", 20))
                p == listOf("me", "sticker-pack") -> s.stickerPack(me(), baseUrl)
                p == listOf("me", "blocked") -> s.blockedUsers(me())
                p.size == 2 && p[0] == "images" -> s.profileImage(p[1].removeSuffix(".png"))
                p.size == 2 && p[0] == "videos" && p[1].endsWith(".jpg") -> s.thumbnail(p[1].removeSuffix(".jpg"))
                p.size == 2 && p[0] == "videos" && p[1].endsWith(".mp4") -> s.videoFile(p[1].removeSuffix(".mp4"))
                p.size == 2 && p[0] == "stickers" -> s.stickerZip(p[1].removeSuffix(".zip"))
                p == listOf("admin", "reports") -> s.reports().map { r ->
                    JsonObject().apply {
                        addProperty("reportId", r.id)
                        addProperty("objectId", r.objectId)
                        addProperty("itemType", r.itemType)
                        addProperty("reporterId", r.reporterId)
                    }
                }.fold(JsonArray()) { array, r -> array.apply { add(r) } }
                else -> notFound()
            }
            "POST" -> when (p) {
                listOf("accounts") -> s.signUp(c.json.string("username"), c.json.string("password"))
                listOf("accounts", "sign-in") -> s.signIn(c.json.string("username"), c.json.string("password"))
                listOf("accounts", "password") -> { s.changePassword(me(), c.json); null }
                listOf("accounts", "agreements") -> s.acceptAgreements(me())
                listOf("accounts", "deactivate") -> { s.deactivate(me()); null }
                listOf("accounts", "password", "recover") -> { s.recoverPassword(c.json.string("email")); null }
                listOf("reports") -> s.report(c.token?.let { s.authenticate(it) }, c.json)
                listOf("videos") -> s.startVideoUpload(me(), c.json, baseUrl)
                listOf("purchases", "receipts") -> s.validateReceipt(me(), c.json)
                listOf("me", "profile-image") -> s.setProfileImage(me(), c.body, c.q("crop"), baseUrl)
                else -> when {
                    p.size == 2 && p[0] == "admin" -> admin(p[1], c.json)
                    p.size == 3 && p[0] == "users" && p[2] == "follow" -> { s.follow(me(), p[1]); null }
                    p.size == 3 && p[0] == "videos" && p[2] == "like" -> { s.like(p[1], me()); s.video(p[1]) }
                    else -> notFound()
                }
            }
            "PUT" -> when (p) {
                listOf("me", "avatar") -> s.setAvatarData(me(), JsonParser.parseString(String(c.body, Charsets.UTF_8)))
                listOf("me", "avatar-stickers") -> s.setAvatarStickers(me(), c.json)
                listOf("me", "sticker-zip") -> s.setStickerZip(me(), c.body, c.q("identifier"), baseUrl)
                else -> if (p.size == 3 && p[0] == "videos" && p[2] == "file") s.putVideoFile(me(), p[1], c.body) else notFound()
            }
            "DELETE" -> when {
                p.size == 2 && p[0] == "videos" -> { s.deleteVideo(me(), p[1]); null }
                p.size == 3 && p[0] == "users" && p[2] == "follow" -> { s.unfollow(me(), p[1]); null }
                p.size == 3 && p[0] == "users" && p[2] == "block" -> { s.unblock(me(), p[1]); null }
                p.size == 3 && p[0] == "videos" && p[2] == "like" -> { s.unlike(p[1], me()); s.video(p[1]) }
                else -> notFound()
            }
            else -> notFound()
        }
    }

    /** Admin calls: POST /admin/<kind> with a JSON object; answers the new record's id. */
    private fun admin(kind: String, j: JsonObject): JsonElement {
        val s = state
        fun need(name: String) = j.string(name) ?: throw BackendState.Failure(400, "$name missing")
        fun list(name: String) = j.getAsJsonArray(name)?.map { it.asString } ?: emptyList()
        val id: String? = when (kind) {
            "users" -> s.createUser(need("username"), need("password"), j.string("email"), list("games"),
                j.get("isTopUser")?.asBoolean ?: false)
            "follows" -> { s.follow(need("followerId"), need("followedId")); null }
            "videos" -> s.createVideo(need("userId"), j.string("gameId"), j.string("hashtagId"),
                j.string("profileType") ?: "game", j.get("isAr")?.asBoolean ?: false, j.string("kollabLeftVideoId"))
            "likes" -> { s.like(need("videoId"), need("userId")); null }
            "hashtags" -> { s.createHashtag(need("id"), need("text")); need("id") }
            "tags" -> { s.createTag(need("id"), list("videoIds")); need("id") }
            "carousels" -> {
                s.createCarousel(need("id"), list("videoIds"), j.string("title"), j.string("endPoint") ?: "carousels/${need("id")}/videos")
                need("id")
            }
            "banners" -> { s.createBanner(need("carouselId"), need("endPoint"), j.string("button"), j.string("imageUrl")); null }
            "agreements" -> { s.publishAgreement(need("type")); null }
            "games" -> { s.createGame(need("id"), need("name"), j.string("unityCommand"), j.string("imageUrl")); need("id") }
            "notifications" -> s.notify(need("userId"), need("type"), need("fromUserId"), j.string("title"),
                j.string("message"), j.string("gameId"), j.string("subscriptionType"))
            "magic-pouches" -> { s.createMagicPouch(need("skuId")); need("skuId") }
            "coin-bundles" -> { s.createCoinBundle(need("skuId"), j.string("imageUrl")); need("skuId") }
            "subscriptions" -> { s.createSubscription(need("skuId"), j.string("name"), j.string("purchaseTitle")); need("skuId") }
            "store-purchases" -> {
                s.recordStorePurchase(need("packageName"), need("productId"), need("purchaseToken"), need("orderId"))
                need("orderId")
            }
            "profile-games" -> {
                s.putProfileGame(need("userId"), need("gameId"), j.getAsJsonObject("progress") ?: JsonObject()); null
            }
            "statistics" -> {
                s.putStatistics(need("gameId"), need("userId"), j.getAsJsonObject("statistics") ?: JsonObject()); null
            }
            else -> throw BackendState.Failure(404, "no admin call $kind")
        }
        return JsonObject().apply { addProperty("id", id) }
    }

    private fun respond(exchange: HttpExchange, status: Int, body: ByteArray?, contentType: String?) {
        if (contentType != null) exchange.responseHeaders.set("Content-Type", contentType)
        if (body == null) {
            exchange.sendResponseHeaders(status, -1)
        } else {
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
    }

    private fun parseQuery(raw: String?): Map<String, List<String>> =
        (raw ?: "").split("&").filter { it.isNotEmpty() }.map { pair ->
            val i = pair.indexOf('=')
            if (i < 0) decode(pair) to "" else decode(pair.substring(0, i)) to decode(pair.substring(i + 1))
        }.groupBy({ it.first }, { it.second })

    private fun decode(text: String): String = URLDecoder.decode(text, "UTF-8")
}

/** Runs the stand-in until the process ends: `BackendStandInKt [port]` (default 8787). */
fun main(args: Array<String>) {
    val standIn = BackendStandIn(args.firstOrNull()?.toIntOrNull() ?: 8787).start()
    println("Krikey backend stand-in at ${standIn.baseUrl}")
}
