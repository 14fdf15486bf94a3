/*
 * Declares a Koin module that builds one Room database, exposes each of its DAOs as a singleton
 * taken from it, and builds the two repositories from those DAOs. Koin creates each single on
 * first request, so the order of declarations inside the module does not matter, for example
 * ChatDataRepository may use TextFilesRepository declared after it.
 */
package com.cyridex.lib_database.di

import android.content.Context
import androidx.room.Room
import dao.BotAnswerDao
import dao.ChatDao
import dao.ChatSettingsDao
import dao.FollowUpDao
import dao.FileDao as ReplyDao
import dao.UserRequestDao
import dao.WebSourceDao
import com.cyridex.lib_database.db.Database
import com.cyridex.lib_database.repository.impl.ChatDataRepositoryImpl
import com.cyridex.lib_database.repository.impl.TextFilesRepositoryImpl
import migration.Migrations
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import com.cyridex.lib_database.repository.ChatDataRepository
import repository.TextFilesRepository

val libDatabaseModule =
    module {
        single {
            // Room runs these migrations in sequence when it opens an older on-disk schema, so
            // each new schema version needs its migration added to this list.
            Room.databaseBuilder(androidContext(), Database::class.java, "chat-database")
                .addMigrations(
                    Migrations.MIGRATION_1,
                    Migrations.MIGRATION_2,
                    Migrations.MIGRATION_3,
                    Migrations.MIGRATION_4,
                    Migrations.MIGRATION_5,
                    Migrations.MIGRATION_6,
                    Migrations.MIGRATION_7,
                    Migrations.MIGRATION_8,
                    Migrations.MIGRATION_9,
                )
                .build()
        }
        // Every DAO binding reads from the same Database singleton, so all DAOs share one database
        // instance.
        single<BotAnswerDao> { get<Database>().botAnswerDao() }
        single<UserRequestDao> { get<Database>().userRequestDao() }
        single<FollowUpDao> { get<Database>().followUpDao() }
        single<ChatSettingsDao> { get<Database>().chatSettingsDao() }
        single<ChatDao> { get<Database>().chatDao() }
        single<ReplyDao> { get<Database>().replyDao() }
        single<WebSourceDao> { get<Database>().webSourceDao() }
        single<ChatDataRepository> {
            // Resolving Context only works when Koin was started with androidContext, which the
            // database builder above also needs.
            val resources = get<Context>().resources

            ChatDataRepositoryImpl(
                resources = resources,
                userRequestDao = get(),
                botAnswerDao = get(),
                followUpQuestionsDao = get(),
                chatSettingsDao = get(),
                chatDetailsDao = get(),
                fileDao = get(),
                webSourceDao = get(),
                textFilesRepository = get(),
            )
        }
        // Koin resolves both constructor arguments by their parameter types.
        single<TextFilesRepository> { TextFilesRepositoryImpl(get(), get()) }
    }
