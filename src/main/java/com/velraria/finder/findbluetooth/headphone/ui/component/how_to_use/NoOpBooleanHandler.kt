package com.velraria.finder.findbluetooth.headphone.ui.component.how_to_use

// No-op handler for Boolean values
val Boolean_NoOp: (Boolean) -> Unit = {}
