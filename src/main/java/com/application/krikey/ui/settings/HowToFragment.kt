/*
 * The how-to screen (fragment_how_to), reached from settings with a how_to_ordinal: it shows that
 * how-to's text, which its HowToPresenter gives, under a toolbar titled as the settings row.
 */
package com.application.krikey.ui.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.application.krikey.R
import com.application.krikey.manager.AnalyticsManager
import com.application.krikey.repository.ISharedVideoRepository
import com.application.krikey.repository.toolbar.ToolbarConfig
import dagger.MembersInjector
import dagger.android.support.AndroidSupportInjection

class HowToFragment : Fragment() {

    // Set by HowToFragment_MembersInjector under these names.
    lateinit var appStateRepository: ISharedVideoRepository
    lateinit var analyticsManager: AnalyticsManager
    lateinit var presenterInjector: MembersInjector<HowToPresenter>

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_how_to, container, false)
        val howTo = HowToPresenter(resources).also { presenterInjector.injectMembers(it) }
        view.findViewById<TextView>(R.id.how_to_text)!!.text = howTo.howTo(arguments?.getInt("how_to_ordinal") ?: 0)
        appStateRepository.postSharedVideo(ToolbarConfig.Builder().apply { title = getString(R.string.how_to) }.build())
        return view
    }
}
