/*
 * Reads the data-binding mapper's source, pulls out each layout tag with the binding class it
 * constructs, and inflates every one of those layouts in a bare FragmentActivity. For each layout
 * it checks that DataBindingUtil returns that exact class and that no View field of the binding is
 * null. Faults are collected per layout and asserted empty once at the end, so a single run
 * reports every broken layout.
 */
package com.application.krikey

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import org.robolectric.Robolectric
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
        // The lazy match stops at the first "return new X(" after each tag test, so every layout
        // name is paired with the class built for it.
        val cases = Regex("\"layout/(\\w+)_0\"\\.equals\\(tag\\)[\\s\\S]*?return new ([\\w.]+)\\(")
            .findAll(source).associate { it.groupValues[1] to it.groupValues[2] }
        // Pins the number of layouts the mapper knows, so adding or removing a layout means
        // updating this count.
        assertEquals(228, cases.size)
        // activity_main hosts a fragment by name; a plain one stands in for the screens here.
        val context = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Any fragment named in a layout becomes a plain Fragment, so layouts that host screens
        // inflate without those screens' dependencies.
        context.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String) = Fragment()
        }
        val inflater = context.layoutInflater
        val faults = mutableListOf<String>()
        // Catching Throwable also catches failed assertions, so one broken layout doesn't hide the
        // others.
        for ((layout, bindingClass) in cases) try {
            val id = R.layout::class.java.getField(layout).getInt(null)
            // A layout whose root is <merge> can only inflate attached to a parent, so attachment
            // follows the file's content.
            val merge = File("src/main/res/layout/$layout.xml").readText().contains("<merge")
            val parent = FrameLayout(context)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, parent, merge)
            assertEquals(bindingClass, binding.javaClass.name)
            var type: Class<*>? = binding.javaClass
            // Walks up from the generated class, stopping before ViewDataBinding, so View fields
            // declared in a base binding are checked too.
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
