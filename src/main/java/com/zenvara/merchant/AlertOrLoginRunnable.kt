/*
 * Runs one of two jobs chosen by mode: 0 shows a cancelable alert on a PrintingOptionsActivity,
 * with firstValue as the message and secondValue as the title. Any other mode exchanges a login
 * code through a CustomTabLoginMethodHandler and reports the result. The values are cast by mode,
 * so a mismatched set raises ClassCastException.
 */
package com.zenvara.merchant

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.facebook.FacebookException
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient

class AlertOrLoginRunnable(
  val owner: Any,
  val firstValue: Any,
  val secondValue: Any,
  val mode: Int
) : Runnable {

  override fun run() {
    when (mode) {
      0 -> {
        val activity = owner as PrintingOptionsActivity
        val message = firstValue as String
        val title = secondValue as String

        val builder = AlertDialog.Builder(activity)
        builder.setMessage(message)
            .setTitle(title)
            .setCancelable(true)
          .setPositiveButton("Ok", PrintingDismissListener())
        // Any exception from create or show is caught and dropped, so a failure to display does
        // not leave run.
        try {
          val dialog = builder.create()
          dialog.show()
        } catch (e: Exception) {
        }
      }
      else -> {
        val handler = owner as CustomTabLoginMethodHandler
        val request = firstValue as LoginClient.Request
        val extras = secondValue as Bundle

        // On success, onComplete gets the response and a null error. A FacebookException thrown
        // inside the try reaches onComplete as the error, with a null response.
        try {
          val codeResponse = handler.processCodeExchange(request, extras)
          handler.onComplete(request, codeResponse, null)
        } catch (ex: FacebookException) {
          handler.onComplete(request, null, ex)
        }
      }
    }
  }
}
