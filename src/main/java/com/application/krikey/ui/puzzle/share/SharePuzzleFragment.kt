/*
 * The puzzle share screen (the graph's sharePuzzle, which PuzzleGameNavigation.toSharePuzzle
 * opens): it shows fragment_share_puzzle.
 */
package com.application.krikey.ui.puzzle.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.application.krikey.R
import com.application.krikey.databinding.FragmentSharePuzzleBinding

class SharePuzzleFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding: FragmentSharePuzzleBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_share_puzzle, container, false)
        // With the view's lifecycle owner set, LiveData bound in the layout updates the view only
        // while it exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
