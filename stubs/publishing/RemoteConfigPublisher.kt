// Stand-in for Firebase Remote Config's internal rollouts-state publisher (obfuscated
// publishing.RemoteConfigPublisher): compile-level, only the members read.
package publishing

import java.util.concurrent.Executor

class RemoteConfigPublisher(val stateFactory: StateFactory, val subscribers: Set<Any?>, val executor: Executor) {
    interface StateFactory {
        @Throws(config.ConfigException::class)
        fun create(result: configstore.ConfigFetchResult): Any?
    }
}
