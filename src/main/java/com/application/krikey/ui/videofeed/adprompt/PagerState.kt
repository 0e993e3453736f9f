/*
 * The feed's ad prompt dialog (ad_request_dialog): its AdPromptViewModel, filled by
 * viewModelInjector, shows the title for the prompt's arguments (an AdRequestArguments); the action
 * says yes, which hands the arguments to the request's listener, and the message line says no.
 * Either closes the dialog.
 */
package com.application.krikey.ui.videofeed.adprompt

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.application.krikey.R
import com.application.krikey.databinding.AdRequestDialogBinding
import com.application.krikey.ui.dialogs.base.BaseRequestDialog
import dagger.MembersInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class PagerState : BaseRequestDialog() {

    @Inject
    lateinit var viewModelInjector: MembersInjector<AdPromptViewModel>

    private lateinit var viewModel: AdPromptViewModel

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        viewModel = ViewModelProvider(this).get(AdPromptViewModel::class.java)
        viewModelInjector.injectMembers(viewModel)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: AdRequestDialogBinding = DataBindingUtil.inflate(inflater, R.layout.ad_request_dialog, container, false)
        binding.setViewModel(viewModel)
        viewModel.showAdPrompt(argumentValue as? AdRequestArguments, getCallback())
        viewModel.title.observe(viewLifecycleOwner) { binding.titleText.text = it }
        binding.actionText.setText(R.string.ok)
        binding.actionText.setOnClickListener { viewModel.onYesAdClicked() }
        binding.messageText.setText(R.string.not_now)
        binding.messageText.setOnClickListener { viewModel.onNoAdClicked() }
        viewModel.closeEvent.observe(viewLifecycleOwner) { if (it.peekContent()) dismissAllowingStateLoss() }
        return binding.root
    }
}
