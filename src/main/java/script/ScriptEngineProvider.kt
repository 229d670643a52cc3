package script

import org.mozilla.javascript.Context
import org.mozilla.javascript.ScriptableObject

/**
 * The JavaScript engine that evaluates the checkpoints' display expressions (Rhino, interpreted
 * mode, as Android cannot load generated classes). Values put into it are visible to the scripts
 * by name.
 */
object ScriptEngineProvider {
    @JvmStatic
    val scriptEngine: ScriptEngine? = ScriptEngine()
}

/** A Rhino scope with named values; eval runs one expression and returns its Java value. */
class ScriptEngine {
    private val bindings = LinkedHashMap<String, Any?>()

    fun put(name: String, value: Any?) {
        bindings[name] = value
    }

    fun eval(script: String): Any? {
        val context = Context.enter()
        try {
            context.optimizationLevel = -1
            val scope = context.initStandardObjects()
            bindings.forEach { (name, value) ->
                ScriptableObject.putProperty(scope, name, Context.javaToJS(value, scope))
            }
            val result = context.evaluateString(scope, script, "displayExpr", 1, null)
            return Context.jsToJava(result, Any::class.java)
        } finally {
            Context.exit()
        }
    }
}
