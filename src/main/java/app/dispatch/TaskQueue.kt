/*
 * Fixes the generic base's element type to SchedulerTask and adds no members.
 */
package app.dispatch

import lg.k_2

class TaskQueue: k_2<SchedulerTask>()
