/*
 * Serves two unrelated roles: it reads one binary-image JSON object into a crash report builder,
 * and it acts as an interpolator that maps a fraction through a named easing curve.
 */
package app.transition

import android.util.Base64
import android.util.JsonReader
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.constraintlayout.core.state.Interpolator
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform

class BinaryImageJsonParser : Interpolator, CrashlyticsReportJsonTransform.ObjectParser {
    override fun parse(reader: JsonReader): Any {
        val subBuilder = CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.builder()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "name" -> subBuilder.setName(reader.nextString())
                "size" -> subBuilder.setSize(reader.nextLong())
                "uuid" -> subBuilder.setUuidFromUtf8Bytes(Base64.decode(reader.nextString(), Base64.NO_WRAP))
                "baseAddress" -> subBuilder.setBaseAddress(reader.nextLong())
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return subBuilder.build()
    }

    /**
     * Looks up the named curve on every call and converts the fraction to double and back.
     */
    override fun getInterpolation(value: Float) =
        Easing.getInterpolator("standard")[value.toDouble()].toFloat()

}
