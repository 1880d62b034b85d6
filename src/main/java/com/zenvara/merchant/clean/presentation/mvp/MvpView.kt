package com.zenvara.merchant.clean.presentation.mvp

/**
 * Every view in a MVP (Model View Presenter) implementation has to implement this interface
 * to the correct work of [BasePresenter]
 */
interface MvpView
