/*
 * Directions from the live camera's preview to the video editor: the game the video belongs to,
 * its kollab, its collectible and where the editor exits to.
 */
package com.application.krikey.ui.live.preview;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.application.krikey.R;
import com.application.krikey.unity.data.KollabData;

public class EditVideoFragmentDirections {
    private EditVideoFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionIdEditVideoFragment(String gameId, KollabData kollabData,
                                                          String collectibleId, String gameExitTo) {
        Bundle arguments = new Bundle();
        arguments.putString("game_id", gameId);
        arguments.putSerializable("kollab_data", kollabData);
        arguments.putString("collectible_id", collectibleId);
        arguments.putString("game_exit_to", gameExitTo);
        return new NavDirections() {
            @Override
            public int getActionId() {
                return R.id.action_id_edit_video_fragment;
            }

            @NonNull
            @Override
            public Bundle getArguments() {
                return new Bundle(arguments);
            }
        };
    }
}
