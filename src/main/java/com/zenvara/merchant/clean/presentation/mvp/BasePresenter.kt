package com.zenvara.merchant.clean.presentation.mvp

import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference

open class BasePresenter<T : MvpView> : ViewModel(), Presenter<T>
{

    /**
     * Held weakly so this presenter never keeps the view itself alive.
     */
    private var viewRef: WeakReference<T>? = null
    /**
     * Set or attach the view to this presenter
     */
    override fun attachView(mvpView: T)
    {
        viewRef = WeakReference(mvpView)
    }

    /**
     * Will be called if the view has been destroyed.
     */
    override fun detachView()
    {
        viewRef = null
    }

    /**
     * Checks if a view is attached to this presenter. You should always call this method before
     * calling a method from the view.
     */
    fun isViewAttached(): Boolean
    {
        // Checks only the reference: once the view is collected this stays true while mvpView
        // returns null.
        return viewRef != null
    }

    /**
     * Get the attached view. You should always call [BasePresenter.isViewAttached] before reading
     * [BasePresenter.mvpView]
     * to be safe
     *
     * @return [MvpView] the view or null
     */
    val mvpView: T?
        get() = viewRef?.get()

    fun checkViewAttached()
    {
        // Throws before attachView or after detachView; a collected view still passes.
        if (!isViewAttached()) throw MvpViewNotAttachedException()
    }

    class MvpViewNotAttachedException : RuntimeException("Please call Presenter.attachView(MvpView) before" + " requesting data to the Presenter")
}
