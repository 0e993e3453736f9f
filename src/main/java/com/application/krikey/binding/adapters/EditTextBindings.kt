/*
 * Binds an optional "passwordVisible" flag to an EditText, switching between a transformation that
 * shows typed characters and one that masks them, and an optional "loading" flag that turns the
 * field off while it is true; a null flag leaves the field as it is.
 */
package com.application.krikey.binding.adapters

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import androidx.databinding.BindingAdapter

class EditTextBindings {
    companion object {
        @JvmStatic
        @BindingAdapter("passwordVisible")
        fun bindPasswordVisible(text: EditText, visible: Boolean?) {
            visible?.let {
                setPasswordVisible(text = text, visible = it)
            }
        }

        @JvmStatic
        @BindingAdapter("loading")
        fun setLoading(text: EditText, loading: Boolean?) {
            loading?.let {
                text.isEnabled = !it
            }
        }

        private fun setPasswordVisible(text: EditText, visible: Boolean) {
            // The length is taken before the swap so the cursor can be put back at the end of the
            // text once the new transformation method is set.
            val start: Int = text.text.length
            if (visible) {
                text.transformationMethod = HideReturnsTransformationMethod()
            } else {
                text.transformationMethod = PasswordTransformationMethod()
            }
            text.setSelection(start)
        }
    }
}
