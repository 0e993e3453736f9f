/*
 * Bottom-sheet base for dialogs driven by DialogRequest: a caller supplies a listener and an
 * untyped argument object, and subclasses read them through dialogListener and getArgumentValue.
 */
package com.application.krikey.ui.dialogs.base

import com.application.krikey.repository.data.DialogRequest
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BaseRequestBottomDialog : BottomSheetDialogFragment(),
        DialogRequest.IDialogUI {

    /**
     * Defaults to a listener whose callbacks do nothing, so subclasses can call onOk, onCancel or
     * onClose before setListener has run.
     */
    protected open var dialogListener: DialogRequest.IDialogListener = BottomDialogNoOpListener()
    /**
     * Untyped value rather than a Bundle; it stays null until a non-null value is passed in.
     */
    private var arguments: Any? = null

    override fun setListener(listener: DialogRequest.IDialogListener) {
        this.dialogListener = listener
    }

    fun getArgumentValue(): Any? {
        return this.arguments
    }

    // Null arguments keep the previously set value.
    override fun setArguments(args: Any?) {
        if (args != null) {
            arguments = args
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class BottomDialogNoOpListener : DialogRequest.IDialogListener {

        override fun onOk(obj: Any?) {
        }

        override fun onCancel() {
        }

        override fun onClose() {
        }
    }
}
