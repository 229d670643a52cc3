/*
 * Singleton Intent consumer whose invoke leaves the given intent unchanged.
 */
package com.valbelix.qinspect.extensions

import android.content.Intent

object LaunchActivityIntentConfig2 : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        // do nothing
    }
}
