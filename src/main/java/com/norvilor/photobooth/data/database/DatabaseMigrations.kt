/*
 * Defines the Room Migration objects that upgrade the app's SQLite schema one version at a time,
 * with version pairs from 3 → 4 up to 76 → 77, and gathers them in ALL_MIGRATIONS. Room calls each
 * object's migrate with the open database. Most bodies pass a log line and their first one or two
 * SQL statements to StringBuilderHelper, then run further statements through db.execSQL and log
 * the result with Log.d. The object holds no mutable state; what links the migrations is the
 * database itself, since later migrations read, copy or rewrite columns that earlier ones added,
 * as the sessions rebuilds in 11 → 12 and 12 → 13 and the events rebuild in 14 → 15 do. Room picks
 * migrations by start and end version, so their order in this file does not matter, but the order
 * of statements inside each body does.
 */
package com.norvilor.photobooth.data.database

import android.util.Log
import unnamed.EventFrameReferences
import androidx.room.migration.Migration
import com.norvilor.photobooth.data.database.MigrationStatements as StringBuilderHelper
import androidx.sqlite.db.SupportSQLiteDatabase as SupportDatabase
import unnamed.FrameConfigMerger.mergeConfigJson

/**
 * DATABASE MIGRATIONS
 *
 * All database schema migrations, registered through ALL_MIGRATIONS.
 */
object DatabaseMigrations {
    private const val TAG = "DatabaseMigrations"

    // ========================================================================================
    // HISTORICAL MIGRATIONS (3 → 9)
    // ========================================================================================

    /** Migration 3 → 4: Add spatialPhotoPath column */
    val MIGRATION_3_4 = object : Migration(3, 4) {
        // Existing session rows get NULL in the new nullable column, and nothing backfills it.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatements(db, "DatabaseMigrations", "🔄 Running migration 3 → 4: Adding spatialPhotoPath",
                "ALTER TABLE sessions ADD COLUMN spatialPhotoPath TEXT")
            Log.d("DatabaseMigrations", "✅ Migration 3 → 4 complete")
        }
    }

    /** Migration 4 → 5: Add upload queue fields */
    val MIGRATION_4_5 = object : Migration(4, 5) {
        override fun migrate(db: SupportDatabase) {
            // Hands the log message and the first two ALTER statements to StringBuilderHelper,
            // while the other two columns are added with direct execSQL calls below. All four
            // columns must stay in line with the sessions entity and with the 11 → 12 and 12 → 13
            // rebuilds, which copy them by name.
            StringBuilderHelper.executeStatementsBatch(db, "DatabaseMigrations", "🔄 Running migration 4 → 5: Adding upload queue fields",
                "ALTER TABLE sessions ADD COLUMN uploadStatus TEXT NOT NULL DEFAULT 'PENDING'",
                "ALTER TABLE sessions ADD COLUMN cloudUrl TEXT")

            // SQLite needs a non-null default to add a NOT NULL column with ALTER TABLE, so every
            // existing session starts at retry count 0.
            db.execSQL("ALTER TABLE sessions ADD COLUMN uploadRetryCount INTEGER NOT NULL DEFAULT 0")
            // This column is nullable, so sessions that were never attempted read NULL rather than
            // a zero timestamp.
            db.execSQL("ALTER TABLE sessions ADD COLUMN lastUploadAttempt INTEGER")

            Log.d("DatabaseMigrations", "✅ Migration 4 → 5 complete")
        }
    }

    /** Migration 5 → 6: Add events table and link sessions to events */
    val MIGRATION_5_6 = object : Migration(5, 6) {
        // Creates the events table and adds sessions.eventId as a plain nullable INTEGER. SQLite's
        // ALTER TABLE cannot add a foreign key, which is why 11 → 12 later rebuilds sessions to
        // attach one.
        override fun migrate(db: SupportDatabase) {
            // CREATE TABLE IF NOT EXISTS makes this statement a no-op when an events table is
            // already present. Booleans such as outputRawEnabled are stored as INTEGER 0/1, and
            // localFolderPath, eventUuid, eventName, eventDate, createdAt and updatedAt have no
            // default, so every insert must supply them.
            StringBuilderHelper.executeStatementsBatch(db, "DatabaseMigrations", "🔄 Running migration 5 → 6: Adding events table",
                """
                CREATE TABLE IF NOT EXISTS events (
                    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    eventUuid TEXT NOT NULL,
                    eventName TEXT NOT NULL,
                    eventDate INTEGER NOT NULL,
                    heroImagePath TEXT,
                    logoPath TEXT,
                    primaryColor INTEGER,
                    accentColor INTEGER,
                    homeScreenStyle TEXT NOT NULL DEFAULT 'CLASSIC',
                    defaultFrameId INTEGER,
                    outputRawEnabled INTEGER NOT NULL DEFAULT 1,
                    outputLivePhotoEnabled INTEGER NOT NULL DEFAULT 0,
                    outputSlideshowEnabled INTEGER NOT NULL DEFAULT 0,
                    shareQrEnabled INTEGER NOT NULL DEFAULT 1,
                    shareWhatsappEnabled INTEGER NOT NULL DEFAULT 0,
                    shareEmailEnabled INTEGER NOT NULL DEFAULT 0,
                    timerDuration INTEGER NOT NULL DEFAULT 5,
                    captureMode TEXT NOT NULL DEFAULT 'AUTO',
                    autoDelay INTEGER NOT NULL DEFAULT 2,
                    retakeQuota INTEGER NOT NULL DEFAULT 3,
                    localFolderPath TEXT NOT NULL,
                    totalSessions INTEGER NOT NULL DEFAULT 0,
                    totalPhotos INTEGER NOT NULL DEFAULT 0,
                    createdAt INTEGER NOT NULL,
                    updatedAt INTEGER NOT NULL,
                    isActive INTEGER NOT NULL DEFAULT 0,
                    isArchived INTEGER NOT NULL DEFAULT 0
                )
            """.trimIndent(),
                "ALTER TABLE sessions ADD COLUMN eventId INTEGER")

            // eventName is stored on the session row next to eventId, and existing sessions get
            // NULL for both.
            db.execSQL("ALTER TABLE sessions ADD COLUMN eventName TEXT")

            Log.d("DatabaseMigrations", "✅ Migration 5 → 6 complete")
        }
    }

    /** Migration 6 → 7: Add layout_templates table */
    val MIGRATION_6_7 = object : Migration(6, 7) {
        // Adds an empty layout_templates table. description defaults to an empty string and
        // isBuiltIn to 0, while name, slotDefinitions, slotCount and createdAt must be given on
        // every insert.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatements(db, "DatabaseMigrations", "🔄 Running migration 6 → 7: Adding layout_templates table",
                """
                CREATE TABLE IF NOT EXISTS layout_templates (
                    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    name TEXT NOT NULL,
                    description TEXT NOT NULL DEFAULT '',
                    slotDefinitions TEXT NOT NULL,
                    slotCount INTEGER NOT NULL,
                    isBuiltIn INTEGER NOT NULL DEFAULT 0,
                    createdAt INTEGER NOT NULL
                )
            """.trimIndent())

            Log.d("DatabaseMigrations", "✅ Migration 6 → 7 complete")
        }
    }

    /** Migration 8 → 9: Add isCompleted column to sessions */
    val MIGRATION_8_9 = object : Migration(8, 9) {
        // Order inside this batch matters: the column must exist before the UPDATE, which marks
        // every row present at migration time as completed. Rows inserted afterwards start from
        // the default 0. Example: three old sessions end with isCompleted = 1, and a session saved
        // after the upgrade gets 0 unless the insert sets it.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatementsBatch(db, "DatabaseMigrations", "🔄 Running migration 8 → 9: Adding isCompleted to sessions",
                "ALTER TABLE sessions ADD COLUMN isCompleted INTEGER NOT NULL DEFAULT 0",
                "UPDATE sessions SET isCompleted = 1")

            Log.d("DatabaseMigrations", "✅ Migration 8 → 9 complete (existing sessions marked as completed)")
        }
    }

    // ========================================================================================
    // RECENT MIGRATIONS (10 → 15)
    // ========================================================================================

    /** Migration 9 → 10: Add kioskMode column to events */
    val MIGRATION_9_10 = object : Migration(9, 10) {
        // Events gain kioskMode, set to off (0) on every existing row.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatements(db, "DatabaseMigrations", "🔄 Running migration 9 → 10: Adding kioskMode to events",
                "ALTER TABLE events ADD COLUMN kioskMode INTEGER NOT NULL DEFAULT 0")

            Log.d("DatabaseMigrations", "✅ Migration 9 → 10 complete")
        }
    }

    /** Migration 10 → 11: Add Background Media and Screensaver columns */
    val MIGRATION_10_11 = object : Migration(10, 11) {
        // Splits five new events columns between the helper call and direct execSQL.
        // backgroundMediaType defaults to 'IMAGE', and on existing events the screensaver starts
        // disabled with a timeout value of 30.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatementsBatch(db, "DatabaseMigrations", "🔄 Running migration 10 → 11: Adding Background Media and Screensaver",
                "ALTER TABLE events ADD COLUMN backgroundMediaPath TEXT",
                "ALTER TABLE events ADD COLUMN backgroundMediaType TEXT NOT NULL DEFAULT 'IMAGE'")

            // Screensaver columns
            db.execSQL("ALTER TABLE events ADD COLUMN screensaverEnabled INTEGER NOT NULL DEFAULT 0")
            // This path is nullable, so no screensaver video is set on existing events.
            db.execSQL("ALTER TABLE events ADD COLUMN screensaverVideoPath TEXT")
            db.execSQL("ALTER TABLE events ADD COLUMN screensaverTimeout INTEGER NOT NULL DEFAULT 30")

            Log.d("DatabaseMigrations", "✅ Migration 10 → 11 complete")
        }
    }

    /** Migration 11 → 12: Force ForeignKey CASCADE Constraint */
    val MIGRATION_11_12 = object : Migration(11, 12) {
        // Rebuilds sessions to attach ON DELETE CASCADE to eventId. The orphan DELETE runs before
        // the copy and removes sessions whose eventId names an event that no longer exists, so
        // every copied row has either a NULL eventId or a matching events.id. Example: with events
        // ids {1, 2}, a session with eventId 7 is deleted, while one with eventId 2 or NULL is
        // kept.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatements(db, "DatabaseMigrations", "🔄 Running migration 11 → 12: Adding ForeignKey CASCADE + Orphan Cleanup",
                """
                DELETE FROM sessions 
                WHERE eventId IS NOT NULL 
                AND eventId NOT IN (SELECT id FROM events)
            """.trimIndent())

            Log.d("DatabaseMigrations", "🧹 Orphan sessions cleaned up")

            // The new table lists every sessions column that exists at version 11, with its type
            // and default, because the copy below is positional and Room checks the resulting
            // table against the entity after migrating. When SQLite foreign keys are enforced,
            // deleting an event removes its sessions.
            db.execSQL("""
                CREATE TABLE sessions_new (
                    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    sessionUuid TEXT NOT NULL,
                    timestamp INTEGER NOT NULL,
                    totalPhotos INTEGER NOT NULL,
                    finalGridPath TEXT,
                    gifPath TEXT,
                    isPrinted INTEGER NOT NULL DEFAULT 0,
                    spatialPhotoPath TEXT,
                    isCompleted INTEGER NOT NULL DEFAULT 0,
                    eventId INTEGER,
                    eventName TEXT,
                    uploadStatus TEXT NOT NULL DEFAULT 'PENDING',
                    cloudUrl TEXT,
                    uploadRetryCount INTEGER NOT NULL DEFAULT 0,
                    lastUploadAttempt INTEGER,
                    FOREIGN KEY (eventId) REFERENCES events(id) ON DELETE CASCADE
                )
            """.trimIndent())

            // No column list is given for sessions_new, so the SELECT order must match the CREATE
            // order exactly. Ids are copied as they are, so existing session ids stay unchanged.
            db.execSQL("""
                INSERT INTO sessions_new 
                SELECT id, sessionUuid, timestamp, totalPhotos, finalGridPath, gifPath, 
                       isPrinted, spatialPhotoPath, isCompleted, eventId, eventName,
                       uploadStatus, cloudUrl, uploadRetryCount, lastUploadAttempt
                FROM sessions
            """.trimIndent())

            // Drop comes before rename because the old table must be gone before sessions_new can
            // take its name. Dropping it also removes any index it had, which is why the eventId
            // index is created again below.
            db.execSQL("DROP TABLE sessions")
            db.execSQL("ALTER TABLE sessions_new RENAME TO sessions")
            // The index is created after the rename so it attaches to the final sessions table,
            // and its name follows Room's index_<table>_<column> pattern.
            db.execSQL("CREATE INDEX index_sessions_eventId ON sessions(eventId)")

            Log.d("DatabaseMigrations", "✅ Migration 11 → 12 complete (CASCADE + Cleanup)")
        }
    }

    /**
     * Migration 12 → 13: Re-apply the CASCADE constraint
     */
    val MIGRATION_12_13 = object : Migration(12, 13) {
        // Repeats the 11 → 12 orphan cleanup and table rebuild with the same column list, so a
        // sessions table already in that shape ends in the same shape with orphans removed. The
        // index here is created with IF NOT EXISTS.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatements(db, "DatabaseMigrations", "🔄 Running migration 12 → 13: Re-applying CASCADE constraint",
                """
                DELETE FROM sessions 
                WHERE eventId IS NOT NULL 
                AND eventId NOT IN (SELECT id FROM events)
            """.trimIndent())

            Log.d("DatabaseMigrations", "🧹 Orphan sessions cleaned")

            // Uses the same column list and order as the 11 → 12 rebuild, so a change to the
            // sessions columns below version 13 has to appear in both CREATE statements.
            db.execSQL("""
                CREATE TABLE sessions_new (
                    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    sessionUuid TEXT NOT NULL,
                    timestamp INTEGER NOT NULL,
                    totalPhotos INTEGER NOT NULL,
                    finalGridPath TEXT,
                    gifPath TEXT,
                    isPrinted INTEGER NOT NULL DEFAULT 0,
                    spatialPhotoPath TEXT,
                    isCompleted INTEGER NOT NULL DEFAULT 0,
                    eventId INTEGER,
                    eventName TEXT,
                    uploadStatus TEXT NOT NULL DEFAULT 'PENDING',
                    cloudUrl TEXT,
                    uploadRetryCount INTEGER NOT NULL DEFAULT 0,
                    lastUploadAttempt INTEGER,
                    FOREIGN KEY (eventId) REFERENCES events(id) ON DELETE CASCADE
                )
            """.trimIndent())

            // This copy is positional too: the SELECT order must match the CREATE order above.
            db.execSQL("""
                INSERT INTO sessions_new 
                SELECT id, sessionUuid, timestamp, totalPhotos, finalGridPath, gifPath, 
                       isPrinted, spatialPhotoPath, isCompleted, eventId, eventName,
                       uploadStatus, cloudUrl, uploadRetryCount, lastUploadAttempt
                FROM sessions
            """.trimIndent())

            // The old table and its indexes go away here, and the rename and index creation below
            // restore the expected names.
            db.execSQL("DROP TABLE sessions")
            db.execSQL("ALTER TABLE sessions_new RENAME TO sessions")
            db.execSQL("CREATE INDEX IF NOT EXISTS index_sessions_eventId ON sessions(eventId)")

            Log.d("DatabaseMigrations", "✅ Migration 12 → 13 complete")
        }
    }

    /** Migration 13 → 14: Add frame sync columns */
    val MIGRATION_13_14 = object : Migration(13, 14) {
        // Adds sync bookkeeping to frames. syncId first gets the empty-string default so the NOT
        // NULL column can be added, then the UPDATE below replaces every blank value with a random
        // identifier. updatedAt likewise starts at 0 and is then replaced with the migration time.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatementsBatch(db, "DatabaseMigrations", "🔄 Running migration 13 → 14: Adding frame sync columns",
                "ALTER TABLE frames ADD COLUMN syncId TEXT NOT NULL DEFAULT ''",
                "ALTER TABLE frames ADD COLUMN updatedAt INTEGER NOT NULL DEFAULT 0")

            // Existing frames start unsynced (0) and not deleted (0), and deletedAt stays NULL
            // until a deletion time is recorded.
            db.execSQL("ALTER TABLE frames ADD COLUMN isSynced INTEGER NOT NULL DEFAULT 0")
            db.execSQL("ALTER TABLE frames ADD COLUMN isDeleted INTEGER NOT NULL DEFAULT 0")
            db.execSQL("ALTER TABLE frames ADD COLUMN deletedAt INTEGER")

            // Builds a UUID-shaped string for each row, and randomblob is evaluated per row, so
            // rows get distinct values. The parts are 4 bytes → 8 hex chars, 2 bytes → 4, '4' plus
            // the last 3 of 4 hex chars, one of 8/9/a/b plus 3 hex chars, and 6 bytes → 12. That
            // gives 8-4-4-4-12 = 36 characters with the digit 4 at position 15. Only rows still
            // holding the '' default are touched.
            db.execSQL("""
                UPDATE frames SET syncId = lower(hex(randomblob(4))) || '-' || 
                lower(hex(randomblob(2))) || '-4' || substr(lower(hex(randomblob(2))),2) || '-' || 
                substr('89ab',abs(random()) % 4 + 1, 1) || substr(lower(hex(randomblob(2))),2) || '-' || 
                lower(hex(randomblob(6)))
                WHERE syncId = ''
            """.trimIndent())

            // currentTimeMillis is read once in Kotlin and pasted into the SQL as a literal, so
            // every backfilled frame gets the same timestamp. Rows whose updatedAt is already
            // non-zero keep their value.
            db.execSQL("UPDATE frames SET updatedAt = ${System.currentTimeMillis()} WHERE updatedAt = 0")

            Log.d("DatabaseMigrations", "✅ Migration 13 → 14 complete")
        }
    }

    /**
     * MIGRATION 14 → 15: Remove shareWhatsappEnabled column
     */
    val MIGRATION_14_15 = object : Migration(14, 15) {
        // Removes shareWhatsappEnabled by rebuilding events: create events_new without it, copy
        // every other column, drop events, then rename. Unlike the sessions rebuilds, both the
        // INSERT and the SELECT name their columns, so CREATE order need not match. A column left
        // out of both lists would be lost.
        override fun migrate(db: SupportDatabase) {
            // The CREATE and INSERT in this batch must have run before the DROP below, or event
            // rows would be lost. events_new carries every events column added up to version 14,
            // including the background, screensaver and kioskMode columns from 9 → 10 and 10 → 11.
            StringBuilderHelper.executeStatementsBatch(db, "DatabaseMigrations", "🔄 Running migration 14 → 15: Removing shareWhatsappEnabled",
                """
                CREATE TABLE IF NOT EXISTS events_new (
                    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    eventUuid TEXT NOT NULL,
                    eventName TEXT NOT NULL,
                    eventDate INTEGER NOT NULL,
                    heroImagePath TEXT,
                    backgroundMediaPath TEXT,
                    backgroundMediaType TEXT NOT NULL DEFAULT 'IMAGE',
                    logoPath TEXT,
                    primaryColor INTEGER,
                    accentColor INTEGER,
                    screensaverEnabled INTEGER NOT NULL DEFAULT 0,
                    screensaverVideoPath TEXT,
                    screensaverTimeout INTEGER NOT NULL DEFAULT 30,
                    homeScreenStyle TEXT NOT NULL DEFAULT 'CLASSIC',
                    defaultFrameId INTEGER,
                    outputRawEnabled INTEGER NOT NULL DEFAULT 1,
                    outputLivePhotoEnabled INTEGER NOT NULL DEFAULT 0,
                    outputSlideshowEnabled INTEGER NOT NULL DEFAULT 0,
                    shareQrEnabled INTEGER NOT NULL DEFAULT 1,
                    shareEmailEnabled INTEGER NOT NULL DEFAULT 0,
                    timerDuration INTEGER NOT NULL DEFAULT 5,
                    captureMode TEXT NOT NULL DEFAULT 'AUTO',
                    autoDelay INTEGER NOT NULL DEFAULT 2,
                    retakeQuota INTEGER NOT NULL DEFAULT 3,
                    localFolderPath TEXT NOT NULL,
                    totalSessions INTEGER NOT NULL DEFAULT 0,
                    totalPhotos INTEGER NOT NULL DEFAULT 0,
                    createdAt INTEGER NOT NULL,
                    updatedAt INTEGER NOT NULL,
                    isActive INTEGER NOT NULL DEFAULT 0,
                    isArchived INTEGER NOT NULL DEFAULT 0,
                    kioskMode INTEGER NOT NULL DEFAULT 0
                )
            """.trimIndent(),
                """
                INSERT INTO events_new (
                    id, eventUuid, eventName, eventDate, heroImagePath, 
                    backgroundMediaPath, backgroundMediaType, logoPath, primaryColor, accentColor,
                    screensaverEnabled, screensaverVideoPath, screensaverTimeout,
                    homeScreenStyle, defaultFrameId, 
                    outputRawEnabled, outputLivePhotoEnabled, outputSlideshowEnabled, 
                    shareQrEnabled, shareEmailEnabled, 
                    timerDuration, captureMode, autoDelay, retakeQuota, 
                    localFolderPath, totalSessions, totalPhotos, 
                    createdAt, updatedAt, isActive, isArchived, kioskMode
                )
                SELECT 
                    id, eventUuid, eventName, eventDate, heroImagePath, 
                    backgroundMediaPath, backgroundMediaType, logoPath, primaryColor, accentColor,
                    screensaverEnabled, screensaverVideoPath, screensaverTimeout,
                    homeScreenStyle, defaultFrameId, 
                    outputRawEnabled, outputLivePhotoEnabled, outputSlideshowEnabled, 
                    shareQrEnabled, shareEmailEnabled, 
                    timerDuration, captureMode, autoDelay, retakeQuota, 
                    localFolderPath, totalSessions, totalPhotos, 
                    createdAt, updatedAt, isActive, isArchived, kioskMode
                FROM events
                """.trimIndent())

            // Dropping events only after the copy keeps the event data, and the rename then gives
            // events_new the original name.
            db.execSQL("DROP TABLE events")
            db.execSQL("ALTER TABLE events_new RENAME TO events")

            Log.d("DatabaseMigrations", "✅ Migration 14 → 15 complete")
        }
    }

    /**
     * MIGRATION 15 → 16: Add Theme Customizations
     */
    val MIGRATION_15_16 = object : Migration(15, 16) {
        // Adds two theme columns with non-null defaults: every existing event gets
        // modernBackgroundStyle 'BLUR' and minimalGradientEnabled 1.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatementsBatch(db, "DatabaseMigrations", "🔄 Running migration 15 → 16: Adding Theme Customizations",
                "ALTER TABLE events ADD COLUMN modernBackgroundStyle TEXT NOT NULL DEFAULT 'BLUR'",
                "ALTER TABLE events ADD COLUMN minimalGradientEnabled INTEGER NOT NULL DEFAULT 1")

            Log.d("DatabaseMigrations", "✅ Migration 15 → 16 complete")
        }
    }

    /**
     * Migration 16 → 17: Add isSynced column
     */
    val MIGRATION_16_17 = object : Migration(16, 17) {
        // Every event that existed before this migration starts unsynced (0).
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatements(db, "DatabaseMigrations", "🔄 Running migration 16 → 17: Adding isSynced",
                "ALTER TABLE events ADD COLUMN isSynced INTEGER NOT NULL DEFAULT 0")

            Log.d("DatabaseMigrations", "✅ Migration 16 → 17 complete")
        }
    }

    /**
     * Migration 17 → 18: Add playFunGradientEnabled
     */
    val MIGRATION_17_18 = object : Migration(17, 18) {
        // Every existing event gets 0 for the new gradient flag.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatements(db, "DatabaseMigrations", "🔄 Running migration 17 → 18: Adding playFunGradientEnabled",
                "ALTER TABLE events ADD COLUMN playFunGradientEnabled INTEGER NOT NULL DEFAULT 0")

            Log.d("DatabaseMigrations", "✅ Migration 17 → 18 complete")
        }
    }

    /**
     * Migration 18 → 19: Add Scheduling columns
     */
    val MIGRATION_18_19 = object : Migration(18, 19) {
        // Both schedule columns are nullable, so existing events have no start or end time.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatementsBatch(db, "DatabaseMigrations", "🔄 Running migration 18 → 19: Adding Scheduling fields",
                "ALTER TABLE events ADD COLUMN scheduledStartTime INTEGER",
                "ALTER TABLE events ADD COLUMN scheduledEndTime INTEGER")

            Log.d("DatabaseMigrations", "✅ Migration 18 → 19 complete")
        }
    }

    /**
     * Migration 19 → 20: Add Payment Center columns
     */
    val MIGRATION_19_20 = object : Migration(19, 20) {
        // Existing events become 'FREE' with sessionPrice 0.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatementsBatch(db, "DatabaseMigrations", "🔄 Running migration 19 → 20: Adding Payment Center fields",
                "ALTER TABLE events ADD COLUMN paymentMode TEXT NOT NULL DEFAULT 'FREE'",
                "ALTER TABLE events ADD COLUMN sessionPrice INTEGER NOT NULL DEFAULT 0")

            Log.d("DatabaseMigrations", "✅ Migration 19 → 20 complete")
        }
    }

    /**
     * Migration 20 → 21: Add Financial Dashboard columns (manualRevenue, operationalCost)
     */
    val MIGRATION_20_21 = object : Migration(20, 21) {
        // Both amounts start at 0 for every existing event.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatementsBatch(db, "DatabaseMigrations", "🔄 Running migration 20 → 21: Adding Financial Dashboard fields",
                "ALTER TABLE events ADD COLUMN manualRevenue INTEGER NOT NULL DEFAULT 0",
                "ALTER TABLE events ADD COLUMN operationalCost INTEGER NOT NULL DEFAULT 0")

            Log.d("DatabaseMigrations", "✅ Migration 20 → 21 complete")
        }
    }

    /**
     * Migration 21 → 22: Add pendingCloudDelete flag
     */
    val MIGRATION_21_22 = object : Migration(21, 22) {
        // No existing event is flagged: all rows read 0.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatements(db, "DatabaseMigrations", "🔄 Running migration 21 → 22: Adding pendingCloudDelete",
                "ALTER TABLE events ADD COLUMN pendingCloudDelete INTEGER NOT NULL DEFAULT 0")

            Log.d("DatabaseMigrations", "✅ Migration 21 → 22 complete")
        }
    }

    /**
     * Migration 22 → 23: Add Detailed P&L Financial Fields
     *
     * Revenue breakdown: revenueBasePackage, revenueAddons
     * Cost breakdown: costPaper, costFrame, costCrew, costTransport, costOther
     */
    val MIGRATION_22_23 = object : Migration(22, 23) {
        // Adds seven INTEGER NOT NULL DEFAULT 0 columns: two revenue columns through the helper
        // and five cost columns through direct execSQL calls. Existing events start with zeros in
        // all seven.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatementsBatch(db, "DatabaseMigrations", "🔄 Running migration 22 → 23: Adding Detailed P&L Financial fields",
                "ALTER TABLE events ADD COLUMN revenueBasePackage INTEGER NOT NULL DEFAULT 0",
                "ALTER TABLE events ADD COLUMN revenueAddons INTEGER NOT NULL DEFAULT 0")

            db.execSQL("ALTER TABLE events ADD COLUMN costPaper INTEGER NOT NULL DEFAULT 0")
            db.execSQL("ALTER TABLE events ADD COLUMN costFrame INTEGER NOT NULL DEFAULT 0")
            db.execSQL("ALTER TABLE events ADD COLUMN costCrew INTEGER NOT NULL DEFAULT 0")
            db.execSQL("ALTER TABLE events ADD COLUMN costTransport INTEGER NOT NULL DEFAULT 0")
            db.execSQL("ALTER TABLE events ADD COLUMN costOther INTEGER NOT NULL DEFAULT 0")

            Log.d("DatabaseMigrations", "✅ Migration 22 → 23 complete")
        }
    }

    /**
     * Migration 23 → 24: Add device calendar event reference
     *
     * deviceCalendarEventId: Null = not synced to device calendar
     */
    val MIGRATION_23_24 = object : Migration(23, 24) {
        // Nothing backfills this column, so every existing event reads NULL.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatements(db, "DatabaseMigrations", "🔄 Running migration 23 → 24: Adding deviceCalendarEventId",
                "ALTER TABLE events ADD COLUMN deviceCalendarEventId INTEGER")

            Log.d("DatabaseMigrations", "✅ Migration 23 → 24 complete")
        }
    }

    /**
     * Gives each session its own sessionPrice and paymentMode. Existing sessions are not filled
     * from their event: they all read 0 and 'FREE', whatever their event was set to.
     */
    val MIGRATION_24_25 = object : Migration(24, 25) {
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatementsBatch(
                db,
                "DatabaseMigrations",
                "🔄 Running migration 24 → 25: Adding Profit Snapshot fields to sessions",
                "ALTER TABLE sessions ADD COLUMN sessionPrice INTEGER NOT NULL DEFAULT 0",
                "ALTER TABLE sessions ADD COLUMN paymentMode TEXT NOT NULL DEFAULT 'FREE'"
            )
            Log.d("DatabaseMigrations", "✅ Migration 24 → 25 complete")
        }
    }

    /**
     * Migration 25 → 26: Add Session Timer fields
     *
     * globalTimerDurationSec: Duration for GLOBAL mode in seconds
     * perScreenFrameSelectionSec: Duration for frame selection screen
     * perScreenCaptureSec: Duration for capture screen
     * perScreenResultSec: Duration for result screen
     */
    val MIGRATION_25_26 = object : Migration(25, 26) {
        // Adds the session-timer mode with default 'NONE' and four durations. Existing events get
        // 300 for the global timer and 60, 120 and 60 for the three per-screen timers.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatementsBatch(db, "DatabaseMigrations", "🔄 Running migration 25 → 26: Adding Session Timer fields",
                "ALTER TABLE events ADD COLUMN sessionTimerMode TEXT NOT NULL DEFAULT 'NONE'",
                "ALTER TABLE events ADD COLUMN globalTimerDurationSec INTEGER NOT NULL DEFAULT 300")

            db.execSQL("ALTER TABLE events ADD COLUMN perScreenFrameSelectionSec INTEGER NOT NULL DEFAULT 60")
            db.execSQL("ALTER TABLE events ADD COLUMN perScreenCaptureSec INTEGER NOT NULL DEFAULT 120")
            db.execSQL("ALTER TABLE events ADD COLUMN perScreenResultSec INTEGER NOT NULL DEFAULT 60")

            Log.d("DatabaseMigrations", "✅ Migration 25 → 26 complete")
        }
    }

    /** Migration 26 → 27: Add perScreenFilterSec for filter screen timer */
    val MIGRATION_26_27 = object : Migration(26, 27) {
        // Existing events get 30 for the new filter-screen duration.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatements(db, "DatabaseMigrations", "🔄 Running migration 26 → 27: Adding Filter Screen Timer field",
                "ALTER TABLE events ADD COLUMN perScreenFilterSec INTEGER NOT NULL DEFAULT 30")
            Log.d("DatabaseMigrations", "✅ Migration 26 → 27 complete")
        }
    }

    /**
     * Migration 27 → 28: Rename MINIMAL/CLASSIC → ORIGINAL
     */
    val MIGRATION_27_28 = object : Migration(27, 28) {
        // Both old style names collapse into 'ORIGINAL', and any other value is left alone.
        // Example: 'MINIMAL' and 'CLASSIC' rows become 'ORIGINAL', while a 'PLAYFUN' row is
        // unchanged here and is only converted by 39 → 40.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatementsBatch(db, "DatabaseMigrations", "🔄 Running migration 27 → 28: Renaming MINIMAL/CLASSIC → ORIGINAL",
                "UPDATE events SET homeScreenStyle = 'ORIGINAL' WHERE homeScreenStyle = 'MINIMAL'",
                "UPDATE events SET homeScreenStyle = 'ORIGINAL' WHERE homeScreenStyle = 'CLASSIC'")
            Log.d("DatabaseMigrations", "✅ Migration 27 → 28 complete")
        }
    }

    /**
     * Creates the two photographer tables. photographer_frames carries the same sync columns as
     * frames, canvasWidth and canvasHeight default to 1800 and 1200, and printSize defaults to
     * '4R'.
     */
    val MIGRATION_28_29 = object : Migration(28, 29) {
        override fun migrate(db: SupportDatabase) {
            // The UPDATE in this batch fills blank syncIds with UUID-shaped strings, built the
            // same way as in 13 → 14. It only changes rows already present with a blank syncId,
            // and a table just created by the CREATE before it has no rows.
            StringBuilderHelper.executeStatementsBatch(db, "DatabaseMigrations", "\uD83D\uDD04 Running migration 28 \u2192 29: Adding Photographer Booth tables",
                """
                CREATE TABLE IF NOT EXISTS photographer_frames (
                    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    displayName TEXT NOT NULL,
                    overlayPath TEXT NOT NULL,
                    category TEXT NOT NULL DEFAULT '',
                    slotDefinition TEXT NOT NULL,
                    canvasWidth INTEGER NOT NULL DEFAULT 1800,
                    canvasHeight INTEGER NOT NULL DEFAULT 1200,
                    printSize TEXT NOT NULL DEFAULT '4R',
                    syncId TEXT NOT NULL DEFAULT '',
                    updatedAt INTEGER NOT NULL DEFAULT 0,
                    isSynced INTEGER NOT NULL DEFAULT 0,
                    isDeleted INTEGER NOT NULL DEFAULT 0,
                    deletedAt INTEGER
                )""".trimIndent(),
                """
                UPDATE photographer_frames SET syncId = lower(hex(randomblob(4))) || '-' || 
                lower(hex(randomblob(2))) || '-4' || substr(lower(hex(randomblob(2))),2) || '-' || 
                substr('89ab',abs(random()) % 4 + 1, 1) || substr(lower(hex(randomblob(2))),2) || '-' || 
                lower(hex(randomblob(6)))
                WHERE syncId = ''""".trimIndent())

            // photographer_sessions is created with its foreign key already in place, so it needs
            // no rebuild later. When foreign keys are enforced, deleting an event cascades to its
            // photographer sessions.
            db.execSQL("""
                CREATE TABLE IF NOT EXISTS photographer_sessions (
                    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    sessionUuid TEXT NOT NULL,
                    eventId INTEGER,
                    eventName TEXT,
                    frameId INTEGER,
                    rawPhotoPath TEXT,
                    compositePath TEXT,
                    printPath TEXT,
                    timestamp INTEGER NOT NULL,
                    isPrinted INTEGER NOT NULL DEFAULT 0,
                    isCompleted INTEGER NOT NULL DEFAULT 0,
                    sessionPrice INTEGER NOT NULL DEFAULT 0,
                    paymentMode TEXT NOT NULL DEFAULT 'FREE',
                    uploadStatus TEXT NOT NULL DEFAULT 'PENDING',
                    cloudUrl TEXT,
                    uploadRetryCount INTEGER NOT NULL DEFAULT 0,
                    lastUploadAttempt INTEGER,
                    FOREIGN KEY (eventId) REFERENCES events(id) ON DELETE CASCADE
                )""".trimIndent())

            // The index name follows Room's index_<table>_<column> pattern for the eventId lookup.
            db.execSQL("CREATE INDEX IF NOT EXISTS index_photographer_sessions_eventId ON photographer_sessions(eventId)")
            // Because this index is unique, SQLite rejects a second row with the same sessionUuid.
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_photographer_sessions_sessionUuid ON photographer_sessions(sessionUuid)")

            Log.d("DatabaseMigrations", "✅ Migration 28 → 29 complete (Photographer Booth tables created)")
        }
    }

    /** Add boothType column to events */
    val MIGRATION_29_30 = object : Migration(29, 30) {
        // Existing events become 'REGULAR'. 76 → 77 later reads boothType to skip 'PHOTOGRAPHER'
        // events.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatements(db, "DatabaseMigrations", "🔄 Running migration 29 → 30: Adding boothType",
                "ALTER TABLE events ADD COLUMN boothType TEXT NOT NULL DEFAULT 'REGULAR'")
            Log.d("DatabaseMigrations", "✅ Migration 29 → 30 complete")
        }
    }

    /** Add paperSize column to frames */
    val MIGRATION_30_31 = object : Migration(30, 31) {
        // Every existing frame is given '4R'.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatements(db, "DatabaseMigrations", "🔄 Running migration 30 → 31: Adding paperSize to frames",
                "ALTER TABLE frames ADD COLUMN paperSize TEXT NOT NULL DEFAULT '4R'")
            Log.d("DatabaseMigrations", "✅ Migration 30 → 31 complete (legacy frames defaulted to 4R)")
        }
    }

    /**
     * Creates filters. Apart from id, previewImagePath, hslAdjustments and deletedAt, every column
     * is NOT NULL with no DEFAULT, so each insert has to list them. The seed INSERTs in 32 → 33 do
     * this and leave out only those three nullable columns.
     */
    val MIGRATION_31_32 = object : Migration(31, 32) {
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatements(db, "DatabaseMigrations", "🔄 Running migration 31 → 32: Adding filters table",
                """
                CREATE TABLE IF NOT EXISTS filters (
                    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    displayName TEXT NOT NULL,
                    category TEXT NOT NULL,
                    previewImagePath TEXT,
                    exposure REAL NOT NULL,
                    brightness REAL NOT NULL,
                    contrast REAL NOT NULL,
                    highlights REAL NOT NULL,
                    shadows REAL NOT NULL,
                    whites REAL NOT NULL,
                    blacks REAL NOT NULL,
                    temperature REAL NOT NULL,
                    tint REAL NOT NULL,
                    saturation REAL NOT NULL,
                    vibrance REAL NOT NULL,
                    hslAdjustments TEXT,
                    fade REAL NOT NULL,
                    vignette REAL NOT NULL,
                    grain REAL NOT NULL,
                    createdAt INTEGER NOT NULL,
                    isDefault INTEGER NOT NULL,
                    syncId TEXT NOT NULL,
                    updatedAt INTEGER NOT NULL,
                    isSynced INTEGER NOT NULL,
                    isDeleted INTEGER NOT NULL,
                    deletedAt INTEGER
                )""".trimIndent())
            Log.d("DatabaseMigrations", "✅ Migration 31 → 32 complete (filters table created)")
        }
    }

    /**
     * Adds legacyEffectKey and seeds six default filters only when the table is empty. A table
     * that already holds filters keeps them as they are and gets no seeds.
     */
    val MIGRATION_32_33 = object : Migration(32, 33) {
        override fun migrate(db: SupportDatabase) {
            Log.d("DatabaseMigrations", "📦 Running migration 32 → 33...")

            // 1. Add legacyEffectKey column
            db.execSQL("ALTER TABLE filters ADD COLUMN legacyEffectKey TEXT DEFAULT NULL")

            // 2. Seed default filters (idempotent — skip if filters already exist)
            val cursor = db.query("SELECT COUNT(*) FROM filters")
            // COUNT(*) returns exactly one row even on an empty table, so moveToFirst lands on it
            // and getInt(0) reads the count.
            cursor.moveToFirst()
            val count = cursor.getInt(0)
            // The cursor is closed before any insert runs.
            cursor.close()

            // Example: a database reaching this step with no filters gets the six seeds, while one
            // with even a single filter row gets none.
            if (count == 0) {
                // This one timestamp is shared by createdAt and updatedAt of all six seeded rows.
                val now = System.currentTimeMillis()
                // Each string is built with Kotlin interpolation: now goes in as a number, and a
                // fresh java.util.UUID.randomUUID() value goes in quoted as syncId, so each seed
                // gets a distinct syncId. isDefault is 1 and isSynced and isDeleted are 0. The
                // values are positional, so each VALUES list must follow the order of its column
                // list.
                val defaultFilters = listOf(
                    // Portrait
                    "INSERT INTO filters (displayName, category, isDefault, legacyEffectKey, exposure, brightness, temperature, contrast, saturation, fade, tint, vibrance, highlights, shadows, whites, blacks, vignette, grain, createdAt, syncId, updatedAt, isSynced, isDeleted) VALUES ('Beauty', 'Portrait', 1, 'BEAUTY', 8.0, 5.0, 15.0, 1.05, 1.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, $now, '${java.util.UUID.randomUUID()}', $now, 0, 0)",
                    "INSERT INTO filters (displayName, category, isDefault, legacyEffectKey, exposure, brightness, temperature, contrast, saturation, fade, tint, vibrance, highlights, shadows, whites, blacks, vignette, grain, createdAt, syncId, updatedAt, isSynced, isDeleted) VALUES ('Glow', 'Portrait', 1, 'GLOW', 15.0, 20.0, 10.0, 1.02, 1.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, $now, '${java.util.UUID.randomUUID()}', $now, 0, 0)",
                    // Cinematic
                    "INSERT INTO filters (displayName, category, isDefault, legacyEffectKey, exposure, brightness, temperature, contrast, saturation, fade, tint, vibrance, highlights, shadows, whites, blacks, vignette, grain, createdAt, syncId, updatedAt, isSynced, isDeleted) VALUES ('Golden', 'Cinematic', 1, 'GOLDEN', 5.0, 8.0, 50.0, 1.0, 1.1, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, $now, '${java.util.UUID.randomUUID()}', $now, 0, 0)",
                    // B&W
                    "INSERT INTO filters (displayName, category, isDefault, legacyEffectKey, exposure, brightness, temperature, contrast, saturation, fade, tint, vibrance, highlights, shadows, whites, blacks, vignette, grain, createdAt, syncId, updatedAt, isSynced, isDeleted) VALUES ('Mono', 'B&W', 1, 'MONO', 0.0, 12.0, 0.0, 1.05, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, $now, '${java.util.UUID.randomUUID()}', $now, 0, 0)",
                    // Cinematic
                    "INSERT INTO filters (displayName, category, isDefault, legacyEffectKey, exposure, brightness, temperature, contrast, saturation, fade, tint, vibrance, highlights, shadows, whites, blacks, vignette, grain, createdAt, syncId, updatedAt, isSynced, isDeleted) VALUES ('Chrome', 'Cinematic', 1, 'CHROME', 0.0, -5.0, -25.0, 1.08, 1.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, $now, '${java.util.UUID.randomUUID()}', $now, 0, 0)",
                    // Classic
                    "INSERT INTO filters (displayName, category, isDefault, legacyEffectKey, exposure, brightness, temperature, contrast, saturation, fade, tint, vibrance, highlights, shadows, whites, blacks, vignette, grain, createdAt, syncId, updatedAt, isSynced, isDeleted) VALUES ('Vintage', 'Classic', 1, 'VINTAGE', 0.0, 0.0, 30.0, 0.95, 0.7, 20.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, $now, '${java.util.UUID.randomUUID()}', $now, 0, 0)"
                )
                // Statements run one at a time in list order, so AUTOINCREMENT assigns ids in that
                // order.
                for (sql in defaultFilters) {
                    db.execSQL(sql)
                }
                // defaultFilters.size is 6 here.
                Log.d("DatabaseMigrations", "✅ Seeded ${defaultFilters.size} default filters")
            } else {
                Log.d("DatabaseMigrations", "\u23ED\uFE0F Skipped seeding: $count filters already exist")
            }

            Log.d("DatabaseMigrations", "✅ Migration 32 → 33 complete (legacyEffectKey + default filters)")
        }
    }

    /**
     * MULTI-TENANT: Add ownerId to frames/events/filters.
     * Rows created before this migration get NULL.
     */
    val MIGRATION_33_34 = object : Migration(33, 34) {
        // Adds a nullable TEXT ownerId to frames, events and filters, and every row that existed
        // before this migration has NULL.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatementsBatch(db, "DatabaseMigrations", "📦 Running migration 33 → 34: Adding ownerId columns...",
                "ALTER TABLE frames ADD COLUMN ownerId TEXT DEFAULT NULL",
                "ALTER TABLE events ADD COLUMN ownerId TEXT DEFAULT NULL")
            db.execSQL("ALTER TABLE filters ADD COLUMN ownerId TEXT DEFAULT NULL")

            Log.d("DatabaseMigrations", "✅ Migration 33 → 34 complete (Multi-Tenant isolation)")
        }
    }

    /**
     * Add frameName to sessions.
     */
    val MIGRATION_34_35 = object : Migration(34, 35) {
        // Every existing session reads NULL.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatements(db, "DatabaseMigrations", "📦 Running migration 34 → 35: Adding frameName column...",
                "ALTER TABLE sessions ADD COLUMN frameName TEXT DEFAULT NULL")
            Log.d("DatabaseMigrations", "✅ Migration 34 → 35 complete")
        }
    }

    /**
     * Add local-only isStarter flag columns to events and frames.
     */
    val MIGRATION_35_36 = object : Migration(35, 36) {
        // Both tables get isStarter = 0 on existing rows. 63 → 64 later uses events.isStarter to
        // decide which events keep their isSynced value.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatementsBatch(db, "DatabaseMigrations", "📦 Running migration 35 → 36: Adding isStarter columns...",
                "ALTER TABLE events ADD COLUMN isStarter INTEGER NOT NULL DEFAULT 0",
                "ALTER TABLE frames ADD COLUMN isStarter INTEGER NOT NULL DEFAULT 0")
            Log.d("DatabaseMigrations", "✅ Migration 35 → 36 complete (starter is local-only)")
        }
    }

    /**
     * Add isEnabled column to filters. Defaults to enabled (1) so existing
     * filters keep showing as before.
     */
    val MIGRATION_36_37 = object : Migration(36, 37) {
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatements(db, "DatabaseMigrations", "📦 Running migration 36 → 37: Adding filters.isEnabled...",
                "ALTER TABLE filters ADD COLUMN isEnabled INTEGER NOT NULL DEFAULT 1")
            Log.d("DatabaseMigrations", "✅ Migration 36 → 37 complete")
        }
    }

    /**
     * FOLDER ARCHITECTURE: Add explicit folderName to events table.
     */
    val MIGRATION_37_38 = object : Migration(37, 38) {
        // The column is nullable, so existing events have no folderName until one is written.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatements(db, "DatabaseMigrations", "📦 Running migration 37 → 38: Adding events.folderName...",
                "ALTER TABLE events ADD COLUMN folderName TEXT")
            Log.d("DatabaseMigrations", "✅ Migration 37 → 38 complete")
        }
    }

    /**
     * UPLOAD QUEUE v2: per-file upload tracking table with per-file
     * required/optional flag and retry count.
     */
    val MIGRATION_38_39 = object : Migration(38, 39) {
        // Creates session_assets and three indexes; backquoted identifiers are the same names to
        // SQLite as unquoted ones. New rows start as 'PENDING' with uploadProgress 0, retryCount 0
        // and isRequired 0, unless the insert sets other values.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatementsBatch(db, "DatabaseMigrations",
                "📦 Running migration 38 → 39: Adding session_assets (per-file upload tracking)...",
                """
                CREATE TABLE IF NOT EXISTS `session_assets` (
                    `assetId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    `sessionUuid` TEXT NOT NULL,
                    `mode` TEXT NOT NULL,
                    `type` TEXT NOT NULL,
                    `localPath` TEXT NOT NULL,
                    `r2Key` TEXT,
                    `publicUrl` TEXT,
                    `uploadStatus` TEXT NOT NULL DEFAULT 'PENDING',
                    `uploadProgress` INTEGER NOT NULL DEFAULT 0,
                    `retryCount` INTEGER NOT NULL DEFAULT 0,
                    `isRequired` INTEGER NOT NULL DEFAULT 0,
                    `errorMessage` TEXT,
                    `createdAt` INTEGER NOT NULL,
                    `uploadedAt` INTEGER
                )
                """.trimIndent(),
                "CREATE INDEX IF NOT EXISTS `index_session_assets_sessionUuid` ON `session_assets` (`sessionUuid`)")
            // Composite index on (sessionUuid, type); 60 → 61 later adds a unique index over
            // (sessionUuid, type, ordinal).
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_session_assets_sessionUuid_type` ON `session_assets` (`sessionUuid`, `type`)")
            // A separate index on uploadStatus alone.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_session_assets_uploadStatus` ON `session_assets` (`uploadStatus`)")
            Log.d("DatabaseMigrations", "✅ Migration 38 → 39 complete")
        }
    }

    /**
     * Normalize removed home screen styles (PLAYFUN, CLASSIC, MINIMAL) to ORIGINAL.
     * CLASSIC/MINIMAL were already consolidated into ORIGINAL by the 27 -> 28 migration.
     */
    val MIGRATION_39_40 = object : Migration(39, 40) {
        // IN matches each of the three listed values, and rows holding 'ORIGINAL' or any other
        // style are untouched. Example: 'PLAYFUN' becomes 'ORIGINAL'.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatements(db, "DatabaseMigrations",
                "📦 Running migration 39 → 40: Normalizing removed home screen styles...",
                """
                UPDATE events
                SET homeScreenStyle = 'ORIGINAL'
                WHERE homeScreenStyle IN ('PLAYFUN', 'CLASSIC', 'MINIMAL')
                """.trimIndent())
            Log.d("DatabaseMigrations", "✅ Migration 39 → 40 complete")
        }
    }

    /** Add qrSlotDefinition to photographer_frames (QR code position) */
    val MIGRATION_40_41 = object : Migration(40, 41) {
        // The column is nullable, so existing photographer frames have no QR slot.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatements(db, "DatabaseMigrations",
                "📦 Running migration 40 → 41: Adding qrSlotDefinition to photographer_frames...",
                "ALTER TABLE photographer_frames ADD COLUMN qrSlotDefinition TEXT DEFAULT NULL")
            Log.d("DatabaseMigrations", "✅ Migration 40 → 41 complete")
        }
    }

    /** Advanced Customization card media: toggle plus card media path and type. */
    val MIGRATION_41_42 = object : Migration(41, 42) {
        // For card media, the toggle starts off, cardMediaPath is NULL, and cardMediaType is
        // 'IMAGE', the same default that backgroundMediaType uses.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatementsBatch(db, "DatabaseMigrations",
                "📦 Running migration 41 → 42: Adding Advanced Customization card media to events...",
                "ALTER TABLE events ADD COLUMN advancedCustomizationEnabled INTEGER NOT NULL DEFAULT 0",
                "ALTER TABLE events ADD COLUMN cardMediaPath TEXT DEFAULT NULL")
            db.execSQL("ALTER TABLE events ADD COLUMN cardMediaType TEXT NOT NULL DEFAULT 'IMAGE'")
            Log.d("DatabaseMigrations", "✅ Migration 41 → 42 complete")
        }
    }

    /** High-resolution frame print output. Defaults off for existing frames. */
    val MIGRATION_42_43 = object : Migration(42, 43) {
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatements(db, "DatabaseMigrations",
                "📦 Running migration 42 → 43: Adding highResolutionPrint to frames...",
                "ALTER TABLE frames ADD COLUMN highResolutionPrint INTEGER NOT NULL DEFAULT 0")
            Log.d("DatabaseMigrations", "✅ Migration 42 → 43 complete")
        }
    }

    /** How the Classic home starts. Default BUTTON. */
    val MIGRATION_43_44 = object : Migration(43, 44) {
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatements(db, "DatabaseMigrations",
                "📦 Running migration 43 → 44: Adding classicStartMode to events...",
                "ALTER TABLE events ADD COLUMN classicStartMode TEXT NOT NULL DEFAULT 'BUTTON'")
            Log.d("DatabaseMigrations", "✅ Migration 43 → 44 complete")
        }
    }

    /** Frame catalog provenance: distinguish user frames from catalog presets.
     *  Existing rows default to "user". */
    val MIGRATION_44_45 = object : Migration(44, 45) {
        // Only sourceType gets a value on existing frames; their catalog id and version stay NULL.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatementsBatch(db, "DatabaseMigrations",
                "📦 Running migration 44 → 45: Adding frame catalog provenance...",
                "ALTER TABLE frames ADD COLUMN sourceType TEXT NOT NULL DEFAULT 'user'",
                "ALTER TABLE frames ADD COLUMN sourceCatalogId TEXT DEFAULT NULL")
            db.execSQL("ALTER TABLE frames ADD COLUMN sourceCatalogVersion INTEGER DEFAULT NULL")
            // The \n inside the SQL string is whitespace to SQLite. The composite index serves
            // lookups by catalog id alone or by catalog id and version together.
            db.execSQL("CREATE INDEX IF NOT EXISTS index_frames_sourceCatalogId_sourceCatalogVersion\nON frames(sourceCatalogId, sourceCatalogVersion)")
            Log.d("DatabaseMigrations", "✅ Migration 44 → 45 complete")
        }
    }

    /** Add qrSlotDefinition to frames. */
    val MIGRATION_45_46 = object : Migration(45, 46) {
        // Uses the same column name and nullable TEXT type as photographer_frames.qrSlotDefinition
        // from 40 → 41.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatements(db, "DatabaseMigrations",
                "📦 Running migration 45 → 46: Adding qrSlotDefinition to frames...",
                "ALTER TABLE frames ADD COLUMN qrSlotDefinition TEXT DEFAULT NULL")
            Log.d("DatabaseMigrations", "✅ Migration 45 → 46 complete")
        }
    }

    /** Classic button customization — per-event button shape, colors, content,
     *  size, position and background placement. */
    val MIGRATION_46_47 = object : Migration(46, 47) {
        // Adds eleven Classic button columns, and only classicButtonColor is nullable. The rest
        // carry defaults such as shape 'PILL', color mode 'M3', content 'ICON_TEXT', label 'GO',
        // size 1.0 and Y position 0.86. 51 → 52 and 53 → 54 later match exactly these default
        // values to rewrite them.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatementsBatch(db, "DatabaseMigrations",
                "📦 Running migration 46 → 47: Adding Classic button customization...",
                "ALTER TABLE events ADD COLUMN classicButtonShape TEXT NOT NULL DEFAULT 'PILL'",
                "ALTER TABLE events ADD COLUMN classicButtonColorMode TEXT NOT NULL DEFAULT 'M3'")
            db.execSQL("ALTER TABLE events ADD COLUMN classicButtonColor INTEGER DEFAULT NULL")
            db.execSQL("ALTER TABLE events ADD COLUMN classicButtonContentMode TEXT NOT NULL DEFAULT 'ICON_TEXT'")
            db.execSQL("ALTER TABLE events ADD COLUMN classicButtonLabel TEXT NOT NULL DEFAULT 'GO'")
            db.execSQL("ALTER TABLE events ADD COLUMN classicButtonSize REAL NOT NULL DEFAULT 1.0")
            db.execSQL("ALTER TABLE events ADD COLUMN classicButtonPositionX REAL NOT NULL DEFAULT 0.5")
            db.execSQL("ALTER TABLE events ADD COLUMN classicButtonPositionY REAL NOT NULL DEFAULT 0.86")
            db.execSQL("ALTER TABLE events ADD COLUMN classicBackgroundScale REAL NOT NULL DEFAULT 1.0")
            db.execSQL("ALTER TABLE events ADD COLUMN classicBackgroundOffsetX REAL NOT NULL DEFAULT 0.0")
            db.execSQL("ALTER TABLE events ADD COLUMN classicBackgroundOffsetY REAL NOT NULL DEFAULT 0.0")
            Log.d("DatabaseMigrations", "✅ Migration 46 → 47 complete")
        }
    }

    /** Classic button icon and label position, plus custom Classic text block. */
    val MIGRATION_47_48 = object : Migration(47, 48) {
        // Adds ten more Classic columns: icon 'CAMERA' and label position 'INSIDE', which 53 → 54
        // turns into 'BELOW'. The rest form a text block that starts disabled with empty text,
        // font 'OUTFIT', role 'HEADLINE', size 1.0, a nullable color and position (0.5, 0.28).
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatementsBatch(db, "DatabaseMigrations",
                "📦 Running migration 47 → 48: Classic icon/label-position + custom text...",
                "ALTER TABLE events ADD COLUMN classicButtonIcon TEXT NOT NULL DEFAULT 'CAMERA'",
                "ALTER TABLE events ADD COLUMN classicButtonLabelPosition TEXT NOT NULL DEFAULT 'INSIDE'")
            db.execSQL("ALTER TABLE events ADD COLUMN classicTextEnabled INTEGER NOT NULL DEFAULT 0")
            db.execSQL("ALTER TABLE events ADD COLUMN classicTextValue TEXT NOT NULL DEFAULT ''")
            db.execSQL("ALTER TABLE events ADD COLUMN classicTextFont TEXT NOT NULL DEFAULT 'OUTFIT'")
            db.execSQL("ALTER TABLE events ADD COLUMN classicTextRole TEXT NOT NULL DEFAULT 'HEADLINE'")
            db.execSQL("ALTER TABLE events ADD COLUMN classicTextSize REAL NOT NULL DEFAULT 1.0")
            db.execSQL("ALTER TABLE events ADD COLUMN classicTextColor INTEGER DEFAULT NULL")
            db.execSQL("ALTER TABLE events ADD COLUMN classicTextPositionX REAL NOT NULL DEFAULT 0.5")
            db.execSQL("ALTER TABLE events ADD COLUMN classicTextPositionY REAL NOT NULL DEFAULT 0.28")
            Log.d("DatabaseMigrations", "✅ Migration 47 → 48 complete")
        }
    }

    /** Classic text variable-font axes: weight, width, grade, optical size and
     *  letter spacing. */
    val MIGRATION_48_49 = object : Migration(48, 49) {
        // Adds five REAL columns: existing events get weight 400.0, width 100.0, and 0.0 for
        // grade, optical size and letter spacing.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatementsBatch(db, "DatabaseMigrations",
                "📦 Running migration 48 → 49: Classic text variable-font axes...",
                "ALTER TABLE events ADD COLUMN classicTextWeight REAL NOT NULL DEFAULT 400.0",
                "ALTER TABLE events ADD COLUMN classicTextWidth REAL NOT NULL DEFAULT 100.0")
            db.execSQL("ALTER TABLE events ADD COLUMN classicTextGrade REAL NOT NULL DEFAULT 0.0")
            db.execSQL("ALTER TABLE events ADD COLUMN classicTextOpticalSize REAL NOT NULL DEFAULT 0.0")
            db.execSQL("ALTER TABLE events ADD COLUMN classicTextLetterSpacing REAL NOT NULL DEFAULT 0.0")
            Log.d("DatabaseMigrations", "✅ Migration 48 → 49 complete")
        }
    }

    /** Per-feature saved button positions for PASSPORT and PHOTOCARD. */
    val MIGRATION_49_50 = object : Migration(49, 50) {
        // Adds four REAL position columns: on existing events PASSPORT defaults to (0.68, 0.86)
        // and PHOTOCARD to (0.32, 0.86).
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatementsBatch(db, "DatabaseMigrations",
                "📦 Running migration 49 → 50: Per-feature Classic button positions...",
                "ALTER TABLE events ADD COLUMN classicPassportPositionX REAL NOT NULL DEFAULT 0.68",
                "ALTER TABLE events ADD COLUMN classicPassportPositionY REAL NOT NULL DEFAULT 0.86")
            db.execSQL("ALTER TABLE events ADD COLUMN classicPhotocardPositionX REAL NOT NULL DEFAULT 0.32")
            db.execSQL("ALTER TABLE events ADD COLUMN classicPhotocardPositionY REAL NOT NULL DEFAULT 0.86")
            Log.d("DatabaseMigrations", "✅ Migration 49 → 50 complete")
        }
    }

    /** Per-button Classic customization, stored as one JSON column. */
    val MIGRATION_50_51 = object : Migration(50, 51) {
        // The default is an empty string, not NULL. 53 → 54 relies on this by rewriting only rows
        // where classicButtonsJson != ''.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatements(db, "DatabaseMigrations",
                "📦 Running migration 50 → 51: Per-button Classic config JSON...",
                "ALTER TABLE events ADD COLUMN classicButtonsJson TEXT NOT NULL DEFAULT ''")
            Log.d("DatabaseMigrations", "✅ Migration 50 → 51 complete")
        }
    }

    /** Orientation-aware Classic button anchor. Landscape gets its own anchor columns;
     *  existing projects copy their saved position into both, and legacy defaults are
     *  retuned. */
    val MIGRATION_51_52 = object : Migration(51, 52) {
        // Order inside this migration matters: the landscape columns are added with 0.5, then
        // overwritten with the portrait position, then size and the old Y default are retuned.
        // Example: a row at (0.5, 0.86) with size 1.0 gets landscape (0.5, 0.86), then size 1.3,
        // then 0.5 for both Y values. A row at Y 0.7 keeps 0.7 in both modes.
        override fun migrate(db: SupportDatabase) {
            // The retune steps compare REAL values for exact equality, so only rows still holding
            // 1.0 or 0.86 change, and any edited value is left as it is.
            StringBuilderHelper.executeStatementsBatch(db, "DatabaseMigrations",
                "📦 Running migration 51 → 52: Orientation-aware Classic button anchor...",
                "ALTER TABLE events ADD COLUMN classicButtonLandscapeX REAL NOT NULL DEFAULT 0.5",
                "ALTER TABLE events ADD COLUMN classicButtonLandscapeY REAL NOT NULL DEFAULT 0.5")
            // Legacy rows copy the former single anchor into both modes.
            db.execSQL("UPDATE events SET classicButtonLandscapeX = classicButtonPositionX, classicButtonLandscapeY = classicButtonPositionY")
            // Bigger default icon sizes.
            db.execSQL("UPDATE events SET classicButtonSize = 1.3 WHERE classicButtonSize = 1.0")
            // Retune the fixed legacy default anchor.
            db.execSQL("UPDATE events SET classicButtonPositionY = 0.5, classicButtonLandscapeY = 0.5 WHERE classicButtonPositionY = 0.86")
            Log.d("DatabaseMigrations", "✅ Migration 51 → 52 complete")
        }
    }

    /** Classic per-project layout stored as compact JSON; empty keeps the legacy layout. */
    val MIGRATION_52_53 = object : Migration(52, 53) {
        // The column is NOT NULL with '' as default, so existing events hold an empty string, not
        // NULL.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatements(db, "DatabaseMigrations",
                "📦 Running migration 52 → 53: Classic layout profiles...",
                "ALTER TABLE events ADD COLUMN classicLayoutJson TEXT NOT NULL DEFAULT ''")
            Log.d("DatabaseMigrations", "✅ Migration 52 → 53 complete")
        }
    }

    /** Classic button label defaults: clear the old "GO" label and move INSIDE labels
     *  BELOW, in both the columns and the per-button JSON. */
    val MIGRATION_53_54 = object : Migration(53, 54) {
        // Rewrites the old defaults in the plain columns. These updates match exact values only,
        // so a custom label such as 'GO!' is kept.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatementsBatch(db, "DatabaseMigrations",
                "📦 Running migration 53 → 54: Classic button label defaults...",
                "UPDATE events SET classicButtonLabel = '' WHERE classicButtonLabel = 'GO'",
                "UPDATE events SET classicButtonLabelPosition = 'BELOW' WHERE classicButtonLabelPosition = 'INSIDE'")
            // REPLACE is a plain text substitution on the stored JSON, so it only matches the
            // exact compact form with no spaces, and it replaces every occurrence in the string.
            // Example: {"label":"GO","labelPosition":"INSIDE"} becomes
            // {"label":"","labelPosition":"INSIDE"} here and gets BELOW from the next statement.
            db.execSQL("UPDATE events SET classicButtonsJson = REPLACE(classicButtonsJson, '\"label\":\"GO\"', '\"label\":\"\"') WHERE classicButtonsJson != ''")
            // Rows holding '' are skipped, and JSON written as "labelPosition": "INSIDE" with
            // spaces is not matched.
            db.execSQL("UPDATE events SET classicButtonsJson = REPLACE(classicButtonsJson, '\"labelPosition\":\"INSIDE\"', '\"labelPosition\":\"BELOW\"') WHERE classicButtonsJson != ''")
            Log.d("DatabaseMigrations", "✅ Migration 53 → 54 complete")
        }
    }

    /** Store upload thumbnail URLs on session rows. */
    val MIGRATION_54_55 = object : Migration(54, 55) {
        // The column is nullable, so existing sessions have no thumbnail URL.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatements(db, "DatabaseMigrations",
                "📦 Running migration 54 → 55: sessions.thumbUrl...",
                "ALTER TABLE sessions ADD COLUMN thumbUrl TEXT")
            Log.d("DatabaseMigrations", "✅ Migration 54 → 55 complete")
        }
    }

    /** Beauty adjustments persisted directly on filters. */
    val MIGRATION_55_56 = object : Migration(55, 56) {
        // The column is nullable TEXT, so existing filters read NULL.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatements(db, "DatabaseMigrations",
                "📦 Running migration 55 → 56: filters.beautyAdjustments...",
                "ALTER TABLE filters ADD COLUMN beautyAdjustments TEXT DEFAULT NULL")
            Log.d("DatabaseMigrations", "✅ Migration 55 → 56 complete")
        }
    }

    /** Record the paper each session was printed on. */
    val MIGRATION_56_57 = object : Migration(56, 57) {
        // The column is nullable, so sessions recorded before this migration have no paper value.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatements(db, "DatabaseMigrations",
                "📦 Running migration 56 → 57: sessions.paperSize...",
                "ALTER TABLE sessions ADD COLUMN paperSize TEXT")
            Log.d("DatabaseMigrations", "✅ Migration 56 → 57 complete")
        }
    }

    /** Split requested paper from explicit output layout.
     *
     * Existing STRIP_2X6 sessions become a duplicated strip on 4R paper;
     * sourcePaperSize keeps the requested paper. */
    val MIGRATION_57_58 = object : Migration(57, 58) {
        // Adds outputLayout to frames and to sessions and sourcePaperSize to sessions, all
        // nullable. Only sessions get a backfill, and frames keep NULL.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatementsBatch(db, "DatabaseMigrations",
                "Running migration 57 -> 58: explicit frame output layout...",
                "ALTER TABLE frames ADD COLUMN outputLayout TEXT DEFAULT NULL",
                "ALTER TABLE sessions ADD COLUMN sourcePaperSize TEXT DEFAULT NULL")
            db.execSQL("ALTER TABLE sessions ADD COLUMN outputLayout TEXT DEFAULT NULL")
            // All three SET values are literals and the WHERE is checked against the old row, so
            // the order inside SET does not matter. Example: a session with paperSize 'STRIP_2X6'
            // ends with sourcePaperSize 'STRIP_2X6', outputLayout 'DUPLICATE_STRIP_ON_4R' and
            // paperSize '4R'. A '4R' or NULL session keeps NULL in both new columns.
            db.execSQL("""
                UPDATE sessions
                SET sourcePaperSize = 'STRIP_2X6',
                    outputLayout = 'DUPLICATE_STRIP_ON_4R',
                    paperSize = '4R'
                WHERE paperSize = 'STRIP_2X6'
            """.trimIndent())
            Log.d("DatabaseMigrations", "Migration 57 -> 58 complete")
        }
    }

    /** Instant Shoot Studio: per-record group name on photographer sessions and
     *  slot-group definitions on photographer frames. */
    val MIGRATION_58_59 = object : Migration(58, 59) {
        // Adds groupName and slotDefinitions, then backfills both. groupName copies a non-empty
        // eventName, so a NULL or '' eventName leaves it NULL. slotDefinitions wraps the old value
        // by string concatenation, turning slotDefinition S into '[' + S + ']', and leaves the old
        // column unchanged. Both updates only touch rows where the new column is still NULL.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatementsBatch(db, "DatabaseMigrations",
                "Running migration 58 -> 59: Instant Shoot studio columns...",
                "ALTER TABLE photographer_sessions ADD COLUMN groupName TEXT DEFAULT NULL",
                "ALTER TABLE photographer_frames ADD COLUMN slotDefinitions TEXT DEFAULT NULL")
            // Seed groupName from the existing eventName.
            db.execSQL(
                """
                UPDATE photographer_sessions
                SET groupName = eventName
                WHERE groupName IS NULL AND eventName IS NOT NULL AND eventName != ''
                """.trimIndent())
            // Wrap each legacy slot definition as a single slot group.
            db.execSQL(
                """
                UPDATE photographer_frames
                SET slotDefinitions = '[' || slotDefinition || ']'
                WHERE slotDefinitions IS NULL AND slotDefinition IS NOT NULL AND slotDefinition != ''
                """.trimIndent())
            Log.d("DatabaseMigrations", "Migration 58 -> 59 complete")
        }
    }

    /** AI Photocard: local booth session rows + cloud backup metadata. */
    val MIGRATION_59_60 = object : Migration(59, 60) {
        // Creates photocard_sessions with paired A and B columns for each card's index, request
        // id, artwork path, status, error code and regenUsed value. Statuses start as 'IDLE', and
        // rawPhotoPathsJson defaults to the empty JSON array '[]'. This table has no foreign key
        // to events.
        override fun migrate(db: SupportDatabase) {
            // The unique index makes SQLite reject a repeated sessionUuid insert.
            StringBuilderHelper.executeStatementsBatch(db, "DatabaseMigrations",
                "Running migration 59 -> 60: AI Photocard sessions...",
                """
                CREATE TABLE IF NOT EXISTS photocard_sessions (
                    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    sessionUuid TEXT NOT NULL,
                    themeId TEXT NOT NULL,
                    promptVersion INTEGER NOT NULL DEFAULT 1,
                    modelId TEXT,
                    quality TEXT,
                    rawPhotoPathsJson TEXT NOT NULL DEFAULT '[]',
                    cardAIndex INTEGER,
                    cardBIndex INTEGER,
                    cardARequestId TEXT,
                    cardBRequestId TEXT,
                    cardAArtworkPath TEXT,
                    cardBArtworkPath TEXT,
                    cardAStatus TEXT NOT NULL DEFAULT 'IDLE',
                    cardBStatus TEXT NOT NULL DEFAULT 'IDLE',
                    cardAErrorCode TEXT,
                    cardBErrorCode TEXT,
                    regenUsedA INTEGER NOT NULL DEFAULT 0,
                    regenUsedB INTEGER NOT NULL DEFAULT 0,
                    canvasPath TEXT,
                    printPath TEXT,
                    timestamp INTEGER NOT NULL,
                    isPrinted INTEGER NOT NULL DEFAULT 0,
                    isCompleted INTEGER NOT NULL DEFAULT 0,
                    uploadStatus TEXT NOT NULL DEFAULT 'PENDING',
                    cloudUrl TEXT
                )
                """.trimIndent(),
                "CREATE UNIQUE INDEX IF NOT EXISTS index_photocard_sessions_sessionUuid ON photocard_sessions (sessionUuid)")
            Log.d("DatabaseMigrations", "Migration 59 -> 60 complete")
        }
    }

    /** Upload Contract v2: per-asset attempts, deterministic ordering,
     *  per-session settings, and size/checksum metadata. */
    val MIGRATION_60_61 = object : Migration(60, 61) {
        // Extends session_assets for upload contract v2 and creates upload_session_contracts.
        // Statement order matters here: ordinal is added with default 0, backfilled, and only then
        // covered by a unique index.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatementsBatch(db, "DatabaseMigrations",
                "Running migration 60 -> 61: Upload Contract V2...",
                "ALTER TABLE session_assets ADD COLUMN ordinal INTEGER NOT NULL DEFAULT 0",
                "ALTER TABLE session_assets ADD COLUMN attemptId TEXT")
            // claimedAt and leaseUntil are nullable, so existing assets start with no claim.
            db.execSQL("ALTER TABLE session_assets ADD COLUMN claimedAt INTEGER")
            db.execSQL("ALTER TABLE session_assets ADD COLUMN leaseUntil INTEGER")
            // Existing assets get 'application/octet-stream' and byteSize 0, and their sha256 and
            // md5 stay NULL.
            db.execSQL("ALTER TABLE session_assets ADD COLUMN contentType TEXT NOT NULL DEFAULT 'application/octet-stream'")
            db.execSQL("ALTER TABLE session_assets ADD COLUMN byteSize INTEGER NOT NULL DEFAULT 0")
            db.execSQL("ALTER TABLE session_assets ADD COLUMN sha256 TEXT")
            db.execSQL("ALTER TABLE session_assets ADD COLUMN md5 TEXT")
            // Numbers assets from 0 within each (sessionUuid, type) group by assetId: the ordinal
            // is the count of earlier assets in the same group. Example: RAW assets 5, 7 and 9 of
            // one session get 0, 1 and 2, and its single LAYOUT asset gets 0.
            db.execSQL("""
                UPDATE session_assets AS target
                SET ordinal = (
                    SELECT COUNT(*) FROM session_assets AS prior
                    WHERE prior.sessionUuid = target.sessionUuid
                      AND prior.type = target.type
                      AND prior.assetId < target.assetId
                )""".trimIndent())
            // This must come after the ordinal backfill. Before it every ordinal was 0, so any
            // session with two assets of one type would violate uniqueness and make this statement
            // fail.
            db.execSQL(
                "CREATE UNIQUE INDEX IF NOT EXISTS index_session_assets_sessionUuid_type_ordinal " +
                    "ON session_assets (sessionUuid, type, ordinal)")
            // Holds one contract row per session, keyed by sessionUuid, and no rows are created
            // for existing sessions. Defaults are contractVersion 2, cloud upload on, raw, live
            // photo and slideshow off, and expectedRawCount 0.
            db.execSQL("""
                CREATE TABLE IF NOT EXISTS upload_session_contracts (
                    sessionUuid TEXT NOT NULL PRIMARY KEY,
                    mode TEXT NOT NULL,
                    contractVersion INTEGER NOT NULL DEFAULT 2,
                    rawEnabled INTEGER NOT NULL DEFAULT 0,
                    expectedRawCount INTEGER NOT NULL DEFAULT 0,
                    livePhotoEnabled INTEGER NOT NULL DEFAULT 0,
                    slideshowEnabled INTEGER NOT NULL DEFAULT 0,
                    cloudUploadEnabled INTEGER NOT NULL DEFAULT 1,
                    remoteCoreStatus TEXT,
                    abortedAt INTEGER,
                    createdAt INTEGER NOT NULL
                )""".trimIndent())
            Log.d("DatabaseMigrations", "Migration 60 -> 61 complete")
        }
    }

    /** Store each frame's slot canvas space. */
    val MIGRATION_61_62 = object : Migration(61, 62) {
        // Adds nullable slotCanvasWidth and slotCanvasHeight to frames, then sets them for A3 and
        // A4 frames only. UPPER makes the match case-insensitive, so 'a4' and 'A4' both match, and
        // frames on any other paper keep NULL in both columns.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatementsBatch(db, "DatabaseMigrations",
                "Running migration 61 -> 62: frame slot canvas space...",
                "ALTER TABLE frames ADD COLUMN slotCanvasWidth INTEGER",
                "ALTER TABLE frames ADD COLUMN slotCanvasHeight INTEGER")
            // Legacy A3 and A4 frames get their reference slot canvas size.
            db.execSQL("UPDATE frames SET slotCanvasWidth = 1754, slotCanvasHeight = 2480 WHERE UPPER(paperSize) = 'A3'")
            // A4 frames get 1240 by 1754, and A3 frames, set by the statement above, get 1754 by
            // 2480.
            db.execSQL("UPDATE frames SET slotCanvasWidth = 1240, slotCanvasHeight = 1754 WHERE UPPER(paperSize) = 'A4'")
            Log.d("DatabaseMigrations", "Migration 61 -> 62 complete")
        }
    }

    /** Per-event classic button animation flag; defaults off. */
    val MIGRATION_62_63 = object : Migration(62, 63) {
        // The flag is off for every existing event, and 63 → 64 then turns it on.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatements(db, "DatabaseMigrations",
                "Running migration 62 -> 63: classic button animation...",
                "ALTER TABLE events ADD COLUMN classicButtonAnimated INTEGER NOT NULL DEFAULT 0")
            Log.d("DatabaseMigrations", "Migration 62 -> 63 complete")
        }
    }

    /** Enable classic button animation on every event; non-starter events are
     *  marked unsynced. */
    val MIGRATION_63_64 = object : Migration(63, 64) {
        // Turns the animation on for every event and marks changed rows for sync. The CASE keeps
        // isSynced for starter events (isStarter = 1) and sets 0 for all others. Example: a
        // starter event with isSynced 1 stays 1, while a regular event with isSynced 1 becomes 0.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatements(db, "DatabaseMigrations",
                "Running migration 63 -> 64: enabling classic button animation...",
                "UPDATE events\nSET classicButtonAnimated = 1,\n    isSynced = CASE WHEN isStarter = 1 THEN isSynced ELSE 0 END")
            Log.d("DatabaseMigrations", "Migration 63 -> 64 complete")
        }
    }

    /** Event identity hardening: for duplicate eventUuids only the newest row is kept
     *  and frame references move to it; eventUuid becomes unique and only the most
     *  recently updated active event stays active. The keep-set is held in a
     *  temporary table. */
    val MIGRATION_64_65 = object : Migration(64, 65) {
        // Deduplicates events by eventUuid before making it unique, and the steps must run in this
        // order. It picks winners, repoints frame links, deletes losers, drops the temp table,
        // removes dangling links, leaves one active event, then creates the unique index, which
        // would fail while duplicates remained.
        override fun migrate(db: SupportDatabase) {
            // The temp table holds one keepId per eventUuid: the row with the highest updatedAt,
            // with ties going to the higher id. Example: uuid U with id 3 (updatedAt 100) and id 8
            // (updatedAt 200) keeps 8. UPDATE OR IGNORE then moves EventFrameCrossRef rows from 3
            // to 8, and a row whose move would break a constraint is skipped and stays on 3.
            StringBuilderHelper.executeStatementsBatch(db, "DatabaseMigrations",
                "Running migration 64 -> 65: event identity hardening...",
                """
                CREATE TEMP TABLE IF NOT EXISTS event_uuid_winner AS
                SELECT eventUuid, id AS keepId
                FROM events e
                WHERE id = (
                    SELECT id FROM events x
                    WHERE x.eventUuid = e.eventUuid
                    ORDER BY x.updatedAt DESC, x.id DESC
                    LIMIT 1
                )
                """.trimIndent(),
                """
                UPDATE OR IGNORE EventFrameCrossRef
                SET eventId = (
                    SELECT w.keepId FROM event_uuid_winner w
                    JOIN events e ON e.eventUuid = w.eventUuid
                    WHERE e.id = EventFrameCrossRef.eventId
                )
                WHERE EXISTS (
                    SELECT 1 FROM event_uuid_winner w
                    JOIN events e ON e.eventUuid = w.eventUuid
                    WHERE e.id = EventFrameCrossRef.eventId AND w.keepId <> e.id
                )
                """.trimIndent())
            // Deletes every event that is not a winner, such as id 3 in the example above.
            db.execSQL("""
                DELETE FROM events
                WHERE id NOT IN (SELECT keepId FROM event_uuid_winner)
                """.trimIndent())
            // The temp table is no longer needed once the losing rows are deleted.
            db.execSQL("DROP TABLE IF EXISTS event_uuid_winner")
            // Removes links that the OR IGNORE update skipped and any other links that point at
            // deleted or missing events.
            db.execSQL("DELETE FROM EventFrameCrossRef WHERE eventId NOT IN (SELECT id FROM events)")
            // Leaves one active event: the active row with the highest updatedAt, then the highest
            // id. Example: active events 2 (updatedAt 10) and 5 (updatedAt 20) leave only 5
            // active. When no event is active, the WHERE matches nothing.
            db.execSQL("""
                UPDATE events SET isActive = 0
                WHERE isActive = 1
                  AND id <> (
                    SELECT id FROM events WHERE isActive = 1
                    ORDER BY updatedAt DESC, id DESC LIMIT 1
                  )
                """.trimIndent())
            // After deduplication each eventUuid appears once, so the index can be built, and from
            // then on a second row with the same eventUuid is rejected.
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_events_eventUuid ON events(eventUuid)")
            Log.d("DatabaseMigrations", "Migration 64 -> 65 complete")
        }
    }

    /** Index session_photos.sessionId. */
    val MIGRATION_65_66 = object : Migration(65, 66) {
        // The name follows Room's index_<table>_<column> pattern, and IF NOT EXISTS skips creation
        // when the index is already there.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatements(db, "DatabaseMigrations",
                "Running migration 65 -> 66: index session_photos.sessionId...",
                "CREATE INDEX IF NOT EXISTS `index_session_photos_sessionId` ON `session_photos` (`sessionId`)")
            Log.d("DatabaseMigrations", "Migration 65 -> 66 complete")
        }
    }

    /** Keep each frame's master artwork path next to `overlayPath`. */
    val MIGRATION_66_67 = object : Migration(66, 67) {
        // Both new path columns are nullable and are not backfilled, so existing rows read NULL.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatementsBatch(db, "DatabaseMigrations",
                "Running migration 66 -> 67: frame master artwork paths...",
                "ALTER TABLE `frames` ADD COLUMN `sourceImagePath` TEXT",
                "ALTER TABLE `photographer_frames` ADD COLUMN `sourceOverlayPath` TEXT")
            Log.d("DatabaseMigrations", "Migration 66 -> 67 complete")
        }
    }

    /** Distinguish an IN_PROGRESS booth session from a completed one. Legacy rows
     *  with isCompleted become COMPLETED. */
    val MIGRATION_67_68 = object : Migration(67, 68) {
        // The UPDATE runs after the column exists. Sessions with isCompleted = 1 become
        // 'COMPLETED', all others keep the default 'IN_PROGRESS', and isCompleted itself is left
        // in place.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatementsBatch(db, "DatabaseMigrations",
                "Running migration 67 -> 68: session lifecycle status...",
                "ALTER TABLE `sessions` ADD COLUMN `sessionStatus` TEXT NOT NULL DEFAULT 'IN_PROGRESS'",
                "UPDATE `sessions` SET `sessionStatus` = 'COMPLETED' WHERE `isCompleted` = 1")
            Log.d("DatabaseMigrations", "Migration 67 -> 68 complete")
        }
    }

    /** Per-screen background overrides plus a remote key for the global background
     *  media. */
    val MIGRATION_68_69 = object : Migration(68, 69) {
        // Adds screenBackgroundsJson with '' as default and a nullable backgroundMediaRemoteKey.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatementsBatch(db, "DatabaseMigrations",
                "Running migration 68 -> 69: per-screen backgrounds...",
                "ALTER TABLE `events` ADD COLUMN `screenBackgroundsJson` TEXT NOT NULL DEFAULT ''",
                "ALTER TABLE `events` ADD COLUMN `backgroundMediaRemoteKey` TEXT")
            // Copies backgroundMediaPath into the remote key only when it starts with 'evt-'.
            // SQLite LIKE is case-insensitive for ASCII by default, so 'EVT-' also matches, while
            // paths without the prefix and NULL paths leave the key NULL.
            db.execSQL("UPDATE `events` SET `backgroundMediaRemoteKey` = `backgroundMediaPath` WHERE `backgroundMediaPath` LIKE 'evt-%'")
            Log.d("DatabaseMigrations", "Migration 68 -> 69 complete")
        }
    }

    /** An event may opt out of the filter screen. Existing rows keep it enabled. */
    val MIGRATION_69_70 = object : Migration(69, 70) {
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatements(db, "DatabaseMigrations",
                "Running migration 69 -> 70: optional filter screen...",
                "ALTER TABLE `events` ADD COLUMN `filterScreenEnabled` INTEGER NOT NULL DEFAULT 1")
            Log.d("DatabaseMigrations", "Migration 69 -> 70 complete")
        }
    }

    /** Per-session share-QR flag on the upload contract. */
    val MIGRATION_70_71 = object : Migration(70, 71) {
        // Existing contract rows get shareQrEnabled 1.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatements(db, "DatabaseMigrations",
                "Running migration 70 -> 71: per-session share QR flag...",
                "ALTER TABLE `upload_session_contracts` ADD COLUMN `shareQrEnabled` INTEGER NOT NULL DEFAULT 1")
            Log.d("DatabaseMigrations", "Migration 70 -> 71 complete")
        }
    }

    /** Filter preset provenance key. Existing filters remain NULL. */
    val MIGRATION_71_72 = object : Migration(71, 72) {
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatements(db, "DatabaseMigrations",
                "Running migration 71 -> 72: filter preset provenance...",
                "ALTER TABLE `filters` ADD COLUMN `presetKey` TEXT")
            Log.d("DatabaseMigrations", "Migration 71 -> 72 complete")
        }
    }

    /** Option to save results to the Gallery; defaults on. */
    val MIGRATION_73_74 = object : Migration(73, 74) {
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatements(db, "DatabaseMigrations",
                "Running migration 73 -> 74: save results to Gallery...",
                "ALTER TABLE `events` ADD COLUMN `saveToGalleryEnabled` INTEGER NOT NULL DEFAULT 1")
            Log.d("DatabaseMigrations", "Migration 73 -> 74 complete")
        }
    }

    /** Local history availability: mark sessions that have local media, store a
     *  preview path, and index the lookup. */
    val MIGRATION_74_75 = object : Migration(74, 75) {
        // Marks sessions that have local media and picks a preview path, with two UPDATEs that run
        // in order. A non-empty finalGridPath wins, and only sessions still at hasLocalMedia = 0
        // fall back to their first photo.
        override fun migrate(db: SupportDatabase) {
            StringBuilderHelper.executeStatementsBatch(db, "DatabaseMigrations",
                "Running migration 74 -> 75: local history availability...",
                "ALTER TABLE `sessions` ADD COLUMN `hasLocalMedia` INTEGER NOT NULL DEFAULT 0",
                "ALTER TABLE `sessions` ADD COLUMN `localPreviewPath` TEXT")
            db.execSQL("UPDATE `sessions` SET `hasLocalMedia` = 1, `localPreviewPath` = `finalGridPath` WHERE `finalGridPath` IS NOT NULL AND `finalGridPath` != ''")
            // The first photo is the session_photos row with the lowest id. Example: session 4
            // with no finalGridPath and photos 11 and 12 gets hasLocalMedia 1 and the filePath of
            // photo 11. A session with neither a grid path nor photos stays at 0 with a NULL
            // preview.
            db.execSQL("UPDATE `sessions` SET `hasLocalMedia` = 1, `localPreviewPath` = (SELECT `filePath` FROM `session_photos` WHERE `session_photos`.`sessionId` = `sessions`.`id` ORDER BY `session_photos`.`id` LIMIT 1) WHERE `hasLocalMedia` = 0 AND EXISTS (SELECT 1 FROM `session_photos` WHERE `session_photos`.`sessionId` = `sessions`.`id`)")
            // hasLocalMedia comes first in the index, so lookups that filter on hasLocalMedia,
            // then eventId, then timestamp can use it.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_sessions_hasLocalMedia_eventId_timestamp` ON `sessions` (`hasLocalMedia`, `eventId`, `timestamp`)")
            Log.d("DatabaseMigrations", "Migration 74 -> 75 complete")
        }
    }

    /** Adds frameSelectionSyncJson and fills it, together with the cloud sync baseline,
     *  from each event's assigned frames and default frame. */
    val MIGRATION_76_77 = object : Migration(76, 77) {
        // Adds frameSelectionSyncJson, then for each matching event collects its assigned frame
        // syncIds and its default frame's syncId and stores the merged result. Events outside the
        // filter, or those for which mergeConfigJson returns null, keep NULL in the new column.
        override fun migrate(db: SupportDatabase) {
            db.execSQL("ALTER TABLE `events` ADD COLUMN `frameSelectionSyncJson` TEXT")
            // Reads only events whose boothType is not 'PHOTOGRAPHER' and whose
            // cloudSyncBaselineJson is non-NULL. use closes the cursor even if a statement inside
            // throws.
            db.query(
                "SELECT id, defaultFrameId, cloudSyncBaselineJson FROM events WHERE boothType != 'PHOTOGRAPHER' AND cloudSyncBaselineJson IS NOT NULL"
            ).use { cursor ->
                while (cursor.moveToNext()) {
                    val eventId = cursor.getLong(0)
                    val assignedSyncIds = mutableListOf<String>()
                    // eventId is passed as a bind argument, and only frames that are linked
                    // through EventFrameCrossRef and not soft-deleted (isDeleted = 0) are
                    // collected.
                    db.query(
                        "SELECT frames.syncId FROM frames INNER JOIN EventFrameCrossRef ON frames.id = EventFrameCrossRef.frameId WHERE EventFrameCrossRef.eventId = ? AND frames.isDeleted = 0",
                        arrayOf(eventId),
                    ).use { assigned ->
                        while (assigned.moveToNext()) {
                            assignedSyncIds += assigned.getString(0)
                        }
                    }
                    // A NULL defaultFrameId gives null. A defaultFrameId whose frame row no longer
                    // exists also gives null, because takeIf drops the cursor when moveToFirst
                    // finds no row.
                    val defaultSyncId = if (cursor.isNull(1)) null else {
                        db.query(
                            "SELECT syncId FROM frames WHERE id = ?",
                            arrayOf(cursor.getInt(1)),
                        ).use { it.takeIf { row -> row.moveToFirst() }?.getString(0) }
                    }
                    // mergeConfigJson receives the collected references and the event's stored
                    // baseline JSON. Its result supplies both the new frameSelectionSyncJson and a
                    // replacement baseline.
                    val merged = mergeConfigJson(
                        EventFrameReferences(assignedSyncIds, defaultSyncId),
                        cursor.getString(2),
                    )
                    // A null result skips the UPDATE, so both columns stay as they were.
                    if (merged != null) {
                        // Bound arguments write both JSON strings and the id in one statement per
                        // event.
                        db.execSQL(
                            "UPDATE events SET frameSelectionSyncJson = ?, cloudSyncBaselineJson = ? WHERE id = ?",
                            arrayOf(merged.references.toJson().toString(), merged.baselineJson, eventId),
                        )
                    }
                }
            }
        }
    }

    /**
     * Adds the two nullable JSON columns, and 76 → 77 reads cloudSyncBaselineJson. Room chooses
     * migrations by their version numbers, so placing this object after 76 → 77 in the file does
     * not change the order they run in.
     */
    val MIGRATION_75_76 = object : Migration(75, 76) {
        override fun migrate(db: SupportDatabase) {
            db.execSQL("ALTER TABLE `events` ADD COLUMN `cloudSyncBaselineJson` TEXT")
            db.execSQL("ALTER TABLE `events` ADD COLUMN `cloudSyncConflictJson` TEXT")
        }
    }

    /**
     * Adds putCompleted to session_assets and two JPEG quality columns, each defaulting to 98, to
     * upload_session_contracts, then recomputes isRequired.
     */
    val MIGRATION_72_73 = object : Migration(72, 73) {
        // The isRequired recompute touches only assets whose session has a contract with
        // contractVersion 2 or higher: there LAYOUT assets get 1 and every other type gets 0.
        // Example: a v2 session's LAYOUT asset becomes 1 and its RAW asset 0, while assets of
        // sessions without a contract row keep their value.
        override fun migrate(db: SupportDatabase) {
            db.execSQL("ALTER TABLE session_assets ADD COLUMN putCompleted INTEGER NOT NULL DEFAULT 0")
            db.execSQL("ALTER TABLE upload_session_contracts ADD COLUMN outputJpegQuality INTEGER NOT NULL DEFAULT 98")
            db.execSQL("ALTER TABLE upload_session_contracts ADD COLUMN uploadJpegQuality INTEGER NOT NULL DEFAULT 98")
            // For contract v2 sessions only LAYOUT assets are required.
            db.execSQL("UPDATE session_assets SET isRequired = CASE WHEN type = 'LAYOUT' THEN 1 ELSE 0 END WHERE sessionUuid IN (SELECT sessionUuid FROM upload_session_contracts WHERE contractVersion >= 2)")
        }
    }

    // ========================================================================================
    // MIGRATION ARRAY
    // ========================================================================================

    /**
     * All migrations.
     * Add new migrations here when incrementing database version.
     */
    val ALL_MIGRATIONS = arrayOf(
        MIGRATION_3_4,
        MIGRATION_4_5,
        MIGRATION_5_6,
        MIGRATION_6_7,
        MIGRATION_8_9,
        MIGRATION_9_10,
        MIGRATION_10_11,
        MIGRATION_11_12,
        MIGRATION_12_13,
        MIGRATION_12_13,
        MIGRATION_13_14,
        MIGRATION_14_15,
        MIGRATION_15_16,
        MIGRATION_16_17,
        MIGRATION_17_18,
        MIGRATION_18_19,
        MIGRATION_19_20,
        MIGRATION_20_21,
        MIGRATION_21_22,
        MIGRATION_22_23,
        MIGRATION_23_24,
        MIGRATION_24_25,
        MIGRATION_25_26,
        MIGRATION_26_27,
        MIGRATION_27_28,
        MIGRATION_28_29,
        MIGRATION_29_30,
        MIGRATION_30_31,
        MIGRATION_31_32,
        MIGRATION_32_33,
        MIGRATION_33_34,
        MIGRATION_34_35,
        MIGRATION_35_36,
        MIGRATION_36_37,
        MIGRATION_37_38,
        MIGRATION_38_39,
        MIGRATION_39_40,
        MIGRATION_40_41,
        MIGRATION_41_42,
        MIGRATION_42_43,
        MIGRATION_43_44,
        MIGRATION_44_45,
        MIGRATION_45_46,
        MIGRATION_46_47,
        MIGRATION_47_48,
        MIGRATION_48_49,
        MIGRATION_49_50,
        MIGRATION_50_51,
        MIGRATION_51_52,
        MIGRATION_52_53,
        MIGRATION_53_54,
        MIGRATION_54_55,
        MIGRATION_55_56,
        MIGRATION_56_57,
        MIGRATION_57_58,
        MIGRATION_58_59,
        MIGRATION_59_60,
        MIGRATION_60_61,
        MIGRATION_61_62,
        MIGRATION_62_63,
        MIGRATION_63_64,
        MIGRATION_64_65,
        MIGRATION_65_66,
        MIGRATION_66_67,
        MIGRATION_67_68,
        MIGRATION_68_69,
        MIGRATION_69_70,
        MIGRATION_70_71,
        MIGRATION_71_72,
        MIGRATION_72_73,
        MIGRATION_73_74,
        MIGRATION_74_75,
        MIGRATION_75_76,
        MIGRATION_76_77,
    )
}
