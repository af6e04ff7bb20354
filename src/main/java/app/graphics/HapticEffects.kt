/*
 * Builds one-shot vibration effects whose strength grows with their length; heavy uses 255, the
 * platform's top amplitude.
 */
package app.graphics

import android.os.VibrationEffect

/**
 * 触感反馈：light、medium、heavy 为 10、20、40 ms 的单次振动，与 API 26 以下的时长一致。
 */
object HapticEffects {
    @JvmStatic
    fun light(): VibrationEffect = VibrationEffect.createOneShot(10L, 80)

    @JvmStatic
    fun medium(): VibrationEffect = VibrationEffect.createOneShot(20L, 160)

    @JvmStatic
    fun heavy(): VibrationEffect = VibrationEffect.createOneShot(40L, 255)
}
