/*
 * The blocked users screen (blocked_layout), reached from settings: it lists the users the
 * signed-in user blocked, as the backend gives them, each with its name, the day of the block and
 * a box to tick; "unblock selected" unblocks the ticked ones and lists again, and so does a pull to
 * refresh. With nobody blocked it shows its empty view instead of the list.
 */
package com.application.krikey.ui.settings

import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.krikey.R
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.databinding.BaseBlockedUserItemBinding
import com.application.krikey.databinding.BlockedUsersBindingBase
import com.application.krikey.logging.KrikeyLog
import dagger.android.support.AndroidSupportInjection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class BlockedUsersFragment : Fragment() {

    /**
     * load and unblockSelected both read this. Reading it while it is unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var apiClient: KrikeyAPIClient

    /**
     * This is replaced in every onCreateView. The coroutines touch it only within
     * viewLifecycleOwner's scope, which is cancelled with the view.
     */
    private lateinit var binding: BlockedUsersBindingBase
    /**
     * The adapter lives as long as the fragment, so the ticked ids survive a rebuilt view.
     */
    private val adapter = BlockedUsersAdapter()

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.blocked_layout, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // load clears the refreshing spinner on both success and failure.
        binding.swipeContainer.setOnRefreshListener { load() }
        binding.unblockSelectedButton.setOnClickListener { unblockSelected() }
        // The empty-state text is added in code into each new binding's noBlockedLayout, so it
        // appears once per view.
        val empty = TextView(requireContext()).apply { setText(R.string.no_blocked_users) }
        binding.noBlockedLayout.addView(empty)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        load()
    }

    private fun load() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The request runs on the IO dispatcher. Any throwable is logged and becomes null,
            // which leaves the shown list as it was.
            val users = try {
                withContext(Dispatchers.IO) { apiClient.apiService.getBlockedUsers() }
            } catch (t: Throwable) {
                KrikeyLog.e(TAG, "Error loading the blocked users: ", t)
                null
            }
            binding.swipeContainer.isRefreshing = false
            if (users != null) show(users)
        }
    }

    private fun show(users: List<BlockedUser>) {
        adapter.submit(users)
        // An empty list swaps the two layouts: zero users hides blockedLayout and shows
        // noBlockedLayout.
        binding.blockedLayout.visibility = if (users.isEmpty()) View.GONE else View.VISIBLE
        binding.noBlockedLayout.visibility = if (users.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun unblockSelected() {
        // A copy is taken so ticks made while the requests run don't change the batch. With
        // nothing ticked, no request is sent and no reload happens.
        val selected = adapter.selected.toList()
        if (selected.isEmpty()) return
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    // Ids are unblocked one at a time. A non-successful response throws
                    // HttpException, which ends the loop there, so the ids before it stay
                    // unblocked. The reload then runs either way, so the list shows the backend's
                    // current state.
                    selected.forEach { id ->
                        val response = apiClient.apiService.unblockUser(id)
                        if (!response.isSuccessful) throw HttpException(response)
                    }
                }
            } catch (t: Throwable) {
                KrikeyLog.e(TAG, "Error unblocking: ", t)
            }
            load()
        }
    }

    private class RowHolder(val row: BaseBlockedUserItemBinding) : RecyclerView.ViewHolder(row.root)

    private class BlockedUsersAdapter : RecyclerView.Adapter<RowHolder>() {
        private var users: List<BlockedUser> = emptyList()

        /** The ids of the ticked users. */
        val selected = LinkedHashSet<String>()

        fun submit(list: List<BlockedUser>) {
            users = list
            // This drops ticks for users no longer listed. Selected {a, b} with a new list [b, c]
            // leaves {b}.
            selected.retainAll(list.map { it.id })
            notifyDataSetChanged()
        }

        override fun getItemCount() = users.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.blocked_users_list_item, parent, false)
        )

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val user = users[position]
            val row = holder.row
            row.userName.text = "@${user.username}"
            // blockedAt, in epoch milliseconds, is shown in the device locale's date format.
            row.dateBlocked.text = row.root.context.getString(R.string.blocked_on,
                DateFormat.getDateFormat(row.root.context).format(user.blockedAt))
            // The old listener is cleared before isChecked is set. Otherwise a recycled row would
            // add or remove the previous user's id. The new listener captures this row's user.
            row.unblockCheckBox.setOnCheckedChangeListener(null)
            row.unblockCheckBox.isChecked = user.id in selected
            row.unblockCheckBox.setOnCheckedChangeListener { _, checked ->
                if (checked) selected.add(user.id) else selected.remove(user.id)
            }
        }
    }

    private companion object {
        const val TAG = "BlockedUsersFragment"
    }
}
