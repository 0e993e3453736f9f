/*
 * The profile's games tab: the games the user plays, sorted by name through ProfileGamesViewModel,
 * from the profile the parent ProfileFragment's ProfileViewModel loads. A tap on a game goes to the
 * view model, which opens that game's statistics. Args carries the user id in the page's bundle.
 */
package com.application.krikey.ui.profile.games

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.krikey.R
import com.application.krikey.api.models.ProfileGame
import com.application.krikey.core.BaseFragment
import com.application.krikey.databinding.FragmentProfileGamesBinding
import com.application.krikey.ui.profile.ProfileViewModel
import com.application.krikey.util.DefaultValues
import dagger.MembersInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ProfileHeaderData : BaseFragment() {

    @Inject
    lateinit var viewModelInjector: MembersInjector<ProfileGamesViewModel>

    lateinit var viewModel: ProfileGamesViewModel
        private set

    private val adapter = GamesAdapter()

    /**
     * Injection runs first so viewModelInjector is set before use. The view model from
     * ViewModelProvider(this) outlives configuration changes, so on every attach the same instance
     * gets its members injected and postInit called again. Args.fromBundle falls back to
     * DefaultValues.defaultUserId() when the fragment has no arguments.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        viewModel = ViewModelProvider(this)[ProfileGamesViewModel::class.java].also {
            viewModelInjector.injectMembers(it)
            it.postInit(Args.fromBundle(arguments))
        }
    }

    /**
     * Overridden with an empty body, so nothing runs here when the base class calls it.
     */
    override fun setDefaultToolbar() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentProfileGamesBinding>(inflater, R.layout.fragment_profile_games, container, false)
        // The !! throws if fragment_profile_games has no games_list view. The one adapter instance
        // is kept by the fragment, so a view rebuilt from the back stack reuses it.
        binding.root.findViewById<RecyclerView>(R.id.games_list)!!.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ProfileHeaderData.adapter
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is registered per view and removed in onDestroyView, so the view model stops
        // notifying the adapter while no view exists. Without the removal, the registered callback
        // would keep the fragment reachable from the view model.
        viewModel.games.addOnListChangedCallback(adapter.listChanged)
        // ViewModelProvider on the parent fragment returns the parent's own ProfileViewModel, so
        // this reads the profile the parent loaded. requireParentFragment throws if this fragment
        // is not nested in another fragment. The observer is tied to viewLifecycleOwner, so it
        // stops at onDestroyView.
        ViewModelProvider(requireParentFragment())[ProfileViewModel::class.java].profileData
            .observe(viewLifecycleOwner, Observer { profile ->
                if (profile != null) {
                    // A null profile is skipped, so the list keeps its last games. The handle is
                    // set before the games. Null games become an empty list, which clears the
                    // list.
                    viewModel.updateUserHandle(profile.userHandle)
                    viewModel.updateGames(profile.games ?: emptyList())
                }
            })
    }

    override fun onDestroyView() {
        viewModel.games.removeOnListChangedCallback(adapter.listChanged)
        super.onDestroyView()
    }

    private inner class GamesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        val listChanged = object : ObservableList.OnListChangedCallback<ObservableList<ProfileGame>>() {
            // Every kind of change redraws the whole list; the start, count and move positions are
            // not used.
            override fun onChanged(sender: ObservableList<ProfileGame>) = notifyDataSetChanged()
            override fun onItemRangeChanged(sender: ObservableList<ProfileGame>, start: Int, count: Int) = notifyDataSetChanged()
            override fun onItemRangeInserted(sender: ObservableList<ProfileGame>, start: Int, count: Int) = notifyDataSetChanged()
            override fun onItemRangeMoved(sender: ObservableList<ProfileGame>, from: Int, to: Int, count: Int) = notifyDataSetChanged()
            override fun onItemRangeRemoved(sender: ObservableList<ProfileGame>, start: Int, count: Int) = notifyDataSetChanged()
        }

        /**
         * The count is read live from the view model on each call, so it always matches the list
         * the callbacks report.
         */
        override fun getItemCount() = viewModel.games.size

        /**
         * Each row is a plain TextView built in code, with no layout file and a single view type.
         * It has space_normal padding on all four sides, fills the width and wraps its height.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                val padding = resources.getDimensionPixelSize(R.dimen.space_normal)
                setPadding(padding, padding, padding, padding)
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // If position is past the end of games, the index read throws.
            val game = viewModel.games[position]
            (holder.itemView as TextView).apply {
                // When displayName is null, the row shows the raw gameId instead.
                text = game.displayName ?: game.gameId
                // The listener is set again on every bind, so a recycled row reports the game now
                // at its position.
                setOnClickListener { viewModel.onGameClick(game) }
            }
        }
    }

    data class Args(val userId: String) {

        /**
         * "user_id" is the key both toBundle and fromBundle use. Args(u).toBundle() read back by
         * fromBundle gives Args(u) again.
         */
        fun toBundle(): Bundle = bundleOf("user_id" to userId)

        companion object {
            // A null bundle or a missing key both give Args(DefaultValues.defaultUserId()).
            fun fromBundle(bundle: Bundle?): Args =
                Args(bundle?.getString("user_id") ?: DefaultValues.defaultUserId())
        }
    }
}
