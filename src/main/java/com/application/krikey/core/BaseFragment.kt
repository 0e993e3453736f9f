/*
 * The base of the main activity's screens. Its krikeyNavController is injected (NavControllerInjector
 * or the screen's own injector writes the field). Each screen sets up the shared toolbar in
 * setDefaultToolbar, which runs every time the screen's view is created, so a screen coming back
 * from the back stack sets its toolbar again. A screen that handles back presses itself gives
 * onBackPressed; MainActivity hands a press to the screen on top when its callback is enabled, and
 * to the nav controller otherwise. defaultToolBarObserver is the toolbar handling of a screen that
 * has none of its own: back goes back, settings opens settings.
 */
package com.application.krikey.core

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.application.krikey.KrikeyNavController
import com.application.krikey.NavGraphDirections
import com.application.krikey.repository.toolbar.ToolbarAction

abstract class BaseFragment : Fragment() {

    /** The JVM getter is renamed so that getKrikeyNavController() below can be declared. */
    lateinit var krikeyNavController: KrikeyNavController
        @JvmName("navController") get

    fun getKrikeyNavController(): KrikeyNavController = krikeyNavController

    /** Null: back presses on this screen go to the nav controller. */
    open val onBackPressed: OnBackPressedCallback? = null

    /** Renamed on the JVM like krikeyNavController, for getDefaultToolBarObserver() below. */
    val defaultToolBarObserver = Observer<Event<ToolbarAction>> { event ->
        when (event.getContentIfNotHandled()) {
            ToolbarAction.BACK_CLICKED -> krikeyNavController.navigateBack()
            ToolbarAction.SETTINGS_CLICKED -> krikeyNavController.navigate(NavGraphDirections.toSettings())
            else -> Unit
        }
    }
        @JvmName("toolBarObserver") get

    fun getDefaultToolBarObserver(): Observer<Event<ToolbarAction>> = defaultToolBarObserver

    abstract fun setDefaultToolbar()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDefaultToolbar()
    }
}
