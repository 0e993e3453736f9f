package com.application.krikey

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {

    @Test
    fun everyLayoutInflatesIntoTheBindingTheMapperNames() {
        // The mapper's own cases: "layout/<name>_0" and the binding class it constructs for it.
        val source = File("src/main/java/com/application/krikey/DataBinderMapperImpl.java").readText()
        val cases = Regex("\"layout/(\\w+)_0\"\\.equals\\(tag\\)[\\s\\S]*?return new ([\\w.]+)\\(")
            .findAll(source).associate { it.groupValues[1] to it.groupValues[2] }
        assertEquals(228, cases.size)
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val faults = mutableListOf<String>()
        for ((layout, bindingClass) in cases) try {
            val id = R.layout::class.java.getField(layout).getInt(null)
            val merge = File("src/main/res/layout/$layout.xml").readText().contains("<merge")
            val parent = FrameLayout(context)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, parent, merge)
            assertEquals(bindingClass, binding.javaClass.name)
            var type: Class<*>? = binding.javaClass
            while (type != null && type != ViewDataBinding::class.java) {
                type.declaredFields.filter { View::class.java.isAssignableFrom(it.type) }.forEach {
                    it.isAccessible = true
                    assertNotNull("$layout: ${it.name}", it.get(binding))
                }
                type = type.superclass
            }
        } catch (e: Throwable) {
            faults += "$layout: $e"
        }
        assertEquals(emptyList<String>(), faults)
    }
}
