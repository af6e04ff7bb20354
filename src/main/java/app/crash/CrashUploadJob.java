/*
 * Coroutine body that sends one prepared crash-report request synchronously with the shared client
 * and throws on any status outside 200 to 299. CrashReporter.uploadCrashFile runs it through
 * withContext on the IO dispatcher. The log file is used only for its name in the success message,
 * and nothing here deletes it.
 */
package app.crash;

import android.util.Log;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import okhttp3.Request;
import okhttp3.Response;

import kotlinx.coroutines.CoroutineScope;

public final class CrashUploadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Request $request;
    public final File $logFile;

    public CrashUploadJob(Request request, File logFile, Continuation completion) {
        super(2, completion);
        this.$request = request;
        this.$logFile = logFile;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each invocation gets a fresh instance bound to the new completion, carrying the same
        // request and file.
        return new CrashUploadJob(this.$request, this.$logFile, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CrashUploadJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Rethrows if the coroutine was resumed with a failure.
            ResultKt.throwOnFailure(result);

            Response response = CrashReporter.httpClient.newCall(this.$request).execute();
            if (!response.isSuccessful()) {
                response.close();

                // For example, a 503 response becomes HTTP 503: followed by the status message.
                throw new Exception("HTTP " + response.code() + ": " + response.message());
            } else {


                response.close();
                return Integer.valueOf(android.util.Log.i("CrashReportService", "崩溃日志上报成功: " + this.$logFile.getName()));

            }
        } catch (Throwable thrown) {
            // Every Throwable, including an IOException from execute, is rethrown unchanged, so
            // withContext resumes the caller with it.
            throw sneakyThrow(thrown);
        }
    }

    // Kotlin 不区分受检异常，这里将异常原样抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
