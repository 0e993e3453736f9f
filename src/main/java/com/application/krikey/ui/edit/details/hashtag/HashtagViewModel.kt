/*
 * Backs the video editor's hashtag screen, whose binding reads nothing from it yet.
 */
package com.application.krikey.ui.edit.details.hashtag

import androidx.lifecycle.ViewModel

class HashtagViewModel : ViewModel()
