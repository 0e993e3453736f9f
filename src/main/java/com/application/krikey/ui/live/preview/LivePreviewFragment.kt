/*
 * The live preview screen (the graph's livePreview, which the live camera's done opens with the
 * merged clip): it binds fragment_live_preview to a LivePreviewViewModel, handing the view model
 * its repositories and the nav controller before its init, and plays the recorded clip. The edit
 * screen the view model opens plays the path the edit repository holds: here, the final clip
 * that done makes.
 */
package com.application.krikey.ui.live.preview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.krikey.KrikeyNavController
import com.application.krikey.R
import com.application.krikey.databinding.FragmentLivePreviewBinding
import com.application.krikey.repository.edit.EditVideoRepository
import com.application.krikey.repository.livecamera.ILiveCameraRepository
import com.application.krikey.repository.livecamera.INativeCameraAnalyticsRepository
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class LivePreviewFragment : Fragment() {

    @Inject
    lateinit var liveCameraRepository: ILiveCameraRepository

    @Inject
    lateinit var nativeCameraAnalyticsRepository: INativeCameraAnalyticsRepository

    @Inject
    lateinit var editVideoRepository: EditVideoRepository

    @Inject
    lateinit var krikeyNavController: KrikeyNavController

    private lateinit var viewModel: LivePreviewViewModel

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(LivePreviewViewModel::class.java)
        viewModel.krikeyNavController = krikeyNavController
        viewModel.liveCameraRepository = liveCameraRepository
        viewModel.nativeCameraAnalyticsRepository = nativeCameraAnalyticsRepository
        viewModel.init()
        editVideoRepository.setVideoPath(liveCameraRepository.getFinalFile().absolutePath)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentLivePreviewBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_live_preview, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.previewVideo.setVideoPath(viewModel.previewFile.absolutePath)
        binding.previewVideo.start()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }
}
