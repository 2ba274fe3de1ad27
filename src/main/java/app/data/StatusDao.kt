/*
 * Reads and writes cached statuses, each scoped to the account that loaded it. Paged reads come
 * through a PagingSource with Int page keys, and every other call suspends.
 */
package app.data

import androidx.paging.PagingSource
import app.database.account.entity.StatusEntity

/**
 * The status cache, implemented by StatusDaoImpl.
 */
interface StatusDao {
    suspend fun insert(status: StatusEntity)

    suspend fun insertAll(statuses: List<StatusEntity>)

    suspend fun updateMediaVisibility(visible: Boolean, statusId: String?, accountId: Long)

    suspend fun deleteByAccount(accountId: Long)

    fun getStatusesByAccount(accountId: Long): PagingSource<Int, StatusEntity>

    suspend fun getStatus(id: String?, accountId: Long): StatusEntity?
}
