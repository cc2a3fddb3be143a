package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** Opens the SQLite database [name]; with no name the database lives in memory. */
class DatabaseHelper(context: Context, name: String?) : SQLiteOpenHelper(context, name, null, 1) {
    /** The open database. */
    val sqlDriver: SQLiteDatabase
        get() = writableDatabase

    override fun onCreate(db: SQLiteDatabase) {}

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}

/** A connection that a [DatabaseDriver] opens. */
interface DatabaseConnection

/** A connection to the [database] of a [DatabaseHelper]. */
class HelperConnection(@JvmField val database: SQLiteDatabase) : DatabaseConnection
