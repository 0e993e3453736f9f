/*
 * The edit screen (the graph's editVideo, opened from the game screen and from the live preview's
 * done): it shows fragment_edit_layout with the clip to edit playing in it, the path the edit
 * repository was given (the game's recorded video, or the live preview's clip).
 */
package com.application.krikey.ui.edit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.VideoView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.application.krikey.R
import com.application.krikey.databinding.FragmentEditLayoutBinding
import com.application.krikey.repository.edit.EditVideoRepository
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class EditVideoFragment : Fragment() {

    @Inject
    lateinit var editVideoRepository: EditVideoRepository

    lateinit var videoView: VideoView

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentEditLayoutBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_edit_layout, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        videoView = VideoView(requireContext())
        (binding.root as FrameLayout).addView(videoView)
        videoView.setVideoPath(editVideoRepository.getVideoPath())
        videoView.start()
        return binding.root
    }
}
