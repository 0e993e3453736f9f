/*
 * Offers to make a kollab with a feed video's creator (dialog_fragment_video_creator_selector): its
 * arguments name the video, its file, its creator and the game it was made in. Choosing the kollab
 * opens that game with the video as kollab data; closing it tells the request's listener onClose.
 */
package com.application.krikey.ui.videofeed.kollab

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.application.krikey.KrikeyNavController
import com.application.krikey.R
import com.application.krikey.ui.dialogs.base.BaseRequestDialog
import com.application.krikey.unity.data.KollabData
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Takes its arguments from argumentValue and its listener from getCallback(); both come from
 * BaseRequestDialog, and any argument that is not a CreatorSelectorArguments reads here as null.
 */
class CreatorSelectorDialog : BaseRequestDialog() {

    /**
     * Only gameId decides whether a kollab can be opened; the other fields are copied into
     * KollabData unchanged, so nulls travel on to the game.
     */
    data class CreatorSelectorArguments(
        val downloadUrl: String?,
        val videoId: String,
        val username: String?,
        val userId: String?,
        val gameId: String?
    )

    @Inject
    lateinit var navController: KrikeyNavController

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that navController is set before the view is
        // made or a click reaches openKollab.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_fragment_video_creator_selector, container, false)
        val args = argumentValue as? CreatorSelectorArguments
        // A username "name" shows as "@name"; a null username or missing arguments show empty
        // text.
        view.requireViewById<TextView>(R.id.creator_name_text).text = args?.username?.let { "@$it" } ?: ""
        view.requireViewById<Button>(R.id.kollab_button).apply {
            // Without a game there is nowhere to open the kollab, so the button is disabled rather
            // than hidden.
            isEnabled = args?.gameId != null
            setOnClickListener { args?.let { openKollab(it) } }
        }
        // The close button only dismisses; the onClose report comes from onDismiss.
        view.requireViewById<Button>(R.id.close_button).setOnClickListener { dismissAllowingStateLoss() }
        return view
    }

    private fun openKollab(args: CreatorSelectorArguments) {
        // This guard repeats the button's enabled check, so a click can never navigate without a
        // game id.
        val gameId = args.gameId ?: return
        val kollab = KollabData(args.userId, args.videoId, args.downloadUrl, args.username)
        // onOk is reported before the dismiss, and the dismiss then runs onDismiss, so the
        // listener sees onOk followed by onClose.
        getCallback()?.onOk(kollab)
        dismissAllowingStateLoss()
        navController.navController.navigate(
            R.id.toGame, Bundle().apply {
                putString("game_id", gameId)
                // putSerializable needs KollabData to be Serializable; the game screen reads it
                // back under this key.
                putSerializable("kollab_data", kollab)
            }
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs for every way the dialog closes (the close button, the kollab path, or back),
        // so onClose is reported each time.
        getCallback()?.onClose()
    }
}
