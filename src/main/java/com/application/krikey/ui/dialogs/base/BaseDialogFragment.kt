/*
 * Base dialog fragment that adds itself to a fragment manager through its own transaction and
 * gives subclasses one AutoDisposable for Rx subscriptions. onAttach binds that object to the
 * fragment lifecycle, and addDisposable hands each subscription to DisposableHelper together with
 * it, so subscriptions are tied to this dialog's lifecycle.
 */
package com.application.krikey.ui.dialogs.base

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.application.krikey.logging.KrikeyLog
import com.application.krikey.rxjava.AutoDisposable
import com.application.krikey.util.DisposableHelper
import io.reactivex.disposables.Disposable

open class BaseDialogFragment : DialogFragment() {
    companion object {
        private val TAG = BaseDialogFragment::class.java.simpleName
    }

    protected val autoDisposable: AutoDisposable = AutoDisposable()

    // Committing after the state was saved throws; the dialog is then skipped and the failure logged.
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commit()
        } catch (ex: java.lang.IllegalStateException) {
            KrikeyLog.e(TAG, "Can not perform this action after onSaveInstanceState")
        }
    }

    override fun onAttach(context: Context) {
        // Binding happens before super.onAttach, so the lifecycle is bound before any attach work
        // in the superclass runs.
        autoDisposable.bind(lifecycle)
        super.onAttach(context)
    }

    fun addDisposable(disposable: Disposable) {
        // Delegates to DisposableHelper with the shared autoDisposable rather than keeping its own
        // list.
        DisposableHelper.add(disposable, autoDisposable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
