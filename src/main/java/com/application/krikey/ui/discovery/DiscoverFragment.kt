/*
 * The discovery screen, the main graph's first destination. onAttach injects the fragment, then
 * builds its DiscoveryViewModel and fills the model's members; onCreate loads the discovery lists
 * once, and each view binds fragment_discover to the model; a tap on the search bar opens search.
 */
package com.application.krikey.ui.discovery

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.application.krikey.R
import com.application.krikey.databinding.FragmentDiscoverBinding
import dagger.MembersInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class DiscoverFragment : Fragment() {

    @Inject
    lateinit var viewModelInjector: MembersInjector<DiscoveryViewModel>

    private lateinit var viewModel: DiscoveryViewModel

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        viewModel = ViewModelProvider(this).get(DiscoveryViewModel::class.java)
        viewModelInjector.injectMembers(viewModel)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadDiscovery()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentDiscoverBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_discover, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        viewModel.searchRequest.observe(viewLifecycleOwner) { request ->
            request.getContentIfNotHandled()?.let { NavHostFragment.findNavController(this).navigate(R.id.search) }
        }
        return binding.root
    }
}
