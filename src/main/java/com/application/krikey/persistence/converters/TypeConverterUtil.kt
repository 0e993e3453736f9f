/*
 * Lets Room store model objects and lists that have no column mapping of their own, by writing
 * them as JSON text and reading them back. Each storable type has a pair of @TypeConverter
 * methods: one encodes with Gson.toJson and the other decodes with Gson.fromJson. Both pass a
 * private TypeToken subclass that holds the full generic type, so list element types survive
 * erasure. Room chooses a converter by its parameter and return types, so each pair must use
 * exactly the types of the entity fields. No state is shared between calls.
 */
package com.application.krikey.persistence.converters

import androidx.room.TypeConverter
import com.android.billingclient.api.Purchase
import com.application.krikey.api.models.BasicUser
import com.application.krikey.api.models.KollabInfo
import com.application.krikey.api.models.Like
import com.application.krikey.api.models.NotificationGame
import com.application.krikey.api.models.NotificationSub
import com.application.krikey.api.models.ProfileGame
import com.application.krikey.api.models.stickerpack.Sticker
import com.application.krikey.repository.livecamera.CameraSettings
import com.application.krikey.repository.search.RecentUserSearch
import com.application.krikey.ui.discovery.CarouselHashtag
import com.application.krikey.unity.data.KollabData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * A util class for the conversion of custom json strings into Kotlin object or custom Kotlin
 * objects into json strings. The [Gson] allows these conversions and the generic
 * TypeToken class provides for the setting/casting of objects to be used for the Gson conversions.
 */
class TypeConverterUtil {

    @TypeConverter
    fun stringToKollabInfo(json: String): KollabInfo? {
        // A new Gson is built on every call, so the converters share no state and Room can create
        // the class with its no-argument constructor. The cost is one Gson setup for each column
        // value read or written.
        val gson = Gson()
        val kollabInfoFromJsonTypeToken = KollabInfoFromJsonTypeToken()
        // Gson returns null for empty input and throws JsonSyntaxException on malformed JSON. A
        // corrupted column therefore makes the read fail rather than yield a partly filled object.
        return gson.fromJson(json, kollabInfoFromJsonTypeToken.type)
    }

    @TypeConverter
    fun kollabInfoToString(kollab: KollabInfo?): String {
        val gson = Gson()
        val kollabInfoTypeToken = KollabInfoTypeToken()
        // A null KollabInfo is written as the JSON literal null, which stringToKollabInfo reads
        // back as null, so a nullable column round-trips unchanged.
        return gson.toJson(kollab, kollabInfoTypeToken.type)
    }

    @TypeConverter
    fun stringToKollabData(json: String?): KollabData? {
        val gson = Gson()
        val kollabDataFromJsonTypeToken = KollabDataFromJsonTypeToken()
        return gson.fromJson(json, kollabDataFromJsonTypeToken.type)
    }

    @TypeConverter
    fun kollabDataToString(kollab: KollabData?): String {
        val gson = Gson()
        val kollabDataTypeToken = KollabDataTypeToken()
        return gson.toJson(kollab, kollabDataTypeToken.type)
    }

    @TypeConverter
    fun stringToGames(json: String): List<ProfileGame>? {
        val gson = Gson()
        val profileGamesFromJsonTypeToken = ProfileGamesFromJsonTypeToken()
        // The list token carries the element type, so each array entry is built as a ProfileGame.
        // With a raw List type, entries would come back as Gson's generic maps instead.
        return gson.fromJson(json, profileGamesFromJsonTypeToken.type)
    }

    @TypeConverter
    fun gamesToString(list: List<ProfileGame>?): String {
        val gson = Gson()
        val profileGamesTypeToken = ProfileGamesTypeToken()
        return gson.toJson(list, profileGamesTypeToken.type)
    }

    @TypeConverter
    fun stringToNotificationGame(json: String): NotificationGame? {
        val gson = Gson()
        val notificationGameFromJsonTypeToken = NotificationGameFromJsonTypeToken()
        return gson.fromJson(json, notificationGameFromJsonTypeToken.type)
    }

    @TypeConverter
    fun notificationGameToString(game: NotificationGame?): String {
        val gson = Gson()
        val notificationGameTypeToken = NotificationGameTypeToken()
        return gson.toJson(game, notificationGameTypeToken.type)
    }

    @TypeConverter
    fun stringToNotificationSub(json: String): NotificationSub? {
        val gson = Gson()
        val notificationSubFromJsonTypeToken = NotificationSubFromJsonTypeToken()
        return gson.fromJson(json, notificationSubFromJsonTypeToken.type)
    }

    @TypeConverter
    fun notificationSubToString(game: NotificationSub?): String {
        val gson = Gson()
        val notificationSubTypeToken = NotificationSubTypeToken()
        return gson.toJson(game, notificationSubTypeToken.type)
    }

    @TypeConverter
    fun stringToStringList(data: String?): List<String> {
        val gson = Gson()
        val stringListFromJsonTypeToken = StringListFromJsonTypeToken()
        // For example, the column text ["a","b"] becomes a two-element list. The declared result
        // is non-null, so the stored text is taken to hold a JSON array.
        return gson.fromJson(data, stringListFromJsonTypeToken.type)
    }

    @TypeConverter
    fun stringListToString(user: List<String>?): String {
        val gson = Gson()
        // With no token, Gson serializes by the runtime class, which for a list of strings gives
        // the same array form. For example, listOf("a", "b") becomes ["a","b"], the text
        // stringToStringList reads back.
        return gson.toJson(user)
    }

    @TypeConverter
    fun stringToStickers(json: String?): List<Sticker>? {
        val gson = Gson()
        val stickerListFromJsonTypeToken = StickerListFromJsonTypeToken()
        return gson.fromJson(json, stickerListFromJsonTypeToken.type)
    }

    @TypeConverter
    fun stickerListToString(stickers: List<Sticker>): String {
        val gson = Gson()
        val stickerListTypeToken = StickerListTypeToken()
        // The parameter is non-null, so this method always writes an array; an empty list is
        // stored as [] rather than null.
        return gson.toJson(stickers, stickerListTypeToken.type)
    }

    /** A store purchase as its JSON and signature, the two things a Purchase is made from. */
    @TypeConverter
    fun purchaseToString(purchase: Purchase): String {
        val gson = Gson()
        return gson.toJson(listOf(purchase.originalJson, purchase.signature))
    }

    @TypeConverter
    fun stringToPurchase(json: String): Purchase {
        val gson = Gson()
        val parts = gson.fromJson<List<String>>(json, StringListFromJsonTypeToken().type)
        return Purchase(parts[0], parts[1])
    }

    @TypeConverter
    fun stringToCarouselHashtag(json: String): CarouselHashtag? {
        val gson = Gson()
        val carouselHashtagFromJsonTypeToken = CarouselHashtagFromJsonTypeToken()
        return gson.fromJson(json, carouselHashtagFromJsonTypeToken.type)
    }

    @TypeConverter
    fun carouselHashtagToString(carouselHashtag: CarouselHashtag?): String {
        val gson = Gson()
        val carouselHashtagTypeToken = CarouselHashtagTypeToken()
        return gson.toJson(carouselHashtag, carouselHashtagTypeToken.type)
    }

    @TypeConverter
    fun stringToRecentUserSearch(json: String): RecentUserSearch? {
        val gson = Gson()
        val recentUserSearchFromJsonTypeToken = RecentUserSearchFromJsonTypeToken()
        return gson.fromJson(json, recentUserSearchFromJsonTypeToken.type)
    }

    @TypeConverter
    fun recentUserSearchToString(recentUserSearch: RecentUserSearch): String {
        val gson = Gson()
        val recentUserSearchTypeToken = RecentUserSearchTypeToken()
        // recentUserSearch is non-null, so this encoder never writes the null literal that
        // stringToRecentUserSearch could otherwise read.
        return gson.toJson(recentUserSearch, recentUserSearchTypeToken.type)
    }

    @TypeConverter
    fun stringToCameraSettings(json: String?): CameraSettings? {
        val gson = Gson()
        val cameraSettingsFromJsonTypeToken = CameraSettingsFromJsonTypeToken()
        return gson.fromJson(json, cameraSettingsFromJsonTypeToken.type)
    }

    @TypeConverter
    fun cameraSettingsToString(cameraSettings: CameraSettings?): String {
        val gson = Gson()
        val cameraSettingsTypeToken = CameraSettingsTypeToken()
        return gson.toJson(cameraSettings, cameraSettingsTypeToken.type)
    }

    /**
     * This pair lists its encoder before its decoder; Room pairs converters by their types, not by
     * their order in the class.
     */
    @TypeConverter
    fun basicUserToString(basicUser: BasicUser?): String {
        val gson = Gson()
        val basicUserTypeToken = BasicUserTypeToken()
        return gson.toJson(basicUser, basicUserTypeToken.type)
    }

    @TypeConverter
    fun stringToBasicUser(json: String?): BasicUser? {
        val gson = Gson()
        val basicUserFromJsonTypeToken = BasicUserFromJsonTypeToken()
        return gson.fromJson(json, basicUserFromJsonTypeToken.type)
    }

    @TypeConverter
    fun stringToLikes(json: String?): List<Like>? {
        val gson = Gson()
        val likeListFromJsonTypeToken = LikeListFromJsonTypeToken()
        return gson.fromJson(json, likeListFromJsonTypeToken.type)
    }

    @TypeConverter
    fun likesToString(likes: List<Like>?): String {
        val gson = Gson()
        val likeListTypeToken = LikeListTypeToken()
        return gson.toJson(likes, likeListTypeToken.type)
    }

    /**
     * These define the different types of [TypeToken] used to
     * convert the custom json strings into Kotlin objects. One each for strings that need to be
     * converted to objects and one for vice versa.
     */
    private class KollabInfoFromJsonTypeToken : TypeToken<KollabInfo>() {}

    private class KollabDataFromJsonTypeToken : TypeToken<KollabData>() {}
    private class ProfileGamesFromJsonTypeToken : TypeToken<List<ProfileGame>>() {}
    private class NotificationGameFromJsonTypeToken : TypeToken<NotificationGame>() {}
    private class NotificationSubFromJsonTypeToken : TypeToken<NotificationSub>() {}
    private class StringListFromJsonTypeToken :
        TypeToken<List<String>>() {}

    private class StickerListFromJsonTypeToken : TypeToken<List<Sticker>>() {}
    private class CarouselHashtagFromJsonTypeToken :
        TypeToken<CarouselHashtag>() {}

    private class RecentUserSearchFromJsonTypeToken :
        TypeToken<RecentUserSearch>() {}

    private class BasicUserFromJsonTypeToken : TypeToken<BasicUser>() {}
    private class CameraSettingsFromJsonTypeToken : TypeToken<CameraSettings>() {}
    private class LikeListFromJsonTypeToken : TypeToken<List<Like>>() {}
    /**
     * Each empty subclass exists so that TypeToken can read its type argument from the generic
     * superclass at runtime, because TypeToken's constructor is protected and cannot be called
     * directly. Each of these tokens carries the same type as its FromJson counterpart, so either
     * one would serve both directions.
     */
    private class KollabInfoTypeToken : TypeToken<KollabInfo>() {}
    private class KollabDataTypeToken : TypeToken<KollabData>() {}
    private class ProfileGamesTypeToken : TypeToken<List<ProfileGame>>() {}
    private class NotificationGameTypeToken : TypeToken<NotificationGame>() {}
    private class NotificationSubTypeToken : TypeToken<NotificationSub>() {}
    private class StickerListTypeToken : TypeToken<List<Sticker>>() {}
    private class CarouselHashtagTypeToken :
        TypeToken<CarouselHashtag>() {}

    private class RecentUserSearchTypeToken :
        TypeToken<RecentUserSearch>() {}

    private class BasicUserTypeToken : TypeToken<BasicUser>() {}
    private class CameraSettingsTypeToken : TypeToken<CameraSettings>() {}
    private class LikeListTypeToken : TypeToken<List<Like>>() {}
}
