/*
 * RecyclerView adapter over a fixed list of Like entries, one LikeViewHolder per row. Each holder
 * is built with both repositories and the item listener, and each bind passes it the liking user
 * plus whether the row is the last one.
 */
package com.application.krikey.likes.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.krikey.R
import com.application.krikey.api.models.BasicUser
import com.application.krikey.api.models.Like
import com.application.krikey.repository.IFollowsRepository
import com.application.krikey.repository.ISessionRepository
import com.application.krikey.util.DefaultValues
import com.application.krikey.ui.likes.listener.LikeItemListener
import com.application.krikey.ui.likes.viewholder.LikeViewHolder

class LikesAdapter(
        private val sessionRepository: ISessionRepository,
        private val followsRepository: IFollowsRepository,
        private val itemListener: LikeItemListener,
        private val likes: List<Like>
) : RecyclerView.Adapter<LikeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LikeViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_holder_like, parent, false)
        return LikeViewHolder(view, followsRepository, sessionRepository, itemListener)
    }

    override fun onBindViewHolder(holder: LikeViewHolder, position: Int) {
        val like = likes[position]
        val likedBy: BasicUser? = like.user
        // With 5 likes, only position 4 gets isLast = true.
        val isLast = position == likes.size - 1

        // A like with no user object leaves the holder unbound for that position.
        likedBy?.let {
            // Writes into the BasicUser held by the like itself, replacing its id with the like's
            // userId, or DefaultValues.defaultId() when that is null, before binding.
            likedBy.id = like.userId ?: DefaultValues.defaultId()
            holder.bind(likedBy, isLast)
        }
    }

    override fun getItemCount(): Int {
        return likes.size
    }
}
