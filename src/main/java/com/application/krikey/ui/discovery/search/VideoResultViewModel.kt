/*
 * A video found by search, as OnVideoClickedListener reports its tap.
 */
package com.application.krikey.ui.discovery.search

import com.application.krikey.api.models.VideoEntity

class VideoResultViewModel(val video: VideoEntity)
