package com.velraria.finder.findbluetooth.headphone.app

import android.app.Application
import android.content.Context

class GlobalApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        private lateinit var instance: GlobalApp

        @JvmStatic
        fun getInstance(): GlobalApp = instance

        @JvmStatic
        fun appContext(): Context = instance.applicationContext
    }
}
