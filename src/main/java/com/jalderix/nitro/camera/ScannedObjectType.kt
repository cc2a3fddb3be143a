package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * The kind of object (code, face, ...) that an object output scans for.
 */
@DoNotStrip
@Keep
enum class ScannedObjectType(val value: Int) {
  @DoNotStrip
  @Keep
  QR_CODE(0),
  @DoNotStrip
  @Keep
  AZTEC(1),
  @DoNotStrip
  @Keep
  DATA_MATRIX(2),
  @DoNotStrip
  @Keep
  PDF_417(3),
  @DoNotStrip
  @Keep
  EAN_8(4),
  @DoNotStrip
  @Keep
  EAN_13(5),
  @DoNotStrip
  @Keep
  UPC_E(6),
  @DoNotStrip
  @Keep
  CODE_39(7),
  @DoNotStrip
  @Keep
  CODE_93(8),
  @DoNotStrip
  @Keep
  CODE_128(9),
  @DoNotStrip
  @Keep
  ITF_14(10),
  @DoNotStrip
  @Keep
  FACE(11),
  @DoNotStrip
  @Keep
  HUMAN_BODY(12);

  @DoNotStrip
  @Keep
  companion object
}
