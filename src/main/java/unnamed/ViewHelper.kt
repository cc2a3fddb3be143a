/*
 * One class implements many unrelated callback and factory interfaces, and its behaviour varies
 * only with the fixed kind value. Most interface methods return constants or do nothing. The real
 * work is key-format serialization, AEAD primitive creation, drawable copying, point mirroring,
 * leak logging and mapping Task results. The companion keeps shared instances for several kinds,
 * plus static helpers that look up a view manager, change the case of text and log a view tree.
 * Instances hold no state beyond kind.
 */
package unnamed

import android.app.Activity
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import com.facebook.common.time.RealtimeSinceBootClock
import com.facebook.react.uimanager.ViewManager
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.security.GeneralSecurityException
import java.text.BreakIterator
import java.util.Locale

/**
 * Only serializeParameters (28 or not), supportsImage and createDrawable (10 or not) read kind.
 */
open class ViewHelper(@JvmField val kind: Int) : ScaleHandler, ByteSlicer, PointResolver, ParametersSerializer, PrimitiveFactory, MenuCallback, StateListener, EmptyCheck, DrawableCreator, LeakListener, StageObserver, SuccessContinuation<Any?, Any?>, AsyncCondition, FeatureToggle {

    // The dependencies are not retained; this form always uses kind 10.
    constructor(
        source: PlatformBitmapSource,
        executors: WorkExecutors,
        pool: FramePool?,
        clock: RealtimeSinceBootClock,
        cache: RenderCache,
        keys: CacheKeys?,
        firstSupplier: ValueSupplier?,
        secondSupplier: ValueSupplier?,
        firstOption: OptionSupplier?,
        secondOption: OptionSupplier?,
        thirdOption: OptionSupplier?,
        fourthOption: OptionSupplier?,
        firstFlag: Boolean,
        secondFlag: Boolean
    ) : this(10)

    /**
     * Ignores scale and always answers 1.0, the same value getDefaultScale returns.
     */
    fun getFixedScale(scale: Float): Float {
        return 1.0f
    }

    /**
     * Reads the density factor from the activity's current display metrics, for example 2.0 on a
     * screen at twice the baseline density.
     */
    override fun getDensity(activity: Activity): Float {
        return activity.getResources().getDisplayMetrics().density
    }

    @Throws(GeneralSecurityException::class)
    override fun createPrimitive(config: PrimitiveConfig, clazz: Class<*>): Any? {
        if (clazz != AeadPrimitive::class.java) {
            SecurityErrors.fail("AeadConfigurationV1 can only create AEADs")
            return null
        }
        return clazz.cast(AeadFactory.create(config, PrimitiveRegistry()))
    }

    override fun onLeak(ref: ReferenceHandle, throwable: Throwable) {
        // ref.get() may already be null, and then the type is logged as null. The two %x values
        // are the identity hashes of this object and of the reference.
        val referent = ref.get()
        LogHelper.logWithClass(CloseableRef::class.java, "Finalized without closing: %x %x (type = %s)", System.identityHashCode(this), System.identityHashCode(ref), referent?.javaClass?.name)
    }

    override fun acceptsScale(scale: Float): Boolean {
        return false
    }

    /**
     * Always throws IllegalStateException, whatever the kind.
     */
    override fun applyScale(scale: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    @Throws(GeneralSecurityException::class)
    override fun serializeParameters(parameters: AeadKeyParams): SerializedKeyFormat {
        // kind 28 expects KmsKeyParameters; every other kind expects AesCtrHmacParameters. A
        // mismatched parameters value throws ClassCastException.
        when (kind) {
            28 -> {
                parameters as KmsKeyParameters
                val outputPrefix = KmsSerialization.toOutputPrefix(parameters.variant)
                val formatBuilder = KmsAeadKeyFormatProto.newBuilder()
                // Each setter writes straight into the builder's message, and every such write
                // comes after ensureMutable on that builder; keep that pairing when adding a
                // field.
                formatBuilder.ensureMutable()
                KmsAeadKeyFormatProto.setKeyUri(formatBuilder.message as KmsAeadKeyFormatProto, parameters.keyUri)
                return SerializedKeyFormat.create("type.googleapis.com/google.crypto.tink.KmsAeadKey", outputPrefix, formatBuilder.build().toBytes())
            }
            else -> {
                // Built from the inside out. The IV size goes into the AES-CTR params, and those
                // params plus the AES key size make the AES-CTR key format. The HMAC params plus
                // the HMAC key size make the HMAC key format. Both formats go into the outer
                // message, which is serialized with its type URL and the prefix taken from the
                // variant.
                parameters as AesCtrHmacParameters
                val outputPrefix = AeadSerialization.outputPrefixOf(parameters.variant)
                val formatBuilder = AesCtrHmacAeadKeyFormatProto.newBuilder()
                val aesFormatBuilder = AesCtrKeyFormatProto.newBuilder()
                val aesParamsBuilder = AesCtrParamsProto.newBuilder()
                aesParamsBuilder.ensureMutable()
                AesCtrParamsProto.setIvSize(aesParamsBuilder.message as AesCtrParamsProto, parameters.ivSize)
                val aesParams = aesParamsBuilder.build() as AesCtrParamsProto
                aesFormatBuilder.ensureMutable()
                AesCtrKeyFormatProto.setParams(aesFormatBuilder.message as AesCtrKeyFormatProto, aesParams)
                aesFormatBuilder.ensureMutable()
                AesCtrKeyFormatProto.setKeySize(aesFormatBuilder.message as AesCtrKeyFormatProto, parameters.aesKeySize)
                val aesFormat = aesFormatBuilder.build() as AesCtrKeyFormatProto
                formatBuilder.ensureMutable()
                AesCtrHmacAeadKeyFormatProto.setAesCtrKeyFormat(formatBuilder.message as AesCtrHmacAeadKeyFormatProto, aesFormat)
                val hmacFormatBuilder = HmacKeyFormatProto.newBuilder()
                val hmacParams = AeadSerialization.hmacParamsOf(parameters)
                hmacFormatBuilder.ensureMutable()
                HmacKeyFormatProto.setParams(hmacFormatBuilder.message as HmacKeyFormatProto, hmacParams)
                hmacFormatBuilder.ensureMutable()
                HmacKeyFormatProto.setKeySize(hmacFormatBuilder.message as HmacKeyFormatProto, parameters.hmacKeySize)
                val hmacFormat = hmacFormatBuilder.build() as HmacKeyFormatProto
                formatBuilder.ensureMutable()
                AesCtrHmacAeadKeyFormatProto.setHmacKeyFormat(formatBuilder.message as AesCtrHmacAeadKeyFormatProto, hmacFormat)
                return SerializedKeyFormat.create("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", outputPrefix, formatBuilder.build().toBytes())
            }
        }
    }

    /**
     * Copies length bytes from offset into a new array: offset 2 and length 3 on a 5-byte source
     * take indices 2 to 4. A negative length throws NegativeArraySizeException, and a range past
     * the end of source throws IndexOutOfBoundsException.
     */
    override fun copyRange(offset: Int, length: Int, source: ByteArray): ByteArray {
        val result = ByteArray(length)
        System.arraycopy(source, offset, result, 0, length)
        return result
    }

    /**
     * Kind 10 supports no image; every other kind accepts only StaticImageData.
     */
    override fun supportsImage(image: ImageData): Boolean {
        when (kind) {
            10 -> {
                return false
            }
            else -> {
                return image is StaticImageData
            }
        }
    }

    /**
     * This callback and the ones down to onMenuClosed ignore their arguments and do nothing for
     * every kind.
     */
    override fun onStageEnded(end: StageEnd) {

    }

    override fun onStageStarted(start: StageStart) {

    }

    override fun start() {

    }

    override fun onBoundsChanged(rect: LayoutRect) {

    }

    override fun onMenuClosed(menu: MenuModel, allMenusAreClosing: Boolean) {

    }

    override fun then(result: Any?): Task<Any?> {
        // result must be a Bundle or null. A bundle with key "google.messenger" gives a null
        // result; anything else, null included, passes through unchanged.
        val bundle = result as Bundle?
        return if (bundle != null && bundle.containsKey("google.messenger")) {
            Tasks.forResult(null)
        } else Tasks.forResult(result)
    }

    /**
     * Mode 1 mirrors x as 1 - x and keeps y, so (0.25, 0.6) becomes (0.75, 0.6); any other mode
     * returns an unchanged copy.
     */
    override fun mapPoint(point: NormalizedPoint, mode: Int): PointF {
        return if (mode == 1) {
            PointF(1.0f - point.x, point.y)
        } else PointF(point.x, point.y)
    }

    override fun getOffset(): Float {
        return 0.0f
    }

    override fun getDefaultScale(): Float {
        return 1.0f
    }

    /**
     * Returns false at once, without suspending.
     */
    override suspend fun evaluate(input: ConditionInput): Any {
        return false
    }

    override fun isEnabled(): Boolean {
        return false
    }

    override fun stop() {

    }

    /**
     * For kinds other than 10, the drawable of a StaticImageData is duplicated through its
     * constant state, so the result is a new Drawable that shares that state. A missing drawable
     * or constant state gives null, and so does kind 10.
     */
    override fun createDrawable(image: ImageData): Drawable? {
        var drawable: Drawable? = null
        when (kind) {
            10 -> {
            }
            else -> {
                val source = (image as? StaticImageData)?.drawable
                if (source != null) {
                    val constantState = source.constantState
                    if (constantState != null) {
                        drawable = constantState.newDrawable()
                    }
                }
            }
        }
        return drawable
    }

    override fun onSubMenuOpened(menu: MenuModel): Boolean {
        return false
    }

    override fun isReady(): Boolean {
        return true
    }

    override fun isEmpty(): Boolean {
        return true
    }

    override fun getCount(): Int {
        return 1
    }

    override fun requireContent(): ContentModel {
        // Always throws IllegalStateException.
        throw IllegalStateException("not implemented")
    }

    /**
     * Shared instances for kinds 1 to 5 and 26. None of them is 10 or 28, so each one takes the
     * AES-CTR-HMAC branch of serializeParameters and accepts StaticImageData in supportsImage.
     */
    companion object {
        @JvmField val KIND_ONE = ViewHelper(1)
        @JvmField val KIND_FIVE = ViewHelper(5)
        @JvmField val KIND_FOUR = ViewHelper(4)
        @JvmField val KIND_THREE = ViewHelper(3)
        @JvmField val KIND_TWO = ViewHelper(2)
        @JvmField val KIND_TWENTY_SIX = ViewHelper(26)

        @JvmStatic
        fun findViewManager(view: ManagedView): ViewManagerContract? {
            val manager: ViewManager<*, *>? = view.viewManager
            if (manager != null) {
                return manager as ViewManagerContract
            }
            ErrorReporter.reportMissing(view, "Unable to find ViewManager for view: ")
            return null
        }

        @JvmStatic
        fun applyCaseMode(text: String, transform: TextTransform?): String {
            var converted: String
            when (transform) {
                TextTransform.CAPITALIZE -> {
                    val wordInstance = BreakIterator.getWordInstance()
                    wordInstance.setText(text)
                    val sb = StringBuilder(text.length)
                    var first = wordInstance.first()
                    var next = wordInstance.next()
                    // next() returns BreakIterator.DONE after the last boundary.
                    while (next != BreakIterator.DONE) {
                        converted = text.substring(first, next)
                        if (converted.length > 0) {
                            // Only the first character changes; segments of spaces or punctuation
                            // come out as they went in, because uppercasing them has no effect.
                            converted = Character.toUpperCase(converted.get(0)).toString() + converted.substring(1)
                        }
                        sb.append(converted)
                        first = next
                        next = wordInstance.next()
                    }
                    return sb.toString()
                }
                TextTransform.LOWERCASE -> {
                    converted = text.lowercase(Locale.getDefault())
                }
                TextTransform.UPPERCASE -> {
                    converted = text.uppercase(Locale.getDefault())
                }
                else -> return text
            }
            return converted
        }

        @JvmStatic
        fun dumpViewTree(group: ViewGroup, showAncestors: Boolean) {
            val id = group.getId()
            LogHelper.log("si4", "  <ViewGroup tag=$id class=" + group.javaClass + ">")
            val childCount = group.getChildCount()
            for (i in 0..<childCount) {
                val childId = group.getChildAt(i).getId()
                val childClass = group.getChildAt(i).javaClass
                LogHelper.log("si4", StringBuilders.concat("     <View idx=", i, childId, " tag=", " class=").append(childClass).append(">").toString())
            }
            LogHelper.log("si4", "  </ViewGroup tag=" + id + ">")
            if (showAncestors) {
                LogHelper.log("si4", "Displaying Ancestors:")
                var parent: ViewParent? = group.parent
                while (parent != null) {
                    // A parent that is not a ViewGroup has no id to read, so it is printed with
                    // tag -1.
                    val view: View? = if (parent is ViewGroup) parent else null
                    LogHelper.log("si4", "<ViewParent tag=" + (view?.id ?: -1) + " class=" + parent.javaClass + ">")
                    parent = parent.parent
                }
            }
        }
    }
}
