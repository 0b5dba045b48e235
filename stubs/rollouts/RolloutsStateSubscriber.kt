// Stand-in for Firebase's RolloutsStateSubscriber (renamed into rollouts): compile-level.
package rollouts

interface RolloutsStateSubscriber {
    fun onRolloutsStateChanged(state: Any)
}
