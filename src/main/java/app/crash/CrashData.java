/*
 * Holds one parsed crash report as nine immutable public fields, with value equality over all of
 * them and a toString that names each field. CrashReporter.parseCrashLog builds it from a saved
 * log file, and uploadCrashFile copies its fields into the JSON request body.
 */
package app.crash;

import kotlin.jvm.internal.Intrinsics;

/**
 * 崩溃日志数据类
 */
public final class CrashData {

    public final String crashTime;
    public final String deviceModel;
    public final String deviceArch;
    public final String osVersion;
    public final String appVersion;
    /**
     * Read from the 版本号 line of a saved log; parseCrashLog stores 0 when that line is missing or
     * is not a whole number.
     */
    public final long versionCode;
    public final String exceptionType;
    public final String exceptionMessage;
    /**
     * Holds every line after the stack header line of the log, joined with newlines and trimmed at
     * both ends, so it can span many lines.
     */
    public final String stackTrace;

    public CrashData(String crashTime, String deviceModel, String deviceArch,
                     String osVersion, String appVersion, long versionCode,
                     String exceptionType, String exceptionMessage, String stackTrace) {
        this.crashTime = crashTime;
        this.deviceModel = deviceModel;
        this.deviceArch = deviceArch;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
        this.versionCode = versionCode;
        this.exceptionType = exceptionType;
        this.exceptionMessage = exceptionMessage;
        this.stackTrace = stackTrace;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without reaching any field.
        if (!(o instanceof CrashData)) {
            return false;
        }
        CrashData other = (CrashData) o;
        if (!Intrinsics.areEqual(crashTime, other.crashTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(deviceModel, other.deviceModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(deviceArch, other.deviceArch)) {
            return false;
        }
        if (!Intrinsics.areEqual(osVersion, other.osVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(appVersion, other.appVersion)) {
            return false;
        }
        if (versionCode != other.versionCode) {
            return false;
        }
        if (!Intrinsics.areEqual(exceptionType, other.exceptionType)) {
            return false;
        }
        if (!Intrinsics.areEqual(exceptionMessage, other.exceptionMessage)) {
            return false;
        }
        return Intrinsics.areEqual(stackTrace, other.stackTrace);
    }

    @Override
    public final int hashCode() {
        // hashCode calls crashTime.hashCode() and stackTrace.hashCode() directly, so a null in
        // either field throws here, while equals only passes the fields to Intrinsics.areEqual.
        int result = crashTime.hashCode() * 31;
        // Each remaining field goes through the same helper, in the same order that equals checks
        // them, with 31 passed every time.
        result = A.f_2.i(deviceModel, result, 31);
        result = A.f_2.i(deviceArch, result, 31);
        result = A.f_2.i(osVersion, result, 31);
        result = A.f_2.i(appVersion, result, 31);
        result = A.f_2.h(versionCode, result, 31);
        result = A.f_2.i(exceptionType, result, 31);
        result = A.f_2.i(exceptionMessage, result, 31);
        // stackTrace's hash is added last, with no further multiply by 31.
        return stackTrace.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists every field as name=value inside CrashData(...); string concatenation prints a
        // null field as null.
        return "CrashData(crashTime=" + crashTime + ", deviceModel=" + deviceModel + ", deviceArch=" + deviceArch
                + ", osVersion=" + osVersion + ", appVersion=" + appVersion + ", versionCode=" + versionCode
                + ", exceptionType=" + exceptionType + ", exceptionMessage=" + exceptionMessage
                + ", stackTrace=" + stackTrace + ")";
    }
}
