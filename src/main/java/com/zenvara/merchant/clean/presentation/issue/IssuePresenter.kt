/*
 * Lets a view mark problems on an issued order's products, modifiers and comments, then submits
 * the marked order through the order interactor. attachView loads the order by the view's id into
 * currentOrder and renders it. Each updateOrder call rebuilds that order with one changed item,
 * re-renders it and recomputes whether any issue is set, which enables or disables the view's
 * button. submitIssues sends the current order and closes the view on success. updateOrder and
 * submitIssues need a successful load first, since currentOrder is uninitialized until then.
 */
package com.zenvara.merchant.clean.presentation.issue

import androidx.lifecycle.viewModelScope
import com.zenvara.merchant.clean.domain.order.OrderInteractor
import com.zenvara.merchant.clean.entity.IssueType
import com.zenvara.merchant.clean.entity.IssuedComment
import com.zenvara.merchant.clean.entity.IssuedOrder
import com.zenvara.merchant.clean.entity.Result
import com.zenvara.merchant.clean.presentation.mvp.BasePresenter
import kotlinx.coroutines.launch

class IssuePresenter(
    private val orderInteractor: OrderInteractor
) : BasePresenter<IssueView>() {
    /**
     * Rebuilt from scratch by updateButtonState; true when any product, modifier or comment
     * carries an issue.
     */
    private var hasIssues = false

    /**
     * Set by a successful load in attachView, then replaced with copies by updateOrder.
     */
    private lateinit var currentOrder: IssuedOrder

    /**
     * Resetting to false first lets a cleared issue disable the button again; any type other than
     * NONE, or a comment with hasIssue set, turns it on.
     */
    private fun updateButtonState() {
        hasIssues = false
        currentOrder.products.forEach { product ->
            if (product.issuedComment?.hasIssue == true ||
                product.issue != IssueType.NONE
            ) hasIssues = true
            product.modifierSets.map { it.modifiers }.flatten().forEach { modifier ->
                if (modifier.issue != IssueType.NONE) hasIssues = true
            }
        }
        if (currentOrder.issuedComment?.hasIssue == true) hasIssues = true
        mvpView?.setupButton(hasIssues)
    }

    /**
     * Product and Modifier rows take the given issue type and ignore a null one; comment rows
     * toggle hasIssue and ignore issue.
     */
    fun updateOrder(productView: ProductView, issue: IssueType? = null) {
        // Early exits leave only this block; the button state is refreshed in every case
        run {
            when (productView) {
                is ProductView.Product -> {
                    issue ?: return@run
                    // An id not found in the order leaves it unchanged.
                    val product = currentOrder.products.find {
                        it.id == productView.id
                    } ?: return@run
                    val updatedProduct = product.copy(issue = issue)

                    // replace matches by equality, so every product equal to the found one
                    // receives the update.
                    val updatedProducts = currentOrder.products.replace(
                        product,
                        updatedProduct
                    )
                    currentOrder = currentOrder.copy(products = updatedProducts)
                    mvpView?.renderOrder(currentOrder)
                }
                is ProductView.Modifier -> {
                    issue ?: return@run
                    // Modifiers are searched by id across all products, so the first match wins if
                    // ids repeat.
                    val modifier = currentOrder.products.map {
                        it.modifierSets.map { modifierSet ->
                            modifierSet.modifiers
                        }.flatten()
                    }.flatten().find {
                        it.id == productView.id
                    } ?: return@run
                    val updatedModifier = modifier.copy(issue = issue)

                    // The parent set and product are found by data equality rather than id, taking
                    // the first set that holds an equal modifier.
                    val modifierSet = currentOrder.products.flatMap { it.modifierSets }
                        .find { it.modifiers.contains(modifier) } ?: return@run
                    val updatedModifierSet = modifierSet.copy(
                        modifiers = modifierSet.modifiers.replace(modifier, updatedModifier)
                    )

                    val product = currentOrder.products.find {
                        it.modifierSets.contains(modifierSet)
                    } ?: return@run
                    val updatedProduct = product.copy(
                        modifierSets = product.modifierSets.replace(modifierSet, updatedModifierSet)
                    )
                    val updatedProducts = currentOrder.products.replace(product, updatedProduct)

                    currentOrder = currentOrder.copy(products = updatedProducts)
                    mvpView?.renderOrder(currentOrder)
                }
                is ProductView.Comment.Product -> {
                    val product = currentOrder.products.find {
                        it.id == productView.productId
                    } ?: return@run
                    val issuedComment: IssuedComment = product.issuedComment ?: return@run
                    // Each call flips the flag, so a second tap on the same comment clears it.
                    val updatedComment = issuedComment.copy(hasIssue = !issuedComment.hasIssue)

                    val updatedProduct = product.copy(issuedComment = updatedComment)
                    val updatedProducts = currentOrder.products.replace(product, updatedProduct)

                    currentOrder = currentOrder.copy(products = updatedProducts)
                    mvpView?.renderOrder(currentOrder)
                }
                is ProductView.Comment.Order -> {
                    // An order without a comment stays unchanged.
                    val issuedComment: IssuedComment = currentOrder.issuedComment ?: return@run
                    val updatedComment: IssuedComment = issuedComment.copy(hasIssue = !issuedComment.hasIssue)

                    currentOrder = currentOrder.copy(issuedComment = updatedComment)
                    mvpView?.renderOrder(currentOrder)
                }
            }
        }
        updateButtonState()
    }

    /**
     * On error currentOrder stays uninitialized and only a message is shown, with generic text
     * when the exception has none.
     */
    override fun attachView(mvpView: IssueView) {
        super.attachView(mvpView)

        viewModelScope.launch {
            when (val result = orderInteractor.getIssuedOrderById(mvpView.getOrderId())) {
                is Result.Success -> {
                    // Stored before updateButtonState, which reads it.
                    currentOrder = result.data
                    mvpView.renderOrder(result.data)
                    updateButtonState()
                }
                is Result.Error -> {
                    mvpView.showError(result.exception.message ?: "something went wrong")
                }
            }
        }
    }

    /**
     * closeView(true) reports that issues were sent; a failure keeps the view open and shows the
     * error instead.
     */
    fun submitIssues() {
        viewModelScope.launch {
            when (val result = orderInteractor.applyIssuesToOrder(currentOrder)) {
                is Result.Success -> {
                    mvpView?.closeView(true)
                }
                is Result.Error -> {
                    mvpView?.showError(result.exception.message ?: "something went wrong")
                }
            }
        }
    }
}
