/*
 * The puzzle game screen: onAttach injects it (the puzzle repository and its view model's members
 * injector), then builds its PuzzleGameViewModel and fills it; the view is fragment_puzzle_game.
 */
package com.application.krikey.ui.puzzle.game

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.krikey.R
import com.application.krikey.databinding.FragmentPuzzleGameBinding
import com.application.krikey.repository.PuzzleRepository
import dagger.MembersInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class PuzzleGameFragment : Fragment() {

    @Inject
    lateinit var puzzleRepository: PuzzleRepository

    @Inject
    lateinit var viewModelInjector: MembersInjector<PuzzleGameViewModel>

    lateinit var viewModel: PuzzleGameViewModel

    /**
     * Injection comes first so viewModelInjector exists. The view model is then filled before
     * super.onAttach. A retained view model gets its members injected again on each attach.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        viewModel = ViewModelProvider(this).get(PuzzleGameViewModel::class.java)
        // Members injection fills the view model's lateinit fields. Reading one of them before
        // this line throws.
        viewModelInjector.injectMembers(viewModel)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentPuzzleGameBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_puzzle_game, container, false)
        // Setting viewLifecycleOwner lets LiveData bound in fragment_puzzle_game refresh the view
        // and stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
