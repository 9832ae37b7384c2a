package app.repository

import app.dao.ProgressDao
import com.rallerel.model.VodProgress

/** Watch progress as ProgressRepository reads and clears it. */
class ProgressSource(@JvmField val dao: ProgressDao) {
    fun find(itemId: Int, playlistId: Int, type: String): VodProgress? = dao.find(itemId, playlistId, type)

    fun updateProgressIntent(playlistId: Int, type: String): List<VodProgress> = dao.updateProgressIntent(playlistId, type)

    fun deleteOldProgress(filerTime: Int) = dao.deleteOldProgress(filerTime)
}
