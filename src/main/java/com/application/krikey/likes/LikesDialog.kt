/*
 * Who liked a video (its arguments: the video's likes), one LikesAdapter row each; a tap on a
 * liker closes the list and opens their profile.
 */
package com.application.krikey.likes

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.krikey.KrikeyNavController
import com.application.krikey.NavGraphDirections as Destinations
import com.application.krikey.api.models.BasicUser
import com.application.krikey.api.models.Like
import com.application.krikey.likes.adapter.LikesAdapter
import com.application.krikey.repository.IFollowsRepository
import com.application.krikey.repository.ISessionRepository
import com.application.krikey.ui.dialogs.base.BaseRequestDialog
import com.application.krikey.ui.likes.listener.LikeItemListener
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * A request dialog listing a video's likers; it also acts as the adapter's LikeItemListener, so a
 * tap on a row comes back to onLikerClicked.
 */
class LikesDialog : BaseRequestDialog(), LikeItemListener {

    @Inject
    lateinit var sessionRepository: ISessionRepository

    @Inject
    lateinit var followsRepository: IFollowsRepository

    @Inject
    lateinit var navController: KrikeyNavController

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the repositories and nav controller are set
        // before any later lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            // The argument is cast unchecked; a null or non-list value falls back to an empty
            // list, so the dialog shows no rows instead of failing.
            @Suppress("UNCHECKED_CAST")
            adapter = LikesAdapter(sessionRepository, followsRepository, this@LikesDialog, argumentValue as? List<Like> ?: emptyList())
        }

    override fun onLikerClicked(user: BasicUser) {
        // Dismissing with state loss allowed means the close does not throw if the activity's
        // state was already saved, and the list does not stay over the profile.
        dismissAllowingStateLoss()
        navController.navigate(Destinations.actionGlobalProfile().setUserId(user.id))
    }
}
