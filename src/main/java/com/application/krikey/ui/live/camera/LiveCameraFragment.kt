/*
 * The live camera screen (the graph's liveCamera, which discovery's live camera tiles open): it
 * binds fragment_live_camera to its CameraViewModel, whose controls the layout's buttons drive,
 * hands the view model the live camera repository and the nav controller, and shows the view
 * model's camera in the camera surface. The flash, fresh and record buttons show their state
 * (on, recording) as selected, which their placeholder shapes colour.
 */
package com.application.krikey.ui.live.camera

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.application.krikey.KrikeyNavController
import com.application.krikey.R
import com.application.krikey.databinding.LiveCameraBinding
import com.application.krikey.repository.livecamera.ILiveCameraRepository
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class LiveCameraFragment : Fragment() {

    @Inject
    lateinit var liveCameraRepository: ILiveCameraRepository

    @Inject
    lateinit var krikeyNavController: KrikeyNavController

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: LiveCameraBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_live_camera, container, false)
        val viewModel = ViewModelProvider(this).get(CameraViewModel::class.java)
        viewModel.liveCameraRepository = liveCameraRepository
        viewModel.krikeyNavController = krikeyNavController
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        viewModel.camera.preview(binding.surfaceCamera)
        viewModel.flashOn.observe(viewLifecycleOwner, Observer { binding.flashButton.isSelected = it })
        viewModel.freshOn.observe(viewLifecycleOwner, Observer { binding.freshButton.isSelected = it })
        viewModel.recording.observe(viewLifecycleOwner, Observer {
            binding.recordButton.isSelected = it
            binding.recordProgressIndicator.visibility = if (it) View.VISIBLE else View.GONE
        })
        return binding.root
    }
}
