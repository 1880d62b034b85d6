/*
 * Creates IssueFragment with this factory's orderId, because that fragment needs a constructor
 * argument. Every other class name falls back to default instantiation.
 */
package com.zenvara.merchant.clean.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

class IssueFragmentFactory(val orderId: Int) : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment = when (className) {
        IssueFragment::class.java.name -> IssueFragment(orderId)
        else -> super.instantiate(classLoader, className)
    }
}
