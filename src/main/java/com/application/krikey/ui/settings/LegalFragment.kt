/*
 * The legal screen (fragment_legal), reached from settings with a legal_document_ordinal: 0 about
 * Krikey, 1 the terms of service, 2 the privacy policy (the legal_documents texts).
 */
package com.application.krikey.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.application.krikey.R

class LegalFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_legal, container, false)
        val documents = resources.getStringArray(R.array.legal_documents)
        val ordinal = arguments?.getInt("legal_document_ordinal") ?: 0
        view.findViewById<TextView>(R.id.legal_text)!!.text = documents.getOrElse(ordinal) { documents[0] }
        return view
    }
}
