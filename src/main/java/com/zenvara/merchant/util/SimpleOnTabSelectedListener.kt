/*
 * Base listener that implements all three TabLayout callbacks as no-ops, so subclasses override
 * only the events they need.
 */
package com.zenvara.merchant.util

import com.google.android.material.tabs.TabLayout

open class SimpleOnTabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab?) {}
}
