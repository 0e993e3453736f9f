/*
 * The search screen (main graph destination search, opened from the discovery screen's search
 * bar): a query field, the recent searches while it is empty, and the users found for it. onAttach
 * injects it and fills its SearchViewModel; the lists are the view model's, each row bound to its
 * SearchUserItemViewModel.
 */
package com.application.krikey.ui.discovery.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.krikey.R
import dagger.MembersInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import me.tatarka.bindingcollectionadapter2.ItemBinding

class SearchFragment : Fragment() {

    @Inject
    lateinit var viewModelInjector: MembersInjector<SearchViewModel>

    /**
     * Anyone may read it, but only this class sets it, in onAttach.
     */
    lateinit var viewModel: SearchViewModel
        private set

    /**
     * Order matters: the fragment's own injection supplies viewModelInjector, ViewModelProvider
     * returns the model kept in this fragment's ViewModelStore (the same one after a configuration
     * change), and the model's fields must be filled before onCreate calls loadRecentSearches,
     * which reads database.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        viewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
        viewModelInjector.injectMembers(viewModel)
        super.onAttach(context)
    }

    /**
     * Runs once per fragment creation rather than once per view, so a view rebuilt while the
     * fragment stays alive does not reload the list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadRecentSearches()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_search, container, false)
        // requireViewById throws if the layout lacks the id, so a missing view fails here rather
        // than later with a null.
        val recent = view.requireViewById<RecyclerView>(R.id.recent_searches_list)
        val recentTitle = view.requireViewById<View>(R.id.recent_searches_title)
        val results = view.requireViewById<RecyclerView>(R.id.search_results_list)
        recent.layoutManager = LinearLayoutManager(context)
        // The adapters take the model's ObservableLists directly, so rows appear and vanish as the
        // model edits those lists; the lifecycle owner lets LiveData inside each row's binding
        // update while the view lives.
        recent.adapter = BindingRecyclerViewAdapter<SearchUserItemViewModel>().apply {
            setItemBinding(ItemBinding.of(viewModel.onRecentUserItemBind))
            setItems(viewModel.recentlySearchedUsers)
            setLifecycleOwner(viewLifecycleOwner)
        }
        results.layoutManager = LinearLayoutManager(context)
        results.adapter = BindingRecyclerViewAdapter<SearchUserItemViewModel>().apply {
            setItemBinding(ItemBinding.of(viewModel.onUserResultItemBind))
            setItems(viewModel.userResultsListItems)
            setLifecycleOwner(viewLifecycleOwner)
        }
        // Exactly one side shows at a time: either the recent list together with its title, or the
        // results list.
        viewModel.showRecentSearches.observe(viewLifecycleOwner) { showRecent ->
            recent.visibility = if (showRecent) View.VISIBLE else View.GONE
            recentTitle.visibility = recent.visibility
            results.visibility = if (showRecent) View.GONE else View.VISIBLE
        }
        val description = view.requireViewById<TextView>(R.id.results_description)
        // A failed search says so in place of its description (which would read "No results").
        val describe = Observer<Any?> {
            description.text = if (viewModel.anyRequestFailed.value == true) getString(R.string.error_universal)
            else viewModel.resultsDescription.value
        }
        viewModel.resultsDescription.observe(viewLifecycleOwner, describe)
        viewModel.anyRequestFailed.observe(viewLifecycleOwner, describe)
        view.requireViewById<EditText>(R.id.search_input).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as an empty query. The comparison skips a search when the
                // field already holds the model's text, for example when the field is set back to
                // "cat" after the view is rebuilt while searchText still holds "cat".
                val query = s?.toString() ?: ""
                if (query != viewModel.searchText.value) viewModel.onSearchInputChanged(query)
            }
        })
        return view
    }
}
