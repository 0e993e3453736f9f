/*
 * The editor's video repository (the DI modules build it as EditVideoRepositoryImpl; the game
 * screen holds it as IEditVideoRepository). The game screen hands it the path of the video a game
 * just recorded before it opens the editor, the live preview the path of the clip it finishes; the
 * editor plays the path it holds. The video upload repository only holds it.
 */
package com.application.krikey.repository.edit

interface EditVideoRepository {
    fun setVideoPath(videoPath: String)
    fun getVideoPath(): String?
}
