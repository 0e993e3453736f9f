/*
 * Callback for a click on a video result, passing its VideoResultViewModel.
 */
package com.application.krikey.ui.discovery.search

interface OnVideoClickedListener {
    fun onVideoClicked(videoEntity: VideoResultViewModel)
}
