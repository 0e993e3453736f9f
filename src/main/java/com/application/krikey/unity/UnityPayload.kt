/*
 * Reads one Unity message's JSON object once, at construction, into typed fields that outside code
 * can read but not reassign. The init block pulls each field by its exact key through three
 * helpers. A missing or JSON-null key leaves that field's default in place, and a null object
 * leaves every field at its default.
 */
package com.application.krikey.unity

import com.application.krikey.util.DefaultValues
import org.json.JSONObject

/**
 * Payload of a message received from Unity, read from its JSON object.
 */
class UnityPayload(raw: JSONObject?) {

	var message: String = DefaultValues.defaultString()
		private set

	var value: String = DefaultValues.defaultString()
		private set

	var raw: JSONObject = JSONObject()
		private set

	var eventName: String = DefaultValues.defaultString()
		private set

	/**
	 * Stays "None" both when no object is given and when ErrorType is absent or JSON null.
	 */
	var error: String = "None"
		private set

	var collectibleTransactionId: String = DefaultValues.defaultString()
		private set

	var enterScreen: String = DefaultValues.defaultString()
		private set

	var uiGameId: String = DefaultValues.defaultString()
		private set

	var gameId: String = DefaultValues.defaultString()
		private set

	var path: String = DefaultValues.defaultString()
		private set

	var properties: JSONObject? = null

	var hasAddedReaction: Boolean = false
		private set

	var hasAvatarChanged: Boolean = false
		private set

	var postToFeed: Boolean = false
		private set

	var isKollab: Boolean = false
		private set

	var kollabUserId: String = DefaultValues.defaultString()
		private set

	var kollabVideoId: String = DefaultValues.defaultString()
		private set

	var kollabUsername: String = DefaultValues.defaultString()
		private set

	var avatarAR: Boolean = false
		private set

	var loadingGameName: String = DefaultValues.defaultString()
		private set

	var loadingDisplayMessage: String = DefaultValues.defaultString()
		private set

	var loadingProgress: Int = 0
		private set

	init {
		// Runs only for a non-null object; otherwise raw keeps the fresh empty JSONObject declared
		// above.
		raw?.let { obj ->
			message = getUnityString(obj, "Message")
			value = getUnityString(obj, "Value")
			eventName = getUnityString(obj, "eventName")
			properties = obj.optJSONObject("properties")
			error = getUnityString(obj, "ErrorType", "None")
			collectibleTransactionId = getUnityString(obj, "collectibleTransactionId")
			enterScreen = getUnityString(obj, "enterScreen")
			// Keys are case-sensitive, so "GameId" and "gameId" are separate entries filling
			// uiGameId and gameId.
			uiGameId = getUnityString(obj, "GameId")
			gameId = getUnityString(obj, "gameId")
			hasAddedReaction = getUnityBoolean(obj, "hasAddedReaction")
			path = getUnityString(obj, "path")
			postToFeed = getUnityBoolean(obj, "postToFeed")
			isKollab = getUnityBoolean(obj, "isKollab")
			kollabUserId = getUnityString(obj, "kollabUserId")
			kollabVideoId = getUnityString(obj, "kollabVideoId")
			kollabUsername = getUnityString(obj, "kollabUsername")
			avatarAR = getUnityBoolean(obj, "ar")
			loadingGameName = getUnityString(obj, "GameName")
			loadingDisplayMessage = getUnityString(obj, "DisplayMessage")
			loadingProgress = getUnityInt(obj, "Progress")
			hasAvatarChanged = getUnityBoolean(obj, "hasAvatarChanged")
			// The source object is stored by reference, not copied, so later changes to it show
			// through raw.
			this.raw = obj
		}
	}

	/**
	 * org.json's isNull is true for both an absent key and an explicit JSON null; otherwise
	 * optBoolean coerces, so "true" gives true and a number gives false.
	 */
	private fun getUnityBoolean(obj: JSONObject, key: String, defaultValue: Boolean = false) =
		if (obj.isNull(key)) defaultValue else obj.optBoolean(key)

	/**
	 * optInt truncates doubles and parses numeric strings, so 42.7 gives 42; non-numeric text
	 * gives 0.
	 */
	private fun getUnityInt(obj: JSONObject, key: String, defaultValue: Int = 0) =
		if (obj.isNull(key)) defaultValue else obj.optInt(key)

	/**
	 * optString turns non-string values into their text, so 5 gives "5".
	 */
	private fun getUnityString(obj: JSONObject, key: String, defaultValue: String = "") =
		if (obj.isNull(key)) defaultValue else obj.optString(key)
}
