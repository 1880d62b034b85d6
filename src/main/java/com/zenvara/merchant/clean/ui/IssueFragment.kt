/*
 * Lets the merchant flag problems with one order's items and comments, then submit them.
 * IssuePresenter is attached in onStart and detached in onStop, and while attached it drives the
 * screen through renderOrder, setupButton, showError and closeView. Tapping a row in the
 * IssueController list opens an IssueDialog whose choices depend on the row kind and its current
 * issue state. The chosen option goes back to the presenter through updateOrder. Closing finishes
 * the host activity, and sets result code 102 only when issues were reported.
 */
package com.zenvara.merchant.clean.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zenvara.merchant.AApp
import com.zenvara.merchant.clean.entity.IssueType
import com.zenvara.merchant.clean.entity.IssuedOrder
import com.zenvara.merchant.clean.presentation.issue.IssuePresenter
import com.zenvara.merchant.clean.presentation.issue.IssueView
import com.zenvara.merchant.clean.presentation.issue.ProductView
import com.zenvara.merchant.clean.ui.rv.IssueController
import com.zenvara.merchant.clean.utils.toast
import com.zenvara.merchant.databinding.FragmentIssueBinding
import com.zenvara.merchant.ext.setDebouncedOnClickListener
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * orderId comes in through the constructor and there is no no-arg constructor, so the framework
 * can only recreate this fragment through IssueFragmentFactory.
 */
class IssueFragment(private val orderId: Int) : Fragment(), IssueView {
    override fun getOrderId() = orderId

    /**
     * Koin resolves the presenter lazily, on the first read of value, which happens in onStart or
     * in a click handler.
     */
    private val presenterLazy = viewModel<IssuePresenter>()

    private lateinit var binding: FragmentIssueBinding
    private lateinit var controller: IssueController

    /**
     * The back button passes false, so finish runs without a result. Result 102 is set only when
     * the caller reports success.
     */
    override fun closeView(isReported: Boolean) {
        if (isReported) requireActivity().setResult(102)

        requireActivity().finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentIssueBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The presenter can reach this view only between onStart and onStop, so it never calls
        // into a stopped fragment.
        presenterLazy.value.attachView(this)
    }

    override fun onStop() {
        super.onStop()
        presenterLazy.value.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivBack.setDebouncedOnClickListener { closeView(false) }
        binding.bSubmit.setDebouncedOnClickListener { presenterLazy.value.submitIssues() }

        // onViewCreated runs before onStart attaches the presenter, so the lateinit controller
        // exists before any renderOrder call.
        controller = IssueController { productView ->
            when (productView) {
                is ProductView.Product -> {
                    // For products and modifiers, NONE means no issue is set yet, so the dialog
                    // offers the unavailable options. Any other type offers undo, which resets the
                    // type to NONE.
                    if (productView.issue == IssueType.NONE) showUnavailableDialog(productView)
                    else showUndoDialog(productView)
                }
                is ProductView.Modifier -> {
                    if (productView.issue == IssueType.NONE) showUnavailableDialog(productView)
                    else showUndoDialog(productView)
                }
                is ProductView.Comment.Product -> {
                    // Comments track only a hasIssue flag, so both marking and undoing call
                    // updateOrder without a type.
                    if (productView.hasIssue) showUndoDialog(productView, true) else showCantFulfillDialog(productView)
                }
                is ProductView.Comment.Order -> {
                    if (productView.hasIssue) showUndoDialog(productView, true) else showCantFulfillDialog(productView)
                }
            }
        }

        binding.rvOrder.adapter = controller.adapter
    }

    override fun renderOrder(order: IssuedOrder) {
        controller.order = order
    }

    override fun setupButton(isEnabled: Boolean) {
        binding.bSubmit.isEnabled = isEnabled
    }

    override fun showError(error: String) {
        // context is null once the fragment is detached, and in that case the error is silently
        // dropped.
        context?.toast(error)
    }

    private fun showCantFulfillDialog(view: ProductView) {
        IssueDialog(listOf(IssueDialog.Key.CANT_FULFILL)) {
            presenterLazy.value.updateOrder(view)
            val app = requireActivity().application as AApp
            Firebase.analytics.logEvent(
                "cannot_fullfill_tap",
                bundleOf("merch_id" to app.addressId)
            )
        }.show(parentFragmentManager, null)
    }

    private fun showUnavailableDialog(view: ProductView) {
        IssueDialog(listOf(IssueDialog.Key.UNAVAILABLE_TODAY, IssueDialog.Key.UNAVAILABLE_PERMANENT)) {
            // Any key other than UNAVAILABLE_TODAY maps to UNAVAILABLE_PERMANENT. With the two
            // keys offered, picking the second key gives the permanent type.
            val type = if (it == IssueDialog.Key.UNAVAILABLE_TODAY) IssueType.UNAVAILABLE_TODAY else IssueType.UNAVAILABLE_PERMANENT
            presenterLazy.value.updateOrder(view, type)
            val app = requireActivity().application as AApp
            Firebase.analytics.logEvent(
                "tap_86_item",
                bundleOf(
                    "merch_id" to app.addressId,
                    "source" to "order",
                    "period" to if (type == IssueType.UNAVAILABLE_TODAY) "today" else "indefinitely"
                )
            )
        }.show(parentFragmentManager, null)
    }

    private fun showUndoDialog(view: ProductView, isComment: Boolean = false) {
        IssueDialog(listOf(IssueDialog.Key.UNDO_CHANGES)) {
            // The comment path repeats the same typeless updateOrder call used to mark it. The
            // product path explicitly resets the type to NONE.
            if (isComment) presenterLazy.value.updateOrder(view)
            else presenterLazy.value.updateOrder(view, IssueType.NONE)
        }.show(parentFragmentManager, null)
    }

    companion object {
        const val defaultCode = 0
    }
}
