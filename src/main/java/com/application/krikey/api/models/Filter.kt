/*
 * A search filter (a hashtag, a collectible character or a music track) as the search screen's
 * tags, characters and music tabs list it: its id and the text it is found by.
 */
package com.application.krikey.api.models

open class Filter(val id: String, val text: String)

class HashtagsFilter(id: String, text: String) : Filter(id, text)

class CollectibleFilter(id: String, text: String) : Filter(id, text)

class MusicFilter(id: String, text: String) : Filter(id, text)
