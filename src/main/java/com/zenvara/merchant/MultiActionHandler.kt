/*
 * One class fills three callback roles, and each role reads primary and secondary as different
 * types. apply treats them as an SQLiteEventStore and a TransportContext. onActionClicked treats
 * them as a HistoryActivity and a NotifyNewGroup payload, and onShake as nullable
 * FetchedAppSettings and an application id. Which callback is invoked decides which casts run, so
 * an instance must be built with the pair matching the role it is registered for.
 */
package com.zenvara.merchant

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import com.zenvara.merchant.bus.Internal
import com.zenvara.merchant.listeners.ActionClickListener
import com.zenvara.merchant.views.Snackbar
import com.facebook.FacebookSdk
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.appevents.codeless.ViewIndexingTrigger
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import tasks.AppIdRunnable

class MultiActionHandler(
  val primary: Any,
  val secondary: Any
) : ActionClickListener, ViewIndexingTrigger.OnShakeListener,
  SQLiteEventStore.Function {

  override fun apply(input: Any?): Any? {
    val store = primary as SQLiteEventStore
    val transportContext = secondary as TransportContext
    val db = input as SQLiteDatabase
    val contextId = SQLiteEventStore.getTransportContextId(db, transportContext)
    // Returns false when the transport context has no id. Otherwise it returns whether at least
    // one event row carries that id.
    return if (contextId == null) {
      false
    } else {
      val cursor = store.getDb().rawQuery(
        "SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
        arrayOf(contextId.toString())
      )
      // moveToNext is true only if the LIMIT 1 query returned a row; the finally closes the cursor
      // even if moveToNext throws.
      try {
        cursor.moveToNext()
      } finally {
        cursor.close()
      }
    }
  }

  override fun onActionClicked(snackbar: Snackbar) {
    val primaryActivity = primary as HistoryActivity
    val payload = secondary as Internal.NotifyNewGroup
    val intent = Intent(primaryActivity, OrderActivity::class.java)
    intent.putExtra("order_id", payload.id)
    primaryActivity.startActivity(intent)
    // Passing 0 for both animations makes the switch to OrderActivity happen without a transition.
    primaryActivity.overridePendingTransition(0, 0)
  }

  override fun onShake() {
    val appSettings = primary as FetchedAppSettings?
    val applicationId = secondary as String
    if (!CrashShieldHandler.isObjectCrashing(CodelessManager::class.java)) {
      try {
        // Null settings count as disabled through the elvis fallback.
        val appSettingEnabled = appSettings?.codelessEventsEnabled ?: false
        val codelessSetupEnabledGlobally = FacebookSdk.getCodelessSetupEnabled()
        if (appSettingEnabled && codelessSetupEnabledGlobally &&
          !CrashShieldHandler.isObjectCrashing(CodelessManager)) {
          try {
            // Scheduling happens only while g is false, and g is set first, so later shakes skip
            // scheduling while it stays true.
            if (!CodelessManager.g) {
              CodelessManager.g = true
              FacebookSdk.getExecutor().execute(AppIdRunnable(applicationId, 1))
            }
          } catch (th: Throwable) {
            CrashShieldHandler.handleThrowable(th, CodelessManager)
          }
        }
      } catch (th: Throwable) {
        CrashShieldHandler.handleThrowable(th, CodelessManager::class.java)
      }
    }
  }
}
