package com.cyridex.lib_database.db

import androidx.room.RoomDatabase
import dao.BotAnswerDao
import dao.ChatDao
import dao.ChatSettingsDao
import dao.FileDao
import dao.FollowUpDao
import dao.UserRequestDao
import dao.WebSourceDao

/**
 * The chat database. Room builds it as [Database_Impl], which holds the schema.
 */
abstract class Database : RoomDatabase() {
    abstract fun botAnswerDao(): BotAnswerDao
    abstract fun userRequestDao(): UserRequestDao
    abstract fun followUpDao(): FollowUpDao
    abstract fun chatSettingsDao(): ChatSettingsDao
    abstract fun chatDao(): ChatDao
    abstract fun replyDao(): FileDao
    abstract fun webSourceDao(): WebSourceDao

    companion object {
        /** Nine migrations lead up to this version. */
        const val VERSION = 10
    }
}
