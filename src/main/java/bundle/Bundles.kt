package bundle

import android.os.Bundle
import androidx.core.os.bundleOf

/** An empty Bundle for event parameters. */
fun createEmptyBundle(): Bundle = bundleOf()
