// Stand-in for the Play Core library's PlayCoreDialogWrapperActivity: the review stand-in never
// starts it (its tickets skip the flow).
package com.google.android.play.core.common

import android.app.Activity

class PlayCoreDialogWrapperActivity : Activity()
