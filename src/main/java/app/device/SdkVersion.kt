/*
 * Reads Build.VERSION.SDK_INT once by reflection and keeps it only if it is a positive Int,
 * otherwise null.
 */
package app.device

import ld.a_2

class SdkVersion: a_2() {

    object SdkIntHolder {
        @JvmField
        val sdkInt: Int? =
            runCatching { Class.forName("android.os.Build\$VERSION").getField("SDK_INT")[null] }
                .getOrNull()
                .let { it as? Int }?.takeIf { it > 0 }
    }
}
