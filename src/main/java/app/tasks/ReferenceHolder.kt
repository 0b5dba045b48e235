/*
 * Declares ReferenceHolder as a SqlStatement with an empty body.
 */
package app.tasks

import sqlite.SqlStatement

class ReferenceHolder : SqlStatement
