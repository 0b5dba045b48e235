package com.velraria.finder.findbluetooth.headphone.ui.component.find_device

// No-op handler for Boolean values
val Boolean_NoOp: (Boolean) -> Unit = {}
