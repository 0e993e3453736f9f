/*
 * Applies a group of optional RecyclerView behaviors from layout attributes in one adapter: snap
 * paging, a scroll listener, the item animator, the layout manager, an extra helper and one-off
 * scroll or layout requests carried in Event wrappers. Unbound Boolean attributes arrive as false
 * and unbound objects as null, so each step runs only for what was supplied. The steps run in a
 * fixed order, so some scroll requests use the layout manager from before a swap and others the
 * one after.
 */
package com.application.krikey.binding.adapters

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.application.krikey.core.Event
import com.application.krikey.logging.KrikeyLog
import com.application.krikey.util.LayoutHelper

class RecyclerViewBindings {

    companion object {

        private val TAG = RecyclerViewBindings::class.java.simpleName

        @JvmStatic
        @BindingAdapter(
            value = [
                "attachSnapHelper",
                "scrollListener",
                "prepareForLayoutEvent",
                "jumpPositionEvent",
                "smoothScrollPositionEvent",
                "layoutManager",
                "disableItemAnimator",
                "attachHelper",
                "scrollPositionEvent",
                "animateEvent"
            ],
            requireAll = false
        )
        fun bindRecyclerView(
            view: RecyclerView,
            attachSnapHelper: Boolean,
            scrollListener: RecyclerView.OnScrollListener?,
            prepareForLayoutEvent: Event<Boolean>?,
            jumpPositionEvent: Event<Int>?,
            smoothScrollPositionEvent: Event<Int>?,
            newLayoutManager: RecyclerView.LayoutManager?,
            disableItemAnimator: Boolean,
            attachHelper: ItemTouchHelper?,
            scrollPositionEvent: Event<Int>?,
            animateEvent: Event<Boolean>?
        ) {


            // PagerSnapHelper throws if the RecyclerView already has a fling listener, for example
            // when the binding runs again; the failure is only logged.
            if (attachSnapHelper) {
                try {
                    PagerSnapHelper().attachToRecyclerView(view)
                } catch (e: Exception) {
                    KrikeyLog.e(TAG, "failed to attach PagerSnapHelper")
                }
            }

            if (disableItemAnimator) {
                // A null animator turns off the add, remove and change animations for items.
                view.itemAnimator = null
            }

            scrollListener?.let {
                // Removing the listener before adding it stops the same listener from being
                // registered twice when the binding runs again.
                view.removeOnScrollListener(it)
                view.addOnScrollListener(it)
            }

            prepareForLayoutEvent?.let {
                if (it.content == true) {
                    prepareForLayout(view)
                }
            }

            // These jump and smooth-scroll requests run before the layout manager swap below, so
            // they act on the previous manager; a null content skips them.
            jumpPositionEvent?.let {
                it.content?.let {
                    jumpToPosition(view, it)
                }
            }

            smoothScrollPositionEvent?.let {
                it.content?.let {
                    smoothScrollToPosition(view, it)
                }
            }


            newLayoutManager?.let {

                // The manager is replaced only when a different instance is bound; the old one
                // first drops its child views and is detached before the new one is set.
                if (view.layoutManager != it) {
                    view.layoutManager?.let {
                        it.removeAllViews()
                        view.layoutManager = null
                    }

                    view.layoutManager = it
                }
            }


            attachHelper?.attachToRecyclerView(view)


            // This runs after the swap, so the offset scroll uses the newly set manager.
            scrollPositionEvent?.let {
                it.content?.let {
                    scrollToPositionWithOffset(view, it)
                }
            }

            animateEvent?.let {

                val shouldAnimate = it.content ?: false
            }

            // Runs on every binding call, whichever attributes changed.
            view.scheduleLayoutAnimation()

        }


        private fun prepareForLayout(view: RecyclerView) {
            LayoutHelper.prepare(view)
        }

        /**
         * An offset of 0 puts the target item flush with the start edge; this works only for
         * LinearLayoutManager and its subclasses such as GridLayoutManager, and other managers
         * ignore the request.
         */
        private fun scrollToPositionWithOffset(view: RecyclerView, position: Int) {
            (view.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
        }

        private fun jumpToPosition(view: RecyclerView, position: Int) {
            when (view.layoutManager) {
                is LinearLayoutManager,
                is GridLayoutManager -> {
                    view.scrollToPosition(position)
                }
            }
        }

        private fun smoothScrollToPosition(view: RecyclerView, position: Int) {
            when (view.layoutManager) {
                is LinearLayoutManager,
                is GridLayoutManager -> {
                    view.smoothScrollToPosition(position)
                }
            }
        }

    }

}
