/*
 * The prompt the game screen shows asking the user to verify their account: fragment_verify_account
 * bound to a VerifyAccountViewModel. The game screen makes it with newInstance(), shows it in its
 * child fragment manager and dismisses it when it starts or resumes again.
 */
package com.application.krikey.ui.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.krikey.account.verify.VerifyAccountViewModel
import com.application.krikey.databinding.FragmentVerifyAccountBinding
import com.application.krikey.ui.dialogs.base.BaseDialogFragment

class VerifyAccountDialogFragment : BaseDialogFragment() {

    companion object {
        fun newInstance() = VerifyAccountDialogFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentVerifyAccountBinding.inflate(inflater)
        binding.lifecycleOwner = this
        binding.setViewModel(ViewModelProvider(this).get(VerifyAccountViewModel::class.java))
        return binding.root
    }
}
