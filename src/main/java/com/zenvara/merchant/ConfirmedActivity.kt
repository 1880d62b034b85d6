/*
 * Confirmation screen that shows when the order must be ready, using a Date passed in the intent,
 * and closes on a debounced tap of the button.
 */
package com.zenvara.merchant

import android.os.Bundle
import com.zenvara.merchant.databinding.ActivityConfirmedBinding
import com.zenvara.merchant.ext.setDebouncedOnClickListener
import com.zenvara.merchant.ext.setStatusBarColor
import com.zenvara.merchant.util.DateUtil
import java.util.Date

class ConfirmedActivity : BaseActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val binding = ActivityConfirmedBinding.inflate(layoutInflater)
		setContentView(binding.root)
		setStatusBarColor(R.color.flamingo)

		// The cast fails if the extra is missing or not a Date, so callers must put one under
		// READY_TIME.
		val orderReadyTime = intent.getSerializableExtra(READY_TIME) as Date
		binding.tvMakeSureReady.text = getString(R.string.make_sure_order_ready, DateUtil.ORDER_SHORT_SDF.format(orderReadyTime))

		binding.bGotIt.setDebouncedOnClickListener { onBackPressed() }
	}

	companion object {
		const val READY_TIME: String = "ready_time"
	}
}
