/*
 * Small standalone helpers, mostly building strings with StringBuilder or StringBuffer, plus a few
 * that forward text to logs, exception traces, mail headers, a dialog or a session lookup, and
 * some arithmetic. No state is shared, so they can be called in any order. Helpers that take a
 * builder append to it in place and return the whole content, so any text the builder already held
 * is part of the result.
 */
package app.util2

import android.net.Uri
import android.util.Log
import android.widget.EditText
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.defect.usecase.CheckpointResponseUseCase
import app.shipment.schedule.ShipmentScheduleView
import kotlin.Unit
import checks.Checks
import com.esotericsoftware.kryo.KryoException
import com.google.android.gms.internal.measurement.zzbl
import com.google.android.gms.internal.measurement.zzh
import com.google.android.gms.measurement.internal.zzfs
import com.valbelix.qinspect.model.latestconfig.Checkpoint
import count.Counter
import java.lang.reflect.Type
import java.util.Objects
import javax.mail.Session
import javax.mail.internet.InternetHeaders
import kotlin.jvm.internal.Ref
import org.xmlpull.v1.XmlPullParser
import reactive.SingleResult
import schedule.ScheduleView
import schema.Schema
import util.ViewUtils

/**
 * StringBuffer is synchronized; the StringBuilder helpers below are not.
 */
fun bufferOf(s1: String): StringBuffer {
    return StringBuffer().append(s1)
}

/**
 * `i` only sets the starting capacity, not a limit, and the four strings are joined in order.
 */
fun joinWithCapacity(i: Int, s1: String, s2: String, s3: String, s4: String):
        StringBuilder
{
    return StringBuilder(i).append(s1, s2, s3, s4)
}

fun builderOf(s1: String): StringBuilder {
    return StringBuilder().append(s1)
}

/**
 * The Int is added as decimal text, so ("a", 5, "b") gives "a5b".
 */
fun concatStrIntStr(s1: String, i: Int, s2: String): StringBuilder {
    return StringBuilder().append(s1).append(i).append(s2)
}

fun appendPair(s1: String, s2: String): StringBuilder {
    return StringBuilder().append(s1).append(s2)
}

fun appendTriple(s1: String, s2: String, s3: String): StringBuilder {
    return StringBuilder().append(s1).append(s2).append(s3)
}

/**
 * The stack trace goes to standard error and not into the builder, which holds only s1.
 */
fun appendAndPrintStack(s1: String, e1: Throwable): StringBuilder {
    val builder = StringBuilder().append(s1)
    e1.printStackTrace()
    return builder
}

/**
 * The listener replaces any earlier one under key s1, and the set returned is new and empty, with
 * capacity `i`.
 */
fun putAndNewSet(
    map: java.util.HashMap<String, Schema.Listener>,
    s1: String,
    a1: Schema.Listener,
    i: Int): java.util.HashSet<Any>
{
    map[s1] = a1
    return java.util.HashSet<Any>(i)
}

/**
 * With count() 3, i 1 and i1 2 the result is 6; Int overflow wraps around.
 */
fun addCounts(a1: Counter, i: Int, i1: Int): Int {
    val i2 = i + i1
    val i3 = a1.count() + i2
    return i3
}

/**
 * `o` is only passed to Checks.checkValue, and the ObjectRef returned is new with its element
 * unset.
 */
fun nonNullRef(o: Any): Ref.ObjectRef<Any> {
    Checks.checkValue(o)
    val ref: Ref.ObjectRef<Any> = Ref.ObjectRef<Any>()
    return ref
}

/**
 * Gives lowercase hex with no prefix: 255 becomes "ff", and -1 becomes "ffffffff" (two's
 * complement).
 */
fun appendHex(i: Int, builder: StringBuilder, s1: String) {
    val str: String = Integer.toHexString(i)
    builder.append(str)
    builder.append(s1)
}

/**
 * logDebug, logInfo and logWarning make the same call chain and differ only in the middle call.
 */
fun logDebug(logger: zzfs, s1: String) {
    val log = logger.zzay()
    val channel = log.zzd()
    channel.zza(s1)
}

fun logInfo(logger: zzfs, s1: String) {
    val log = logger.zzay()
    val channel = log.zzj()
    channel.zza(s1)
}

fun logWarning(logger: zzfs, s1: String) {
    val log = logger.zzay()
    val channel = log.zzk()
    channel.zza(s1)
}

/**
 * getName gives the fully qualified name, with '$' for nested classes, and the whole builder
 * content is then added as the exception's trace.
 */
fun addTraceWithClass(
    c1: Class<*>,
    builder: StringBuilder,
    s1: String,
    e1: KryoException
) {
    val str: String = c1.getName()
    builder.append(str)
    builder.append(s1)
    val str_trace: String = builder.toString()
    e1.addTrace(str_trace)
}

fun addHeader(s1: String, s2: String, list: MutableList<Any>) {
    val h: InternetHeaders.InternetHeader =
        InternetHeaders.InternetHeader(s1, s2)
    list.add(h)
}

fun appendAll(
    builder: StringBuilder,
    s1: String,
    s2: String,
    s3: String,
    s4: String
) {
    builder.append(s1)
    builder.append(s2)
    builder.append(s3)
    builder.append(s4)
}

/**
 * Appending Unit adds the text "kotlin.Unit", and the builder's full content is shown as the
 * dialog's second argument.
 */
fun appendAndSend(
    builder: StringBuilder,
    holder: Unit,
    view: ShipmentScheduleView,
    s1: String
) {
    builder.append(holder)
    val s2: String = builder.toString()
    view.showDialog(s1, s2)
}

/**
 * A null message is appended as the text "null".
 */
fun appendExceptionToLog(
    e1: Throwable,
    builder: StringBuilder,
    f1: ScheduleView,
    s1: String
) {
    builder.append(e1.message)
    val s2: String = builder.toString()
    f1.logError(s1, s2)
}

/**
 * The checkpoint's category uid is passed as the third argument with s2 and s3.
 */
fun getCheckpointRecord(
    s1: String,
    checkpoint: Checkpoint,
    e1: CheckpointResponseUseCase,
    s2: String,
    s3: String
): SingleResult<Any> {
    val s4: String = checkpoint.checkpointCategoryUid
    val single: SingleResult<Any> =
        ViewUtils.applySchedulers<Any>(e1.getCheckpointResponse(s2, s3, s4))
    return single
}

/**
 * s4 is used as the log tag and the builder content as the message.
 */
fun logException(
    e1: Throwable,
    builder: StringBuilder,
    s1: String,
    s2: String,
    s3: String,
    s4: String
) {
    builder.append(e1.message)
    val s5: String = builder.toString()
    Log.e(s4, s5)
}

/**
 * Throws IndexOutOfBoundsException when i1 is outside the list after the zzh call.
 */
fun getEnumListItem(
    enumValue: zzbl,
    i: Int,
    list: MutableList<Any>,
    i1: Int
): Any {
    zzh.zzh(enumValue.name, i, list)
    return list[i1]
}

/**
 * `i` is the capacity only, so (16, "x=", 3) gives "x=3".
 */
fun formatIntStrInt(i: Int, s1: String, i1: Int): String {
    return StringBuilder(i).append(s1).append(i1).toString()
}

fun formatMixedFive(i: Int, s1: String, i1: Int, s2: String, i2: Int): String {
    return StringBuilder(i).append(s1).append(i1).append(s2).append(i2).toString()
}

fun formatStrings(i: Int, s1: String, s2: String, s3: String): String {
    return StringBuilder(i).append(s1).append(s2).append(s3).toString()
}

/**
 * d is in radians, so d = π/2, d1 = 2, d2 = 1 gives 3.0.
 */
fun computeSine(d: Double, d1: Double, d2: Double): Double {
    val s: Double = Math.sin(d)
    return s * d1 + d2
}

/**
 * (5, 3, 2, 1) gives (5 − 3) × 2 + 1 = 5.
 */
fun interpolate(f1: Float, f2: Float, f3: Float, f4: Float): Float {
    return (f1 - f2) * f3 + f4
}

/**
 * Whitespace is removed from both ends, and s2 is the message passed to requireNonNull.
 */
fun getTrimmedText(text: EditText, s1: String, s2: String): String {
    val s: String = text.text.toString()
    Objects.requireNonNull<String>(s, s2)
    val trimmed: String = s.trim()
    return trimmed
}

fun getViewText(view: AppCompatAutoCompleteTextView, s1: String): String {
    val s: String = view.text.toString()
    return s
}

fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
    val s: String = view.exceptionLabel()
    builder.append(s)
    val result: String = builder.toString()
    return result
}

/**
 * The simple name goes in twice, so ArrayList with "<" and ">" appends "ArrayList<ArrayList>".
 */
fun appendSimpleNames(c1: Class<*>, builder: StringBuilder, s1: String, s2: String): String {
    val s3: String = c1.getSimpleName()
    builder.append(s3)
    builder.append(s1)
    val s4: String = c1.getSimpleName()
    builder.append(s4)
    builder.append(s2)
    val out_val: String = builder.toString()
    return out_val
}

/**
 * Appending a Class adds its toString, such as "class java.lang.String".
 */
fun appendClassName(o: Any, builder: StringBuilder, s1: String): String {
    val c: Class<*> = o.javaClass
    builder.append(c)
    builder.append(s1)
    val out_val: String = builder.toString()
    return out_val
}

fun concatStrInt(s1: String, i: Int): String {
    return s1 + i
}

fun concatStrIntStrInt(s1: String, i: Int, s2: String, i1: Int): String {
    return s1 + i + s2 + i1
}

fun concatLong(s1: String, l: Long): String {
    return s1 + l
}

fun concatUri(s1: String, uri: Uri): String {
    return s1 + uri
}

fun concatFragment(s1: String, fragment: Fragment, s2: String): String {
    return s1 + fragment + s2
}

/**
 * The multiply comes before the truncating division: (7, 3, 2, 1) gives 21 / 2 + 1 = 11. A zero i2
 * throws ArithmeticException, and the product can overflow.
 */
fun scaleAndOffset(i: Int, i1: Int, i2: Int, i3: Int): Int {
    return i * i1 / i2 + i3
}

fun concatWithTwo(s1: String, c1: Schema, s2: String, c2: Schema): String {
    return s1 + c1 + s2 + c2
}

fun appendToBuilder(s1: String, s2: String): String {
    return StringBuilder(s1).append(s2).toString()
}

fun concatViaBuffer(s1: String, s2: String): String {
    return StringBuffer().append(s1).append(s2).toString()
}

fun concatPair(s1: String, s2: String): String {
    return s1 + s2
}

fun concatTriple(s1: String, s2: String, s3: String): String {
    return s1 + s2 + s3
}

fun concatFive(s1: String, s2: String, s3: String, s4: String, s5: String): String {
    return s1 + s2 + s3 + s4 + s5
}

/**
 * The property key is the three parts joined, and the result is null when the session has no such
 * property.
 */
fun getSessionProperty(s1: String, s2: String, s3: String, session: Session): String? {
    return session.getProperty(StringBuilder(s1).append(s2).append(s3).toString())
}

fun concatType(s1: String, type: Type): String {
    return s1 + type
}

fun appendIntAndString(builder: StringBuilder, i: Int, s1: String): String {
    builder.append(i).append(s1)
    val result: String = builder.toString()
    return result
}

fun appendPairAndGet(builder: StringBuilder, s1: String, s2: String): String {
    builder.append(s1).append(s2)
    return builder.toString()
}

/**
 * length counts UTF-16 units, so a character outside the BMP counts as 2.
 */
fun lengthPlus(s1: String, i: Int): Int {
    val length: Int = s1.length
    return length + i
}

fun appendTripleAndGet(builder: StringBuilder, s1: String, s2: String, s3: String): String {
    builder.append(s1).append(s2).append(s3)
    return builder.toString()
}

/**
 * A null position description is appended as "null".
 */
fun appendParserPosition(parser: XmlPullParser, builder: StringBuilder, s1: String): String {
    val s: String? = parser.getPositionDescription()
    builder.append(s)
    builder.append(s1)
    val str: String = builder.toString()
    return str
}
