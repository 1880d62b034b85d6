package com.zenvara.merchant.clean.presentation.mvp

/**
 * Every presenter in a MVP (Model View Presenter) implementation has to implement this interface
 */
interface Presenter<V : MvpView>
{
    /**
     * Will be called if the view has been attached
     *
     * @param mvpView the view associated with this presenter
     */
    fun attachView(mvpView: V)

    /**
     * Will be called if the view has been destroyed.
     */
    fun detachView()
}
