@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.db

import app.chat.entity.BotAnswerEntity
import kotlin.coroutines.jvm.internal.ContinuationImpl
import roomdb.Database

class ReplyDao_Impl(@JvmField val __db: Database) {
  @JvmField
  val __insertAdapterOfBotAnswerEntity: BotAnswerInsertStatement = BotAnswerInsertStatement(this, __db, 4)

  @JvmField
  val __preparedStmtOfDeleteByTimestamp: TextFileDeleteQuery = TextFileDeleteQuery(__db, 0)

  /**
   * Used by type 12 in DaoCallable.write to delete by a string key.
   */
  @JvmField
  val __preparedStmtOfDeletedIndex: TextFileDeleteQuery = TextFileDeleteQuery(__db, 1)

  @JvmField
  val __preparedStmtOfDeleteById: TextFileDeleteQuery = TextFileDeleteQuery(__db, 2)

  /**
   * Type 11 makes DaoCallable.write insert the item inside a transaction. The callable then runs
   * through the Room helper with this continuation.
   */
  fun insert(item: BotAnswerEntity, continuation: ContinuationImpl): Any? {
    val callable = DaoCallable(11, this, item)
    return androidx.room.a_2.b(__db, callable, continuation)
  }
}
