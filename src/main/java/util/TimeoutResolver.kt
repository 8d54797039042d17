package util

/** Ad timeouts in milliseconds: the configured value of the key, else the fallback, kept within an int. */
object TimeoutResolver {
    fun resolve(key: String?, fallback: Long): Int =
        (ConfigParser.getString(key).toLongOrNull() ?: fallback).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
}
