package app.util3

import java.lang.reflect.Method

object PathResolver {
    /**
     * Follows a dot-separated property path by calling the matching getters in turn,
     * e.g. "audit.id" calls getAudit() and then getId(). A null link yields "null".
     */
    fun getByPath(t: Any?, path: String): String {
        var obj = t
        var method: Method?
        val parts = path.split(Regex("\\.")).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (part in parts) {
            method = if (obj != null)
                obj.javaClass.getMethod("get" + part.substring(0, 1).uppercase() + part.substring(1))
            else
                null
            // Once a getter returns null, the remaining parts are skipped and the result is the
            // text "null"; an unknown getter throws NoSuchMethodException.
            obj = method?.invoke(obj)
        }

        return obj.toString()
    }
}
