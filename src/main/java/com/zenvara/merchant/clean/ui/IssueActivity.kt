/*
 * Opens an issue screen for one order: the order id travels as an int extra built by intent(), is
 * read back in onCreate and handed to the fragment factory before the layout inflates.
 */
package com.zenvara.merchant.clean.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvara.merchant.databinding.ActivityIssueBinding

class IssueActivity : AppCompatActivity() {

    companion object {
        const val REQUEST_REPORTED = 101
        const val RESULT_REPORTED = 102

        const val EXTRA_ORDER_ID = "extra_order_id"

        fun intent(context: Context, orderId: Int): Intent {
            return Intent(context, IssueActivity::class.java).putExtra(EXTRA_ORDER_ID, orderId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Falls back to -1 when launched without the extra.
        val orderId = intent.getIntExtra(EXTRA_ORDER_ID, -1)
        // Must precede super.onCreate, which recreates saved fragments through the current
        // factory.
        supportFragmentManager.fragmentFactory = IssueFragmentFactory(orderId)
        super.onCreate(savedInstanceState)

        val binding = ActivityIssueBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
