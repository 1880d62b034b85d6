/*
 * Registers IssuePresenter as a Koin viewModel, resolving its single constructor dependency by
 * type.
 */
package com.zenvara.merchant.clean.di.modules

import com.zenvara.merchant.clean.presentation.issue.IssuePresenter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val presenterModule = module {
    viewModel {
        IssuePresenter(get())
    }
}
