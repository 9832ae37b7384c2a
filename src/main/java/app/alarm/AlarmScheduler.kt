/*
 * Schedules and cancels wake-up alarms that start SystemAlarmService with action ACTION_DELAY_MET
 * for one work generational id. scheduleAlarm looks up the stored system id for that work. If
 * there is one, it cancels the old alarm and sets a new one. Otherwise it allocates an id in a
 * transaction, stores it, then sets the alarm. The system id is the PendingIntent request code, so
 * set and cancel must build the same intent with the same id to reach the same alarm.
 */
package app.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.Logger
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemalarm.SystemAlarmService
import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.WorkGenerationalId
import app.inject.factory.NextAlarmIdAllocator

abstract class AlarmScheduler {
	companion object {
		const val alarmIdKey = 0
	
		@JvmStatic
		fun scheduleAlarm(context: Context, database: WorkDatabase, workSpectId: WorkGenerationalId, alarmTimeMs: Long) {
			val idInfoDao = database.systemIdInfoDao()
			val idInfo = idInfoDao.getSystemIdInfo(workSpectId)
			// Reusing the stored id keeps the request code stable, so the cancel below finds the
			// earlier alarm before it is replaced.
			if (idInfo != null) {
				val alarmId = idInfo.systemId
				cancelAlarm(context, workSpectId, alarmId)
				setExactAlarm(context, workSpectId, alarmId, alarmTimeMs)
			} else {
				val allocAlarmId = NextAlarmIdAllocator(database)
				// The id is allocated inside runInTransaction and saved under this work id and
				// generation, so a later call for it takes the reuse branch.
				val alarmId = database.runInTransaction(AlarmIdTransaction(allocAlarmId)).toInt()
				idInfoDao.insertSystemIdInfo(SystemIdInfo(workSpectId.workSpecId, workSpectId.generation, alarmId))
				setExactAlarm(context, workSpectId, alarmId, alarmTimeMs)
			}
		}
		@JvmStatic
		fun setExactAlarm(context: Context, workSpectId: WorkGenerationalId, alarmId: Int, alarmTimeMs: Long) {
			val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
			val flags =
				if (Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
				else PendingIntent.FLAG_UPDATE_CURRENT
			val alarmIntent = Intent(context, SystemAlarmService::class.java)
			alarmIntent.action = "ACTION_DELAY_MET"
			AlarmIntentFactory.writeWorkSpecId(alarmIntent, workSpectId)
			val alarmPendingIntent = PendingIntent.getService(context, alarmId, alarmIntent, flags)
			alarmManager?.run {
				ExactAlarmSetter.setExact(alarmManager, AlarmManager.RTC_WAKEUP, alarmTimeMs, alarmPendingIntent)
			}
		}
		@JvmStatic
		fun cancelAlarm(context: Context, workSpectId: WorkGenerationalId, alarmId: Int) {
			val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
			val flags =
				if (Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
				else PendingIntent.FLAG_NO_CREATE
			val alarmIntent = Intent(context, SystemAlarmService::class.java)
			alarmIntent.action = "ACTION_DELAY_MET"
			AlarmIntentFactory.writeWorkSpecId(alarmIntent, workSpectId)
			// With FLAG_NO_CREATE this returns null when no matching PendingIntent exists, so
			// nothing is cancelled if no alarm was set.
			val alarmPendingIntent = PendingIntent.getService(context, alarmId, alarmIntent, flags)
			if (alarmPendingIntent != null && alarmManager != null) {
				// Logger and work id are evaluated; no message is logged
				Logger.get()
				workSpectId.toString()
				alarmManager.cancel(alarmPendingIntent)
			}
		}
		init {
			Logger.tagWithPrefix("Alarms")
		}
	}
}
