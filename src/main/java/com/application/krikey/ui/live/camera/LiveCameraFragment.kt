/*
 * The live camera screen (the graph's liveCamera, opened from the game screen to record a video):
 * it binds fragment_live_camera to its CameraViewModel, whose controls the layout's buttons drive.
 */
package com.application.krikey.ui.live.camera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.krikey.R
import com.application.krikey.databinding.LiveCameraBinding

class LiveCameraFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: LiveCameraBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_live_camera, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(ViewModelProvider(this).get(CameraViewModel::class.java))
        return binding.root
    }
}
