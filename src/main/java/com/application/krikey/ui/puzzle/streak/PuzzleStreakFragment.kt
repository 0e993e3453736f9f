/*
 * The puzzle streak screen (the graph's puzzleStreak, which PuzzleGameNavigation.toPuzzleStreak
 * opens): it shows fragment_streak_progress.
 */
package com.application.krikey.ui.puzzle.streak

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.application.krikey.R
import com.application.krikey.databinding.FragmentStreakProgressBinding

class PuzzleStreakFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        val binding: FragmentStreakProgressBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_streak_progress, container, false)
        // The view's lifecycle owner lets LiveData in fragment_streak_progress update only while
        // the view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
