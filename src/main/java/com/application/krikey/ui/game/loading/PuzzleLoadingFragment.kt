/*
 * The loading view the game screen puts over Unity while a game loads (fragment_game_loading). It
 * follows the game state the game screen's view model follows, and when Unity reports the loading
 * completed or the game loaded, it tells its parent (IOnGameLoadingFinished), which removes it.
 */
package com.application.krikey.ui.game.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.application.krikey.R
import com.application.krikey.databinding.FragmentGameLoadingBinding
import com.application.krikey.repository.avatarupload.GameStateRepository
import com.application.krikey.ui.game.GameViewModel
import com.application.krikey.unity.UnityGameLoadingState

class PuzzleLoadingFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        DataBindingUtil.inflate<FragmentGameLoadingBinding>(inflater, R.layout.fragment_game_loading, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val gameViewModel = ViewModelProvider(requireParentFragment()).get(GameViewModel::class.java)
        gameViewModel.gameStateRepository.unityGameState.observe(viewLifecycleOwner, Observer { state ->
            val completed = state.status == GameStateRepository.UNITY_LOADING_STATE &&
                state.loadingData.loadingState == UnityGameLoadingState.Completed
            if (completed || state.status == GameStateRepository.UNITY_LOAD) {
                (parentFragment as? IOnGameLoadingFinished)?.onGameLoadingFinished()
            }
        })
    }
}
