/*
 * A request to show a dialog: the dialog's class, the value handed to it, the listener it reports
 * to, and an optional modal name. Screens and view models build one with NavigationRequestBuilder
 * and give it to IAppDialogsManager, which shows the dialog over the activity on screen.
 */
package com.application.krikey.repository.data

import androidx.fragment.app.DialogFragment

class DialogRequest private constructor(
    val dialogClass: Class<*>,
    val arguments: Any?,
    val listener: IDialogListener?,
    val modal: String?
) {

    /**
     * Makes the dialog this request names; a dialog that takes requests gets the arguments and
     * the listener.
     */
    fun createDialog(): DialogFragment {
        val dialog = dialogClass.getDeclaredConstructor().newInstance() as DialogFragment
        if (dialog is IDialogUI) {
            dialog.setArguments(arguments)
            listener?.let { dialog.setListener(it) }
        }
        return dialog
    }

    /** A dialog shown through a request: it receives the request's listener and arguments. */
    interface IDialogUI {
        fun setListener(listener: IDialogListener)
        fun setArguments(args: Any?)
    }

    /** What a dialog reports back: confirmed (with a result), cancelled or closed. */
    interface IDialogListener {
        fun onOk(obj: Any?)
        fun onCancel()
        fun onClose()
    }

    /** The listener under the name some screens use. */
    interface DialogListener : IDialogListener

    open class NavigationRequestBuilder<T> {
        private var arguments: Any? = null
        private var listener: IDialogListener? = null
        private var modal: String? = null

        fun setArguments(args: Any?) {
            arguments = args
        }

        fun setArgs(args: Any?) = setArguments(args)

        fun directions(args: Any?) = setArguments(args)

        fun setData(data: T?) = setArguments(data)

        fun setListener(listener: IDialogListener) {
            this.listener = listener
        }

        fun withModal(modal: String) {
            this.modal = modal
        }

        fun build(dialogClass: Class<*>): DialogRequest =
            DialogRequest(dialogClass, arguments, listener, modal)

        fun forFragment(dialogClass: Class<*>) = build(dialogClass)

        fun fragment(dialogClass: Class<*>) = build(dialogClass)

        fun target(dialogClass: Class<*>) = build(dialogClass)
    }

    /** The builder under the name NavigationRequest.Builder callers use. */
    class Builder<T> : NavigationRequestBuilder<T>()
}
