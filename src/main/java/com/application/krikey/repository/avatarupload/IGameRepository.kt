/*
 * Uploads the avatar a user made (updateAvatarInformation) and resumes the steps still pending for
 * that user (checkForPendingUploads); the progress comes as events.
 */
package com.application.krikey.repository.avatarupload

import androidx.lifecycle.LiveData
import com.application.krikey.core.Event

interface IGameRepository {

  val avatarUploadStatus: LiveData<Event<AvatarUploadStatus>>
  fun updateAvatarInformation(userId: String)
  fun checkForPendingUploads(userId: String)
}
