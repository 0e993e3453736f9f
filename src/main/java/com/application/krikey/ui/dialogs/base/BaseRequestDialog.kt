/*
 * Standard-dialog counterpart of the bottom-sheet request dialog, keeping a DialogRequest listener
 * and an untyped argument value on top of BaseDialogFragment's disposable handling.
 */
package com.application.krikey.ui.dialogs.base

import com.application.krikey.repository.data.DialogRequest

open class BaseRequestDialog : BaseDialogFragment(), DialogRequest.IDialogUI {

    /**
     * The no-op default lets subclasses fire callbacks safely when no caller has set a listener.
     */
    protected open var dialogListener: DialogRequest.IDialogListener = DialogNoOpListener()

    /**
     * Stays null until setArguments receives a non-null value.
     */
    private var arguments: Any? = null

    override fun setListener(listener: DialogRequest.IDialogListener) {
        this.dialogListener = listener
    }

    val argumentValue: Any?
        get() = this.arguments

    fun getCallback(): DialogRequest.IDialogListener? = dialogListener

    // Null arguments keep the previously set value.
    override fun setArguments(args: Any?) {
        if (args != null) {
            arguments = args
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class DialogNoOpListener : DialogRequest.IDialogListener {

        override fun onOk(obj: Any?) {
        }

        override fun onCancel() {

        }

        override fun onClose() {

        }
    }
}
