/*
 * The video feed screen (main graph destination videoFeed, opened by a discovery banner or tile, a
 * profile video or the game): onAttach injects it and fills its VideoFeedPagerViewModel, which
 * opens the feed its arguments name. The feed's videos are pages of a vertical ViewPager2, each a
 * video_feed_item bound to its VideoPagerItem with the view model as the items' VideoFeedActions;
 * the page on screen is the one that plays, and nearing the end loads the next page of the feed.
 * A page's share opens the system share sheet with the video's link, as settings' invite does.
 */
package com.application.krikey.ui.videofeed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.application.krikey.BR
import com.application.krikey.KrikeyNavController
import com.application.krikey.R
import com.application.krikey.analytics.PreferenceStore
import com.application.krikey.repository.CatalogRepository
import com.application.krikey.repository.ISessionRepository
import com.application.krikey.repository.ISharedVideoRepository
import com.application.krikey.repository.IVideoUploadStateRepository
import com.application.krikey.settings.SettingsApi
import com.application.krikey.ui.videofeed.pageritems.video.VideoPagerItem
import com.application.krikey.util.shareText
import dagger.MembersInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import me.tatarka.bindingcollectionadapter2.ItemBinding

class VideoFeedPager : Fragment() {

    @Inject
    lateinit var viewModelInjector: MembersInjector<VideoFeedPagerViewModel>
    lateinit var navController: KrikeyNavController
    lateinit var appStateRepository: ISharedVideoRepository
    lateinit var sessionRepository: ISessionRepository
    lateinit var preferenceStore: PreferenceStore
    lateinit var videoUploadStateRepository: IVideoUploadStateRepository
    lateinit var settingsApi: SettingsApi
    lateinit var catalogRepository: CatalogRepository

    lateinit var viewModel: VideoFeedPagerViewModel
        private set

    private var pageCallback: ViewPager2.OnPageChangeCallback? = null

    private var startShown = false

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        viewModel = ViewModelProvider(this).get(VideoFeedPagerViewModel::class.java)
        viewModelInjector.injectMembers(viewModel)
        viewModel.openFeed(arguments)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_video_feed_pager, container, false)
        val page = viewModel.currentPage() ?: return view
        val pager = view.requireViewById<ViewPager2>(R.id.video_pager)
        val itemBinding = ItemBinding.of<VideoPagerItem>(BR.viewModel, R.layout.video_feed_item)
            .bindExtra(BR.listener, viewModel)
            .bindExtra(BR.shareRepository, page.localRepository)
            .bindExtra(BR.audioRepository, page.soundSettings)
        pager.adapter = BindingRecyclerViewAdapter<VideoPagerItem>().apply {
            setItemBinding(itemBinding)
            setItems(page.items)
            setLifecycleOwner(viewLifecycleOwner)
        }
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = page.select(position)
        }
        pager.registerOnPageChangeCallback(callback)
        pageCallback = callback

        view.requireViewById<TextView>(R.id.feed_title).let { title ->
            viewModel.title.observe(viewLifecycleOwner) { title.text = it ?: "" }
            viewModel.showHeader.observe(viewLifecycleOwner) { title.visibility = if (it) View.VISIBLE else View.GONE }
        }
        viewModel.shareLink.observe(viewLifecycleOwner) { link ->
            if (link == null) return@observe
            viewModel.shareLink.value = null
            shareText(link, getString(R.string.feed_share))
        }
        val empty = view.requireViewById<View>(R.id.feed_empty_text)
        page.isEmpty.observe(viewLifecycleOwner) { empty.visibility = if (it) View.VISIBLE else View.GONE }
        val loading = view.requireViewById<View>(R.id.feed_loading)
        page.isLoading.observe(viewLifecycleOwner) { isLoading ->
            loading.visibility = if (isLoading) View.VISIBLE else View.GONE
            // Once the first videos are in, the feed starts at the video it was opened on.
            if (!isLoading && !startShown && page.items.isNotEmpty()) {
                startShown = true
                pager.setCurrentItem(viewModel.startIndex.coerceIn(0, page.items.size - 1), false)
                page.select(pager.currentItem)
            }
        }
        return view
    }

    override fun onPause() {
        super.onPause()
        viewModel.currentPage()?.pause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.currentPage()?.resume()
    }

    override fun onDestroyView() {
        pageCallback?.let { view?.findViewById<ViewPager2>(R.id.video_pager)?.unregisterOnPageChangeCallback(it) }
        pageCallback = null
        super.onDestroyView()
    }
}
