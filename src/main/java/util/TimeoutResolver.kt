package util

/** Ad timeouts in milliseconds: the configured value of the key, else the fallback. */
object TimeoutResolver {
    fun resolve(key: String?, fallback: Long): Int =
        (ConfigParser.getString(key).toLongOrNull() ?: fallback).toInt()
}
