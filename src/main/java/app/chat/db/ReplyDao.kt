/*
 * Implements FileDao over a Room database. Inserts and deletes run through CoroutinesRoom.execute
 * as write calls inside a transaction, and the three queries run as non-write calls. Each query is
 * built with DaoCalls.query and wrapped in a TextFileQueryTask, and the private read helper casts
 * its result to the caller's type. All delete methods share one helper that acquires a prepared
 * statement, binds at most one argument, runs it in a transaction and then releases it.
 */
package app.chat.db

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.chat.entity.TextFileEntity
import dao.FileDao
import java.util.concurrent.Callable

class ReplyDao_Impl(@JvmField val __db: RoomDatabase) : FileDao {
  @JvmField
  val __insertAdapterOfBotAnswerEntity: BotAnswerInsertStatement = BotAnswerInsertStatement(this, __db, 4)

  @JvmField
  val __preparedStmtOfDeleteByTimestamp: TextFileDeleteQuery = TextFileDeleteQuery(__db, 0)

  /**
   * Deletes by a string key, the chatId.
   */
  @JvmField
  val __preparedStmtOfDeletedIndex: TextFileDeleteQuery = TextFileDeleteQuery(__db, 1)

  @JvmField
  val __preparedStmtOfDeleteById: TextFileDeleteQuery = TextFileDeleteQuery(__db, 2)

  /**
   * Inserts the item inside a transaction, run through the Room helper.
   */
  override suspend fun insert(item: TextFileEntity) {
    val callable = Callable {
      __db.beginTransaction()
      try {
        __insertAdapterOfBotAnswerEntity.insert(item)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
    // The true flag marks this as a write for Room. endTransaction commits only when
    // setTransactionSuccessful has been reached, so an insert that throws is rolled back.
    CoroutinesRoom.execute(__db, true, callable)
  }

  override suspend fun getTextFilesByChatId(chatId: String): List<TextFileEntity> =
    read(TextFileQueryTask(this, DaoCalls.query("SELECT * FROM text_file WHERE chatId = ? ORDER BY timestamp", chatId), 0))

  override suspend fun getAllTextFiles(): List<TextFileEntity> =
    read(TextFileQueryTask(this, DaoCalls.query("SELECT * FROM text_file"), 1))

  override suspend fun getTextFileByTextId(textId: String): TextFileEntity? =
    read(TextFileQueryTask(this, DaoCalls.query("SELECT * FROM text_file WHERE textId = ?", textId), 2))

  override suspend fun deleteById(timestamp: Long) {
    update(__preparedStmtOfDeleteByTimestamp, timestamp)
  }

  override suspend fun deleteByChatId(chatId: String) {
    update(__preparedStmtOfDeletedIndex, chatId)
  }

  override suspend fun deleteAll() {
    // The null argument binds nothing, so this statement runs with no parameters.
    update(__preparedStmtOfDeleteById, null)
  }

  /**
   * The cast is unchecked, so the declared return type must match what the task yields, or a
   * ClassCastException appears where the result is used.
   */
  @Suppress("UNCHECKED_CAST")
  private suspend fun <T> read(task: TextFileQueryTask): T =
    CoroutinesRoom.execute(__db, false, DaoCalls.cancellationSignal(), task) as T

  private suspend fun update(statement: TextFileDeleteQuery, argument: Any?) {
    CoroutinesRoom.execute(__db, true, Callable {
      val sqlStatement = statement.acquire()
      // Only a String or a Long is bound, always at index 1. Any other value, including null,
      // leaves the statement unbound.
      when (argument) {
        is String -> sqlStatement.bindString(1, argument)
        is Long -> sqlStatement.bindLong(1, argument)
      }
      try {
        __db.beginTransaction()
        try {
          sqlStatement.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        // The outer finally returns the acquired statement to its owner even when the update or
        // the transaction throws.
        statement.release(sqlStatement)
      }
    })
  }
}
