// Stand-in for Firebase Remote Config's RolloutsStateSubscriptionsHandler (renamed into
// remoteconfig): compile-level, the members the code calls; nothing in the app constructs one.
package remoteconfig

import java.util.concurrent.Executor

abstract class RemoteConfigPublisher {
    interface RolloutsStateFactory {
        fun create(result: configdata.ConfigFetchResult): Any
    }

    abstract val rolloutsStateFactory: RolloutsStateFactory
    abstract val executor: Executor
}
