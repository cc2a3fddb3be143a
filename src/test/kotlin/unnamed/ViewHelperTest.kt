/*
 * Robolectric tests of ViewHelper, whose methods cover unrelated jobs: building Tink AEAD
 * primitives and serialized key formats, copying image drawables, changing text case, mapping
 * points, copying byte ranges, reading density, logging view trees, finding view managers, logging
 * leaks and filtering Bundles. Results are checked through return values and through messages that
 * ShadowLog captures by tag. The integer constructor argument selects behaviour, as 1 and 28
 * serialize different parameter types. A second, fourteen-argument constructor gives an instance
 * that handles no images.
 */
package unnamed

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.common.time.RealtimeSinceBootClock
import com.facebook.react.uimanager.ViewManager
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.aead.PredefinedAeadParameters
import com.google.crypto.tink.proto.AesCtrHmacAeadKeyFormat
import com.google.crypto.tink.proto.AesCtrKeyFormat
import com.google.crypto.tink.proto.AesCtrParams
import com.google.crypto.tink.proto.HashType
import com.google.crypto.tink.proto.HmacKeyFormat
import com.google.crypto.tink.proto.HmacParams
import com.google.crypto.tink.proto.KmsAeadKeyFormat
import com.google.crypto.tink.proto.OutputPrefixType
import java.security.GeneralSecurityException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ViewHelperTest {
    /**
     * One shared instance built with 1 serves most tests.
     */
    private val helper = ViewHelper(1)

    /**
     * Messages logged under the tag, in logging order.
     */
    private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    @Test
    fun createPrimitiveGivesWorkingAead() {
        // Tink must have its AEAD key managers registered before generateNew can build this key.
        AeadConfig.register()
        val key = KeysetHandle.generateNew(PredefinedAeadParameters.AES128_CTR_HMAC_SHA256).primary.key
        // createPrimitive returns an untyped object, so the cast checks that an AeadPrimitive
        // comes back.
        val aead = helper.createPrimitive(PrimitiveConfig(key), AeadPrimitive::class.java) as AeadPrimitive
        val ad = "ad".toByteArray()
        val ct = aead.encrypt("secret".toByteArray(), ad)
        assertEquals("secret", String(aead.decrypt(ct, ad)))
        // Changing the last ciphertext byte must make decryption fail its authentication check.
        ct[ct.size - 1] = (ct[ct.size - 1] + 1).toByte()
        assertThrows(GeneralSecurityException::class.java) { aead.decrypt(ct, ad) }
        // Asking for any class other than the AEAD type is refused with this exact message.
        val e = assertThrows(GeneralSecurityException::class.java) { helper.createPrimitive(PrimitiveConfig(key), String::class.java) }
        assertEquals("AeadConfigurationV1 can only create AEADs", e.message)
    }

    @Test
    fun serializeParametersEncodesKeyFormats() {
        // The NO_PREFIX variant maps to the RAW output prefix, and the value is the serialized
        // KmsAeadKeyFormat holding only the key URI.
        val kms = ViewHelper(28).serializeParameters(KmsKeyParameters("aws-kms://k1", AeadKeyParams.Variant.NO_PREFIX))
        assertEquals("type.googleapis.com/google.crypto.tink.KmsAeadKey", kms.typeUrl)
        assertEquals(OutputPrefixType.RAW, kms.outputPrefix)
        assertArrayEquals(KmsAeadKeyFormat.newBuilder().setKeyUri("aws-kms://k1").build().toByteArray(), kms.value)

        // Traced against the expected format: 16 is the AES key size, 32 the HMAC key size, 12 the
        // IV size, 10 the HMAC tag size.
        val params = AesCtrHmacParameters(16, 32, 12, 10, HashType.SHA256, AeadKeyParams.Variant.CRUNCHY)
        val f = helper.serializeParameters(params)
        assertEquals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", f.typeUrl)
        assertEquals(OutputPrefixType.CRUNCHY, f.outputPrefix)
        val expected = AesCtrHmacAeadKeyFormat.newBuilder()
            .setAesCtrKeyFormat(AesCtrKeyFormat.newBuilder().setParams(AesCtrParams.newBuilder().setIvSize(12)).setKeySize(16))
            .setHmacKeyFormat(HmacKeyFormat.newBuilder().setParams(HmacParams.newBuilder().setHash(HashType.SHA256).setTagSize(10)).setKeySize(32))
            .build()
        // Comparing bytes means every field must be encoded exactly as Tink's own builder encodes
        // it.
        assertArrayEquals(expected.toByteArray(), f.value)

        // A KMS key has no CRUNCHY prefix; kind 28 takes KMS parameters only.
        assertThrows(GeneralSecurityException::class.java) { ViewHelper(28).serializeParameters(KmsKeyParameters("k", AeadKeyParams.Variant.CRUNCHY)) }
        // Kind 28 casts its argument to KMS parameters, so AES-CTR-HMAC parameters end in a
        // ClassCastException.
        assertThrows(ClassCastException::class.java) { ViewHelper(28).serializeParameters(params) }
    }

    @Test
    fun imagesGiveNewDrawables() {
        val original = ColorDrawable(Color.RED)
        val image = StaticImageData(original)
        // Only StaticImageData is supported; any other ImageData is not.
        assertTrue(helper.supportsImage(image))
        assertFalse(helper.supportsImage(object : ImageData {}))
        val made = helper.createDrawable(image) as ColorDrawable
        // The drawable is a new object carrying the same colour, not the one held in the image
        // data.
        assertNotSame(original, made)
        assertEquals(Color.RED, made.color)
        // Image data without a drawable yields null.
        assertNull(helper.createDrawable(StaticImageData(null)))

        val s = object : ValueSupplier {}
        val o = object : OptionSupplier {}
        // Built with bare interface objects, nulls, and true then false; this instance neither
        // supports nor draws the same image.
        val imaging = ViewHelper(object : PlatformBitmapSource {}, object : WorkExecutors {}, null, RealtimeSinceBootClock.get(), object : RenderCache {}, null, s, s, o, o, o, o, true, false)
        assertFalse(imaging.supportsImage(image))
        assertNull(imaging.createDrawable(image))
    }

    @Test
    fun applyCaseModeChangesCase() {
        // CAPITALIZE uppercases the first letter of each word and leaves the rest as given, so
        // "wORLD" becomes "WORLD" and "ab" becomes "Ab".
        assertEquals("HELLO WORLD, Ab", ViewHelper.applyCaseMode("hELLO wORLD, ab", TextTransform.CAPITALIZE))
        assertEquals("", ViewHelper.applyCaseMode("", TextTransform.CAPITALIZE))
        assertEquals("hello", ViewHelper.applyCaseMode("HeLLo", TextTransform.LOWERCASE))
        assertEquals("HELLO", ViewHelper.applyCaseMode("HeLLo", TextTransform.UPPERCASE))
        assertEquals("HeLLo", ViewHelper.applyCaseMode("HeLLo", TextTransform.NONE))
        // A null mode leaves the text unchanged, as NONE does.
        assertEquals("HeLLo", ViewHelper.applyCaseMode("HeLLo", null))
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun pointsBytesAndDensity() {
        // Mode 1 mirrors x and keeps y: 0.25 becomes 1 − 0.25 = 0.75.
        val mirrored = helper.mapPoint(NormalizedPoint(0.25f, 0.75f), 1)
        assertEquals(0.75f, mirrored.x, 0f)
        assertEquals(0.75f, mirrored.y, 0f)
        assertEquals(0.25f, helper.mapPoint(NormalizedPoint(0.25f, 0.5f), 0).x, 0f)
        // Start 2 and length 3 over bytes 0..7 give bytes 2, 3 and 4.
        assertArrayEquals(byteArrayOf(2, 3, 4), helper.copyRange(2, 3, ByteArray(8) { it.toByte() }))
        // Start 6 plus length 3 passes the end of 8 bytes, so the copy throws.
        assertThrows(IndexOutOfBoundsException::class.java) { helper.copyRange(6, 3, ByteArray(8)) }
        assertEquals(2.0f, helper.getDensity(Robolectric.buildActivity(Activity::class.java).get()), 0f)
    }

    @Test
    fun dumpViewTreeLogsChildrenAndAncestors() {
        val context = RuntimeEnvironment.getApplication()
        val root = FrameLayout(context).apply { id = 1 }
        val group = LinearLayout(context).apply { id = 2 }
        root.addView(group)
        group.addView(View(context).apply { id = 5 })
        // This TextView gets no id, so it is logged with tag -1.
        group.addView(TextView(context))
        // Logs under "si4" the group's opening line, one indexed line per child with its id and
        // class, then the closing line.
        ViewHelper.dumpViewTree(group, false)
        val tree = listOf(
            "  <ViewGroup tag=2 class=class android.widget.LinearLayout>",
            "     <View idx=0 tag=5 class=class android.view.View>",
            "     <View idx=1 tag=-1 class=class android.widget.TextView>",
            "  </ViewGroup tag=2>"
        )
        assertEquals(tree, logs("si4"))
        ShadowLog.clear()
        // With true, the same tree is followed by a header and one line per ancestor, here only
        // the FrameLayout with id 1.
        ViewHelper.dumpViewTree(group, true)
        assertEquals(tree + "Displaying Ancestors:" + "<ViewParent tag=1 class=class android.widget.FrameLayout>", logs("si4"))
    }

    /**
     * Both a ViewManager and a ViewManagerContract, the case findViewManager accepts.
     */
    private class Manager : ViewManager<View, Any>(), ViewManagerContract

    private class Managed(override val viewManager: ViewManager<*, *>?) : ManagedView {
        /**
         * The fixed text appears in the error message when no manager is found.
         */
        override fun toString() = "Managed"
    }

    @Test
    fun findViewManagerGivesContractOrReports() {
        val manager = Manager()
        assertSame(manager, ViewHelper.findViewManager(Managed(manager)))
        // A view without a manager gives null and reports its string form under "ErrorReporter".
        assertNull(ViewHelper.findViewManager(Managed(null)))
        assertEquals(listOf("Unable to find ViewManager for view: Managed"), logs("ErrorReporter"))
        // A manager that is not a ViewManagerContract makes findViewManager throw a
        // ClassCastException.
        assertThrows(ClassCastException::class.java) { ViewHelper.findViewManager(Managed(object : ViewManager<View, Any>() {})) }
    }

    @Test
    fun onLeakLogsHashesAndType() {
        val ref = ReferenceHandle("referent")
        // Each call logs the helper's identity hash, the handle's identity hash, and the
        // referent's class name, or null when the handle holds nothing.
        helper.onLeak(ref, Throwable())
        val gone = ReferenceHandle(null)
        helper.onLeak(gone, Throwable())
        val h = Integer.toHexString(System.identityHashCode(helper))
        assertEquals(
            listOf(
                "Finalized without closing: $h ${Integer.toHexString(System.identityHashCode(ref))} (type = java.lang.String)",
                "Finalized without closing: $h ${Integer.toHexString(System.identityHashCode(gone))} (type = null)"
            ),
            logs("CloseableRef")
        )
    }

    @Test
    fun thenDropsMessengerBundles() {
        val messenger = Bundle().apply { putString("google.messenger", "m") }
        val plain = Bundle().apply { putString("k", "v") }
        // A Bundle carrying the "google.messenger" key gives a completed task with a null result.
        val dropped = helper.then(messenger)
        assertTrue(dropped.isComplete)
        assertNull(dropped.result)
        // Any other Bundle comes back as the task's result, as the same instance, and a null
        // Bundle gives a null result.
        assertSame(plain, helper.then(plain).result)
        assertNull(helper.then(null).result)
    }
}
