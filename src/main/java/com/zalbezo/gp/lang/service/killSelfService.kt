package com.zalbezo.gp.lang.service

import android.app.ActivityManager
import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Process

/**
 * Restarts the game so that a language change takes effect. It runs in a process of its own (see
 * the manifest): it ends the game's process (package "PackageName"), then after "Delayed" ms
 * starts the game's launch activity again and stops.
 */
class killSelfService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val gamePackage = intent?.getStringExtra("PackageName") ?: packageName
        val delayed = intent?.getStringExtra("Delayed")?.toLongOrNull() ?: 1000L
        (getSystemService(ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses.orEmpty()
            .filter { it.processName == gamePackage }
            .forEach { Process.killProcess(it.pid) }
        Handler(Looper.getMainLooper()).postDelayed({
            packageManager.getLaunchIntentForPackage(gamePackage)?.let {
                startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            stopSelf()
        }, delayed)
        return START_NOT_STICKY
    }
}
