/*
 * Pushes a locally built avatar to the server in four coroutine steps that run side by side: a
 * profile image, avatar JSON data, sticker pack JSON data and a sticker zip, all read from the
 * app's external "Avatar" files directory. updateAvatarInformation stores a new pending upload row
 * for the user and starts every step. checkForPendingUploads reloads that row and restarts only the
 * steps whose synced flag is false. Each step sets its ready flag through pendingAvatarUploadDao
 * once its request returns, and the profile and sticker data steps also post status events to
 * avatarUploadStatus. All steps share currentUserId, which must be set before they launch.
 */
package com.application.krikey.repository.avatarupload

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.application.krikey.core.Event
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.logging.KrikeyLog
import com.application.krikey.persistence.KrikeyDatabase
import com.application.krikey.persistence.entity.PendingAvatarUploadEntity
import com.application.krikey.repository.IStickerPackRepository
import com.application.krikey.repository.IProfileRepository
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class AvatarUploadRepository
constructor(
    private val context: Context,
    private val apiClient: KrikeyAPIClient,
    private val stickerPackRepository: IStickerPackRepository,
    private val profileRepository: IProfileRepository,
    val krikeyDatabase: KrikeyDatabase
) : IGameRepository {

    // Runs on the main dispatcher so the steps can assign LiveData values directly, which LiveData
    // allows only on the main thread; the SupervisorJob keeps one failed run from cancelling the
    // scope for later calls.
    private val supervisorScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    // Written at the start of each run and read by every step when it sets its ready flag; runs
    // are serialized by uploadMutex so a second call waits until the earlier steps finish.
    private var currentUserId: String = ""

    private val uploadMutex = Mutex()

    private val _avatarUploadStatus = MutableLiveData<Event<AvatarUploadStatus>>()

    override val avatarUploadStatus: LiveData<Event<AvatarUploadStatus>>
        get() = _avatarUploadStatus

    override fun updateAvatarInformation(userId: String) {
        KrikeyLog.d(logTag, "Avatar Upload Started")
        // The four child launches run concurrently, and this parent job completes only after all
        // of them finish, so the completion handler below runs after the last step.
        supervisorScope.launch { uploadMutex.withLock { coroutineScope {

            currentUserId = userId
            // The pending upload row is inserted before any step starts, since the steps update
            // that row by user id.
            val pendingUpload = PendingAvatarUploadEntity(userId)
            krikeyDatabase.pendingAvatarUploadDao.insertPendingAvatarUpload(pendingUpload)

            launch {
                uploadProfileImage()
            }

            launch {
                updateAvatarData()
            }

            launch {
                updateAvatarStickersData()
            }

            launch {
                uploadStickerZip()
            }

        } } }.invokeOnCompletion {
            // A null cause means the job ended without an uncaught exception or cancellation.
            if (it == null) KrikeyLog.d(logTag, "Avatar Upload Completed")
        }
    }

    override fun checkForPendingUploads(userId: String) {
        KrikeyLog.d(logTag, "Checking pending avatar uploads!")
        supervisorScope.launch { uploadMutex.withLock { coroutineScope {

            currentUserId = userId
            val pendingUpload = krikeyDatabase.pendingAvatarUploadDao.getPendingAvatarUpload(userId)
            // Nothing restarts when no row exists for the user or the row is inactive; otherwise
            // each step is skipped when its own synced flag is already true.
            if (pendingUpload != null && pendingUpload.isActive) {
                launch {
                    if (!pendingUpload.isProfileImageSynced) uploadProfileImage()
                }
                launch {
                    if (!pendingUpload.isAvatarDataSynced) updateAvatarData()
                }
                launch {
                    if (!pendingUpload.isStickersDataSynced) updateAvatarStickersData()
                }
                launch {
                    if (!pendingUpload.isStickerZipSynced) uploadStickerZip()
                }
            }

        } } }.invokeOnCompletion {
            if (it == null) KrikeyLog.d(logTag, "Avatar Upload Completed")
        }
    }

    private suspend fun uploadStickerZip() {
        try {
            // read sticker pack JSON data
            val stickerPackJson = readAsJson("AvatarStickersData.json")
            // The pack identifier comes from the first entry of sticker_packs; for example
            // {"sticker_packs":[{"identifier":"3"}]} sends "3", and an empty array throws a
            // JSONException that the catch below logs.
            val stickerPacks = stickerPackJson.getJSONArray("sticker_packs")

            // Get sticker pack index
            val stickerPack = stickerPacks.getJSONObject(0)
            val packIndex = stickerPack.get("identifier").toString()

            // get the sticker zip file
            val stickerZip = File(context.getExternalFilesDir("Avatar"), "AvatarStickers.zip")
            val requestBody = stickerZip.asRequestBody("application/zip".toMediaType())
            apiClient.apiService.uploadStickerZip(requestBody, packIndex)

            // The flag is set only after the upload call returns without throwing.
            krikeyDatabase.pendingAvatarUploadDao.setAvatarStickersReady(currentUserId, true)

            KrikeyLog.d(logTag, "Avatar Sticker Pack Uploaded")

        } catch (e: Exception) {
            KrikeyLog.e(logTag, "Error to upload zip file: ${e.message}")
        }
    }

    private suspend fun uploadProfileImage() {
        try {
            // Observers get UploadingProfileImage first; if the upload throws, no
            // ProfileImageReady follows and the failure is only logged.
            _avatarUploadStatus.value = Event(AvatarUploadStatus.UploadingProfileImage)
            val imageFile = File(context.getExternalFilesDir("Avatar"), "ProfileImage.png")
            val requestBody = imageFile.asRequestBody("image/png".toMediaType())
            // The second argument is the same fixed string on every upload.
            val responseData = apiClient.apiService.uploadProfileImage(
                requestBody,
                "106,55,350,300"
            )

            // The server's returned URL is posted to observers before the profile and pending
            // upload flags are written.
            _avatarUploadStatus.value = Event(AvatarUploadStatus.ProfileImageReady(responseData.profileUrl))
            profileRepository.setProfileSynced(currentUserId, false)
            krikeyDatabase.pendingAvatarUploadDao.setProfileImageReady(currentUserId, true)

            KrikeyLog.d(logTag, "Profile Image Uploaded")

        } catch (e: Exception) {
            KrikeyLog.e(logTag, "Error to upload profile image: ${e.message}")
        }
    }

    private suspend fun updateAvatarStickersData() {
        try {
            val jsonObject = readAsJson("AvatarStickersData.json")
            val requestBody = jsonObject.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())
            val avatarStickers = apiClient.apiService.updateAvatarStickers(requestBody)

            // The server's response, not the JSON that was sent, is what gets stored locally (off
            // the main thread, where Room refuses to run), and the sticker pack dialog and profile
            // button are turned on before the ready event is posted.
            withContext(Dispatchers.IO) { krikeyDatabase.avatarStickersDao.saveAvatarStickers(avatarStickers) }
            stickerPackRepository.setShowStickerPackDialog(true)
            stickerPackRepository.setShowProfileButton(true)
            krikeyDatabase.pendingAvatarUploadDao.setAvatarStickersDataReady(currentUserId, true)

            _avatarUploadStatus.value = Event(AvatarUploadStatus.StickerPackReady)
            KrikeyLog.d(logTag, "Avatar Sticker Data Updated")

        } catch (e: Exception) {
            KrikeyLog.e(logTag, "Error to update avatar stickers data: ${e.message}")
        }
    }

    private suspend fun updateAvatarData() {
        try {
            val jsonObject = readAsJson("AvatarData.json")
            val requestBody = jsonObject.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())
            apiClient.apiService.updateAvatarData(requestBody)

            // This step sets its ready flag only after the server accepts the avatar data.
            krikeyDatabase.pendingAvatarUploadDao.setAvatarDataReady(currentUserId, true)

            KrikeyLog.d(logTag, "Avatar Data Updated")

        } catch (e: Exception) {
            KrikeyLog.e(logTag, "Error to update avatar data: ${e.message}")
        }
    }

    // Opens the file under the external Avatar directory, sizes a single buffer from available(),
    // reads once, decodes the bytes as UTF-8 and parses them; a missing file or invalid JSON
    // throws, and every caller catches and logs that.
    fun readAsJson(fileName: String): JSONObject {
        val file = File(context.getExternalFilesDir("Avatar"), fileName)
        val inputStream: InputStream = FileInputStream(file)
        val size: Int = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)
        inputStream.close()
        val json = String(buffer, Charsets.UTF_8)
        return JSONObject(json)
    }

    companion object {
        private val logTag = AvatarUploadRepository::class.java.simpleName
    }

}
