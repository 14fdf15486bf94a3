/*
 * Builds one Room migration per version step, each replaying the current schema's table
 * statements, so an upgrade from any listed version lands on the current tables.
 */
package migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.cyridex.lib_database.db.Database_Impl

/**
 * Steps from each older schema version to the next, up to Database.VERSION. The older schemas
 * are not in this source tree, so each step makes sure the tables of the current schema exist;
 * tables already there are kept as they are.
 */
object Migrations {
    /**
     * Each step spans exactly from to from + 1, so Room chains steps for a jump across several
     * versions; the statements run in CREATE_TABLES order.
     */
    private fun step(from: Int) = object : Migration(from, from + 1) {
        override fun migrate(db: SupportSQLiteDatabase) {
            Database_Impl.CREATE_TABLES.forEach(db::execSQL)
        }
    }

    /**
     * Room only uses migrations passed to its builder; if one is left out, no path links those two
     * versions.
     */
    @JvmField val MIGRATION_1: Migration = step(1)
    @JvmField val MIGRATION_2: Migration = step(2)
    @JvmField val MIGRATION_3: Migration = step(3)
    @JvmField val MIGRATION_4: Migration = step(4)
    @JvmField val MIGRATION_5: Migration = step(5)
    @JvmField val MIGRATION_6: Migration = step(6)
    @JvmField val MIGRATION_7: Migration = step(7)
    @JvmField val MIGRATION_8: Migration = step(8)
    @JvmField val MIGRATION_9: Migration = step(9)
}
