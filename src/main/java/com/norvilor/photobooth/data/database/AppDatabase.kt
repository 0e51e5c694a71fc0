/*
 * Serves one lazily built Room database per process through getDatabase and exposes DAOs for
 * events, frames, sessions, assets and upload contracts. The instance is built under a lock on the
 * companion, kept in a volatile field, and reused until resetInstance clears it.
 */
package com.norvilor.photobooth.data.database

import android.content.Context
import android.util.Log
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class AppDatabase : RoomDatabase() {
    abstract fun eventDao(): EventDao
    abstract fun frameDao(): FrameDao
    abstract fun filterDao(): FilterDao
    abstract fun sessionDao(): SessionDao
    abstract fun photographerSessionDao(): PhotographerSessionDao
    abstract fun photographerFrameDao(): PhotographerFrameDao
    abstract fun layoutTemplateDao(): LayoutTemplateDao
    abstract fun sessionAssetDao(): SessionAssetDao
    abstract fun photocardSessionDao(): PhotocardSessionDao
    abstract fun uploadSessionContractDao(): UploadSessionContractDao

    companion object {
        private const val TAG = "AppDatabase"

        /**
         * Volatile so that a thread reading outside the lock sees an instance that another thread
         * has fully published.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            return INSTANCE ?: synchronized(this) {
                // This second check runs inside the lock, so a thread that waited here returns the
                // first thread's instance instead of building another.
                INSTANCE?.let { return it }
                Log.d(TAG, "🗄️ Initializing database...")

                // The application context keeps the singleton from holding a short-lived context.
                val builder = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "ourbooth_database"
                )
                builder.addMigrations(*DatabaseMigrations.ALL_MIGRATIONS)
                // Upgrades use the listed migrations, and a downgrade recreates the database
                // instead of failing.
                builder.fallbackToDestructiveMigrationOnDowngrade(true)
                val instance = builder.build()

                Log.d(TAG, "✅ Database initialized successfully")

                INSTANCE = instance
                instance
            }
        }

        /**
         * Clears the cached singleton so the next [getDatabase] call builds a new instance.
         */
        fun resetInstance() {
            INSTANCE = null
        }
    }
}
