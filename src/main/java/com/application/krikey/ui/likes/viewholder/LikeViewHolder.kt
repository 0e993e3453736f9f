/*
 * One row of a video's likes (view_holder_like): the liker's handle, a follow button that follows
 * or unfollows them through the follows repository (none on the signed-in user's own row), and a
 * divider under every row but the last. A tap on the row goes to the listener.
 */
package com.application.krikey.ui.likes.viewholder

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.krikey.R
import com.application.krikey.api.models.BasicUser
import com.application.krikey.repository.IFollowsRepository
import com.application.krikey.repository.ISessionRepository
import com.application.krikey.ui.likes.listener.LikeItemListener
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class LikeViewHolder(
    view: View,
    private val followsRepository: IFollowsRepository,
    private val sessionRepository: ISessionRepository,
    private val itemListener: LikeItemListener
) : RecyclerView.ViewHolder(view) {

    private val handle = view.requireViewById<TextView>(R.id.liker_name_text)
    private val follow = view.requireViewById<Button>(R.id.liker_follow_button)
    private val divider = view.requireViewById<View>(R.id.liker_divider)
    private val scope = MainScope()
    private var boundUser: BasicUser? = null

    fun bind(user: BasicUser, isLast: Boolean) {
        boundUser = user
        handle.text = user.userHandle
        itemView.setOnClickListener { itemListener.onLikerClicked(user) }
        divider.visibility = if (isLast) View.GONE else View.VISIBLE
        follow.visibility = if (user.id == sessionRepository.userId.value) View.GONE else View.VISIBLE
        showFollowing(followsRepository.isFollowing(user.id))
        follow.setOnClickListener {
            val following = !followsRepository.isFollowing(user.id)
            scope.launch {
                val done = if (following) followsRepository.follow(user.id) else followsRepository.unfollow(user.id)
                if (done && boundUser === user && itemView.isAttachedToWindow) showFollowing(following)
            }
        }
    }

    private fun showFollowing(following: Boolean) {
        follow.setText(if (following) R.string.following else R.string.follow)
    }
}
