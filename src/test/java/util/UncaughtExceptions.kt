package util

import java.util.concurrent.CopyOnWriteArrayList

/** Runs [block] and returns what it left uncaught on any thread meanwhile: on a device each one ends the app. */
fun uncaughtDuring(block: () -> Unit): List<Throwable> {
    val crashes = CopyOnWriteArrayList<Throwable>()
    val handler = Thread.getDefaultUncaughtExceptionHandler()
    Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
    try { block() } finally { Thread.setDefaultUncaughtExceptionHandler(handler) }
    return crashes
}
