/*
 * Declares QueryInterceptorHolder as a SqlDatabase with an empty body.
 */
package app.tasks

import sqlite.SqlDatabase

class QueryInterceptorHolder : SqlDatabase
